package cn.obbenix.common.solviria.pojo

/**
 * 下载状态
 */
enum class DownloadState(val state: Int) {
    /**
     * Values are given explicitly, not taken from ordinals, so reordering entries keeps them.
     */
    PENDING(0), // 等待中
    DOWNLOADING(1), // 下载中
    COMPLETED(2), // 下载完成
    FAILED(3); // 下载失败
}
