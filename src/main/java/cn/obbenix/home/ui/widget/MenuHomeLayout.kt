/*
 * Left drawer menu of the workspace. bind wires the drawer, view model and click handlers, sets up
 * the list and starts a refresh whose listener asks the view model for the menu switch and the
 * enterprise tree. Results come back through showEnterpriseList, which ends the refresh, refreshes
 * the header and either shows the empty view or fills the Groupie adapter and scrolls the selected
 * node into view. Clicking a node closes the drawer if that node is already selected, and
 * otherwise hands it to handleNodeClick with the view model. drawer and viewModel stay null until
 * bind runs.
 */
package cn.obbenix.home.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.obbenix.base.BaseApp
import cn.obbenix.home.databinding.LayoutHomeLeftMenuBinding
import cn.obbenix.home.models.WorkspaceViewModel
import cn.obbenix.home.pojo.EnterpriseNode
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user_services.services.ProjectManagerService
import cn.obbenix.user_services.services.UserManagerService
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ext.dpToPx
import app.ext.invisible
import app.ext.setThrottledClickListenerSeconds
import app.ext.setupRecyclerView
import app.ext.makeVisible
import app.home.handleNodeClick
import app.home.item.EnterpriseMenuItem

/**
 * 工作台-左侧菜单
 */
class MenuHomeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val inflater = LayoutInflater.from(context)
    private val binding: LayoutHomeLeftMenuBinding =
        LayoutHomeLeftMenuBinding.inflate(inflater, this, true)

    fun getTargetView() = binding.tvAddEnt

    private var drawer: DrawerLayout? = null
    /**
     * One adapter lives for the view's lifetime; showEnterpriseList replaces its items with update
     * rather than building a new adapter.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter<GroupieViewHolder>()
    }
    private var viewModel: WorkspaceViewModel? = null
    /**
     * Looked up once on first use; the lookup can yield null, so refreshUserInfo reads both
     * services with safe calls.
     */
    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    private val projectManagerService by lazy {
        RouteNavigator.getInstance().getService(ProjectManagerService::class.java)
    }

    /**
     * selectedCount is the number of rows taken by the selected branch and is used only for the
     * scroll offset; 0 falls back to the tree view's default count.
     */
    fun showEnterpriseList(enterpriseList: List<EnterpriseNode>?, selectedCount: Int) {
        finishRefresh()
        refreshUserInfo()

        if (enterpriseList.isNullOrEmpty()) {
            // 没有企业列表
            binding.llNotEntView.makeVisible()
            binding.recyclerView.invisible()
        } else {
            binding.llNotEntView.invisible()
            binding.recyclerView.makeVisible()
            // Each item gets a callback into onNodeClick, so every node click is routed through
            // this layout.
            val menuItems = enterpriseList.map { node ->
                EnterpriseMenuItem(node) { onNodeClick(it) }
            }
            adapter.update(menuItems)
            try {
                // Position of the first node with isSelectedNodeTree or selected set, or -1 when
                // there is none.
                val index = enterpriseList.indexOfFirst { it.isSelectedNodeTree || it.selected }
                // Delayed 300 ms so that scrollView has its laid-out height and the updated items
                // are attached before scrolling.
                binding.scrollView.postDelayed({
                    val layoutManager = binding.recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // 计算Recyclerview 应该显示到什么位置
                        val height = binding.scrollView.height
                        // The aim is to place the selected block around the vertical middle of
                        // scrollView.
                        val offset = height / 2
                        val selectedOffset = if (selectedCount == 0) {
                            // 如果为0，使用默认值
                            EnterpriseTreeView.defaultSelectedCount()
                        } else {
                            selectedCount
                        } * EnterpriseTreeView.ROW_HEIGHT.dpToPx(BaseApp.app()).toInt()
                        // Example: a 1000 px scrollView gives offset 500; an 800 px block scrolls
                        // with -300, putting the item's top 300 px above the list top; a 300 px
                        // block gives 500 - 300 - 50dp (150 px at density 3) = 50, placing the
                        // item 50 px below the top.
                        layoutManager.scrollToPositionWithOffset(
                            index, if (selectedOffset > offset) {
                                // 如果子节点较多
                                -(selectedOffset - offset)
                            } else {
                                // 子节点较少
                                offset - selectedOffset - 50.dpToPx(BaseApp.app())
                                    .toInt()
                            }
                        )
                    }
                }, 300L)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A missing user leaves the name blank; a null or empty project name hides the project line
     * instead of showing it empty.
     */
    fun refreshUserInfo() {
        val user = userManagerService?.user
        binding.ivAvatar.setFace(user?.faceUrl)
        binding.tvUserName.text = user?.realName ?: ""
        val projectName = projectManagerService?.name
        if (projectName.isNullOrEmpty()) {
            binding.tvProjectName.visibility = View.GONE
        } else {

            binding.tvProjectName.text = projectName
            binding.tvProjectName.visibility = View.VISIBLE
        }
    }

    fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Before bind, drawer and viewModel are null, so tapping a selected node does nothing and
     * other nodes are handled with a null view model.
     */
    private fun onNodeClick(node: EnterpriseNode) {
        // 是当前选中的节点
        if (node.selected) drawer?.closeDrawers() else {
            context.handleNodeClick(this, node, viewModel)
        }
    }

    /**
     * Must run before data arrives; the click listeners set here capture the passed drawer and
     * view model directly.
     */
    fun bind(drawer: DrawerLayout, viewModel: WorkspaceViewModel) {
        this.viewModel = viewModel
        this.drawer = drawer
        binding.ivCloseMenu.setThrottledClickListenerSeconds {
            drawer.closeDrawers()
        }
        binding.tvAddEnt.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/login/createIdentity", context)
        }
        binding.tvSearch.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/home/searchEntActivity", context)
        }
        binding.userInfoLayout.setThrottledClickListenerSeconds {
            RouteNavigator.getInstance().navigate("/resume/EditWorkActivity", context)
        }
        // Keeps up to 20 off-screen item views so that scrolling back does not rebind them.
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.setupRecyclerView(
            adapter,
            itemDecoration = SpaceItemDecoration(
                topSpace = 12.dpToPx(BaseApp.app()).toInt(),
                bottomSpace = 12.dpToPx(BaseApp.app()).toInt()
            )
        )
        // A pull reloads both the menu switch state and the enterprise tree.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.homeMenuSwitch()
            viewModel.getEntTreeData()
        }
        binding.tvApplyPermission.setThrottledClickListenerSeconds {
            viewModel.applyPermissionCheck()
        }
        // Starts the first load as soon as the menu is bound, and fills the header now instead of
        // waiting for data.
        binding.refreshLayout.autoRefresh()
        refreshUserInfo()
    }
}
