package p1

import app.bookkeeping.BookKeepingRepository
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.book_keeping.pojo.InitTallyEdit
import cn.obbenix.book_keeping.pojo.WorkInfoData
import cn.obbenix.oss_services.OssEngineService
import contract.TallyEditState

/**
 * The tally form's data source (TallyEditViewModel): the backend's answers through
 * BookKeepingRepository, unwrapped (a failed answer is thrown as ErrorResponse), and the voice
 * note's upload.
 */
class WorkCache {
    private val repository by lazy { BookKeepingRepository() }

    suspend fun loadByDateType(dateType: String): List<String> = repository.getQueryConstants(dateType).body().orEmpty()

    suspend fun loadByTimeRange(beginTime: Long?, endTime: Long?): InitTallyEdit =
        repository.getInitTallyEdit(beginTime, endTime).body() ?: InitTallyEdit()

    /** The form's data was changed in place: the same state, to be shown again. */
    fun refresh(state: TallyEditState): TallyEditState = state.copy(updateTime = System.currentTimeMillis())

    suspend fun uploadSpeech(ossService: OssEngineService, path: String, oosPath: String): String =
        ossService.uploadFile(path, oosPath)

    suspend fun uploadWorkInfo(data: WorkInfoData): Any? = repository.saveOrUpdateRecord(data).body()

    suspend fun saveWorkInfo(data: WorkInfoData): HttpResponse<Any> = repository.saveOrUpdateRecord(data)

    private fun <T> HttpResponse<T>.body(): T? {
        if (!isSuccessful) throw ErrorResponse(code, message)
        return data
    }
}
