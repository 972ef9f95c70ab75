package com.sinch.conversationapi.type;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by MediaMessage and its Builder. Each string field reads as a String or as
 * its UTF-8 bytes, and an unset field reads as "".
 */
public interface MediaMessageOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  ByteString
      getUrlBytes();

  /**
   * <code>string thumbnail_url = 2;</code>
   * @return The thumbnailUrl.
   */
  String getThumbnailUrl();
  /**
   * <code>string thumbnail_url = 2;</code>
   * @return The bytes for thumbnailUrl.
   */
  ByteString
      getThumbnailUrlBytes();

  /**
   * <code>string filename_override = 3;</code>
   * @return The filenameOverride.
   */
  String getFilenameOverride();
  /**
   * <code>string filename_override = 3;</code>
   * @return The bytes for filenameOverride.
   */
  ByteString
      getFilenameOverrideBytes();
}
