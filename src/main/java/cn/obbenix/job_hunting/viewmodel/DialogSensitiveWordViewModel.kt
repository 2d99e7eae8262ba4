/*
 * Checks a map of strings for sensitive words through JobHuntingRepository, inside an Orbit
 * container whose side effects show loading, hide it and display the result.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import intent.SensitiveWordIntent
import intent.SensitiveWordState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.ext.showAppToast
class DialogSensitiveWordViewModel : BaseViewModel(), ContainerHost<SensitiveWordState, SensitiveWordIntent> {

  private val repository: JobHuntingRepository by lazy { JobHuntingRepository() }
  override val container: Container<SensitiveWordState, SensitiveWordIntent> =
    container(SensitiveWordState())

  /**
   * Posts ShowLoading, then runs the request. On success, SensitiveWordResultCollector posts Hide
   * and the result. On any failure, the catch posts Hide, and only an ErrorResponse also shows a
   * toast.
   */
  fun checkSensitiveWords(map: Map<String, String>) = intent {
    postSideEffect(SensitiveWordIntent.ShowLoading())
    httpResponseFlow {
      repository.checkSensitiveWords(map)
    }.catch { e ->
      if (e is ErrorResponse) {
        showAppToast(e.message)
      }
      postSideEffect(SensitiveWordIntent.Hide())
    }.collect(SensitiveWordResultCollector(this))
  }
}
