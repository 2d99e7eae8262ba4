/*
 * Reads and writes PersonSelecterBean as a JSON object with ten optional fields, each handled by a
 * shared adapter for Long, String or Boolean values. fromJson records which keys were present in a
 * bit mask, clearing bit i when it reads the key at options index i. If every key appeared, it
 * calls the ordinary constructor. Otherwise it calls the defaults constructor reflectively, so
 * absent fields get their declared defaults rather than the nulls held in the locals. That
 * reflective constructor is looked up once and cached in a volatile field.
 */
package cn.obbenix.nim.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PersonSelecterBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PersonSelecterBean>() {
  /**
   * A name's position here is both the index selectName returns and the bit its branch clears, so
   * reordering the names means changing the when branches and the masks together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personId", "realName",
      "maskMobile", "avatar", "orgNodeId", "manager", "identityId", "identityType", "workspaceId",
      "ouId")

  /**
   * One nullable Long adapter serves all six Long-typed fields, just as one String adapter serves
   * the three String fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "personId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "realName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "manager")

  /**
   * The field is volatile so that a constructor found on one thread is visible to the others; a
   * race can at most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PersonSelecterBean>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PersonSelecterBean").append(')') }

  override fun fromJson(reader: JsonReader): PersonSelecterBean {
    var personId: Long? = null
    var realName: String? = null
    var maskMobile: String? = null
    var avatar: String? = null
    var orgNodeId: Long? = null
    var manager: Boolean? = null
    var identityId: Long? = null
    var identityType: Long? = null
    var workspaceId: Long? = null
    var ouId: Long? = null
    // mask0 starts with all 32 bits set, and each key read clears its own bit, so the low ten bits
    // show which fields were seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          personId = nullableLongAdapter.fromJson(reader)
          // This clears bit 0, so reading only personId leaves mask0 at 0xfffffffe, which is -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          realName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          maskMobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          orgNodeId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          manager = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          identityId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          identityType = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          workspaceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          ouId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys leave mask0 unchanged, so they never affect which constructor is chosen.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has exactly the low ten bits clear, so this branch runs only when all ten keys
    // were read, even if some of their values were JSON null.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return PersonSelecterBean(
          personId = personId,
          realName = realName,
          maskMobile = maskMobile,
          avatar = avatar,
          orgNodeId = orgNodeId,
          manager = manager,
          identityId = identityId,
          identityType = identityType,
          workspaceId = workspaceId,
          ouId = ouId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PersonSelecterBean::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          Long::class.javaObjectType,
          Boolean::class.javaObjectType,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The defaults constructor takes the ten values, then the mask, then a marker slot passed as
      // null. Each set bit tells it to replace that argument with its declared default, so a mask
      // of -2 keeps personId and defaults the other nine.
      return localConstructor.newInstance(
          personId,
          realName,
          maskMobile,
          avatar,
          orgNodeId,
          manager,
          identityId,
          identityType,
          workspaceId,
          ouId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PersonSelecterBean?) {
    if (value_ == null) {
      // A null value is rejected; otherwise all ten keys go to the writer in options order, using
      // the same adapters as reading.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personId")
    nullableLongAdapter.toJson(writer, value_.personId)
    writer.name("realName")
    nullableStringAdapter.toJson(writer, value_.realName)
    writer.name("maskMobile")
    nullableStringAdapter.toJson(writer, value_.maskMobile)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("orgNodeId")
    nullableLongAdapter.toJson(writer, value_.orgNodeId)
    writer.name("manager")
    nullableBooleanAdapter.toJson(writer, value_.manager)
    writer.name("identityId")
    nullableLongAdapter.toJson(writer, value_.identityId)
    writer.name("identityType")
    nullableLongAdapter.toJson(writer, value_.identityType)
    writer.name("workspaceId")
    nullableLongAdapter.toJson(writer, value_.workspaceId)
    writer.name("ouId")
    nullableLongAdapter.toJson(writer, value_.ouId)
    writer.endObject()
  }
}
