/*
 * Converts ImAccount objects to and from JSON objects with the keys imAccount, token, appType and
 * ouId. It delegates each value to a String or Long adapter obtained once from the Moshi instance
 * at construction. fromJson reads keys in any order into locals and builds ImAccount from whatever
 * it found, so any absent key stays null. toJson always writes all four keys in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantSemicolon", "ObjectLiteralToLambda",
    "RemoveExplicitTypeArguments", "PropertyName", "RemoveRedundantQualifierName")
public class ImAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImAccount>() {
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imAccount", "token",
      "appType", "ouId")

  /**
   * This one adapter serves imAccount, token and appType alike, even though only imAccount is
   * named here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imAccount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "ouId")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ImAccount").append(')') }

  override fun fromJson(reader: JsonReader): ImAccount {
    var imAccount: String? = null
    var token: String? = null
    var appType: String? = null
    var ouId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. Keys not listed
      // in options come back as -1 and are skipped together with their value.
      when (reader.selectName(options)) {
        0 -> {
          imAccount = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          token = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          appType = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          ouId = nullableLongAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImAccount(
        imAccount = imAccount,
        token = token,
        appType = appType,
        ouId = ouId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imAccount")
    nullableStringAdapter.toJson(writer, value_.imAccount)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("appType")
    nullableStringAdapter.toJson(writer, value_.appType)
    writer.name("ouId")
    nullableLongAdapter.toJson(writer, value_.ouId)
    writer.endObject()
  }
}
