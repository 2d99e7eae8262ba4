package com.gallaren.afm;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int white = 2131100788;

        private color() {
        }
    }

    public static final class dimen {
        public static final int chat_bubble_paddingH = 2131165312;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int back = 2131230939;
        public static final int bg_shape_ffffffff_12 = 2131231123;
        public static final int chat_span_poi = 2131231242;
        public static final int chat_span_related_entity = 2131231243;
        public static final int default_placeholderdefault = 2131231285;
        public static final int ic_triangle = 2131231928;
        public static final int quotes_pic = 2131232443;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back = 2131362022;
        public static final int horizontalRecyclerView = 2131362891;
        public static final int markdown_need_animation = 2131363447;
        public static final int mk_textView = 2131363511;
        public static final int recyclerView = 2131363920;
        public static final int rl_root = 2131364018;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_magnify_table = 2131558481;
        public static final int item_markdown_content = 2131558844;
        public static final int item_markdown_text = 2131558845;

        private layout() {
        }
    }

    public static final class string {
        public static final int back = 2131951660;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Preview = 2132017944;

        private style() {
        }
    }
}
