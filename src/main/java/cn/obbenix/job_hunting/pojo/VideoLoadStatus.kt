/*
 * String constants for the loading, completed and failed states of a video load.
 */
package cn.obbenix.job_hunting.pojo

object VideoLoadStatus {

    /**
     * 正在加载
     */
    const val LOADING = "loading"

    /**
     * 加载完成
     */
    const val LOAD_COMPLETED = "load_completed"

    /**
     * 加载失败
     */
    const val LOAD_FAILURE = "load_failure"

}
