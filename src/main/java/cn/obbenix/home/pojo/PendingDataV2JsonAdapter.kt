/*
 * Converts PendingDataV2 to and from a JSON object through Moshi, covering twenty-one named
 * properties. The constructor gets one child adapter per value type from the given Moshi, and
 * every fromJson and toJson call reuses them. fromJson matches each key against options, keeps the
 * value in a local and clears that property's bit in an int mask. After the object ends, the mask
 * decides between the plain constructor and a cached reflective constructor that fills in
 * defaults. toJson writes every property in the same fixed order.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class PendingDataV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PendingDataV2>() {
  /**
   * The order of these names sets the index that selectName returns. That index is also the when
   * branch and the mask bit in fromJson, so adding, removing or reordering a name means shifting
   * the matching branch, mask constant and constructor argument together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("identityCode", "templateCode", "title", "content",
      "cardItems", "promoterName", "promoterIcon", "createTimestamp", "workspaceId",
      "workspaceName", "bizFlag", "bizFinalStateIcon", "detailRouter", "buttonRouters",
      "deadlineTimestamp", "bizCode", "isClickData", "modelV3", "displayOnCardKeyValues",
      "cardUrlOpenStrategy", "cardUrl")

  /**
   * One String adapter is shared by all eleven String properties; the property name passed here is
   * just the first one that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "identityCode")

  private val nullableListOfCardItemAdapter: JsonAdapter<List<CardItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardItem::class.java), emptySet(), "cardItems")

  /**
   * Boxed Long, so a JSON null reads as null instead of failing; createTimestamp, workspaceId and
   * deadlineTimestamp all share it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createTimestamp")

  private val nullableDetailRouterAdapter: JsonAdapter<DetailRouter?> =
      moshi.adapter(DetailRouter::class.java, emptySet(), "detailRouter")

  private val nullableListOfDetailRouterAdapter: JsonAdapter<List<DetailRouter>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DetailRouter::class.java), emptySet(), "buttonRouters")

  /**
   * Primitive boolean adapter, which makes isClickData the one property that cannot hold a JSON
   * null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isClickData")

  private val nullablePendingModelV3DataAdapter: JsonAdapter<PendingModelV3Data?> =
      moshi.adapter(PendingModelV3Data::class.java, emptySet(), "modelV3")

  /**
   * Keyed to ArrayList rather than List, to match the ArrayList parameter looked up for the
   * reflective constructor.
   */
  private val nullableArrayListOfDisplayOnCardKeyValuesDataAdapter:
      JsonAdapter<ArrayList<DisplayOnCardKeyValuesData>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, DisplayOnCardKeyValuesData::class.java), emptySet(),
      "displayOnCardKeyValues")

  private val nullableCardUrlDataAdapter: JsonAdapter<CardUrlData?> =
      moshi.adapter(CardUrlData::class.java, emptySet(), "cardUrl")

  @Volatile
  private var constructorRef: Constructor<PendingDataV2>? = null

  /**
   * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 of class name and 1
   * bracket.
   */
  override public fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PendingDataV2").append(')')
  }

  /**
   * Reads one JSON object whose keys may come in any order. A repeated key overwrites the earlier
   * value and clears the same bit again, so the last occurrence wins.
   */
  override public fun fromJson(reader: JsonReader): PendingDataV2 {
    var identityCode: String? = null
    var templateCode: String? = null
    var title: String? = null
    var content: String? = null
    var cardItems: List<CardItem>? = null
    var promoterName: String? = null
    var promoterIcon: String? = null
    var createTimestamp: Long? = null
    var workspaceId: Long? = null
    var workspaceName: String? = null
    var bizFlag: String? = null
    var bizFinalStateIcon: String? = null
    var detailRouter: DetailRouter? = null
    var buttonRouters: List<DetailRouter>? = null
    var deadlineTimestamp: Long? = null
    var bizCode: String? = null
    // Starts as false only to fill the primitive argument slot. If the key never appears, its mask
    // bit stays set and the constructor's own default is used instead.
    var isClickData: Boolean? = false
    var modelV3: PendingModelV3Data? = null
    var displayOnCardKeyValues: ArrayList<DisplayOnCardKeyValuesData>? = null
    var cardUrlOpenStrategy: String? = null
    var cardUrl: CardUrlData? = null
    // A set bit i means the property at options index i was not seen. Starting at -1 marks all 21
    // as missing, and the eleven high bits above them are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the whole value, including any nested object or
          // array, is consumed before the next name.
          reader.skipValue()
        }
        0 -> {
          identityCode = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // constructor default instead of falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          templateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardItems = nullableListOfCardItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          promoterName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          promoterIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          createTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          workspaceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          bizFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          bizFinalStateIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          detailRouter = nullableDetailRouterAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          buttonRouters = nullableListOfDetailRouterAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          deadlineTimestamp = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          bizCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isClickData = booleanAdapter.fromJson(reader)
          // A null result is rejected with Util.unexpectedNull, which names the property and the
          // reader's path. This is why the !! on isClickData in the direct constructor call cannot
          // meet null.
          if (isClickData == null) {
            throw Util.unexpectedNull("isClickData", "isClickData", reader)
          }
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          modelV3 = nullablePendingModelV3DataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          displayOnCardKeyValues =
              nullableArrayListOfDisplayOnCardKeyValuesDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          cardUrlOpenStrategy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          cardUrl = nullableCardUrlDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 has only bits 21 to 31 set, which is what remains once all 21 property bits (0 to
    // 20) are cleared, that is, once every key was present. Example: JSON holding only title gives
    // -1 and 0xfffffffb = 0xfffffffb, which differs, so the reflective path runs.
    if (mask0 == 0xffe00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PendingDataV2(
          identityCode,
          templateCode,
          title,
          content,
          cardItems,
          promoterName,
          promoterIcon,
          createTimestamp,
          workspaceId,
          workspaceName,
          bizFlag,
          bizFinalStateIcon,
          detailRouter,
          buttonRouters,
          deadlineTimestamp,
          bizCode,
          isClickData!!,
          modelV3,
          displayOnCardKeyValues,
          cardUrlOpenStrategy,
          cardUrl)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<PendingDataV2> = this.constructorRef ?:
          PendingDataV2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, DetailRouter::class.java,
          List::class.java, Long::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          PendingModelV3Data::class.java, ArrayList::class.java, String::class.java, CardUrlData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order. mask0 then tells the Kotlin defaults constructor
      // which parameters to replace with their declared defaults, where a set bit means use the
      // default, and the trailing null fills the DefaultConstructorMarker slot. In the title-only
      // example every property bit except bit 2 is set, so only title keeps the parsed value and
      // the other locals are ignored.
      return localConstructor.newInstance(
          identityCode,
          templateCode,
          title,
          content,
          cardItems,
          promoterName,
          promoterIcon,
          createTimestamp,
          workspaceId,
          workspaceName,
          bizFlag,
          bizFinalStateIcon,
          detailRouter,
          buttonRouters,
          deadlineTimestamp,
          bizCode,
          isClickData,
          modelV3,
          displayOnCardKeyValues,
          cardUrlOpenStrategy,
          cardUrl,
          mask0,
          null)
    }
  }

  /**
   * Writes all 21 names in options order, including those whose values are null. Whether a null
   * pair shows up in the output depends on the writer's serializeNulls setting.
   */
  override public fun toJson(writer: JsonWriter, value_: PendingDataV2?) {
    // Accepts only a non-null instance; callers that may hold null have to use the adapter wrapped
    // by nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("identityCode")
    nullableStringAdapter.toJson(writer, value_.identityCode)
    writer.name("templateCode")
    nullableStringAdapter.toJson(writer, value_.templateCode)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("cardItems")
    nullableListOfCardItemAdapter.toJson(writer, value_.cardItems)
    writer.name("promoterName")
    nullableStringAdapter.toJson(writer, value_.promoterName)
    writer.name("promoterIcon")
    nullableStringAdapter.toJson(writer, value_.promoterIcon)
    writer.name("createTimestamp")
    nullableLongAdapter.toJson(writer, value_.createTimestamp)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.name("workspaceName")
    nullableStringAdapter.toJson(writer, value_.workspaceName)
    writer.name("bizFlag")
    nullableStringAdapter.toJson(writer, value_.bizFlag)
    writer.name("bizFinalStateIcon")
    nullableStringAdapter.toJson(writer, value_.bizFinalStateIcon)
    writer.name("detailRouter")
    nullableDetailRouterAdapter.toJson(writer, value_.detailRouter)
    writer.name("buttonRouters")
    nullableListOfDetailRouterAdapter.toJson(writer, value_.buttonRouters)
    writer.name("deadlineTimestamp")
    nullableLongAdapter.toJson(writer, value_.deadlineTimestamp)
    writer.name("bizCode")
    nullableStringAdapter.toJson(writer, value_.bizCode)
    writer.name("isClickData")
    // isClickData is a non-null property here, so it always produces a JSON boolean and never
    // null.
    booleanAdapter.toJson(writer, value_.isClickData)
    writer.name("modelV3")
    nullablePendingModelV3DataAdapter.toJson(writer, value_.modelV3)
    writer.name("displayOnCardKeyValues")
    nullableArrayListOfDisplayOnCardKeyValuesDataAdapter.toJson(writer,
        value_.displayOnCardKeyValues)
    writer.name("cardUrlOpenStrategy")
    nullableStringAdapter.toJson(writer, value_.cardUrlOpenStrategy)
    writer.name("cardUrl")
    nullableCardUrlDataAdapter.toJson(writer, value_.cardUrl)
    writer.endObject()
  }
}
