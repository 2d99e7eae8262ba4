/*
 * Shows a storage summary and a list of local download entries, rebuilt on every onResume.
 * initView only attaches the lazily created GroupAdapter to the RecyclerView. loadStorageInfo runs
 * in lifecycleScope and takes the used size from the DrawingDataSource service and the free space
 * from the data directory. It writes both into tvTips, then replaces the adapter contents with one
 * LocalDownloadItem whose click goes to openLocalAlbum.
 */
package cn.obbenix.user.ui

import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import app.drawing.DrawingDataSource
import app.ext.dpToPx
import app.ext.setupRecyclerView
import app.format.formatFileSize
import app.router.AppRouter
import cn.obbenix.base.BaseApp
import cn.obbenix.base.BaseDbActivity
import cn.obbenix.services.RouteNavigator
import cn.obbenix.ui.weights.SpaceItemDecoration
import cn.obbenix.user.R
import cn.obbenix.user.databinding.ActivityLocalDownloadBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ui.user.item.LocalDownloadItem

/**
 * 本地下载界面
 */
class LocalDownloadActivity : BaseDbActivity<ActivityLocalDownloadBinding>() {

    private val layoutId: Int = R.layout.activity_local_download

    // 使用Groupie适配器
    private val adapterLazy = lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    // 图纸数据服务
    private val storageServiceLazy = lazy {
        // The lookup can yield null, and queryStorageUsage tolerates that.
        RouteNavigator.getInstance().getService(DrawingDataSource::class.java)
    }

    private val adapter: GroupAdapter<GroupieViewHolder>
        get() = adapterLazy.value

    private val storageService: DrawingDataSource?
        get() = storageServiceLazy.value

    override fun getLayout(): Int = layoutId

    override fun initView(savedInstanceState: Bundle?) {
        binding?.run {
            recyclerView.setupRecyclerView(
                adapter,
                itemDecoration = SpaceItemDecoration(
                    verticalSpace = 16.dpToPx(BaseApp.context).toInt(),
                    topSpace = 12.dpToPx(BaseApp.context).toInt(),
                    space = 16.dpToPx(BaseApp.context).toInt()
                )
            )
        }
    }

    /**
     * Running the load on each resume makes the figures reflect downloads made while the screen
     * was in the background.
     */
    override fun onResume() {
        super.onResume()
        // 加载真实的存储数据
        loadStorageInfo()
    }

    /**
     * 加载存储信息
     */
    private fun loadStorageInfo() {
        // The coroutine is cancelled when the activity's lifecycle is destroyed, so a late result
        // is never written into a dead binding.
        lifecycleScope.launch {
            // 获取已使用和可用存储空间
            val (usedStorage, freeStorage) = async {
                queryStorageUsage()
            }.await()
            binding?.tvTips?.text =
                "已使用 ${usedStorage}，可用空间 ${freeStorage}"

            val items = listOf(
                Pair("本地图纸", "查看已下载的图纸\n${usedStorage}")
            )

            val collections = items.map { item ->
                LocalDownloadItem(item) { title -> openLocalAlbum(this@LocalDownloadActivity, title) }
            }
            // update replaces the whole group list, so repeated resumes refresh the single entry
            // instead of appending copies.
            adapter.update(collections)
        }
    }

    private fun openLocalAlbum(activity: LocalDownloadActivity, title: String){
        // Only the title of the one item built in loadStorageInfo triggers navigation, and any
        // other title is ignored.
        if (title == "本地图纸"){
            AppRouter.get().navigateFromContext(activity, "__UNI__XXXXXXX#/projectTree?isOffline=1")
        }
    }

    /**
     * 查询存储使用情况
     * @return 返回Pair，first=已使用，second=可用空间
     */
    private suspend  fun queryStorageUsage(): Pair<String, String> {
        // 可用空间
        val freeStorage = Environment.getDataDirectory().freeSpace.formatFileSize()
        // 已使用空间
        val usedStorageSize = storageService?.getUsedSize()
        // usedStorageSize is null whenever storageService is null, and it is formatted as is.
        val usedStorage = usedStorageSize.formatFileSize()
        // The order must stay used first, then free, to match the destructuring in
        // loadStorageInfo.
        return Pair(usedStorage, freeStorage)

    }

}
