/*
 * Fetches achievements for one touch channel through the view model's repository on each invoke.
 */
package cn.obbenix.community.models

/**
 * 成就事件数据获取处理类
 */
class AchieveFetcher(
    private val model: CommunityUserHomePageViewModel,
    private val touchChannel: Int
) {

    suspend operator fun invoke() = model.getRepository().getAchieveByTouch(touchChannel)
}
