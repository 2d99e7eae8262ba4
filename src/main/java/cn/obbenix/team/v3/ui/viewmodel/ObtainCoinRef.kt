/*
 * Wraps WorkbenchViewModel.obtainCoin as a (Context, TaskItemBean) -> Job function value,
 * returning the Job that obtainCoin returns.
 */
package cn.obbenix.team.v3.ui.viewmodel

import android.content.Context
import cn.obbenix.team.v3.pojo.TaskItemBean
import kotlinx.coroutines.Job

class ObtainCoinRef(
    private val receiver: WorkbenchViewModel
) : Function2<Context, TaskItemBean, Job> {
    override fun invoke(context: Context, item: TaskItemBean): Job {
        return receiver.obtainCoin(context, item)
    }
}
