package cn.obbenix.splash;

public final class R {
    private R() {}

    public static final class ViewIds {
        private ViewIds() {}

        public static final int bottomLogo = 0x7f0a0121;

        public static final int fragment_container = 0x7f0a03e5;

        public static final int imageSplash = 0x7f0a0473;

        public static final int jumpView = 0x7f0a0591;

        public static final int tvDuration = 0x7f0a0b03;
    }

    public static final class color {
        private color() {}

        public static final int black = 0x7f06004b;

        public static final int purple_200 = 0x7f060401;

        public static final int purple_500 = 0x7f060402;

        public static final int purple_700 = 0x7f060403;

        public static final int teal_200 = 0x7f06041e;

        public static final int teal_700 = 0x7f06041f;

        public static final int white = 0x7f060474;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_80000000_r80 = 0x7f0800f8;

        public static final int bg_splash = 0x7f080195;

        public static final int ic_launcher_background = 0x7f0803c2;

        public static final int ic_launcher_foreground = 0x7f0803c3;

        public static final int img_logo_splash = 0x7f080510;

        public static final int img_vector_logo_splash = 0x7f080519;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_splash = 0x7f0d0070;

        public static final int fragment_splash = 0x7f0d0152;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 0x7f10005f;

        public static final int ic_launcher_round = 0x7f100063;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f130028;
    }

    public static final class style {
        private style() {}

        public static final int LaunchTheme = 0x7f14017e;

        public static final int Theme_安心筑工人 = 0x7f14031d;
    }
}
