/*
 * Converts CommentsWrapper to and from JSON with a streaming reader and writer. fromJson matches
 * each key to an index in options and hands its value to a per-type adapter fetched from Moshi
 * once, in the constructor. It also clears one bit in mask0 for each key it sees. If both keys
 * appeared, the data class constructor is called directly; otherwise the Kotlin default-arguments
 * constructor is found by reflection, cached in constructorRef, and told through the mask which
 * arguments to default. toJson writes both fields in a fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class CommentsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsWrapper>() {
  /**
   * selectName returns 0 for totalCount and 1 for list, and the branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalCount")

  private val nullableMutableListOfCommentAdapter: JsonAdapter<MutableList<Comment>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Comment::class.java), emptySet(), "list")

  /**
   * Cached after the first lookup, and volatile so other threads see the stored value; concurrent
   * first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CommentsWrapper>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CommentsWrapper").append(')') }

  override fun fromJson(reader: JsonReader): CommentsWrapper {
    var result: Int? = 0
    var list: MutableList<Comment>? = null
    // Starts with all bits set: bit 0 stands for totalCount and bit 1 for list, and a bit left set
    // tells the synthetic constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped together with their whole value so the reader stays at the
          // next key.
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws instead of falling back to the default 0, because totalCount
          // is non-null.
          result = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          list = nullableMutableListOfCommentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 and 1 were both cleared; for example, JSON with only totalCount
    // leaves 0xfffffffe, so list gets its default null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CommentsWrapper(
          totalCount = result as Int,
          list = list
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommentsWrapper> = this.constructorRef ?:
          CommentsWrapper::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask goes to the int parameter after the fields, and the trailing null fills the
      // constructor-marker slot.
      localConstructor.newInstance(
          result,
          list,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CommentsWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("list")
    nullableMutableListOfCommentAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
