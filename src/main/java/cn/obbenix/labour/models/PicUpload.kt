/*
 * Shows loading, splits picData by whether each entry contains "http", then passes both lists and
 * the view model to UploadImagesFlow; failures go to UploadErrorHandler and emitted values to
 * UploadResultCollector.
 */
package cn.obbenix.labour.models

import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.Syntax
import app.labour.state.LabourPublishEffect
import app.labour.state.LabourPublishState

/**
 * PackageName: cn.obbenix.labour.models
 * base 图片上传，如果图片中有http标注，则为已上传图片，无需二次上传。
 */
class PicUpload(private val picData: MutableList<String>?,private val  model:PublishLabourViewModel) {
    suspend operator fun invoke(intent: Syntax<LabourPublishState, LabourPublishEffect>){
        intent.postSideEffect(LabourPublishEffect.ShowLoading())
        // A null picData yields an empty list here but leaves changePicList null, and two entries,
        // one with "http" and one without, give one entry to each list.
        val originalPicList = (picData?.filter { it.contains("http") } ?: emptyList()).toMutableList()
        val changePicList = picData?.filter { !it.contains("http") }
        UploadImagesFlow(changePicList, originalPicList,model).flow()
            .catch { UploadErrorHandler(intent).handle(this, it) } //这里添加异常捕获
            .collect(UploadResultCollector(intent))
    }
}
