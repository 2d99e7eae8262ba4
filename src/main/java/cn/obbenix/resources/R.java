package cn.obbenix.resources;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.annotation.XmlRes;

public final class R {
    private R() {
    }

    public static final class drawable {
        @DrawableRes
        public static final int axzo_checkbox_bg = 2131230932;
        @DrawableRes
        public static final int axzo_edit_clear_circle = 2131230933;
        @DrawableRes
        public static final int axzo_ic_back = 2131230934;
        @DrawableRes
        public static final int axzo_score_bg = 2131230937;
        @DrawableRes
        public static final int axzo_uncheck_all = 2131230938;
        @DrawableRes
        public static final int bg_08a86d_dash_r8 = 2131230949;
        @DrawableRes
        public static final int bg_08a86d_r2 = 2131230951;
        @DrawableRes
        public static final int bg_08a86d_r32 = 2131230952;
        @DrawableRes
        public static final int bg_08a86d_r4 = 2131230954;
        @DrawableRes
        public static final int bg_08a86d_r6 = 2131230955;
        @DrawableRes
        public static final int bg_08a86d_r8_stroke_1 = 2131230957;
        @DrawableRes
        public static final int bg_08a86d_r99 = 2131230958;
        @DrawableRes
        public static final int bg_22bb62_picture_selected = 2131230965;
        @DrawableRes
        public static final int bg_80e8fcec_r4 = 2131230970;
        @DrawableRes
        public static final int bg_d3f1e0_r4 = 2131230989;
        @DrawableRes
        public static final int bg_d9d9d9_r6 = 2131230992;
        @DrawableRes
        public static final int bg_e8f4ff_r2 = 2131231001;
        @DrawableRes
        public static final int bg_e8f4ff_r4 = 2131231002;
        @DrawableRes
        public static final int bg_eafaf2_r2 = 2131231010;
        @DrawableRes
        public static final int bg_eafaf2_r8 = 2131231012;
        @DrawableRes
        public static final int bg_f4f4f4_r2 = 2131231021;
        @DrawableRes
        public static final int bg_f5f7f9_2 = 2131231025;
        @DrawableRes
        public static final int bg_f5f7f9_r4 = 2131231030;
        @DrawableRes
        public static final int bg_f6f6f6_4 = 2131231035;
        @DrawableRes
        public static final int bg_f6f6f6_r99 = 2131231039;
        @DrawableRes
        public static final int bg_ffd4d1_s_05_r_8 = 2131231056;
        @DrawableRes
        public static final int bg_ffdfcc_r4 = 2131231057;
        @DrawableRes
        public static final int bg_ffefed_r2 = 2131231058;
        @DrawableRes
        public static final int bg_ffefed_r4 = 2131231059;
        @DrawableRes
        public static final int bg_fff6e9_r2 = 2131231062;
        @DrawableRes
        public static final int bg_ffffff_12 = 2131231067;
        @DrawableRes
        public static final int bg_ffffff_15 = 2131231068;
        @DrawableRes
        public static final int bg_ffffff_24 = 2131231070;
        @DrawableRes
        public static final int bg_ffffff_8 = 2131231071;
        @DrawableRes
        public static final int bg_ffffff_line_8 = 2131231074;
        @DrawableRes
        public static final int bg_ffffff_r2 = 2131231081;
        @DrawableRes
        public static final int bg_ffffff_r4 = 2131231084;
        @DrawableRes
        public static final int bg_ffffff_r8 = 2131231087;
        @DrawableRes
        public static final int bg_ffffff_r8_b1 = 2131231088;
        @DrawableRes
        public static final int bg_ffffff_top_r15 = 2131231093;
        @DrawableRes
        public static final int bg_ffffff_top_r16 = 2131231094;
        @DrawableRes
        public static final int bg_flex_box_item = 2131231098;
        @DrawableRes
        public static final int bg_foreground_card = 2131231099;
        @DrawableRes
        public static final int bg_foreground_card_r8 = 2131231100;
        @DrawableRes
        public static final int bg_stroke_08a86d_r23 = 2131231127;
        @DrawableRes
        public static final int bg_stroke_14000000_r2 = 2131231128;
        @DrawableRes
        public static final int button_dager_theme_color_plain_selector = 2131231146;
        @DrawableRes
        public static final int button_dager_theme_color_plain_selector_r4 = 2131231147;
        @DrawableRes
        public static final int button_dager_theme_color_plain_stroke_selector = 2131231148;
        @DrawableRes
        public static final int button_dager_theme_color_plain_stroke_selector_r4 = 2131231149;
        @DrawableRes
        public static final int button_dager_theme_color_selector = 2131231150;
        @DrawableRes
        public static final int button_dager_theme_color_selector_r4 = 2131231151;
        @DrawableRes
        public static final int button_grey_theme_color_plain_stroke_selector = 2131231152;
        @DrawableRes
        public static final int button_grey_theme_color_plain_stroke_selector_r4 = 2131231153;
        @DrawableRes
        public static final int button_primary_theme_color_plain_selector = 2131231155;
        @DrawableRes
        public static final int button_primary_theme_color_plain_selector_r4 = 2131231156;
        @DrawableRes
        public static final int button_primary_theme_color_plain_selector_r99 = 2131231157;
        @DrawableRes
        public static final int button_primary_theme_color_plain_stroke_selector = 2131231158;
        @DrawableRes
        public static final int button_primary_theme_color_plain_stroke_selector_r4 = 2131231159;
        @DrawableRes
        public static final int button_primary_theme_color_plain_stroke_selector_r99 = 2131231160;
        @DrawableRes
        public static final int button_primary_theme_color_selector = 2131231161;
        @DrawableRes
        public static final int button_primary_theme_color_selector_r4 = 2131231162;
        @DrawableRes
        public static final int button_primary_theme_color_selector_r99 = 2131231163;
        @DrawableRes
        public static final int drawable_null = 2131231310;
        @DrawableRes
        public static final int floatmenu_bg_shadow = 2131231414;
        @DrawableRes
        public static final int floatmenu_bottom_selector_item = 2131231415;
        @DrawableRes
        public static final int floatmenu_radius_selector_item = 2131231416;
        @DrawableRes
        public static final int floatmenu_selector_item = 2131231417;
        @DrawableRes
        public static final int floatmenu_top_selector_item = 2131231418;
        @DrawableRes
        public static final int home_ic_menu_switch = 2131231442;
        @DrawableRes
        public static final int ic_arrow_right = 2131231466;
        @DrawableRes
        public static final int ic_empty_core = 2131231596;
        @DrawableRes
        public static final int ic_home_header_divier_line = 2131231646;
        @DrawableRes
        public static final int ic_home_overdue_empty = 2131231649;
        @DrawableRes
        public static final int ic_mine_axscore = 2131231704;
        @DrawableRes
        public static final int ic_page_close = 2131231854;
        @DrawableRes
        public static final int ic_play_circle_fill = 2131231856;
        @DrawableRes
        public static final int ic_radio_off = 2131231873;
        @DrawableRes
        public static final int ic_radio_on = 2131231874;
        @DrawableRes
        public static final int ic_star = 2131231907;
        @DrawableRes
        public static final int ic_star_gray = 2131231908;
        @DrawableRes
        public static final int ic_stop_play_circle_fill = 2131231909;
        @DrawableRes
        public static final int ic_vector_project_logo = 2131231945;
        @DrawableRes
        public static final int ic_vector_user_head = 2131231946;
        @DrawableRes
        public static final int ic_video_download = 2131231948;
        @DrawableRes
        public static final int icon_permission_audio = 2131231987;
        @DrawableRes
        public static final int icon_permission_camera = 2131231988;
        @DrawableRes
        public static final int icon_permission_default = 2131231989;
        @DrawableRes
        public static final int icon_permission_location = 2131231990;
        @DrawableRes
        public static final int icon_permission_storage = 2131231991;
        @DrawableRes
        public static final int img_default = 2131232009;
        @DrawableRes
        public static final int img_default_round = 2131232010;
        @DrawableRes
        public static final int resource_bg_remote_assist_ongoing_capsule = 2131232464;
        @DrawableRes
        public static final int resource_ic_remote_assist_ongoing_mic = 2131232468;
        @DrawableRes
        public static final int resource_ic_remote_assist_ongoing_mic_off = 2131232469;
        @DrawableRes
        public static final int resources_ic_bind_success = 2131232473;
        @DrawableRes
        public static final int resources_login_ic_logo = 2131232476;
        @DrawableRes
        public static final int resources_shape_eafaf2_r2 = 2131232477;
        @DrawableRes
        public static final int resources_shape_f2f3f5_r32 = 2131232478;
        @DrawableRes
        public static final int shape_29000000_brg = 2131232543;
        @DrawableRes
        public static final int shape_f2f3f5_r4 = 2131232559;
        @DrawableRes
        public static final int shape_f5f7f9_r4 = 2131232561;
        @DrawableRes
        public static final int team_ic_checkmark = 2131232619;
        @DrawableRes
        public static final int user_ic_sex_man = 2131232692;
        @DrawableRes
        public static final int user_ic_sex_woman1 = 2131232693;

        @DrawableRes
        public static final int animation_play_voice = 2131230927;
        @DrawableRes
        public static final int animation_recording = 2131230928;
        @DrawableRes
        public static final int axzo_ic_back_white = 2131230935;
        @DrawableRes
        public static final int axzo_ic_face_tips = 2131230936;
        @DrawableRes
        public static final int bg_00000014_r_10 = 2131230944;
        @DrawableRes
        public static final int bg_06ffffff_r12 = 2131230947;
        @DrawableRes
        public static final int bg_08a86d_r15 = 2131230950;
        @DrawableRes
        public static final int bg_08a86d_r8 = 2131230956;
        @DrawableRes
        public static final int bg_08a86d_stroke_r4 = 2131230959;
        @DrawableRes
        public static final int bg_14848d86_r8 = 2131230960;
        @DrawableRes
        public static final int bg_1a4688fa_r4 = 2131230961;
        @DrawableRes
        public static final int bg_22bb62_a10_r10 = 2131230963;
        @DrawableRes
        public static final int bg_80e8fcec_r8 = 2131230971;
        @DrawableRes
        public static final int bg_80ffefed_r8 = 2131230972;
        @DrawableRes
        public static final int bg_b5b5b5_r8_stroke = 2131230977;
        @DrawableRes
        public static final int bg_d8d8d8_oval = 2131230990;
        @DrawableRes
        public static final int bg_d9d9d9_r2 = 2131230991;
        @DrawableRes
        public static final int bg_d9d9d9_r8 = 2131230993;
        @DrawableRes
        public static final int bg_dashed = 2131230994;
        @DrawableRes
        public static final int bg_e5e6eb_r10 = 2131230997;
        @DrawableRes
        public static final int bg_e8f4ff_r100 = 2131231000;
        @DrawableRes
        public static final int bg_e8faf2_r100 = 2131231005;
        @DrawableRes
        public static final int bg_e8faf2_r4 = 2131231006;
        @DrawableRes
        public static final int bg_e8faf2_r8_top = 2131231007;
        @DrawableRes
        public static final int bg_eafaf2_r100 = 2131231009;
        @DrawableRes
        public static final int bg_eafaf2_stroke_r2 = 2131231014;
        @DrawableRes
        public static final int bg_f4f4f4_r12 = 2131231020;
        @DrawableRes
        public static final int bg_f4f4f4_r4 = 2131231022;
        @DrawableRes
        public static final int bg_f4f4f4_r4_border = 2131231023;
        @DrawableRes
        public static final int bg_f5f5f5_r6 = 2131231024;
        @DrawableRes
        public static final int bg_f5f7f9_r100 = 2131231027;
        @DrawableRes
        public static final int bg_f5f7f9_r16_top = 2131231028;
        @DrawableRes
        public static final int bg_f5f7f9_r6 = 2131231032;
        @DrawableRes
        public static final int bg_f5f7f9_r8 = 2131231033;
        @DrawableRes
        public static final int bg_f6f6f6_40 = 2131231036;
        @DrawableRes
        public static final int bg_f6f6f6_6 = 2131231037;
        @DrawableRes
        public static final int bg_f6f6f6_8 = 2131231038;
        @DrawableRes
        public static final int bg_f7f7ff_r8 = 2131231040;
        @DrawableRes
        public static final int bg_f8f8f8_r10 = 2131231042;
        @DrawableRes
        public static final int bg_f8f8f8_r40 = 2131231043;
        @DrawableRes
        public static final int bg_f8f8f8_r5 = 2131231044;
        @DrawableRes
        public static final int bg_f8f8f8_top_r15 = 2131231045;
        @DrawableRes
        public static final int bg_fafafa_r8 = 2131231047;
        @DrawableRes
        public static final int bg_fafafa_r8_top = 2131231048;
        @DrawableRes
        public static final int bg_fafcfc_r10 = 2131231049;
        @DrawableRes
        public static final int bg_fafcfc_r5 = 2131231050;
        @DrawableRes
        public static final int bg_ff9625_r4 = 2131231054;
        @DrawableRes
        public static final int bg_ff9625_r4_l1 = 2131231055;
        @DrawableRes
        public static final int bg_fff6e9_r4 = 2131231063;
        @DrawableRes
        public static final int bg_fffbf5_s_05_r_6 = 2131231064;
        @DrawableRes
        public static final int bg_ffffff_10 = 2131231066;
        @DrawableRes
        public static final int bg_ffffff_16 = 2131231069;
        @DrawableRes
        public static final int bg_ffffff_r10 = 2131231076;
        @DrawableRes
        public static final int bg_ffffff_r10_w1 = 2131231077;
        @DrawableRes
        public static final int bg_ffffff_r12 = 2131231078;
        @DrawableRes
        public static final int bg_ffffff_r15_bottom = 2131231079;
        @DrawableRes
        public static final int bg_ffffff_r16 = 2131231080;
        @DrawableRes
        public static final int bg_ffffff_r8_bottom = 2131231089;
        @DrawableRes
        public static final int bg_ffffff_stroke1_r8 = 2131231091;
        @DrawableRes
        public static final int bg_ffffff_stroke_05_14000000_r4 = 2131231092;
        @DrawableRes
        public static final int bg_ffffff_top_r20 = 2131231095;
        @DrawableRes
        public static final int bg_foreground_ripple_black_r8 = 2131231101;
        @DrawableRes
        public static final int bg_foreground_ripple_r99 = 2131231102;
        @DrawableRes
        public static final int bg_foreground_ripple_top_r15 = 2131231103;
        @DrawableRes
        public static final int bg_selector_22bb62_r4 = 2131231122;
        @DrawableRes
        public static final int bg_stroke_ffd4d1_r8 = 2131231131;
        @DrawableRes
        public static final int btn_08a86d_r6 = 2131231137;
        @DrawableRes
        public static final int button_login_disabled_bg = 2131231154;
        @DrawableRes
        public static final int complaint_bg = 2131231281;
        @DrawableRes
        public static final int down_icon = 2131231309;
        @DrawableRes
        public static final int home_ic_chevronrights = 2131231432;
        @DrawableRes
        public static final int home_ic_upcoming_icon = 2131231447;
        @DrawableRes
        public static final int ic_add_pic = 2131231454;
        @DrawableRes
        public static final int ic_arrow_left = 2131231465;
        @DrawableRes
        public static final int ic_arrow_top = 2131231468;
        @DrawableRes
        public static final int ic_axz_real_name_auth = 2131231477;
        @DrawableRes
        public static final int ic_axz_score_arrowforward = 2131231478;
        @DrawableRes
        public static final int ic_axz_score_label = 2131231479;
        @DrawableRes
        public static final int ic_bank_next = 2131231482;
        @DrawableRes
        public static final int ic_checkbox_off = 2131231533;
        @DrawableRes
        public static final int ic_checkbox_on = 2131231534;
        @DrawableRes
        public static final int ic_clock = 2131231541;
        @DrawableRes
        public static final int ic_close = 2131231543;
        @DrawableRes
        public static final int ic_close_brg = 2131231544;
        @DrawableRes
        public static final int ic_close_comm = 2131231545;
        @DrawableRes
        public static final int ic_close_dialog_communtiy = 2131231547;
        @DrawableRes
        public static final int ic_close_search = 2131231548;
        @DrawableRes
        public static final int ic_community_wx_friend_r = 2131231577;
        @DrawableRes
        public static final int ic_community_wx_session_r = 2131231578;
        @DrawableRes
        public static final int ic_dialog_success = 2131231593;
        @DrawableRes
        public static final int ic_dialog_warning = 2131231594;
        @DrawableRes
        public static final int ic_find_labour_status_setting = 2131231605;
        @DrawableRes
        public static final int ic_history_dialog_brg = 2131231643;
        @DrawableRes
        public static final int ic_history_font_brg = 2131231644;
        @DrawableRes
        public static final int ic_icon_switch_team = 2131231654;
        @DrawableRes
        public static final int ic_image_source = 2131231659;
        @DrawableRes
        public static final int ic_input_clear = 2131231661;
        @DrawableRes
        public static final int ic_job_requirements = 2131231662;
        @DrawableRes
        public static final int ic_jsfs_brg = 2131231663;
        @DrawableRes
        public static final int ic_labour_auth_arrow_circlel = 2131231670;
        @DrawableRes
        public static final int ic_labour_auth_fail_chevron = 2131231671;
        @DrawableRes
        public static final int ic_labour_auth_fail_prompt = 2131231672;
        @DrawableRes
        public static final int ic_location_fill = 2131231689;
        @DrawableRes
        public static final int ic_m_home_qrcode_black = 2131231696;
        @DrawableRes
        public static final int ic_net_loading = 2131231845;
        @DrawableRes
        public static final int ic_nim_pengding_divier_line = 2131231846;
        @DrawableRes
        public static final int ic_no_member = 2131231851;
        @DrawableRes
        public static final int ic_phone = 2131231855;
        @DrawableRes
        public static final int ic_process_scancode = 2131231858;
        @DrawableRes
        public static final int ic_right_arrow_forward_08a86d = 2131231886;
        @DrawableRes
        public static final int ic_right_arrow_forward_86909c = 2131231887;
        @DrawableRes
        public static final int ic_search_member = 2131231891;
        @DrawableRes
        public static final int ic_sign_clear = 2131231905;
        @DrawableRes
        public static final int ic_sign_full_screen = 2131231906;
        @DrawableRes
        public static final int ic_un_auth_right_arrow = 2131231929;
        @DrawableRes
        public static final int ic_video_download_new = 2131231949;
        @DrawableRes
        public static final int ic_voice_record_btn = 2131231951;
        @DrawableRes
        public static final int ic_voice_record_reset = 2131231952;
        @DrawableRes
        public static final int icon_location = 2131231983;
        @DrawableRes
        public static final int icon_switch_project = 2131231997;
        @DrawableRes
        public static final int img_share_head = 2131232022;
        @DrawableRes
        public static final int ios_back_drawable = 2131232028;
        @DrawableRes
        public static final int line_divider_848d86 = 2131232037;
        @DrawableRes
        public static final int line_divider_e5e6eb = 2131232039;
        @DrawableRes
        public static final int login_shape_btn_enable = 2131232060;
        @DrawableRes
        public static final int play_voice_1 = 2131232318;
        @DrawableRes
        public static final int play_voice_10 = 2131232319;
        @DrawableRes
        public static final int play_voice_11 = 2131232320;
        @DrawableRes
        public static final int play_voice_12 = 2131232321;
        @DrawableRes
        public static final int play_voice_13 = 2131232322;
        @DrawableRes
        public static final int play_voice_14 = 2131232323;
        @DrawableRes
        public static final int play_voice_15 = 2131232324;
        @DrawableRes
        public static final int play_voice_16 = 2131232325;
        @DrawableRes
        public static final int play_voice_2 = 2131232326;
        @DrawableRes
        public static final int play_voice_3 = 2131232327;
        @DrawableRes
        public static final int play_voice_4 = 2131232328;
        @DrawableRes
        public static final int play_voice_5 = 2131232329;
        @DrawableRes
        public static final int play_voice_6 = 2131232330;
        @DrawableRes
        public static final int play_voice_7 = 2131232331;
        @DrawableRes
        public static final int play_voice_8 = 2131232332;
        @DrawableRes
        public static final int play_voice_9 = 2131232333;
        @DrawableRes
        public static final int project_icon = 2131232335;
        @DrawableRes
        public static final int recording_1 = 2131232445;
        @DrawableRes
        public static final int recording_10 = 2131232446;
        @DrawableRes
        public static final int recording_11 = 2131232447;
        @DrawableRes
        public static final int recording_12 = 2131232448;
        @DrawableRes
        public static final int recording_13 = 2131232449;
        @DrawableRes
        public static final int recording_14 = 2131232450;
        @DrawableRes
        public static final int recording_2 = 2131232451;
        @DrawableRes
        public static final int recording_3 = 2131232452;
        @DrawableRes
        public static final int recording_4 = 2131232453;
        @DrawableRes
        public static final int recording_5 = 2131232454;
        @DrawableRes
        public static final int recording_6 = 2131232455;
        @DrawableRes
        public static final int recording_7 = 2131232456;
        @DrawableRes
        public static final int recording_8 = 2131232457;
        @DrawableRes
        public static final int recording_9 = 2131232458;
        @DrawableRes
        public static final int res_ic_done = 2131232461;
        @DrawableRes
        public static final int res_loading_brg = 2131232462;
        @DrawableRes
        public static final int res_shape_bf000000_r12 = 2131232463;
        @DrawableRes
        public static final int resource_bg_remote_assist_ongoing_divider = 2131232465;
        @DrawableRes
        public static final int resource_ic_remote_assist_drag = 2131232466;
        @DrawableRes
        public static final int resource_ic_remote_assist_ongoing_end = 2131232467;
        @DrawableRes
        public static final int resources_arrow_right = 2131232470;
        @DrawableRes
        public static final int resources_drawing_download = 2131232471;
        @DrawableRes
        public static final int resources_ic_bind_card_tips = 2131232472;
        @DrawableRes
        public static final int resources_ic_more_right = 2131232474;
        @DrawableRes
        public static final int resources_ic_tell_phone_green = 2131232475;
        @DrawableRes
        public static final int select_check_box = 2131232534;
        @DrawableRes
        public static final int shape_14000000_brg = 2131232541;
        @DrawableRes
        public static final int shape_bottom_sheet_r16 = 2131232553;
        @DrawableRes
        public static final int shape_bottom_snackbar_bg_r8 = 2131232554;
        @DrawableRes
        public static final int shape_left_semicircle = 2131232576;
        @DrawableRes
        public static final int shape_right_semicircle = 2131232588;
        @DrawableRes
        public static final int shape_white_bg_12 = 2131232594;
        @DrawableRes
        public static final int team_ic_badge = 2131232618;
        @DrawableRes
        public static final int text_view_selector_down = 2131232653;
        @DrawableRes
        public static final int up_icon = 2131232688;

        private drawable() {
        }
    }

    public static final class color {
        @ColorRes
        public static final int axzo_text_363636 = 2131099684;
        @ColorRes
        public static final int axzo_text_848484 = 2131099685;
        @ColorRes
        public static final int bg_0000000 = 2131099691;
        @ColorRes
        public static final int bg_0a000000 = 2131099692;
        @ColorRes
        public static final int bg_1922bb62 = 2131099693;
        @ColorRes
        public static final int bg_22bb62 = 2131099694;
        @ColorRes
        public static final int bg_29000000 = 2131099695;
        @ColorRes
        public static final int bg_2c2c2c = 2131099696;
        @ColorRes
        public static final int bg_363636 = 2131099697;
        @ColorRes
        public static final int bg_4688fa = 2131099698;
        @ColorRes
        public static final int bg_80000000 = 2131099699;
        @ColorRes
        public static final int bg_848d86 = 2131099700;
        @ColorRes
        public static final int bg_FAFAFA = 2131099701;
        @ColorRes
        public static final int bg_FFF5E9 = 2131099702;
        @ColorRes
        public static final int bg_a9a9a9 = 2131099703;
        @ColorRes
        public static final int bg_b5b5b5 = 2131099704;
        @ColorRes
        public static final int bg_d3f1e0 = 2131099705;
        @ColorRes
        public static final int bg_d9d9d9 = 2131099706;
        @ColorRes
        public static final int bg_e5e5e5 = 2131099707;
        @ColorRes
        public static final int bg_e8f4ff = 2131099708;
        @ColorRes
        public static final int bg_e8faf2 = 2131099709;
        @ColorRes
        public static final int bg_f4f4f4 = 2131099710;
        @ColorRes
        public static final int bg_f5f5f5 = 2131099711;
        @ColorRes
        public static final int bg_f5f7f9 = 2131099712;
        @ColorRes
        public static final int bg_f6f6f6 = 2131099713;
        @ColorRes
        public static final int bg_f8f8f8 = 2131099714;
        @ColorRes
        public static final int bg_ff5d00 = 2131099715;
        @ColorRes
        public static final int bg_ff9625 = 2131099716;
        @ColorRes
        public static final int bg_ffdfcc = 2131099717;
        @ColorRes
        public static final int bg_ffeee5 = 2131099718;
        @ColorRes
        public static final int bg_ffefed = 2131099719;
        @ColorRes
        public static final int bg_fff6e9 = 2131099720;
        @ColorRes
        public static final int bg_ffffff = 2131099721;
        @ColorRes
        public static final int bg_line = 2131099722;
        @ColorRes
        public static final int colorAccent = 2131099765;
        @ColorRes
        public static final int colorPrimary = 2131099766;
        @ColorRes
        public static final int colorPrimaryDark = 2131099767;
        @ColorRes
        public static final int color_86909c = 2131099771;
        @ColorRes
        public static final int color_A9AEB8 = 2131099772;
        @ColorRes
        public static final int color_E5E6EB = 2131099774;
        @ColorRes
        public static final int color_c9cdd4 = 2131099777;
        @ColorRes
        public static final int color_ff7167 = 2131099779;
        @ColorRes
        public static final int grey_300 = 2131099922;
        @ColorRes
        public static final int text_059162 = 2131100705;
        @ColorRes
        public static final int text_08a86d = 2131100706;
        @ColorRes
        public static final int text_14000000 = 2131100707;
        @ColorRes
        public static final int text_1A8C4A = 2131100708;
        @ColorRes
        public static final int text_1c1c1e = 2131100709;
        @ColorRes
        public static final int text_1d2129 = 2131100710;
        @ColorRes
        public static final int text_20af5c = 2131100711;
        @ColorRes
        public static final int text_22bb62 = 2131100712;
        @ColorRes
        public static final int text_25262B = 2131100713;
        @ColorRes
        public static final int text_33000000 = 2131100714;
        @ColorRes
        public static final int text_331c1c1e = 2131100715;
        @ColorRes
        public static final int text_34424C = 2131100716;
        @ColorRes
        public static final int text_363636 = 2131100717;
        @ColorRes
        public static final int text_37C456 = 2131100718;
        @ColorRes
        public static final int text_4688fa = 2131100719;
        @ColorRes
        public static final int text_484848 = 2131100720;
        @ColorRes
        public static final int text_4e5969 = 2131100721;
        @ColorRes
        public static final int text_50cb9c = 2131100722;
        @ColorRes
        public static final int text_595959 = 2131100723;
        @ColorRes
        public static final int text_646464 = 2131100724;
        @ColorRes
        public static final int text_701c1c1e = 2131100725;
        @ColorRes
        public static final int text_70f54c62 = 2131100726;
        @ColorRes
        public static final int text_73000000 = 2131100727;
        @ColorRes
        public static final int text_737373 = 2131100728;
        @ColorRes
        public static final int text_737d8c = 2131100729;
        @ColorRes
        public static final int text_748088 = 2131100730;
        @ColorRes
        public static final int text_848484 = 2131100731;
        @ColorRes
        public static final int text_86909c = 2131100732;
        @ColorRes
        public static final int text_8B8B8B = 2131100733;
        @ColorRes
        public static final int text_A6000000 = 2131100734;
        @ColorRes
        public static final int text_E6000000 = 2131100735;
        @ColorRes
        public static final int text_FF4E47 = 2131100736;
        @ColorRes
        public static final int text_a6a6a6 = 2131100737;
        @ColorRes
        public static final int text_a9a9a9 = 2131100738;
        @ColorRes
        public static final int text_a9aeb8 = 2131100739;
        @ColorRes
        public static final int text_b334424c = 2131100740;
        @ColorRes
        public static final int text_cccccc = 2131100741;
        @ColorRes
        public static final int text_d8d8d8 = 2131100742;
        @ColorRes
        public static final int text_e5000000 = 2131100743;
        @ColorRes
        public static final int text_eafaf2 = 2131100744;
        @ColorRes
        public static final int text_f2f3f5 = 2131100745;
        @ColorRes
        public static final int text_f54c62 = 2131100746;
        @ColorRes
        public static final int text_f88145 = 2131100747;
        @ColorRes
        public static final int text_ff4e43 = 2131100748;
        @ColorRes
        public static final int text_ff5d00 = 2131100749;
        @ColorRes
        public static final int text_ff9a26 = 2131100750;
        @ColorRes
        public static final int text_ffffff = 2131100751;

        private color() {
        }
    }

    public static final class anim {
        @AnimRes
        public static final int bottom_in = 2130771995;
        @AnimRes
        public static final int bottom_out = 2130771996;
        @AnimRes
        public static final int bottom_silent = 2130771997;
        @AnimRes
        public static final int center_in = 2130772023;
        @AnimRes
        public static final int center_out = 2130772024;
        @AnimRes
        public static final int floatmenu_close_bottom_left = 2130772039;
        @AnimRes
        public static final int floatmenu_close_bottom_right = 2130772040;
        @AnimRes
        public static final int floatmenu_close_top_left = 2130772041;
        @AnimRes
        public static final int floatmenu_close_top_right = 2130772042;
        @AnimRes
        public static final int floatmenu_head_close_top = 2130772043;
        @AnimRes
        public static final int floatmenu_head_open_top = 2130772044;
        @AnimRes
        public static final int floatmenu_open_bottom_left = 2130772045;
        @AnimRes
        public static final int floatmenu_open_bottom_right = 2130772046;
        @AnimRes
        public static final int floatmenu_open_top_left = 2130772047;
        @AnimRes
        public static final int floatmenu_open_top_right = 2130772048;
        @AnimRes
        public static final int pictrue_selector_anim_in = 2130772072;
        @AnimRes
        public static final int pictrue_selector_anim_out = 2130772073;
        @AnimRes
        public static final int resources_bottom_slide_in = 2130772094;
        @AnimRes
        public static final int resources_bottom_slide_out = 2130772095;
        @AnimRes
        public static final int search_bottom_in = 2130772125;
        @AnimRes
        public static final int search_bottom_out = 2130772126;
        @AnimRes
        public static final int search_bottom_silent = 2130772127;

        private anim() {
        }
    }

    public static final class attr {
        @StyleableRes
        public static final int activeIndicatorColor = 2130968621;
        @StyleableRes
        public static final int activeIndicatorWidth = 2130968623;
        @StyleableRes
        public static final int axzColor = 2130968678;
        @StyleableRes
        public static final int axzStyle = 2130968679;
        @StyleableRes
        public static final int cornersRadius = 2130969091;
        @StyleableRes
        public static final int enableRipple = 2130969217;
        @StyleableRes
        public static final int icon = 2130969399;
        @StyleableRes
        public static final int inactiveIndicatorColor = 2130969426;
        @StyleableRes
        public static final int indicatorCornerRadius = 2130969430;
        @StyleableRes
        public static final int indicatorHeight = 2130969433;
        @StyleableRes
        public static final int indicatorPadding = 2130969435;
        @StyleableRes
        public static final int indicatorWidth = 2130969438;
        @StyleableRes
        public static final int menu_title = 2130969787;
        @StyleableRes
        public static final int partNumber = 2130969919;
        @StyleableRes
        public static final int plain = 2130969940;
        @StyleableRes
        public static final int resource_label_view_bg_color = 2130970045;
        @StyleableRes
        public static final int resource_label_view_height = 2130970046;
        @StyleableRes
        public static final int resource_label_view_text = 2130970047;
        @StyleableRes
        public static final int resource_label_view_text_color = 2130970048;
        @StyleableRes
        public static final int resource_label_view_width = 2130970049;
        @StyleableRes
        public static final int shadowBottomHeight = 2130970159;
        @StyleableRes
        public static final int shadowColor = 2130970160;
        @StyleableRes
        public static final int shadowLeftHeight = 2130970161;
        @StyleableRes
        public static final int shadowOffsetX = 2130970162;
        @StyleableRes
        public static final int shadowOffsetY = 2130970163;
        @StyleableRes
        public static final int shadowRadius = 2130970164;
        @StyleableRes
        public static final int shadowRightHeight = 2130970165;
        @StyleableRes
        public static final int shadowTopHeight = 2130970166;
        @StyleableRes
        public static final int sivLeftImageDrawable = 2130970221;
        @StyleableRes
        public static final int sivLeftImageHeight = 2130970222;
        @StyleableRes
        public static final int sivLeftImagePadding = 2130970223;
        @StyleableRes
        public static final int sivLeftImageWidth = 2130970224;
        @StyleableRes
        public static final int sivLeftRightTextSpace = 2130970225;
        @StyleableRes
        public static final int sivLeftText = 2130970226;
        @StyleableRes
        public static final int sivLeftTextBold = 2130970227;
        @StyleableRes
        public static final int sivLeftTextColor = 2130970228;
        @StyleableRes
        public static final int sivLeftTextSize = 2130970229;
        @StyleableRes
        public static final int sivPaddingBottom = 2130970230;
        @StyleableRes
        public static final int sivPaddingEnd = 2130970231;
        @StyleableRes
        public static final int sivPaddingHorizontal = 2130970232;
        @StyleableRes
        public static final int sivPaddingStart = 2130970233;
        @StyleableRes
        public static final int sivPaddingTop = 2130970234;
        @StyleableRes
        public static final int sivPaddingVertical = 2130970235;
        @StyleableRes
        public static final int sivRightHint = 2130970236;
        @StyleableRes
        public static final int sivRightImageDrawable = 2130970237;
        @StyleableRes
        public static final int sivRightImageHeight = 2130970238;
        @StyleableRes
        public static final int sivRightImagePadding = 2130970239;
        @StyleableRes
        public static final int sivRightImageWidth = 2130970240;
        @StyleableRes
        public static final int sivRightText = 2130970241;
        @StyleableRes
        public static final int sivRightTextColor = 2130970242;
        @StyleableRes
        public static final int sivRightTextSize = 2130970243;
        @StyleableRes
        public static final int taskSize = 2130970420;
        @StyleableRes
        public static final int taskTitle = 2130970421;
        @StyleableRes
        public static final int taskUnit = 2130970422;

        @StyleableRes
        public static final int background_color = 2130968693;
        @StyleableRes
        public static final int badge_type = 2130968716;
        @StyleableRes
        public static final int btn_disabled_bg_res = 2130968788;
        @StyleableRes
        public static final int btn_disabled_text_color = 2130968789;
        @StyleableRes
        public static final int cardColor = 2130968818;
        @StyleableRes
        public static final int checkAllBg = 2130968887;
        @StyleableRes
        public static final int checkBg = 2130968888;
        @StyleableRes
        public static final int check_mode = 2130968892;
        @StyleableRes
        public static final int clearIcon = 2130968935;
        @StyleableRes
        public static final int clearIconTint = 2130968936;
        @StyleableRes
        public static final int clearIconVisible = 2130968937;
        @StyleableRes
        public static final int close_text = 2130968954;
        @StyleableRes
        public static final int contentText = 2130969064;
        @StyleableRes
        public static final int content_color = 2130969065;
        @StyleableRes
        public static final int cv_clickStart = 2130969119;
        @StyleableRes
        public static final int cv_countdown_color = 2130969120;
        @StyleableRes
        public static final int cv_countdown_text_bold = 2130969121;
        @StyleableRes
        public static final int cv_countdown_text_size = 2130969122;
        @StyleableRes
        public static final int cv_prefixText = 2130969123;
        @StyleableRes
        public static final int cv_recordKey = 2130969124;
        @StyleableRes
        public static final int cv_resend_color = 2130969125;
        @StyleableRes
        public static final int cv_resend_text_bold = 2130969126;
        @StyleableRes
        public static final int cv_resend_text_size = 2130969127;
        @StyleableRes
        public static final int cv_suffixText = 2130969128;
        @StyleableRes
        public static final int cv_totalTime = 2130969129;
        @StyleableRes
        public static final int CaptchaView_isShowFocus = 2130968576;
        @StyleableRes
        public static final int CaptchaView_number = 2130968577;
        @StyleableRes
        public static final int CaptchaView_space_padding = 2130968578;
        @StyleableRes
        public static final int hintText = 2130969389;
        @StyleableRes
        public static final int hintTextColor = 2130969391;
        @StyleableRes
        public static final int hintTextSize = 2130969392;
        @StyleableRes
        public static final int label_icon = 2130969518;
        @StyleableRes
        public static final int msg_Padding = 2130969854;
        @StyleableRes
        public static final int msg_leftText = 2130969855;
        @StyleableRes
        public static final int msg_leftTextColor = 2130969856;
        @StyleableRes
        public static final int msg_leftTextSize = 2130969857;
        @StyleableRes
        public static final int msg_rightText = 2130969858;
        @StyleableRes
        public static final int msg_rightTextColor = 2130969859;
        @StyleableRes
        public static final int msg_rightTextSize = 2130969860;
        @StyleableRes
        public static final int expand_text = 2130969240;
        @StyleableRes
        public static final int expand_text_color = 2130969241;
        @StyleableRes
        public static final int face = 2130969271;
        @StyleableRes
        public static final int glcv_GregorianThemeColor = 2130969365;
        @StyleableRes
        public static final int glcv_LunarThemeColor = 2130969366;
        @StyleableRes
        public static final int glcv_NormalTextColor = 2130969367;
        @StyleableRes
        public static final int glcv_ScrollAnimation = 2130969368;
        @StyleableRes
        public static final int honour = 2130969395;
        @StyleableRes
        public static final int recycler_view_max_height = 2130969990;
        @StyleableRes
        public static final int recycler_view_max_width = 2130969991;
        @StyleableRes
        public static final int resource_dialog_item_is_limited = 2130970002;
        @StyleableRes
        public static final int resource_dialog_item_limited_weight = 2130970003;
        @StyleableRes
        public static final int resource_form_horizontal_item_content = 2130970004;
        @StyleableRes
        public static final int resource_form_horizontal_item_content_color = 2130970005;
        @StyleableRes
        public static final int resource_form_horizontal_item_need_divider = 2130970006;
        @StyleableRes
        public static final int resource_form_horizontal_item_title = 2130970007;
        @StyleableRes
        public static final int resource_form_input_item_arrow = 2130970008;
        @StyleableRes
        public static final int resource_form_input_item_error_tip = 2130970009;
        @StyleableRes
        public static final int resource_form_input_item_hint = 2130970010;
        @StyleableRes
        public static final int resource_form_input_item_hint2 = 2130970011;
        @StyleableRes
        public static final int resource_form_input_item_need_arrow = 2130970012;
        @StyleableRes
        public static final int resource_form_input_item_need_divider = 2130970013;
        @StyleableRes
        public static final int resource_form_input_item_need_required_tip = 2130970014;
        @StyleableRes
        public static final int resource_form_input_item_sub_title = 2130970015;
        @StyleableRes
        public static final int resource_form_input_item_text = 2130970016;
        @StyleableRes
        public static final int resource_form_input_item_title = 2130970017;
        @StyleableRes
        public static final int resource_form_input_item_unit = 2130970018;
        @StyleableRes
        public static final int resource_form_input_item_unit_color = 2130970019;
        @StyleableRes
        public static final int taskNumber = 2130970419;
        @StyleableRes
        public static final int resource_form_input_vertical_item_text = 2130970020;
        @StyleableRes
        public static final int resource_form_input_vertical_item_title = 2130970021;
        @StyleableRes
        public static final int resource_form_multiline_input_item_error_tip = 2130970022;
        @StyleableRes
        public static final int resource_form_multiline_input_item_hint = 2130970023;
        @StyleableRes
        public static final int resource_form_multiline_input_item_max_count = 2130970024;
        @StyleableRes
        public static final int resource_form_multiline_input_item_min_height = 2130970025;
        @StyleableRes
        public static final int resource_form_multiline_input_item_need_divider = 2130970026;
        @StyleableRes
        public static final int resource_form_multiline_input_item_sub_title = 2130970027;
        @StyleableRes
        public static final int resource_form_multiline_input_item_text = 2130970028;
        @StyleableRes
        public static final int resource_form_multiline_input_item_title = 2130970029;
        @StyleableRes
        public static final int resource_form_select_item_error_tip = 2130970031;
        @StyleableRes
        public static final int resource_form_select_item_hint_title = 2130970032;
        @StyleableRes
        public static final int resource_form_select_item_max_lines = 2130970033;
        @StyleableRes
        public static final int resource_form_select_item_need_divider = 2130970034;
        @StyleableRes
        public static final int resource_form_select_item_need_required_tip = 2130970035;
        @StyleableRes
        public static final int resource_form_select_item_sub_title = 2130970036;
        @StyleableRes
        public static final int resource_form_select_item_text = 2130970037;
        @StyleableRes
        public static final int resource_form_select_item_title = 2130970038;
        @StyleableRes
        public static final int resource_form_select_vertical_item_enabled = 2130970039;
        @StyleableRes
        public static final int resource_form_select_vertical_item_hint_title = 2130970040;
        @StyleableRes
        public static final int resource_form_select_vertical_item_is_single_line = 2130970041;
        @StyleableRes
        public static final int resource_form_select_vertical_item_need_arrow = 2130970042;
        @StyleableRes
        public static final int resource_form_select_vertical_item_sub_title = 2130970043;
        @StyleableRes
        public static final int resource_form_select_vertical_item_title = 2130970044;
        @StyleableRes
        public static final int resource_form_multiline_title_size = 2130970030;
        @StyleableRes
        public static final int roundedAngle = 2130970082;
        @StyleableRes
        public static final int scaleItemCount = 2130970107;
        @StyleableRes
        public static final int scaleSize = 2130970108;
        @StyleableRes
        public static final int scaleWidth = 2130970110;
        @StyleableRes
        public static final int show_icon = 2130970198;
        @StyleableRes
        public static final int show_left_arrow = 2130970199;
        @StyleableRes
        public static final int show_max_lines = 2130970200;
        @StyleableRes
        public static final int starDistance = 2130970321;
        @StyleableRes
        public static final int starHeight = 2130970322;
        @StyleableRes
        public static final int starMark = 2130970323;
        @StyleableRes
        public static final int starNum = 2130970324;
        @StyleableRes
        public static final int starWidth = 2130970325;
        @StyleableRes
        public static final int style = 2130970349;
        @StyleableRes
        public static final int tab_gif_res = 2130970404;
        @StyleableRes
        public static final int tab_icon_height = 2130970405;
        @StyleableRes
        public static final int tab_icon_res = 2130970406;
        @StyleableRes
        public static final int tab_icon_width = 2130970407;
        @StyleableRes
        public static final int tab_selected = 2130970408;
        @StyleableRes
        public static final int tab_text = 2130970409;
        @StyleableRes
        public static final int text = 2130970426;
        @StyleableRes
        public static final int text_color = 2130970490;
        @StyleableRes
        public static final int text_padding_bottom = 2130970491;
        @StyleableRes
        public static final int text_padding_left = 2130970492;
        @StyleableRes
        public static final int text_padding_right = 2130970493;
        @StyleableRes
        public static final int text_padding_top = 2130970494;
        @StyleableRes
        public static final int timeText = 2130970527;
        @StyleableRes
        public static final int vpIvAnimWidth = 2130970635;
        @StyleableRes
        public static final int vpShowDuration = 2130970636;
        @StyleableRes
        public static final int vpViewWidth = 2130970637;

        @StyleableRes
        public static final int netButtonDisableTextColor = 2130969880;
        @StyleableRes
        public static final int netButtonLoadingText = 2130969881;
        @StyleableRes
        public static final int netButtonNormalColor = 2130969882;
        @StyleableRes
        public static final int netButtonNormalTextColor = 2130969883;
        @StyleableRes
        public static final int netButtonStatus = 2130969884;
        @StyleableRes
        public static final int netButtonText = 2130969885;
        @StyleableRes
        public static final int netButtonTextIsBold = 2130969886;
        @StyleableRes
        public static final int RequiredColor = 2130968579;
        @StyleableRes
        public static final int RequiredGravity = 2130968580;
        @StyleableRes
        public static final int RequiredPadding = 2130968581;

        private attr() {
        }
    }

    public static final class ResIds {
        @IdRes
        public static final int angle_r4 = 2131361945;
        @IdRes
        public static final int angle_r8 = 2131361946;
        @IdRes
        public static final int back = 2131362022;
        @IdRes
        public static final int back_tiny = 2131362029;
        @IdRes
        public static final int badgeDotTv = 2131362034;
        @IdRes
        public static final int badgeNumTv = 2131362035;
        @IdRes
        public static final int bottom_progressbar = 2131362093;
        @IdRes
        public static final int calendarLayout = 2131362184;
        @IdRes
        public static final int checkBox = 2131362274;
        @IdRes
        public static final int checkBoxLayout = 2131362275;
        @IdRes
        public static final int choiceLayout = 2131362280;
        @IdRes
        public static final int confirm = 2131362365;
        @IdRes
        public static final int confirmLayout = 2131362368;
        @IdRes
        public static final int container = 2131362384;
        @IdRes
        public static final int containerLayout = 2131362385;
        @IdRes
        public static final int content = 2131362389;
        @IdRes
        public static final int contentTextView = 2131362395;
        @IdRes
        public static final int count = 2131362407;
        @IdRes
        public static final int countdownTextView = 2131362412;
        @IdRes
        public static final int current = 2131362430;
        @IdRes
        public static final int danger = 2131362439;
        @IdRes
        public static final int dot = 2131362535;
        @IdRes
        public static final int editorWork = 2131362577;
        @IdRes
        public static final int emptyLayout = 2131362591;
        @IdRes
        public static final int empty_layout = 2131362596;
        @IdRes
        public static final int end = 2131362601;
        @IdRes
        public static final int endSpace = 2131362603;
        @IdRes
        public static final int endTime = 2131362604;
        @IdRes
        public static final int etContent = 2131362630;
        @IdRes
        public static final int etInput = 2131362632;
        @IdRes
        public static final int etInputLayout = 2131362633;
        @IdRes
        public static final int fill_parent = 2131362719;
        @IdRes
        public static final int flLoading = 2131362754;
        @IdRes
        public static final int fullscreen = 2131362807;
        @IdRes
        public static final int grey = 2131362830;
        @IdRes
        public static final int icPlay = 2131362906;
        @IdRes
        public static final int icon = 2131362907;
        @IdRes
        public static final int increase = 2131362981;
        @IdRes
        public static final int ivAgreement = 2131363066;
        @IdRes
        public static final int ivAnim = 2131363067;
        @IdRes
        public static final int ivAnimation = 2131363068;
        @IdRes
        public static final int ivBack = 2131363071;
        @IdRes
        public static final int ivClose = 2131363083;
        @IdRes
        public static final int ivDone = 2131363094;
        @IdRes
        public static final int ivDownload = 2131363095;
        @IdRes
        public static final int ivPhoneImg = 2131363128;
        @IdRes
        public static final int ivRecord = 2131363137;
        @IdRes
        public static final int ivResourceLorbeFenOngoingCollapsedDrag = 2131363143;
        @IdRes
        public static final int ivResourceLorbeFenOngoingDrag = 2131363144;
        @IdRes
        public static final int ivResourceLorbeFenOngoingMic = 2131363145;
        @IdRes
        public static final int ivSelected = 2131363154;
        @IdRes
        public static final int labelImage = 2131363226;
        @IdRes
        public static final int labelText = 2131363227;
        @IdRes
        public static final int layout = 2131363243;
        @IdRes
        public static final int layoutResourceLorbeFenOngoingActions = 2131363258;
        @IdRes
        public static final int layoutResourceLorbeFenOngoingActionsContent = 2131363259;
        @IdRes
        public static final int layoutResourceLorbeFenOngoingCard = 2131363260;
        @IdRes
        public static final int layoutResourceLorbeFenOngoingCollapsed = 2131363261;
        @IdRes
        public static final int layoutResourceLorbeFenOngoingEndAction = 2131363262;
        @IdRes
        public static final int layoutResourceLorbeFenOngoingMicAction = 2131363263;
        @IdRes
        public static final int layoutResourceLorbeFenOngoingOverlay = 2131363264;
        @IdRes
        public static final int layout_bottom = 2131363276;
        @IdRes
        public static final int layout_id = 2131363281;
        @IdRes
        public static final int layout_top = 2131363292;
        @IdRes
        public static final int lineView = 2131363320;
        @IdRes
        public static final int llNoTips = 2131363368;
        @IdRes
        public static final int llPlayVoice = 2131363374;
        @IdRes
        public static final int loading = 2131363411;
        @IdRes
        public static final int lock_screen = 2131363416;
        @IdRes
        public static final int loss = 2131363429;
        @IdRes
        public static final int magic_indicator = 2131363435;
        @IdRes
        public static final int match_parent = 2131363458;
        @IdRes
        public static final int motionLayout = 2131363536;
        @IdRes
        public static final int noMoreDataLayout = 2131363656;
        @IdRes
        public static final int none = 2131363664;
        @IdRes
        public static final int normal = 2131363665;
        @IdRes
        public static final int num = 2131363675;
        @IdRes
        public static final int pendingLayout = 2131363764;
        @IdRes
        public static final int playVoiceLayout = 2131363785;
        @IdRes
        public static final int primary = 2131363805;
        @IdRes
        public static final int progress = 2131363815;
        @IdRes
        public static final int recycler_view_tags = 2131363924;
        @IdRes
        public static final int rightArrowImage = 2131364005;
        @IdRes
        public static final int rootLayout = 2131364034;
        @IdRes
        public static final int rootView = 2131364036;
        @IdRes
        public static final int small_close = 2131364208;
        @IdRes
        public static final int space = 2131364219;
        @IdRes
        public static final int start = 2131364247;
        @IdRes
        public static final int startSpace = 2131364249;
        @IdRes
        public static final int startTime = 2131364250;
        @IdRes
        public static final int stroke = 2131364275;
        @IdRes
        public static final int surface_container = 2131364312;
        @IdRes
        public static final int t1 = 2131364318;
        @IdRes
        public static final int t2 = 2131364319;
        @IdRes
        public static final int thumb = 2131364449;
        @IdRes
        public static final int title = 2131364470;
        @IdRes
        public static final int top = 2131364507;
        @IdRes
        public static final int total = 2131364527;
        @IdRes
        public static final int tv = 2131364549;
        @IdRes
        public static final int tvAgreement = 2131364561;
        @IdRes
        public static final int tvAllow = 2131364562;
        @IdRes
        public static final int tvCallPhone = 2131364579;
        @IdRes
        public static final int tvCancel = 2131364581;
        @IdRes
        public static final int tvCommit = 2131364592;
        @IdRes
        public static final int tvConfirm = 2131364593;
        @IdRes
        public static final int tvContent = 2131364596;
        @IdRes
        public static final int tvDescription = 2131364605;
        @IdRes
        public static final int tvIncomingSubtitle = 2131364634;
        @IdRes
        public static final int tvIncomingTitle = 2131364635;
        @IdRes
        public static final int tvLoading = 2131364650;
        @IdRes
        public static final int tvNo = 2131364674;
        @IdRes
        public static final int tvOk = 2131364680;
        @IdRes
        public static final int tvPlayTime = 2131364697;
        @IdRes
        public static final int tvRemove = 2131364719;
        @IdRes
        public static final int tvResourceLorbeFenOngoingAction = 2131364724;
        @IdRes
        public static final int tvResourceLorbeFenOngoingCollapsedDuration = 2131364725;
        @IdRes
        public static final int tvResourceLorbeFenOngoingDuration = 2131364726;
        @IdRes
        public static final int tvResourceLorbeFenOngoingTitle = 2131364727;
        @IdRes
        public static final int tvSubTitle = 2131364756;
        @IdRes
        public static final int tv_content = 2131364812;
        @IdRes
        public static final int tv_count = 2131364813;
        @IdRes
        public static final int viewPager = 2131364940;
        @IdRes
        public static final int view_pager2 = 2131364958;
        @IdRes
        public static final int warningIcon = 2131364993;
        @IdRes
        public static final int webView = 2131364997;

        @IdRes
        public static final int deleteTv = 2131362475;
        @IdRes
        public static final int divider = 2131362525;
        @IdRes
        public static final int dividerView = 2131362531;
        @IdRes
        public static final int edtInputCmt = 2131362579;
        @IdRes
        public static final int etCode = 2131362629;
        @IdRes
        public static final int imageClose = 2131362923;
        @IdRes
        public static final int ivImage = 2131363105;
        @IdRes
        public static final int ivImageReference = 2131363106;
        @IdRes
        public static final int ivInfo = 2131363109;
        @IdRes
        public static final int leftView = 2131363301;
        @IdRes
        public static final int llFistPublish = 2131363359;
        @IdRes
        public static final int llTime = 2131363384;
        @IdRes
        public static final int maskView = 2131363453;
        @IdRes
        public static final int publish = 2131363861;
        @IdRes
        public static final int rightView = 2131364011;
        @IdRes
        public static final int sureBt = 2131364308;
        @IdRes
        public static final int text = 2131364407;
        @IdRes
        public static final int totalTime = 2131364530;
        @IdRes
        public static final int txt = 2131364872;
        @IdRes
        public static final int txtTitle = 2131364878;
        @IdRes
        public static final int userHeadImg = 2131364903;
        @IdRes
        public static final int btnCancel = 2131362115;
        @IdRes
        public static final int btnOk = 2131362128;
        @IdRes
        public static final int btnSubmit = 2131362141;
        @IdRes
        public static final int tvTitle = 2131364776;
        @IdRes
        public static final int btnUpdate = 2131362144;
        @IdRes
        public static final int recyclerView = 2131363920;
        @IdRes
        public static final int emptyIcon = 2131362589;
        @IdRes
        public static final int emptyTipsTv = 2131362592;
        @IdRes
        public static final int tv_day = 2131364819;
        @IdRes
        public static final int tv_date = 2131364818;
        @IdRes
        public static final int et_content = 2131362640;
        @IdRes
        public static final int btn_sure = 2131362166;
        @IdRes
        public static final int glCalendarView = 2131362817;
        @IdRes
        public static final int calendarList = 2131362185;
        @IdRes
        public static final int tv_month = 2131364841;
        @IdRes
        public static final int cancel = 2131362195;
        @IdRes
        public static final int tv_title = 2131364862;
        @IdRes
        public static final int image = 2131362921;
        @IdRes
        public static final int task_text = 2131364367;
        @IdRes
        public static final int text_unit = 2131364434;
        @IdRes
        public static final int task_number = 2131364366;
        @IdRes
        public static final int datime_wheel_layout = 2131362449;
        @IdRes
        public static final int minAge = 2131363503;
        @IdRes
        public static final int maxAge = 2131363480;
        @IdRes
        public static final int ageWheel = 2131361929;
        @IdRes
        public static final int btnAcceptIncoming = 2131362109;
        @IdRes
        public static final int btnRecord = 2131362132;
        @IdRes
        public static final int btnRejectIncoming = 2131362134;
        @IdRes
        public static final int cancelBt = 2131362197;
        @IdRes
        public static final int cancelTv = 2131362202;
        @IdRes
        public static final int editTv = 2131362564;
        @IdRes
        public static final int img_empty = 2131362954;
        @IdRes
        public static final int index_layout = 2131362984;
        @IdRes
        public static final int iv_add_pic = 2131363178;
        @IdRes
        public static final int iv_close = 2131363183;
        @IdRes
        public static final int iv_delete = 2131363185;
        @IdRes
        public static final int iv_icon = 2131363189;
        @IdRes
        public static final int iv_pic = 2131363195;
        @IdRes
        public static final int jobAddImageCountText = 2131363209;
        @IdRes
        public static final int jobAddImageText = 2131363210;
        @IdRes
        public static final int layout_count = 2131363278;
        @IdRes
        public static final int layout_icon = 2131363280;
        @IdRes
        public static final int layout_number = 2131363286;
        @IdRes
        public static final int lookAllPending = 2131363424;
        @IdRes
        public static final int maxAgeEt = 2131363481;
        @IdRes
        public static final int message = 2131363496;
        @IdRes
        public static final int minAgeEt = 2131363504;
        @IdRes
        public static final int pendingBadge = 2131363761;
        @IdRes
        public static final int pendingTv = 2131363765;
        @IdRes
        public static final int phoneNumberTv = 2131363777;
        @IdRes
        public static final int photoView = 2131363779;
        @IdRes
        public static final int preview_image = 2131363798;
        @IdRes
        public static final int progressBar = 2131363816;
        @IdRes
        public static final int progressBarView = 2131363817;
        @IdRes
        public static final int requiredTipTv = 2131363956;
        @IdRes
        public static final int titleBar = 2131364472;
        @IdRes
        public static final int tvCenter = 2131364588;
        @IdRes
        public static final int tvExpand = 2131364622;
        @IdRes
        public static final int tvMax = 2131364660;
        @IdRes
        public static final int tvMin = 2131364663;
        @IdRes
        public static final int tvNickName = 2131364673;
        @IdRes
        public static final int tvPhone = 2131364693;
        @IdRes
        public static final int tvRefuse = 2131364711;
        @IdRes
        public static final int tvReset = 2131364723;
        @IdRes
        public static final int tvStaffType = 2131364747;
        @IdRes
        public static final int tvTime2 = 2131364770;
        @IdRes
        public static final int tvTips = 2131364775;
        @IdRes
        public static final int tvValue = 2131364793;
        @IdRes
        public static final int tvYes = 2131364800;
        @IdRes
        public static final int tv_Title = 2131364802;
        @IdRes
        public static final int tv_check_in_check_out = 2131364810;
        @IdRes
        public static final int tv_error_tip = 2131364826;
        @IdRes
        public static final int tv_unit = 2131364866;
        @IdRes
        public static final int txtCommit = 2131364873;
        @IdRes
        public static final int txtPrivacyAgree = 2131364874;
        @IdRes
        public static final int txtPrivacyContent = 2131364875;
        @IdRes
        public static final int txtPrivacyRefuse = 2131364876;
        @IdRes
        public static final int version = 2131364917;
        @IdRes
        public static final int videoView = 2131364924;
        @IdRes
        public static final int viewLine = 2131364937;
        @IdRes
        public static final int viewResourceLorbeFenOngoingDurationDivider = 2131364943;
        @IdRes
        public static final int viewpager = 2131364974;
        @IdRes
        public static final int wrap_content = 2131365094;

        private ResIds() {
        }
    }

    public static final class layout {
        @LayoutRes
        public static final int activity_common_search = 2131558447;
        @LayoutRes
        public static final int activity_image_preview = 2131558468;
        @LayoutRes
        public static final int activity_video_player = 2131558521;
        @LayoutRes
        public static final int activity_web_view = 2131558523;
        @LayoutRes
        public static final int axz_task_layout = 2131558531;
        @LayoutRes
        public static final int base_item_recycle_no_more_data = 2131558535;
        @LayoutRes
        public static final int community_recycle_empty = 2131558569;
        @LayoutRes
        public static final int dialog_apk_upgrade = 2131558595;
        @LayoutRes
        public static final int dialog_apply_face = 2131558596;
        @LayoutRes
        public static final int dialog_apply_location = 2131558597;
        @LayoutRes
        public static final int dialog_apply_permission = 2131558598;
        @LayoutRes
        public static final int dialog_choice_age = 2131558605;
        @LayoutRes
        public static final int dialog_choice_daterange = 2131558606;
        @LayoutRes
        public static final int dialog_comm = 2131558607;
        @LayoutRes
        public static final int dialog_comm_input_bottom = 2131558608;
        @LayoutRes
        public static final int dialog_common_bottom_select = 2131558612;
        @LayoutRes
        public static final int dialog_common_image = 2131558613;
        @LayoutRes
        public static final int dialog_face_auth_tips = 2131558626;
        @LayoutRes
        public static final int dialog_input_captcha = 2131558641;
        @LayoutRes
        public static final int dialog_location_change = 2131558647;
        @LayoutRes
        public static final int dialog_privacy = 2131558655;
        @LayoutRes
        public static final int dialog_result_tips = 2131558663;
        @LayoutRes
        public static final int dialog_tip_text = 2131558681;
        @LayoutRes
        public static final int dialog_voice_recording = 2131558685;
        @LayoutRes
        public static final int form_error_divider = 2131558707;
        @LayoutRes
        public static final int fragment_image_preview = 2131558723;
        @LayoutRes
        public static final int item_calendar = 2131558779;
        @LayoutRes
        public static final int item_choice_day = 2131558789;
        @LayoutRes
        public static final int item_common_bottom_select_item = 2131558791;
        @LayoutRes
        public static final int item_month = 2131558850;
        @LayoutRes
        public static final int item_permission_apply = 2131558856;
        @LayoutRes
        public static final int item_picture = 2131558859;
        @LayoutRes
        public static final int item_picture_add = 2131558860;
        @LayoutRes
        public static final int item_recycle_no_more_data = 2131558875;
        @LayoutRes
        public static final int item_worker_picture = 2131558927;
        @LayoutRes
        public static final int layout_axzo_label_view = 2131558942;
        @LayoutRes
        public static final int layout_axzo_refresh_header = 2131558943;
        @LayoutRes
        public static final int layout_axzo_tab_view = 2131558944;
        @LayoutRes
        public static final int layout_axzo_video_player = 2131558945;
        @LayoutRes
        public static final int layout_choice_picture = 2131558975;
        @LayoutRes
        public static final int layout_drawing_download_succeed = 2131558980;
        @LayoutRes
        public static final int layout_placeholder_view_list_core = 2131559006;
        @LayoutRes
        public static final int layout_tips_toast = 2131559025;
        @LayoutRes
        public static final int layout_wheel_age_rang = 2131559028;
        @LayoutRes
        public static final int phone_footer = 2131559235;
        @LayoutRes
        public static final int recycle_common_empty = 2131559267;
        @LayoutRes
        public static final int res_dialog_tell_phone = 2131559271;
        @LayoutRes
        public static final int resource_dialog_date = 2131559272;
        @LayoutRes
        public static final int resource_dialog_date_range = 2131559273;
        @LayoutRes
        public static final int resource_layout_date_pager_title_view = 2131559274;
        @LayoutRes
        public static final int resource_remote_assist_invite_dialog = 2131559275;
        @LayoutRes
        public static final int resource_view_remote_assist_ongoing = 2131559276;
        @LayoutRes
        public static final int resources_custom_image_preview = 2131559277;
        @LayoutRes
        public static final int resources_dialog_comm_select = 2131559278;
        @LayoutRes
        public static final int resources_dialog_remove_squad = 2131559279;
        @LayoutRes
        public static final int resources_dialog_select_delive_manager = 2131559280;
        @LayoutRes
        public static final int resources_empty_search = 2131559281;
        @LayoutRes
        public static final int resources_expandable_text_view = 2131559282;
        @LayoutRes
        public static final int resources_form_horizontal_item = 2131559283;
        @LayoutRes
        public static final int resources_form_input_age_item = 2131559284;
        @LayoutRes
        public static final int resources_form_input_item = 2131559285;
        @LayoutRes
        public static final int resources_form_input_item_v2 = 2131559286;
        @LayoutRes
        public static final int resources_form_input_pricing_item = 2131559287;
        @LayoutRes
        public static final int resources_form_multiline_input_item = 2131559288;
        @LayoutRes
        public static final int resources_form_select_item = 2131559289;
        @LayoutRes
        public static final int resources_form_select_vertical_item = 2131559290;
        @LayoutRes
        public static final int resources_fragment_date_range = 2131559291;
        @LayoutRes
        public static final int resources_item_delive_manager = 2131559292;
        @LayoutRes
        public static final int resources_item_select = 2131559293;
        @LayoutRes
        public static final int resources_item_tag = 2131559294;
        @LayoutRes
        public static final int resources_layout_pending_empty = 2131559295;
        @LayoutRes
        public static final int resources_layout_pending_header = 2131559296;
        @LayoutRes
        public static final int resources_video_player_layout = 2131559297;
        @LayoutRes
        public static final int resoures_edit_dialog = 2131559298;
        @LayoutRes
        public static final int tally_recycle_empty_tally = 2131559347;
        @LayoutRes
        public static final int team_dialog_tip_common = 2131559359;
        @LayoutRes
        public static final int view_loader_more_empty = 2131559434;
        @LayoutRes
        public static final int view_pick_date = 2131559435;
        @LayoutRes
        public static final int view_play_voice = 2131559436;
        @LayoutRes
        public static final int view_state_button = 2131559440;
        @LayoutRes
        public static final int workbench_recycle_empty = 2131559461;

        private layout() {
        }
    }

    public static final class string {
        @StringRes
        public static final int app_name = 2131951656;
        @StringRes
        public static final int newversion = 2131952137;
        @StringRes
        public static final int noProfession = 2131952139;
        @StringRes
        public static final int data_is_empty_core = 2131951808;
        @StringRes
        public static final int resource_remote_assist_accept = 2131952341;
        @StringRes
        public static final int resource_remote_assist_agreement_name = 2131952342;
        @StringRes
        public static final int resource_remote_assist_agreement_required = 2131952343;
        @StringRes
        public static final int resource_remote_assist_agreement_text = 2131952344;
        @StringRes
        public static final int resource_remote_assist_end = 2131952345;
        @StringRes
        public static final int resource_remote_assist_incoming_dialog_subtitle = 2131952346;
        @StringRes
        public static final int resource_remote_assist_incoming_dialog_title = 2131952347;
        @StringRes
        public static final int resource_remote_assist_mic = 2131952348;
        @StringRes
        public static final int resource_remote_assist_mic_muted = 2131952349;
        @StringRes
        public static final int resource_remote_assist_reject = 2131952350;
        @StringRes
        public static final int text_privacy_content = 2131952511;
        @StringRes
        public static final int bind_phone_success_hint_content = 2131951673;
        @StringRes
        public static final int nosearchmember = 2131952142;

        private string() {
        }
    }

    public static final class style {
        @StyleRes
        public static final int Annotation_Small = 2132017166;
        @StyleRes
        public static final int AppTheme = 2132017167;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 2132017168;
        @StyleRes
        public static final int BottomSheet = 2132017458;
        @StyleRes
        public static final int BottomSheetEdit = 2132017460;
        @StyleRes
        public static final int CommCodeEditTextStyle = 2132017472;
        @StyleRes
        public static final int CommEditTextStyle = 2132017473;
        @StyleRes
        public static final int CommEditTextTheme = 2132017474;
        @StyleRes
        public static final int CommPhoneEditTextStyle = 2132017475;
        @StyleRes
        public static final int CustomBottomSheetDialogTheme = 2132017477;
        @StyleRes
        public static final int CustomBottomSheetStyle = 2132017478;
        @StyleRes
        public static final int H1 = 2132017527;
        @StyleRes
        public static final int H2 = 2132017528;
        @StyleRes
        public static final int H3 = 2132017529;
        @StyleRes
        public static final int H4 = 2132017530;
        @StyleRes
        public static final int IDCardEditTextStyle = 2132017533;
        @StyleRes
        public static final int ResourceDivider = 2132017584;
        @StyleRes
        public static final int ResourceDividerMargin16 = 2132017585;
        @StyleRes
        public static final int ResourceWheelStyle = 2132017586;
        @StyleRes
        public static final int Text = 2132017674;
        @StyleRes
        public static final int Theme_ActivityDialogStyle = 2132017826;
        @StyleRes
        public static final int Theme_Fullscreen = 2132018068;
        @StyleRes
        public static final int Theme_NoTitle = 2132018069;
        @StyleRes
        public static final int Theme_Translucent = 2132018070;
        @StyleRes
        public static final int TitleBarStyle_ImageTextImage = 2132018074;
        @StyleRes
        public static final int TitleBarStyle_ImageTextNull = 2132018075;
        @StyleRes
        public static final int TitleBarStyle_ImageTextText = 2132018076;
        @StyleRes
        public static final int TitleBarStyle_NullTextNull = 2132018077;
        @StyleRes
        public static final int TransparentDialogStyle = 2132018081;
        @StyleRes
        public static final int circleCard = 2132018483;
        @StyleRes
        public static final int circleCardRound4 = 2132018484;
        @StyleRes
        public static final int circleShapeAppearanceOverlay = 2132018485;
        @StyleRes
        public static final int floatmenu_Animation_bottom_left = 2132018497;
        @StyleRes
        public static final int floatmenu_Animation_bottom_right = 2132018498;
        @StyleRes
        public static final int floatmenu_Animation_top_left = 2132018499;
        @StyleRes
        public static final int floatmenu_Animation_top_right = 2132018500;
        @StyleRes
        public static final int floatmenu_mian_top_right = 2132018501;
        @StyleRes
        public static final int hintTextAppearance = 2132018502;
        @StyleRes
        public static final int resources_activity_bottom_in_out = 2132018513;
        @StyleRes
        public static final int resources_bottom_in_out_theme = 2132018514;
        @StyleRes
        public static final int rounded4ShapeAppearanceOverlay = 2132018516;

        private style() {
        }
    }

    public static final class styleable {
        @StyleableRes
        public static final int[] AxzButton = {
                android.R.attr.textSize,
                R.attr.btn_disabled_bg_res,
                R.attr.btn_disabled_text_color,
                R.attr.plain,
                R.attr.roundedAngle,
                R.attr.style
        };
        @StyleableRes
        public static final int AxzButton_android_textSize = 0;
        @StyleableRes
        public static final int AxzButton_btn_disabled_bg_res = 1;
        @StyleableRes
        public static final int AxzButton_btn_disabled_text_color = 2;
        @StyleableRes
        public static final int AxzButton_plain = 3;
        @StyleableRes
        public static final int AxzButton_roundedAngle = 4;
        @StyleableRes
        public static final int AxzButton_style = 5;

        @StyleableRes
        public static final int[] AxzCheckBox = {
                R.attr.checkAllBg,
                R.attr.checkBg,
                R.attr.check_mode
        };
        @StyleableRes
        public static final int AxzCheckBox_checkAllBg = 0;
        @StyleableRes
        public static final int AxzCheckBox_checkBg = 1;
        @StyleableRes
        public static final int AxzCheckBox_check_mode = 2;

        @StyleableRes
        public static final int[] AxzExpandableTextView = {
                R.attr.close_text,
                R.attr.content_color,
                R.attr.expand_text,
                R.attr.expand_text_color,
                R.attr.show_max_lines
        };
        @StyleableRes
        public static final int AxzExpandableTextView_close_text = 0;
        @StyleableRes
        public static final int AxzExpandableTextView_content_color = 1;
        @StyleableRes
        public static final int AxzExpandableTextView_expand_text = 2;
        @StyleableRes
        public static final int AxzExpandableTextView_expand_text_color = 3;
        @StyleableRes
        public static final int AxzExpandableTextView_show_max_lines = 4;

        /**
         * AxzTaskView
         */
        @StyleableRes
        public static final int[] AxzTaskView = {
                R.attr.axzColor,
                R.attr.axzStyle,
                R.attr.partNumber,
                R.attr.taskNumber,
                R.attr.taskSize,
                R.attr.taskTitle,
                R.attr.taskUnit
        };

        @StyleableRes
        public static final int AxzTaskView_axzColor = 0;
        @StyleableRes
        public static final int AxzTaskView_axzStyle = 1;
        @StyleableRes
        public static final int AxzTaskView_partNumber = 2;
        @StyleableRes
        public static final int AxzTaskView_taskNumber = 3;
        @StyleableRes
        public static final int AxzTaskView_taskSize = 4;
        @StyleableRes
        public static final int AxzTaskView_taskTitle = 5;
        @StyleableRes
        public static final int AxzTaskView_taskUnit = 6;

        /**
         * LabelView
         */
        @StyleableRes
        public static final int[] LabelView = {
                R.attr.resource_label_view_bg_color,
                R.attr.resource_label_view_height,
                R.attr.resource_label_view_text,
                R.attr.resource_label_view_text_color,
                R.attr.resource_label_view_width
        };
        @StyleableRes
        public static final int LabelView_resource_label_view_bg_color = 0;
        @StyleableRes
        public static final int LabelView_resource_label_view_height = 1;
        @StyleableRes
        public static final int LabelView_resource_label_view_text = 2;
        @StyleableRes
        public static final int LabelView_resource_label_view_text_color = 3;
        @StyleableRes
        public static final int LabelView_resource_label_view_width = 4;

        @StyleableRes
        public static final int[] StarLayout = {
                R.attr.starDistance,
                R.attr.starHeight,
                R.attr.starMark,
                R.attr.starNum,
                R.attr.starWidth
        };
        @StyleableRes
        public static final int StarLayout_starDistance = 0;
        @StyleableRes
        public static final int StarLayout_starHeight = 1;
        @StyleableRes
        public static final int StarLayout_starMark = 2;
        @StyleableRes
        public static final int StarLayout_starNum = 3;
        @StyleableRes
        public static final int StarLayout_starWidth = 4;

        /**
         * AxzoTabView
         */
        public static final int[] AxzoTabView = {
                R.attr.badge_type,
                R.attr.tab_gif_res,
                R.attr.tab_icon_height,
                R.attr.tab_icon_res,
                R.attr.tab_icon_width,
                R.attr.tab_selected,
                R.attr.tab_text
        };
        public static final int AxzoTabView_badge_type = 0;
        public static final int AxzoTabView_tab_gif_res = 1;
        public static final int AxzoTabView_tab_icon_height = 2;
        public static final int AxzoTabView_tab_icon_res = 3;
        public static final int AxzoTabView_tab_icon_width = 4;
        public static final int AxzoTabView_tab_selected = 5;
        public static final int AxzoTabView_tab_text = 6;

        public static final int[] CountdownTextView = {
                R.attr.cv_clickStart,
                R.attr.cv_countdown_color,
                R.attr.cv_countdown_text_bold,
                R.attr.cv_countdown_text_size,
                R.attr.cv_prefixText,
                R.attr.cv_recordKey,
                R.attr.cv_resend_color,
                R.attr.cv_resend_text_bold,
                R.attr.cv_resend_text_size,
                R.attr.cv_suffixText,
                R.attr.cv_totalTime
        };
        public static final int CountdownTextView_cv_clickStart = 0;
        public static final int CountdownTextView_cv_countdown_color = 1;
        public static final int CountdownTextView_cv_countdown_text_bold = 2;
        public static final int CountdownTextView_cv_countdown_text_size = 3;
        public static final int CountdownTextView_cv_prefixText = 4;
        public static final int CountdownTextView_cv_recordKey = 5;
        public static final int CountdownTextView_cv_resend_color = 6;
        public static final int CountdownTextView_cv_resend_text_bold = 7;
        public static final int CountdownTextView_cv_resend_text_size = 8;
        public static final int CountdownTextView_cv_suffixText = 9;
        public static final int CountdownTextView_cv_totalTime = 10;

        public static final int[] CustomIndicator = {
                R.attr.activeIndicatorColor,
                R.attr.activeIndicatorWidth,
                R.attr.inactiveIndicatorColor,
                R.attr.indicatorCornerRadius,
                R.attr.indicatorHeight,
                R.attr.indicatorPadding,
                R.attr.indicatorWidth
        };
        public static final int CustomIndicator_activeIndicatorColor = 0;
        public static final int CustomIndicator_activeIndicatorWidth = 1;
        public static final int CustomIndicator_inactiveIndicatorColor = 2;
        public static final int CustomIndicator_indicatorCornerRadius = 3;
        public static final int CustomIndicator_indicatorHeight = 4;
        public static final int CustomIndicator_indicatorPadding = 5;
        public static final int CustomIndicator_indicatorWidth = 6;

        /**
         *ShadowCardView
         */
        public static final int[] ShadowCardView = {
                R.attr.cardColor,
                R.attr.cornersRadius,
                R.attr.shadowBottomHeight,
                R.attr.shadowColor,
                R.attr.shadowLeftHeight,
                R.attr.shadowOffsetX,
                R.attr.shadowOffsetY,
                R.attr.shadowRadius,
                R.attr.shadowRightHeight,
                R.attr.shadowTopHeight
        };
        public static final int ShadowCardView_cardColor = 0;
        public static final int ShadowCardView_cornersRadius = 1;
        public static final int ShadowCardView_shadowBottomHeight = 2;
        public static final int ShadowCardView_shadowColor = 3;
        public static final int ShadowCardView_shadowLeftHeight = 4;
        public static final int ShadowCardView_shadowOffsetX = 5;
        public static final int ShadowCardView_shadowOffsetY = 6;
        public static final int ShadowCardView_shadowRadius = 7;
        public static final int ShadowCardView_shadowRightHeight = 8;
        public static final int ShadowCardView_shadowTopHeight = 9;

        /**
         *AxzEditText
         */
        public static final int[] AxzEditText = {
                R.attr.clearIcon,
                R.attr.clearIconTint,
                R.attr.clearIconVisible,
                R.attr.hintText,
                R.attr.hintTextColor,
                R.attr.hintTextSize,
        };
        public static final int AxzEditText_clearIcon = 0;
        public static final int AxzEditText_clearIconTint = 1;
        public static final int AxzEditText_clearIconVisible = 2;
        public static final int AxzEditText_hintText = 3;
        public static final int AxzEditText_hintTextColor = 4;
        public static final int AxzEditText_hintTextSize = 5;
        /**
         *CaptchaView
         */
        public static final int[] CaptchaView = {
                R.attr.CaptchaView_isShowFocus,
                R.attr.CaptchaView_number,
                R.attr.CaptchaView_space_padding,
        };
        public static final int CaptchaView_CaptchaView_isShowFocus = 0;
        public static final int CaptchaView_CaptchaView_number = 1;
        public static final int CaptchaView_CaptchaView_space_padding = 2;


        /**
         * AxzoLabelView 样式
         */
        public static final int[] AxzoLabelView = {
                R.attr.label_icon,
                R.attr.show_icon,
                R.attr.show_left_arrow,
                R.attr.text,
                R.attr.text_color,
                R.attr.text_padding_bottom,
                R.attr.text_padding_left,
                R.attr.text_padding_right,
                R.attr.text_padding_top
        };
        public static final int AxzoLabelView_label_icon = 0;
        public static final int AxzoLabelView_show_icon = 1;
        public static final int AxzoLabelView_show_left_arrow = 2;
        public static final int AxzoLabelView_text = 3;
        public static final int AxzoLabelView_text_color = 4;
        public static final int AxzoLabelView_text_padding_bottom = 5;
        public static final int AxzoLabelView_text_padding_left = 6;
        public static final int AxzoLabelView_text_padding_right = 7;
        public static final int AxzoLabelView_text_padding_top = 8;

        public static final int[] MessageView = {
                R.attr.contentText,
                R.attr.timeText
        };
        public static final int MessageView_contentText = 0;
        public static final int MessageView_timeText = 1;

        public static final int[] HonourImage={
                R.attr.face,
                R.attr.honour,
        };
        public static final int HonourImage_face=0;
        public static final int HonourImage_honour=1;


        //自定义属性大小 数量
        public static final int[] SideBar = {
                R.attr.scaleItemCount,
                R.attr.scaleSize,
                R.attr.scaleWidth,
        };
        public static final int SideBar_scaleItemCount = 0;
        public static final int SideBar_scaleSize = 1;
        public static final int SideBar_scaleWidth = 2;
        public static final int[] VoicePlayView = {
                R.attr.background_color,
                R.attr.vpIvAnimWidth,
                R.attr.vpShowDuration,
                R.attr.vpViewWidth,
        };
        public static final int VoicePlayView_background_color = 0;
        public static final int VoicePlayView_vpIvAnimWidth = 1;
        public static final int VoicePlayView_vpShowDuration = 2;
        public static final int VoicePlayView_vpViewWidth = 3;


        public static final int[] LimitSizeRecyclerView = {
                R.attr.recycler_view_max_height,
                R.attr.recycler_view_max_width,
        };
        public static final int LimitSizeRecyclerView_recycler_view_max_height = 0;
        public static final int LimitSizeRecyclerView_recycler_view_max_width = 1;

        @StyleableRes
        public static final int[] MsgView = {
                R.attr.msg_Padding,
                R.attr.msg_leftText,
                R.attr.msg_leftTextColor,
                R.attr.msg_leftTextSize,
                R.attr.msg_rightText,
                R.attr.msg_rightTextColor,
                R.attr.msg_rightTextSize
        };
        @StyleableRes
        public static final int MsgView_msg_Padding = 0;

        @StyleableRes
        public static final int[] GregorianLunarCalendarView = {
                R.attr.glcv_GregorianThemeColor,
                R.attr.glcv_LunarThemeColor,
                R.attr.glcv_NormalTextColor,
                R.attr.glcv_ScrollAnimation,
        };

        @StyleableRes
        public static final int GregorianLunarCalendarView_glcv_GregorianThemeColor = 0;
        @StyleableRes
        public static final int GregorianLunarCalendarView_glcv_LunarThemeColor = 1;
        @StyleableRes
        public static final int GregorianLunarCalendarView_glcv_NormalTextColor = 2;

        @StyleableRes
        public static final int GregorianLunarCalendarView_glcv_ScrollAnimation = 3;

        @StyleableRes
        public static final int MsgView_msg_leftText = 1;
        @StyleableRes
        public static final int MsgView_msg_leftTextColor = 2;
        @StyleableRes
        public static final int MsgView_msg_leftTextSize = 3;
        @StyleableRes
        public static final int MsgView_msg_rightText = 4;
        @StyleableRes
        public static final int MsgView_msg_rightTextColor = 5;
        @StyleableRes
        public static final int MsgView_msg_rightTextSize = 6;
        @StyleableRes
        public static final int[] NetWorkButton = {
                R.attr.netButtonDisableTextColor,
                R.attr.netButtonLoadingText,
                R.attr.netButtonNormalColor,
                R.attr.netButtonNormalTextColor,
                R.attr.netButtonStatus,
                R.attr.netButtonText,
                R.attr.netButtonTextIsBold
        };
        @StyleableRes
        public static final int NetWorkButton_netButtonDisableTextColor = 0;
        @StyleableRes
        public static final int NetWorkButton_netButtonLoadingText = 1;
        @StyleableRes
        public static final int NetWorkButton_netButtonNormalColor = 2;
        @StyleableRes
        public static final int NetWorkButton_netButtonNormalTextColor = 3;
        @StyleableRes
        public static final int NetWorkButton_netButtonStatus = 4;
        @StyleableRes
        public static final int NetWorkButton_netButtonText = 5;
        @StyleableRes
        public static final int NetWorkButton_netButtonTextIsBold = 6;

        @StyleableRes
        public static final int[] RequiredTextView = {
                R.attr.RequiredColor,
                R.attr.RequiredGravity,
                R.attr.RequiredPadding
        };
        @StyleableRes
        public static final int RequiredTextView_RequiredColor = 0;
        @StyleableRes
        public static final int RequiredTextView_RequiredGravity = 1;
        @StyleableRes
        public static final int RequiredTextView_RequiredPadding = 2;

        @StyleableRes
        public static final int[] ResourceDialogLimitLinearLayout_Layout = {
                R.attr.resource_dialog_item_is_limited,
                R.attr.resource_dialog_item_limited_weight
        };
        @StyleableRes
        public static final int ResourceDialogLimitLinearLayout_Layout_resource_dialog_item_is_limited = 0;
        @StyleableRes
        public static final int ResourceDialogLimitLinearLayout_Layout_resource_dialog_item_limited_weight = 1;

        @StyleableRes
        public static final int[] ResourceFormHorizontalItem = {
                R.attr.resource_form_horizontal_item_content,
                R.attr.resource_form_horizontal_item_content_color,
                R.attr.resource_form_horizontal_item_need_divider,
                R.attr.resource_form_horizontal_item_title
        };
        @StyleableRes
        public static final int ResourceFormHorizontalItem_resource_form_horizontal_item_content = 0;
        @StyleableRes
        public static final int ResourceFormHorizontalItem_resource_form_horizontal_item_content_color = 1;
        @StyleableRes
        public static final int ResourceFormHorizontalItem_resource_form_horizontal_item_need_divider = 2;
        @StyleableRes
        public static final int ResourceFormHorizontalItem_resource_form_horizontal_item_title = 3;
        @StyleableRes
        public static final int[] ResourceFormInputItem = {
                R.attr.resource_form_input_item_arrow,
                R.attr.resource_form_input_item_error_tip,
                R.attr.resource_form_input_item_hint,
                R.attr.resource_form_input_item_hint2,
                R.attr.resource_form_input_item_need_arrow,
                R.attr.resource_form_input_item_need_divider,
                R.attr.resource_form_input_item_need_required_tip,
                R.attr.resource_form_input_item_sub_title,
                R.attr.resource_form_input_item_text,
                R.attr.resource_form_input_item_title,
                R.attr.resource_form_input_item_unit,
                R.attr.resource_form_input_item_unit_color
        };
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_arrow = 0;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_error_tip = 1;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_hint = 2;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_hint2 = 3;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_need_arrow = 4;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_need_divider = 5;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_need_required_tip = 6;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_sub_title = 7;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_text = 8;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_title = 9;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_unit = 10;
        @StyleableRes
        public static final int ResourceFormInputItem_resource_form_input_item_unit_color = 11;
        @StyleableRes
        public static final int[] ResourceFormInputVerticalItem = {
                R.attr.resource_form_input_vertical_item_text,
                R.attr.resource_form_input_vertical_item_title
        };
        @StyleableRes
        public static final int ResourceFormInputVerticalItem_resource_form_input_vertical_item_text = 0;
        @StyleableRes
        public static final int ResourceFormInputVerticalItem_resource_form_input_vertical_item_title = 1;
        @StyleableRes
        public static final int[] ResourceFormMultiLineInputItem = {
                R.attr.resource_form_multiline_input_item_error_tip,
                R.attr.resource_form_multiline_input_item_hint,
                R.attr.resource_form_multiline_input_item_max_count,
                R.attr.resource_form_multiline_input_item_min_height,
                R.attr.resource_form_multiline_input_item_need_divider,
                R.attr.resource_form_multiline_input_item_sub_title,
                R.attr.resource_form_multiline_input_item_text,
                R.attr.resource_form_multiline_input_item_title,
                R.attr.resource_form_multiline_title_size
        };
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_input_item_error_tip = 0;
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_input_item_hint = 1;
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_input_item_max_count = 2;
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_input_item_min_height = 3;
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_input_item_need_divider = 4;
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_input_item_sub_title = 5;
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_input_item_text = 6;
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_input_item_title = 7;
        @StyleableRes
        public static final int ResourceFormMultiLineInputItem_resource_form_multiline_title_size = 8;
        @StyleableRes
        public static final int[] ResourceFormSelectItem = {
                R.attr.resource_form_select_item_error_tip,
                R.attr.resource_form_select_item_hint_title,
                R.attr.resource_form_select_item_max_lines,
                R.attr.resource_form_select_item_need_divider,
                R.attr.resource_form_select_item_need_required_tip,
                R.attr.resource_form_select_item_sub_title,
                R.attr.resource_form_select_item_text,
                R.attr.resource_form_select_item_title
        };
        @StyleableRes
        public static final int ResourceFormSelectItem_resource_form_select_item_error_tip = 0;
        @StyleableRes
        public static final int ResourceFormSelectItem_resource_form_select_item_hint_title = 1;
        @StyleableRes
        public static final int ResourceFormSelectItem_resource_form_select_item_max_lines = 2;
        @StyleableRes
        public static final int ResourceFormSelectItem_resource_form_select_item_need_divider = 3;
        @StyleableRes
        public static final int ResourceFormSelectItem_resource_form_select_item_need_required_tip = 4;
        @StyleableRes
        public static final int ResourceFormSelectItem_resource_form_select_item_sub_title = 5;
        @StyleableRes
        public static final int ResourceFormSelectItem_resource_form_select_item_text = 6;
        @StyleableRes
        public static final int ResourceFormSelectItem_resource_form_select_item_title = 7;
        @StyleableRes
        public static final int[] ResourceFormSelectVerticalItem = {
                R.attr.resource_form_select_vertical_item_enabled,
                R.attr.resource_form_select_vertical_item_hint_title,
                R.attr.resource_form_select_vertical_item_is_single_line,
                R.attr.resource_form_select_vertical_item_need_arrow,
                R.attr.resource_form_select_vertical_item_sub_title,
                R.attr.resource_form_select_vertical_item_title
        };
        @StyleableRes
        public static final int ResourceFormSelectVerticalItem_resource_form_select_vertical_item_enabled = 0;
        @StyleableRes
        public static final int ResourceFormSelectVerticalItem_resource_form_select_vertical_item_hint_title = 1;
        @StyleableRes
        public static final int ResourceFormSelectVerticalItem_resource_form_select_vertical_item_is_single_line = 2;
        @StyleableRes
        public static final int ResourceFormSelectVerticalItem_resource_form_select_vertical_item_need_arrow = 3;
        @StyleableRes
        public static final int ResourceFormSelectVerticalItem_resource_form_select_vertical_item_sub_title = 4;
        @StyleableRes
        public static final int ResourceFormSelectVerticalItem_resource_form_select_vertical_item_title = 5;
        @StyleableRes
        public static final int[] SuperItemView = {
                R.attr.enableRipple,
                R.attr.sivLeftImageDrawable,
                R.attr.sivLeftImageHeight,
                R.attr.sivLeftImagePadding,
                R.attr.sivLeftImageWidth,
                R.attr.sivLeftRightTextSpace,
                R.attr.sivLeftText,
                R.attr.sivLeftTextBold,
                R.attr.sivLeftTextColor,
                R.attr.sivLeftTextSize,
                R.attr.sivPaddingBottom,
                R.attr.sivPaddingEnd,
                R.attr.sivPaddingHorizontal,
                R.attr.sivPaddingStart,
                R.attr.sivPaddingTop,
                R.attr.sivPaddingVertical,
                R.attr.sivRightHint,
                R.attr.sivRightImageDrawable,
                R.attr.sivRightImageHeight,
                R.attr.sivRightImagePadding,
                R.attr.sivRightImageWidth,
                R.attr.sivRightText,
                R.attr.sivRightTextColor,
                R.attr.sivRightTextSize
        };
        @StyleableRes
        public static final int SuperItemView_enableRipple = 0;
        @StyleableRes
        public static final int SuperItemView_sivLeftImageDrawable = 1;
        @StyleableRes
        public static final int SuperItemView_sivLeftImageHeight = 2;
        @StyleableRes
        public static final int SuperItemView_sivLeftImagePadding = 3;
        @StyleableRes
        public static final int SuperItemView_sivLeftImageWidth = 4;
        @StyleableRes
        public static final int SuperItemView_sivLeftRightTextSpace = 5;
        @StyleableRes
        public static final int SuperItemView_sivLeftText = 6;
        @StyleableRes
        public static final int SuperItemView_sivLeftTextBold = 7;
        @StyleableRes
        public static final int SuperItemView_sivLeftTextColor = 8;
        @StyleableRes
        public static final int SuperItemView_sivLeftTextSize = 9;
        @StyleableRes
        public static final int SuperItemView_sivPaddingBottom = 10;
        @StyleableRes
        public static final int SuperItemView_sivPaddingEnd = 11;
        @StyleableRes
        public static final int SuperItemView_sivPaddingHorizontal = 12;
        @StyleableRes
        public static final int SuperItemView_sivPaddingStart = 13;
        @StyleableRes
        public static final int SuperItemView_sivPaddingTop = 14;
        @StyleableRes
        public static final int SuperItemView_sivPaddingVertical = 15;
        @StyleableRes
        public static final int SuperItemView_sivRightHint = 16;
        @StyleableRes
        public static final int SuperItemView_sivRightImageDrawable = 17;
        @StyleableRes
        public static final int SuperItemView_sivRightImageHeight = 18;
        @StyleableRes
        public static final int SuperItemView_sivRightImagePadding = 19;
        @StyleableRes
        public static final int SuperItemView_sivRightImageWidth = 20;
        @StyleableRes
        public static final int SuperItemView_sivRightText = 21;
        @StyleableRes
        public static final int SuperItemView_sivRightTextColor = 22;
        @StyleableRes
        public static final int SuperItemView_sivRightTextSize = 23;

        @StyleableRes public static final int floatmenu_MenuItem_icon = 0;
        @StyleableRes public static final int floatmenu_MenuItem_menu_title = 1;
        @StyleableRes public static final int[] floatmenu_MenuItem = {
                R.attr.icon,
                R.attr.menu_title
        };

        private styleable() {
        }
    }


    public static final class raw {
        @RawRes
        public static final int taskspeech01 = 2131886101;
        @RawRes
        public static final int taskspeech02 = 2131886102;
        @RawRes
        public static final int taskspeech03 = 2131886103;

        private raw() {
        }
    }

    public static final class mipmap {

        @DrawableRes
        public static final int axzo_ic_empty_data = 2131755008;
        @DrawableRes
        public static final int bg_look_job_header = 2131755015;
        @DrawableRes
        public static final int home_ic_result_error = 2131755080;
        @DrawableRes
        public static final int home_ic_result_success = 2131755081;
        @DrawableRes
        public static final int ic_back_white = 2131755084;
        @DrawableRes
        public static final int ic_contacting_implementers = 2131755093;
        @DrawableRes
        public static final int ic_labour_real_name_auth = 2131755100;
        @DrawableRes
        public static final int ic_labour_type_auth = 2131755102;
        @DrawableRes
        public static final int ic_no_member = 2131755110;
        @DrawableRes
        public static final int icon_dialog_close = 2131755128;
        @DrawableRes
        public static final int img_download = 2131755147;
        @DrawableRes
        public static final int img_find_labour_tip = 2131755148;
        @DrawableRes
        public static final int login_ic_clear = 2131755192;
        @DrawableRes
        public static final int login_ic_expand = 2131755193;
        @DrawableRes
        public static final int login_ic_not_all_selected = 2131755200;
        @DrawableRes
        public static final int login_ic_search = 2131755201;
        @DrawableRes
        public static final int login_ic_selected = 2131755202;
        @DrawableRes
        public static final int login_ic_unselected = 2131755204;
        @DrawableRes
        public static final int resource_ic_dialog_close = 2131755250;
        @DrawableRes
        public static final int resources_ic_arrow = 2131755251;
        @DrawableRes
        public static final int resources_ic_item_selected = 2131755252;
        @DrawableRes
        public static final int resources_ic_search_empty = 2131755253;
        @DrawableRes
        public static final int robot_dialog_pop = 2131755290;

        private mipmap() {
        }
    }

    public static final class xml {
        @XmlRes
        public static final int activity_common_search_scene = 2132148224;

        private xml() {
        }
    }

    public static final class font {
        private font() {
        }

        @FontRes
        public static final int num = 2131296258;
        @FontRes
        public static final int custom_num = 2131296257;
    }
}
