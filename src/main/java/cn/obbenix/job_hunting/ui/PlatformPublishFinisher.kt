package cn.obbenix.job_hunting.ui

import event.AppEventBus

class PlatformPublishFinisher(
    private val fragment: PublishRecruitFragment
) : () -> Unit {
    override fun invoke() {
        // Listeners receive the event before this fragment's publish flow finishes.
        AppEventBus.get("finishPlatformPublish").post(true)
        fragment.finishPublish()
    }
}
