/*
 * Handles scanned QR text. Content must start with "axzo"; the rest is decoded through the model's
 * comm repository service into a map. The map's "type" entry picks the branch: QR login, a team or
 * project code screen, a worker code screen, or one of two invite screens. Each route passes
 * fields from the map as extras. Some branches first check the client role and show a toast or do
 * nothing instead, and exceptions from any step are caught and logged.
 */
package cn.obbenix.app.webview.native_hook

import app.ext.logError
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import cn.obbenix.common.utils.QrCodeHelper
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator

internal class QrCodeScanLambda(
    private val content: String,
    private val model: AxzNativeModel,
) {
    suspend operator fun invoke() {
        try {
            if (content.startsWith("axzo")) {
                // Because content starts with the prefix, replaceFirst strips exactly that leading
                // prefix, so "axzoABC" becomes "ABC".
                val text = content.replaceFirst("axzo", "")
                // A null service or a null decode result returns silently with no toast, and a
                // non-map result fails the cast and lands in the catch below.
                val qrMap = model.commRepositoryService()?.decodeQrCode(text) as Map<String, Any?>? ?: return
                val type = qrMap["type"] as? String
                // An unknown or missing type falls to the empty else branch and does nothing.
                when (type) {
                    "login" -> {
                        val isGeneralUser = ClientContext.instance.isGeneralUser()
                        if (isGeneralUser) {
                            // A missing or non-string value becomes an empty link id rather than
                            // null.
                            val linkId = (qrMap["value"] as? String).orEmpty()
                            QrCodeHelper.loginByQr(linkId)
                        } else {
                           showAppToast("请使用管理人员App扫码")
                        }
                    }
                    "1" -> {
                        // Any Number type is accepted and converted to Long, and a missing or
                        // non-numeric value yields 0.
                        val qrcodeId = (qrMap["qrcodeId"] as? Number)?.toLong() ?: 0L
                        RouteNavigator.getInstance().navigate(
                            "/resume/RenderTeamOrProjectQrCodeActivity",
                            model.currentContext()
                        ) {
                            it.withInt("type", 1)
                            it.withLong("qrcodeId", qrcodeId)
                        }
                    }
                    "2" -> {
                        val qrcodeId = (qrMap["qrcodeId"] as? Number)?.toLong() ?: 0L
                        RouteNavigator.getInstance().navigate(
                            "/resume/RenderTeamOrProjectQrCodeActivity",
                            model.currentContext()
                        ) {
                            it.withInt("type", 2)
                            it.withLong("qrcodeId", qrcodeId)
                        }
                    }
                    "personal" -> {
                        // If the user manager service is null, isLeader defaults to true, so
                        // navigation still proceeds.
                        val isLeader = model.userManagerService()?.isLeader() ?: true
                        if (isLeader) {
                            // workerId may be null here and is passed to the route unchanged.
                            val workerId = qrMap["value"] as? String
                            RouteNavigator.getInstance().navigate(
                                "/resume/RenderWorkerQrCodeActivity",
                                model.currentContext()
                            ) {
                                it.withString("workerId", workerId)
                                it.withInt("type", 1)
                            }
                        } else {
                            showAppToast("工人身份不能邀请工人加入班组")
                        }
                    }
                    "team" -> {
                        val clientContext = ClientContext.instance
                        // Ignored when isGeneralUser() holds and isWorkerClient() does not
                        if (!clientContext.isGeneralUser() || clientContext.isWorkerClient()) {
                            val linkId = qrMap["value"] as? String
                            // A missing operatingUserId is sent as 0, not omitted.
                            val userId = (qrMap["operatingUserId"] as? Number)?.toLong() ?: 0L
                            RouteNavigator.getInstance().navigate(
                                "/home/ScanQrCodeApplyTeamActivity",
                                model.currentContext()
                            ) {
                                // In this branch type is always "team", forwarded as the route's
                                // type extra.
                                it.withString("type", type)
                                it.withString("value", linkId)
                                it.withLong("operatingUserId", userId)
                            }
                        }
                    }
                    "proj_invite" -> {
                        val clientContext = ClientContext.instance
                        // Ignored when isGeneralUser() holds and isWorkerClient() does not
                        if (!clientContext.isGeneralUser() || clientContext.isWorkerClient()) {
                            val linkId = qrMap["value"] as? String
                            val userId = (qrMap["operatingUserId"] as? Number)?.toLong() ?: 0L
                            RouteNavigator.getInstance().navigate(
                                "/resume/ApplyTeamDetailActivity",
                                model.currentContext()
                            ) {
                                // In this branch type is always "proj_invite", forwarded as the
                                // route's type extra.
                                it.withString("type", type)
                                it.withString("value", linkId)
                                it.withLong("operatingUserId", userId)
                            }
                        }
                    }
                    else -> {}
                }
            } else {
                // Content without the prefix is rejected with a toast before any decoding is
                // attempted.
                showAppToast("该二维码无效")
            }
        } catch (e: Exception) {
            // Failures from decoding, casts or navigation end here and are logged, not rethrown.
            logError(e)
        }
    }
}
