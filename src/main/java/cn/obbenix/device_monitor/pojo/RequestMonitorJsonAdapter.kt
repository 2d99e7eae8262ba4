/*
 * Converts RequestMonitor objects to and from JSON objects with Moshi, reading and writing eight
 * named fields through three delegate adapters: one for primitive longs, one for primitive
 * booleans and one for nullable strings. Parsing first collects each field into a local variable,
 * then copies the values it found onto a fresh RequestMonitor, so absent keys keep the object's
 * own defaults. Writing emits all eight names in one fixed order.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RequestMonitorJsonAdapter(moshi: Moshi) : JsonAdapter<RequestMonitor>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered when
   * branches in fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dns", "tls", "tcp", "response", "totalTime", "successfully", "networkCheck", "failedReason")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "dns")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "successfully")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "networkCheck")

  override fun toString(): String = "GeneratedJsonAdapter(" + "RequestMonitor" + ')'

  override fun fromJson(reader: JsonReader): RequestMonitor {
    var dns: Long? = null
    var tls: Long? = null
    var tcp: Long? = null
    var response: Long? = null
    var totalTime: Long? = null
    var successfully: Boolean? = null
    var networkCheck: String? = null
    // The Set flags separate an explicit JSON null, which overwrites the default with null, from a
    // missing key, which leaves the default in place.
    var networkCheckSet = false
    var failedReason: String? = null
    var failedReasonSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the five long fields or for successfully throws through
        // Util.unexpectedNull instead of being stored.
        0 -> dns = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dns", "dns", reader)
        1 -> tls = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "tls", "tls", reader)
        2 -> tcp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "tcp", "tcp", reader)
        3 -> response = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "response", "response", reader)
        4 -> totalTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "totalTime", "totalTime", reader)
        5 -> successfully = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "successfully", "successfully", reader)
        6 -> {
          networkCheck = nullableStringAdapter.fromJson(reader)
          networkCheckSet = true
        }
        7 -> {
          failedReason = nullableStringAdapter.fromJson(reader)
          failedReasonSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"dns": 12, "extra": 3} sets dns to 12, skips extra, and leaves the other seven
    // properties at the values RequestMonitor() gives them.
    return RequestMonitor().apply {
      this.dns = dns ?: this.dns
      this.tls = tls ?: this.tls
      this.tcp = tcp ?: this.tcp
      this.response = response ?: this.response
      this.totalTime = totalTime ?: this.totalTime
      this.successfully = successfully ?: this.successfully
      if (networkCheckSet) { this.networkCheck = networkCheck }
      if (failedReasonSet) { this.failedReason = failedReason }
    }
  }

  /**
   * A null value_ is rejected with a NullPointerException rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RequestMonitor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every property is written on each call, including the two nullable strings, which go through
    // nullableStringAdapter even when they are null.
    writer.beginObject()
    writer.name("dns")
    longAdapter.toJson(writer, value_.dns)
    writer.name("tls")
    longAdapter.toJson(writer, value_.tls)
    writer.name("tcp")
    longAdapter.toJson(writer, value_.tcp)
    writer.name("response")
    longAdapter.toJson(writer, value_.response)
    writer.name("totalTime")
    longAdapter.toJson(writer, value_.totalTime)
    writer.name("successfully")
    booleanAdapter.toJson(writer, value_.successfully)
    writer.name("networkCheck")
    nullableStringAdapter.toJson(writer, value_.networkCheck)
    writer.name("failedReason")
    nullableStringAdapter.toJson(writer, value_.failedReason)
    writer.endObject()
  }
}
