package cn.obbenix.user_services.pojo

import com.squareup.moshi.i

/**
 * trueOrFalse has no default, so every JSON object must carry it.
 */
@i(generateAdapter = true)
class WorkWriteInfo(
    val trueOrFalse: Boolean
)
