package cn.obbenix.app.login;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int areaRecycler = 2131361970;
        public static final int arrow = 2131361973;
        public static final int backBtn = 2131362023;
        public static final int bottomArea = 2131362073;
        public static final int bottomView = 2131362088;
        public static final int border = 2131362069;
        public static final int btnArrow = 2131362111;
        public static final int btnBindBankCard = 2131362113;
        public static final int btn_cancel = 2131362147;
        public static final int btn_multi_select_sure = 2131362159;
        public static final int cancelBtn = 2131362198;
        public static final int checkBox = 2131362274;
        public static final int choiceTag = 2131362281;
        public static final int choicedType = 2131362282;
        public static final int choicedTypeRecycler = 2131362283;
        public static final int cityRecycler = 2131362290;
        public static final int closeImg = 2131362333;
        public static final int closeIv = 2131362334;
        public static final int countdownTextView = 2131362412;
        public static final int currentPlace = 2131362431;
        public static final int delete = 2131362472;
        public static final int dot = 2131362535;
        public static final int emptyHint = 2131362588;
        public static final int emptyView = 2131362595;
        public static final int empty_view = 2131362597;
        public static final int engineeringCategoryTv = 2131362613;
        public static final int engineeringRecycler = 2131362614;
        public static final int etCode = 2131362629;
        public static final int etIdCard = 2131362631;
        public static final int etPhone = 2131362636;
        public static final int etRealName = 2131362637;
        public static final int et_search = 2131362641;
        public static final int expand_item_layout = 2131362699;
        public static final int flPrivacy = 2131362755;
        public static final int hint = 2131362875;
        public static final int iconIv = 2131362909;
        public static final int inputClear = 2131363006;
        public static final int itemView = 2131363061;
        public static final int iv = 2131363064;
        public static final int ivBack = 2131363071;
        public static final int ivDecoration = 2131363090;
        public static final int ivLoginImgView = 2131363113;
        public static final int ivPrivacy = 2131363135;
        public static final int ivStatus = 2131363160;
        public static final int iv_back = 2131363180;
        public static final int iv_close = 2131363183;
        public static final int iv_error = 2131363186;
        public static final int iv_expand = 2131363187;
        public static final int iv_remove = 2131363201;
        public static final int iv_selected = 2131363204;
        public static final int iv_state = 2131363205;
        public static final int iv_to_top = 2131363206;
        public static final int layout_children = 2131363277;
        public static final int layout_expand = 2131363279;
        public static final int layout_item = 2131363282;
        public static final int layout_multi_select = 2131363284;
        public static final int layout_root = 2131363288;
        public static final int layout_title = 2131363291;
        public static final int letter_bar = 2131363307;
        public static final int locationArea = 2131363414;
        public static final int loginHistoryTv = 2131363419;
        public static final int loginView = 2131363422;
        public static final int magicIndicator = 2131363433;
        public static final int mainRecyclerView = 2131363439;
        public static final int makeSureBt = 2131363442;
        public static final int matchRecyclerView = 2131363455;
        public static final int matchWorkTypeTv = 2131363456;
        public static final int membersView = 2131363490;
        public static final int name = 2131363621;
        public static final int nameTv = 2131363624;
        public static final int netWorkButton = 2131363640;
        public static final int phoneInputView = 2131363776;
        public static final int phoneTv = 2131363778;
        public static final int privacyLayout = 2131363806;
        public static final int provinceName = 2131363843;
        public static final int provinceRecycler = 2131363844;
        public static final int reLocation = 2131363896;
        public static final int recyclerView = 2131363920;
        public static final int recycler_view = 2131363922;
        public static final int recycler_view_multi_select = 2131363923;
        public static final int recycler_view_type = 2131363925;
        public static final int regionName = 2131363936;
        public static final int resetBt = 2131363959;
        public static final int rightArea = 2131364003;
        public static final int rootLayout = 2131364034;
        public static final int saveBtn = 2131364054;
        public static final int scopeRecyclerView = 2131364081;
        public static final int searchArea = 2131364089;
        public static final int searchInput = 2131364091;
        public static final int selectSubCount = 2131364115;
        public static final int subArea = 2131364280;
        public static final int subEmptyView = 2131364281;
        public static final int subTitleScopeTv = 2131364287;
        public static final int subTypeArea = 2131364289;
        public static final int subTypeHint = 2131364290;
        public static final int subTypeRecycler = 2131364291;
        public static final int tabName = 2131364330;
        public static final int tagsLayout = 2131364359;
        public static final int text = 2131364407;
        public static final int title = 2131364470;
        public static final int titleBar = 2131364472;
        public static final int titleTv = 2131364479;
        public static final int topArea = 2131364508;
        public static final int topDivider = 2131364510;
        public static final int topView = 2131364518;
        public static final int tv = 2131364549;
        public static final int tv1 = 2131364550;
        public static final int tv2 = 2131364551;
        public static final int tvAllow = 2131364562;
        public static final int tvBindCardTips = 2131364575;
        public static final int tvBindTips = 2131364576;
        public static final int tvCancel = 2131364581;
        public static final int tvCardDate = 2131364583;
        public static final int tvCardEndDate = 2131364584;
        public static final int tvCardIssue = 2131364585;
        public static final int tvCardNumber = 2131364586;
        public static final int tvConfirm = 2131364593;
        public static final int tvDesc = 2131364601;
        public static final int tvLoginOneKey = 2131364655;
        public static final int tvName = 2131364667;
        public static final int tvNextConfirm = 2131364672;
        public static final int tvPhone = 2131364693;
        public static final int tvRefuse = 2131364711;
        public static final int tvRegisterHistory = 2131364712;
        public static final int tvSendSms = 2131364740;
        public static final int tvSuccessTips = 2131364757;
        public static final int tvSure = 2131364758;
        public static final int tvTip = 2131364774;
        public static final int tvTitle = 2131364776;
        public static final int tvUpdateInfo = 2131364787;
        public static final int tvUserAddress = 2131364788;
        public static final int tvUsername = 2131364792;
        public static final int tv_cancel = 2131364808;
        public static final int tv_content = 2131364812;
        public static final int tv_failed_result = 2131364828;
        public static final int tv_failed_title = 2131364829;
        public static final int tv_label = 2131364834;
        public static final int tv_multi_select_count = 2131364843;
        public static final int tv_name = 2131364844;
        public static final int tv_search = 2131364855;
        public static final int tv_sure = 2131364857;
        public static final int tv_title = 2131364862;
        public static final int tvfindAccount = 2131364870;
        public static final int typeName = 2131364880;
        public static final int typeRecycler = 2131364881;
        public static final int valueContainer = 2131364912;
        public static final int viewLine = 2131364937;
        public static final int viewPager = 2131364940;
        public static final int view_pager = 2131364957;
        public static final int workSkillWrap = 2131365060;
        public static final int workTypeTv = 2131365064;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_auth = 2131558434;
        public static final int activity_auth_info = 2131558435;
        public static final int activity_bind_phone_success = 2131558437;
        public static final int activity_find_account = 2131558466;
        public static final int activity_login = 2131558479;
        public static final int activity_login_history = 2131558480;
        public static final int activity_re_bind_phone = 2131558498;
        public static final int dialog_merge_tips = 2131558648;
        public static final int fragment_auth_by_id_card = 2131558711;
        public static final int fragment_auth_no_id_card = 2131558712;
        public static final int item_login_history = 2131558840;
        public static final int layout_authentication_failed_dialog = 2131558931;
        public static final int login_activity_address_choice = 2131559032;
        public static final int login_activity_choice_type = 2131559033;
        public static final int login_activity_create_identity = 2131559034;
        public static final int login_activity_search = 2131559035;
        public static final int login_activity_select_team_category = 2131559036;
        public static final int login_activity_select_work_type = 2131559037;
        public static final int login_add_item_bt = 2131559038;
        public static final int login_dialog_business_category = 2131559039;
        public static final int login_dialog_business_second = 2131559040;
        public static final int login_dialog_team_category = 2131559041;
        public static final int login_dialog_work_type = 2131559042;
        public static final int login_fragment_all_team_category = 2131559043;
        public static final int login_fragment_type_list = 2131559044;
        public static final int login_head_team_category = 2131559045;
        public static final int login_head_work_type = 2131559046;
        public static final int login_item_address_sub = 2131559047;
        public static final int login_item_category = 2131559048;
        public static final int login_item_category_hot = 2131559049;
        public static final int login_item_expand = 2131559050;
        public static final int login_item_identity_be_header = 2131559051;
        public static final int login_item_identity_be_team_leader = 2131559052;

        public static final int login_item_multi_select_work_type = 2131559053;
        public static final int login_item_province = 2131559054;
        public static final int login_item_search = 2131559055;
        public static final int login_item_search_work_type = 2131559056;
        public static final int login_item_team_category_detail = 2131559057;
        public static final int login_item_team_category_type = 2131559058;
        public static final int login_item_team_tags = 2131559059;
        public static final int login_item_type_choice_tab = 2131559060;
        public static final int login_item_type_choiced = 2131559061;
        public static final int login_item_type_view = 2131559062;
        public static final int login_item_work_type = 2131559063;
        public static final int login_item_work_type_recommend = 2131559064;
        public static final int login_item_worker_skill_type_choiced = 2131559065;
        public static final int login_layout_code_input = 2131559066;
        public static final int login_layout_expand_item = 2131559067;
        public static final int login_layout_phone_input = 2131559068;
        public static final int login_layout_team_type_view = 2131559069;
        public static final int login_view_type_choice_tab = 2131559070;
        public static final int login_worker_skill_view = 2131559071;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_auth_fail = 2131755083;
        public static final int ic_certification_progress_complete = 2131755090;
        public static final int ic_certification_progress_0 = 2131755087;
        public static final int ic_certification_progress_1 = 2131755088;
        public static final int ic_certification_progress_2 = 2131755089;
        public static final int icon_authentication_failed = 2131755121;
        public static final int img_auth_success = 2131755144;
        public static final int login_history_delete = 2131755191;
        public static final int login_ic_icon_choice_type_empty = 2131755194;
        public static final int login_ic_identity_ent_bg = 2131755195;
        public static final int login_ic_identity_group_bg = 2131755196;
        public static final int login_ic_identity_pro_bg = 2131755197;
        public static final int login_ic_identity_team_bg = 2131755198;
        public static final int login_ic_label_close = 2131755199;

        public static final int login_ic_to_top = 2131755203;
        public static final int login_img_bg = 2131755205;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_camera = 2131231495;
        public static final int tag_divider = 2131232598;
        public static final int ic_idcard_back = 2131231655;
        public static final int ic_idcard_front = 2131231656;
        public static final int login_add_item_bt_bg = 2131232042;
        public static final int login_bg_foreground_ripple = 2131232043;
        public static final int login_choice_tab_choiced = 2131232044;
        public static final int login_delete_face = 2131232045;
        public static final int login_ic_add_item_icon = 2131232046;
        public static final int login_ic_do_location = 2131232047;
        public static final int login_ic_icon_search = 2131232048;
        public static final int login_ic_icon_waring = 2131232049;
        public static final int login_ic_idcard_back = 2131232050;
        public static final int login_ic_idcard_front = 2131232051;
        public static final int login_ic_identity_ent_arrow = 2131232052;
        public static final int login_ic_identity_pro_arrow = 2131232053;
        public static final int login_ic_identity_team_arrow = 2131232054;
        public static final int login_ic_location = 2131232055;
        public static final int login_ic_type_choice_delete = 2131232056;
        public static final int login_ic_type_delete = 2131232057;
        public static final int login_province_tab_bg = 2131232058;
        public static final int login_search_input_bg = 2131232059;
        public static final int login_shape_category_header = 2131232061;
        public static final int login_shape_category_header_selected = 2131232062;
        public static final int login_shape_history_bg = 2131232063;
        public static final int login_shape_identity_ent_bg = 2131232064;
        public static final int login_shape_identity_group_bg = 2131232065;
        public static final int login_shape_identity_proj_bg = 2131232066;
        public static final int login_shape_identity_team_bg = 2131232067;
        public static final int login_shape_item_selected = 2131232068;
        public static final int login_tag_bg = 2131232069;
        public static final int login_team_type_bg = 2131232070;
        public static final int login_team_type_item_bg = 2131232071;
        public static final int login_teamtype_checkbox_bg = 2131232072;
        public static final int login_type_choice_choice_dot = 2131232073;
        public static final int login_type_choice_choice_dot_available = 2131232074;
        public static final int login_type_choiced_bg = 2131232075;
        public static final int login_upload_card_info = 2131232076;
    }

    public static final class raw {
        private raw() {
        }

        public static final int keep = 2131886091;
    }

    public static final class color {
        private color() {
        }

        public static final int login_team_type_txt = 2131099943;
    }

    public static final class string {
        private string() {
        }

        public static final int match_types_of_work = 2131952013;
        public static final int main_types_of_work = 2131952012;
        public static final int recommend_types_of_work = 2131952247;
    }

    public static final class style {
        private style() {
        }

        public static final int BottomSheet = 2132017458;
        public static final int SwitchBottomSheetDialog = 2132017672;
        public static final int Theme_AppCompat_Dialog = 2132017836;
        public static final int TransparentActivityTheme = 2132018079;
    }
}
