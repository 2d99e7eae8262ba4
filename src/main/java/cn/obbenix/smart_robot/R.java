package cn.obbenix.smart_robot;

public final class R {
    private R() {}

    public static final class anim {
        public static final int bottom_slide_in = 2130771998;

        public static final int bottom_slide_out = 2130771999;

        public static final int bottom_slide_silent = 2130772000;

        public static final int item_anim_from_bottom = 2130772053;

        public static final int layout_anim_from_bottom = 2130772054;

        private anim() {}

    }

    public static final class color {
        public static final int purple_200 = 2131100673;

        public static final int purple_500 = 2131100674;

        public static final int purple_700 = 2131100675;

        public static final int teal_200 = 2131100702;

        public static final int teal_700 = 2131100703;

        public static final int black = 2131099723;

        public static final int white = 2131100788;

        private color() {}

    }

    public static final class drawable {
        public static final int bg_e9ecfe_r99 = 2131231008;

        public static final int bg_ebf1ff_ebf1ff = 2131231015;

        public static final int bg_eff1fd00_to_eff1fd = 2131231017;

        public static final int bg_ffefed_r99 = 2131231061;

        public static final int bg_robot_recommend_selector = 2131231115;

        public static final int card_bg_ffffff = 2131231179;

        public static final int card_operate_selector = 2131231181;

        public static final int ic_ai_deep_think_normal = 2131231459;

        public static final int ic_ai_deep_think_select = 2131231460;

        public static final int ic_deep_think = 2131231586;

        public static final int ic_deep_think_down_arrow = 2131231587;

        public static final int ic_deep_think_up_arrow = 2131231588;

        public static final int msg_bg_3146ff = 2131232216;

        public static final int msg_bg_ffffff = 2131232217;

        public static final int paragraph_number_bg = 2131232312;

        public static final int reference_recycler_bg = 2131232460;

        public static final int robot_edittext_bg = 2131232506;

        public static final int robot_home_bg = 2131232507;

        public static final int robot_recommend_item_tips = 2131232508;

        public static final int robot_reference_arrow_down = 2131232509;

        public static final int robot_reference_arrow_up = 2131232510;

        public static final int robot_speak_cancel_bg = 2131232511;

        public static final int shape_white_r20 = 2131232595;

        private drawable() {}

    }

    public static final class Id {
        public static final int agree = 2131361930;

        public static final int animationView = 2131361949;

        public static final int body = 2131362066;

        public static final int bodyContainer = 2131362067;

        public static final int bottomLayout = 2131362079;

        public static final int bottomView = 2131362088;

        public static final int cancelBgView = 2131362196;

        public static final int cardInput = 2131362211;

        public static final int clTodo = 2131362311;

        public static final int close = 2131362331;

        public static final int container = 2131362384;

        public static final int content = 2131362389;

        public static final int contentTv = 2131362396;

        public static final int contentView = 2131362397;

        public static final int deepThinkArrowImage = 2131362463;

        public static final int deepThinkContentTv = 2131362464;

        public static final int deepThinkIcon = 2131362465;

        public static final int deepThinkLayout = 2131362466;

        public static final int deepThinkTipTv = 2131362467;

        public static final int dis_agree = 2131362513;

        public static final int fragment_container = 2131362789;

        public static final int hideSoftKeyBoardView = 2131362870;

        public static final int hint = 2131362875;

        public static final int imageDeepThink = 2131362924;

        public static final int imageScrollDown = 2131362930;

        public static final int inputContentEt = 2131363007;

        public static final int inputLayout = 2131363013;

        public static final int ivClose = 2131363083;

        public static final int ivLogo = 2131363114;

        public static final int ivLogo01 = 2131363115;

        public static final int ivLogo02 = 2131363116;

        public static final int ivRobotLogo = 2131363147;

        public static final int ivSpeak = 2131363158;

        public static final int ivStartSpeak = 2131363159;

        public static final int ivTips = 2131363166;

        public static final int llTitle = 2131363386;

        public static final int lottieView = 2131363430;

        public static final int operateBt = 2131363705;

        public static final int paragraph_number = 2131363735;

        public static final int progress = 2131363815;

        public static final int recommendRecycler = 2131363910;

        public static final int recommendTipTv = 2131363911;

        public static final int recycler = 2131363918;

        public static final int recyclerView = 2131363920;

        public static final int reference = 2131363928;

        public static final int reference_content = 2131363929;

        public static final int reference_count = 2131363930;

        public static final int reference_layout = 2131363931;

        public static final int reference_recycler = 2131363932;

        public static final int sendImage = 2131364127;

        public static final int smartRobotScrollDown = 2131364211;

        public static final int statusBarView = 2131364269;

        public static final int stopAnswerImage = 2131364273;

        public static final int switchBtn = 2131364315;

        public static final int title = 2131364470;

        public static final int tvAction = 2131364554;

        public static final int tvContent = 2131364596;

        public static final int tvContext = 2131364598;

        public static final int tvPeaking = 2131364692;

        public static final int tvSend = 2131364739;

        public static final int tvSpeakTips = 2131364746;

        public static final int tvTimeRemaining = 2131364772;

        public static final int tvTips = 2131364775;

        public static final int tvTitle = 2131364776;

        public static final int tvWelcome = 2131364797;

        public static final int wrapper = 2131365098;

        private Id() {}

    }

    public static final class layout {
        public static final int activity_smart_robot = 2131558511;

        public static final int dialog_bottom_speak = 2131558601;

        public static final int item_bottom_footer = 2131558777;

        public static final int item_card_route = 2131558783;

        public static final int item_msg_body_card = 2131558851;

        public static final int item_msg_body_text = 2131558852;

        public static final int item_start_answer = 2131558888;

        public static final int layout_follow_up_message = 2131558984;

        public static final int layout_left_card_message = 2131558995;

        public static final int layout_left_message = 2131558996;

        public static final int layout_reason_message = 2131559008;

        public static final int layout_right_message = 2131559009;

        public static final int robot_item_recommend_content = 2131559316;

        public static final int robot_item_reference = 2131559317;

        public static final int robot_item_reference_content = 2131559318;

        public static final int robot_privacy_agreement_dialog = 2131559319;

        public static final int robot_reference_dialog = 2131559320;

        public static final int smart_robot_item_home_recommend = 2131559336;

        public static final int smart_robot_layout_pop = 2131559337;

        private layout() {}

    }

    public static final class mipmap {
        public static final int robot_bottom_input = 2131755288;

        public static final int robot_bottom_voice = 2131755289;

        public static final int robot_scroll_down = 2131755291;

        public static final int robot_send_available = 2131755292;

        public static final int robot_send_unavailable = 2131755293;

        public static final int robot_stop_answer = 2131755294;

        private mipmap() {}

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
