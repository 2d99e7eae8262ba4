package app.face

import cn.obbenix.facelib_services.FaceExpHelperService

object FaceExpHelperFactory {

    /** What a/ServiceProvider__TheRouter__7920421 hands out for FaceExpHelperService. */
    @JvmStatic
    fun createFaceExpHelper(): FaceExpHelperService = FaceExpHelper()
}
