/*
 * Takes project type lists emitted by a flow and stores each one in the Orbit state's projectTypes
 * field.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.job_hunting.pojo.ProjectTypeBean
import intent.HuntCardIntent
import intent.WorkerCardState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class ProjectTypeCollector(
    private val context: Syntax<WorkerCardState, HuntCardIntent>
) : FlowCollector<List<ProjectTypeBean>?> {

    override suspend fun emit(value: List<ProjectTypeBean>?) = emitList(value)


    suspend fun emitList(list: List<ProjectTypeBean>?) {
        // Each emission replaces the previous list, and a null emission sets projectTypes to null.
        context.reduce {
            state.copy(projectTypes = list)
        }
    }
}
