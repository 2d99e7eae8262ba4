package cn.obbenix.job_hunting.viewmodel

import com.therouter.router.d

/**
 * Passes the video JSON, possibly null, to A under the key videoInfo.
 */
class PutVideoInfoLambda(private val data: String?) : (d) -> Unit {

    override fun invoke(it: d) {
        it.A("videoInfo", data)
    }
}
