/*
 * Uploads the recording at path to oosPath through the view model's OSS service and reports the
 * outcome to the held Orbit intent as side effects.
 */
package cn.obbenix.book_keeping.viewmodel

import kotlinx.coroutines.CoroutineScope
import contract.TallyEditEffect
import contract.TallyEditState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Uploads a speech recording and posts its remote path together with the speech duration.
 */
internal class SpeechRecordUploadAction(private val viewModel: TallyEditViewModel, private val path: String, private val oosPath: String, private val intent: Syntax<TallyEditState, TallyEditEffect>, private val speechTime: Long) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A missing service gives a successful null result, so only the toast is posted;
        // exceptions thrown by the upload go to the failure branch.
        val result = runCatching { viewModel.ossServiceOf()?.uploadFile(path, oosPath) }
        if (result.isSuccess) {
            val posixPath = result.getOrNull()
            intent.postSideEffect(TallyEditEffect.Toast())
            if (!posixPath.isNullOrEmpty()) {
                intent.postSideEffect(TallyEditEffect.SpeechRecognized(posixPath to speechTime))
            }
        }
        if (result.exceptionOrNull() != null) {
            intent.postSideEffect(TallyEditEffect.Toast(2))
        }
    }
}
