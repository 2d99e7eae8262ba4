/*
 * Reuses the dialog loading layout but hides the success content while shown.
 */
package loading

class HiddenSuccessLoadingCallback : DialogLoadingCallback() {
    override fun getSuccessVisible(): Boolean = false
}
