/*
 * Describes one home-screen module parsed from JSON by Moshi-generated adapters: a numeric style
 * plus optional payload lists and beans that default to null when absent. The style is mapped to a
 * layout resource id, which serves as the multi-item view type. Nested classes hold the applet,
 * kanban and banner entries.
 */
package cn.obbenix.home.pojo

import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.home.R
import cn.obbenix.home_services.pojo.HomeCardInfoBean
import cn.obbenix.home_services.pojo.HomeDataBoardBean
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeBean(
    val style: Int?,//模块类型 1 团队数据面板 2 工作数据面板 3 推荐应用 4 通知公告 5 轮播图 6 工作看板 7 工作任务
    val applets: List<HomeApplets>? = null,
    val banner: List<Banner>? = null,
    val homeTaskData: HomeWorkerTask? = null,
    val workerCardInfoBean: HomeCardInfoBean? = null,
    val teamCardInfoBean: TeamCardInfoBean? = null,
    val filterTypeBean: MessageListBean? = null,
    val homeDataBoar: List<HomeDataBoardBean>? = null
) : MultiItemEntity {
    /**
     * Layout ids come from R, so item types are resource ids rather than the 1–7 style codes, and
     * each style maps to its own layout.
     */
    companion object {
        //团队数据面板
        val HomeDataTeamInfo = R.layout.layout_axzo_home_team_info

        //工作数据面板
        val HomeDataWorkInfo = R.layout.layout_axzo_home_work_info

        //推荐应用
        val HomeBeanAppletsGroup = R.layout.layout_axzo_home_applets_group

        //通知公告
        val HomeDataNotice = R.layout.layout_axzo_home_notice

        //轮播图
        val HomeBeanBanner = R.layout.layout_axzo_home_banner

        //工作看板
        val HomeDataKanBan = R.layout.layout_axzo_home_data_kanban

        //工作任务
        val HomeDataWorkTask = R.layout.layout_axzo_home_work_task
    }

    /**
     * Style 3, and any unknown or null style, uses the applets group layout; for example, style 9
     * renders as recommended applets.
     */
    override val itemType: Int get() {
        return when (style) {
            1 -> HomeDataTeamInfo
            2 -> HomeDataWorkInfo
            3 -> HomeBeanAppletsGroup
            4 -> HomeDataNotice
            5 -> HomeBeanBanner
            6 -> HomeDataKanBan
            7 -> HomeDataWorkTask
            else -> HomeBeanAppletsGroup
        }
    }

    /**
     * Every field is non-null without a default, so an applet entry whose JSON lacks any of them
     * fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class HomeApplets(
        val clickType: Int,//点击类型
        val icon: String, //icon图标
        val title: String, // 标题
        val content: String,// 副标题
        val jumpUrl: String, //跳转链接
        val secondContent: String,//次级内容
        val secondJumpUrl: String,//次级跳转链接
    )

    @JsonClass(generateAdapter = true)
    data class DataKanban(
        val data: String
    )

    @JsonClass(generateAdapter = true)
    data class Banner(
        val url: String//图片url
    )
}
