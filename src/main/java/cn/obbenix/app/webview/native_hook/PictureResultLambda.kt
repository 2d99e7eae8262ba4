/*
 * Prepares the picked media through the model and passes the list to the named web callback, if a
 * callback is set.
 */
package cn.obbenix.app.webview.native_hook

import com.luck.picture.lib.entity.LocalMedia

internal class PictureResultLambda(
    private val model: AxzNativeModel,
    private val mediaList: List<LocalMedia>,
    private val callbackName: String
) {

    suspend operator fun invoke() {
        val list = model.prepareMedia(mediaList)
        model.callback()?.handlerResult(callbackName, list)
    }
}
