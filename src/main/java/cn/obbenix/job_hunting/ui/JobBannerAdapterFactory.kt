/*
 * Returns a fresh JobBannerAdapter on each call and caches nothing.
 */
package cn.obbenix.job_hunting.ui

object JobBannerAdapterFactory : () -> LookingWorkerActivity.JobBannerAdapter {
    override fun invoke(): LookingWorkerActivity.JobBannerAdapter {
        return LookingWorkerActivity.JobBannerAdapter()
    }
}
