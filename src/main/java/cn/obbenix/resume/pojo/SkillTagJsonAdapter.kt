/*
 * Converts SkillTag to and from a JSON object with the keys code, name and skillTagList, reading
 * and writing the list through an adapter obtained from Moshi for SkillTag elements. fromJson
 * records in a mask which keys were present. It then uses either the plain constructor or a cached
 * reflected constructor that applies defaults for the missing keys. toJson writes every key.
 */
package cn.obbenix.resume.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class SkillTagJsonAdapter(moshi: Moshi) : JsonAdapter<SkillTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "skillTagList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableMutableListOfNullableSkillTagAdapter: JsonAdapter<MutableList<SkillTag?>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      SkillTag::class.java), emptySet(), "skillTagList")

  @Volatile
  private var constructorRef: Constructor<SkillTag>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SkillTag").append(')') }

  override fun fromJson(reader: JsonReader): SkillTag {
    var code: String? = null
    var name: String? = null
    var skillTagList: MutableList<SkillTag?>? = null
    // Bits 0, 1 and 2 stand for code, name and skillTagList; each is cleared when its key is read,
    // even if the value is null, so an explicit null is kept rather than defaulted.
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
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          skillTagList = nullableMutableListOfNullableSkillTagAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Matches only when all three keys appeared: -1 with bits 0 to 2 cleared is 0xfffffff8.
    if (mask0 == 0xfffffff8.toInt()) {
      return SkillTag(
        code = code,
        name = name,
        skillTagList = skillTagList
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SkillTag::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only code present the mask is 0xfffffffe, and its set bits 1 and 2 make the
      // constructor use defaults for name and skillTagList.
      return localConstructor.newInstance(
        code,
        name,
        skillTagList,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SkillTag?) {
    // A null value is refused, so callers that need to write null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("skillTagList")
    nullableMutableListOfNullableSkillTagAdapter.toJson(writer, value_.skillTagList)
    writer.endObject()
  }
}
