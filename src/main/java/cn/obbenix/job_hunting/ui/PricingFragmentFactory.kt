/*
 * Factory that creates a new PricingFragment instance on every call.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.ui.fragment.PricingFragment

object PricingFragmentFactory : () -> PricingFragment {
    override fun invoke(): PricingFragment = PricingFragment()
}
