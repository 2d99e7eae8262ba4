/*
 * A start/end range with a broken flag, converted to and from org.json objects that use the same
 * three keys.
 */
package cn.obbenix.nim.sdk.msg.pojo

import org.json.JSONException
import org.json.JSONObject

data class Segment(var start: Int, var end: Int, var broken: Boolean = false) {
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("start", start)
        json.put("end", end)
        json.put("broken", broken)
        return json
    }

    companion object {
        /**
         * 解析Json对象, 获取段
         *
         * @param jsonObject [JSONObject].
         * @return [Segment].
         */
        @Throws(JSONException::class)
        fun parseFromJson(jsonObject: JSONObject?): Segment? {
            // A null object yields null rather than throwing, but a missing or mistyped key still
            // throws JSONException from getInt or getBoolean.
            if (jsonObject == null) {
                return null
            }

            return Segment(
                jsonObject.getInt("start"),
                jsonObject.getInt("end"),
                jsonObject.getBoolean("broken")
            )
        }
    }
}
