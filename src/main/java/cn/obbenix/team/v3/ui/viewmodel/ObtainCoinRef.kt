package cn.obbenix.team.v3.ui.viewmodel

import android.content.Context
import cn.obbenix.team.v3.pojo.TaskItemBean
import kotlinx.coroutines.Job

/**
 * Callable form of WorkbenchViewModel.obtainCoin, bound to one view model instance.
 */
class ObtainCoinRef(
    private val receiver: WorkbenchViewModel
) : Function2<Context, TaskItemBean, Job> {
    override fun invoke(p0: Context, p1: TaskItemBean): Job {
        return receiver.obtainCoin(p0, p1)
    }
}
