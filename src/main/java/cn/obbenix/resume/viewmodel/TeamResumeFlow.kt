/*
 * Wraps a stream of TeamInfo values so that each one becomes a pair of that TeamInfo and its
 * resume items; nothing runs until collect is called.
 */
package cn.obbenix.resume.viewmodel

import app.resume.state.DissolveState
import app.resume.state.TeamResumeState
import cn.obbenix.resume.pojo.TeamResumeItem
import cn.obbenix.resume_services.pojo.TeamInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 组装成TeamResumeItem列表
 * @param source 原始数据流
 * @param model TeamResumeViewModel
 * @param intent d_2<TeamResumeState, DissolveState>
 */
internal class TeamResumeFlow(
    private val source: Flow<TeamInfo?>,
    private val model: TeamResumeViewModel,
    private val intent: Syntax<TeamResumeState, DissolveState>
) : Flow<Pair<TeamInfo,List<TeamResumeItem>>> {
    /**
     * Each collection builds a fresh TeamResumeItemsCollector around the downstream collector, so
     * its thrown errors surface from this collect call.
     */
    override suspend fun collect(collector: FlowCollector<Pair<TeamInfo,List<TeamResumeItem>>>) {
        source.collect(
            TeamResumeItemsCollector(collector, model, intent)
        )
    }
}
