/*
 * Converts Monitor objects to and from JSON objects with Moshi, mapping sixteen fixed keys to
 * Monitor properties. Delegate adapters for each property type are looked up once from the Moshi
 * instance at construction and used in both directions. fromJson reads keys in any order into
 * locals that each have a presence flag. It then copies only the keys that appeared onto a fresh
 * Monitor, so absent keys keep Monitor's defaults. toJson writes every key in one fixed order and
 * hands null properties to their delegates as null, so whether those keys appear depends on the
 * writer's serializeNulls setting.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class MonitorJsonAdapter(moshi: Moshi) : JsonAdapter<Monitor>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering or inserting names means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "source", "networkState", "hardwareInfo", "requestTravel", "requestUrl", "ip", "location",
        "h5Info", "systemType", "terminal", "deviceKind", "deviceNo", "appVersion", "ouId",
        "workspaceId", "createTime"
    )

    /**
     * One adapter serves all eleven String properties, even though it was looked up under the name
     * "source".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "source"
    )

    private val nullableHardwareInfoAdapter: JsonAdapter<HardwareInfo?> =
        moshi.adapter<HardwareInfo?>(HardwareInfo::class.java, emptySet(), "hardwareInfo")

    private val nullableRequestMonitorAdapter: JsonAdapter<RequestMonitor?> =
        moshi.adapter<RequestMonitor?>(RequestMonitor::class.java, emptySet(), "requestTravel")

    private val nullableLocationAdapter: JsonAdapter<Location?> =
        moshi.adapter<Location?>(Location::class.java, emptySet(), "location")

    private val nullableH5InfoAdapter: JsonAdapter<H5Info?> =
        moshi.adapter<H5Info?>(H5Info::class.java, emptySet(), "h5Info")

    /**
     * Looked up with the boxed Long type, so that createTime can be read and written as JSON null
     * instead of requiring a primitive number.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "createTime")

    override fun toString(): String {
        // The capacity of 29 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 7 for "Monitor" and 1 for the closing parenthesis.
        return StringBuilder(29).append("GeneratedJsonAdapter(").append("Monitor")
            .append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Monitor {
        // The next token must be an object, so a JSON null here makes beginObject throw; a
        // nullable Monitor needs this adapter wrapped with nullSafe().
        reader.beginObject()
        var source: String? = null
        // Each flag records whether its key appeared at all, separately from its value. A key
        // given as JSON null must still overwrite the Monitor default, while an absent key must
        // leave that default alone.
        var sourceSet = 0
        var networkState: String? = null
        var networkStateSet = 0
        var hardwareInfo: HardwareInfo? = null
        var hardwareInfoSet = 0
        var requestTravel: RequestMonitor? = null
        var requestTravelSet = 0
        var requestUrl: String? = null
        var requestUrlSet = 0
        var ip: String? = null
        var ipSet = 0
        var location: Location? = null
        var locationSet = 0
        var h5Info: H5Info? = null
        var h5InfoSet = 0
        var systemType: String? = null
        var systemTypeSet = 0
        var terminal: String? = null
        var terminalSet = 0
        var deviceKind: String? = null
        var deviceKindSet = 0
        var deviceNo: String? = null
        var deviceNoSet = 0
        var appVersion: String? = null
        var appVersionSet = 0
        var ouId: String? = null
        var ouIdSet = 0
        var workspaceId: String? = null
        var workspaceIdSet = 0
        var createTime: Long? = null
        var createTimeSet = 0
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index in options. A duplicate key
            // runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    sourceSet = 1
                }

                1 -> {
                    networkState = nullableStringAdapter.fromJson(reader)
                    networkStateSet = 1
                }

                2 -> {
                    hardwareInfo = nullableHardwareInfoAdapter.fromJson(reader)
                    hardwareInfoSet = 1
                }

                3 -> {
                    requestTravel = nullableRequestMonitorAdapter.fromJson(reader)
                    requestTravelSet = 1
                }

                4 -> {
                    requestUrl = nullableStringAdapter.fromJson(reader)
                    requestUrlSet = 1
                }

                5 -> {
                    ip = nullableStringAdapter.fromJson(reader)
                    ipSet = 1
                }

                6 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    locationSet = 1
                }

                7 -> {
                    h5Info = nullableH5InfoAdapter.fromJson(reader)
                    h5InfoSet = 1
                }

                8 -> {
                    systemType = nullableStringAdapter.fromJson(reader)
                    systemTypeSet = 1
                }

                9 -> {
                    terminal = nullableStringAdapter.fromJson(reader)
                    terminalSet = 1
                }

                10 -> {
                    deviceKind = nullableStringAdapter.fromJson(reader)
                    deviceKindSet = 1
                }

                11 -> {
                    deviceNo = nullableStringAdapter.fromJson(reader)
                    deviceNoSet = 1
                }

                12 -> {
                    appVersion = nullableStringAdapter.fromJson(reader)
                    appVersionSet = 1
                }

                13 -> {
                    ouId = nullableStringAdapter.fromJson(reader)
                    ouIdSet = 1
                }

                14 -> {
                    workspaceId = nullableStringAdapter.fromJson(reader)
                    workspaceIdSet = 1
                }

                15 -> {
                    // A number that is not integral or does not fit in a Long makes this read
                    // throw, which aborts the whole Monitor.
                    createTime = nullableLongAdapter.fromJson(reader)
                    createTimeSet = 1
                }

            }
        }
        // This consumes the closing brace, so the reader is positioned after this object before
        // the result is built.
        reader.endObject()
        // Monitor is built with its no-argument constructor and filled through setters, so it
        // needs mutable properties. For example, {"ip":null,"x":1} skips x, sets ip to null and
        // leaves the other fifteen properties at their defaults.
        val result = Monitor().apply {
            if (sourceSet != 0) {
                this.source = source
            }
            if (networkStateSet != 0) {
                this.networkState = networkState
            }
            if (hardwareInfoSet != 0) {
                this.hardwareInfo = hardwareInfo
            }
            if (requestTravelSet != 0) {
                this.requestTravel = requestTravel
            }
            if (requestUrlSet != 0) {
                this.requestUrl = requestUrl
            }
            if (ipSet != 0) {
                this.ip = ip
            }
            if (locationSet != 0) {
                this.location = location
            }
            if (h5InfoSet != 0) {
                this.h5Info = h5Info
            }
            if (systemTypeSet != 0) {
                this.systemType = systemType
            }
            if (terminalSet != 0) {
                this.terminal = terminal
            }
            if (deviceKindSet != 0) {
                this.deviceKind = deviceKind
            }
            if (deviceNoSet != 0) {
                this.deviceNo = deviceNo
            }
            if (appVersionSet != 0) {
                this.appVersion = appVersion
            }
            if (ouIdSet != 0) {
                this.ouId = ouId
            }
            if (workspaceIdSet != 0) {
                this.workspaceId = workspaceId
            }
            if (createTimeSet != 0) {
                this.createTime = createTime
            }
        }
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: Monitor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, and all of them are written every
        // time, whichever keys were present when the object was read.
        writer.beginObject()
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("networkState")
        nullableStringAdapter.toJson(writer, value.networkState)
        writer.name("hardwareInfo")
        nullableHardwareInfoAdapter.toJson(writer, value.hardwareInfo)
        writer.name("requestTravel")
        nullableRequestMonitorAdapter.toJson(writer, value.requestTravel)
        writer.name("requestUrl")
        nullableStringAdapter.toJson(writer, value.requestUrl)
        writer.name("ip")
        nullableStringAdapter.toJson(writer, value.ip)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value.location)
        writer.name("h5Info")
        nullableH5InfoAdapter.toJson(writer, value.h5Info)
        writer.name("systemType")
        nullableStringAdapter.toJson(writer, value.systemType)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, value.terminal)
        writer.name("deviceKind")
        nullableStringAdapter.toJson(writer, value.deviceKind)
        writer.name("deviceNo")
        nullableStringAdapter.toJson(writer, value.deviceNo)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("ouId")
        nullableStringAdapter.toJson(writer, value.ouId)
        writer.name("workspaceId")
        nullableStringAdapter.toJson(writer, value.workspaceId)
        writer.name("createTime")
        nullableLongAdapter.toJson(writer, value.createTime)
        writer.endObject()
    }
}
