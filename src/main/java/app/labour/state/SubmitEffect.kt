/*
 * Sealed set of effects for a submit flow: showing or hiding loading, toasts, success, and Groupie
 * groups for image selection.
 */
package app.labour.state

import com.xwray.groupie.Group

sealed class SubmitEffect {

    data class ShowLoading(val success: Boolean = true) : SubmitEffect()
    data class HiddenLoading(val success: Boolean = true) : SubmitEffect()
    data class Toast(val msg: String?) : SubmitEffect()
    data class SubmitSuccessEffect(val success: Boolean = true) : SubmitEffect()
    data class SelectImageEffect(val items: List<Group>) : SubmitEffect()

}
