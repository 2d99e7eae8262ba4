/*
 * Converts DetailStateBean to and from JSON objects with Moshi. The constructor builds one
 * delegate adapter per value type. fromJson matches each key to its index in options, reads the
 * value with the matching delegate, and records in mask0 which defaulted parameters were present.
 * If all of them were present it calls the constructor directly; otherwise it calls the synthetic
 * defaults constructor reflectively and caches that constructor in constructorRef. toJson writes
 * all eleven properties in the same order as options.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import app.labour.model.DetailOptionData
import com.squareup.moshi.internal.Util

class DetailStateBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DetailStateBean>() {
  /**
   * Holds the defaults constructor after the first fromJson call that needs it. Volatile makes the
   * stored reference visible to other threads; concurrent first calls may each do the lookup, and
   * the last write wins.
   */
  @Volatile
  var constructorRef: Constructor<DetailStateBean>? = null

  /**
   * Order matters: selectName returns the position in this list, and fromJson's when branches
   * depend on it, e.g. "endDate" is 5.
   */
  val options: JsonReader.Options =
      JsonReader.Options.of("status", "title", "showBottomLayout", "showDeadlineLayout",
              "hasAccepted", "endDate", "leftCount", "overDays", "leftDays", "showSubtitle",
              "buttonList")

  /**
   * status is the only string allowed to be null; title goes through stringAdapter and a null
   * title is rejected in fromJson.
   */
  val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "status")

  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "showBottomLayout")

  val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "endDate")

  val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "leftCount")

  /**
   * Built from a parameterized List<DetailOptionData> type so each element is decoded with the
   * element adapter that moshi supplies.
   */
  val nullableListOfDetailOptionDataAdapter: JsonAdapter<List<DetailOptionData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DetailOptionData::class.java), emptySet(),
          "buttonList")

  /**
   * Capacity 37 is the exact length of "GeneratedJsonAdapter(DetailStateBean)": 21 + 15 + 1
   * characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DetailStateBean").append(')')
  }

  override fun fromJson(reader: JsonReader): DetailStateBean {
    var status: String? = null
    var title: String? = null
    // These initial values are placeholders: when a key is absent its mask bit stays set, and the
    // reflective constructor uses the declared default instead.
    var showBottomLayout = false
    var showDeadlineLayout = false
    var hasAccepted = false
    var endDate = 0L
    var leftCount = 0
    var overDays = 0
    var leftDays = 0
    var showSubtitle = false
    var buttonList: List<DetailOptionData>? = null
    // A set bit i means constructor parameter i takes its default. Starting at -1 marks every
    // parameter absent, and each read clears its own bit; bits 0 and 1 (status, title) are never
    // cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one, and clearing the same bit
      // again changes nothing.
      when (reader.selectName(options)) {
        -1 -> {
          // -1 means the name is not in options, so both the name and its value are skipped to
          // reach the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null and an absent key both leave status null.
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> {
          // A JSON null title fails here through unexpectedNull; an absent title fails later
          // through missingProperty.
          title = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          showBottomLayout = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showBottomLayout", "showBottomLayout", reader)
          // 0xfffffffb clears bit 2, the position of showBottomLayout; each following branch
          // clears the next bit, up to bit 10 for buttonList.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          showDeadlineLayout = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showDeadlineLayout", "showDeadlineLayout", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          hasAccepted = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("hasAccepted", "hasAccepted", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endDate = longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("endDate", "endDate", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          leftCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("leftCount", "leftCount", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          overDays = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("overDays", "overDays", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          leftDays = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("leftDays", "leftDays", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          showSubtitle = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showSubtitle", "showSubtitle", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // An explicit JSON null still clears bit 10, so null replaces the default instead of
          // keeping it.
          buttonList = nullableListOfDetailOptionDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
    }
    }
    reader.endObject()
    // 0xfffff803 has bits 2 through 10 clear, meaning every defaulted field was read. Example: an
    // object with only title and endDate gives 0xffffffdf, which does not match, so the reflective
    // path runs.
    if (mask0 == 0xfffff803.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DetailStateBean(
          status = status,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          showBottomLayout = showBottomLayout,
          showDeadlineLayout = showDeadlineLayout,
          hasAccepted = hasAccepted,
          endDate = endDate,
          leftCount = leftCount,
          overDays = overDays,
          leftDays = leftDays,
          showSubtitle = showSubtitle,
          buttonList = buttonList
      )
    }

    // Reflectively invoke the synthetic defaults constructor

    val localConstructor: Constructor<DetailStateBean> = this.constructorRef ?:
        DetailStateBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Stores the constructor so later calls skip the reflection lookup.
      this.constructorRef = it
    }

    // Arguments follow the parameter types passed to getDeclaredConstructor: the eleven properties
    // in order, then mask0 and null for the marker. The title check is repeated because this path
    // must also fail on a missing title.
    return localConstructor.newInstance(
        status,
        title ?: throw Util.missingProperty("title", "title", reader),
        showBottomLayout,
        showDeadlineLayout,
        hasAccepted,
        endDate,
        leftCount,
        overDays,
        leftDays,
        showSubtitle,
        buttonList,
        mask0,
        null
    )
  }

  /**
   * Null input is rejected; wrapping the adapter with nullSafe() handles null before it reaches
   * this method.
   */
  override fun toJson(writer: JsonWriter, value_: DetailStateBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All eleven names are written on every call. Null status or buttonList values are passed to
    // the writer, and the writer's settings decide whether they appear in the output.
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("showBottomLayout")
    booleanAdapter.toJson(writer, value_.showBottomLayout)
    writer.name("showDeadlineLayout")
    booleanAdapter.toJson(writer, value_.showDeadlineLayout)
    writer.name("hasAccepted")
    booleanAdapter.toJson(writer, value_.hasAccepted)
    writer.name("endDate")
    longAdapter.toJson(writer, value_.endDate)
    writer.name("leftCount")
    intAdapter.toJson(writer, value_.leftCount)
    writer.name("overDays")
    intAdapter.toJson(writer, value_.overDays)
    writer.name("leftDays")
    intAdapter.toJson(writer, value_.leftDays)
    writer.name("showSubtitle")
    booleanAdapter.toJson(writer, value_.showSubtitle)
    writer.name("buttonList")
    nullableListOfDetailOptionDataAdapter.toJson(writer, value_.buttonList)
    writer.endObject()
  }
}
