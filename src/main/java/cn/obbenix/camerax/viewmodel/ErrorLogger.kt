/*
 * Prints the throwable's stack trace for a bitmap flow and emits no value.
 */
package cn.obbenix.camerax.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

class ErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<Bitmap>, e: Throwable) {
        e.printStackTrace()
    }
}
