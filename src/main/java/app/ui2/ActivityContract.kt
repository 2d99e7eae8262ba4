package app.ui2

import android.content.Context
import android.os.Bundle

/**
 * What a page activity supplies: its layout, then its setup, which BaseActivity runs once the
 * layout is set.
 */
interface ActivityContract {
    fun getContext(): Context

    fun getLayout(): Int

    fun initData(savedInstanceState: Bundle?) {
        initFragment(savedInstanceState)
        initView(savedInstanceState)
    }

    fun initFragment(savedInstanceState: Bundle?) {}

    fun initView(savedInstanceState: Bundle?) {}
}
