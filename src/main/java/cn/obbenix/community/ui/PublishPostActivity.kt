package cn.obbenix.community.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.item.TopicItem
import app.community.item.WorkspaceItem
import app.ext.setThrottledClickListenerSeconds
import app.ext.showAppToast
import cn.obbenix.base.BaseActivity
import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.community.R
import cn.obbenix.community.adapter.GridImageAdapter
import cn.obbenix.community.dialog.RequestPermissionDialog
import cn.obbenix.community.models.PublishCommunityViewModel
import cn.obbenix.community.pojo.ExtendContentBean
import cn.obbenix.community.pojo.TopicBean
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.observe
import cn.obbenix.ui.dialogs.showCommDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.utils.MediaUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import community.state.PublishCommunityEvent
import community.state.PublishCommunityState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 发布帖子 (/community/PublishCommunity; the feed's publish button opens it): the text, up to nine
 * pictures, the topics (a tapped topic goes into the text as #name, a second tap takes it out) and
 * the project the post is about. Publishing uploads the pictures, then sends the post; the feed
 * shows it at its head.
 */
class PublishPostActivity : BaseActivity() {

    private val viewModel: PublishCommunityViewModel by viewModel { parametersOf(0L) }

    private val content by lazy { findViewById<EditText>(R.id.editContent) }
    private val publish by lazy { findViewById<TextView>(R.id.tvPublish) }
    private val pictures by lazy { GridImageAdapter(this) }
    private val topicAdapter = GroupAdapter<GroupieViewHolder>()
    private val userTopicAdapter = GroupAdapter<GroupieViewHolder>()
    private val workspaceAdapter = GroupAdapter<GroupieViewHolder>()
    private var projectName: String? = null

    override fun getLayout(): Int = R.layout.activity_publish_community

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.observe(this, state = ::render, sideEffect = ::handleEffect)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = pictures
        }
        pictures.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, position: Int) {}

            override fun onItemRemoved(v: View?, position: Int) {}

            override fun onAddClick() = choosePictures()
        })
        for ((id, adapter) in listOf(R.id.recycleTopic to topicAdapter, R.id.recycleUserTopic to userTopicAdapter,
            R.id.recyclerProject to workspaceAdapter)) {
            findViewById<RecyclerView>(id).apply {
                layoutManager = GridLayoutManager(context, 3)
                this.adapter = adapter
            }
        }
        publish.setThrottledClickListenerSeconds { publish() }
        // the post's place comes from the location, asked for once
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            RequestPermissionDialog().show(supportFragmentManager, "RequestPermissionDialog")
        }
        viewModel.loadTopics()
        viewModel.loadWorkspaces()
    }

    private fun render(state: PublishCommunityState) {
        topicAdapter.update(state.topicList.orEmpty().map { topic -> TopicItem(topic) { _, _ -> toggleTopic(topic) } })
        userTopicAdapter.update(state.userTopicList.orEmpty().map { topic -> TopicItem(topic) { _, _ -> toggleTopic(topic) } })
        findViewById<View>(R.id.llTopicTitle).visibility = if (state.userTopicList.isNullOrEmpty()) View.GONE else View.VISIBLE
        workspaceAdapter.update(state.workspaceBean.orEmpty().map { workspace ->
            WorkspaceItem(workspace) { _, name ->
                // one project a post: choosing one lets go of the others
                state.workspaceBean.orEmpty().filter { it !== workspace }.forEach { it.isSelect = false }
                projectName = if (workspace.isSelect == true) name else null
                showProject()
            }
        })
        showProject()
    }

    private fun showProject() {
        val title = getString(R.string.community_project)
        findViewById<TextView>(R.id.tvProjectName).text = projectName?.let { "$title：$it" } ?: title
    }

    /** A selected topic is in the text as "#name ", an unselected one is not. */
    private fun toggleTopic(topic: TopicBean) {
        val tag = "#${topic.topicName} "
        val text = content.text.toString()
        content.setText(if (topic.isSelect == true) text + tag else text.replace(tag, ""))
        content.setSelection(content.text.length)
        topicAdapter.notifyDataSetChanged()
        userTopicAdapter.notifyDataSetChanged()
    }

    private fun choosePictures() {
        val selector = RouteNavigator.getInstance().getService(PictureSelectorService::class.java) ?: return
        selector.startSelect(this, 9 - pictures.data.size, onSuccess = { picked ->
            pictures.data.addAll(picked)
            pictures.notifyDataSetChanged()
        })
    }

    /** Uploads the pictures (if any), then publishes; empty text with no picture is the view model's to refuse. */
    private fun publish() {
        val text = content.text.toString().trim().ifEmpty { null }
        val paths = pictures.data.map { it.availablePath }
        // each picture's "widthxheight", read from its bounds: the feed's row shows a single picture at that size
        val sizes = paths.map { path -> MediaUtils.getImageSize(this, path).let { "${it.width}x${it.height}" } }
        lifecycleScope.launch {
            val picList = if (paths.isEmpty()) null else try {
                val oss = RouteNavigator.getInstance().getService(OssEngineService::class.java) ?: return@launch
                oss.uploadImages(paths, "community").mapIndexed { i, url ->
                    ExtendContentBean(fileUrl = url, mediaType = "image", imageSize = sizes[i])
                }
            } catch (e: Exception) {
                showAppToast("图片上传失败")
                return@launch
            }
            viewModel.publish(text, null, picList, null, null, projectName)
        }
    }

    private fun handleEffect(effect: PublishCommunityEvent) {
        when (effect) {
            is PublishCommunityEvent.Toast -> if (effect.message.isNotEmpty()) showAppToast(effect.message)
            is PublishCommunityEvent.ShowLoading -> publish.isEnabled = false
            is PublishCommunityEvent.HiddenLoading -> publish.isEnabled = true
            is PublishCommunityEvent.ShowCommonDialog -> showCommDialog {
                title("温馨提示")
                content(effect.message ?: "")
                positiveButton("知道了")
            }
            is PublishCommunityEvent.PublishCommunitySuccess -> {
                showAppToast("发布成功")
                LiveEventBus.get("PublishCommunitySuccess", Int::class.java).post(effect.code ?: 0)
                finish()
            }
            else -> Unit
        }
    }
}
