/*
 * Binds one dissolve-team failure record into a list row: its title, a message with one substring
 * tinted green, and an action label that appears only when the record carries a route URL. Tapping
 * the row navigates to that URL through AppRouter, throttled to one tap per interval. When the URL
 * is empty, tapping does nothing.
 */
package app.alvavo

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.xwray.groupie.databinding.BindableItem
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.router.AppRouter
import cn.obbenix.resume.R
import cn.obbenix.resume.databinding.ItemDisbandTeamFailBinding
import cn.obbenix.resume_services.pojo.DissolveTeamFailData

class DisbandTeamFailItem(
    val data: DissolveTeamFailData
) : BindableItem<ItemDisbandTeamFailBinding>() {

    override fun getLayout(): Int = R.layout.item_disband_team_fail

    override fun bind(viewBinding: ItemDisbandTeamFailBinding, position: Int) {
        val appUrl = data.appUrl.orEmpty()
        val msg = data.msg.orEmpty()
        val highLight = data.highLight.orEmpty()
        // Only the first occurrence is tinted. An empty highLight still matches at index 0, so the
        // span runs from 0 to 0. Any exception from setSpan is only logged, and the text then
        // shows untinted.
        val start = msg.indexOf(highLight)
        val stringSpan = SpannableString(msg)
        if (start != -1) {
            try {
                stringSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#08A86D")),
                    start,
                    start + highLight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        viewBinding.titleView.text = data.title
        viewBinding.introView.text = stringSpan
        viewBinding.operationTv.text = data.buttonMsg
        // The label is hidden when there is no URL, which matches the early return in the click
        // handler below.
        viewBinding.operationTv.setVisibleOrGone(appUrl.isNotEmpty())
        viewBinding.root.setThrottledClickListenerSeconds {
            if (appUrl.isEmpty()) {
                return@setThrottledClickListenerSeconds
            }
            AppRouter.get().navigateFromContext(viewBinding.root.context, appUrl)
        }
    }
}
