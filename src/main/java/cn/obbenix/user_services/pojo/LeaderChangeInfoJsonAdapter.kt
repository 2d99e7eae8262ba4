/*
 * Converts LeaderChangeInfo to and from JSON. One String adapter handles the three text fields and
 * one adapter that Moshi supplies for User handles both leaders. fromJson tracks which keys are
 * present in a five-bit mask and uses the direct constructor only when all five were read.
 * Otherwise it reflectively calls the cached default-argument constructor, so absent strings
 * become empty rather than null. toJson always writes all five keys in declaration order.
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
public class LeaderChangeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeaderChangeInfo>() {
  /**
   * The branch indices 0 to 4 in fromJson, the mask bits 1, 2, 4, 8 and 16, and the constructor
   * argument order all follow this list. Adding or reordering a key means changing all of them
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entLogo", "entName",
      "projectName", "oldLeader", "newLeader")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entLogo")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
      emptySet(), "oldLeader")

  @Volatile
  private var constructorRef: Constructor<LeaderChangeInfo>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LeaderChangeInfo").append(')') }

  override fun fromJson(reader: JsonReader): LeaderChangeInfo {
    var entLogo: String? = null
    var entName: String? = null
    var projectName: String? = null
    var oldLeader: User? = null
    var newLeader: User? = null
    // A key that is present clears its bit even when its JSON value is null. So when the string
    // adapter returns null, {"entLogo":null} leaves entLogo null, while {} gives it an empty
    // string.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          entLogo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          entName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          projectName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          oldLeader = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          newLeader = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its low five bits cleared. For example, {"entName":"A"} leaves mask0
    // at 0xfffffffd, so the reflective call fills entLogo and projectName with "" and sets both
    // leaders to null.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LeaderChangeInfo(
          entLogo = entLogo,
          entName = entName,
          projectName = projectName,
          oldLeader = oldLeader,
          newLeader = newLeader
      )
    }
    val localConstructor: Constructor<LeaderChangeInfo> = this.constructorRef ?:
        LeaderChangeInfo::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        User::class.java,
        User::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it } 
    // The arguments follow the constructor's parameter order: the five fields, then the mask, then
    // null for the marker parameter.
    return localConstructor.newInstance(
        entLogo,
        entName,
        projectName,
        oldLeader,
        newLeader,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LeaderChangeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entLogo")
    nullableStringAdapter.toJson(writer, value_.entLogo)
    writer.name("entName")
    nullableStringAdapter.toJson(writer, value_.entName)
    writer.name("projectName")
    nullableStringAdapter.toJson(writer, value_.projectName)
    writer.name("oldLeader")
    nullableUserAdapter.toJson(writer, value_.oldLeader)
    writer.name("newLeader")
    nullableUserAdapter.toJson(writer, value_.newLeader)
    writer.endObject()
  }
}
