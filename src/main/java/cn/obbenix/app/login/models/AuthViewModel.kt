/*
 * Holds the state of an identity verification flow and drives its uploads, submissions and log
 * reports. The state is the typed name and id number, local paths and uploaded URLs of the cropped
 * id card sides, the face uploads, and a step counter. stepResult is a MediatorLiveData that
 * recomputes a 1-or-3 result whenever most of these change. Crop results enter through
 * onCropResult, which stores local paths at once and fills the URL and upload LiveData when
 * commService finishes on Dispatchers.IO. buildAuthInfoLiveData and submitFaceAuth read those
 * values, so the uploads must have completed first, or empty strings are sent. A single authLog,
 * given its uuid at construction, is stamped onto every submitted AuthInfo and every uploaded log.
 */
package cn.obbenix.app.login.models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import cn.obbenix.app.login.pojo.AuthInfo
import cn.obbenix.app.login.pojo.AuthLog
import cn.obbenix.app.login.pojo.AuthLogEventType
import cn.obbenix.app.login.pojo.AuthLogInfo
import cn.obbenix.app.login.pojo.AuthLogScene
import cn.obbenix.app.login.pojo.UserBasicInfo
import cn.obbenix.app.login.repositories.AuthRepository
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.base.pojo.get
import cn.obbenix.common_services.CommRepositoryService
import cn.obbenix.common_services.pojo.FileUploadResp
import cn.obbenix.login_services.LoginServiceProvider
import cn.obbenix.services.ClientContext
import cn.obbenix.services.RouteNavigator
import cn.obbenix.user_services.pojo.MergeAccountHasLoginInfo
import cn.obbenix.user_services.services.UserManagerService
import cn.obbenix.user_services.services.UserRepositoryService
import app.util3.DeviceInfo
import json.JsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.StringUtils
import java.io.File
import java.util.UUID

class AuthViewModel : BaseViewModel() {
    companion object

    /**
     * Chosen by the page; reportFaceEvent logs the taking-pictures event when true and the
     * snapshot event otherwise.
     */
    var takingPictures = false

    val authRepository: AuthRepository by lazy {
        AuthRepository()
    }

    /**
     * Services come from RouteNavigator and may be null, so calls made through ?. yield null
     * instead of throwing when a service is absent.
     */
    val commService: CommRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(CommRepositoryService::class.java)
    }

    val loginRepositoryService: LoginServiceProvider? by lazy {
        RouteNavigator.getInstance().getService(LoginServiceProvider::class.java)
    }

    private val userManagerService: UserManagerService? by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }

    private val userRepositoryService: UserRepositoryService? by lazy {
        RouteNavigator.getInstance().getService(UserRepositoryService::class.java)
    }

    //页面进入时间
    var startTime: Long? = null

    //页面结束时间
    var endTime: Long? = null

    /**
     * Shared log record; its uuid is copied onto AuthInfo in both submit paths, and
     * reportIdentityEnd writes its end time and scene straight into it.
     */
    var authLog: AuthLog = AuthLog()

    /**
     * Steps used here run from 0 to 3. setAuthInfo and a matching face check set 3,
     * reportIdentityEnd logs step 1 as an input event, and step 2 alone selects the substitute
     * scene.
     */
    val step = MutableLiveData(0)

    val name by lazy {
        MutableLiveData<String?>()
    }

    val idCardNumber by lazy {
        MutableLiveData<String?>()
    }

    /**
     * Holds the cropped face upload. Unlike faceOriginalUpload, it is a stepResult source and is
     * required by computeStep.
     */
    val faceImageUpload by lazy {
        MutableLiveData<FileUploadResp?>()
    }
    val faceOriginalUpload by lazy {
        MutableLiveData<FileUploadResp?>()
    }

    val loadingLiveData by lazy {
        MutableLiveData<Boolean>(false)
    }

    /**
     * Crop paths are posted before their upload starts, so a card slot can show the local image
     * while idCardBackUrl or idCardFrontUrl is still null.
     */
    val backCropPath by lazy {
        MutableLiveData<String?>()
    }

    val frontCropPath by lazy {
        MutableLiveData<String?>()
    }

    val idCardBackUrl by lazy {
        MutableLiveData<String?>()
    }

    val idCardFrontUrl by lazy {
        MutableLiveData<String?>()
    }

    /** The cropped ID card photos, as the card slots of the page show them. */
    val frontText: LiveData<String?> get() = frontCropPath

    val backText: LiveData<String?> get() = backCropPath

    val pendingPath = MutableLiveData<String?>()

    /**
     * Recomputed, never set directly; MediatorLiveData only listens to its sources while it has an
     * active observer.
     */
    val stepResult by lazy {
        MediatorLiveData<Int>()
    }

    init {
        // Every source runs the same recomputation. postValue queues the result on the main
        // thread, and computeStep reads the current values of all fields, not just the one that
        // changed.
        stepResult.addSource(step) {
            stepResult.postValue(computeStep())
        }
        stepResult.addSource(name) {
            stepResult.postValue(computeStep())
        }
        stepResult.addSource(idCardNumber) {
            stepResult.postValue(computeStep())
        }
        stepResult.addSource(faceImageUpload) {
            stepResult.postValue(computeStep())
        }
        stepResult.addSource(backCropPath) {
            stepResult.postValue(computeStep())
        }
        stepResult.addSource(idCardBackUrl) {
            stepResult.postValue(computeStep())
        }
        stepResult.addSource(frontCropPath) {
            stepResult.postValue(computeStep())
        }
        stepResult.addSource(idCardFrontUrl) {
            stepResult.postValue(computeStep())
        }

        // Generated once per ViewModel, so all logs and submissions from one page visit share the
        // same uuid.
        authLog.uuid = UUID.randomUUID().toString()
        authLog.startTime = System.currentTimeMillis()
        authLog.deviceKind = DeviceInfo.getSystemModel()
    }


    val mutableAuthInfo = MutableLiveData<AuthInfo>()

    val authInfoLiveData: LiveData<AuthInfo> = mutableAuthInfo

    val message = MutableLiveData<Pair<Int?, String?>>()

    val messageLiveData: LiveData<Pair<Int?, String?>> = message

    /**
     * Passed to uploadFileToOBS as the bizScene argument, with appType as appCode, for face
     * uploads in uploadFile.
     */
    private val idCardType by lazy {
        "idcard"
    }

    private val appType by lazy {
        "app"
    }

    val userBasicInfo = MutableLiveData<UserBasicInfo?>()

    val userBasicInfoLiveData: LiveData<UserBasicInfo?> = userBasicInfo

    val faceVerified = MutableLiveData<Boolean?>()

    val faceVerifiedLiveData: LiveData<Boolean?> = faceVerified

    /**
     * Posting 3 makes computeStep return 1 regardless of the other fields.
     */
    fun setAuthInfo(data: AuthInfo) {
        this.mutableAuthInfo.postValue(data)
        step.postValue(3)
    }


    /**
     * Clears only the face uploads and the loading flag; faceVerified and the id card state are
     * kept.
     */
    fun resetFaceState() {
        faceImageUpload.postValue(null)
        faceOriginalUpload.postValue(null)
        loadingLiveData.postValue(false)
    }

    fun clearUserInfo() {
        userBasicInfo.postValue(null)
    }

    // 3 counts as done; step 1 needs name, id number and face, other steps need face and both id card sides
    fun computeStep(): Int {
        // Example: with step 0, a face upload and both card paths and URLs set, step2 holds and
        // the result is 1. With step 1, a name but no id number, step1 fails and the last line
        // returns 3, because step is 1.
        if (step.value == 3) return 1
        val step1 =
            !name.value.isNullOrEmpty() && !idCardNumber.value.isNullOrEmpty() && faceImageUpload.value != null
        if (step.value == 1 && step1) return 1
        val step2 = faceImageUpload.value != null &&
                !backCropPath.value.isNullOrEmpty() &&
                !idCardBackUrl.value.isNullOrEmpty() &&
                !frontCropPath.value.isNullOrEmpty() &&
                !idCardFrontUrl.value.isNullOrEmpty()
        return if (step.value != 1 && step2) 1 else 3
    }

    /**
     * Posts true when the repository list is null or empty and false otherwise; a failed fetch
     * leaves faceVerified unchanged.
     */
    fun checkAllVerified() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val result = authRepository.fetchList().get()
                result.isNullOrEmpty()
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    faceVerified.value = it
                }
            }
        }
    }

    /**
     * Emits the looked-up basic info, or null on any exception, including when userManagerService
     * reports the user as already verified or the id number fails validation.
     */
    fun getVerifiedUserInfo(): LiveData<UserBasicInfo?> = liveData(Dispatchers.IO) {
        try {
            if (userManagerService?.isVerified() == true) {
                throw IllegalStateException("信息后补")
            }
            // The typed id number wins. Example: with idCardNumber null and an AuthInfo whose num
            // is set, num is used; with both null, "" fails the require below.
            val idCard = idCardNumber.value ?: authInfoLiveData.value?.num ?: ""
            require(idCard.isNotEmpty() && StringUtils.isIdCard(idCard)) { "请输入正确的身份证号" }
            withContext(Dispatchers.Main) {
            }
            val verifiedUserInfo = userRepositoryService?.getBasicUserInfoByIDCard(idCard, null)
            val basicInfo = if (verifiedUserInfo != null) {
                // Converts between the two UserBasicInfo classes by writing one to JSON and
                // reading it as the other, so only same-named fields carry over. The result also
                // feeds rawIdCard to checkUserFace and mergeAccount.
                val converted = JsonHolder.moshi.adapter(UserBasicInfo::class.java)
                    .lenient().fromJson(
                        JsonHolder.moshi.adapter(cn.obbenix.user_services.pojo.UserBasicInfo::class.java)
                            .lenient()
                            .toJson(verifiedUserInfo)
                    )
                withContext(Dispatchers.Main) {
                    userBasicInfo.value = converted
                }
                converted
            } else null
            emit(basicInfo)
        } catch (e: Exception) {
            emit(null)
        } finally {
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * Validates the AuthInfo filled by setAuthInfo before submitting it. When validation or the
     * request fails, the exception is caught and nothing is emitted, so observers receive no
     * value.
     */
    fun submitIdentityInfo(): LiveData<HttpResponse<Any>> = liveData(Dispatchers.IO) {
        val authInfo =
            authInfoLiveData.value ?: AuthInfo()
        authInfo.uuid = authLog.uuid
        try {
            require(!authInfo.name.isNullOrEmpty()) { "请输入姓名" }
            require(!authInfo.address.isNullOrEmpty()) { "请输入住址" }
            require(!authInfo.issue.isNullOrEmpty()) { "请输入发证机关" }
            // Passes when either date is present. Example: a start date with a null end date is
            // accepted; only both empty is rejected.
            require(!(authInfo.startDate.isNullOrEmpty() && authInfo.endDate.isNullOrEmpty())) { "请输入证件有效期" }
            require(!authInfo.isStarMoreThanEnd()) { "开始时间不能大于结束时间" }
            withContext(Dispatchers.Main) {
            }
            val result = authRepository.submitAuthInfo(authInfo)
            withContext(Dispatchers.Main) {
                emit(result)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
            }
        } finally {
            withContext(Dispatchers.Main) {
            }
        }
    }

    /**
     * 提交人脸识别
     */
    fun submitFaceAuth() {
        // Builds an AuthInfo from the typed name and id number plus the cropped face upload;
        // missing face URL and key are sent as "".
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val faceUrl = faceImageUpload.value?.url ?: ""
                val faceFileKey = faceImageUpload.value?.fileKey ?: ""
                val userName = name.value
                val idCard = idCardNumber.value
                val authInfo = AuthInfo(
                    faceImageUrl = faceUrl,
                    faceImageFileKey = faceFileKey,
                    name = userName,
                    num = idCard,
                )
                withContext(Dispatchers.Main) {
                }
                authInfo.uuid = authLog.uuid
                //提交人脸
                val submitResult = authRepository.submitAuthInfo(authInfo)
                // Besides a successful response, codes 21400 and 21500 reach onSuccess instead of
                // being thrown as ErrorResponse.
                if (!submitResult.isSuccessful() && submitResult.code != 21400 && submitResult.code != 21500) {
                    throw ErrorResponse(submitResult.code, submitResult.message)
                }
                submitResult
            }.onSuccess {
                withContext(Dispatchers.Main) {
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                }
            }
        }

    }

    fun reportFaceEvent(mode: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // The page start and end times set below go on the value returned by copy();
                // commitTime records the moment of reporting.
                val log = authLog.copy()
                log.startTime = startTime
                log.endTime = endTime
                log.commitTime = System.currentTimeMillis()
                log.dataScenes =
                    if (step.value != 2)
                        AuthLogScene.VERIFIED.value
                    else AuthLogScene.SUBSTITUTE.value
                val event = if (takingPictures) AuthLogEventType.HUMAN_FACE_TAKING_PICTURES.value
                else AuthLogEventType.HUMAN_FACE_SNAPSHOT.value
                val authLogInfo = AuthLogInfo(event, log)
                authRepository.uploadAuthLog(authLogInfo)
            }
            // Kept in a separate runCatching so the face event is sent even when the log upload
            // fails.
            runCatching {
                commService?.sendFaceBuryingPoint(mode)
            }
        }
    }

    /**
     * 上报认证结束
     */
    fun reportIdentityEnd() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                authLog.endTime = System.currentTimeMillis()
                authLog.dataScenes =
                    if (step.value != 2)
                        AuthLogScene.VERIFIED.value
                    else AuthLogScene.SUBSTITUTE.value
                // Any step outside 0 to 3 logs an empty event name.
                val event: String = when (step.value) {
                    0, 2, 3 -> AuthLogEventType.IDENTITY_READ.value
                    1 -> AuthLogEventType.IDENTITY_INPUT.value
                    else -> ""
                }
                val authLogInfo = AuthLogInfo(event, authLog)
                val log =
                    authRepository.uploadAuthLog(authLogInfo)
                // Unwraps the response so that a failed one throws inside runCatching, where it is
                // dropped.
                log.get()
            }
        }
    }

    /**
     * 跳转到带上认证后user信息
     */
    fun fetchUserAndJump(
        context: Context,
        fromLogin: String,
        jumpPath: String,
        isAuthPage: Boolean = true
    ) {
        // Navigation through onAuthSuccess happens only after user info is fetched and passed to
        // saveUser. A null service or result makes the block fail, so no navigation occurs.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                withContext(Dispatchers.Main) {
                }
                val fetchAccount = userRepositoryService?.userInfo(null)
                    ?: throw ErrorResponse(1, "获取用户信息失败")
                userManagerService?.saveUser(fetchAccount)
                fetchAccount
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    onAuthSuccess(fromLogin, jumpPath, context, isAuthPage)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }


    /**
     * 将保存的用户证件照的id和上一活体算法环节传过来的上传到后端，以确定是不是同一人
     * @param url
     */
    fun checkUserFace(url: String?) {
        // Compares the stored id card photo of userBasicInfo, which getVerifiedUserInfo fills,
        // with the face URL. The call waits 100 ms first and throws into onFailure when
        // commService is null.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                delay(100L)
                withContext(Dispatchers.Main) {
                }
                val service = commService ?: throw IllegalStateException("null")
                service.checkUserFaceByIdCard(
                    userBasicInfoLiveData.value?.rawIdCard,
                    url
                )
            }.onSuccess { checkUserFaceByIdCard ->
                withContext(Dispatchers.Main) {
                    // Only an explicit true advances to step 3; false or null leaves the step
                    // unchanged.
                    if (checkUserFaceByIdCard == true)
                        step.postValue(3)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }


    /**
     * 上传截取文件到服务器
     * @param path 截取文件路径
     * @param action：截取文件服务器地址
     */
    fun uploadCropFile(
        path: String?,
        appCode: String,
        bizScene: String,
        action: (String) -> Unit
    ) {
        // A null or empty path returns before any coroutine starts, so action is never called.
        if (path.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                withContext(Dispatchers.Main) {
                }
                //使用CommService的方法
                commService?.uploadFileToOBS(bizScene, appCode, File(path))
            }.onSuccess { upload ->
                withContext(Dispatchers.Main) {
                    // action receives "" when the upload returns null, for example when
                    // commService is absent.
                    action(upload?.url ?: "")
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Posts the upload result, including null, and then runs onSuccess only when isFirst is true.
     * Failures are only printed.
     */
    fun uploadFile(
        path: String,
        liveDataKey: MutableLiveData<FileUploadResp?>,
        isFirst: Boolean = true,
        onSuccess: () -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val file = File(path)
                //使用CommService的方法
                val upload = commService?.uploadFileToOBS(idCardType, appType, file)
                withContext(Dispatchers.Main) {
                    liveDataKey.postValue(upload)
                    if (isFirst)
                        onSuccess()
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Uploads a cropped card side and posts its URL into the given LiveData. onSuccess runs even
     * when the result is null.
     */
    fun uploadIdentityImage(
        cropFilePath: String,
        liveDataKey: MutableLiveData<String?>,
        onSuccess: () -> Unit = {}
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                withContext(Dispatchers.Main) {
                }
                //使用CommService的方法
                commService?.uploadFileToOBS("identity", "identity", File(cropFilePath))
            }.onSuccess { upload ->
                withContext(Dispatchers.Main) {
                    liveDataKey.postValue(upload?.url)
                    onSuccess()//上传成功的处理动作
                }
            }.onFailure {
                it.printStackTrace()
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * 161 fills the back side, 162 the front side and 299 the face; any other code is ignored.
     */
    fun onCropResult(requestCode: Int, originalPath: String, cropFilePath: String) {
        when (requestCode) {
            161 -> {
                backCropPath.postValue(cropFilePath)
                uploadIdentityImage(cropFilePath, idCardBackUrl)
            }
            162 -> {
                frontCropPath.postValue(cropFilePath)
                uploadIdentityImage(cropFilePath, idCardFrontUrl)
            }
            299 -> {
                // Uploads the cropped face first and then, from its callback, the original image.
                // isFirst = false stops the chain after the second upload.
                uploadFile(cropFilePath, faceImageUpload) {
                    uploadFile(originalPath, faceOriginalUpload, false)
                }
            }
        }
    }


    /**
     * Round-trips the merge result through JSON into a Map to read accessToken. When a token is
     * found it is saved, then the user info or default role is refreshed, depending on the client
     * type.
     */
    fun mergeAccount(imgUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                withContext(Dispatchers.Main) {
                }
                val rawIdCard =
                    userBasicInfoLiveData.value?.rawIdCard ?: ""
                val mergeAccountHasLoginInfo =
                    userRepositoryService?.mergeAccountHasLogin(rawIdCard, imgUrl)
                val data = JsonHolder.moshi.adapter(MergeAccountHasLoginInfo::class.java).lenient()
                    .toJson(mergeAccountHasLoginInfo)
                val map = JsonHolder.moshi.adapter(Map::class.java).lenient()
                    .fromJson(data)
                // A non-string accessToken makes this cast throw, and runCatching routes it to
                // onFailure.
                val token = map?.get("accessToken") as String?
                if (token != null) {
                    userManagerService?.updateToken(token)
                    if (ClientContext.instance.isWorkerClient()) {
                        val service = RouteNavigator.getInstance()
                            .getService(UserRepositoryService::class.java)
                        service?.userInfo(null)
                    } else {
                        loginRepositoryService?.getDefaultRole()
                    }
                }
                token
            }.onSuccess {
                withContext(Dispatchers.Main) {
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    fun sendVerifyCode(requestId: String?, phone: String?, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A null phone is sent as "".
                commService?.sendSmsCode(phone.orEmpty(), type, null, null)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Sends the uploaded card URLs ("" when missing) to uploadIdCard and copies the face and card
     * URLs onto the returned AuthInfo. A null result or any exception emits null.
     */
    fun buildAuthInfoLiveData(): LiveData<AuthInfo?> = liveData(Dispatchers.IO) {
        try {
            withContext(Dispatchers.Main) {
            }
            val authInfo = authRepository.uploadIdCard(
                idCardFrontUrl.value ?: "",
                idCardBackUrl.value ?: ""
            ).get()
            authInfo?.apply {
                faceOriginalImageUrl = faceOriginalUpload.value?.url ?: ""
                faceOriginalImageFileKey = faceOriginalUpload.value?.fileKey ?: ""
                faceImageUrl = faceImageUpload.value?.url ?: ""
                faceImageFileKey = faceImageUpload.value?.fileKey ?: ""
                idCardFrontImageUrl = idCardFrontUrl.value ?: ""
                idCardBackImageUrl = idCardBackUrl.value ?: ""
            }
            emit(authInfo)
        } catch (e: Exception) {
            if (e is ErrorResponse) {
                withContext(Dispatchers.Main) {
                }
            }
            emit(null)
        } finally {
            withContext(Dispatchers.Main) {
            }
        }
    }

}
