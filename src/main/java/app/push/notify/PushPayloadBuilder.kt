/*
 * Builds the push extension maps sent for IM messages and for remote-assist requests. Each public
 * builder fills a fresh mutable map with top-level keys, then calls one helper per vendor. Each
 * helper writes one nested value under its own key: hwField, honorField, oppoField, vivoField or
 * harmonyField. No keys overlap, so the helper order does not change the result. Huawei, Honor,
 * vivo and the common block reuse the intent string from buildImUri or buildLorbeFenUri. OPPO gets
 * a JSON parameter string and Harmony gets a fixed uri with a data object. No state is kept
 * between calls.
 */
package app.push.notify

import android.content.Intent
import android.net.Uri

import json.JsonHolder

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

import org.json.JSONException
import org.json.JSONObject

/**
 * 厂商推送扩展字段构建
 */
object PushPayloadBuilder {

    /**
     * 远程协助url
     */
    private fun buildLorbeFenUri(callerAccid: String, requestId: String): String {
        // The Intent is never started. It only carries the action, data, extras and flags until
        // toUri serializes it into a string that can sit inside a push payload.
        val intent = Intent(Intent.ACTION_VIEW)
        //pushschema scheme即是deeplink的scheme
        val uriString = "pushschema://codelabpush.example/deeplink?"
        // The data URI ends in a bare "?", so the parameters travel as intent extras, not as query
        // parameters.
        intent.setData(Uri.parse(uriString))
        intent.putExtra("type", "remote_assist")
        intent.putExtra("callerAccid", callerAccid)
        intent.putExtra("requestId", requestId)
        // CLEAR_TOP is written into the launch flags of the serialized string, so it applies once
        // the receiver parses the string back into an Intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // URI_INTENT_SCHEME gives an "intent:" string that holds the action, data, flags and
        // String extras. For example, callerAccid "a1" is encoded as S.callerAccid=a1.
        return intent.toUri(Intent.URI_INTENT_SCHEME)
    }

    /**
     * IM点击跳转路由
     */
    private fun buildImUri(sessionId: String, sessionType: Int): String {
        // Same shape as buildLorbeFenUri but with type "im". Huawei, Honor, vivo and the common
        // block embed this string, so a change here alters their IM click targets at once.
        val intent = Intent(Intent.ACTION_VIEW)
        //pushschema scheme即是deeplink的scheme
        val uriString = "pushschema://codelabpush.example/deeplink?"
        intent.setData(Uri.parse(uriString))
        intent.putExtra("type", "im")
        intent.putExtra("sessionId", sessionId)
        // sessionType becomes a String extra, so whoever reads it back gets a string and must
        // parse it to get the number.
        intent.putExtra("sessionType", sessionType.toString())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent.toUri(Intent.URI_INTENT_SCHEME)
    }

    /**
     * 构建消息内容
     */
    fun buildContent(message: IMMessage?): String? {
        return null
    }

    /**
     * IM消息推送扩展字段
     */
    fun buildImPayload(message: IMMessage?): Map<String, Any>? {
        // A null message gives null. Otherwise the let block always returns the filled map from
        // inside itself, so the final return null is reached only for a null message.
        val extra = message
        extra?.let {
            val pushPayload = mutableMapOf<String, Any>()
            // The numeric enum value stays an Int for the helpers, and a String copy goes into the
            // top-level map.
            val sessionType = it.sessionType.value
            pushPayload["sessionType"] = sessionType.toString()
            // Team and super-team messages use the message's session id, and P2P messages use the
            // sender's account. Any other session type gets an empty string.
            val sessionId = when (it.sessionType) {
                SessionTypeEnum.Team, SessionTypeEnum.SUPER_TEAM -> {
                    it.sessionId
                }
                SessionTypeEnum.P2P -> {
                    it.fromAccount
                }
                else -> ""
            }
            // An empty id leaves out only the top-level sessionId key. The vendor helpers below
            // still receive the empty string and embed it.
            if (sessionId.isNotEmpty()) {
                pushPayload["sessionId"] = sessionId
            }
            pushPayload["type"] = "im"
            // The common keys notify_foreground, notify_effect, intent_uri and channel_id are
            // added only for P2P, so team messages carry only the vendor objects. The raw
            // it.sessionId is passed as toAccount to choose the channel.
            if (it.sessionType == SessionTypeEnum.P2P) {
                putCommonImFields(
                    pushPayload, sessionType, sessionId, it.sessionId
                )
            }
            // 华为厂商
            putHuaweiImField(pushPayload, sessionType, sessionId)
            // 荣耀厂商
            putHonorImField(pushPayload, sessionType, sessionId)
            // oppo IM字段
            putOppoImField(pushPayload, sessionType, sessionId)
            // vivoField
            putVivoImField(pushPayload, sessionType, sessionId)
            // 鸿蒙
            putHarmonyImField(pushPayload, sessionType, sessionId)
            return pushPayload
        }
        return null
    }

    /**
     * 远程协助推送扩展字段
     */
    fun buildLorbeFenPayload(callerAccid: String, requestId: String): Map<String, Any> {
        // Unlike the IM path, the common fields are always added here and the result is never
        // null.
        val pushPayload = mutableMapOf<String, Any>()
        pushPayload["type"] = "remote_assist"
        pushPayload["callerAccid"] = callerAccid
        pushPayload["requestId"] = requestId
        // 公共属性
        putCommonRemoteFields(pushPayload, callerAccid, requestId)
        // 华为厂商
        putHuaweiRemoteField(pushPayload, callerAccid, requestId)
        // 荣耀厂商
        putHonorRemoteField(pushPayload, callerAccid, requestId)
        // oppo 字段
        putOppoRemoteField(pushPayload, callerAccid, requestId)
        // vivoField
        putVivoRemoteField(pushPayload, callerAccid, requestId)
        // 鸿蒙
        putHarmonyRemoteField(pushPayload, callerAccid, requestId)
        return pushPayload
    }

    /**
     * IM公共扩展字段
     * @param pushPayload
     * @param sessionType
     * @param sessionId
     */
    private fun putCommonImFields(
        pushPayload: MutableMap<String, Any>,
        sessionType: Int,
        sessionId: String,
        toAccount: String
    ) {
        // These common values are strings, not numbers.
        pushPayload["notify_foreground"] = "1"
        pushPayload["notify_effect"] = "2"
        // intent_uri holds the full "intent:" string, built from the resolved session id rather
        // than from toAccount.
        pushPayload["intent_uri"] = buildImUri(sessionId, sessionType)
        // The channel comes from a substring test on toAccount. For example, "cmp_1" picks
        // "122345" and "u_1" picks "122431", the same value the remote-assist path always uses.
        pushPayload["channel_id"] = if (toAccount.contains("cmp")) "122345" else "122431"
    }

    /**
     * 荣耀 IM 字段
     * @param pushPayload
     * @param sessionType
     * @param sessionId
     */
    private fun putHonorImField(
        pushPayload: MutableMap<String, Any>,
        sessionType: Int,
        sessionId: String
    ) {
        // In this helper, hwAndroidConfig holds the Honor click action, which is type 1 plus the
        // intent string.
        val hwAndroidConfig = JSONObject()
        val androidConfig = JSONObject()
        try {
            // If any put in this block throws a JSONException, the trace is printed and honorField
            // is left out of the map entirely.
            hwAndroidConfig
                .putOpt("type", 1)
                .putOpt("intent", buildImUri(sessionId, sessionType))
            //点击行为的内容
            androidConfig.putOpt("clickAction", hwAndroidConfig)
            // 消息重要性
            androidConfig.putOpt("importance", "NORMAL")
            // Resulting shape: {notification: {clickAction: {type, intent}, importance}}.
            val payload = JSONObject()
            payload.putOpt("notification", androidConfig)
            pushPayload["honorField"] = payload
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 华为 IM 字段
     * @param pushPayload
     * @param sessionType
     * @param sessionId
     */
    private fun putHuaweiImField(
        pushPayload: MutableMap<String, Any>,
        sessionType: Int,
        sessionId: String
    ) {
        // Resulting hwField shape: {click_action: {type, intent}, androidConfig: {collapse_key,
        // urgency, category}}.
        val hwAndroidConfig = JSONObject()
        val androidConfig = JSONObject()
        androidConfig.putOpt("collapse_key", -1) //key为collapse_key，消息折叠设置。
        //消息重要性
        androidConfig.putOpt("urgency", "NORMAL")
        androidConfig.putOpt("category", "IM")
        // Only the click-action building and the final write sit inside the try. The androidConfig
        // entries above are set before it.
        try {
            hwAndroidConfig
                .putOpt("type", 1)
                .putOpt("intent", buildImUri(sessionId, sessionType))
            //compose HW config
            val hwConfig = JSONObject()
            //key为click_action，点击行为的内容。
            hwConfig.putOpt("click_action", hwAndroidConfig)
            hwConfig.putOpt("androidConfig", androidConfig)
            // The field is written only when every put in the try succeeds. Otherwise hwField is
            // absent from the map.
            pushPayload["hwField"] = hwConfig
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * OPPO IM 字段
     * @param pushPayload
     * @param sessionType
     * @param sessionId
     */
    private fun putOppoImField(
        pushPayload: MutableMap<String, Any>,
        sessionType: Int,
        sessionId: String
    ) {
        // oppoField is a plain Kotlin map, not a JSONObject like the other vendor entries, so the
        // payload map mixes value types.
        val oppoField = mutableMapOf<String, Any>()
        // 点击行为类型
        oppoField["click_action_type"] = 1
        // 点击跳转
        oppoField["click_action_activity"] = "com.oppo.codelabpush.intent.action.test"
        // 点击跳转参数
        val text = mapOf(
            "type" to "im",
            "sessionId" to sessionId,
            "sessionType" to sessionType.toString()
        )
        // The raw Map adapter serializes the parameters into JSON text in insertion order. For
        // example, sessionId "t1" with sessionType 2 gives
        // {"type":"im","sessionId":"t1","sessionType":"2"}.
        val adapter = JsonHolder.moshi.adapter(
            Map::class.java
        ).lenient()
        val themeFieldText = adapter.toJson(text)
        oppoField["action_parameters"] = themeFieldText
        // This channel_id is a fixed string, chosen independently of the common channel_id test.
        oppoField["channel_id"] = "12a12b80"
        oppoField["category"] = "IM"
        oppoField["notify_level"] = 2
        pushPayload["oppoField"] = oppoField
    }

    /**
     * vivo IM 字段
     * @param pushPayload
     * @param sessionType
     * @param sessionId
     */
    private fun putVivoImField(
        pushPayload: MutableMap<String, Any>,
        sessionType: Int,
        sessionId: String
    ) {
        // vivo takes its click target from skipContent, which holds the same kind of intent string
        // as intent_uri.
        val vivoField = JSONObject()
        vivoField.putOpt("skipType", 4)
        vivoField.putOpt("skipContent", buildImUri(sessionId, sessionType))
        vivoField.putOpt("networkType", -1)
        vivoField.putOpt("category", "IM")
        pushPayload["vivoField"] = vivoField
    }

    /**
     * 鸿蒙
     * `actionType`为1
     * @param pushPayload
     * @param sessionType
     * @param sessionId
     */
    private fun putHarmonyImField(
        pushPayload: MutableMap<String, Any>,
        sessionType: Int,
        sessionId: String
    ) {
        // The nesting is built inside-out: harmonyField = {payload: {notification: {category,
        // clickAction: {actionType, uri, data}}}}.
        val hmsField = JSONObject()
        //消息body体
        val payload = JSONObject()
        //通知消息体
        val notificationPayload = JSONObject()
        //HarmonyOS点击行为处理
        val clickAction = JSONObject()
        //操作类型
        clickAction.put("actionType", 1)
        // The uri is fixed, and only the data object varies per message.
        clickAction.put("uri", "app://push.example:8080/push/nim")

        // 点击携带的数据
        val data = JSONObject()
        // Here sessionType stays an Int, while the intent extras and OPPO parameters carry it as a
        // String.
        data.put("sessionType", sessionType)
        data.put("sessionId", sessionId)
        data.put("type", "im")
        //附加信息
        clickAction.put("data", data)

        // category消息分类
        notificationPayload.put("category", "IM")
        notificationPayload.put("clickAction", clickAction)
        payload.put("notification", notificationPayload)
        hmsField.put("payload", payload)
        // Uses put rather than putOpt. Every value here is non-null, so both behave the same for
        // these inputs.
        pushPayload["harmonyField"] = hmsField
    }

    /**
     * 远程协助公共扩展字段
     * @param pushPayload
     * @param callerAccid
     * @param requestId
     */
    private fun putCommonRemoteFields(
        pushPayload: MutableMap<String, Any>,
        callerAccid: String,
        requestId: String
    ) {
        // Same keys and string values as the IM common block, but intent_uri points at the
        // remote-assist intent string.
        pushPayload["notify_foreground"] = "1"
        pushPayload["notify_effect"] = "2"
        pushPayload["intent_uri"] = buildLorbeFenUri(callerAccid, requestId)
        // channel_id is fixed here, with no test on any account string.
        pushPayload["channel_id"] = "122431"
    }

    /**
     * 华为 远程协助字段
     * @param pushPayload
     * @param callerAccid
     * @param requestId
     */
    private fun putHuaweiRemoteField(
        pushPayload: MutableMap<String, Any>,
        callerAccid: String,
        requestId: String
    ) {
        // Same structure as the IM Huawei field. Only the click intent and urgency differ, with
        // HIGH here instead of NORMAL.
        val hwAndroidConfig = JSONObject()
        val androidConfig = JSONObject()
        androidConfig.putOpt("collapse_key", -1) //key为collapse_key，消息折叠设置。

        //消息重要性
        androidConfig.putOpt("urgency", "HIGH")
        androidConfig.putOpt("category", "IM")
        try {
            hwAndroidConfig
                .putOpt("type", 1)
                .putOpt("intent", buildLorbeFenUri(callerAccid, requestId))
            //compose HW config
            val hwConfig = JSONObject()
            //key为click_action，点击行为的内容。
            hwConfig.putOpt("click_action", hwAndroidConfig)
            hwConfig.putOpt("androidConfig", androidConfig)
            pushPayload["hwField"] = hwConfig
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 荣耀 远程协助字段
     * @param pushPayload
     * @param callerAccid
     * @param requestId
     */
    private fun putHonorRemoteField(
        pushPayload: MutableMap<String, Any>,
        callerAccid: String,
        requestId: String
    ) {
        // Same shape as the IM Honor field, still with importance NORMAL. Only the click intent
        // differs.
        val hwAndroidConfig = JSONObject()
        val androidConfig = JSONObject()
        try {
            hwAndroidConfig
                .putOpt("type", 1)
                .putOpt("intent", buildLorbeFenUri(callerAccid, requestId))
            //点击行为的内容
            androidConfig.putOpt("clickAction", hwAndroidConfig)
            // 消息重要性
            androidConfig.putOpt("importance", "NORMAL")
            val payload = JSONObject()
            payload.putOpt("notification", androidConfig)
            // As in the IM path, a JSONException in the try leaves honorField absent.
            pushPayload["honorField"] = payload
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * OPPO 远程协助字段
     * @param pushPayload
     * @param callerAccid
     * @param requestId
     */
    private fun putOppoRemoteField(
        pushPayload: MutableMap<String, Any>,
        callerAccid: String,
        requestId: String
    ) {
        // Mirrors the IM OPPO field, with the same fixed activity action, channel, category and
        // notify level.
        val oppoField = mutableMapOf<String, Any>()
        // 点击行为类型
        oppoField["click_action_type"] = 1
        // 点击跳转
        oppoField["click_action_activity"] = "com.oppo.codelabpush.intent.action.test"
        // 点击跳转参数
        val text = mapOf(
            "type" to "remote_assist",
            "callerAccid" to callerAccid,
            "requestId" to requestId
        )
        val adapter = JsonHolder.moshi.adapter(
            Map::class.java
        ).lenient()
        // Gives text such as {"type":"remote_assist","callerAccid":"a1","requestId":"r1"}, with
        // all values as strings.
        val themeFieldText = adapter.toJson(text)
        oppoField["action_parameters"] = themeFieldText
        oppoField["channel_id"] = "12a12b80"
        oppoField["category"] = "IM"
        oppoField["notify_level"] = 2
        pushPayload["oppoField"] = oppoField
    }

    /**
     * vivo 远程协助字段
     * @param pushPayload
     * @param callerAccid
     * @param requestId
     */
    private fun putVivoRemoteField(
        pushPayload: MutableMap<String, Any>,
        callerAccid: String,
        requestId: String
    ) {
        // Same keys as the IM vivo field, with skipContent pointing at the remote-assist intent
        // string.
        val vivoField = JSONObject()
        vivoField.putOpt("skipType", 4)
        vivoField.putOpt("skipContent", buildLorbeFenUri(callerAccid, requestId))
        vivoField.putOpt("networkType", -1)
        vivoField.putOpt("category", "IM")
        pushPayload["vivoField"] = vivoField
    }

    /**
     * 鸿蒙
     * `actionType`为1
     * @param pushPayload
     * @param callerAccid
     * @param requestId
     */
    private fun putHarmonyRemoteField(
        pushPayload: MutableMap<String, Any>,
        callerAccid: String,
        requestId: String
    ) {
        // Same nesting and fixed uri as the IM Harmony field. Only the keys in the data object
        // change.
        val hmsField = JSONObject()
        //消息body体
        val payload = JSONObject()
        //通知消息体
        val notificationPayload = JSONObject()
        //HarmonyOS点击行为处理
        val clickAction = JSONObject()
        //操作类型
        clickAction.put("actionType", 1)
        clickAction.put("uri", "app://push.example:8080/push/nim")

        // 点击携带的数据
        val data = JSONObject()
        // type here must match the "type" extra in buildLorbeFenUri so both click paths are
        // handled the same way.
        data.put("type", "remote_assist")
        // Both values are already Strings, so, unlike the IM sessionType, nothing changes type
        // between the intent extras and this data object.
        data.put("callerAccid", callerAccid)
        data.put("requestId", requestId)
        //附加信息
        clickAction.put("data", data)

        // category消息分类
        notificationPayload.put("category", "IM")
        notificationPayload.put("clickAction", clickAction)
        payload.put("notification", notificationPayload)
        hmsField.put("payload", payload)
        // This overwrites any earlier harmonyField, but in this builder it is the last and only
        // write of that key.
        pushPayload["harmonyField"] = hmsField
    }
}
