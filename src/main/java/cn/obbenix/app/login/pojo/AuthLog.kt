package cn.obbenix.app.login.pojo

import java.io.Serializable

/**
 * Serializable record of one authentication attempt. dataScenes holds an AuthLogScene value
 * string, and count starts at 0.
 */
data class AuthLog(
    var dataScenes: String? = null, // 场景认证,verified:常规认证 substitute:替工认证,workerRegistration:现场访客登记,visitorRegistration:现场登记
    var startTime: Long? = null, // 开始认证时间
    var endTime: Long? = null,// 认证结束时间
    var commitTime: Long? = null,// 提交时间
    var realName: String? = null,//真实姓名
    var idCard: String? = null,//证件号码
    var deviceKind: String? = null,//终端类型
    var count: Int = 0, // 拍摄人脸照片次数
    var imgUrl: String? = null,//人脸照片url
    var uuid: String? = null,//本记录uuid
): Serializable
