package intent

import cn.obbenix.job_hunting.pojo.RecruitProjectBean

/** One-off events of the project info input page. */
sealed class InputProjectEffect {
    class LoadingIntent : InputProjectEffect()

    class Dismiss : InputProjectEffect()

    class ShowToast(val message: String) : InputProjectEffect()

    /** The last project the user entered, to prefill the form. */
    class ProjectLoaded(val project: RecruitProjectBean) : InputProjectEffect()

    /** The name check's answer per name: false where a project of that name exists. */
    class NamesCheckedIntent(val result: Map<String, Boolean>?) : InputProjectEffect()
}
