package cn.obbenix.book_keeping.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import contract.TallyEditEffect
import contract.TallyEditState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Uploads the local images of the current state and emits the remote image list,
 * keeping already uploaded ("http") entries first.
 */
internal class ImageUploadCollector(private val intent: Syntax<TallyEditState, TallyEditEffect>, private val viewModel: TallyEditViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<String>>) {
        // Starts from a mutable copy of the state's images; null images give an empty list.
        val originList = mutableListOf<String>().apply { intent.state.pictures?.let { addAll(it) } }
        val currentFileList = originList.filter { !it.startsWith("http") }

        // A null service leaves pathList null, so only the already remote entries are emitted.
        val pathList = viewModel.ossService?.uploadImages(currentFileList, "complaint")
        // Keeps the "http" entries in their original order ahead of new paths, e.g. [remote A,
        // local B] plus upload [C] emits [A, C].
        originList.filter { it.startsWith("http") }.apply {
            originList.clear()
            originList.addAll(this)
        }
        if (!pathList.isNullOrEmpty()) {
            originList.addAll(pathList)
        }
        collector.emit(originList)
    }
}
