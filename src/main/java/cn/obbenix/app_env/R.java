package cn.obbenix.app_env;

/**
 * Wrapper class for fields in the app resources file.
 */
public final class R {
    private R () {}

    /* Fields defined in the project resources file. */

    public static final class color {
        private color () {}

        public static final int black = 2131099723;

        public static final int white = 2131100788;

        public static final int purple_200 = 2131100673;

        public static final int purple_500 = 2131100674;

        public static final int purple_700 = 2131100675;

        public static final int teal_200 = 2131100702;

        public static final int teal_700 = 2131100703;
    }

    public static final class drawable {
        private drawable () {}

        public static final int ic_launcher_background = 2131231682;

        public static final int ic_launcher_foreground = 2131231683;
    }

    public static final class mipmap {
        private mipmap () {}

        public static final int ic_launcher = 2131755103;

        public static final int ic_launcher_round = 2131755107;

        public static final int ic_launcher_cmp = 2131755105;
    }

    public static final class string {
        private string () {}

        public static final int app_name = 2131951656;
    }

    public static final class style {
        private style () {}

        public static final int Theme_Worker_place = 2132017948;
    }
}
