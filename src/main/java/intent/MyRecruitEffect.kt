package intent

import cn.obbenix.job_hunting.pojo.PlatformUpsertBean

/** One-off events of the publisher's own-jobs pages (my recruit, hand-over, worker count, invites). */
sealed class MyRecruitEffect {
    class ShowLoadingEffect : MyRecruitEffect()

    class FinishEffect : MyRecruitEffect()

    class ToastEffect(val message: String?) : MyRecruitEffect()

    /** A page arrived; [isEmpty] when it held no job. */
    class NotifyDataChanged(val page: Int, val isEmpty: Boolean) : MyRecruitEffect()

    /** The job was closed on the server. */
    object CloseJobSuccessEffect : MyRecruitEffect()

    /** The server refused with [code] (no recruiting right: 10202, 10104, 10106), or null when it went through. */
    class ErrorEffect(val code: Int?) : MyRecruitEffect()

    class SuccessEffect(val success: Boolean) : MyRecruitEffect()

    class UpsertResultEffect(val success: Boolean, val response: PlatformUpsertBean? = null) : MyRecruitEffect()

    /** The worker count was saved. */
    object ModifySuccessEffect : MyRecruitEffect()

    /** The person that the phone number names, to hand the job over to. */
    class PlatformLoaded(val bean: PlatformUpsertBean?) : MyRecruitEffect()

    /** The hand-over's answer: 200, or the server's refusal code. */
    class TransferResult(val code: Int?) : MyRecruitEffect()
}
