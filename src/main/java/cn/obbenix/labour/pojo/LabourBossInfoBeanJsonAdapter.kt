/*
 * Reads and writes LabourBossInfoBean as a JSON object with six optional keys, taking value
 * adapters from the Moshi instance at construction. personName, phone and url share one string
 * adapter. fromJson clears one mask bit for each key read. When all six keys are present it calls
 * the primary constructor directly; otherwise a lazily cached reflective constructor takes the
 * mask, so missing properties get the bean's null defaults. No key is required and no null is
 * rejected, so any JSON object decodes.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LabourBossInfoBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LabourBossInfoBean>() {

    val options: JsonReader.Options = JsonReader.Options.of("personId", "personName",
            "phone", "url", "tags", "isVerified")

    /**
     * javaObjectType gives a boxed Long, so this adapter can return null; isVerifiedAdapter does
     * the same with a boxed Boolean.
     */
    val personIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "personId")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "personName")

    /**
     * Decodes tags as a list of strings through a parameterized List type.
     */
    val tagsAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    val isVerifiedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isVerified")

    /**
     * Stays null until the first decode with a missing key and is then reused; concurrent first
     * calls only repeat the lookup.
     */
    @Volatile
    var constructorCache: Constructor<LabourBossInfoBean>? = null

    override fun fromJson(reader: JsonReader): LabourBossInfoBean {
        var personId: Long? = null
        var personName: String? = null
        var phone: String? = null
        var url: String? = null
        var tags: List<String>? = null
        var isVerified: Boolean? = null

        // Bits 0 to 5 follow the options order, one for each property, and each is cleared when
        // its key is read, even if the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    personId = personIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    personName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tags = tagsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isVerified = isVerifiedAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means all six low bits were cleared. For example, JSON with only personId and
        // personName leaves 0xfffffffc, so the defaults constructor supplies the other four.
        @Suppress("UNCHECKED_CAST")
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LabourBossInfoBean(personId, personName, phone, url, tags, isVerified)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<LabourBossInfoBean> = this.constructorCache ?:
            LabourBossInfoBean::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The argument order must match the getDeclaredConstructor signature: the six
            // properties, the mask as an int, then null for the marker parameter.
            return localConstructor.newInstance(
                    personId,
                    personName,
                    phone,
                    url,
                    tags,
                    isVerified,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all six keys in options order, passing null properties to their adapters rather than
     * omitting the key; a null bean throws.
     */
    override fun toJson(writer: JsonWriter, value_: LabourBossInfoBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personId")
        personIdAdapter.toJson(writer, value_.personId)
        writer.name("personName")
        stringAdapter.toJson(writer, value_.personName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.name("isVerified")
        isVerifiedAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is 21 for the prefix plus 18 for the bean name plus 1 for the parenthesis.
        return StringBuilder(40)
                .append("GeneratedJsonAdapter(").append("LabourBossInfoBean").append(')')
                .toString()
    }
}
