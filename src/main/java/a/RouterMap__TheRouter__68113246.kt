/*
 * Registers sixteen routes with TheRouter's route table, each tying a /labour/... path to a fully
 * qualified class name. The companion's addRoute does the work: it builds one RouteItem per path
 * and passes each one to addRouteItem in a fixed order. init, required by IRouterMapAPT, only
 * forwards to addRoute. ROUTERMAP0 carries a JSON array listing the same paths and class names in
 * the same order, while COUNT, TAG and THEROUTER_APT_VERSION are plain constants. The class holds
 * no state of its own; what addRouteItem does with each item is decided outside this file.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

/**
 * Keep tells code shrinkers to leave this class and its members under their own names, which
 * matters for any class that is looked up by name rather than through a direct reference.
 */
@Keep
public class RouterMap__TheRouter__68113246 : IRouterMapAPT {
    companion object {
        /**
         * Set to 1, and the companion declares exactly one ROUTERMAP constant, ROUTERMAP0.
         */
        const val COUNT = 1

        /**
         * A JSON array of 16 objects whose keys path, className, action and description follow the
         * argument order of the RouteItem calls below. Each action is an empty string and each
         * params is an empty object, which matches addRoute never calling addParams in this class.
         */
        const val ROUTERMAP0 = "[{\"path\":\"/labour/selectPublishJobTypeActivity\",\"className\":\"cn.obbenix.labour.ui.SelectPublishJobTypeActivity\",\"action\":\"\",\"description\":\"\u53d1\u5e03\u62db\u5de5\u5355\u9009\u62e9\u6280\u80fd\u6807\u7b7e\u548c\u5de5\u79cd\",\"params\":{}},{\"path\":\"/labour/SelectLabourTypeActivity\",\"className\":\"cn.obbenix.labour.ui.SelectLabourTypeActivity\",\"action\":\"\",\"description\":\"\u7528\u5de5\u9009\u62e9\u6280\u80fd\u6807\u7b7e\",\"params\":{}},{\"path\":\"/labour/ReviewLabourActivity\",\"className\":\"cn.obbenix.labour.ui.ReviewLabourActivity\",\"action\":\"\",\"description\":\"\u5ba1\u6838\u4e2d\",\"params\":{}},{\"path\":\"/labour/PublishLabourActivity\",\"className\":\"cn.obbenix.labour.ui.PublishLabourActivity\",\"action\":\"\",\"description\":\"\u53d1\u5e03\u7528\u5de5\",\"params\":{}},{\"path\":\"/labour/LabourManagementActivity\",\"className\":\"cn.obbenix.labour.ui.OrderManagementActivity\",\"action\":\"\",\"description\":\"\u8ba2\u5355\u7ba1\u7406\",\"params\":{}},{\"path\":\"/labour/LabourSchemeFilterActivity\",\"className\":\"cn.obbenix.labour.ui.LabourSchemeFilterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/labour/LabourListActivity\",\"className\":\"cn.obbenix.labour.ui.LabourListActivity\",\"action\":\"\",\"description\":\"\u6211\u7684\u62db\u5de5\u5355\",\"params\":{}},{\"path\":\"/labour/LabourDetailActivity\",\"className\":\"cn.obbenix.labour.ui.LabourDetailActivity\",\"action\":\"\",\"description\":\"\u7528\u5de5\u8be6\u60c5\",\"params\":{}},{\"path\":\"/labour/LabourAuthListActivity\",\"className\":\"cn.obbenix.labour.ui.LabourAuthListActivity\",\"action\":\"\",\"description\":\"\u5de5\u79cd\u8ba4\u8bc1\u7ba1\u7406\",\"params\":{}},{\"path\":\"/labour/LabourAuthActivity\",\"className\":\"cn.obbenix.labour.ui.LabourAuthActivity\",\"action\":\"\",\"description\":\"\u5de5\u79cd\u8ba4\u8bc1\",\"params\":{}},{\"path\":\"/labour/WorkOrderActivity\",\"className\":\"cn.obbenix.labour.ui.JobOrderActivity\",\"action\":\"\",\"description\":\"\u5de5\u4eba-\u6211\u7684\u8ba2\u5355\u5217\u8868\",\"params\":{}},{\"path\":\"/labour/CustomQuoteUnitActivity\",\"className\":\"cn.obbenix.labour.ui.CustomQuoteUnitActivity\",\"action\":\"\",\"description\":\"\u81ea\u5b9a\u4e49\u5176\u4ed6\u5355\u4f4d\",\"params\":{}},{\"path\":\"/labour/OrderAcceptedSuccess\",\"className\":\"cn.obbenix.labour.ui.ApplySuccessActivity\",\"action\":\"\",\"description\":\"\u63a5\u5355\u6210\u529f\u9875\u9762\",\"params\":{}},{\"path\":\"/labour/ApplySuccessActivity\",\"className\":\"cn.obbenix.labour.ui.AnswerStructureActivity\",\"action\":\"\",\"description\":\"\u7b54\u9898\u8ba4\u8bc1\u7ed3\u679c\u9875\u9762\",\"params\":{}},{\"path\":\"/labour/AddLabourResultActivity\",\"className\":\"cn.obbenix.labour.ui.AddLabourResultActivity\",\"action\":\"\",\"description\":\"\u5de5\u79cd\u53cd\u9988\u843d\u5730\u9875\",\"params\":{}},{\"path\":\"/labour/ShareLabourDetailDialog\",\"className\":\"cn.obbenix.labour.dialog.ShareLabourDetailDialog\",\"action\":\"\",\"description\":\"\u5206\u4eab\u7528\u5de5\u8be6\u60c5\u5f39\u7a97\",\"params\":{}}]"

        const val TAG = "Created by routerdev, and KSP Version is 1.2.4."

        const val THEROUTER_APT_VERSION = "1.2.4"

        /**
         * JvmStatic exposes addRoute as a static method of the class itself, so Java code can call
         * it without going through the Companion instance.
         */
        @JvmStatic
        fun addRoute() {
            // Each RouteItem takes four strings: the lookup path, the class name to open, an empty
            // action and a description. All sixteen paths and all sixteen class names are
            // distinct, so no call in this method passes a path that an earlier call in it already
            // passed.
            addRouteItem(RouteItem(
                "/labour/selectPublishJobTypeActivity",
                "cn.obbenix.labour.ui.SelectPublishJobTypeActivity",
                "",
                "发布招工单选择技能标签和工种"
            ))
            addRouteItem(RouteItem(
                "/labour/SelectLabourTypeActivity",
                "cn.obbenix.labour.ui.SelectLabourTypeActivity",
                "",
                "用工选择技能标签"
            ))
            addRouteItem(RouteItem(
                "/labour/ReviewLabourActivity",
                "cn.obbenix.labour.ui.ReviewLabourActivity",
                "",
                "审核中"
            ))
            addRouteItem(RouteItem(
                "/labour/PublishLabourActivity",
                "cn.obbenix.labour.ui.PublishLabourActivity",
                "",
                "发布用工"
            ))
            addRouteItem(RouteItem(
                "/labour/LabourManagementActivity",
                "cn.obbenix.labour.ui.OrderManagementActivity",
                "",
                "订单管理"
            ))
            // This is the only item here with an empty description, and its JSON entry also has an
            // empty description, so the two lists agree.
            addRouteItem(RouteItem(
                "/labour/LabourSchemeFilterActivity",
                "cn.obbenix.labour.ui.LabourSchemeFilterActivity",
                "",
                ""
            ))
            addRouteItem(RouteItem(
                "/labour/LabourListActivity",
                "cn.obbenix.labour.ui.LabourListActivity",
                "",
                "我的招工单"
            ))
            addRouteItem(RouteItem(
                "/labour/LabourDetailActivity",
                "cn.obbenix.labour.ui.LabourDetailActivity",
                "",
                "用工详情"
            ))
            addRouteItem(RouteItem(
                "/labour/LabourAuthListActivity",
                "cn.obbenix.labour.ui.LabourAuthListActivity",
                "",
                "工种认证管理"
            ))
            addRouteItem(RouteItem(
                "/labour/LabourAuthActivity",
                "cn.obbenix.labour.ui.LabourAuthActivity",
                "",
                "工种认证"
            ))
            addRouteItem(RouteItem(
                "/labour/WorkOrderActivity",
                "cn.obbenix.labour.ui.JobOrderActivity",
                "",
                "工人-我的订单列表"
            ))
            addRouteItem(RouteItem(
                "/labour/CustomQuoteUnitActivity",
                "cn.obbenix.labour.ui.CustomQuoteUnitActivity",
                "",
                "自定义其他单位"
            ))
            addRouteItem(RouteItem(
                "/labour/OrderAcceptedSuccess",
                "cn.obbenix.labour.ui.ApplySuccessActivity",
                "",
                "接单成功页面"
            ))
            addRouteItem(RouteItem(
                "/labour/ApplySuccessActivity",
                "cn.obbenix.labour.ui.AnswerStructureActivity",
                "",
                "答题认证结果页面"
            ))
            addRouteItem(RouteItem(
                "/labour/AddLabourResultActivity",
                "cn.obbenix.labour.ui.AddLabourResultActivity",
                "",
                "工种反馈落地页"
            ))
            // The last item is the only one whose class lives in the dialog package instead of ui;
            // addRouteItem receives it in the same form as the others.
            addRouteItem(RouteItem(
                "/labour/ShareLabourDetailDialog",
                "cn.obbenix.labour.dialog.ShareLabourDetailDialog",
                "",
                "分享用工详情弹窗"
            ))
        }
    }

    /**
     * Each call repeats all 16 addRouteItem calls with identical items. Nothing here records that it
     * already ran.
     */
    override fun init() {
        // Forwards to the static addRoute, so registering through an IRouterMapAPT instance and
        // calling the companion method directly run the same sixteen calls.
        addRoute()
    }
}
