/*
 * Navigator option that puts the video JSON, which may be null, into the videoInfo string extra.
 */
package cn.obbenix.job_hunting.viewmodel

import com.therouter.router.Navigator

class PutVideoInfoLambda(private val data: String?) : (Navigator) -> Unit {

    override fun invoke(it: Navigator) {
        it.withString("videoInfo", data)
    }
}
