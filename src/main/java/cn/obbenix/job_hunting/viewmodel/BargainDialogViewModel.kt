/*
 * Sends bargaining submissions for a dialog and reports the outcome only through Orbit side
 * effects, never through state changes. Each public method follows the same steps. It posts
 * Loading and, when sensitive-word texts are supplied, asks the repository to check them first. A
 * failed check aborts the submission. Otherwise it calls one repository submit endpoint. Errors
 * are turned into error or sensitive-word effects followed by Dismiss, while success yields
 * Dismiss then Finished.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.services.flowex.httpResponseFlow
import exception.SensitiveWordException
import intent.BargainSideEffect
import intent.BargainState
import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * Each method is an Orbit intent, so every call runs on its own within the container rather than
 * waiting for earlier submissions.
 */
class BargainDialogViewModel : BaseViewModel(), ContainerHost<BargainState, BargainSideEffect> {

    /**
     * Created on first use by any intent and then shared by all four methods.
     */
    private val repository by lazy { JobHuntingRepository() }
    /**
     * Starts from a default BargainState that no method here ever reduces.
     */
    override val container = container<BargainState, BargainSideEffect>(BargainState())

    /**
     * Loading is posted before the network flow starts, so the UI sees it before any result or
     * error effect.
     */
    fun submitBargain(body: Map<String, Any>, sensitiveWords: Map<String, String>) = intent {
        postSideEffect(BargainSideEffect.Loading())
        httpResponseFlow {
            // An empty map skips the check request entirely, and the submission goes straight to
            // the repository.
            if (sensitiveWords.isNotEmpty()) {
                // If the check yields no body, nothing is rejected and the submission continues.
                repository.checkSensitiveWords(sensitiveWords).get()?.let { body ->
                    body.values.forEach { passed ->
                        if (!passed) {
                            // For example, a result of title=true, note=false throws when it
                            // reaches note and carries the whole map, so submitBargain below is
                            // never called.
                            throw SensitiveWordException(body)
                        }
                    }
                }
            }
            // Reached only when every checked value was true or no check ran.
            repository.submitBargain(body)
        }.catch { e ->
            if (e is ErrorResponse) {
                // Server errors surface their message before the dialog is dismissed.
                postSideEffect(BargainSideEffect.ShowError(e.message))
            }
            if (e is SensitiveWordException) {
                postSideEffect(BargainSideEffect.SensitiveWords(e.map))
            }
            // Dismiss follows every caught error, including types matching neither branch above,
            // which get no other effect.
            postSideEffect(BargainSideEffect.Dismiss())
        }.collect {
            // Success posts Dismiss and then Finished, in that order.
            postSideEffect(BargainSideEffect.Dismiss())
            postSideEffect(BargainSideEffect.Finished)
        }
    }

    /**
     * Same check-then-submit flow as submitBargain, but it ends at the counter endpoint.
     */
    fun submitBargainCounter(body: Map<String, Any>, sensitiveWords: Map<String, String>) = intent {
        postSideEffect(BargainSideEffect.Loading())
        httpResponseFlow {
            if (sensitiveWords.isNotEmpty()) {
                repository.checkSensitiveWords(sensitiveWords).get()?.let { body ->
                    body.values.forEach { passed ->
                        if (!passed) {
                            throw SensitiveWordException(body)
                        }
                    }
                }
            }
            repository.submitBargainCounter(body)
        }.catch { e ->
            if (e is ErrorResponse) {
                postSideEffect(BargainSideEffect.ShowError(e.message))
            }
            if (e is SensitiveWordException) {
                postSideEffect(BargainSideEffect.SensitiveWords(e.map))
            }
            postSideEffect(BargainSideEffect.Dismiss())
        }.collect {
            postSideEffect(BargainSideEffect.Dismiss())
            postSideEffect(BargainSideEffect.Finished)
        }
    }

    /**
     * Same flow, ending at the reply endpoint.
     */
    fun submitBargainReply(body: Map<String, Any>, sensitiveWords: Map<String, String>) = intent {
        postSideEffect(BargainSideEffect.Loading())
        httpResponseFlow {
            if (sensitiveWords.isNotEmpty()) {
                repository.checkSensitiveWords(sensitiveWords).get()?.let { body ->
                    body.values.forEach { passed ->
                        if (!passed) {
                            throw SensitiveWordException(body)
                        }
                    }
                }
            }
            repository.submitBargainReply(body)
        }.catch { e ->
            if (e is ErrorResponse) {
                postSideEffect(BargainSideEffect.ShowError(e.message))
            }
            if (e is SensitiveWordException) {
                postSideEffect(BargainSideEffect.SensitiveWords(e.map))
            }
            postSideEffect(BargainSideEffect.Dismiss())
        }.collect {
            postSideEffect(BargainSideEffect.Dismiss())
            postSideEffect(BargainSideEffect.Finished)
        }
    }

    /**
     * Same flow, ending at the confirm endpoint.
     */
    fun submitBargainConfirm(body: Map<String, Any>, sensitiveWords: Map<String, String>) = intent {
        postSideEffect(BargainSideEffect.Loading())
        httpResponseFlow {
            if (sensitiveWords.isNotEmpty()) {
                repository.checkSensitiveWords(sensitiveWords).get()?.let { body ->
                    body.values.forEach { passed ->
                        if (!passed) {
                            throw SensitiveWordException(body)
                        }
                    }
                }
            }
            repository.submitBargainConfirm(body)
        }.catch { e ->
            if (e is ErrorResponse) {
                postSideEffect(BargainSideEffect.ShowError(e.message))
            }
            if (e is SensitiveWordException) {
                postSideEffect(BargainSideEffect.SensitiveWords(e.map))
            }
            // As in the other methods, this Dismiss is posted whether or not an error or
            // sensitive-word effect was sent first.
            postSideEffect(BargainSideEffect.Dismiss())
        }.collect {
            postSideEffect(BargainSideEffect.Dismiss())
            postSideEffect(BargainSideEffect.Finished)
        }
    }

}
