package cn.obbenix.community_services

import android.content.Context
import androidx.annotation.Keep

/** The community's video playback engine, started once after launch. */
@Keep
interface CommunityVideoService {
    fun initEngine(context: Context)
}
