/*
 * Uploads the local image paths through the view model's OSS service under "complaint" and appends
 * the results to the supplied list. It then emits that list once, unchanged if the paths or the
 * service are null.
 */
package cn.obbenix.labour.models

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UploadImagesFlow(
    private val localPath: List<String>?,
    private val mutableList: MutableList<String>,
    private val model: PublishLabourViewModel,
) {
    fun flow(): Flow<List<String>> = flow {
        localPath?.also {
            mutableList.addAll(
                model.ossService?.uploadImages(it, "complaint")
                    ?: listOf()
            )
        }
        emit(mutableList)
    }
}
