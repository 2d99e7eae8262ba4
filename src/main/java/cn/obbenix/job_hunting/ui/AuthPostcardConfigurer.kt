/*
 * Adds the string "publishRecruit" under "KEY" to a router navigator before navigating.
 */
package cn.obbenix.job_hunting.ui

import com.therouter.router.Navigator

object AuthPostcardConfigurer : (Navigator) -> Unit {

    override fun invoke(postcard: Navigator) {
        postcard.withString(
            "KEY",
            "publishRecruit"
        )
    }
}
