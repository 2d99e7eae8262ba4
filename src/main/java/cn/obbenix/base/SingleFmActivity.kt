/*
 * Activity that hosts one fragment named by the class name in the intent extra PARAMS_NAME.
 * initFragment loads that class and builds it through its no-argument constructor. It then gives
 * the fragment all the intent extras as arguments and puts it into contentFrameLayout.
 */
package cn.obbenix.base

import android.os.Bundle
import androidx.fragment.app.FragmentFactory

class SingleFmActivity : BaseActivity() {

    private val layoutId: Int = R.layout.activity_single_fragment_core

    override fun getLayout() = layoutId

    override fun initFragment(savedInstanceState: Bundle?) {
        if (!intent.hasExtra("PARAMS_NAME")) {
            throw IllegalArgumentException("don not have the class name of the fragment to instantiate.")
        }

        // A null extra value skips the block and reaches the exception at the end, and inside the
        // block only ClassNotFoundException and ClassCastException are caught and turned into that
        // same exception.
        val fragmentClassPath = intent.getStringExtra("PARAMS_NAME")
        try {
            fragmentClassPath?.let {
                FragmentFactory.loadFragmentClass(classLoader, it).run {
                    getConstructor().newInstance()?.let { fragment ->
                        // The fragment reads what the intent carries (e.g. a records page's "type").
                        fragment.arguments = intent.extras
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.contentFrameLayout, fragment)
                            .commit()
                        // Returning here keeps a committed fragment from reaching the final throw.
                        return
                    }
                }
            }
        } catch (e: ClassNotFoundException) {
        } catch (e: ClassCastException) {
        }

        throw IllegalArgumentException("don not have the class name of the fragment to instantiate.")
    }

    companion object {

    }

}
