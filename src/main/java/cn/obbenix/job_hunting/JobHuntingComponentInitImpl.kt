package cn.obbenix.job_hunting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cn.obbenix.job_hunting.dialog.BottomPhotoDialog
import cn.obbenix.job_hunting.dialog.SelectJobsDialog
import cn.obbenix.job_hunting.repositories.JobHuntingRepository
import cn.obbenix.job_hunting.ui.fragment.LookingJobFragment
import cn.obbenix.job_hunting.viewmodel.AttentionViewModel
import cn.obbenix.job_hunting.viewmodel.JobDetailsOperationViewModel
import cn.obbenix.job_hunting.viewmodel.JobDetailsViewModel
import cn.obbenix.job_hunting.viewmodel.TeamDetailsViewModelV3
import cn.obbenix.job_hunting.viewmodel.TellPhoneViewModel
import cn.obbenix.job_hunting.viewmodel.VideoOperationViewModel
import cn.obbenix.job_hunting.viewmodel.WorkerCardViewModelV3
import cn.obbenix.job_hunting_services.JobHuntingComponentInitService
import cn.obbenix.services.RouteNavigator
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * What the job hunting part gives the rest of the app: its Koin module (the view models that its
 * screens take with parameters), its job list page, and the entry to publishing a recruit.
 */
class JobHuntingComponentInitImpl : JobHuntingComponentInitService {

    override val module: Module = module {
        viewModel { p -> JobDetailsViewModel(p[0], p[1], p[2], p[3]) }
        viewModel { p -> JobDetailsOperationViewModel(p.get()) }
        viewModel { p -> TellPhoneViewModel(p.get()) }
        viewModel { p -> WorkerCardViewModelV3(p.get(), p.get()) }
        viewModel { VideoOperationViewModel() }
        viewModel { p -> TeamDetailsViewModelV3(p[0], p[1], p[2]) }
        viewModel { p -> AttentionViewModel(p[0], p[1], p[2]) }
    }

    override val jobFragment: Fragment
        get() = LookingJobFragment()

    override fun startPublishRecruit(context: Context, formFindJob: Boolean) {
        RouteNavigator.getInstance().navigate("/job_hunting/SelectRecruitModelActivity", context) {
            it.withBoolean("formFindJob", formFindJob)
        }
    }

    /** The first banner's picture at that position, or null when there is none. */
    override suspend fun getBanner(position: Int): String? =
        JobHuntingRepository().getBanners(position)?.data?.bannerConfigurations?.firstOrNull()?.imgUrl

    override fun getNoMoreDataView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.item_recycle_no_more_data, null)

    override fun getSelectJobsDialog(currSelectJobId: Long?, callback: (result: HashMap<String, Any?>) -> Unit): DialogFragment =
        SelectJobsDialog(currSelectJobId) { callback(HashMap(it)) }

    override fun getBottomPhotoDialog(onTake: () -> Unit, onPhoto: () -> Unit) = BottomPhotoDialog(onTake, onPhoto)
}
