/*
 * Shows an ErrorResponse's message as a toast; any other Throwable is ignored without feedback.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import app.ext.showAppToast

internal class LoadOptionsErrorHandler {
    suspend operator fun invoke(it: Throwable) {
        if (it is ErrorResponse) {
            showAppToast(it.message)
        }
    }
}
