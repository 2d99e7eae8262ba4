/*
 * Turns each image path list emitted into this collector into side effects on the held Orbit
 * intent.
 */
package cn.obbenix.book_keeping.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import contract.TallyEditEffect
import contract.TallyEditState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Posts the uploaded image list as a side effect.
 */
internal class ImageListCollector(private val intent: Syntax<TallyEditState, TallyEditEffect>) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        collectImages(value)
    }

    private suspend fun collectImages(images: List<String>) {
        // Posted before ImagesReady, so observers get the toast first; an empty list still
        // produces both effects.
        intent.postSideEffect(TallyEditEffect.Toast())
        intent.postSideEffect(TallyEditEffect.ImagesReady(images))
    }
}
