/*
 * Publishes each filtered list and popup state to the view model's LiveData. When the popup is
 * shown while the keyboard is up, it also calls searchProjectList with the same query.
 */
package cn.obbenix.labour.models

import app.labour.model.SearchPopupState
import cn.obbenix.labour.pojo.PublishProjectData
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectListCollector(
    private val model: PublishLabourViewModel,
    private val currKeyBoardShow: Boolean,
    private val projectNameValue: String
) : FlowCollector<Pair<SearchPopupState, List<PublishProjectData>>> {
    override suspend fun emit(value: Pair<SearchPopupState, List<PublishProjectData>>) {
        // postValue allows this to run off the main thread; the list is posted before the popup
        // state.
        model.projectListLiveData().postValue(value.second)
        model.popupStateLiveData().postValue(value.first)
        //弹窗显示且键盘弹出时，按当前项目名再次处理
        if (value.first == SearchPopupState.SHOW && currKeyBoardShow) {
            model.searchProjectList(projectNameValue)
        }
    }
}
