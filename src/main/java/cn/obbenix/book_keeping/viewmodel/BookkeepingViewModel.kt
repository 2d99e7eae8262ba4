/*
 * Drives a monthly work-record screen with Orbit MVI. Each intent reads the current WorkListState,
 * fetches data from BookKeepingRepository through httpResponseFlow, and reduces a new state, while
 * ListUiEvent side effects drive the loading indicators and toasts. Two month markers are kept
 * apart: workTime, which only loadWorkSum assigns, and workTimeLive, which setCurrentWorkTime
 * assigns and which paging and refresh read. loadSingleMonth sets workTimeLive first, so the
 * summary and the page both use the new month. A multi-process MMKV store holds a per-user privacy
 * flag.
 */
package cn.obbenix.book_keeping.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.obbenix.base.BaseViewModel
import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.book_keeping.calendar.pojo.isSameMonth
import cn.obbenix.book_keeping.calendar.pojo.toCalendar
import cn.obbenix.book_keeping.pojo.WorkDayInfoDataWrap
import cn.obbenix.book_keeping.pojo.WorkSumData
import cn.obbenix.book_keeping.pojo.WorkType
import cn.obbenix.services.RouteNavigator
import cn.obbenix.services.flowex.httpResponseFlow
import cn.obbenix.user_services.services.UserManagerService
import app.bookkeeping.BookKeepingRepository
import app.bookkeeping.ui.ListUiEvent
import app.bookkeeping.ui.WorkListState
import app.ext.formatTimestamp
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class BookkeepingViewModel : BaseViewModel(),
    ContainerHost<WorkListState, ListUiEvent> {

    override val container: Container<WorkListState, ListUiEvent> =
        container(WorkListState())

    private val repository: BookKeepingRepository by lazy { BookKeepingRepository() }

    /**
     * 1-based page index: reset to 1 on refresh and raised by one before each load-more request;
     * page 1 replaces the list, later pages append to it.
     */
    private var page: Int = 1

    private var workTime = System.currentTimeMillis()

    /**
     * Empty until setCurrentWorkTime runs, so getCurrentWorkTime falls back to the current time.
     */
    private val workTimeLive: MutableLiveData<Long> = MutableLiveData()

    private val userManagerService by lazy {
        RouteNavigator.getInstance().getService(UserManagerService::class.java)
    }
    private val kv: MMKV by lazy { createKv() }

    private fun createKv() = MMKV.mmkvWithID("tally_cache", MMKV.MULTI_PROCESS_MODE)

    fun setCurrentWorkTime(time: Long) {
        Log.e("TAG", "setCurrentWorkTime: ${time.formatTimestamp("yyyy-MM-dd")}", )
        // Setting value synchronously lets a following getCurrentWorkTime in the same call, as in
        // loadSingleMonth, see the new month; LiveData requires this setter to run on the main
        // thread.
        this.workTimeLive.value = time
        this.workTimeLive.postValue(time)
    }

    internal fun savePrivacyShown(value: Boolean) {
        // The key joins the prefix with the personal id; Kotlin string concatenation turns a null
        // service into the text "null".
        kv.encode("isFirstShowPrivacy" + userManagerService?.getPersonalId(), value)
    }

    /**
     * Removes every record with this id from each day group, while records with a null id stay; a
     * day group left empty stays in the list.
     */
    internal fun deleteWorkDay(id: Long) = intent {
        flow {
            val newDataList = state.workListData?.toMutableList() ?: mutableListOf()
            newDataList.forEach { wrap ->
                wrap.workDayInfoLists = wrap.workDayInfoLists?.filter { it.id == null || it.id != id }
            }
            emit(newDataList)
        }.catch {
            it.printStackTrace()
        }.collect { list ->
            reduce {
                // A fresh updateTime makes each reduced state differ from the previous one.
                state.copy(workListData = list, updateTime = System.currentTimeMillis())
            }
        }
    }


    /**
     * Moves one month forward, then day 0, which the lenient Calendar rolls back to the last day
     * of the original month, at midnight. Example: 31 January goes to 28 February, then day 0
     * gives 31 January 00:00.
     */
    private fun endOfMonth(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 0)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Adding 0 months changes nothing; the result is local midnight of day 1.
     */
    private fun startOfMonth(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.add(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private fun getCurrentWorkTime(): Long {
        return workTimeLive.value ?: System.currentTimeMillis()
    }

    /**
     * Records the requested month first, so the collect check can drop older answers. Only the
     * first sum is used: an empty list throws and gives WorkSumData(workTime), and a null list
     * gives null. Only ErrorResponse failures toast, and any failure leaves the state unchanged.
     */
    fun loadWorkSum(workTime: Long) = intent {
        Log.e("TAG", "getWorkSum: ======= ")
        this@BookkeepingViewModel.workTime = workTime
        httpResponseFlow {
            repository.getWorkSums(startOfMonth(workTime), endOfMonth(workTime))
        }.map { list ->
            try {
                list?.first()
            } catch (e: Exception) {
                WorkSumData(workTime)
            }
        }.catch {
            if (it is ErrorResponse) {
                postSideEffect(ListUiEvent.Toast(it.message ?: ""))
            }
            it.printStackTrace()
        }.collect { result ->
            // An answer for a month asked before the last one asked comes too late: the card keeps the last.
            if (workTime != this@BookkeepingViewModel.workTime) return@collect
            reduce { state.copy(headerData = result, updateTime = System.currentTimeMillis()) }
        }
    }

    fun shouldShowPrivacy(): Boolean {
        return kv.decodeBool("isFirstShowPrivacy" + userManagerService?.getPersonalId(), true)
    }

    /**
     * Compares against the month of the last summary request; a different month reloads only the
     * summary, not the page or workTimeLive.
     */
    internal fun onDateSelected(date: Date?) {
        if (date == null) return
        val currentCalendar = toCalendar(Date(workTime))
        val selectCalendar = toCalendar(date)
        if (isSameMonth(currentCalendar!!, selectCalendar!!)) return
        loadWorkSum(selectCalendar.timeInMillis)
    }


    /**
     * With isRefresh false only the next page loads, and the summary stays as it is.
     */
    internal fun refresh(isRefresh: Boolean = true) {
        if (isRefresh) {
            loadWorkSum(getCurrentWorkTime())
        }
        loadWorkPage(isRefresh)
    }


    fun loadSingleMonth(workTime: Long) {
        Log.e("TAG", "loadSingleMonthData: ${workTime}", )
        setCurrentWorkTime(workTime)
        loadWorkSum(workTime)
        loadWorkPage()
    }

    fun loadWorkPage(isRefresh: Boolean = true) = intent {

        httpResponseFlow {
            if (!isRefresh) {
                page++
            } else {
                postSideEffect(ListUiEvent.ShowLoading())
                page = 1
            }
            Log.e("TAG", "loadWorkPageData: ${getCurrentWorkTime().formatTimestamp("yyyy-MM-dd")}", )
            repository.getWorkPage(getCurrentWorkTime(), page)
        }.map { list ->
            val isLoadMore = list?.size == 20
            // An empty list throws NoSuchElementException, which maps to null here, as a null list
            // also does.
            val firstWorkDay = try {
                list?.first()
            } catch (e: NoSuchElementException) {
                null
            }

            // Same date rule as the grouping below: AMOUNT records use workTimeEnd when present.
            val firstWorkTime = firstWorkDay?.let {
                if (it.workType == WorkType.AMOUNT) {
                    it.workTimeEnd ?: it.workTime
                } else {
                    it.workTime
                }
            }
            // The first record lies in another month: switch the summary to that month
            firstWorkTime?.let { workTime ->
                val calendar = toCalendar(workTime)
                // loadWorkSum moves only the summary month; workTimeLive stays, so later pages
                // still request the old month. The toast appears only on a refresh.
                if (calendar != null && !isSameMonth(calendar, toCalendar(getCurrentWorkTime()))) {
                    if (isRefresh) {
                        postSideEffect(ListUiEvent.Toast("当前月无记工数据，已自动切换月份"))
                    }
                    loadWorkSum(workTime)
                }
            }

            // Groups from later pages are appended and not merged, so one day split across two
            // pages yields two wraps.
            val newDataList = if (page == 1) mutableListOf() else state.workListData?.toMutableList() ?: mutableListOf()
            // groupBy keeps first-seen order; a null date key becomes Date(0).
            val newList = list?.groupBy {
                val workTime = if (it.workType == WorkType.AMOUNT) {
                    it.workTimeEnd ?: it.workTime
                } else {
                    it.workTime
                }
                workTime
            }?.map { entry ->
                WorkDayInfoDataWrap(Date(entry.key ?: 0L), entry.value)
            }

            newDataList.addAll(newList ?: listOf())

            Pair(newDataList, isLoadMore)
        }.catch {
            // On failure both indicators are closed and the list state is left unchanged.
            postSideEffect(ListUiEvent.FinishLoadMore())
            postSideEffect(ListUiEvent.HiddenLoading())
            if (it is ErrorResponse) {
                postSideEffect(ListUiEvent.Toast(it.message ?: ""))
            }
        }.collect { pair ->
            postSideEffect(ListUiEvent.FinishLoadMore())
            postSideEffect(ListUiEvent.HiddenLoading())
            reduce {
                state.copy(
                    workListData = pair.first,
                    isLoadData = pair.second,
                    updateTime = System.currentTimeMillis()
                )
            }
        }
    }
}
