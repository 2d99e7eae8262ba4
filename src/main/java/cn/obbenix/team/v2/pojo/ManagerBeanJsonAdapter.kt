/*
 * Converts between JSON objects and ManagerBean through the keys name, showName, dataType and
 * checked. Reading matches each key against options to pick a delegate adapter and marks in a bit
 * mask which optional keys appeared. When all of them appeared it calls the plain constructor;
 * otherwise it calls a reflected defaults constructor cached in constructorRef. Writing emits all
 * four keys in a fixed order.
 */
package cn.obbenix.team.v2.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi适配器
 */
public class ManagerBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManagerBean>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "showName", "dataType",
      "checked")

  private val charSequenceAdapter: JsonAdapter<CharSequence> =
      moshi.adapter(CharSequence::class.java, emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dataType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "checked")

  /**
   * Set on the first read that lacks an optional key; volatile so other threads see the cached
   * constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ManagerBean>? = null

  override fun toString(): String {
    // 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for the parenthesis.
    val result = StringBuilder(33)
    result.append("GeneratedJsonAdapter(").append("ManagerBean").append(')')
    return result.toString()
  }

  override fun fromJson(reader: JsonReader): ManagerBean {
    reader.beginObject()
    // All bits start set; reading showName, dataType or checked clears bit 2, 4 or 8, while name
    // is required and not tracked.
    var mask = -1
    var name: CharSequence? = null
    var showName: CharSequence? = null
    var dataType: Int? = null
    var checked: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected for name and showName but accepted for dataType and
        // checked.
        0 -> name = charSequenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                "name", reader)
        1 -> {
          showName = charSequenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showName",
            "showName", reader)
          mask = mask and 2.inv()
        }
        2 -> {
            dataType = nullableIntAdapter.fromJson(reader)
            mask = mask and 4.inv()
        }
        3 -> {
          checked = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()

    // mask 标记是否填充字段
    if (mask == -15) {
      // Reached when all three optional keys appeared, since -1 with bits 2, 4 and 8 cleared is
      // -15; showName is then non-null, so the cast holds.
      return ManagerBean(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          showName = showName as CharSequence,
          dataType = dataType,
          checked = checked
      )
    }


    // For example, if only checked is absent, mask ends at -7, and the set bit 8 makes the Kotlin
    // defaults constructor use ManagerBean's default for checked.
    val localConstructor: Constructor<ManagerBean>? = this.constructorRef
    return if (localConstructor == null) {
      val constructor = ManagerBean::class.java.getDeclaredConstructor(CharSequence::class.java,
          CharSequence::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)

      this.constructorRef = constructor
      constructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          showName,
          dataType,
          checked,
          mask,
          null
      )
    } else {
      localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          showName,
          dataType,
          checked,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManagerBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    charSequenceAdapter.toJson(writer, value_.name)
    writer.name("showName")
    charSequenceAdapter.toJson(writer, value_.showName)
    writer.name("dataType")
    nullableIntAdapter.toJson(writer, value_.dataType)
    writer.name("checked")
    nullableBooleanAdapter.toJson(writer, value_.checked)
    writer.endObject()
  }
}
