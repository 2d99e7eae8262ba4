/*
 * Extends the PictureSelector preview screen so that the video on the selected page plays on its
 * own while every other video page pauses, and can add a save button that copies the current item
 * to the shared gallery. newInstance stores media paths and MIME types in the arguments, in the
 * same order as the pager pages, and they are read lazily when saving. Page selection, child
 * attachment, resume and view creation all lead to applyPlaybackForPosition, usually posted to the
 * pager so page holders exist first, while pause and view destruction pause every video. A save
 * sets the saving flag and overlay and copies the file either through MediaStore on an IO
 * coroutine or through the library's file saver, and onSaveFinished clears both on the main
 * thread.
 */
package cn.obbenix.common.pictureselector

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder
import com.luck.picture.lib.basic.PictureMediaScannerConnection
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DownloadFileUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.ext.showAppToast
import app.ext.showToastMessage
import app.util.ToastUtils
import java.io.File
import java.io.FileInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects arguments from newInstance; without them there is no save button, and a save attempt
 * finds empty lists and shows the failure toast.
 */
@NBSInstrumented
class AutoPlayMediaPreviewFragment : PictureSelectorPreviewFragment() {

    /**
     * Stays null unless ARG_CAN_SAVE was true; saveButtonSize holds its pixel size for vertical
     * centering.
     */
    private var saveButton: ImageView? = null
    private var saveButtonSize = 0
    /**
     * Wrapper returned from onCreateView that layers the save button and the saving overlay over
     * the library's view.
     */
    private var rootLayout: FrameLayout? = null
    private var savingOverlay: View? = null
    /**
     * Guards against repeated taps while a save is running; onSaveFinished sets it back to false.
     */
    private var saving = false
    /**
     * ViewPager2's internal list, kept only so the attach listener can be removed in
     * onDestroyView.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Set only when the adapter has exactly one item, so the title watcher exists only in that
     * case.
     */
    private var titleView: TextView? = null

    /**
     * Arguments are read on first access, and each list falls back to empty when its key is
     * missing.
     */
    private val mediaPathsLazy = lazy { loadMediaPathsArgument() }
    private val mediaMimeTypesLazy = lazy { loadMimeTypesArgument() }
    private val mediaPaths: ArrayList<String>
        get() = mediaPathsLazy.value
    private val mediaMimeTypes: ArrayList<String>
        get() = mediaMimeTypesLazy.value

    /**
     * Applies playback at once, then again after a post, because the newly selected page's holder
     * may not be bound yet when the callback fires.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            applyPlaybackForPosition(position)
            viewPager?.post { refreshPlaybackForCurrentItem() }
        }
    }
    /**
     * Re-applies playback whenever a page view attaches, which covers holders created after the
     * page was selected; detach does nothing.
     */
    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            viewPager?.post { refreshPlaybackForCurrentItem() }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }
    }
    /**
     * The library rewrites the title counter text, so visibility is checked again after every
     * change.
     */
    private val titleTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            updateTitleVisibility()
        }
    }

    override fun getFragmentTag(): String = AutoPlayMediaPreviewFragment::class.java.simpleName

    /**
     * Returns null when the library's view is null; otherwise the library view fills a new
     * FrameLayout so extra views can sit above it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        rootLayout = FrameLayout(requireContext()).also { layout ->
            layout.addView(
                view,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            if (arguments?.getBoolean(ARG_CAN_SAVE) == true) {
                addSaveButton(layout)
            }
        }
        return rootLayout
    }

    /**
     * Runs its cleanup before super, while viewPager and the adapter are still reachable for
     * pausing and for removing listeners.
     */
    override fun onDestroyView() {
        removeSavingOverlay()
        rootLayout = null
        saveButton?.let { mAnimViews.remove(it) }
        saveButton = null
        saveButtonSize = 0
        pauseAllVideos()
        recyclerView?.removeOnChildAttachStateChangeListener(childAttachListener)
        recyclerView = null
        titleView?.removeTextChangedListener(titleTextWatcher)
        titleView = null
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onPause() {
        pauseAllVideos()
        super.onPause()
    }

    /**
     * Posted so that it runs after layout; isResumed is true by then, which
     * applyPlaybackForPosition requires before it starts anything.
     */
    override fun onResume() {
        super.onResume()
        viewPager?.post { refreshPlaybackForCurrentItem() }
    }

    /**
     * Everything here runs after super because super sets up viewPager, titleBar and the adapter
     * that these steps use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveButton?.let { addAminViews(it) }
        saveButton?.post { alignSaveButtonToTitleBar() }
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        // ViewPager2's first child is its RecyclerView; the safe cast leaves the field null if it
        // is not.
        recyclerView = viewPager?.getChildAt(0) as? RecyclerView
        recyclerView?.addOnChildAttachStateChangeListener(childAttachListener)
        if (viewPageAdapter?.itemCount == 1) {
            titleView = titleBar?.findViewById(com.luck.picture.lib.R.id.ps_tv_title)
            titleView?.addTextChangedListener(titleTextWatcher)
            updateTitleVisibility()
        }
        viewPager?.post { refreshPlaybackForCurrentItem() }
    }

    private fun refreshPlaybackForCurrentItem() {
        val pager = viewPager ?: return
        applyPlaybackForPosition(pager.currentItem)
    }

    /**
     * 选中页的视频若未播放结束则开始或继续播放，其余页面暂停。
     */
    private fun applyPlaybackForPosition(currentPosition: Int) {
        // Non-video holders are skipped. Example with three pages and position 2: holders 0 and 1
        // are paused, and holder 2 starts unless its player reports STATE_ENDED, so a finished
        // video is not replayed automatically. Nothing starts unless the fragment is resumed.
        val adapter = viewPageAdapter ?: return
        for (index in 0 until adapter.itemCount) {
            val holder = adapter.getCurrentHolder(index) as? PreviewVideoHolder ?: continue
            if (index == currentPosition && isResumed) {
                val player = (holder.videoPlayer as? StyledPlayerView)?.player
                if (player == null || player.playbackState != Player.STATE_ENDED) {
                    startOrResumeVideo(holder)
                }
            } else {
                holder.onPause()
            }
        }
    }

    /**
     * A holder that is already playing is left alone. With no player or an empty playlist,
     * startPlay loads the video from scratch; an ended player is restarted with startPlay; any
     * other state continues through resumePausePlay.
     */
    private fun startOrResumeVideo(holder: PreviewVideoHolder) {
        if (holder.isPlaying) return
        val playerView = holder.videoPlayer as? StyledPlayerView
        val player = playerView?.player
        if (player == null || player.mediaItemCount == 0) {
            holder.startPlay()
            return
        }
        if (player.playbackState == Player.STATE_ENDED) {
            holder.startPlay()
        } else {
            holder.resumePausePlay()
        }
    }

    private fun updateTitleVisibility() {
        val title = titleView ?: return
        // Hides the "1/1" counter, which only appears for a single item, and shows the title for
        // any other text.
        title.visibility = if (title.text?.toString() == "1/1") View.GONE else View.VISIBLE
    }

    private fun pauseAllVideos() {
        val adapter = viewPageAdapter ?: return
        for (index in 0 until adapter.itemCount) {
            (adapter.getCurrentHolder(index) as? PreviewVideoHolder)?.onPause()
        }
    }

    private fun loadMediaPathsArgument(): ArrayList<String> =
        arguments?.getStringArrayList(ARG_MEDIA_PATHS) ?: ArrayList()

    private fun loadMimeTypesArgument(): ArrayList<String> =
        arguments?.getStringArrayList(ARG_MEDIA_MIME_TYPES) ?: ArrayList()

    private fun addSaveButton(root: FrameLayout) {
        // At density 3 the button is 96px square with 48px top and end margins.
        val density = resources.displayMetrics.density
        val sizePx = (32 * density).toInt()
        val sideMarginPx = (16 * density).toInt()
        saveButtonSize = sizePx
        saveButton = ImageView(requireContext()).apply {
            setImageResource(cn.obbenix.resources.R.drawable.ic_video_download)
            contentDescription = "保存到相册"
            isClickable = true
            scaleType = ImageView.ScaleType.CENTER
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            setOnClickListener { onSave() }
        }
        root.addView(
            saveButton,
            FrameLayout.LayoutParams(sizePx, sizePx, Gravity.TOP or Gravity.END).apply {
                topMargin = sideMarginPx
                marginEnd = sideMarginPx
            }
        )
        // Adds the right system-bar inset to the end margin, e.g. a 126px landscape navigation bar
        // gives 174px, then realigns the button after the new layout. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            (saveButton?.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                params.marginEnd = sideMarginPx + systemBars.right
                saveButton?.layoutParams = params
            }
            root.post { alignSaveButtonToTitleBar() }
            insets
        }
        // Asks for an insets pass so the listener runs at least once without waiting for a system
        // change.
        ViewCompat.requestApplyInsets(root)
    }

    /** Vertically centers the save button on the PictureSelector title bar. */
    private fun alignSaveButtonToTitleBar() {
        // Uses the inner title layout when present, otherwise the whole title bar.
        val root = rootLayout ?: return
        val button = saveButton ?: return
        val title = titleBar?.findViewById<View>(com.luck.picture.lib.R.id.rl_title_bar) ?: titleBar ?: return
        // Skips the alignment before the title bar is measured; the post from the insets listener
        // and from onViewCreated tries again later.
        if (title.height <= 0) return
        val rootLocation = IntArray(2)
        val titleLocation = IntArray(2)
        root.getLocationOnScreen(rootLocation)
        title.getLocationOnScreen(titleLocation)
        val params = button.layoutParams as? FrameLayout.LayoutParams ?: return
        // Example: a 168px title bar at screen y 72, root at y 0 and a 96px button give a 36px
        // centering offset and a 108px top margin. A button taller than the bar clamps the offset
        // to 0, which aligns the top edges.
        val centeredTopMargin = (title.height - saveButtonSize) / 2
        params.topMargin = titleLocation[1] - rootLocation[1] + centeredTopMargin.coerceAtLeast(0)
        button.layoutParams = params
    }

    /**
     * The pager position indexes both argument lists. A blank path shows the failure toast without
     * entering the saving state. Videos on Android Q or later are copied through MediaStore on an
     * IO coroutine; everything else goes through DownloadFileUtils, whose callback also ends in
     * onSaveFinished.
     */
    private fun onSave() {
        if (saving) return
        val position = viewPager?.currentItem ?: 0
        val path = mediaPaths.getOrNull(position).orEmpty()
        if (path.isBlank()) { requireContext().showToastMessage("保存失败"); return }
        saving = true; setSavingState(true)
        // Taken before the coroutine starts so that the background work uses this context instead
        // of calling requireContext later.
        val context = requireContext()
        val mimeType = mediaMimeTypes.getOrNull(position).orEmpty()
        if (isVideoMedia(path, mimeType) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            lifecycleScope.launch(Dispatchers.IO) {
                val saved = saveVideoToMediaStore(context, path, mimeType)
                withContext(Dispatchers.Main) { onSaveFinished(context, saved) }
            }
            return
        }
        DownloadFileUtils.saveLocalFile(context, path, mimeType) { savedPath ->
            onSaveFinished(context, savedPath)
        }
    }

    /**
     * Re-posts itself to the UI thread when called from another thread, because it changes views.
     * Once the fragment is no longer added it returns without touching views or showing a toast.
     */
    private fun onSaveFinished(context: Context, savedPath: String?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity?.runOnUiThread { onSaveFinished(context, savedPath) }
            return
        }
        if (!isAdded) return

        saving = false
        setSavingState(false)
        if (savedPath.isNullOrEmpty()) {
            context.showToastMessage("保存失败")
            return
        }
        // A content URI from MediaStore is already indexed; a plain file path is passed to the
        // media scanner so the gallery can find it.
        if (!savedPath.startsWith("content://")) {
            PictureMediaScannerConnection(context, savedPath)
        }
        context.showToastMessage("已保存至相册")
    }

    /**
     * Disables and dims the button while saving and shows or removes the full-screen overlay to
     * match.
     */
    private fun setSavingState(saving: Boolean) {
        saveButton?.isEnabled = !saving
        saveButton?.alpha = if (saving) 0.5f else 1f
        if (saving) showSavingOverlay() else removeSavingOverlay()
    }

    private fun showSavingOverlay() {
        // Does nothing when an overlay is already shown or the root is gone, so at most one
        // overlay exists.
        if (savingOverlay != null) return
        val root = rootLayout ?: return
        val overlay = LayoutInflater.from(requireContext())
            .inflate(cn.obbenix.base.R.layout.base_dialog_loading_core, root, false)
        overlay.findViewById<TextView>(cn.obbenix.base.R.id.tvLoadingLabel)?.text = "保存中"
        root.addView(
            overlay,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        savingOverlay = overlay
    }

    /**
     * Also works when there is no overlay or it has no parent; either way the field ends up null.
     */
    private fun removeSavingOverlay() {
        (savingOverlay?.parent as? ViewGroup)?.removeView(savingOverlay)
        savingOverlay = null
    }

    /**
     * The MIME type decides first; otherwise the extension of the URI path decides. A URL ending
     * in clip.MOV followed by a query string still gives "mov", because the parsed path excludes
     * the query.
     */
    private fun isVideoMedia(path: String, mimeType: String): Boolean {
        if (mimeType.startsWith("video/", ignoreCase = true)) return true
        val extension = Uri.parse(path).path.orEmpty().substringAfterLast('.', "").lowercase(Locale.ROOT)
        return extension in VIDEO_EXTENSIONS
    }

    private fun isRemoteUrl(path: String): Boolean =
        path.startsWith("http://", ignoreCase = true) || path.startsWith("https://", ignoreCase = true)

    /** Copies a remote, content or file video into the shared Movies collection; returns the new URI or null. */
    private fun saveVideoToMediaStore(context: Context, path: String, mimeType: String): String? {
        // The extension falls back to "mp4" when the path has no dot. The display name is the last
        // path segment if it contains a dot, else "video-" plus the current millis. The MIME type
        // falls back to video/mp4, and IS_PENDING 1 keeps the row hidden until the copy finishes.
        val resolver = context.contentResolver
        val extension = Uri.parse(path).path.orEmpty().substringAfterLast('.', "mp4")
        val sourceName = File(Uri.parse(path).path.orEmpty()).name
        val displayName = sourceName.takeIf { it.isNotBlank() && it.contains('.') }
            ?: "video-${System.currentTimeMillis()}.$extension"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType.takeIf { it.startsWith("video/") } ?: "video/mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_MOVIES}/示例应用")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        // A failed insert returns null before any stream is opened, so nothing needs cleaning up.
        val uri = resolver.insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values) ?: return null
        var connection: HttpURLConnection? = null
        // Any exception, including a non-2xx response, an unreadable source or an unwritable
        // target, deletes the pending row so no empty gallery entry remains; the connection is
        // disconnected on every path.
        return try {
            val input = when {
                isRemoteUrl(path) -> {
                    // Connect timeout of 15 s, read timeout of 60 s, redirects followed; the
                    // connection goes through the instrumentation wrapper before use.
                    connection = (NBSInstrumentation.openConnection(URL(path).openConnection()) as HttpURLConnection).apply {
                        connectTimeout = 15000
                        readTimeout = 60000
                        instanceFollowRedirects = true
                        connect()
                    }
                    // error throws IllegalStateException, which the catch below handles like any
                    // other failure.
                    if (connection.responseCode !in 200..299) error("视频下载失败：HTTP ${connection.responseCode}")
                    connection.inputStream
                }
                path.startsWith("content://") -> resolver.openInputStream(Uri.parse(path))
                else -> FileInputStream(File(Uri.parse(path).path ?: path))
            } ?: throw IllegalArgumentException("视频文件无法读取")
            // use closes both the source and the MediaStore output stream even if the copy throws.
            input.use { source ->
                resolver.openOutputStream(uri)?.use(source::copyTo) ?: throw IllegalArgumentException("相册文件无法写入")
            }
            // Clearing IS_PENDING makes the finished video visible to other apps.
            resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            uri.toString()
        } catch (_: Exception) {
            resolver.delete(uri, null, null)
            null
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val ARG_CAN_SAVE = "can_save"
        private const val ARG_MEDIA_PATHS = "preview_media_paths"
        private const val ARG_MEDIA_MIME_TYPES = "preview_media_mimes"

        private val VIDEO_EXTENSIONS = setOf(
            "mp4", "mov", "m4v", "avi", "mkv", "webm", "wmv", "flv", "3gp"
        )

        /**
         * Maps each item to its availablePath and mimeType, with an empty string for a missing
         * value, so both lists stay the same length as data and match its pager positions.
         */
        fun newInstance(
            data: ArrayList<LocalMedia>,
            canSave: Boolean
        ): AutoPlayMediaPreviewFragment {
            return AutoPlayMediaPreviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_CAN_SAVE, canSave)
                    putStringArrayList(
                        ARG_MEDIA_PATHS,
                        ArrayList(data.map { it?.availablePath.orEmpty() })
                    )
                    putStringArrayList(
                        ARG_MEDIA_MIME_TYPES,
                        ArrayList(data.map { it?.mimeType.orEmpty() })
                    )
                }
            }
        }
    }
}
