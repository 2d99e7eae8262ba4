package cn.obbenix.user.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseViewModel

/** What the user pages share about a face collection: the mode it was taken in (the face service's FaceCollectResult.mode). */
class CommonViewModel : BaseViewModel() {
    val faceCollectMode = MutableLiveData<Int>()

    fun setFaceCollectMode(mode: Int) {
        faceCollectMode.value = mode
    }
}
