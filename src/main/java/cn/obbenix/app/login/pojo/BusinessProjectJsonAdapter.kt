/*
 * Converts BusinessProject to and from JSON with Moshi, covering only name, parentCode, codePath,
 * code and children. fromJson reads keys in any order into locals and marks each one seen in a bit
 * mask. It then builds the object with the plain constructor when all five were seen, or otherwise
 * with a defaults constructor found by reflection and cached in constructorRef.
 */
package cn.obbenix.app.login.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class BusinessProjectJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProject>() {
  /**
   * A key's position here is what selectName returns in fromJson, so this order must match the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name","parentCode","codePath","code",
      "children")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableMutableListOfBusinessProjectAdapter: JsonAdapter<MutableList<BusinessProject>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      BusinessProject::class.java), emptySet(), "children")

  /**
   * Found on the first defaults-path call and reused after that; volatile so other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessProject>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BusinessProject").append(')') }

  override fun fromJson(reader: JsonReader): BusinessProject {
    var name: String? = null
    var parentCode: String? = null
    var codePath: String? = null
    var code: String? = null
    var children: MutableList<BusinessProject>? = null
    // Starts with every bit set; bit n stands for constructor parameter n (state 0, foldState 1,
    // name 2 up to children 6), and a cleared bit means that value was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clears bit 2; an explicit JSON null still counts as read.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        1 -> {
          parentCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        2 -> {
          codePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        3 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        4 -> {
          children = nullableMutableListOfBusinessProjectAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 leaves only bits 0, 1 and those above 6 set, which happens only when all five
    // keys were present, so the plain constructor's own defaults cover state and foldState.
    return if (mask0 == 0xffffff83.toInt()) {
      BusinessProject(
        name = name,
        parentCode = parentCode,
        codePath = codePath,
        code = code,
        children = children
      )
    } else {
      // Defaults for state and foldState are applied through the synthetic constructor
      val localConstructor: Constructor<BusinessProject> = this.constructorRef ?:
          BusinessProject::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The 0 and false are placeholders that the set mask bits replace with defaults; for JSON
      // holding only name, mask0 is 0xfffffffb and every other field stays null. The last null
      // fills the marker parameter.
      localConstructor.newInstance(
          0,
          false,
          name,
          parentCode,
          codePath,
          code,
          children,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BusinessProject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the five fields in a fixed order; state and foldState are never written, matching
    // their ignore flags.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("parentCode")
    nullableStringAdapter.toJson(writer, value_.parentCode)
    writer.name("codePath")
    nullableStringAdapter.toJson(writer, value_.codePath)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("children")
    nullableMutableListOfBusinessProjectAdapter.toJson(writer, value_.children)
    writer.endObject()
  }
}
