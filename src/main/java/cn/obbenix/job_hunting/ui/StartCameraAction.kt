/*
 * Camera callback that ignores its arguments and, if the activity has a picture selector service,
 * starts the camera and adds the resulting pictures to the picture view model.
 */
package cn.obbenix.job_hunting.ui

class StartCameraAction(
    private val activity: RecruitInfoActivity
): (Boolean, List<String>) -> Unit {
    override fun invoke(
        success: Boolean,
        files: List<String>
    ) {
        val selectorService = activity.pictureSelectorService
        selectorService?.startCamera(
            activity.context,
            onResult = {
                activity.pictureViewModel.addPictures(it)
            },
            onCropResult = {

            })
    }
}
