/*
 * Builds and runs the upload-progress pipeline. AttachmentProgressLambda yields messages, nulls
 * are dropped, each message is deep-cloned, tagged with the upload percentage, guarded by
 * AttachmentProgressErrorLambda, and finally pushed into the view model by MessageEmitter.
 */
package cn.obbenix.nim.viewmodel

import app.chat.model.ChatEvent
import app.chat.model.ChatRoomState
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.session.IMMessageImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import org.orbitmvi.orbit.syntax.Syntax

class UploadProgressAction(
    private val attachmentProgress: AttachmentProgress,
    private val viewModel: NimMessageViewModel
) {

    suspend fun invoke(context: Syntax<ChatRoomState, ChatEvent>) {
        val flow: Flow<IMMessageImpl> = flow(
            AttachmentProgressLambda(context, attachmentProgress)
        ).filterNotNull()
        // Cloning comes before UploadProgressFlow, so the percentage is set on the clone's local
        // extension.
        val deep = DeepCloneFlow(flow)
        val up = UploadProgressFlow(deep, attachmentProgress)
        // Flow.catch only handles exceptions from the stages above it; a failure inside
        // MessageEmitter is not caught here.
        val withError = up.catch(
            AttachmentProgressErrorLambda()
        )
        withError.collect (MessageEmitter(viewModel))
    }
}
