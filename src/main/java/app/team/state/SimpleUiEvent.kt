/*
 * Sealed UI events limited to hiding a loading indicator and showing a toast.
 */
package app.team.state

sealed class SimpleUiEvent {


    data class HiddenLoading(val status:Int =0): SimpleUiEvent()


    data class Toast(val message: String) : SimpleUiEvent()


}
