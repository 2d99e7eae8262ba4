package cn.obbenix.facelib_services

import android.content.Context
import androidx.annotation.Keep

/**
 * 人脸采集服务
 */
@Keep
interface FaceExpHelperService {

    /**
     * 初始化算法
     */
    fun initFace(context: Context)

    /**
     * 开始采集人脸
     */
    fun startCollect(
        context: Context,
        isOpenActionLive: Boolean = true,
        isOpenColorLive: Boolean = false,
        isShowCollectFailView: Boolean = true,
        callback: FaceCollectCallback
    )

    /**
     * 释放资源
     */
    fun release()
}
