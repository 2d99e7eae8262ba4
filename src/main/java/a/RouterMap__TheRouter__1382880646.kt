/*
 * Registers fifteen routes, all under /login, with TheRouter. Each route ties a path string to an
 * activity class name, an empty action and a description. init(), the IRouterMapAPT override,
 * delegates to the companion's addRoute(), which builds one RouteItem per route and passes it to
 * addRouteItem in a fixed order. The companion also holds the same routes as JSON text in
 * ROUTERMAP0, so the Kotlin calls and the JSON must be changed together. The class keeps no state
 * of its own and holds only constants and calls into the library.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1382880646: IRouterMapAPT {

    /**
     * Registering the routes is all init() does; each call passes the same 15 items again.
     */
    override fun init() {
        addRoute()
    }

    /**
     * All the data and the registering code live in the companion, so they can be used without an
     * instance; init() is the only instance member.
     */
    companion object {

        /**
         * A fixed label naming the tool that produced this file; nothing in this class reads it.
         */
        const val TAG: String = "Created by exampledev, and KSP Version is 1.2.4."

        /**
         * As a const val, this string is inlined into any compiled code that reads it, so a change
         * here reaches those readers only when they are rebuilt.
         */
        const val THEROUTER_APT_VERSION: String = "1.2.4"

        /**
         * COUNT is 1 and ROUTERMAP0 is the only JSON constant declared here, so the two agree.
         */
        const val COUNT: Int = 1

        /**
         * This is a JSON copy of the routes added in addRoute(), with the same order and values:
         * 15 entries, each with path, className, action, description and params. Every action is
         * "" and every params is {}. When you edit a route, edit both places. For example, the
         * "/login/main" entry here pairs with RouteItem("/login/main", "...LoginActivity", "",
         * "登录页面") below.
         */
        const val ROUTERMAP0: String =
                "[{\"path\":\"/login/selectWorkType\",\"className\":\"cn.obbenix.app.login.ui.SelectWorkTypeActivity\",\"action\":\"\",\"description\":\"选择工种及技能\",\"params\":{}},{\"path\":\"/login/selectTeamCategory\",\"className\":\"cn.obbenix.app.login.ui.SelectTeamCategoryActivity\",\"action\":\"\",\"description\":\"选择经营范围\",\"params\":{}},{\"path\":\"/login/searchWorkType\",\"className\":\"cn.obbenix.app.login.ui.SearchWorkTypeActivity\",\"action\":\"\",\"description\":\"搜索工种\",\"params\":{}},{\"path\":\"/login/searchTeamCategory\",\"className\":\"cn.obbenix.app.login.ui.SearchTeamCategoryActivity\",\"action\":\"\",\"description\":\"搜索经营范围\",\"params\":{}},{\"path\":\"/login/ReBindPhoneActivity\",\"className\":\"cn.obbenix.app.login.ui.ReBindPhoneActivity\",\"action\":\"\",\"description\":\"重新绑定手机号\",\"params\":{}},{\"path\":\"/login/loginHistoryActivity\",\"className\":\"cn.obbenix.app.login.ui.LoginHistoryActivity\",\"action\":\"\",\"description\":\"登陆历史记录\",\"params\":{}},{\"path\":\"/login/main\",\"className\":\"cn.obbenix.app.login.ui.LoginActivity\",\"action\":\"\",\"description\":\"登录页面\",\"params\":{}},{\"path\":\"/login/FindAccountActivity\",\"className\":\"cn.obbenix.app.login.ui.FindAccountActivity\",\"action\":\"\",\"description\":\"找回账号页面\",\"params\":{}},{\"path\":\"/login/createIdentity\",\"className\":\"cn.obbenix.app.login.ui.CreateIdentityActivity\",\"action\":\"\",\"description\":\"创建角色\",\"params\":{}},{\"path\":\"/login/chooseRole\",\"className\":\"cn.obbenix.app.login.ui.ChooseRoleV2Activity\",\"action\":\"\",\"description\":\"选择身份\",\"params\":{}},{\"path\":\"/login/work/skill/choice\",\"className\":\"cn.obbenix.app.login.ui.ChoiceWorkerSkillActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/login/BindPhoneSuccessActivity\",\"className\":\"cn.obbenix.app.login.ui.BindPhoneSuccessActivity\",\"action\":\"\",\"description\":\"绑定手机号\",\"params\":{}},{\"path\":\"/login/AuthInfoActivity\",\"className\":\"cn.obbenix.app.login.ui.AuthInfoActivity\",\"action\":\"\",\"description\":\"实名认证信息确认\",\"params\":{}},{\"path\":\"/login/AuthActivity\",\"className\":\"cn.obbenix.app.login.ui.AuthActivity\",\"action\":\"\",\"description\":\"实名认证\",\"params\":{}},{\"path\":\"/login/region/choice\",\"className\":\"cn.obbenix.app.login.ui.AddressChoiceActivity\",\"action\":\"\",\"description\":\"地址选择\",\"params\":{}}]"

        @JvmStatic
        fun addRoute() {
            // RouteItem takes its strings by position: path, className, action, description, the
            // same order as the JSON fields. Swapping two of them still compiles, so the compiler
            // does not catch a wrong order.
            addRouteItem(
                    RouteItem(
                            "/login/selectWorkType",
                            "cn.obbenix.app.login.ui.SelectWorkTypeActivity",
                            "",
                            "选择工种及技能"
                    )
            )
            // className is plain text, so renaming or moving the activity class does not update
            // it; both this call and the matching JSON entry must be edited by hand.
            addRouteItem(
                    RouteItem(
                            "/login/selectTeamCategory",
                            "cn.obbenix.app.login.ui.SelectTeamCategoryActivity",
                            "",
                            "选择经营范围"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/searchWorkType",
                            "cn.obbenix.app.login.ui.SearchWorkTypeActivity",
                            "",
                            "搜索工种"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/searchTeamCategory",
                            "cn.obbenix.app.login.ui.SearchTeamCategoryActivity",
                            "",
                            "搜索经营范围"
                    )
            )
            // Here the last path segment repeats the class name, while /login/main and
            // /login/chooseRole use short names; either style is just a distinct string.
            addRouteItem(
                    RouteItem(
                            "/login/ReBindPhoneActivity",
                            "cn.obbenix.app.login.ui.ReBindPhoneActivity",
                            "",
                            "重新绑定手机号"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/loginHistoryActivity",
                            "cn.obbenix.app.login.ui.LoginHistoryActivity",
                            "",
                            "登陆历史记录"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/main",
                            "cn.obbenix.app.login.ui.LoginActivity",
                            "",
                            "登录页面"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/FindAccountActivity",
                            "cn.obbenix.app.login.ui.FindAccountActivity",
                            "",
                            "找回账号页面"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/createIdentity",
                            "cn.obbenix.app.login.ui.CreateIdentityActivity",
                            "",
                            "创建角色"
                    )
            )
            // Path and class need not share a name: /login/chooseRole points to
            // ChooseRoleV2Activity, so another class can take over this path by changing only the
            // className here and in ROUTERMAP0.
            addRouteItem(
                    RouteItem(
                            "/login/chooseRole",
                            "cn.obbenix.app.login.ui.ChooseRoleV2Activity",
                            "",
                            "选择身份"
                    )
            )
            // This is the only route in this file with an empty description, both here and in
            // ROUTERMAP0. It is also one of two routes with more than two path segments.
            addRouteItem(
                    RouteItem(
                            "/login/work/skill/choice",
                            "cn.obbenix.app.login.ui.ChoiceWorkerSkillActivity",
                            "",
                            ""
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/BindPhoneSuccessActivity",
                            "cn.obbenix.app.login.ui.BindPhoneSuccessActivity",
                            "",
                            "绑定手机号"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/AuthInfoActivity",
                            "cn.obbenix.app.login.ui.AuthInfoActivity",
                            "",
                            "实名认证信息确认"
                    )
            )
            addRouteItem(
                    RouteItem(
                            "/login/AuthActivity",
                            "cn.obbenix.app.login.ui.AuthActivity",
                            "",
                            "实名认证"
                    )
            )
            // Last of the 15 items, matching the last entry of ROUTERMAP0; both lists must keep
            // this same order.
            addRouteItem(
                    RouteItem(
                            "/login/region/choice",
                            "cn.obbenix.app.login.ui.AddressChoiceActivity",
                            "",
                            "地址选择"
                    )
            )
        }
    }
}
