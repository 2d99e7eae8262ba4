package cn.obbenix.job_hunting.ui.fragment

import androidx.fragment.app.Fragment

/**
 * 等价于 `{ this }` 的 lambda，作为 viewModels 的 owner 使用
 */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment it was built with.
     */
    override fun invoke(): Fragment = fragment
}
