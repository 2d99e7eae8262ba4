/*
 * Drives the labour certification screen through an Orbit container. Each public method starts an
 * intent that wraps one repository call in httpResponseFlow and reports progress only through
 * AuthEffect side effects, never by changing DataState. Loading is hidden on both the catch and
 * the collect path, so the indicator ends whether the call fails or succeeds.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.services.flowex.httpResponseFlow
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import labour.api.LabourRepository
import app.labour.state.AuthEffect
import app.labour.state.DataState

class LabourAuthListViewModel constructor(private val repository: LabourRepository) : BaseViewModel(),
    ContainerHost<DataState, AuthEffect> {

    /**
     * Starts from a default DataState; no intent below reduces it, so it keeps that value.
     */
    override val container = container<DataState, AuthEffect>(DataState())

    //获取认证列表-认证类型
    fun loadAuthList(professionId: Long) = intent {
        httpResponseFlow {
            postSideEffect(AuthEffect.ShowLoading())
            repository.getCertificationConfig(professionId)!!
        }.catch {
            postSideEffect(AuthEffect.HiddenLoading())
        }.collect {
            postSideEffect(AuthEffect.HiddenLoadingAndData(true, it))
        }
    }

    //获取我的认证列表
    fun setLoading(isLoading: Boolean) = intent {
        httpResponseFlow {
            // Passing false refreshes the list without showing loading, yet HiddenLoading is still
            // posted on both paths.
            if (isLoading) {
                postSideEffect(AuthEffect.ShowLoading())
            }
            repository.getMyCertifications()!!
        }.catch {
            // Only ErrorResponse failures produce a toast, with an empty message when theirs is
            // null.
            if (it is ErrorResponse) {
                postSideEffect(AuthEffect.Toast(it.message ?: ""))
            }
            postSideEffect(AuthEffect.HiddenLoading())
        }.collect {
            postSideEffect(AuthEffect.AuthListEffect(it))
            postSideEffect(AuthEffect.HiddenLoading())
        }
    }

    //快速提交
    fun submitProfessionIds(professionId: Long?) = intent {
        httpResponseFlow<Any> {
            postSideEffect(AuthEffect.ShowLoading())
            // A null professionId is still sent, as a one-element list holding null.
            repository.quickCreateCertification(mapOf("professionIds" to listOf(professionId)))!!
        }.catch {
            postSideEffect(AuthEffect.HiddenLoading())
            if (it is ErrorResponse) {
                postSideEffect(AuthEffect.Toast(it.message ?: ""))
            }
        }.collect {
            postSideEffect(AuthEffect.HiddenLoading())
            // The result is not passed on; this effect only signals that the quick submit
            // finished.
            postSideEffect(AuthEffect.QuickAuthLabourEffect())
        }
    }
}
