/*
 * Converts the gift-card option object to and from a JSON object whose eight snake_case string
 * keys map one-to-one onto its constructor parameters. fromJson reads each matched key with the
 * shared String adapter and records which keys arrived in a bitmask. toJson writes all eight keys
 * back in a fixed order. When every key is present, the object is built directly; otherwise the
 * bitmask goes to a defaults constructor that is looked up by reflection and cached in
 * constructorRef.
 */
package com.kr.aldawaa.screen.cart

import com.kr.aldawaa.screen.cart.CartModelTest.Item.ProductOption.ExtensionAttributes.GiftcardItemOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartModelTest_Item_ProductOption_ExtensionAttributes_GiftcardItemOptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftcardItemOption>() {
  public override fun toString(): String = buildString(93) {
      append("GeneratedJsonAdapter(").append("CartModelTest.Item.ProductOption.ExtensionAttributes.GiftcardItemOption").append(')')
      }

  /**
   * The order of these names sets the indices that selectName returns, from 0 for giftcard_amount
   * to 7 for giftcard_sender_name, and the when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("giftcard_amount", "giftcard_message",
      "giftcard_recipient_email", "giftcard_recipient_mobile", "giftcard_recipient_name",
      "giftcard_sender_email", "giftcard_sender_mobile", "giftcard_sender_name")

  /**
   * A single non-nullable String adapter serves all eight fields, so each read in fromJson is
   * followed by its own null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "giftcardAmount")

  @Volatile
  private var constructorRef: Constructor<GiftcardItemOption>? = null

  public override fun fromJson(reader: JsonReader): GiftcardItemOption {
    var giftcardAmount: String? = null
    var giftcardMessage: String? = null
    var giftcardRecipientEmail: String? = null
    var giftcardRecipientMobile: String? = null
    var giftcardRecipientName: String? = null
    var giftcardSenderEmail: String? = null
    var giftcardSenderMobile: String? = null
    var giftcardSenderName: String? = null
    // Starts with every bit set, and reading a field clears that field's bit (0x01 for amount up
    // to 0x80 for sender name). A low bit that is still set therefore marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null throws an error that names both the property and the key. An
            // absent key only leaves its bit set.
            giftcardAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardAmount", "giftcard_amount", reader)
            mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
            giftcardMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardMessage", "giftcard_message", reader)
            mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
            giftcardRecipientEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardRecipientEmail", "giftcard_recipient_email", reader)
            mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
            giftcardRecipientMobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardRecipientMobile", "giftcard_recipient_mobile", reader)
            mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
            giftcardRecipientName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardRecipientName", "giftcard_recipient_name", reader)
            mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
            giftcardSenderEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardSenderEmail", "giftcard_sender_email", reader)
            mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
            giftcardSenderMobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardSenderMobile", "giftcard_sender_mobile", reader)
            mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
            giftcardSenderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftcardSenderName", "giftcard_sender_name", reader)
            mask0 = mask0 and (0x00000080).inv()
        }
        -1 -> {
          // Unknown keys select -1, and both the name and its value are consumed so the reader
          // lands on the next pair.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all eight keys were present, the low eight bits are cleared and mask0 is 0xffffff00, so
    // every local is non-null and the !! casts hold.
    if (mask0 == 0xffffff00.toInt()) {
      return GiftcardItemOption(
        giftcardAmount!!,
        giftcardMessage!!,
        giftcardRecipientEmail!!,
        giftcardRecipientMobile!!,
        giftcardRecipientName!!,
        giftcardSenderEmail!!,
        giftcardSenderMobile!!,
        giftcardSenderName!!
      )
    }
    // Some properties were absent: use the synthetic constructor that applies their defaults.
    val localConstructor: Constructor<GiftcardItemOption> = this.constructorRef ?:
        GiftcardItemOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: if only giftcard_message is missing, mask0 is 0xffffff02. The constructor then
    // substitutes the default for the second parameter only and ignores the null passed in that
    // position.
    return localConstructor.newInstance(
      giftcardAmount,
      giftcardMessage,
      giftcardRecipientEmail,
      giftcardRecipientMobile,
      giftcardRecipientName,
      giftcardSenderEmail,
      giftcardSenderMobile,
      giftcardSenderName,
      mask0,
      null
    )
  }

  /**
   * Writes all eight keys on every call, including fields that took defaults when read.
   */
  public override fun toJson(writer: JsonWriter, value_: GiftcardItemOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftcard_amount")
    stringAdapter.toJson(writer, value_.giftcardAmount)
    writer.name("giftcard_message")
    stringAdapter.toJson(writer, value_.giftcardMessage)
    writer.name("giftcard_recipient_email")
    stringAdapter.toJson(writer, value_.giftcardRecipientEmail)
    writer.name("giftcard_recipient_mobile")
    stringAdapter.toJson(writer, value_.giftcardRecipientMobile)
    writer.name("giftcard_recipient_name")
    stringAdapter.toJson(writer, value_.giftcardRecipientName)
    writer.name("giftcard_sender_email")
    stringAdapter.toJson(writer, value_.giftcardSenderEmail)
    writer.name("giftcard_sender_mobile")
    stringAdapter.toJson(writer, value_.giftcardSenderMobile)
    writer.name("giftcard_sender_name")
    stringAdapter.toJson(writer, value_.giftcardSenderName)
    writer.endObject()
  }
}
