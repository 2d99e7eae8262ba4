/*
 * The camera capture module's R (its R.java is not in the first commit). Ids are 0 here: the build gives
 * each field aapt's id for the resource of that name (build/gen-module-r.py).
 */
package cn.obbenix.camera;

public final class R {
    public static final class drawable {
        public static int img_idcard_back_cover = 0;
        public static int img_idcard_front_cover = 0;
        public static int img_person_cover = 0;
    }

    public static final class id {
        public static int face_detector_distance = 0;
        public static int face_detector_face = 0;
        public static int face_detector_preview = 0;
        public static int face_detector_take_photo = 0;
        public static int ivBack = 0;
        public static int ivBack2 = 0;
        public static int ivCover = 0;
        public static int ivPreview = 0;
        public static int switchButton = 0;
        public static int tvConfirm = 0;
        public static int tvRetake = 0;
    }

    public static final class layout {
        public static int activity_camera_preview = 0;
        public static int activity_face_detector = 0;
    }
}
