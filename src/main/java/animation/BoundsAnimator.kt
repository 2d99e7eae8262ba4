/*
 * Animates a FloatRect from a start state to an end state. setStates hands both states to
 * setObjectValues, which installs one lazily created BoundsEvaluator, and records whether
 * FloatRect.isChanged reports a difference. On each frame the evaluator blends the four edges
 * linearly by the decelerated fraction and writes them into one reused FloatRect.
 */
package animation

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import geometry.FloatRect

/**
 * 在两个状态之间平滑过渡的动画
 */
class BoundsAnimator : ValueAnimator() {
    /**
     * Created on the first setObjectValues call and kept afterwards, so later calls reuse the same
     * evaluator.
     */
    private var evaluator: BoundsEvaluator? = null

    private var changed = false

    init {
        interpolator = DecelerateInterpolator(1.5f)
    }

    override fun setObjectValues(vararg values: Any?) {
        super.setObjectValues(*values)
        if (evaluator == null) {
            evaluator = BoundsEvaluator()
        }
        setEvaluator(evaluator)
    }

    fun isStateChanged() = changed
    fun setStates(
        sState: FloatRect,
        eState: FloatRect,
    ) {
        setObjectValues(sState, eState)
        changed = FloatRect.isChanged(sState, eState)
    }

    private class BoundsEvaluator : TypeEvaluator<FloatRect> {

        // 复用同一个结果对象，避免每帧创建新实例
        var result: FloatRect? = null
        override fun evaluate(
            fraction: Float,
            startValue: FloatRect,
            endValue: FloatRect
        ): FloatRect? {
            val t = fraction
            // Each edge is blended linearly: a start left of 0, an end left of 100 and a fraction
            // of 0.5 give 50.
            val l = startValue.left() + (endValue.left() - startValue.left()) * t
            val r = startValue.right() + (endValue.right() - startValue.right()) * t
            val t1 = startValue.top() + (endValue.top() - startValue.top()) * t
            val t2 = startValue.bottom() + (endValue.bottom() - startValue.bottom()) * t
            if (result == null) {
                result = FloatRect(l, r, t1, t2)
            } else {
                result?.update(l, r, t1, t2)
            }
            return result
        }
    }

    companion object
}
