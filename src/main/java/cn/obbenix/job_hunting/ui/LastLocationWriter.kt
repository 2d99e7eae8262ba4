/*
 * Adds the last location to a route request as lenient Moshi JSON under the lastLocation key.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.pojo.RequestLocation
import com.therouter.router.Navigator
import json.JsonHolder

class LastLocationWriter(
    private val lastLocation: RequestLocation?
) : Function1<Navigator, Unit> {

    override fun invoke(it: Navigator) {
        // A null location stores null, not JSON.
        it.withString("lastLocation", lastLocation?.let {
            JsonHolder.moshi.adapter(RequestLocation::class.java)
                .lenient()
                .toJson(it)
        })
    }
}
