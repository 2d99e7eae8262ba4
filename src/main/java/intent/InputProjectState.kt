package intent

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.job_hunting.pojo.OptionBean

/** The project info input page's state: the options of its pickers, all keys together (each option names its key). */
data class InputProjectState(val options: List<OptionBean>? = null) {

    /** The options answer (options by key) as one list. */
    fun withOptions(response: HttpResponse<Map<String, List<OptionBean>>>) =
        copy(options = response.data?.values?.flatten())
}
