/*
 * Toasts an ErrorResponse's message when a profession-units load fails; other Throwable types
 * produce nothing.
 */
package cn.obbenix.job_hunting.viewmodel

import cn.obbenix.base.pojo.ErrorResponse
import app.ext.showAppToast

internal class ProfessionUnitsErrorHandler {
    suspend operator fun invoke(it: Throwable) {
        if (it is ErrorResponse) {
            showAppToast(it.message)
        }
    }
}
