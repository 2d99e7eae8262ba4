/*
 * Loads personal info for a possibly null person id through the view model's repository.
 */
package cn.obbenix.community.models

/**
 * 获取个人信息
 */
class PersonalInfoFetcher(
    private val model: CommunityUserHomePageViewModel,
    private val personId: Long?
) {

    suspend operator fun invoke() = model.getRepository().getPersonalInfo(personId)
}
