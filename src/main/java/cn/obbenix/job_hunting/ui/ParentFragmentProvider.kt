/*
 * Supplier that always returns the same fragment given at construction.
 */
package cn.obbenix.job_hunting.ui

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
