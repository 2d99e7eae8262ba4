/*
 * Binds a worker's pending-task card: a header, a body of key/value rows or fallback text, up to
 * two action buttons, and a tap target on the whole card. bind hides the card when item is null;
 * otherwise it runs bindHeader, bindDisplayItems and bindButtons. Button taps go through
 * handleButtonJump. Depending on the card's biz type, it either passes auto accept or revoke to
 * WorkbenchViewModel, or navigates through AppRouter, sometimes after appending isAutoHandle=true
 * to the URL.
 */
package team.home

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.Item
import app.ext.setLeftDrawable
import app.ext.setThrottledClickListenerSeconds
import app.ext.setVisibleOrGone
import app.ext.setVisibleOrInvisible
import app.router.AppRouter
import app.ui.util2.formatRelativeDate
import cn.obbenix.team.R
import cn.obbenix.team.databinding.ItemWorkerHomePendingBinding
import cn.obbenix.team.databinding.ItemWorkerHomePendingCardBinding
import cn.obbenix.team.v3.pojo.ButtonsData
import cn.obbenix.team.v3.pojo.DisplayOnCardKeyValuesData
import cn.obbenix.team.v3.pojo.PendingUrlData
import cn.obbenix.team.v3.pojo.WorkerPendingData
import cn.obbenix.team.v3.ui.viewmodel.WorkbenchViewModel

/**
 * 工人待办卡片
 */
class WorkerPendingItem(
    val item: WorkerPendingData?,
    val viewModel: WorkbenchViewModel
) : BindableItem<ItemWorkerHomePendingBinding>() {

    override fun getLayout(): Int = R.layout.item_worker_home_pending

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the identityCode, so two null items, or two items with null codes, are
        // treated as the same item.
        return other is WorkerPendingItem && other.item?.identityCode == item?.identityCode
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content equality relies on the equals of WorkerPendingData.
        return other is WorkerPendingItem && other.item == item
    }

    override fun bind(viewBinding: ItemWorkerHomePendingBinding, position: Int) {
        val target = item
        // A null item collapses the whole card to GONE and skips all binding and listeners.
        if (target == null) {
            viewBinding.root.visibility = View.GONE
            return
        }
        // The card is set back to visible because a recycled view may have been hidden by an
        // earlier null bind.
        viewBinding.root.visibility = View.VISIBLE

        bindHeader(viewBinding, target)
        bindDisplayItems(viewBinding, target)
        bindButtons(viewBinding, target)

        // 待办整卡跳详情：url 优先；缺省时兜底拼 todoDetail
        viewBinding.root.setThrottledClickListenerSeconds {
            val target = item?.cardUrl?.url?.url?.takeIf { it.isNotBlank() }
                ?: "__UNI__APP_ID_2#todoDetail?identityCode=${item?.identityCode.orEmpty()}"
            AppRouter.get().navigateFromContext(it.context, target)
        }
    }

    /**
     * 填充标题、工作区、Promoter 头像与创建时间
     */
    private fun bindHeader(viewBinding: ItemWorkerHomePendingBinding, target: WorkerPendingData) {
        viewBinding.title.text = target.title
        viewBinding.title.setLeftDrawable(
            if (target.deadlineTimestamp?.let { System.currentTimeMillis() > it } == true) R.drawable.ic_worker_home_overdue else R.drawable.ic_worker_home_overdue_empty
        )
        viewBinding.workspaceName.text = target.workspaceName
        viewBinding.workspaceName.setVisibleOrGone(!target.workspaceName.isNullOrBlank())
        viewBinding.avatar.setFace(target.promoterIcon)
        viewBinding.avatar.setVisibleOrInvisible(!target.promoterIcon.isNullOrBlank())
        viewBinding.userName.text = target.promoterName
        viewBinding.userName.setVisibleOrInvisible(!target.promoterName.isNullOrBlank())
        // The text is null and the view is gone when createTimestamp is null.
        viewBinding.createTimestamp.text = target.createTimestamp?.let { it.formatRelativeDate("MM-dd HH:mm", "yyyy-MM-dd HH:mm") }
        viewBinding.createTimestamp.setVisibleOrGone(target.createTimestamp != null)

    }

    /**
     * displayOnCardKeyValues 优先渲染字段卡片；未配置时用 content 灰色兜底
     */
    private fun bindDisplayItems(
        viewBinding: ItemWorkerHomePendingBinding,
        target: WorkerPendingData
    ) {
        // The container is cleared first, because a recycled view would otherwise keep the rows
        // from earlier binds and add new ones after them.
        viewBinding.displayContainer.removeAllViews()
        val context = viewBinding.displayContainer.context
        val keyValues = target.displayOnCardKeyValues
        // Each key/value pair gets its own inflated row. When the list is null or empty, one grey
        // text view showing content is added instead.
        if (!keyValues.isNullOrEmpty()) {
            keyValues.forEach { kv ->
                viewBinding.displayContainer.addView(createKeyValueView(context, kv))
            }
        } else {
            viewBinding.displayContainer.addView(createContentView(context, target.content))
        }
    }

    /**
     * 填充按钮区：buttons 过滤 style 含 OVER_CARD 取最多 2 个，首个居右、末个居左
     */
    private fun bindButtons(viewBinding: ItemWorkerHomePendingBinding, target: WorkerPendingData) {
        // Only buttons whose style contains OVER_CARD are kept, up to two in list order. For
        // example, [A(OVER_CARD), B, C(OVER_CARD), D(OVER_CARD)] gives [A, C].
        val overCardButtons = target.modelV3?.buttons.orEmpty()
            .filter { it.style?.contains("OVER_CARD") == true }
            .take(2)
        if (overCardButtons.isEmpty()) {
            viewBinding.buttonGroup.visibility = View.GONE
            return
        }
        viewBinding.buttonGroup.visibility = View.VISIBLE
        // With two buttons, the first goes on the right and the last on the left, so [A, C] puts A
        // right and C left. With one button, only the right slot is used and the left is hidden.
        if (overCardButtons.size > 1) {
            viewBinding.btnLeft.visibility = View.VISIBLE
            viewBinding.btnLeft.styleButton(target, overCardButtons.last())
            viewBinding.btnRight.styleButton(target, overCardButtons.first())
        } else {
            viewBinding.btnLeft.visibility = View.GONE
            viewBinding.btnRight.styleButton(target, overCardButtons.first())
        }
    }

    private fun TextView.styleButton(item: WorkerPendingData?, data: ButtonsData) {
        // A style containing HIGH_LIGHT gets white text on the filled background; any other style
        // gets green text on the plain background.
        if (data.style?.contains("HIGH_LIGHT") == true) {
            setTextColor(Color.parseColor("#FFFFFF"))
            setBackgroundResource(cn.obbenix.resources.R.drawable.button_primary_theme_color_selector_r99)
        } else {
            setTextColor(Color.parseColor("#08A86D"))
            setBackgroundResource(cn.obbenix.resources.R.drawable.button_primary_theme_color_plain_selector_r99)
        }

        text = data.name
        // The listener is replaced on every bind, so a recycled button acts on the current card
        // and button data.
        setThrottledClickListenerSeconds { view ->
            handleButtonJump(view.context, item, data)
        }
    }

    private fun handleButtonJump(
        context: Context,
        item: WorkerPendingData?,
        buttonData: ButtonsData
    ) {
        // Only buttons in the JUMP category do anything. Any other category, or a missing url
        // object, returns without action.
        if (buttonData.category != "JUMP") {
            return
        }
        val urlObj = buttonData.url ?: return
        // A null URL string becomes empty after trimming, and that empty string is still routed.
        val url = urlObj.url?.trim().orEmpty()
        when {
            // 任务类卡片：autoAction 自动动作直接复用 ViewModel 内置流程，否则追加 isAutoHandle 打开
            item?.bizExtParamObj?.isTask() == true -> {
                handleTaskUrl(context, item, urlObj, url)
            }

            // 记录类卡片：携带 isAutoHandle 打开
            item?.bizExtParamObj?.isWorkRecord() == true -> {
                openWithAutoHandle(context, url)
            }

            else -> {
                AppRouter.get().navigateFromContext(context, url)
            }
        }
    }

    /**
     * 工人端任务待办 url 的特殊处理：autoAction 自动同意/撤回（交给 ViewModel 处理），
     * 其余追加 isAutoHandle 参数后打开
     */
    private fun handleTaskUrl(
        context: Context,
        item: WorkerPendingData,
        urlObj: PendingUrlData,
        url: String
    ) {
        // accept is checked before revoke, so a URL containing both is handled as accept. accept
        // is passed to the view model as 1 and revoke as 2.
        if (url.contains("autoAction=accept")) {
            viewModel.handleAutoAction(1, item, urlObj)
            return
        }
        if (url.contains("autoAction=revoke")) {
            viewModel.handleAutoAction(2, item, urlObj)
            return
        }
        openWithAutoHandle(context, url)
    }

    private fun openWithAutoHandle(context: Context, url: String) {
        // "a/b?x=1" becomes "a/b?x=1&isAutoHandle=true", and "a/b" becomes
        // "a/b?isAutoHandle=true".
        val targetUrl = if (url.contains("?")) "$url&isAutoHandle=true" else "$url?isAutoHandle=true"
        AppRouter.get().navigateFromContext(context, targetUrl)
    }

    /**
     * 无字段卡片时用纯文本展示 content
     */
    private fun createContentView(context: Context, content: String?): View {
        // The fallback text is grey, 17sp, full width and at most two lines, ellipsized at the
        // end; a null content leaves it empty.
        return TextView(context).apply {
            setTextColor(Color.parseColor("#86909c"))
            textSize = 17f
            text = content
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Kv 卡片通过布局展示
     */
    private fun createKeyValueView(context: Context, data: DisplayOnCardKeyValuesData) =
        ItemWorkerHomePendingCardBinding.inflate(LayoutInflater.from(context)).let { viewBinding ->
            viewBinding.name.text = data.key
            viewBinding.content.text = data.getValueTip()
            // The inflated root is returned for bindDisplayItems to add to displayContainer.
            viewBinding.root
        }

    companion object
}
