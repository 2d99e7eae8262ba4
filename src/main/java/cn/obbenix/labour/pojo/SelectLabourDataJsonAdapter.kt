/*
 * Reads and writes SelectLabourData as a flat JSON object through Moshi, passing each property to
 * a shared per-type sub-adapter. On reading, each known name fills a local variable and clears its
 * own bit in a mask. The final mask chooses the construction path: the direct constructor when
 * every JSON field was seen, and otherwise the Kotlin defaults constructor, found by reflection
 * and then cached. Writing emits the same eight names in a fixed order and never emits
 * firstLetter.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.labour.model.CertificationStatus
import app.labour.model.CertificationType
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SelectLabourDataJsonAdapter(moshi: Moshi) : JsonAdapter<SelectLabourData>() {
  /**
   * The position of each name here is the index that selectName returns, so it must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("professionId",
      "professionName", "certificationType", "status", "canCertification",
      "certificationTypeDesc", "isSelect", "isQuick")

  /**
   * The property name passed here is used only in Moshi's messages; both string fields share
   * stringAdapter, and all three Boolean fields share booleanAdapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "professionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "professionName")

  private val certificationTypeAdapter: JsonAdapter<CertificationType> =
      moshi.adapter(CertificationType::class.java, emptySet(), "certificationType")

  private val certificationStatusAdapter: JsonAdapter<CertificationStatus> =
      moshi.adapter(CertificationStatus::class.java, emptySet(), "status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canCertification")

  /**
   * After the first lookup, later reads skip reflection; Volatile makes the stored reference
   * visible to other threads, though two threads racing may each do the lookup once.
   */
  @Volatile
  private var cachedConstructor: Constructor<SelectLabourData>? = null

  /**
   * The capacity of 38 is exactly the length of GeneratedJsonAdapter(SelectLabourData): 21 + 16 +
   * 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SelectLabourData").append(')')
  }

  override fun fromJson(reader: JsonReader): SelectLabourData {
    var certificationType: CertificationType? = null


    reader.beginObject()
    // Bit 0 stands for firstLetter and bits 1 to 8 for the eight JSON fields; a bit still set
    // tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    var professionId: Long? = null
    var professionName: String? = null
    var status: CertificationStatus? = null
    var canCertification: Boolean? = null
    var certificationTypeDesc: String? = null
    var isSelect: Boolean? = null
    var isQuick: Boolean? = null
    while (reader.hasNext()) {
      // Returns the index into options for a known name, or -1 for any other name.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is consumed as well, so the reader stays on the next name.
          reader.skipValue()
        }
        0 -> {
          // A repeated name simply overwrites the earlier value; its bit is already clear.
          professionId = longAdapter.fromJson(reader)
          // Clears bit 1; each following branch clears the next bit, up to bit 8 for isQuick.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        1 -> {
          professionName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        2 -> {
          certificationType = certificationTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        3 -> {
          status = certificationStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        4 -> {
          canCertification = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        5 -> {
          certificationTypeDesc = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        6 -> {
          isSelect = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        7 -> {
          isQuick = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffe01 means bits 1 to 8 are cleared and only bit 0 is set. For example, JSON with only
    // professionId leaves the mask at 0xfffffffd, so the reflective path is taken.
    return if (mask0 == 0xfffffe01.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SelectLabourData(
          firstLetter = null,
          professionId = professionId,
          professionName = professionName,
          certificationType = certificationType,
          status = status,
          canCertification = canCertification,
          certificationTypeDesc = certificationTypeDesc,
          isSelect = isSelect,
          isQuick = isQuick
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SelectLabourData> = this.cachedConstructor ?:
          SelectLabourData::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaObjectType, String::class.java,
              CertificationType::class.java, CertificationStatus::class.java,
              Boolean::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { this@SelectLabourDataJsonAdapter.cachedConstructor = this }
          // The leading null fills firstLetter, mask0 marks the missing fields, and the trailing
          // null fills the marker parameter.
          localConstructor.newInstance(
              null,
              professionId,
              professionName,
              certificationType,
              status,
              canCertification,
              certificationTypeDesc,
              isSelect,
              isQuick,
              mask0,
              null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SelectLabourData?) {
    if (value_ == null) {
      // A null value is rejected here; callers that need to write nulls must wrap this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The fields are written in the same order as options, and the ignored firstLetter is never
    // written.
    writer.beginObject()
    writer.name("professionId")
    this.longAdapter.toJson(writer, value_.professionId)
    writer.name("professionName")
    this.stringAdapter.toJson(writer, value_.professionName)
    writer.name("certificationType")
    this.certificationTypeAdapter.toJson(writer, value_.certificationType)
    writer.name("status")
    this.certificationStatusAdapter.toJson(writer, value_.status)
    writer.name("canCertification")
    this.booleanAdapter.toJson(writer, value_.canCertification)
    writer.name("certificationTypeDesc")
    this.stringAdapter.toJson(writer, value_.certificationTypeDesc)
    writer.name("isSelect")
    this.booleanAdapter.toJson(writer, value_.isSelect)
    writer.name("isQuick")
    this.booleanAdapter.toJson(writer, value_.isQuick)
    writer.endObject()
  }
}
