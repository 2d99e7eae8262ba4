/*
 * Thin repository that forwards each camera call to CameraApi unchanged. recognizeBankCard is the
 * forwarder for ocrBankCard.
 */
package app.camera

import repository.BaseRepository
import app.ui.util2.createServiceByClass

class CameraRepository : BaseRepository() {

    /**
     * The Retrofit service is created on first use and then reused.
     */
    val api: CameraApi by lazy { createServiceByClass(CameraApi::class.java) }

    suspend fun saveBuryPoint(params: Any) = api.saveBuryPoint(params)

    suspend fun getDateTime() = api.getDateTime()

    suspend fun getTemplate(type: String?, scene: String?, id: String?) = api.getTemplate(type, scene, id)

    suspend fun getWorkspaceInfo(lat: Double,lng:Double) = api.getWorkspaceInfo(lat,lng)

    suspend fun recognizeBankCard(imageUrl:String) = api.ocrBankCard(imageUrl)

}
