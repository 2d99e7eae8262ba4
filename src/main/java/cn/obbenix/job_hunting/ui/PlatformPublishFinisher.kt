/*
 * Posts true on the finishPlatformPublish event channel, then asks the fragment to finish
 * publishing.
 */
package cn.obbenix.job_hunting.ui

import com.jeremyliao.liveeventbus.LiveEventBus
class PlatformPublishFinisher(
    private val fragment: PublishRecruitFragment
) : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Any>("finishPlatformPublish").post(true)
        fragment.finishPublish()
    }
}
