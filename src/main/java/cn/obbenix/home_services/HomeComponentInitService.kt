/*
 * Kept service contract for home-module setup: it initializes the engine with a context, exposes
 * an income fragment and builds a legal dialog from a string and a fragment manager.
 */
package cn.obbenix.home_services

import android.content.Context
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@Keep
interface HomeComponentInitService {
    fun initHomeEngine(context: Context)
    val incomeFragment: Fragment
    fun getLegalFragment(
        curl: String,
        supportFragmentManager: FragmentManager, onClick: () -> Unit): DialogFragment
}
