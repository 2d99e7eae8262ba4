package cn.obbenix.camerax;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int focusview_show = 2130772049;

        private anim() {
        }
    }

    public static final class attr {
        public static final int border_color = 2130968763;
        public static final int border_width = 2130968768;
        public static final int focus_error = 2130969341;
        public static final int focus_focusing = 2130969342;
        public static final int focus_success = 2130969343;
        public static final int hasExtraType = 2130969373;
        public static final int image_color = 2130969421;
        public static final int image_stroke_color = 2130969423;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099723;
        public static final int colorAccent = 2131099765;
        public static final int colorPrimary = 2131099766;
        public static final int colorPrimaryDark = 2131099767;
        public static final int image_color_1d2129 = 2131099926;
        public static final int image_color_black = 2131099927;
        public static final int image_color_blue = 2131099928;
        public static final int image_color_cyan = 2131099929;
        public static final int image_color_primary = 2131099930;
        public static final int image_color_purple = 2131099931;
        public static final int image_color_red = 2131099932;
        public static final int image_color_white = 2131099933;
        public static final int image_color_yellow = 2131099934;
        public static final int purple_200 = 2131100673;
        public static final int purple_500 = 2131100674;
        public static final int purple_700 = 2131100675;
        public static final int teal_200 = 2131100702;
        public static final int teal_700 = 2131100703;
        public static final int white = 2131100788;

        private color() {
        }
    }

    public static final class drawable {
        public static final int anim_down = 2131230919;
        public static final int anim_eye = 2131230920;
        public static final int anim_left = 2131230921;
        public static final int anim_mouth = 2131230922;
        public static final int anim_right = 2131230923;
        public static final int anim_up = 2131230925;
        public static final int bg_preview_short_video_progress = 2131231112;
        public static final int bg_round_time_out = 2131231116;
        public static final int bg_take_video_button = 2131231132;
        public static final int camera_operate_grid_item = 2131231164;
        public static final int camerax_ic_adjust = 2131231165;
        public static final int camerax_ic_arrowforward = 2131231166;
        public static final int camerax_ic_arrowforward_warn = 2131231167;
        public static final int camerax_ic_delete = 2131231168;
        public static final int camerax_ic_draw_arrow = 2131231169;
        public static final int camerax_ic_draw_line = 2131231170;
        public static final int camerax_ic_draw_text = 2131231171;
        public static final int camerax_ic_location_tips = 2131231172;
        public static final int camerax_ic_next = 2131231173;
        public static final int camerax_ic_restart = 2131231174;
        public static final int camerax_ic_revoke = 2131231175;
        public static final int camerax_ic_select = 2131231176;
        public static final int camerax_radio_checkbox_select = 2131231177;
        public static final int camerax_radio_checkbox_unselect = 2131231178;
        public static final int collect_image_voice_selector = 2131231246;
        public static final int focus_failed = 2131231419;
        public static final int focus_focused = 2131231420;
        public static final int focus_focusing = 2131231421;
        public static final int ic_camera_capture = 2131231497;
        public static final int ic_chevronleft = 2131231537;
        public static final int ic_flash_auto_on = 2131231606;
        public static final int ic_flash_off = 2131231607;
        public static final int ic_launcher_background = 2131231682;
        public static final int ic_safe_done = 2131231889;
        public static final int ic_vector_del = 2131231944;
        public static final int ic_watermark = 2131231963;
        public static final int icon_carmea_back = 2131231973;
        public static final int icon_def_photo_album = 2131231975;
        public static final int icon_lightning_auto = 2131231980;
        public static final int icon_lightning_off = 2131231981;
        public static final int icon_lightning_on = 2131231982;
        public static final int icon_play_short_video_pause = 2131231992;
        public static final int icon_short_video_back = 2131231995;
        public static final int icon_short_video_play = 2131231996;
        public static final int icon_take_short_video_close = 2131232000;
        public static final int icon_take_video_disable_record = 2131232001;
        public static final int icon_take_video_sync = 2131232002;
        public static final int preview_short_video_complete = 2131232334;
        public static final int shape_2dp_line_0a000000 = 2131232546;
        public static final int shape_2dp_line_10cc82 = 2131232547;
        public static final int shape_80000000_r_4 = 2131232549;
        public static final int shape_camera_decoration = 2131232555;

        private drawable() {
        }
    }

    public static final class id {
        public static final int arrowTicker = 2131361976;
        public static final int bottomCover = 2131362077;
        public static final int bottom_bar = 2131362089;
        public static final int btContainer = 2131362102;
        public static final int btSaveImage = 2131362103;
        public static final int btn_commit = 2131362149;
        public static final int btn_dialog_recollect = 2131362151;
        public static final int btn_dialog_return = 2131362152;
        public static final int btn_done = 2131362153;
        public static final int camera_address = 2131362188;
        public static final int camera_date = 2131362189;
        public static final int camera_day = 2131362190;
        public static final int camera_latitude = 2131362191;
        public static final int camera_location = 2131362192;
        public static final int camera_longitude = 2131362193;
        public static final int camera_time = 2131362194;
        public static final int captureBt = 2131362207;
        public static final int cg_colors = 2131362258;
        public static final int clBottom = 2131362291;
        public static final int clItem = 2131362296;
        public static final int clTitleBar = 2131362310;
        public static final int clView = 2131362315;
        public static final int clWatermark = 2131362316;
        public static final int close = 2131362331;
        public static final int colorGroup = 2131362342;
        public static final int completeText = 2131362360;
        public static final int container = 2131362384;
        public static final int contentContainer = 2131362391;
        public static final int countText = 2131362409;
        public static final int disableRecord = 2131362518;
        public static final int drawLine = 2131362546;
        public static final int duration = 2131362549;
        public static final int enable_bg_btn = 2131362598;
        public static final int et_text = 2131362642;
        public static final int focusView = 2131362768;
        public static final int guideline = 2131362838;
        public static final int hint_done = 2131362876;
        public static final int icon = 2131362907;
        public static final int idCardOver = 2131362917;
        public static final int imageEditor = 2131362926;
        public static final int image_back = 2131362936;
        public static final int image_del = 2131362939;
        public static final int image_icon = 2131362941;
        public static final int imageView = 2131362934;
        public static final int img_empty = 2131362954;
        public static final int iv_photo = 2131363194;
        public static final int ivBack = 2131363071;
        public static final int ivClose = 2131363083;
        public static final int ivFlash = 2131363101;
        public static final int ivIcon = 2131363104;
        public static final int ivImage = 2131363105;
        public static final int ivRestartLocation = 2131363146;
        public static final int ivSelect = 2131363153;
        public static final int ivTips = 2131363166;
        public static final int ivWatermark = 2131363175;
        public static final int labelContainer = 2131363225;
        public static final int layout = 2131363243;
        public static final int llAlbum = 2131363346;
        public static final int llBottom = 2131363350;
        public static final int llEmpty = 2131363356;
        public static final int llFlash = 2131363360;
        public static final int llLayout = 2131363363;
        public static final int llParams = 2131363372;
        public static final int llSwitch = 2131363382;
        public static final int llWatermark = 2131363392;
        public static final int lldesc = 2131363406;
        public static final int next = 2131363646;
        public static final int operateArea = 2131363704;
        public static final int pause = 2131363746;
        public static final int planView = 2131363783;
        public static final int preview = 2131363796;
        public static final int previewView = 2131363797;
        public static final int recyclerView = 2131363920;
        public static final int redoArea = 2131363927;
        public static final int relative_suc_head = 2131363941;
        public static final int revoke = 2131363987;
        public static final int root_dialog = 2131364038;
        public static final int root_view = 2131364039;
        public static final int rootContainer = 2131364033;
        public static final int seekBar = 2131364107;
        public static final int spaceLine = 2131364221;
        public static final int style_1 = 2131364276;
        public static final int style_2 = 2131364277;
        public static final int style_3 = 2131364278;
        public static final int style_4 = 2131364279;
        public static final int sure = 2131364307;
        public static final int surface = 2131364310;
        public static final int switchCamera = 2131364317;
        public static final int takePic = 2131364361;
        public static final int takeVideo = 2131364362;
        public static final int text_title = 2131364432;
        public static final int title = 2131364470;
        public static final int titleBar = 2131364472;
        public static final int title_bar = 2131364482;
        public static final int tvDesc = 2131364601;
        public static final int tvDescription = 2131364605;
        public static final int tvFlash = 2131364623;
        public static final int tvLocationTips = 2131364653;
        public static final int tvOperate = 2131364684;
        public static final int tvRestartLocation = 2131364728;
        public static final int tvTitle = 2131364776;
        public static final int tv_cancel = 2131364808;
        public static final int tv_date = 2131364818;
        public static final int tv_done = 2131364822;
        public static final int tv_name = 2131364844;
        public static final int txt = 2131364872;
        public static final int txtTicker = 2131364877;
        public static final int verifyTxt = 2131364916;
        public static final int view_bg = 2131364947;
        public static final int viewBrg = 2131364932;
        public static final int viewClosePage = 2131364933;
        public static final int viewLine = 2131364937;
        public static final int view_line1 = 2131364951;
        public static final int view_line2 = 2131364952;
        public static final int viewSelect = 2131364945;
        public static final int view_pager2 = 2131364958;
        public static final int water_layout = 2131364995;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_photo = 2131558492;
        public static final int camerax_acitivty_bankcard_preview = 2131558538;
        public static final int camerax_acitivty_short_video_preview = 2131558539;
        public static final int camerax_activity_bankcard_ocr = 2131558540;
        public static final int camerax_activity_collect_success = 2131558541;
        public static final int camerax_activity_idcard_ocr = 2131558542;
        public static final int camerax_activity_image_editor = 2131558543;
        public static final int camerax_activity_take_face = 2131558544;
        public static final int camerax_activity_take_short_video = 2131558545;
        public static final int camerax_bottom_sheet_view = 2131558546;
        public static final int camerax_edit_text_dialog = 2131558547;
        public static final int camerax_sticker_icon_view = 2131558548;
        public static final int camerax_sticker_layout = 2131558549;
        public static final int dialog_camerax_choose_job_or_typework = 2131558603;
        public static final int dialog_select_nearby_project = 2131558666;
        public static final int facelib_dialog_time_out = 2131558706;
        public static final int item_choose_watermark = 2131558790;
        public static final int item_edit_watermark = 2131558811;
        public static final int item_photo = 2131558858;
        public static final int item_select_brg = 2131558881;
        public static final int photo_viewpager_activity = 2131559236;
        public static final int preview_fragment = 2131559239;
        public static final int water_activity = 2131559441;
        public static final int water_item_four = 2131559442;
        public static final int water_item_one = 2131559443;
        public static final int water_item_three = 2131559444;
        public static final int water_item_two = 2131559445;
        public static final int watermark_camera_activity = 2131559446;
        public static final int widget_short_video_bottom = 2131559457;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int down_00 = 2131755023;
        public static final int down_01 = 2131755024;
        public static final int down_02 = 2131755025;
        public static final int down_03 = 2131755026;
        public static final int down_04 = 2131755027;
        public static final int down_05 = 2131755028;
        public static final int down_06 = 2131755029;
        public static final int down_07 = 2131755030;
        public static final int down_08 = 2131755031;
        public static final int down_09 = 2131755032;
        public static final int down_10 = 2131755033;
        public static final int down_11 = 2131755034;
        public static final int down_12 = 2131755035;
        public static final int down_13 = 2131755036;
        public static final int down_14 = 2131755037;
        public static final int down_15 = 2131755038;
        public static final int down_16 = 2131755039;
        public static final int down_17 = 2131755040;
        public static final int down_18 = 2131755041;
        public static final int down_19 = 2131755042;
        public static final int down_20 = 2131755043;
        public static final int down_21 = 2131755044;
        public static final int down_22 = 2131755045;
        public static final int down_23 = 2131755046;
        public static final int down_24 = 2131755047;
        public static final int down_25 = 2131755048;
        public static final int down_26 = 2131755049;
        public static final int down_27 = 2131755050;
        public static final int down_28 = 2131755051;
        public static final int down_29 = 2131755052;
        public static final int down_30 = 2131755053;
        public static final int down_31 = 2131755054;
        public static final int eye_00 = 2131755055;
        public static final int eye_01 = 2131755056;
        public static final int eye_02 = 2131755057;
        public static final int eye_03 = 2131755058;
        public static final int eye_04 = 2131755059;
        public static final int eye_05 = 2131755060;
        public static final int eye_06 = 2131755061;
        public static final int eye_07 = 2131755062;
        public static final int eye_08 = 2131755063;
        public static final int eye_09 = 2131755064;
        public static final int eye_10 = 2131755065;
        public static final int eye_11 = 2131755066;
        public static final int eye_12 = 2131755067;
        public static final int eye_13 = 2131755068;
        public static final int eye_14 = 2131755069;
        public static final int eye_15 = 2131755070;
        public static final int eye_16 = 2131755071;
        public static final int eye_17 = 2131755072;
        public static final int eye_18 = 2131755073;
        public static final int eye_19 = 2131755074;
        public static final int ic_launcher = 2131755103;
        public static final int ic_launcher_round = 2131755107;
        public static final int ic_switch_camera = 2131755113;
        public static final int ic_watermark = 2131755117;
        public static final int icon_camera_tips = 2131755123;
        public static final int icon_collect_bottom = 2131755126;
        public static final int img_idcard_back_cover = 2131755149;
        public static final int img_idcard_front_cover = 2131755150;
        public static final int icon_overtime = 2131755132;
        public static final int icon_titlebar_voice1 = 2131755138;
        public static final int icon_titlebar_voice2 = 2131755139;
        public static final int icon_titlebar_voice_close = 2131755141;
        public static final int icon_titlebar_voice_close_p = 2131755142;
        public static final int left_00 = 2131755159;
        public static final int left_01 = 2131755160;
        public static final int left_02 = 2131755161;
        public static final int left_03 = 2131755162;
        public static final int left_04 = 2131755163;
        public static final int left_05 = 2131755164;
        public static final int left_06 = 2131755165;
        public static final int left_07 = 2131755166;
        public static final int left_08 = 2131755167;
        public static final int left_09 = 2131755168;
        public static final int left_10 = 2131755169;
        public static final int left_11 = 2131755170;
        public static final int left_12 = 2131755171;
        public static final int left_13 = 2131755172;
        public static final int left_14 = 2131755173;
        public static final int left_15 = 2131755174;
        public static final int left_16 = 2131755175;
        public static final int left_17 = 2131755176;
        public static final int left_18 = 2131755177;
        public static final int left_19 = 2131755178;
        public static final int left_20 = 2131755179;
        public static final int left_21 = 2131755180;
        public static final int left_22 = 2131755181;
        public static final int left_23 = 2131755182;
        public static final int left_24 = 2131755183;
        public static final int left_25 = 2131755184;
        public static final int left_26 = 2131755185;
        public static final int left_27 = 2131755186;
        public static final int left_28 = 2131755187;
        public static final int left_29 = 2131755188;
        public static final int left_30 = 2131755189;
        public static final int left_31 = 2131755190;
        public static final int mouth_00 = 2131755224;
        public static final int mouth_01 = 2131755225;
        public static final int mouth_02 = 2131755226;
        public static final int mouth_03 = 2131755227;
        public static final int mouth_04 = 2131755228;
        public static final int mouth_05 = 2131755229;
        public static final int mouth_06 = 2131755230;
        public static final int mouth_07 = 2131755231;
        public static final int mouth_08 = 2131755232;
        public static final int mouth_09 = 2131755233;
        public static final int mouth_10 = 2131755234;
        public static final int mouth_11 = 2131755235;
        public static final int mouth_12 = 2131755236;
        public static final int mouth_13 = 2131755237;
        public static final int mouth_14 = 2131755238;
        public static final int mouth_15 = 2131755239;
        public static final int mouth_16 = 2131755240;
        public static final int mouth_17 = 2131755241;
        public static final int mouth_18 = 2131755242;
        public static final int mouth_19 = 2131755243;
        public static final int mouth_20 = 2131755244;
        public static final int mouth_21 = 2131755245;
        public static final int mouth_22 = 2131755246;
        public static final int mouth_23 = 2131755247;
        public static final int right_00 = 2131755256;
        public static final int right_01 = 2131755257;
        public static final int right_02 = 2131755258;
        public static final int right_03 = 2131755259;
        public static final int right_04 = 2131755260;
        public static final int right_05 = 2131755261;
        public static final int right_06 = 2131755262;
        public static final int right_07 = 2131755263;
        public static final int right_08 = 2131755264;
        public static final int right_09 = 2131755265;
        public static final int right_10 = 2131755266;
        public static final int right_11 = 2131755267;
        public static final int right_12 = 2131755268;
        public static final int right_13 = 2131755269;
        public static final int right_14 = 2131755270;
        public static final int right_15 = 2131755271;
        public static final int right_16 = 2131755272;
        public static final int right_17 = 2131755273;
        public static final int right_18 = 2131755274;
        public static final int right_19 = 2131755275;
        public static final int right_20 = 2131755276;
        public static final int right_21 = 2131755277;
        public static final int right_22 = 2131755278;
        public static final int right_23 = 2131755279;
        public static final int right_24 = 2131755280;
        public static final int right_25 = 2131755281;
        public static final int right_26 = 2131755282;
        public static final int right_27 = 2131755283;
        public static final int right_28 = 2131755284;
        public static final int right_29 = 2131755285;
        public static final int right_30 = 2131755286;
        public static final int right_31 = 2131755287;
        public static final int up_00 = 2131755307;
        public static final int up_01 = 2131755308;
        public static final int up_02 = 2131755309;
        public static final int up_03 = 2131755310;
        public static final int up_04 = 2131755311;
        public static final int up_05 = 2131755312;
        public static final int up_06 = 2131755313;
        public static final int up_07 = 2131755314;
        public static final int up_08 = 2131755315;
        public static final int up_09 = 2131755316;
        public static final int up_10 = 2131755317;
        public static final int up_11 = 2131755318;
        public static final int up_12 = 2131755319;
        public static final int up_13 = 2131755320;
        public static final int up_14 = 2131755321;
        public static final int up_15 = 2131755322;
        public static final int up_16 = 2131755323;
        public static final int up_17 = 2131755324;
        public static final int up_18 = 2131755325;
        public static final int up_19 = 2131755326;
        public static final int up_20 = 2131755327;
        public static final int up_21 = 2131755328;
        public static final int up_22 = 2131755329;
        public static final int up_23 = 2131755330;
        public static final int up_24 = 2131755331;
        public static final int up_25 = 2131755332;
        public static final int up_26 = 2131755333;
        public static final int up_27 = 2131755334;
        public static final int up_28 = 2131755335;
        public static final int up_29 = 2131755336;
        public static final int up_30 = 2131755337;
        public static final int up_31 = 2131755338;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int detect_face_in = 2131886080;
        public static final int face_good = 2131886081;
        public static final int liveness_eye = 2131886092;
        public static final int liveness_head_down = 2131886093;
        public static final int liveness_head_left = 2131886094;
        public static final int liveness_head_right = 2131886095;
        public static final int liveness_head_up = 2131886096;
        public static final int liveness_mouth = 2131886097;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951656;
        public static final int detect_face_in = 2131951812;
        public static final int detect_head_down = 2131951813;
        public static final int detect_head_left = 2131951814;
        public static final int detect_head_right = 2131951815;
        public static final int detect_head_up = 2131951816;
        public static final int detect_keep = 2131951817;
        public static final int detect_left_eye_close = 2131951818;
        public static final int detect_low_light = 2131951819;
        public static final int detect_no_face = 2131951820;
        public static final int detect_occ_chin = 2131951821;
        public static final int detect_occ_face = 2131951822;
        public static final int detect_occ_left_check = 2131951823;
        public static final int detect_occ_left_eye = 2131951824;
        public static final int detect_occ_mouth = 2131951825;
        public static final int detect_occ_nose = 2131951826;
        public static final int detect_occ_right_check = 2131951827;
        public static final int detect_occ_right_eye = 2131951828;
        public static final int detect_right_eye_close = 2131951829;
        public static final int detect_standard = 2131951830;
        public static final int detect_timeout = 2131951831;
        public static final int detect_zoom_in = 2131951832;
        public static final int detect_zoom_out = 2131951833;
        public static final int liveness_eye = 2131951987;
        public static final int liveness_good = 2131951988;
        public static final int liveness_head_down = 2131951989;
        public static final int liveness_head_left = 2131951990;
        public static final int liveness_head_right = 2131951991;
        public static final int liveness_head_up = 2131951992;
        public static final int liveness_mouth = 2131951993;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheet = 2132017458;
        public static final int CustomBottomSheetDialogTheme = 2132017477;
        public static final int TextEditDialog = 2132017820;
        public static final int text_style = 2132018521;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int ColorRadio_image_color = 0;
        public static final int ColorRadio_image_stroke_color = 1;
        public static final int CustomColorGroup_hasExtraType = 0;
        public static final int FocusView_focus_error = 0;
        public static final int FocusView_focus_focusing = 1;
        public static final int FocusView_focus_success = 2;
        public static final int[] CircleImageView = {R.attr.border_color, R.attr.border_width};
        public static final int[] ColorRadio = {R.attr.image_color, R.attr.image_stroke_color};
        public static final int[] CustomColorGroup = {R.attr.hasExtraType};
        public static final int[] FocusView = {R.attr.focus_error, R.attr.focus_focusing, R.attr.focus_success};

        private styleable() {
        }
    }
}
