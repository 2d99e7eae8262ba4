package cn.obbenix.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.camera.state.RenderState
import app.feedback.FeedbackRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.UserManagerService
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * ComplaintActivity's model: shows who writes, and sends the text through
 * FeedbackRepository. The submit button takes no second tap while a submission is on its way.
 */
class ComplaintViewModel : BaseViewModel(), ContainerHost<Unit, RenderState> {

    override val container = container<Unit, RenderState>(Unit)
    private val repository = FeedbackRepository()
    private val submitResult = MutableLiveData<Boolean>()
    private val buttonStatus = MutableLiveData<Boolean>()

    fun submitResult(): LiveData<Boolean> = submitResult

    fun buttonStatus(): LiveData<Boolean> = buttonStatus

    fun loadData() = intent {
        RouteNavigator.getInstance().getService<UserManagerService>(UserManagerService::class.java)
            ?.user?.let { postSideEffect(RenderState.RenderUser(it)) }
    }

    fun submit(content: String) = intent {
        buttonStatus.postValue(false)
        applyLoading("提交中...")
        httpResponseFlow { repository.sendFeedback(content)!! }
            .catch {
                applyError(it.message)
                buttonStatus.postValue(true)
            }
            .collect {
                applySuccess()
                submitResult.postValue(true)
            }
    }
}
