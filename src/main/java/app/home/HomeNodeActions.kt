/*
 * Home-screen helpers for workspace nodes. handleNodeClick throttles taps, then either switches
 * organization through the view model or asks it for a permission check. showApplyPermission turns
 * that check's result into a dialog or a route to the apply page. showDownloadSuccess links a
 * download notice to the offline project tree. showGuide runs a two-step overlay guide around the
 * drawer and writes false to "isTipsGuide" in MMKV when it ends.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import app.activity.ActivityStack
import app.ext.invisible
import app.ext.makeVisible
import app.ext.setThrottledClickListener
import app.util.ToastUtils
import app.ext.showToastMessage
import app.router.AppRouter
import app.snackbar.showSnackbar
import cn.obbenix.base.BaseApp
import cn.obbenix.home.databinding.LayoutHomeGuideBubbleBinding
import cn.obbenix.home.models.WorkspaceViewModel
import cn.obbenix.home.pojo.ApplyPermissionBean
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.home.ui.widget.GuideView
import cn.obbenix.resources.R
import cn.obbenix.ui.dialogs.readSavedFlag
import cn.obbenix.ui.dialogs.showCommDialog
import com.tencent.mmkv.MMKV

/*
 * 首页节点相关的操作辅助（节流点击、弹窗流程、跳转拼接等）
 */

private var lastClickTime = 0L

fun Context.handleNodeClick(
    view: View,
    node: EnterpriseNode,
    viewModel: WorkspaceViewModel?
) {
    // lastClickTime is one file-level value, so every caller on every screen shares the same
    // throttle window.
    val currentTime = System.currentTimeMillis()
    // The window is measured from the last accepted tap, because ignored taps return before the
    // update. With an accepted tap at 1000 ms, a tap at 1500 ms is dropped (500 < 800) and a tap
    // at 1800 ms passes (800 is not < 800).
    if (currentTime - lastClickTime < 800) return
    lastClickTime = currentTime

    // A null authorization, or authorized being false or null, counts as unauthorized and goes to
    // the permission check.
    val isAuthorized = node.authorization?.authorized == true
    if (isAuthorized) {
        // A workspaceType of 1 labels the dialog text with the enterprise wording; any other value
        // uses the project wording.
        val workspaceType = if (node.workspaceType == 1) "企业" else "项目"
        // If the saved flag is already true, the switch happens at once and no dialog is shown.
        // The dialog is tagged with the same key that readSavedFlag reads.
        readSavedFlag("isCheckBoxTipsDialog") { isCheckBoxTipsDialog ->
            if (isCheckBoxTipsDialog) {
                viewModel?.switchOrg(node.organizationalNodeId, node.ouId, node.workspaceId)
            } else {
                showCommDialog {
                    setDialogTag("isCheckBoxTipsDialog")
                    // The dialog is not cancelable and ignores outside touches, so it can only be
                    // left through its buttons.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    title("确定要切换${workspaceType}吗？")
                    content("切换后，将仅展示「${node.name}」的数据")
                    negativeButton("暂不切换")
                    positiveButton("确定切换") {
                        viewModel?.switchOrg(node.organizationalNodeId, node.ouId, node.workspaceId)
                    }
                }
            }
        }
    } else {
        // If viewModel is null, nothing happens in either branch.
        viewModel?.applyPermissionCheck(node)
    }
}

/**
 * 处理权限请求结果的弹窗
 */
fun Context.showApplyPermission(
    data: ApplyPermissionBean?,
    isApplyNode: Boolean
) {
    // When params is present, it is appended as a query string. For example, params "a=1" gives
    // ".../applyPermission?a=1".
    var applyUrl = "__UNI__PLACEHOLDER_APP_ID_1#/applyPermission"
    if (data?.params != null) {
        applyUrl += "?${data.params}"
    }
    // A null data has no isPass, so it falls to the info dialog with the default title and empty
    // content.
    if (data?.isPass == true) {
        // isApplyNode decides whether the user first confirms in a dialog or is routed straight to
        // the apply page.
        if (isApplyNode) {
            showCommDialog {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                title(data.title ?: "暂无权限")
                content(data.desc ?: "")
                negativeButton("取消")
                positiveButton("申请权限") {
                    // The labelled receiver passes the Context, not the dialog builder that is
                    // this inside the lambda.
                    AppRouter.get()
                        .navigateFromContext(this@showApplyPermission, applyUrl)
                }
            }
        } else {
            AppRouter.get().navigateFromContext(this, applyUrl)
        }
    } else {
        showCommDialog {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            title(data?.title ?: "暂无权限")
            content(data?.desc ?: "")
            negativeButton("")
            positiveButton("知道了") {
                // No action
            }
        }
    }
}

/**
 * 展示下载成功的 Snackbar
 */
fun showDownloadSuccess() {
    // The snackbar needs an Activity. When the stack has no top activity, an application-context
    // toast is shown instead.
    val currentActivity = ActivityStack.getInstance().topActivity
    if (currentActivity != null) {
        currentActivity.showSnackbar(
            duration = 5000,
            resId = R.layout.layout_drawing_download_succeed
        ) {
            // Tapping the snackbar opens the offline project tree from the same activity that
            // shows it.
            currentActivity.openOfflineProjectTree()
        }
    } else {
        ToastUtils.showToast(BaseApp.appContext(), "图纸下载成功")
    }
}

internal fun Activity.openOfflineProjectTree() {
    AppRouter.get()
        .navigateFromContext(this, "__UNI__PLACEHOLDER_APP_ID_2#/projectTree?isOffline=1")
}

/**
 * 显示新手引导
 */
fun Activity.showGuide(
    drawerLayout: DrawerLayout,
    firstView: View?,
    secondView: View?,
    mmkv: MMKV
) {
    // Both highlight targets are required; if either is missing, no guide is shown.
    if (firstView == null || secondView == null) return
    val guideView = GuideView(this)
    // The full-screen guide overlay is added on top of the activity content.
    addContentView(guideView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    guideView.highlightView(firstView)

    // The bubble layout is inflated without a parent and attached only at the end, after its
    // listeners are set.
    val bubbleBinding =
        LayoutHomeGuideBubbleBinding.inflate(LayoutInflater.from(this), null, false)

    // A right swipe with the drawer closed moves to step two. A left swipe with the drawer open
    // ends the guide. Other swipes do nothing.
    guideView.setSwipeListener { isSwipeRight ->
        if (isSwipeRight) {
            if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START)
                bubbleBinding.firstLayout.invisible()
                guideView.resetOverlay()
                // The second view is highlighted 350 ms after openDrawer is called, following the
                // overlay reset.
                drawerLayout.postDelayed({
                    bubbleBinding.secondLayout.makeVisible()
                    guideView.highlightView(secondView, isFirst = false)
                }, 350)
            }
        } else {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                // Ending by left swipe saves the flag, removes both overlay views and closes the
                // drawer.
                mmkv.encode("isTipsGuide", false)
                (guideView.parent as? ViewGroup)?.removeView(guideView)
                (bubbleBinding.root.parent as? ViewGroup)?.removeView(bubbleBinding.root)
                drawerLayout.closeDrawers()
            }
        }
    }
    // Next repeats the right-swipe steps but does not check whether the drawer is already open.
    bubbleBinding.btnNext.setThrottledClickListener {

        drawerLayout.openDrawer(Gravity.START)
        bubbleBinding.firstLayout.invisible()
        guideView.resetOverlay()
        drawerLayout.postDelayed({
            bubbleBinding.secondLayout.makeVisible()
            guideView.highlightView(secondView, isFirst = false)
        }, 350)
    }
    // Complete saves the flag and removes the overlays but leaves the drawer as it is, unlike the
    // left swipe.
    bubbleBinding.btnComplete.setThrottledClickListener {
        mmkv.encode("isTipsGuide", false)
        (guideView.parent as? ViewGroup)?.removeView(guideView)
        (bubbleBinding.root.parent as? ViewGroup)?.removeView(bubbleBinding.root)
    }
    // Added after the guide view, the bubble layer sits above it, so its buttons receive touches.
    addContentView(bubbleBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}
