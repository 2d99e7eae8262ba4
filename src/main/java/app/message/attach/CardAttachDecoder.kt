package app.message.attach

import app.ext.packageInfo
import cn.obbenix.base.BaseApp
import cn.obbenix.nim.sdk.db.DynamicCard
import cn.obbenix.nim.sdk.msg.pojo.AxzCustomAttach
import im.attachment.RobotCustomAttachment
import json.JsonHolder

object CardAttachDecoder {
    fun parseCard(json: String?): RobotCustomAttachment? {
        var customAttach: AxzCustomAttach? = null
        json?.let {
            try {
                customAttach = JsonHolder.moshi.adapter(AxzCustomAttach::class.java).lenient().fromJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        customAttach?.let {
            if (it.msgType == "template") {
                var dynamicCard: DynamicCard? = null
                try {
                    it.msgBody?.let { body ->
                        dynamicCard = JsonHolder.moshi.adapter(DynamicCard::class.java).lenient().fromJson(body)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (it.messageExtension?.containsKey("minAppVersion") == true) {
                    val minAppVersion = it.messageExtension?.get("minAppVersion") as String?
                    if (!minAppVersion.isNullOrEmpty()) {
                        val packageInfo = BaseApp.getApplication().packageInfo
                        val versionNameT = packageInfo?.versionName?.split("-")?.get(0)

                        val currentAppVersion = if (packageInfo != null && versionNameT != null) {
                            try {
                                versionNameT.replace(".", "").toInt()
                            } catch (e: NumberFormatException) {
                                0
                            }
                        } else 0

                        val version = try {
                            minAppVersion.replace(".", "").toInt()
                        } catch (e: NumberFormatException) {
                            0
                        }

                        if (currentAppVersion < version) {
                            return null
                        }
                    }
                }
                dynamicCard?.let { card ->
                    return RobotCustomAttachment(
                        it.msgType, it.msgHeader,
                        it.msgContent, card, it.messageExtension,
                        it.peer, it.isOpMessage
                    )
                }
            }
        }
        return null
    }
}
