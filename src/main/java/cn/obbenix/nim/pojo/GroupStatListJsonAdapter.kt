/*
 * Converts GroupStatList to and from a JSON object whose only known key is stats, and hands each
 * list element to the GroupStatBean adapter that Moshi supplies. A one-bit mask records whether
 * stats was read. It then picks between the plain constructor and a reflectively found defaults
 * constructor cached in constructorRef.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    public class GroupStatListJsonAdapter(moshi: Moshi) :
        com.squareup.moshi.JsonAdapter<GroupStatList>() {
      private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
          "stats")

      private val nullableListOfGroupStatBeanAdapter:
          com.squareup.moshi.JsonAdapter<kotlin.collections.List<GroupStatBean>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, GroupStatBean::class.java),
          kotlin.collections.emptySet(), "stats")

      @Volatile
      private var constructorRef: Constructor<GroupStatList>? = null

      override fun toString(): String = buildString(35) {
          append("GeneratedJsonAdapter(").append("GroupStatList").append(')')
      }

      override fun fromJson(reader: com.squareup.moshi.JsonReader): GroupStatList {
        var stats: kotlin.collections.List<GroupStatBean>? = null
        // Bit 0 is cleared when stats is read, including an explicit JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            0 -> {
              stats = this.nullableListOfGroupStatBeanAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Keys other than stats are skipped along with their values, so extra fields in the
              // payload are ignored.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // With stats present mask0 is 0xfffffffe and the plain constructor runs; an object without
        // stats leaves -1, so the defaults constructor sets stats to its declared default.
        if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return GroupStatList(
              stats = stats
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<GroupStatList> =
              this.constructorRef ?: GroupStatList::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Stored so later reads without stats skip the reflective lookup.
                  this.constructorRef = it
              }
          // The mask tells the constructor to apply the default for stats; the null fills the
          // marker parameter.
          return localConstructor.newInstance(
              stats,
              mask0,
              null
          )
        }
      }

      override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GroupStatList?): Unit {
        if (value_ == null) {
          throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stats")
        this.nullableListOfGroupStatBeanAdapter.toJson(writer, value_.stats)
        writer.endObject()
      }
    }
