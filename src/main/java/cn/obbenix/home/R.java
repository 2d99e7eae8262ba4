package cn.obbenix.home;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int dialog_enter_anim = 2130772031;
        public static final int dialog_exit_anim = 2130772032;
        public static final int home_statistic_in_bottom = 2130772051;
        public static final int home_statistic_out_top = 2130772052;

        private anim() {
        }
    }

    public static final class attr {
        public static final int adl_cardBackgroundColor = 2130968632;
        public static final int adl_customBehavior = 2130968633;
        public static final int adl_drawerElevation = 2130968634;
        public static final int adl_viewElevation = 2130968635;
        public static final int adl_viewScale = 2130968636;
        public static final int adl_viewScrimColor = 2130968637;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099723;
        public static final int color_1d2129 = 2131099768;
        public static final int color_73000000 = 2131099770;
        public static final int color_86909c = 2131099771;
        public static final int color_a6000000 = 2131099775;
        public static final int color_a9aeb8 = 2131099776;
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
        public static final int bg_fffbf5_stroke_05_ffb24d_r8 = 2131231065;
        public static final int drawable_shape_im_checked = 2131231311;
        public static final int drawable_shape_im_unselected = 2131231312;
        public static final int hide_icon = 2131231427;
        public static final int home_bg_b2f5f7f9_r100 = 2131231428;
        public static final int home_bg_rounded_bottom_sheet = 2131231429;
        public static final int home_ic_chevron_rights_more = 2131231430;
        public static final int home_ic_chevronleft = 2131231431;
        public static final int home_ic_close_brg = 2131231433;
        public static final int home_ic_icon_arrow_right = 2131231434;
        public static final int home_ic_menu_add_ent = 2131231435;
        public static final int home_ic_menu_apply_permission = 2131231436;
        public static final int home_ic_menu_bottom_line = 2131231437;
        public static final int home_ic_menu_close = 2131231438;
        public static final int home_ic_menu_expand = 2131231439;
        public static final int home_ic_menu_expand_up = 2131231440;
        public static final int home_ic_menu_search = 2131231441;
        public static final int home_ic_project_icon = 2131231443;
        public static final int home_ic_prompt_fill = 2131231444;
        public static final int home_ic_task_name_bar = 2131231445;
        public static final int home_ic_team_sg_brg = 2131231446;
        public static final int home_icon_close_popu = 2131231448;
        public static final int home_income_help_brg = 2131231449;
        public static final int home_menu_bg = 2131231450;
        public static final int home_shape_f1f1f4_r2 = 2131231451;
        public static final int home_shape_notice_brg = 2131231452;
        public static final int ic_arrow_forward_08a86d = 2131231464;
        public static final int ic_core_arrow_right = 2131231581;
        public static final int ic_core_data_help = 2131231582;
        public static final int ic_data_board_child_colse = 2131231583;
        public static final int ic_data_board_help = 2131231584;
        public static final int ic_data_core_setting = 2131231585;
        public static final int ic_god_mode = 2131231609;
        public static final int ic_home_free_trial = 2131231645;
        public static final int ic_home_overdue = 2131231648;
        public static final int ic_home_overdue_empty = 2131231649;
        public static final int ic_home_total_stat = 2131231650;
        public static final int ic_home_workspace = 2131231651;
        public static final int ic_icon_im_select = 2131231653;
        public static final int ic_launcher_background = 2131231682;
        public static final int ic_launcher_foreground = 2131231683;
        public static final int ic_ry_info_brg = 2131231888;
        public static final int ic_task_obtain_coin = 2131231920;
        public static final int ic_work_space_free_trial = 2131231967;
        public static final int icon_home_count_arrow = 2131231976;
        public static final int icon_manage_close = 2131231984;
        public static final int icon_message_screen = 2131231985;
        public static final int icon_message_screen_no = 2131231986;
        public static final int im_red_badge_brg = 2131232005;
        public static final int income_more = 2131232026;
        public static final int legend_blue = 2131232034;
        public static final int legend_green = 2131232035;
        public static final int line_divider = 2131232036;
        public static final int project_icon = 2131232335;
        public static final int shape_home_manage_cout = 2131232568;
        public static final int shape_home_menu_arrow_bg = 2131232569;
        public static final int shape_home_menu_ent_bg = 2131232570;
        public static final int shape_home_menu_search = 2131232571;
        public static final int shape_home_task_brg = 2131232572;
        public static final int shape_home_task_status_brg = 2131232573;
        public static final int shape_message_up_coming_brg = 2131232579;
        public static final int shape_over_due_brg = 2131232583;
        public static final int shape_recorder_brg = 2131232586;
        public static final int shape_rectification_brg = 2131232587;
        public static final int show_icon = 2131232597;
        public static final int team_ic_badge = 2131232618;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adImageView = 2131361895;
        public static final int adRootLayout = 2131361896;
        public static final int amountTv = 2131361942;
        public static final int animationView = 2131361949;
        public static final int appBarLayout = 2131361952;
        public static final int audioImage = 2131361982;
        public static final int audioLayout = 2131361983;
        public static final int avatar = 2131362006;
        public static final int axz_home_applets_group = 2131362013;
        public static final int axz_home_banner = 2131362014;
        public static final int axz_home_data_kanban = 2131362015;
        public static final int axz_home_notice = 2131362016;
        public static final int axz_home_team_info = 2131362017;
        public static final int axz_home_work_info = 2131362018;
        public static final int axz_home_work_task = 2131362019;
        public static final int axz_system = 2131362020;
        public static final int banner = 2131362036;
        public static final int bannerImageView = 2131362039;
        public static final int banner_kanban = 2131362043;
        public static final int barChart = 2131362045;
        public static final int barrier = 2131362047;
        public static final int basicInfoLayout = 2131362051;
        public static final int bottomButtonLayout = 2131362075;
        public static final int bottomLayout = 2131362079;
        public static final int bottomLineView = 2131362080;
        public static final int bottomTabLayout = 2131362086;
        public static final int btnCancel = 2131362115;
        public static final int btnComplete = 2131362118;
        public static final int btnConfirm = 2131362119;
        public static final int btnNext = 2131362127;
        public static final int bubbleCrad = 2131362169;
        public static final int cancelTv = 2131362202;
        public static final int card = 2131362208;
        public static final int cardIcon = 2131362209;
        public static final int cardView = 2131362215;
        public static final int choice = 2131362279;
        public static final int clPendant = 2131362298;
        public static final int clView = 2131362315;
        public static final int clWorkAdvanceTodoCount = 2131362318;
        public static final int clayout = 2131362321;
        public static final int closeIv = 2131362334;
        public static final int closeLayout = 2131362335;
        public static final int companyBasicInfoLayout = 2131362351;
        public static final int companyBasicInfoTipTv = 2131362352;
        public static final int complaint_layout = 2131362356;
        public static final int confirmBtn = 2131362366;
        public static final int constraintOhter = 2131362376;
        public static final int constraint_not_send = 2131362377;
        public static final int constraint_overdue = 2131362378;
        public static final int constructionInfo = 2131362379;
        public static final int container = 2131362384;
        public static final int containerLayout = 2131362385;
        public static final int content = 2131362389;
        public static final int contentClearTv = 2131362390;
        public static final int contentFrameLayout = 2131362392;
        public static final int contentLayout = 2131362393;
        public static final int contentTv = 2131362396;
        public static final int coreDataLayout = 2131362405;
        public static final int countTv = 2131362410;
        public static final int createTimestamp = 2131362419;
        public static final int customizeLayout = 2131362437;
        public static final int dataRecyclerView = 2131362442;
        public static final int descTv = 2131362479;
        public static final int dividerView = 2131362531;
        public static final int drawerLayout = 2131362547;
        public static final int emptyTv = 2131362594;
        public static final int empty_layout = 2131362596;
        public static final int endView = 2131362606;
        public static final int entCardView = 2131362615;
        public static final int entName = 2131362616;
        public static final int enterpriseTreeView = 2131362619;
        public static final int expandBtn = 2131362696;
        public static final int expandButtonsRecycler = 2131362697;
        public static final int filterArea = 2131362723;
        public static final int firstLayout = 2131362737;
        public static final int flContent = 2131362752;
        public static final int floatingBannerLayout = 2131362764;
        public static final int fragment_container = 2131362789;
        public static final int frameLayout = 2131362792;
        public static final int freeTrialImg = 2131362793;
        public static final int fullDraggableLayout = 2131362798;
        public static final int helpImageView = 2131362869;
        public static final int homeBannerAdLayout = 2131362883;
        public static final int homeTitleView = 2131362884;
        public static final int homeToolsLayout = 2131362885;
        public static final int home_ic_chevronrights = 2131362886;
        public static final int icon = 2131362907;
        public static final int img_empty = 2131362954;
        public static final int img_project = 2131362955;
        public static final int inPlaceCount = 2131362962;
        public static final int income_all_money = 2131362964;
        public static final int income_all_money_layout = 2131362965;
        public static final int income_classics_header = 2131362966;
        public static final int income_item_confirm = 2131362967;
        public static final int income_item_not_send_money = 2131362968;
        public static final int income_item_not_send_text = 2131362969;
        public static final int income_item_overdue_money = 2131362970;
        public static final int income_item_overdue_text = 2131362971;
        public static final int income_item_send_money = 2131362972;
        public static final int income_item_send_text = 2131362973;
        public static final int income_item_title = 2131362974;
        public static final int income_not_send = 2131362975;
        public static final int income_not_send_text = 2131362976;
        public static final int income_overdue = 2131362977;
        public static final int income_overdue_text = 2131362978;
        public static final int income_send = 2131362979;
        public static final int income_send_text = 2131362980;
        public static final int indentView = 2131362982;
        public static final int item = 2131363050;
        public static final int itemRecycler = 2131363055;
        public static final int itemTitleTv = 2131363059;
        public static final int item_logo = 2131363062;
        public static final int ivBack = 2131363071;
        public static final int ivClose = 2131363083;
        public static final int ivCloseMenu = 2131363085;
        public static final int ivDismiss = 2131363092;
        public static final int ivIcon = 2131363104;
        public static final int ivImage = 2131363105;
        public static final int ivLogo = 2131363114;
        public static final int iv_applets_logo = 2131363179;
        public static final int iv_close = 2131363183;
        public static final int iv_coming = 2131363184;
        public static final int iv_right = 2131363202;
        public static final int joinWorkerCntTv = 2131363212;
        public static final int jumpButton = 2131363214;
        public static final int layoutView = 2131363272;
        public static final int leftView = 2131363301;
        public static final int legendArea = 2131363305;
        public static final int levelIndicatorView = 2131363308;
        public static final int lineView = 2131363320;
        public static final int llNotEntView = 2131363369;
        public static final int llPoint = 2131363375;
        public static final int llUp = 2131363390;
        public static final int ll_plan = 2131363398;
        public static final int mainContent = 2131363438;
        public static final int menuLayout = 2131363491;
        public static final int mic = 2131363500;
        public static final int name = 2131363621;
        public static final int nameTv = 2131363624;
        public static final int netWorkView = 2131363641;
        public static final int noticeLayout = 2131363668;
        public static final int okBtn = 2131363677;
        public static final int overdue_layout = 2131363727;
        public static final int pendingHeader = 2131363762;
        public static final int playVoiceView = 2131363786;
        public static final int presenceWorkerCntTv = 2131363794;
        public static final int project_name = 2131363841;
        public static final int qrCodeIv = 2131363863;
        public static final int recycler = 2131363918;
        public static final int recyclerView = 2131363920;
        public static final int recycler_view = 2131363922;
        public static final int refreshLayout = 2131363933;
        public static final int resetBtn = 2131363960;
        public static final int rootLayout = 2131364034;
        public static final int rootView = 2131364036;
        public static final int scrollView = 2131364086;
        public static final int searchEt = 2131364090;
        public static final int secondCard = 2131364105;
        public static final int secondLayout = 2131364106;
        public static final int selectImageView = 2131364111;
        public static final int smartRefreshLayout = 2131364210;
        public static final int spaceBottom = 2131364220;
        public static final int statisticSubTitle = 2131364265;
        public static final int statisticTitle = 2131364266;
        public static final int tabAddressView = 2131364320;
        public static final int tabCommunityView = 2131364321;
        public static final int tabHomeView = 2131364322;
        public static final int tabLabourView = 2131364324;
        public static final int tabLayout = 2131364325;
        public static final int tabMessageView = 2131364327;
        public static final int tabMineView = 2131364328;
        public static final int tabRecycle = 2131364331;
        public static final int tabWorkbenchView = 2131364335;
        public static final int tencentMap = 2131364406;
        public static final int tipImageView = 2131364461;
        public static final int tipLayout = 2131364462;
        public static final int tipTv = 2131364463;
        public static final int title = 2131364470;
        public static final int titleBar = 2131364472;
        public static final int titleHint = 2131364475;
        public static final int titleTv = 2131364479;
        public static final int titleView = 2131364481;
        public static final int todoCount = 2131364496;
        public static final int todoRecyclerView = 2131364497;
        public static final int toolbar = 2131364499;
        public static final int toolsMoreTv = 2131364503;
        public static final int toolsRecyclerView = 2131364504;
        public static final int topLayoutView = 2131364513;
        public static final int topSpace = 2131364516;
        public static final int topView = 2131364518;
        public static final int totalStatLayout = 2131364529;
        public static final int tv = 2131364549;
        public static final int tvAMap = 2131364552;
        public static final int tvAddEnt = 2131364556;
        public static final int tvAppName = 2131364563;
        public static final int tvApplyPermission = 2131364565;
        public static final int tvBadge = 2131364570;
        public static final int tvBadgeByMine = 2131364571;
        public static final int tvBaiduMap = 2131364572;
        public static final int tvEmpty = 2131364614;
        public static final int tvEndDay = 2131364616;
        public static final int tvEndTime = 2131364617;
        public static final int tvEntName = 2131364618;
        public static final int tvExitedState = 2131364621;
        public static final int tvHelp = 2131364627;
        public static final int tvLabel = 2131364645;
        public static final int tvLabelContent = 2131364646;
        public static final int tvName = 2131364667;
        public static final int tvNoPermission = 2131364675;
        public static final int tvNodePath = 2131364676;
        public static final int tvNotice = 2131364677;
        public static final int tvNum = 2131364678;
        public static final int tvOrderName = 2131364687;
        public static final int tvProjectName = 2131364702;
        public static final int tvSearch = 2131364734;
        public static final int tvSearchResult = 2131364736;
        public static final int tvSecondTips = 2131364737;
        public static final int tvStartDay = 2131364749;
        public static final int tvStartTime = 2131364750;
        public static final int tvTask = 2131364761;
        public static final int tvText = 2131364769;
        public static final int tvTips = 2131364775;
        public static final int tvTitle = 2131364776;
        public static final int tv_all = 2131364805;
        public static final int tv_construction_info = 2131364811;
        public static final int tv_date = 2131364818;
        public static final int tv_desc = 2131364820;
        public static final int tv_entire = 2131364824;
        public static final int tv_label = 2131364834;
        public static final int tv_more = 2131364842;
        public static final int tv_num = 2131364845;
        public static final int tv_pending = 2131364847;
        public static final int tv_personnel_info = 2131364848;
        public static final int tv_pro_name = 2131364852;
        public static final int tv_title = 2131364862;
        public static final int tv_toBeProcessed = 2131364863;
        public static final int tv_undone = 2131364865;
        public static final int tv_unread = 2131364867;
        public static final int userInfoLayout = 2131364906;
        public static final int userName = 2131364908;
        public static final int valueTv = 2131364915;
        public static final int videoLayout = 2131364922;
        public static final int videoPlayer = 2131364923;
        public static final int viewBrg = 2131364932;
        public static final int viewLine = 2131364937;
        public static final int viewPager = 2131364940;
        public static final int view_line = 2131364950;
        public static final int view_red_badge = 2131364959;
        public static final int webview_container = 2131364999;
        public static final int workContent = 2131365044;
        public static final int workCount = 2131365047;
        public static final int workspaceCntTv = 2131365091;
        public static final int workspaceName = 2131365092;
        public static final int yesView = 2131365109;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_custom_core_data = 2131558450;
        public static final int activity_main_v3 = 2131558482;
        public static final int activity_message = 2131558484;
        public static final int activity_scan_qr_code_apply_team = 2131558500;
        public static final int activity_search_ent = 2131558502;
        public static final int dailog_check_version_or_ad = 2131558574;
        public static final int dialog_data_board_tips = 2131558621;
        public static final int dialog_home_manage_count = 2131558639;
        public static final int dialog_obtain_task = 2131558650;
        public static final int dialog_select_data_type = 2131558665;
        public static final int dialog_todo_filter = 2131558682;
        public static final int fragment_cantact = 2131558715;
        public static final int fragment_cantact_v2 = 2131558716;
        public static final int fragment_go_map = 2131558721;
        public static final int fragment_legal = 2131558728;
        public static final int fragment_manager_home_v4 = 2131558730;
        public static final int fragment_message2 = 2131558731;
        public static final int fragment_up_coming = 2131558742;
        public static final int fragment_workbench_v3 = 2131558746;
        public static final int home_activity_m_main = 2131558749;
        public static final int home_income_empty = 2131558750;
        public static final int home_income_layout = 2131558751;
        public static final int home_item_applets = 2131558752;
        public static final int home_item_applets_group = 2131558753;
        public static final int home_item_banner = 2131558754;
        public static final int home_item_choice_workspace = 2131558755;
        public static final int home_item_data_kanban = 2131558756;
        public static final int home_item_home_woker_task = 2131558757;
        public static final int home_item_income = 2131558758;
        public static final int home_item_income_one_hard = 2131558759;
        public static final int home_item_index_statistic = 2131558760;
        public static final int home_item_up_comming_brg = 2131558761;
        public static final int home_kanban_item_brg = 2131558762;
        public static final int home_task_item_brg = 2131558763;
        public static final int home_view_role_statistics = 2131558764;
        public static final int home_workspace_choice_dialog = 2131558765;
        public static final int item_core_data = 2131558799;
        public static final int item_core_data_tab = 2131558800;
        public static final int item_custom_data_board = 2131558802;
        public static final int item_custom_data_board_child = 2131558803;
        public static final int item_data_board_tips = 2131558804;
        public static final int item_enterprise_multi_level = 2131558814;
        public static final int item_home_manage_count = 2131558819;
        public static final int item_home_pending = 2131558820;
        public static final int item_home_pending_card = 2131558821;
        public static final int item_m_home_tools = 2131558842;
        public static final int item_menu_enterprise = 2131558846;
        public static final int item_menu_enterprise_node = 2131558847;
        public static final int item_point_rectification = 2131558861;
        public static final int item_search_enterprise = 2131558878;
        public static final int item_system_message = 2131558889;
        public static final int item_system_up_comming = 2131558890;
        public static final int item_type_filter_layout = 2131558905;
        public static final int item_workbench_apps = 2131558921;
        public static final int item_workbench_brg = 2131558922;
        public static final int layout_axzo_component_system = 2131558934;
        public static final int layout_axzo_home_applets_group = 2131558935;
        public static final int layout_axzo_home_banner = 2131558936;
        public static final int layout_axzo_home_data_kanban = 2131558937;
        public static final int layout_axzo_home_notice = 2131558938;
        public static final int layout_axzo_home_team_info = 2131558939;
        public static final int layout_axzo_home_work_info = 2131558940;
        public static final int layout_axzo_home_work_task = 2131558941;
        public static final int layout_check_version_tip = 2131558974;
        public static final int layout_company_basic_info = 2131558977;
        public static final int layout_core_data = 2131558978;
        public static final int layout_debug_setting = 2131558979;
        public static final int layout_home_banner_ad = 2131558985;
        public static final int layout_home_guide_bubble = 2131558986;
        public static final int layout_home_left_menu = 2131558987;
        public static final int layout_home_tools = 2131558988;
        public static final int layout_operational_advertising = 2131559000;
        public static final int main_tab_indicator_item = 2131559077;
        public static final int select_data_type_item = 2131559329;
        public static final int view_bottom_tab = 2131559426;
        public static final int view_empty_task_home = 2131559429;
        public static final int view_im_tab = 2131559431;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_home_compay = 2131755010;
        public static final int bg_home_project = 2131755011;
        public static final int home_ic_empty_task = 2131755079;
        public static final int ic_check_version_tip = 2131755091;
        public static final int ic_guide_bubble_bg = 2131755098;
        public static final int ic_guide_bubble_switch_bg = 2131755099;
        public static final int ic_launcher = 2131755103;
        public static final int ic_launcher_round = 2131755107;
        public static final int icon_arrow_brg = 2131755120;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int guide_left_slide = 2131886082;
        public static final int guide_right_slide = 2131886083;
        public static final int home_ic_tab_home = 2131886084;
        public static final int home_ic_tab_m_address = 2131886085;
        public static final int home_ic_tab_m_workbench = 2131886086;
        public static final int home_ic_tab_message = 2131886087;
        public static final int home_ic_tab_mine = 2131886088;
        public static final int home_ic_tab_w_community = 2131886089;
        public static final int home_ic_tab_w_job = 2131886090;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951656;
        public static final int data_center_config_text = 2131951806;
        public static final int data_center_text = 2131951807;
        public static final int ent_basic_info_text = 2131951837;
        public static final int function_modules_text = 2131951958;
        public static final int newversion = 2131952137;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017167;
        public static final int BottomSheet = 2132017458;
        public static final int RNTheme = 2132017582;
        public static final int SwitchBottomSheetDialog = 2132017672;
        public static final int Theme_AppCompat_Dialog = 2132017836;
        public static final int circleShapeAppearanceOverlay = 2132018485;
        public static final int switchActivityDialogStyle = 2132018520;

        private style() {
        }
    }

    public static final class styleable {
        public static final int advDrawerLayout_adl_cardBackgroundColor = 0;
        public static final int advDrawerLayout_adl_customBehavior = 1;
        public static final int advDrawerLayout_adl_drawerElevation = 2;
        public static final int advDrawerLayout_adl_viewElevation = 3;
        public static final int advDrawerLayout_adl_viewScale = 4;
        public static final int advDrawerLayout_adl_viewScrimColor = 5;
        public static final int[] advDrawerLayout = {2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths_public = 2132148226;

        private xml() {
        }
    }
}
