package cn.obbenix.job_hunting.ui.fragment

import com.therouter.router.d_2
import cn.obbenix.job_hunting.pojo.RequestLocation
import json.JsonHolder

private class LastLocationSaver(private val lastLocation: RequestLocation?) : (d_2) -> Unit {
    override fun invoke(it: d_2) {
        // A null location is passed on as null; otherwise it is written as JSON through a lenient
        // adapter.
        val lastLocationJson = if (lastLocation != null) {
            JsonHolder.moshi.adapter(RequestLocation::class.java).lenient()
                .toJson(lastLocation)
        } else {
            null
        }
        it.A("lastLocation", lastLocationJson)
    }
}
