/*
 * Keeps one shared, thread-safe list of live activities in the order they were added, and treats
 * the last entry as the top. Screens register and unregister themselves through add and remove
 * calls. The finish methods build a sweep list, remove it from the shared list, and only then call
 * finish() on each swept activity.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

class ActivityStack private constructor() {

    companion object {
        /**
         * The single instance is built lazily through the holder's double-checked lock. The
         * activity list sits in the companion, so it is one list per process.
         */
        private val instance: ActivityStack = SingletonHolder.getInstance()
        /**
         * CopyOnWriteArrayList lets the finish methods iterate over a snapshot while other code
         * adds or removes entries, so no ConcurrentModificationException is thrown.
         */
        private val activities = CopyOnWriteArrayList<Activity>()
        fun getInstance(): ActivityStack = instance
    }

    private object SingletonHolder {
        @Volatile
        private var instance: ActivityStack? = null

        fun getInstance(): ActivityStack {
            return instance ?: synchronized(this) {
                instance ?: ActivityStack().also { instance = it }
            }
        }
    }

    // 将activity添加至堆栈链
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    // 退至首页
    fun backToHome() {
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        // When the stack is empty there is nothing to start the intent from, so the call does
        // nothing.
        topActivity?.let {
            it.startActivity(homeIntent)
        }
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun getActivities(): List<Activity> {
        // Returns the backing list itself rather than a copy.
        return activities
    }

    val topActivity: Activity?
        get() {
            return try {
                // On an empty list the index is -1, the lookup throws, and the catch turns that
                // into null.
                activities[(activities.size - 1)]
            } catch (e: Exception) {
                null
            }
        }

    fun isStackEmpty() = activities.isEmpty()

    fun removeIfFinishing(activity: Activity) {
        if (activity.isFinishing) {
            activities.remove(activity)
        }
    }


    /**
     * 根据类名关闭相应activity,通常不会出现相同Activity,处理单个
     *
     * @param clz
     */
    fun finishActivity(clz: Class<*>?, isFirst: Boolean = true) {
        val iterator = activities.iterator()
        val sweepList = mutableListOf<Activity>()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // The match is on the exact runtime class, so subclasses are not matched, and a null
            // clz matches nothing. With isFirst false, every instance of that class is swept.
            if (activity.javaClass == clz) {
                sweepList.add(activity)
                if (isFirst) {
                    break
                }
            }
        }
        // Entries leave the list before finish() runs, so the list no longer holds them while they
        // are finishing.
        activities.removeAll(sweepList)
        sweepList.forEach { it.finish() }
    }

    fun finishAllButTop() {
        val sweepList = mutableListOf<Activity>()
        activities.forEachIndexed { i, activity ->
            if (i != activities.size - 1) {
                sweepList.add(activity)
            }
        }

        activities.removeAll(sweepList)
        sweepList.forEach { it.finish() }
    }

    fun finishAllExcept(clz: Class<*>?) {
        val sweepList = mutableListOf<Activity>()
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            // A null clz matches no activity, so every activity is swept.
            if (activity.javaClass != clz) {
                sweepList.add(activity)
            }
        }

        activities.removeAll(sweepList)
        sweepList.forEach { it.finish() }
    }
}
