/*
 * Turns picked media into a JSON list of not-yet-uploaded video records, then hands that JSON to
 * the callback or opens the preview page with it.
 */
package cn.obbenix.job_hunting.viewmodel

import android.content.Context
import cn.obbenix.job_hunting.pojo.VideoInfo
import cn.obbenix.job_hunting.pojo.VideoStatus
import cn.obbenix.services.RouteNavigator
import com.luck.picture.lib.entity.LocalMedia
import json.JsonHolder
import java.math.BigDecimal
import java.math.RoundingMode

class MediaListCallback(
    private val callBack: ((String?) -> Unit)?,
    private val context: Context
) : (List<LocalMedia>?) -> Unit {
    override fun invoke(list: List<LocalMedia>?) {
        // A null list gives null JSON; null entries are dropped, so a list holding only nulls
        // gives an empty JSON array.
        val videoJson = list
            ?.filterNotNull()
            ?.map {
                VideoInfo(
                    videoTime = BigDecimal.valueOf(it.duration, 3).setScale(
                        0,
                        RoundingMode.UP
                    ).toInt(),
                    path = it.realPath,
                    videoStatus = VideoStatus.NOT_UPLOAD
                )
            }
            ?.let { JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it) }
        // Without a callback the selected videos open in the preview page
        callBack?.invoke(videoJson)
            ?: RouteNavigator.getInstance().navigate(
                "/job/AddPreviewVideoActivity",
                context,
                PutVideoInfoLambda(videoJson)
            )
    }
}
