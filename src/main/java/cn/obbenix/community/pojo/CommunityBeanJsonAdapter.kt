/*
 * Converts CommunityBean to and from JSON with the same scheme as the other adapters. The four
 * keys are matched by index, and each value is read through a String, Boolean or List adapter
 * built from the Moshi instance. Each key it sees clears one bit in mask0. When all four keys
 * appear, the normal constructor runs. Otherwise the synthetic defaults constructor is looked up
 * once by reflection, cached, and given the mask so that missing keys take the defaults declared
 * in CommunityBean. Every field is nullable, so a JSON null is stored as null rather than raising
 * an error.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class CommunityBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityBean>() {
  /**
   * Index order 0 to 3 here must match the when branches and the mask bits 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchBefore", "searchAfter",
      "recommend", "postUserItemList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "searchBefore")

  /**
   * The boxed Boolean type lets recommend hold null, both from JSON null and when the key is
   * absent before defaults apply.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "recommend")

  /**
   * Built for a MutableList of Post but held as List; the value read is passed straight to the
   * postUserItemList parameter.
   */
  private val nullableMutableListOfPostAdapter: JsonAdapter<List<CommunityBean.Post>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, CommunityBean.Post::class.java), emptySet(),
      "postUserItemList")

  @Volatile
  private var constructorRef: Constructor<CommunityBean>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommunityBean").append(')') }

  override fun fromJson(reader: JsonReader): CommunityBean {
    var result: String? = null
    var searchAfter: String? = null
    var recommend: Boolean? = null
    var postUserItemList: List<CommunityBean.Post>? = null
    // Bits 0 to 3 track searchBefore, searchAfter, recommend and postUserItemList; a bit that
    // stays set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Skipping both the name and its value keeps unknown keys, including nested objects,
          // from breaking the read.
          reader.skipValue()
        }
        0 -> {
          result = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          searchAfter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          recommend = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          postUserItemList = nullableMutableListOfPostAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // All four low bits must be cleared. For example, JSON holding only recommend and
    // postUserItemList gives 0xfffffff3, so the reflective path defaults searchBefore and
    // searchAfter.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CommunityBean(
          searchBefore = result,
          searchAfter = searchAfter,
          recommend = recommend,
          postUserItemList = postUserItemList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommunityBean> = this.constructorRef ?:
          CommunityBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Boolean::class.javaObjectType, MutableList::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          result,
          searchAfter,
          recommend,
          postUserItemList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommunityBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the declared order, and each value goes through the same adapter used
    // for reading it.
    writer.beginObject()
    writer.name("searchBefore")
    nullableStringAdapter.toJson(writer, value_.searchBefore)
    writer.name("searchAfter")
    nullableStringAdapter.toJson(writer, value_.searchAfter)
    writer.name("recommend")
    nullableBooleanAdapter.toJson(writer, value_.recommend)
    writer.name("postUserItemList")
    nullableMutableListOfPostAdapter.toJson(writer, value_.postUserItemList)
    writer.endObject()
  }
}
