package cn.obbenix.map.location

import cn.obbenix.map.repository.PersonPositionRepository
import app.util.ProcessChecker
import logging.Logger

/**
 * 位置上报：将定位点批量上报到服务端。
 */
internal object LocationUploader {

    /**
     * 批量上报定位点，并通过 block 回调下一次上报的间隔（毫秒）。
     */
    suspend fun reportLocations(
        context: android.content.Context,
        locations: List<LocationCollector.LocationPoint>,
        block: (Long) -> Unit
    ) {
        // 列表接口使用驼峰字段名：longitude、latitude、address
        val positionsString = locations.map { location ->
            mapOf(
                "longitude" to location.longitude,
                "latitude" to location.latitude,
                "address" to location.address
            )
        }

        // 检测前后台状态：前台上传 backgroundUpload=false，后台上传 backgroundUpload=true
        val isFront = ProcessChecker.isAppForeground(context)
        // isFront is read once, so the flag sent and the AutoStartStore branch below always agree.
        val body = mapOf(
            "backgroundUpload" to !isFront,
            "positions" to positionsString
        )

        val result = PersonPositionRepository.uploadPosition(body)

        // 前台上报与后台上报分别通知 AutoStartStore（无论上报结果如何）
        if (isFront) {
            AutoStartStore.markKeepAliveRestored()
        } else {
            AutoStartStore.onAppStart()
        }

        // 从服务端数据获取上报频率（秒），兜底 30 秒，限制在 30~1800 秒之间
        val interval = (result?.uploadFrequency?.takeIf { it > 0 } ?: 30L)
            .coerceIn(30L, 1800L)
            .times(1000L)
        Logger.log("tomLog ===report done===, server=${result?.uploadFrequency}s, next=${interval}ms")
        // Always called, even when result is null. For example, server 10 s or null gives 30000
        // ms, and 3600 s gives 1800000 ms.
        block(interval)
    }
}
