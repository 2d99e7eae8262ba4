package cn.obbenix.job_hunting.ui.fragment

import androidx.fragment.app.Fragment

/**
 * 等价于 `{ this }` 的 lambda，作为 viewModels 的 owner 使用
 */
internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment itself, so view models are scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
