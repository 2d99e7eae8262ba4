/*
 * Converts Job to and from JSON through one shared nullable String adapter, recording in a bitmask
 * which keys fromJson actually read. When both keys appear, it calls the Job constructor directly.
 * Otherwise it uses reflection to call the extra constructor Kotlin creates for default arguments,
 * which takes the mask and fills in defaults for the missing parameters. That constructor is
 * looked up only on first need and is then kept in constructorRef.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier",
    "LocalVariableName", "RedundantSemicolon", "ObjectLiteralToLambda",
    "RemoveExplicitTypeArguments", "PropertyName", "RemoveRedundantQualifierName")
public class JobJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Job>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Concurrent first calls may each look up the constructor; whichever one is stored last is
   * reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<Job>? = null

  override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Job").append(')') }

  override fun fromJson(reader: JsonReader): Job {
    var code: String? = null
    var name: String? = null
    // Starts with every bit set. A set bit means the parameter at that position takes its default,
    // and each key that is read clears its own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both code and name were read. With only
    // code present the mask is 0xfffffffe, so the reflective path runs and bit 1 makes name
    // default to null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Job(
          code = code,
          name = name
      )
    }
    val localConstructor: Constructor<Job> = this.constructorRef ?:
        Job::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it } 
    return localConstructor.newInstance(
        code,
        name,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Job?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
