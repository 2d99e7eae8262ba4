/*
 * Binds one achievement record to a card with two variants. The "DIY" template type shows only a
 * rounded image sized from the screen width. Any other type fills the text card with a highlighted
 * title, the user's name and avatar, a subtitle, an optional project name and a date. While the
 * row is attached, cardView holds whichever variant is visible, and it returns to null on detach.
 */
package app.community.item

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import cn.obbenix.base.BaseApp
import cn.obbenix.community.R
import cn.obbenix.community.databinding.FragmentAchievementCardBinding
import cn.obbenix.community.pojo.AchieveBean
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import app.ext.dpToPx
import app.ext.loadImageWithRadius

class AchievementCardItem(val item: AchieveBean?) : BindableItem<FragmentAchievementCardBinding>() {

    /**
     * Non-null only between attach and detach, and null before the first attach.
     */
    var cardView: View? = null
        private set

    override fun getLayout(): Int {
        return R.layout.fragment_achievement_card
    }


    override fun bind(viewBinding: FragmentAchievementCardBinding, position: Int) {
        // A null item takes the else branch, so every text field is set to empty or null.
        if (item?.templateType == "DIY") {
            viewBinding.ivDiy.visibility = View.VISIBLE
            val layoutParams = viewBinding.ivDiy.layoutParams
            // The width is the screen width less 36dp. For example, 1080px at density 3 gives 1080
            // - 108 = 972px, so the height becomes 972 * 1.4 = 1360.8, truncated to 1360.
            val width = viewBinding.root.context.resources.displayMetrics.widthPixels -
                36 * (BaseApp.getApp().resources?.displayMetrics?.density ?: 1f)
            layoutParams.height = (width * 1.4).toInt()
            viewBinding.ivDiy.layoutParams = layoutParams
            // Both variants live in one layout, so each branch hides the other and a recycled view
            // never keeps the previous variant visible.
            viewBinding.layoutCard.visibility = View.GONE
            viewBinding.ivDiy.loadImageWithRadius(
                item?.templateImg.orEmpty(),
                roundRadius = 16.dpToPx(BaseApp.getApp()).toInt()
            )
        } else {
            viewBinding.ivDiy.visibility = View.GONE
            viewBinding.layoutCard.visibility = View.VISIBLE
            viewBinding.tvTitle.text = highlightTitle(
                item?.title.orEmpty(),
                item?.titleRichText?.toString().orEmpty(),
                viewBinding.tvTitle.context
            )
            viewBinding.tvTitle.requestLayout()
            viewBinding.tvName.text = item?.nikeName?.toString().orEmpty()
            viewBinding.userHead.setFace(item?.avatarUrl)
            viewBinding.ivIcon.loadImageWithRadius(item?.templateImg)
            viewBinding.tvSubTitle.text = item?.subTitle
            viewBinding.tvProject.text = item?.projectName
            viewBinding.tvProject.setVisibility(if (item?.projectName.isNullOrEmpty()) View.GONE else View.VISIBLE)
            viewBinding.tvDate.text = item?.achieveDateStr
        }
    }

    /**
     * Replaces every "{x}" in the title with highlightValue. It then makes the first occurrence of
     * that value in the result bold and 48/25 = 1.92 times the base size. If the value is not
     * found, the text comes back unstyled.
     */
    fun highlightTitle(
        originalTitle: String, highlightValue: String, context: Context
    ): SpannableStringBuilder {

        val fullTitle = originalTitle.replace("{x}", highlightValue)

        val spannable = SpannableStringBuilder(fullTitle)

        val boldSpan = StyleSpan(Typeface.BOLD)

        val startIndex = fullTitle.indexOf(highlightValue)
        if (startIndex == -1) return spannable

        val endIndex = startIndex + highlightValue.length

        spannable.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(RelativeSizeSpan(48f / 25f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * Runs after bind has set the visibilities, so the check below sees the variant chosen for
     * this item.
     */
    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<FragmentAchievementCardBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        // Remember whichever card variant is currently shown
        cardView = if (viewHolder.binding.layoutCard.visibility == View.VISIBLE) {
            viewHolder.binding.layoutCard
        } else {
            viewHolder.binding.ivDiy
        }
    }


    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<FragmentAchievementCardBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        cardView = null
    }
}
