/*
 * Gives a factory function that builds a fresh LookingJobAdapter on each call.
 */
package cn.obbenix.job_hunting.ui.fragment

import cn.obbenix.job_hunting.adapter.LookingJobAdapter

/**
 * 以默认参数创建列表适配器
 */
internal class LookingJobAdapterProvider : () -> LookingJobAdapter {
    override fun invoke(): LookingJobAdapter = LookingJobAdapter()
}
