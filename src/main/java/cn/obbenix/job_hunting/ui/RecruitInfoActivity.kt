package cn.obbenix.job_hunting.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import cn.obbenix.common_services.PictureSelectorService
import cn.obbenix.job_hunting.adapter.PicAdapter
import cn.obbenix.job_hunting.adapter.WelfareAdapter
import cn.obbenix.job_hunting.databinding.JobHuntingActivityRecruitInfoBinding
import cn.obbenix.ui.dialogs.CommDialog
import com.luck.picture.lib.entity.LocalMedia
import intent.PictureEffect
import intent.PictureState
import intent.RecruitInfoEffect
import intent.RecruitInfoState
import views.hide
import views.setVisible
import views.show

class RecruitInfoActivity {

    internal class ActivityViewModelFactory(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    internal class ViewModelStoreProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    internal class ActivityCreationExtras(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            // An explicitly supplied extras producer always wins. The activity's default creation
            // extras are used only when no producer was given.
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    internal class ActivityViewModelFactoryDelegate(
        private val activity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {

        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    internal class ActivityViewModelStore(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    internal class ActivityCreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            // An explicitly supplied extras producer always wins. The activity's default creation
            // extras are used only when no producer was given.
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    internal class OnDateSelected(
        private val activity: RecruitInfoActivity
    ) : (Long) -> Unit {

        override fun invoke(p1: Long) {
            // The date is stored before progress is recomputed, so the new progress counts the
            // selected date.
            activity.setOnBoardDate(p1)
            activity.updateProgress()
        }
    }

    internal class SelectedMediaCallback(
        private val activity: RecruitInfoActivity
    ) : (List<LocalMedia>?) -> Unit {

        override fun invoke(p1: List<LocalMedia>?) {
            // A null selection list is passed through unchanged to the view model.
            activity.viewModel.updatePictures(p1)
        }
    }

    internal class PicturePermissionHandler(
        private val activity: RecruitInfoActivity,
        private val maxCount: Int
    ) : (Boolean, List<String>) -> Unit {

        override fun invoke(p1: Boolean, p2: List<String>) {
            // The picker opens only when the service locator returned a picture selector service.
            // Otherwise the callback does nothing. The permission arguments are not read here.
            activity.pictureSelectorService?.let {
                it.openPicker(
                    activity = activity,
                    maxCount = maxCount,
                    listener = SelectedMediaCallback(activity)
                )
            }
        }
    }

    /**
     * The permission result is discarded.
     */
    internal object NoOpPermissionCallback : (Boolean, List<String>) -> Unit {
        override fun invoke(p1: Boolean, p2: List<String>) = Unit
    }

    internal class ErrorStateUpdater(
        private val binding: JobHuntingActivityRecruitInfoBinding,
        private val activity: RecruitInfoActivity
    ) : (Boolean) -> Unit {

        override fun invoke(p1: Boolean) {
            // The error flag is set before progress is recomputed, so the new error state is
            // reflected in it.
            binding.validatedInput.isError = p1
            activity.updateProgress()
        }
    }

    internal class FirstFieldTextWatcher(
        private val binding: JobHuntingActivityRecruitInfoBinding,
        private val activity: RecruitInfoActivity
    ) : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // A field that is empty or holds only whitespace has its error flag cleared. Non-blank
            // text keeps whatever error state it already had.
            if (binding.firstInput.editText.text.trim().isEmpty()) {
                binding.firstInput.setError(false)
            }
            // Progress is recomputed after every edit, whether or not the field is blank.
            activity.updateProgress()
        }
    }

    internal class SecondFieldTextWatcher(
        private val binding: JobHuntingActivityRecruitInfoBinding,
        private val activity: RecruitInfoActivity
    ) : TextWatcher {

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // A field that is empty or holds only whitespace has its error flag cleared. Non-blank
            // text keeps whatever error state it already had.
            if (binding.secondInput.editText.text.trim().isEmpty()) {
                binding.secondInput.setError(false)
            }
            // Progress is recomputed after every edit, whether or not the field is blank.
            activity.updateProgress()
        }
    }

    internal class PictureStateRenderFunction(
        private val activity: RecruitInfoActivity
    ) : suspend (PictureState) -> Unit {

        override suspend fun invoke(p1: PictureState) {
            activity.render(p1)
        }
    }

    internal class RecruitEffectHandler(
        private val activity: RecruitInfoActivity
    ) : suspend (RecruitInfoEffect) -> Unit {

        override suspend fun invoke(p1: RecruitInfoEffect) {
            activity.handleEffect(p1)
        }
    }

    internal class RemoveProjectDialogBuilder(
        private val binding: JobHuntingActivityRecruitInfoBinding,
        private val activity: RecruitInfoActivity
    ) : (CommDialog) -> Unit {

        override fun invoke(p1: CommDialog) {
            p1.title("移除项目")
            p1.message("是否移除用工项目？移除后需要重新添加。")
            p1.positive("移除", RemoveProjectConfirmAction(binding, activity))
            // Cancel only dismisses the dialog. The project layout and selection stay unchanged.
            p1.negative("取消", DismissDialogAction(p1))
        }

        internal class RemoveProjectConfirmAction(
            private val binding: JobHuntingActivityRecruitInfoBinding,
            private val activity: RecruitInfoActivity
        ) : () -> Unit {

            override fun invoke() {
                // The input layout is shown again before the project details are hidden and the
                // selection is cleared. This returns the screen to its "no project" state.
                binding.layoutInputProjectInfo.show()
                binding.layoutProjectInfo.hide()
                activity.clearProjectSelection()
            }
        }

        internal class DismissDialogAction(
            private val dialog: CommDialog
        ) : () -> Unit {

            override fun invoke() {
                dialog.dismiss()
            }
        }
    }

    internal class StateRenderFunction(
        private val activity: RecruitInfoActivity
    ) : suspend (RecruitInfoState) -> Unit {

        override suspend fun invoke(p1: RecruitInfoState) {
            activity.render(p1)
        }
    }

    internal class BottomSectionVisibilitySetter(
        private val binding: JobHuntingActivityRecruitInfoBinding
    ) : (Boolean) -> Unit {

        override fun invoke(p1: Boolean) {
            // The flag is inverted, so passing true hides both the bottom bar and its divider. The
            // two views always share the same visibility.
            val isVisible = !p1
            binding.layoutBottom.setVisible(isVisible)
            binding.dividerBottom.setVisible(isVisible)
        }
    }

    internal class PictureEffectHandler(
        private val activity: RecruitInfoActivity
    ) : suspend (PictureEffect) -> Unit {

        override suspend fun invoke(p1: PictureEffect) {
            activity.handlerEffect(p1)
        }
    }

    internal class PicAdapterFactory : () -> PicAdapter {

        companion object {
            /**
             * This is a single shared factory. Each call to invoke still builds a new adapter.
             */
            val INSTANCE: PicAdapterFactory = PicAdapterFactory()
        }

        override fun invoke(): PicAdapter {
            return PicAdapter()
        }
    }

    internal class WelfareAdapterFactory : () -> WelfareAdapter {

        companion object {
            /**
             * This is a single shared factory. Each call to invoke still builds a new adapter.
             */
            val INSTANCE: WelfareAdapterFactory = WelfareAdapterFactory()
        }

        override fun invoke(): WelfareAdapter {
            return WelfareAdapter()
        }
    }

    internal object PictureSelectorServiceProvider : () -> PictureSelectorService? {

        override fun invoke(): PictureSelectorService? {
            // This returns null when no picture selector service is registered, and callers must
            // allow for that.
            return RouteNavigator.getInstance().getService(PictureSelectorService::class.java)
        }
    }
}
