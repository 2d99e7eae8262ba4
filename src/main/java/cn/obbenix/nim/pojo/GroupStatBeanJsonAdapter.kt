/*
 * Converts GroupStatBean to and from a JSON object keyed ouId, ouName, ouLogoUrl, unreadCount,
 * pendingCount and nodeId. Reading stores each known key in a local and clears one mask bit per
 * key. The mask then picks the plain constructor when all six keys arrived, or else the reflective
 * defaults constructor cached in constructorRef. Writing emits all six names.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    public class GroupStatBeanJsonAdapter(moshi: Moshi) :
        com.squareup.moshi.JsonAdapter<GroupStatBean>() {
      /**
       * selectName returns the index in this list, so the when branches in fromJson follow this
       * exact order.
       */
      private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
          "ouId", "ouName", "ouLogoUrl", "unreadCount", "pendingCount", "nodeId")

      private val nullableLongAdapter: com.squareup.moshi.JsonAdapter<kotlin.Long?> =
          moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "ouId")

      private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
          moshi.adapter(String::class.java, kotlin.collections.emptySet(), "ouName")

      private val intAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int> =
          moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "unreadCount")

      /**
       * Looked up on the first read that lacks a key and reused after that; volatile so other
       * threads see the stored reference.
       */
      @Volatile
      private var constructorRef: Constructor<GroupStatBean>? = null

      override fun toString(): String = buildString(35) {
          append("GeneratedJsonAdapter(").append("GroupStatBean").append(')')
      }

      override fun fromJson(reader: com.squareup.moshi.JsonReader): GroupStatBean {
        var ouId: kotlin.Long? = null
        var ouName: kotlin.String? = null
        var ouLogoUrl: kotlin.String? = null
        // When a count key is absent its mask bit stays set, so the defaults constructor ignores
        // this 0 and applies the declared default.
        var unreadCount: kotlin.Int? = 0
        var pendingCount: kotlin.Int? = 0
        var nodeId: kotlin.Long? = null
        // Bit 0 stands for ouId, up to bit 5 for nodeId; each bit is cleared when its key is read,
        // even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            0 -> {
              ouId = this.nullableLongAdapter.fromJson(reader)
              // A repeated key overwrites the earlier value.
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              ouName = this.nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              ouLogoUrl = this.nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
              // A JSON null for a non-null count stops the read with an error naming the field and
              // reader path.
              unreadCount = this.intAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("unreadCount", "unreadCount",
                  reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
            4 -> {
              pendingCount = this.intAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("pendingCount", "pendingCount",
                  reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
            5 -> {
              nodeId = this.nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffdf.toInt()
            }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Clearing all six low bits gives 0xffffffc0. Example: JSON with only ouId and unreadCount
        // clears bits 0 and 3, giving 0xfffffff6, so the else branch runs and gives the other four
        // fields their declared defaults.
        if (mask0 == 0xffffffc0.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return GroupStatBean(
              ouId = ouId,
              ouName = ouName,
              ouLogoUrl = ouLogoUrl,
              unreadCount = unreadCount!!,
              pendingCount = pendingCount!!,
              nodeId = nodeId
          )
        } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<GroupStatBean> =
              this.constructorRef ?: GroupStatBean::class.java.getDeclaredConstructor(
              Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
          // Set mask bits tell the constructor which parameters take their defaults; the trailing
          // null fills the marker parameter.
          return localConstructor.newInstance(
              ouId,
              ouName,
              ouLogoUrl,
              unreadCount,
              pendingCount,
              nodeId,
              mask0,
              null
          )
        }
      }

      override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GroupStatBean?): Unit {
        if (value_ == null) {
          throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null values go to the writer, and its null-serialization setting decides whether they
        // appear.
        writer.beginObject()
        writer.name("ouId")
        this.nullableLongAdapter.toJson(writer, value_.ouId)
        writer.name("ouName")
        this.nullableStringAdapter.toJson(writer, value_.ouName)
        writer.name("ouLogoUrl")
        this.nullableStringAdapter.toJson(writer, value_.ouLogoUrl)
        writer.name("unreadCount")
        this.intAdapter.toJson(writer, value_.unreadCount)
        writer.name("pendingCount")
        this.intAdapter.toJson(writer, value_.pendingCount)
        writer.name("nodeId")
        this.nullableLongAdapter.toJson(writer, value_.nodeId)
        writer.endObject()
      }
    }
