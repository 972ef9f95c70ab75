/*
 * Offers a registerAllExtensions hook that adds nothing to the given registry.
 */
package com.sinch.conversationapi.type;

public final class MetadataUpdateStrategyProto {
  private MetadataUpdateStrategyProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
