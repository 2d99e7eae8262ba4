/*
 * Reads and writes UserExt JSON objects with the keys accountType and labels, passing the string
 * and the Label list to Moshi sub-adapters. While reading, a bit mask records which parameters
 * that have defaults were found. If labels is present, the primary constructor is called.
 * Otherwise the Kotlin default-argument constructor is found by reflection, cached in a volatile
 * field, and given the mask so it applies the empty-list default.
 */
package cn.obbenix.nim.sdk.user.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class UserExtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserExt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountType", "labels")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accountType")

  private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Label::class.java), emptySet(),
      "labels")

  @Volatile
  private var constructorRef: Constructor<UserExt>? = null

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("UserExt").append(')') }

  public override fun fromJson(reader: JsonReader): UserExt {
    var accountType: String? = null
    var labels: List<Label>? = emptyList<Label>()
    // All bits set means no defaulted parameter has been seen yet; bit 1 (value 2) stands for
    // labels, the only parameter with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountType = nullableStringAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null here yields null labels, not the empty default, because the key
          // counts as present.
          labels = nullableListOfLabelAdapter.fromJson(reader)
          // labels was present, so its default must not be applied
          mask0 = mask0 and -0x3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: labels present gives -1 and -3 = 0xfffffffd, so the direct call is taken; labels
    // absent leaves -1, so the synthetic constructor substitutes emptyList.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserExt(
          accountType = accountType,
          labels = labels
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UserExt::class.java.getDeclaredConstructor(
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).apply {
          // Threads racing here may each do the lookup; whichever result is stored, later calls
          // reuse it instead of reflecting again.
          this@UserExtJsonAdapter.constructorRef = this
      }
      // The trailing null fills the DefaultConstructorMarker parameter that the synthetic
      // constructor requires.
      localConstructor.newInstance(
          /* p1 = */ accountType,
          /* p2 = */ labels,
          /* p3 = */ mask0,
          /* p4 = */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UserExt?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountType")
    nullableStringAdapter.toJson(writer, value.accountType)
    writer.name("labels")
    nullableListOfLabelAdapter.toJson(writer, value.labels)
    writer.endObject()
  }
}
