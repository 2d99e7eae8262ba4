/*
 * Builds an identity record from the view model's state, submits it through the auth repository,
 * and passes the outcome to the model's pass or fail task on the main thread; exceptions from
 * building or submitting go to the fail task instead of leaving invoke.
 */
package cn.obbenix.app.login.models

import cn.obbenix.app.login.pojo.IdentityIngo
import cn.obbenix.base.pojo.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitIdentityCoroutine(
    private val type: Int,
    private val requestId: String?,
    private val model: AuthViewModel,
    private val phone: String,
) {
    suspend operator fun invoke() {
        runCatching {
            // Type 1 reads the face image URL, name and ID number from separate model fields,
            // using an empty URL when nothing was uploaded.
            val identityIngo = if (type == 1) {
                IdentityIngo(
                    requestId.toString(),
                    model.faceImageUpload.value?.url ?: "",
                    model.name.value,
                    model.idCardNumber.value,
                    phone,
                    1
                )
            } else {
                // Any other type copies every field from authInfoLiveData, each null when that
                // value is absent.
                IdentityIngo(
                    requestId.toString(),
                    model.authInfoLiveData.value?.faceImageUrl,
                    model.authInfoLiveData.value?.name,
                    model.authInfoLiveData.value?.num,
                    phone,
                    1,
                    model.authInfoLiveData.value?.getSex,
                    model.authInfoLiveData.value?.idCardFrontImageUrl,
                    model.authInfoLiveData.value?.nationality,
                    model.authInfoLiveData.value?.address,
                    model.authInfoLiveData.value?.issue,
                    model.authInfoLiveData.value?.startDate,
                    model.authInfoLiveData.value?.endDate,
                    model.authInfoLiveData.value?.birthDaySimpleDate
                )
            }

            model.authRepository.submitInfo(identityIngo)
                .get()
        }.onSuccess {
            // Both outcomes switch to the main thread before calling the model.
            withContext(Dispatchers.Main) {
                model.manIdentityPassTask()
            }
        }.onFailure {
            withContext(Dispatchers.Main) {
                model.manIdentityFailTask(it)
            }
        }
    }
}
