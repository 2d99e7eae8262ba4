package cn.obbenix.common.dingding

import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Posts messages to a DingTalk group robot (robot/send?access_token=...). */
class DingTalkClient(private val baseUrl: String = "https://oapi.dingtalk.com/") {

    private val client by lazy { OkHttpClient() }

    /** The robot's answer ({"errcode": 0, "errmsg": "ok"} when sent); null when the server gave no body. */
    suspend fun send(token: String, message: Map<String, Any>): Map<String, Any>? = withContext(Dispatchers.IO) {
        val body = JsonHolder.moshi.adapter(Map::class.java).toJson(message)
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url("${baseUrl}robot/send?access_token=$token").post(body).build()
        client.newCall(request).execute().use { response ->
            val text = response.body?.string()
            @Suppress("UNCHECKED_CAST")
            if (text.isNullOrEmpty()) null else JsonHolder.moshi.adapter(Map::class.java).fromJson(text) as Map<String, Any>?
        }
    }
}
