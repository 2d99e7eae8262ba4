package cn.obbenix.panelbusiness_service;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099723;
        public static final int purple_200 = 2131100673;
        public static final int purple_500 = 2131100674;
        public static final int purple_700 = 2131100675;
        public static final int teal_200 = 2131100702;
        public static final int teal_700 = 2131100703;
        public static final int white = 2131100788;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231682;
        public static final int ic_launcher_foreground = 2131231683;
        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131951656;
        private string() {}
    }

    public static final class style {
        public static final int Theme_Worker_place = 2132017948;
        private style() {}
    }
}
