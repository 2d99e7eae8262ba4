/*
 * Reads and writes BrowseRecordCountBean as a JSON object of six nullable counts, all decoded and
 * encoded through a single Int? adapter from the given Moshi. fromJson records in a bit mask which
 * of the six keys appeared. It then builds the bean directly when all of them did, and otherwise
 * through a cached reflective call to the default-argument constructor. toJson emits the six
 * counts in a fixed order.
 */
package cn.obbenix.user_services.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * cn.obbenix.user_services.pojo.BrowseRecordCountBeanJsonAdapter.
 *
 */
public class BrowseRecordCountBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrowseRecordCountBean>() {
  /**
   * Each name's index in this table is both its when branch and its mask bit: index n clears bit 1
   * shl n.
   */
  private val options: Options = Options.of("bargainCount", "browseCount", "collectCount",
      "connectCount", "myRecruitCount", "followCount")

  /**
   * Every property is an Int?, so this one adapter handles all six keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bargainCount")

  /**
   * The capacity of 43 matches the built string: 21 for the prefix, 21 for the bean name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BrowseRecordCountBean").append(')') }

  public override fun fromJson(reader: JsonReader): BrowseRecordCountBean {
    var bargainCount: Int? = null
    var browseCount: Int? = null
    var collectCount: Int? = null
    var connectCount: Int? = null
    var myRecruitCount: Int? = null
    var followCount: Int? = null
    // All bits start set, and reading key n clears bit n, so any low bit still set after the loop
    // marks a count absent from the JSON. A key given as null clears its bit like any other.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bargainCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          browseCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          collectCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          connectCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          myRecruitCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          followCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all six keys read, only bits 6 and up remain set, which gives 0xffffffc0. If just
    // bargainCount and followCount arrive, mask0 is 0xffffffde, and bits 1 to 4 tell the
    // constructor to default those four counts. Because every default in BrowseRecordCountBean is
    // null, both branches yield the same field values.
    return if (mask0 == (0xffffffc0).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BrowseRecordCountBean(
        bargainCount = bargainCount,
        browseCount = browseCount,
        collectCount = collectCount,
        connectCount = connectCount,
        myRecruitCount = myRecruitCount,
        followCount = followCount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, using a local cache of it
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?:
          BrowseRecordCountBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef =
              it }).newInstance(
          bargainCount,
          browseCount,
          collectCount,
          connectCount,
          myRecruitCount,
          followCount,
          mask0,
          null
          )
    }
  }

  /**
   * Null beans are rejected. Null counts inside a bean are written through the Int? adapter, and
   * the writer's serializeNulls setting decides whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value_: BrowseRecordCountBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bargainCount")
    nullableIntAdapter.toJson(writer, value_.bargainCount)
    writer.name("browseCount")
    nullableIntAdapter.toJson(writer, value_.browseCount)
    writer.name("collectCount")
    nullableIntAdapter.toJson(writer, value_.collectCount)
    writer.name("connectCount")
    nullableIntAdapter.toJson(writer, value_.connectCount)
    writer.name("myRecruitCount")
    nullableIntAdapter.toJson(writer, value_.myRecruitCount)
    writer.name("followCount")
    nullableIntAdapter.toJson(writer, value_.followCount)
    writer.endObject()
  }

  /**
   * Cached after the first partial object, and volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<BrowseRecordCountBean>? = null
}
