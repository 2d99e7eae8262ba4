/*
 * Turns a tap on a chat card button into navigation or a preset reply, depending on the button's
 * action type. Link-style actions take a URL from the client-specific URL config if one is
 * present. Otherwise they fall back to the action paths, picked by platform priority. Preset
 * buttons send a reply built from the message's server id, the card view id and the preset type.
 * Both navigation and replies run inside viewModel.performMessageAction, and the receiving View
 * supplies the context for routing and the toast.
 */
package app.chat.card

import android.view.View
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import app.router.AppRouter
import cn.obbenix.nim.sdk.db.ActionPath
import cn.obbenix.nim.sdk.db.CardActionType
import cn.obbenix.nim.sdk.db.CardButton
import cn.obbenix.nim.viewmodel.NimMessageViewModel
import cn.obbenix.services.ClientContext
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 卡片按钮接口
 */
internal interface CardActions {

    /**
     * 通用按钮处理器
     */
    fun View.handleButtonClick(
        viewModel: NimMessageViewModel,
        message: IMMessage,
        button: CardButton?,
        cardViewId: String?
    ) {
        // A null button does nothing at all, not even the toast.
        if (button == null) {
            return
        }
        when (button.action) {
            CardActionType.DETAIL, CardActionType.JUMP, CardActionType.ACTION -> {
                val urlConfig = button.urlConfig
                // When a URL config exists it decides alone, and action paths are never consulted.
                // A manager client whose config has only an appWorker URL does not navigate.
                if (urlConfig != null) {
                    // The client type picks the config branch: manager clients read appManager and
                    // all others read appWorker.
                    val url = if (ClientContext.isManagerClient()) {
                        urlConfig.appManager?.android?.url
                    } else {
                        urlConfig.appWorker?.android?.url
                    }
                    if (!url.isNullOrEmpty()) {
                        viewModel.performMessageAction(message) {
                            AppRouter.get().navigateFromContext(context, url)
                        }
                    }
                    return
                }
                // Reached only when urlConfig is null. A matched path whose URL is null or empty
                // also does nothing.
                if (findActionPath(button) != null) {
                    val url = findActionPath(button)?.url
                    if (!url.isNullOrEmpty()) {
                        viewModel.performMessageAction(message) {
                            AppRouter.get().navigateFromContext(context, url)
                        }
                    }
                }
            }
            CardActionType.PRESET_BUTTON -> {
                // Both the card view id and the preset type are required, and missing either one
                // ignores the tap silently.
                if (cardViewId.isNullOrEmpty() || button.presetButtonType.isNullOrEmpty()) {
                    return
                }

                viewModel.performMessageAction(message) {
                    viewModel.sendPresetReply(
                        message.serverId.toString(),
                        cardViewId,
                        button.presetButtonType
                    )
                }
            }
            else -> {
                // Any other action type shows an upgrade prompt, using this View as the toast's
                // anchor.
                ToastUtils.showToast(this, "当前版本不支持，请升级APP后查看")
            }
        }
    }

    /**
     * Platform priority is independent of list order: a WEB_VIEW entry wins even if an ANDROID
     * entry comes first. The result is null when actionPaths is null or no platform matches.
     */
    private fun findActionPath(button: CardButton): ActionPath? {
        return button.actionPaths?.find { it.platform == "WEB_VIEW" } // 优先查找 "WEB_VIEW" 平台
            ?: button.actionPaths?.find { it.platform == "MINI_PROGRAM" } // 其次查找 "MINI_PROGRAM" 平台
            ?: button.actionPaths?.find { it.platform == "ANDROID" } // 最后查找 "ANDROID" 平台
    }
}
