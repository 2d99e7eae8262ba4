/*
 * Converts HomeDataBean to and from JSON with Moshi, handing each field to a per-type adapter
 * built once when the adapter is created. fromJson matches each name against a fixed options table
 * by index and clears one bit of a mask for each field it finds. It then builds the bean through
 * the primary constructor when all eight fields arrived. Otherwise it uses a cached defaults
 * constructor that receives the mask, so absent fields take their declared defaults. toJson writes
 * all eight names in one fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class HomeDataBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeDataBean>() {
  /**
   * The index of each name here is the branch number in fromJson and the mask bit it clears, so
   * reordering these strings sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("moduleName", "moduleType", "sort",
      "colorStyle", "sysUpdateTime", "itemList", "itemTipsList", "showTip")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "moduleName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      setOf(), "moduleType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), "sysUpdateTime")

  private val nullableListOfExceptionItemAdapter: JsonAdapter<List<ExceptionItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExceptionItem::class.java), setOf(),
      "itemList")

  private val nullableListOfBoardTipDataAdapter: JsonAdapter<List<BoardTipData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BoardTipData::class.java), setOf(),
      "itemTipsList")

  /**
   * This adapter is non-nullable, so a JSON null for showTip cannot fall back to a default and
   * fromJson throws instead.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      setOf(), "showTip")

  /**
   * Volatile makes a constructor found on one thread visible to the others; two threads racing
   * here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HomeDataBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HomeDataBean").append(')') }

  public override fun fromJson(reader: JsonReader): HomeDataBean {
    reader.beginObject()
    var moduleName: String? = null
    var moduleType: Int? = null
    var sort: Int? = null
    var colorStyle: String? = null
    var sysUpdateTime: Long? = null
    var itemList: List<ExceptionItem>? = null
    var itemTipsList: List<BoardTipData>? = null
    // When showTip is absent, its mask bit stays set and the defaults constructor ignores this
    // local false.
    var showTip: Boolean? = false
    // Every bit starts set, and each field read clears its own bit, from bit 0 for moduleName to
    // bit 7 for showTip. For example, reading only moduleName and showTip leaves the mask at
    // 0xFFFFFF7E.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          moduleName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          moduleType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sort = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          colorStyle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sysUpdateTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          itemList = nullableListOfExceptionItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          itemTipsList = nullableListOfBoardTipDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // An explicit null here raises Moshi's unexpected-null error, naming showTip and the
          // reader's current path.
          showTip = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showTip", "showTip",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFFF00 means bits 0 through 7 are all cleared, so every field appeared in the JSON,
    // possibly as null, and no defaults are needed.
    return if (mask0 == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      HomeDataBean(
        moduleName = moduleName,
        moduleType = moduleType,
        sort = sort,
        colorStyle = colorStyle,
        sysUpdateTime = sysUpdateTime,
        itemList = itemList,
        itemTipsList = itemTipsList,
        showTip = showTip!!
      )
    } else {
      // Reflectively finds Kotlin's synthetic defaults constructor: the eight field types, then an
      // Int mask and a marker parameter. The lookup runs once and is cached in constructorRef.
      val localConstructor: Constructor<HomeDataBean> = this.constructorRef ?:
          HomeDataBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, MutableList::class.java,
          MutableList::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          moduleName,
          moduleType,
          sort,
          colorStyle,
          sysUpdateTime,
          itemList,
          itemTipsList,
          showTip,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HomeDataBean?): Unit {
    // Null values are not written here; callers must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moduleName")
    nullableStringAdapter.toJson(writer, value_.moduleName)
    writer.name("moduleType")
    nullableIntAdapter.toJson(writer, value_.moduleType)
    writer.name("sort")
    nullableIntAdapter.toJson(writer, value_.sort)
    writer.name("colorStyle")
    nullableStringAdapter.toJson(writer, value_.colorStyle)
    writer.name("sysUpdateTime")
    nullableLongAdapter.toJson(writer, value_.sysUpdateTime)
    writer.name("itemList")
    nullableListOfExceptionItemAdapter.toJson(writer, value_.itemList)
    writer.name("itemTipsList")
    nullableListOfBoardTipDataAdapter.toJson(writer, value_.itemTipsList)
    writer.name("showTip")
    booleanAdapter.toJson(writer, value_.showTip)
    writer.endObject()
  }
}
