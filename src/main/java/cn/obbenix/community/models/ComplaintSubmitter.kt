/*
 * Submits the complaint parameter map through the repository; invoking it returns the repository's
 * Boolean result.
 */
package cn.obbenix.community.models

/**
 * 投诉数据提交类
 */
class ComplaintSubmitter(
    private val model: CommunityUserHomePageViewModel,
    private val params: Map<String, Any>
) : suspend () -> Boolean {

    override suspend operator fun invoke() = model.getRepository().submitComplaint(params)
}
