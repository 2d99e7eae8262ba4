/*
 * Passes through the repository's date-time response, and either the response or its value may be
 * null.
 */
package cn.obbenix.camerax.viewmodel

import cn.obbenix.base.pojo.HttpResponse

/**
 * Requests the server's current time.
 */
class ServerTimeFetcher(private val model: WatermarkCameraViewModel) {

    suspend fun fetch(): HttpResponse<Long?>? {
        return model.repository.getDateTime()
    }

}
