/*
 * Converts SplashAdInfo to and from a JSON object through Moshi, field by field. Reading walks the
 * object's keys, matches each against a fixed name table and sends its value to a nullable String
 * or Int adapter. The values go into local variables, and the record is built once the object
 * closes. Writing emits the same fifteen keys in the same order. Both adapters are obtained once
 * in the constructor and shared by both directions.
 */
package cn.obbenix.splash.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

/**
 * @see SplashAdInfo
 */
public class SplashAdInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SplashAdInfo>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * this list means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("location",
      "name",
      "linkUrl",
      "showImages",
      "buttonUrl",
      "showDesc",
      "type",
      "description",
      "startTime",
      "entTime",
      "platformType",
      "adContent",
      "duration",
      "linkType",
      "adType")

  /**
   * One String adapter serves all twelve text fields; the last argument only names the field that
   * Moshi reports in errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "location")

  /**
   * javaObjectType gives the boxed Integer class, so the adapter produces Int? rather than the
   * primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "duration")

  /**
   * The capacity of 34 equals the output length: "GeneratedJsonAdapter(" has 21 characters,
   * "SplashAdInfo" has 12 and ")" has 1.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SplashAdInfo").append(')') }

  /**
   * Any key that never appears leaves its local at null. If a key repeats, the later value
   * overwrites the earlier one, because each branch simply reassigns its variable.
   */
  public override fun fromJson(reader: JsonReader): SplashAdInfo {
    var location: String? = null
    var name: String? = null
    var linkUrl: String? = null
    var showImages: String? = null
    var buttonUrl: String? = null
    var showDesc: String? = null
    var type: String? = null
    var description: String? = null
    var startTime: String? = null
    var entTime: String? = null
    var platformType: String? = null
    var adContent: String? = null
    var duration: Int? = null
    var linkType: Int? = null
    var adType: Int? = null
    // Throws if the next token is not the start of an object, so a bare value or an array is
    // rejected.
    reader.beginObject()
    while (reader.hasNext()) {
      // A return of -1 means the key is not in options.
      when (reader.selectName(options)) {
        0 -> location = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> linkUrl = nullableStringAdapter.fromJson(reader)
        3 -> showImages = nullableStringAdapter.fromJson(reader)
        4 -> buttonUrl = nullableStringAdapter.fromJson(reader)
        5 -> showDesc = nullableStringAdapter.fromJson(reader)
        6 -> type = nullableStringAdapter.fromJson(reader)
        7 -> description = nullableStringAdapter.fromJson(reader)
        8 -> startTime = nullableStringAdapter.fromJson(reader)
        9 -> entTime = nullableStringAdapter.fromJson(reader)
        10 -> platformType = nullableStringAdapter.fromJson(reader)
        11 -> adContent = nullableStringAdapter.fromJson(reader)
        12 -> duration = nullableIntAdapter.fromJson(reader)
        13 -> linkType = nullableIntAdapter.fromJson(reader)
        14 -> adType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, must
          // be consumed before the next key can be read.
          reader.skipValue()
        }
      }
    }
    // Closes the object, so the reader is left positioned after it for the caller.
    reader.endObject()
    // Named arguments bind each local to the matching property, regardless of constructor order.
    return SplashAdInfo(
        location = location,
        name = name,
        linkUrl = linkUrl,
        showImages = showImages,
        buttonUrl = buttonUrl,
        showDesc = showDesc,
        type = type,
        description = description,
        startTime = startTime,
        entTime = entTime,
        platformType = platformType,
        adContent = adContent,
        duration = duration,
        linkType = linkType,
        adType = adType
    )
  }

  /**
   * The record itself must be non-null, but its fields may be null and are passed on to the field
   * adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: SplashAdInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as the name table, so output always lists all fifteen
    // names.
    writer.beginObject()
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("linkUrl")
    nullableStringAdapter.toJson(writer, value_.linkUrl)
    writer.name("showImages")
    nullableStringAdapter.toJson(writer, value_.showImages)
    writer.name("buttonUrl")
    nullableStringAdapter.toJson(writer, value_.buttonUrl)
    writer.name("showDesc")
    nullableStringAdapter.toJson(writer, value_.showDesc)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("entTime")
    nullableStringAdapter.toJson(writer, value_.entTime)
    writer.name("platformType")
    nullableStringAdapter.toJson(writer, value_.platformType)
    writer.name("adContent")
    nullableStringAdapter.toJson(writer, value_.adContent)
    // The last three fields use the Int adapter, so they are written as JSON numbers, not strings.
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("linkType")
    nullableIntAdapter.toJson(writer, value_.linkType)
    writer.name("adType")
    nullableIntAdapter.toJson(writer, value_.adType)
    // Closes the object that beginObject opened; the writer requires this pairing.
    writer.endObject()
  }
}
