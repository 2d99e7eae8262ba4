/*
 * Factory that returns a fresh RecommendWorkTypeAdapter on each call, never a shared instance.
 */
package cn.obbenix.job_hunting.ui

import cn.obbenix.job_hunting.adapter.RecommendWorkTypeAdapter

object RecommendAdapterFactory : () -> RecommendWorkTypeAdapter {
    override fun invoke(): RecommendWorkTypeAdapter = RecommendWorkTypeAdapter()
}
