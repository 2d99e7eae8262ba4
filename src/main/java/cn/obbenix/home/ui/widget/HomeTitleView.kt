/*
 * Title bar view that shows which workspace the user is in and routes taps from it. Its three
 * services are looked up lazily through RouteNavigator and may be null, so every use is null-safe.
 * Each constructor adds the same lazily built TextView and installs the same click handler. The
 * text stays empty until refreshTitle is called, and that method reads the workspace type again
 * each time.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import cn.obbenix.base.BaseApp
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.resources.R
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import app.ext.setThrottledClickListener
import app.ext.dpToPx
import app.ext.getColorFromRes
import app.ui.util2.setDrawableRight
import app.ui.util2.buildText

class HomeTitleView : FrameLayout {

    /**
     * Lazy, so the lookup runs on the first click or refresh rather than during construction.
     */
    private val projectManagerService by lazy { provideProjectManagerService() }

    private val loginRepositoryService by lazy { provideLoginService() }

    private val userManagerService by lazy { provideUserManagerService() }

    private val textView: TextView by lazy {
        TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT)
            // Left padding only; the arrow drawable sits at the right end, and long names are cut
            // to one line with an ellipsis.
            setPadding(20.dpToPx(BaseApp.getApp()).toInt(), 0, 0, 0)
            setDrawableRight(cn.obbenix.home.R.drawable.ic_arrowdrop)
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            isSingleLine = true
            setTextColor(this@HomeTitleView.getColorFromRes(R.color.text_1d2129))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    constructor(context: Context) : super(context) {
        addView(textView)
        setThrottledClickListener {
            // A null type, also when the service is missing, counts as no workspace.
            val curWorkspaceType = projectManagerService?.workspaceType
            if (curWorkspaceType == null) {
                // Only an explicit true takes this branch; false or null opens the create-identity
                // page.
                if (userManagerService?.isVerified == true) {
                    loginRepositoryService?.handleRemoveEnt(false)
                } else {
                    RouteNavigator.getInstance().navigate("/login/createIdentity", context)
                }
            } else {
                // Any non-null type comes here, including values that refreshTitle does not label.
                RouteNavigator.getInstance().navigate("/home/switchRole", context)
            }
        }
    }

    /**
     * Same view and click handling as the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(textView)
        setThrottledClickListener {
            val curWorkspaceType = projectManagerService?.workspaceType
            if (curWorkspaceType == null) {
                if (userManagerService?.isVerified == true) {
                    loginRepositoryService?.handleRemoveEnt(false)
                } else {
                    RouteNavigator.getInstance().navigate("/login/createIdentity", context)
                }
            } else {
                RouteNavigator.getInstance().navigate("/home/switchRole", context)
            }
        }
    }

    /**
     * Same view and click handling as the other constructors; used when a default style attribute
     * is given.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(textView)
        setThrottledClickListener {
            val curWorkspaceType = projectManagerService?.workspaceType
            if (curWorkspaceType == null) {
                if (userManagerService?.isVerified == true) {
                    loginRepositoryService?.handleRemoveEnt(false)
                } else {
                    RouteNavigator.getInstance().navigate("/login/createIdentity", context)
                }
            } else {
                RouteNavigator.getInstance().navigate("/home/switchRole", context)
            }
        }
    }

    /**
     * 判断展示什么角色下的什么名称
     */
    fun refreshTitle() {
        // Read at call time, so the title reflects the type when refresh is called, not when the
        // view was built. Type 2 shows the project label and workspaceName, 1 shows the enterprise
        // label and ouName, and null or any other value shows only the bold placeholder; a missing
        // name leaves nothing after the divider.
        val curWorkspaceType = projectManagerService?.workspaceType
        textView.buildText {
            when (curWorkspaceType) {
                2 -> {
                    appendBold("项目")
                    append("  ")
                    appendImage(R.drawable.ic_home_header_divier_line)
                    append("  ")
                    append(projectManagerService?.workspaceName ?: "")
                }
                1 -> {
                    appendBold("企业")
                    append("  ")
                    appendImage(R.drawable.ic_home_header_divier_line)
                    append("  ")
                    append(projectManagerService?.ouName ?: "")
                }
                else -> {
                    appendBold("未加入任何企业/队伍")
                }
            }
        }
    }

    private fun provideLoginService(): LoginServiceProvider? {
        // Returns null when the navigator has no such service; the lazy field then keeps that null
        // and never looks up the service again.
        return RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }
    private fun provideProjectManagerService(): ProjectManagerService? {
        return RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    private fun provideUserManagerService(): UserManagerService? {
        return RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
}
