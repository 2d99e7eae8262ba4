/*
 * The QR scan module's R (its R.java is not in the first commit). Ids are 0 here: the build gives each
 * field aapt's id for the resource of that name (build/gen-module-r.py).
 */
package com.obbenix.library;

public final class R {
    public static final class id {
        public static int back_layout = 0;
        public static int flash_light_layout = 0;
        public static int img_btn = 0;
        public static int ivFlash = 0;
        public static int layout = 0;
        public static int scanHint = 0;
        public static int tvNo = 0;
        public static int tvYes = 0;
    }

    public static final class layout {
        public static int dialog_permission_denied = 0;
        public static int dialog_permission_tips = 0;
        public static int qr_capture_new = 0;
    }

    public static final class style {
        public static int BaseDialogStyle = 0;
        public static int QrCenterAnimation = 0;
        public static int QrTopAnimation = 0;
    }
}
