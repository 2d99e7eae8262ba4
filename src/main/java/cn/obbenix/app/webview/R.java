package cn.obbenix.app.webview;

public final class R {
    private R() {
    }

    public static final class Ids {
        public static final int bottomSafeAreaView = 2131362084;
        public static final int containerLayout = 2131362385;
        public static final int content = 2131362389;
        public static final int progress = 2131363815;
        public static final int safeAreaView = 2131364048;
        public static final int titleBar = 2131364472;
        public static final int tvDescription = 2131364605;
        public static final int tvNo = 2131364674;
        public static final int tvTitle = 2131364776;
        public static final int tvYes = 2131364800;
        public static final int web = 2131364996;
        public static final int webviewContainer = 2131364998;

        private Ids() {
        }
    }

    public static final class layout {
        public static final int test_web = 2131559398;
        public static final int web_dialog_comm = 2131559447;
        public static final int webview_activity_preview_browse = 2131559448;
        public static final int webview_activity_reader = 2131559449;
        public static final int webview_activity_webview = 2131559450;

        private layout() {
        }
    }

    public static final class xml {
        public static final int axz_file_provider = 2132148225;

        private xml() {
        }
    }
}
