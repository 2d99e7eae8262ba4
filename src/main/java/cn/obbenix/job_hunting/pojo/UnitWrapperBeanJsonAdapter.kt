/*
 * Converts UnitWrapperBean to and from a JSON object with the keys pieceList, timeList, lump and
 * workDay, handing each value to an adapter taken from the Moshi instance. fromJson accepts the
 * keys in any order and records in a bit mask which keys were present. It then builds the object
 * through the plain constructor or through the reflective defaults constructor, whose lookup is
 * cached in constructorRef. toJson always writes all four keys in a fixed order.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Moshi生成的Adapter
 */
class UnitWrapperBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitWrapperBean>() {
  /**
   * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 of class name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UnitWrapperBean").append(')')
    }

  /**
   * selectName returns the index of the matched key in this order, which the when branches in
   * fromJson rely on; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pieceList", "timeList", "lump",
      "workDay")

  /**
   * Shared by pieceList and timeList, which have the same type.
   */
  private val nullableListOfUnitBeanAdapter: JsonAdapter<List<UnitBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UnitBean::class.java), emptySet(),
      "pieceList")

  private val nullableUnitBeanAdapter: JsonAdapter<UnitBean?> = moshi.adapter(UnitBean::class.java,
      emptySet(), "lump")

  @Volatile
  private var constructorRef: Constructor<UnitWrapperBean>? = null

  public override fun fromJson(reader: JsonReader): UnitWrapperBean {

    var pieceList: List<UnitBean>? = null
    var timeList: List<UnitBean>? = null
    var lump: UnitBean? = null
    var workDay: UnitBean? = null
    // Starts with every bit set; each key read clears its own bit (bit 0 pieceList up to bit 3
    // workDay), even when its value is JSON null. A repeated key overwrites the earlier value.
    var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            pieceList = nullableListOfUnitBeanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffeu.toInt()
          }
          1 -> {
            timeList = nullableListOfUnitBeanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffdu.toInt()
          }
          2 -> {
            lump = nullableUnitBeanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffbu.toInt()
          }
          3 -> {
            workDay = nullableUnitBeanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7u.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // True only when all four low bits were cleared, meaning every key appeared. If only lump
      // was present, the mask is 0xfffffffb, and its set bits 0, 1 and 3 make the defaults
      // constructor use the declared defaults for pieceList, timeList and workDay.
      return if( mask0 == 0xfffffff0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          UnitWrapperBean(
              pieceList = pieceList,
              timeList = timeList,
              lump = lump,
              workDay = workDay
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          (this.constructorRef ?:
              UnitWrapperBean::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              UnitBean::class.java, UnitBean::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).apply {
              this@UnitWrapperBeanJsonAdapter.constructorRef = this
          })
          .newInstance(
              pieceList,
              timeList,
              lump,
              workDay,
              mask0,
              null
          )
      }
  }

  public override fun toJson(writer: JsonWriter, value_: UnitWrapperBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

      writer.beginObject()
      writer.name("pieceList")
      nullableListOfUnitBeanAdapter.toJson(writer, value_.pieceList)
      writer.name("timeList")
      nullableListOfUnitBeanAdapter.toJson(writer, value_.timeList)
      writer.name("lump")
      nullableUnitBeanAdapter.toJson(writer, value_.lump)
      writer.name("workDay")
      nullableUnitBeanAdapter.toJson(writer, value_.workDay)
      writer.endObject()
  }
}
