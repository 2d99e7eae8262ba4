/*
 * Declares a contract through which other code gets the job-hunting feature's Koin module, its
 * main fragment, the publish-recruit entry, banner data and several ready-made views and dialogs
 * without depending on their implementation.
 */
package cn.obbenix.job_hunting_services

import android.content.Context
import android.view.View

import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.core.module.Module

import java.util.HashMap

@Keep
interface JobHuntingComponentInitService {

    val module: Module
    val jobFragment: Fragment

    /**
     * 发布招聘业务
     */
    fun startPublishRecruit(context: Context, formFindJob: Boolean = false)

    //获取轮播图数据
    suspend fun getBanner(position: Int): String?

    //到底提示页面
    fun getNoMoreDataView(context: Context): View

    //选择岗位弹窗，通过 callback 回传选择结果
    fun getSelectJobsDialog(
        currSelectJobId: Long?,
        callback: (result: HashMap<String,Any?>) -> Unit
    ): DialogFragment

    fun getBottomPhotoDialog(
        onTake: () -> Unit,
        onPhoto: () -> Unit
    ): BottomSheetDialogFragment
}
