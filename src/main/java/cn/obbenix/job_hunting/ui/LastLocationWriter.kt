package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.pojo.RequestLocation
import com.therouter.router.d_2
import json.JsonHolder

class LastLocationWriter(
    private val lastLocation: RequestLocation?
) : Function1<d_2, Unit> {

    /**
     * With no last location, the key is still written, with a null value. The lenient adapter
     * serialises it as JSON.
     */
    override fun invoke(it: d_2) {
        it.A("lastLocation", lastLocation?.let {
            JsonHolder.moshi.adapter(RequestLocation::class.java)
                .lenient()
                .toJson(it)
        })
    }
}
