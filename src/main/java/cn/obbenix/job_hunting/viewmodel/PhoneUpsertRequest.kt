/*
 * Wraps the phone upsert as a suspend function, so the repository call runs only when invoked,
 * once for each invocation, with the stored phone.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.PlatformUpsertBean

/**
 * 手机信息更新请求
 * 
 * @param model ViewModel实例，用于获取repository
 * @param phone 手机号码
 */
internal class PhoneUpsertRequest(
    private val model: MyRecruitViewModel,
    private val phone: String
) : suspend () -> HttpResponse<PlatformUpsertBean> {
    override suspend fun invoke(): HttpResponse<PlatformUpsertBean> {
        return MyRecruitViewModel.Companion.repositoryOf(model).upsertPhone(phone)
    }
}
