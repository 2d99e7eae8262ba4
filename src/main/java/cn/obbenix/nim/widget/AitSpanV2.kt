/*
 * Colored text span that, on click, looks up its account's user info and passes it to
 * onUserInfoClick; start and end hold positions set by callers.
 */
package cn.obbenix.nim.widget

import android.text.style.ForegroundColorSpan
import android.view.View
import chat.mention.UserClickListener
import cn.obbenix.nim.sdk.user.UserRepository
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * 自定义的@组件。
 */
@NBSInstrumented
abstract class AitSpanV2(val accountId: String?, textColor: Int) : ForegroundColorSpan(textColor),
    UserClickListener {
    var start = 0
    var end = 0
    /**
     * A null account, "ait_all", or an account with no user info ends without the callback; every
     * return path calls onClickEventExit so each enter is paired with an exit.
     */
    final override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        val account = accountId ?: run {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        if (account == "ait_all") {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        val userInfo = UserRepository.instance.getUserInfo(account) ?: run {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        onUserInfoClick(v, userInfo)
        NBSActionInstrumentation.onClickEventExit()
    }
}
