/*
 * Wraps a WorkerItem and its nullable WorkerInfo with the itemType that MultiItemEntity requires.
 */
package cn.obbenix.resume.pojo

import cn.obbenix.base.adapter.MultiItemEntity

data class WorkerResumeItem(
    override val itemType: Int,
    val item: WorkerItem,
    val workerInfo: WorkerInfo?
) : MultiItemEntity
