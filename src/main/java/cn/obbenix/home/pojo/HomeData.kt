/*
 * Holds home-page data: identity fields, banner and common-app router lists, and application
 * groups that each carry their own router and item list.
 */
package cn.obbenix.home.pojo

class HomeData(
    val businessId: String?,
    val name: String?,
    val perspectiveType: String?,
    val logo: String?,

    val banners: List<AxzRouter>?,
    val application: List<Application>?,
    val commonlyUsedAppItems: List<AxzRouter>?,
    val ouType: Int?,
) {

    /**
     * Only index is mutable; it defaults to 0 and can be set after construction to give the
     * group's position.
     */
    class Application(
        val id: Long,
        val name: String,
        val icon: String,
        val appRouter: AxzRouter.Router,
        var index: Int = 0,// 第几组（第几个板块）
        val appItems: List<AxzRouter>
    )

}
