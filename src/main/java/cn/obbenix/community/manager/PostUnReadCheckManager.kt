/*
 * Tracks which posts the user has seen long enough to count as read, and hands them out in
 * batches. trackPost stamps a post with its display time and adds it to the tracked list.
 * markRead, removeStaleItems and drainReadPosts compare that stamp against a 2-second threshold to
 * drop brief views or flag posts as read. After each change the tracked list is written as JSON to
 * a multi-process MMKV store, and it is reloaded when the object is first used; cachedPosts holds
 * an in-memory copy guarded by the object lock. Registering through observe records the pause time
 * that drainReadPosts measures against.
 */
package cn.obbenix.community.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import json.JsonHolder
import cn.obbenix.community.pojo.CommunityBean.Post
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import java.util.ConcurrentModificationException
import java.util.concurrent.CopyOnWriteArrayList

object PostUnReadCheckManager : LifecycleEventObserver {
    val storage: MMKV by lazy {
        MMKV.mmkvWithID("postsUnread", MMKV.MULTI_PROCESS_MODE)
    }

    // 线程安全的列表
    private val pendingPosts: MutableList<Post?> = CopyOnWriteArrayList()
    /**
     * Posts with display times, saved to storage on every persist call; pendingPosts is kept in
     * memory only.
     */
    private val trackedPosts: MutableList<Post?> = CopyOnWriteArrayList()

    init {
        loadPosts()?.let { trackedPosts.addAll(it) }
    }

    fun addPendingPost(checkItem: Post?) {
        pendingPosts.add(checkItem)
        persist()
    }

    fun trackPost(checkItem: Post?) {
        checkItem?.displayTime = System.currentTimeMillis()
        trackedPosts.add(checkItem)
        persist()
    }

    fun observe(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun markRead(checkItem: Post?) {
        // 停留时间小于2秒的不计入
        if (System.currentTimeMillis() - (checkItem?.displayTime ?: 0) < 2000L) {//忽略，直接删除
            trackedPosts.remove(checkItem)
        } else {
            // Every tracked copy with the same postId is flagged, not just the instance passed in.
            trackedPosts.filter { it?.postId == checkItem?.postId }.forEach { it?.isRead = true }
        }
        persist()
    }

    fun removeStaleItems() {
        val now = System.currentTimeMillis()
        val toRemove: MutableList<Post?> = ArrayList()
        val iterator = trackedPosts.iterator()
        while (iterator.hasNext()) {
            try {
                val item = iterator.next()
                //清理释放的流程中，忽略停留2秒内post
                if (now - (item?.displayTime ?: 0) < 2000L) {
                    toRemove.add(item)
                } else {
                    trackedPosts.filter { it?.postId == item?.postId }
                        .forEach { it?.isRead = true }
                }
            } catch (_: ConcurrentModificationException) {
                // 忽略并发修改异常，因为后续会通过 removeAll 安全移除
            }
        }

        // 使用 removeAll 安全移除匹配项
        trackedPosts.removeAll(toRemove)
        persist()
    }

    private var cachedPosts: List<Post?>? = null // 内存缓存

    // 从MMKV读取数据（带缓存）
    fun loadPosts(): List<Post?> {
        synchronized(this) {
            if (cachedPosts == null) {
                // Reads storage once; later calls return the cached list until savePosts replaces
                // it, and a missing key yields an empty list.
                cachedPosts = storage.decodeString("checkPostData")
                    ?.let {
                        JsonHolder.moshi.adapter<List<Post?>>(Types.newParameterizedType(MutableList::class.java, Post::class.java))
                            .lenient().fromJson(it)
                    }?.toMutableList()
            }
            return cachedPosts ?: mutableListOf()
        }
    }

    // 写入MMKV（含内存缓存同步）
    fun savePosts(data: List<Post?>?) {
        synchronized(this) {
            cachedPosts = data // 更新内存缓存
            storage.encode("checkPostData", data?.let { JsonHolder.moshi.adapter(List::class.java).lenient().toJson(it) })
        }
    }

    // 持久化当前数据（带内存缓存同步）
    fun persist() {
        savePosts(trackedPosts) // 使用带锁的写入方法
    }

    /**
     * 获取所有已读列表
     */
    fun takePendingPosts(): List<Post?> {
        // Returns pending posts first, then read posts taken from the tracked list; pending posts
        // are cleared, so each one is returned once.
        val datas: MutableList<Post?> = pendingPosts.toMutableList()
        pendingPosts.clear()
        val readPosts = drainReadPosts()
        return datas.toMutableList().apply { addAll(readPosts) }
    }

    fun drainReadPosts(): List<Post?> {
        // Defaults to 0 when no pause was recorded, which makes every elapsed time negative, so no
        // unread post becomes read here.
        val pagePauseCurrentTimeMillis: Long = storage.decodeLong("pagePauseCurrentTimeMillis", 0)
        // Unread posts shown at least 2 s before the last pause become read. For example, paused
        // at 50,000 ms and shown at 47,000 ms gives 3,000 ms, so the post is read.
        trackedPosts.filter { it?.isRead == false }.forEach { item ->
            item?.isRead = pagePauseCurrentTimeMillis - (item?.displayTime ?: 0) >= 2000L
        }
        val readPosts = trackedPosts.filter { it?.isRead == true }
        // Read posts leave the tracked list once returned, so a later drain does not return them
        // again.
        trackedPosts.removeAll(trackedPosts.filter { it?.isRead == true })
        persist()
        return readPosts
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Only ON_PAUSE is stored; other lifecycle events are ignored.
                storage.encode("pagePauseCurrentTimeMillis", System.currentTimeMillis())
            }

            else -> Unit
        }
    }
}
