/*
 * Adapts two Kotlin lambdas to PictureSelector's OnResultCallbackListener. onResult hands the
 * result list to the success lambda, and onCancel runs the cancel lambda.
 */
package cn.obbenix.common.providerservices

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class ResultCallback(private val onSuccessCallback: (List<LocalMedia>) -> Unit, private val onCancelCallback: () -> Unit):
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        onSuccessCallback(result)

    }
    override fun onCancel() {
        onCancelCallback()
    }

}
