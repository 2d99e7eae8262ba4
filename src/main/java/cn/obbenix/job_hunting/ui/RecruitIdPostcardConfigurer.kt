/*
 * Passes the bean's recruitId to the navigator as a long; if it is null, nothing is added.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.pojo.RecruitDetailBean
import com.therouter.router.Navigator

class RecruitIdPostcardConfigurer(
    private val bean: RecruitDetailBean
) : (Navigator) -> Unit {

    override fun invoke(postcard: Navigator) {
        bean.recruitId?.toLong()?.let {
            postcard.withLong("recruitId", it)
        }
    }
}
