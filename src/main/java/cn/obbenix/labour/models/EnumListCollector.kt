/*
 * Posts each received dropdown option list, null included, to the view model's enumListLiveData;
 * postValue allows this from a background thread.
 */
package cn.obbenix.labour.models

import cn.obbenix.labour.pojo.LabourEnumList
import kotlinx.coroutines.flow.FlowCollector

/**
 * 把下拉选项发布到 LiveData
 */
class EnumListCollector(private val viewModel: PublishLabourViewModel): FlowCollector<LabourEnumList?> {
    override suspend fun emit(value: LabourEnumList?) {
        postEnumList(value)
    }

    fun postEnumList(list: LabourEnumList?){
        viewModel.enumListLiveData.postValue(list)
    }
}
