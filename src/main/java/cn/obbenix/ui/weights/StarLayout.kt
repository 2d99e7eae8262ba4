/*
 * Shows a star rating as two stacked rows of starCount stars in this FrameLayout: a gray row and a
 * colored row drawn over it whose width is cut to the rating. init reads size, spacing, rating and
 * count attributes, falling back to the density-based defaults, then builds both rows once.
 * setSarMark later only resizes the colored row, and changing starWidth, starHeight, starDistance
 * or starCount after init has no effect, since rebuildStars runs only from init.
 */
package cn.obbenix.ui.weights

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import cn.obbenix.base.BaseApp
import cn.obbenix.resources.R

/**
 * 星级评级
 */
class StarLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    /**
     * Colored row; setSarMark resizes it, so init must have built it first.
     */
    lateinit var linearLayout: LinearLayout
    var starWidth = 12f * (BaseApp.getAppContext().resources?.displayMetrics?.density ?: 1f)
    var starHeight = 12f * (BaseApp.getAppContext().resources?.displayMetrics?.density ?: 1f)
    var starDistance = 2f * (BaseApp.getAppContext().resources?.displayMetrics?.density ?: 1f)


    //星星个数
    var starCount: Int = 5

    //评分标记
    var starMark = 4.5f

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.StarLayout).apply {
            starWidth = getDimension(R.styleable.StarLayout_starWidth, starWidth)
            starHeight = getDimension(R.styleable.StarLayout_starHeight, starHeight)
            starDistance = getDimension(R.styleable.StarLayout_starDistance, starDistance)
            starMark = getFloat(R.styleable.StarLayout_starMark, starMark)
            starCount = getInteger(R.styleable.StarLayout_starNum, starCount)
            recycle()
        }
        rebuildStars()
    }

    //初始化图标
    private fun rebuildStars() {
        removeAllViews();
        val bottomLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            (0 until starCount).forEach {
                val star = ImageView(context).apply {
                    setImageResource(R.drawable.ic_star_gray)
                    val params = LinearLayout.LayoutParams(starWidth.toInt(), starHeight.toInt())
                    // The first star has no left margin, so n stars have n - 1 gaps.
                    if (it > 0) {
                        params.leftMargin = starDistance.toInt()
                    }
                    layoutParams = params
                }
                addView(star)
            }
        }
        linearLayout =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                val realStarMark = starMark
                val number = realStarMark.toInt()
                // Width covers starMark star widths plus the gaps before the last star touched:
                // number - 1 gaps (at least 0) for a whole rating, number gaps for a fractional
                // one. Example: 36 px stars, 6 px gaps, rating 4.5 give 4.5 × 36 + 4 × 6 = 186,
                // the middle of the fifth star, which starts at 168.
                val width =
                    realStarMark * starWidth + (if (realStarMark == number.toFloat()) (number - 1).coerceAtLeast(0) else number) * starDistance
                layoutParams =
                    LayoutParams(
                        width.toInt(),
                        LayoutParams.WRAP_CONTENT
                    )
                (0 until starCount).forEach {
                    val star = ImageView(context).apply {
                        setImageResource(R.drawable.ic_star)
                        val params = LinearLayout.LayoutParams(starWidth.toInt(), starHeight.toInt())
                        if (it > 0) {
                            params.leftMargin = starDistance.toInt()
                        }
                        layoutParams = params
                    }
                    addView(star)
                }
            }
        // Added last, the colored row is drawn over the gray one.
        addView(bottomLayout)
        addView(linearLayout)
    }

    fun setSarMark(starMark: Float) {
        val starIntMark = starMark.toInt()
        val starFloatMark = starIntMark.toFloat()
        // The stored rating is rounded down to a half step: 3.7 becomes 3.5, 3.4 becomes 3.0.
        this.starMark =
            if ((starMark - starFloatMark) >= 0.5f) starFloatMark + 0.5f else starFloatMark
        val number = if (starMark == starIntMark.toFloat()) (starIntMark - 1).coerceAtLeast(0) else starIntMark
        // Same width formula as rebuildStars; only the colored row's layout params change, and no
        // stars are rebuilt.
        val width = starMark * starWidth + number * starDistance
        linearLayout.layoutParams = LayoutParams(width.toInt(), LayoutParams.WRAP_CONTENT)
    }
}
