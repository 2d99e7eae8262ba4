/*
 * Reads and writes PostFollowData as a JSON object with the keys page, pageSize, totalCount and
 * list. fromJson decodes each known key with a nullable Int or List<FollowData> adapter and clears
 * one mask bit per key. If any key is missing, it builds the object through a cached reflective
 * default-argument constructor. toJson always writes all four keys in a fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class PostFollowDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostFollowData>() {
  /**
   * The index order here is what selectName returns: page 0, pageSize 1, totalCount 2, list 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "totalCount",
      "list")

  /**
   * Shared by page, pageSize and totalCount.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  private val nullableListOfFollowDataAdapter: JsonAdapter<List<FollowData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FollowData::class.java), emptySet(),
      "list")

  @Volatile
  private var constructorRef: Constructor<PostFollowData>? = null

  override fun fromJson(reader: JsonReader): PostFollowData {
    var page: Int? = null
    var pageSize: Int? = null
    var totalCount: Int? = null
    var list: List<FollowData>? = null
    // Every bit starts set, and bits 0 to 3 are cleared as page, pageSize, totalCount and list are
    // read, so a bit left set marks a missing key; -16 below is the value with those four bits
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          totalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          list = nullableListOfFollowDataAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // All four properties present: no defaults needed
    return if (mask0 == -16) {
      PostFollowData(
        page = page,
        pageSize = pageSize,
        totalCount = totalCount,
        list = list
      )
    } else {
      // Example: with only page and list present the mask is -1 & ~1 & ~8 = -10, so bits 1 and 2
      // stay set and pageSize and totalCount take their declared default, null.
      val localConstructor: Constructor<PostFollowData> = this.constructorRef ?:
          PostFollowData::class.java.getDeclaredConstructor(Integer::class.javaObjectType,
          Integer::class.javaObjectType, Integer::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The trailing null fills the marker parameter of the default-argument constructor.
      localConstructor.newInstance(
          page,
          pageSize,
          totalCount,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostFollowData?) {
    if (value_ == null) {
      // A null value throws instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)

    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)

    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value_.totalCount)

    writer.name("list")
    nullableListOfFollowDataAdapter.toJson(writer, value_.list)

    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PostFollowData").append(')')
  }
}
