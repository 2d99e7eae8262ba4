/*
 * Builds a cold flow that reads the current project address, maps its fields into request
 * parameters and emits the single area-check result from the repository; nothing runs until the
 * flow is collected.
 */
package cn.obbenix.labour.models

import cn.obbenix.base.pojo.get
import cn.obbenix.labour.pojo.AreaCheckData
import kotlinx.coroutines.flow.flow

fun PublishLabourViewModel.FetchAreaCheckFlow() = flow<AreaCheckData?> {
    val currentEchData = projectAddressLiveData.value
    // With no address set, the map still holds all nine keys, each with a null value.
    val param = mapOf(
        "province" to currentEchData?.provinceCode,
        "provinceName" to currentEchData?.province,
        "cityCode" to currentEchData?.cityCode,
        "city" to currentEchData?.cityName,
        "districtCode" to currentEchData?.districtCode,
        "district" to currentEchData?.district,
        "longitude" to currentEchData?.longitude,
        "latitude" to currentEchData?.latitude,
        "fullName" to currentEchData?.fullName,
    )
    val resp = labourRepository.checkArea(param)
    // A null response throws here, so the flow ends with an exception instead of emitting.
    emit(resp!!.get())
}
