/*
 * Holds the tally-editing screen on an Orbit container: each intent either posts TallyEditEffect
 * values for the UI to handle once or reduces TallyEditState. Loading, uploading and saving go
 * through WorkCache, wrapped in requestFlow or flow, and thrown errors mostly become toast
 * effects. The constructor's type (0, 1 or 2) decides which labels are shown, whether time-range
 * loading runs, and which day and work types applyWorkType writes into a record before it asks
 * refreshState to rebuild the state.
 */
package cn.obbenix.book_keeping.viewmodel

import androidx.lifecycle.viewModelScope

import cn.obbenix.base.BaseViewModel
import cn.obbenix.book_keeping.pojo.DayTimeType
import cn.obbenix.book_keeping.pojo.WorkInfoData
import cn.obbenix.book_keeping.pojo.WorkType
import cn.obbenix.oss_services.OssEngineService
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.requestFlow

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import contract.TallyEditEffect
import contract.TallyEditState

import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

import p1.WorkCache

class TallyEditViewModel(private val type: Int = 0): BaseViewModel(), ContainerHost<TallyEditState, TallyEditEffect> {

    /**
     * parseDateToMillis relies on this pattern, so its input must have the year-month-day form.
     */
    val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

    val labels: List<String> by lazy {
        listOf("参建项目","工作内容","备注","语音","图片")
    }

    internal val workCache by lazy {
        WorkCache()
    }

    val ossService: OssEngineService by lazy {
        // The lookup runs on first access, and the !! throws NullPointerException if no
        // OssEngineService is registered.
        RouteNavigator.getInstance().getService(OssEngineService::class.java)!!
    }

    internal fun ossServiceOf() = ossService

    override val container: Container<TallyEditState, TallyEditEffect> =
        container(initialState = TallyEditState(null))

    companion object

    fun getType()= type

    /**
     * 按记工类型返回带序号的标签，类型 2 时去掉前两项
     */
    fun getIndexedLabels(): List<Pair<Int, String>> {
        return when (type) {
            0 -> labels.mapIndexed { index, label -> Pair(index, label) }
            1 -> labels.mapIndexed { index, label -> Pair(index, label) }
            // Indexes are assigned before the sublist is taken, so type 2 gives (2,"备注"),
            // (3,"语音"), (4,"图片"), and each index still matches the full label list.
            2 -> labels.mapIndexed { index, label -> Pair(index, label) }.subList(2, labels.size)
            else -> emptyList()
        }
    }

    /**
     * 选中时间的相关处理
     * @param dateType String
     * @param selectedName String?
     */
    fun loadByDateType(dateType: String, selectedName: String? = null) = intent {
        // catch swallows failures, so no effect is posted, not even a toast; selectedName and
        // dateType are passed to the effect unchanged.
        requestFlow {
            workCache.loadByDateType(dateType)
        }.map { result ->
            TallyEditEffect.ShowDateType(result, selectedName, dateType)
        }.catch {
            // 失败时不做处理
        }.collect {
            postSideEffect(it)
        }
    }

    /**
     * 选中时间拉取相关数据
     * @param beginTime Long?
     * @param endTime Long?
     */
    fun loadByTimeRange(beginTime: Long?, endTime: Long?) = intent {
        // Type 2 returns before Loading is posted, so no effect is sent at all.
        if (getType() == 2) {
            return@intent
        }
        postSideEffect(TallyEditEffect.Loading())
        requestFlow {
            workCache.loadByTimeRange(beginTime, endTime)
        }.map { result ->
            TallyEditEffect.ShowTimeRange(result, getType())
        }.catch {
            postSideEffect(TallyEditEffect.ShowToast(it.message ?: ""))
        }.collect {
            postSideEffect(it)
        }
    }


    /**
     * 刷新
     *
     * @return Job
     */
    fun refreshState() = intent {
        postSideEffect(TallyEditEffect.Loading())
        flow {
            // The new state is computed from the current state and replaces it whole.
            emit(workCache.refresh(state))
        }.catch {
            postSideEffect(TallyEditEffect.ShowToast(it.message ?: ""))
        }.collect { newState ->
            reduce { newState }
        }
    }

    /**
     *
     * @param path String
     * @param speechTime Long
     * @param oosPath String
     */
    fun uploadSpeech(path: String, speechTime: Long, oosPath: String = "circle") = intent {
        postSideEffect(TallyEditEffect.Loading())
        // The upload runs in a separate viewModelScope coroutine, so the Job returned by intent
        // does not wait for it and cancelling that Job does not stop the upload.
        viewModelScope.launch {
            try {
                val ossKey = workCache.uploadSpeech(ossService, path, oosPath)
                postSideEffect(TallyEditEffect.ShowSpeech(path, speechTime, ossKey))
            } catch (e: Exception) {
                postSideEffect(TallyEditEffect.ShowToast(e.message ?: ""))
            }
        }

    }

    /**
     * 移除语音路径
     * @param path String
     */
    fun recognizeSpeech(path: String): Job = intent {
        // Only posts the removal effect; no recognition happens here.
        postSideEffect(TallyEditEffect.RemoveSpeechPath(path))
    }

    /**
     * 将新选的图片追加到已有图片之后，忽略空路径
     * @param pictures MutableList<String?>?
     */
    fun addImage(pictures: MutableList<String?>?) = intent {
        flow {
            // Copies the current list so the old state's list is never mutated. With state [a] and
            // input [b, null, c], the result is [a, b, c]. Null input keeps the list as it is, and
            // duplicates are kept.
            val list = state.pictures?.toMutableList() ?: mutableListOf()
            pictures?.forEach { picture ->
                if (picture != null) {
                    list.add(picture)
                }
            }
            emit(list)
        }.collect { list ->
            reduce {
                state.copy(pictures = list)
            }
        }
    }

    fun parseDateToMillis(data: String?): Long? {
        // Null, empty or unparsable text gives null instead of an exception.
        if (data.isNullOrEmpty()) return null
        return try {
            val date: Date? = dateFormat.parse(data)
            date?.let {
                // The value is milliseconds at local midnight in the device's default time zone,
                // because the pattern sets no time of day.
                val cal: Calendar =  Calendar.getInstance()
                cal.time = it
                cal.timeInMillis
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 保存打卡
     */
    fun saveRecord(data: WorkInfoData) = intent {
        postSideEffect(TallyEditEffect.Loading())
        requestFlow {
            workCache.uploadWorkInfo(data)
        }.catch {
            postSideEffect(TallyEditEffect.ShowToast(it.message ?: ""))
        }.collect {
            // SaveSuccess is posted once for each value the upload flow emits.
            postSideEffect(TallyEditEffect.SaveSuccess())
        }
    }

    /**
     * Changes the caller's object in place.
     */
    fun applyWorkType(tallyData: WorkInfoData) {
        when(type){
            0-> {
                // Type 0 keeps any day type already chosen and defaults to DAY.
                if (tallyData.dayTimeType == null) {
                    tallyData.dayTimeType = DayTimeType.DAY
                }
            }
            1-> {
                // A single day (begin equal to end, including both null) gives AMOUNTDAY. A range
                // gives AMOUNTCONTINUITYDAY.
                tallyData.dayTimeType = if (tallyData.workTimeBegin == tallyData.workTimeEnd) {
                    DayTimeType.AMOUNTDAY
                } else {
                    DayTimeType.AMOUNTCONTINUITYDAY
                }
            }
            2-> {
                tallyData.dayTimeType = DayTimeType.REST
            }
        }
        // Any type other than 0 or 1 leaves dayTimeType untouched but still sets workType to REST.
        tallyData.workType = when(type) {
            0-> {
                WorkType.TIME
            }
            1-> {
                WorkType.AMOUNT
            }
            else -> {
                WorkType.REST
            }
        }
        // Rebuilds state through WorkCache.refresh from the container state, not from tallyData.
        refreshState()
    }

}
