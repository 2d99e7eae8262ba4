/*
 * Filters the state's project list by a name substring, tags the kept items with the query, and
 * passes a popup state with the list to ProjectListCollector.
 */
package cn.obbenix.labour.models

import app.labour.model.SearchPopupState
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<LabourPublishState, LabourPublishEffect>.filterProjects(
    projectNameValue: String,
    model: PublishLabourViewModel,
    currKeyBoardShow: Boolean
) {
    flow {
        val list = state.projectList ?: listOf()
        // An empty query clears the highlights, shows the full list and ends the emission here.
        if (projectNameValue.isEmpty()) {
            list.forEach { it.lightContent = projectNameValue }
            emit(Pair(SearchPopupState.SHOW, list))
            return@flow
        }
        // This is a case-sensitive substring match, and a null projectName never matches, so the
        // query "A" keeps "Alpha" but not "beta".
        val filter = list.filter { it.projectName?.contains(projectNameValue) ?: false }
        val result = mutableListOf<PublishProjectData>()
        filter.forEach {
            it.lightContent = projectNameValue
            result.add(it)
        }
        // When nothing matches, the popup is dismissed rather than showing an empty list.
        val state = if (result.isEmpty()) SearchPopupState.DISMISS else SearchPopupState.SHOW
        emit(Pair(state, result))
    }.catch {
        it.printStackTrace()
    }.collect(ProjectListCollector(model, currKeyBoardShow, projectNameValue))
}
