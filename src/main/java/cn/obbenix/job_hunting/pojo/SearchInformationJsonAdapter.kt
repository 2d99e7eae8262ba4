/*
 * Reads and writes SearchInformation as a JSON object keyed by field name. fromJson collects each
 * known field into a local and clears one bit of mask0 per field it sees. If every field appeared,
 * it calls the plain constructor. Otherwise it calls the Kotlin defaults constructor reflectively,
 * where each still-set bit makes that parameter take its default. The reflective constructor is
 * looked up once and cached for later calls.
 */
package cn.obbenix.job_hunting.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SearchInformationJsonAdapter(moshi: Moshi) : JsonAdapter<SearchInformation>() {
  /**
   * selectName returns the index in this list, so its order must match the when branches 0 to 6 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expectAddresses", "expectJobs",
      "orgType", "orgWorkerCount", "huntStatus", "huntStatusText", "expectDescription")

  private val nullableListOfExpectAddressesAdapter: JsonAdapter<List<ExpectAddresses>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpectAddresses::class.java),
      emptySet(), "expectAddresses")

  private val nullableListOfExpectJobsAdapter: JsonAdapter<List<ExpectJobs>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpectJobs::class.java), emptySet(),
      "expectJobs")

  /**
   * One String adapter serves all five string fields; "orgType" is only the label passed to Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orgType")

  /**
   * Filled on the first fromJson that needs defaults. Volatile so other threads see the cached
   * constructor; a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchInformation>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SearchInformation").append(')') }

  override fun fromJson(reader: JsonReader): SearchInformation {
    var expectAddresses: List<ExpectAddresses>? = null
    var expectJobs: List<ExpectJobs>? = null
    var orgType: String? = null
    var orgWorkerCount: String? = null
    var huntStatus: String? = null
    var huntStatusText: String? = null
    var expectDescription: String? = null
    // All bits start set. Bit i (0x1 for expectAddresses up to 0x40 for expectDescription) is
    // cleared when field i appears, even if its JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          expectAddresses = nullableListOfExpectAddressesAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          expectJobs = nullableListOfExpectJobsAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          orgType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          orgWorkerCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          huntStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          huntStatusText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          expectDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unknown
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, meaning all seven fields were present.
    // Example: with only orgType missing, mask0 is 0xffffff84, so the defaults path runs.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchInformation(
          expectAddresses = expectAddresses,
          expectJobs = expectJobs,
          orgType = orgType,
          orgWorkerCount = orgWorkerCount,
          huntStatus = huntStatus,
          huntStatusText = huntStatusText,
          expectDescription = expectDescription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchInformation> =  this.constructorRef ?:
          SearchInformation::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the synthetic constructor's parameter order: the seven fields, then the
      // mask, then null for the marker parameter.
      return localConstructor.newInstance(
          expectAddresses,
          expectJobs,
          orgType,
          orgWorkerCount,
          huntStatus,
          huntStatusText,
          expectDescription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchInformation?) {
    if (value_ == null) {
      // This adapter is not null-safe by itself; callers needing null must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written in fixed order. Whether null values are emitted depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("expectAddresses")
    nullableListOfExpectAddressesAdapter.toJson(writer, value_.expectAddresses)
    writer.name("expectJobs")
    nullableListOfExpectJobsAdapter.toJson(writer, value_.expectJobs)
    writer.name("orgType")
    nullableStringAdapter.toJson(writer, value_.orgType)
    writer.name("orgWorkerCount")
    nullableStringAdapter.toJson(writer, value_.orgWorkerCount)
    writer.name("huntStatus")
    nullableStringAdapter.toJson(writer, value_.huntStatus)
    writer.name("huntStatusText")
    nullableStringAdapter.toJson(writer, value_.huntStatusText)
    writer.name("expectDescription")
    nullableStringAdapter.toJson(writer, value_.expectDescription)
    writer.endObject()
  }
}
