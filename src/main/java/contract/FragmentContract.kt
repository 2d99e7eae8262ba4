package contract

import android.os.Bundle
import android.view.View

/**
 * What a page fragment or dialog supplies: its layout, then its setup, which the base classes run
 * once the view exists.
 */
interface FragmentContract {
    fun getLayout(): Int

    fun initData(view: View?, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
    }

    fun initView(view: View?, savedInstanceState: Bundle?) {}

    /** The setup step of the pages that load their own Koin modules first (BaseScopeDbFragment). */
    fun loadModules(view: View?, savedInstanceState: Bundle?) {}
}
