/*
 * Converts UploadTokenBean to and from a JSON object with the keys sessionToken, accessKeyId,
 * secretAccessKey and space, and one nullable-string adapter serves every field. fromJson records
 * which keys arrived in a bit mask. It then builds the bean through its primary constructor when
 * all four arrived, or otherwise through a cached default-argument constructor. toJson writes the
 * same four names in that fixed order.
 */
package cn.obbenix.community.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class UploadTokenBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadTokenBean>() {
  /**
   * The key order sets what selectName returns: indexes 0 to 3 match the when branches in
   * fromJson, and -1 means an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "accessKeyId",
      "secretAccessKey", "space")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionToken")

  @Volatile
  private var constructorRef: Constructor<UploadTokenBean>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UploadTokenBean").append(')') }

  override fun fromJson(reader: JsonReader): UploadTokenBean {
    var sessionToken: String? = null
    var accessKeyId: String? = null
    var secretAccessKey: String? = null
    var space: String? = null
    // Each key read clears its bit (sessionToken 1, accessKeyId 2, secretAccessKey 4, space 8). A
    // repeated key overwrites the earlier value, and an explicit JSON null still counts as
    // present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          accessKeyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          secretAccessKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          space = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are all cleared only when every key was present. With only sessionToken
    // and space, mask0 is 0xfffffff6, so the reflective constructor applies the bean's own
    // defaults to accessKeyId and secretAccessKey.
    if (mask0 == 0xfffffff0.toInt()) {
      return UploadTokenBean(
        sessionToken = sessionToken,
        accessKeyId = accessKeyId,
        secretAccessKey = secretAccessKey,
        space = space,
      )
    } else {
      // The constructor is looked up once and stored in constructorRef. Its trailing int takes the
      // mask, and its marker parameter is passed null.
      val localConstructor: Constructor<UploadTokenBean> = this.constructorRef ?:
          UploadTokenBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        sessionToken,
        accessKeyId,
        secretAccessKey,
        space,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadTokenBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name is written even when its value is null; whether such a field appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("sessionToken")
    nullableStringAdapter.toJson(writer, value_.sessionToken)
    writer.name("accessKeyId")
    nullableStringAdapter.toJson(writer, value_.accessKeyId)
    writer.name("secretAccessKey")
    nullableStringAdapter.toJson(writer, value_.secretAccessKey)
    writer.name("space")
    nullableStringAdapter.toJson(writer, value_.space)
    writer.endObject()
  }
}
