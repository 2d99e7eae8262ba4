/*
 * Declares the Retrofit endpoints for work records. Reads cover paged day lists, per-range sums,
 * calendar dates, work and task info, and workspace data; writes cover saving records and work
 * content and deleting work. Each call is a suspend function that returns HttpResponse wrapping
 * its typed payload. Reads are GET requests with query parameters, and writes are POST requests
 * whose untyped body is serialized by the converter the service is built with. Time ranges travel
 * as Long beginTime and endTime pairs.
 */
package app.bookkeeping

import cn.obbenix.base.pojo.HttpResponse
import cn.obbenix.book_keeping.pojo.AttendProjectData
import cn.obbenix.book_keeping.pojo.CalendarData
import cn.obbenix.book_keeping.pojo.InitTallyEdit
import cn.obbenix.book_keeping.pojo.WorkContentData
import cn.obbenix.book_keeping.pojo.WorkDayInfoData
import cn.obbenix.book_keeping.pojo.WorkDayInfoDataWrap
import cn.obbenix.book_keeping.pojo.WorkInfoData
import cn.obbenix.book_keeping.pojo.WorkSumData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BookKeepingApi {

    @GET("dike/webApi/app/find/getWorkPage")
    suspend fun getWorkPage(
        @Query("dateTime") dateTime: Long?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int
    ): HttpResponse<List<WorkDayInfoData>>

    /**
     * 保存或更新记工
     */
    @POST("dike/webApi/app/record/saveOrUpdate")
    suspend fun saveOrUpdateRecord(@Body data: Any): HttpResponse<Any>

    /**
     * The body is untyped; BookKeepingRepository sends a map with a single "id" entry.
     */
    @POST("dike/webApi/app/record/deleteWork")
    suspend fun deleteWork(@Body params: Any): HttpResponse<Any>

    /**
     * Both bounds are nullable, so a null bound drops that parameter from the request.
     */
    @GET("dike/webApi/app/find/getWorkspaceInfo")
    suspend fun getWorkspaceInfo(
        @Query("beginTime") beginTime: Long?,
        @Query("endTime") endTime: Long?
    ): HttpResponse<List<AttendProjectData>>

    @GET("dike/webApi/app/find/getInitWorkInfo")
    suspend fun getInitWorkInfo(
        @Query("beginTime") beginTime: Long?,
        @Query("endTime") endTime: Long?
    ): HttpResponse<InitTallyEdit>

    @GET("dike/webApi/app/find/getDikeQueryConst")
    suspend fun getQueryConstants(
        @Query("dateType") dateType: String
    ): HttpResponse<List<String>>

    /**
     * Unlike most range calls here, both bounds are non-null and always sent.
     */
    @GET("dike/webApi/app/find/getCalendarDate")
    suspend fun getCalendarDates(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long
    ): HttpResponse<List<CalendarData>>

    /**
     * A null id sends the request with no id parameter at all.
     */
    @GET("dike/webApi/app/find/getWorkInfo")
    suspend fun getWorkInfo(
        @Query("id") id: Long?
    ): HttpResponse<WorkInfoData>

    @GET("dike/webApi/app/find/getWorkSum")
    suspend fun getWorkSums(
        @Query("beginTime") beginTime: Long?,
        @Query("endTime") endTime: Long?
    ): HttpResponse<List<WorkSumData>>

    /**
     * Both bounds are required here, as in getCalendarDates.
     */
    @GET("dike/webApi/app/find/getWorkDayInfo")
    suspend fun getWorkDayInfos(
        @Query("beginTime") beginTime: Long,
        @Query("endTime") endTime: Long
    ): HttpResponse<List<WorkDayInfoDataWrap>>

    /**
     * The body is passed through untyped from BookKeepingRepository.saveWorkContent.
     */
    @POST("dike/webApi/app/workContentOperate/saveWorkContent")
    suspend fun saveWorkContent(@Body params: Any): HttpResponse<Any>

    @GET("dike/webApi/app/find/getTaskInfo")
    suspend fun getTaskInfo(
        @Query("beginTime") beginTime: Long?,
        @Query("endTime") endTime: Long?
    ): HttpResponse<List<WorkContentData>>

}
