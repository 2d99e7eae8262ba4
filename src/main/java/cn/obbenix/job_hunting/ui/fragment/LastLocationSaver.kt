/*
 * Navigator hook that attaches the last request location to a route as a lenient Moshi JSON string
 * under the "lastLocation" key.
 */
package cn.obbenix.job_hunting.ui.fragment

import com.therouter.router.Navigator
import cn.obbenix.job_hunting.pojo.RequestLocation
import json.JsonHolder

internal class LastLocationSaver(private val lastLocation: RequestLocation?) : (Navigator) -> Unit {
    override fun invoke(it: Navigator) {
        // A null location still reaches withString, as a null value, so the key is always passed.
        val lastLocationJson = if (lastLocation != null) {
            JsonHolder.moshi.adapter(RequestLocation::class.java).lenient()
                .toJson(lastLocation)
        } else {
            null
        }
        it.withString("lastLocation", lastLocationJson)
    }
}
