package cn.obbenix.team;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int team_banner_in_bottom = 2130772128;
        public static final int team_banner_out_top = 2130772129;

        private anim() {
        }
    }

    public static final class attr {
        public static final int additional = 2130968631;
        public static final int checked = 2130968894;
        public static final int component_icon = 2130969038;
        public static final int component_name = 2130969039;
        public static final int isAllPro = 2130969441;
        public static final int isProjectSelect = 2130969448;
        public static final int mvAnimDuration = 2130969862;
        public static final int mvDirection = 2130969863;
        public static final int mvFont = 2130969864;
        public static final int mvGravity = 2130969865;
        public static final int mvInterval = 2130969866;
        public static final int mvSingleLine = 2130969867;
        public static final int mvTextColor = 2130969868;
        public static final int mvTextSize = 2130969869;
        public static final int name = 2130969870;
        public static final int projectName = 2130969968;
        public static final int projects = 2130969969;
        public static final int status = 2130970342;
        public static final int switch_title = 2130970374;
        public static final int text_title = 2130970495;
        public static final int totalCount = 2130970569;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099723;
        public static final int color_73000000 = 2131099770;
        public static final int color_f7f7f7 = 2131099778;
        public static final int purple_200 = 2131100673;
        public static final int purple_500 = 2131100674;
        public static final int purple_700 = 2131100675;
        public static final int teal_200 = 2131100702;
        public static final int teal_700 = 2131100703;
        public static final int team_filter_type_txt = 2131100704;
        public static final int text_14000000 = 2131100707;
        public static final int white = 2131100788;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_4d6b767d_r12_s05 = 2131230967;
        public static final int bg_digital_wallet = 2131230996;
        public static final int bg_f88145_r20 = 2131231041;
        public static final int bg_ffffff_bottom_r8 = 2131231073;
        public static final int bg_ffffff_top_r8 = 2131231097;
        public static final int bg_home_notice = 2131231106;
        public static final int bg_last_month_payment = 2131231109;
        public static final int bg_wallet_item = 2131231134;
        public static final int ic_checkmark_false = 2131231536;
        public static final int ic_home_notice = 2131231647;
        public static final int ic_icon_filter_arrow = 2131231652;
        public static final int ic_icon_switch_team = 2131231654;
        public static final int ic_last_month_payment_tip = 2131231681;
        public static final int ic_launcher_background = 2131231682;
        public static final int ic_launcher_foreground = 2131231683;
        public static final int ic_notice = 2131231853;
        public static final int ic_process_scancode = 2131231858;
        public static final int ic_task_countdown = 2131231916;
        public static final int ic_task_countdown_no = 2131231917;
        public static final int ic_task_credit = 2131231918;
        public static final int ic_task_default = 2131231919;
        public static final int ic_task_obtain_coin = 2131231920;
        public static final int ic_team_money_hide = 2131231921;
        public static final int ic_team_money_show = 2131231922;
        public static final int ic_team_play_voide_circle = 2131231923;
        public static final int ic_team_right_arrow_forward = 2131231924;
        public static final int ic_wallets_right_arrow = 2131231962;
        public static final int ic_worker_home_overdue = 2131231969;
        public static final int ic_worker_home_overdue_empty = 2131231970;
        public static final int my_progress_bar = 2131232255;
        public static final int selector_task_action = 2131232537;
        public static final int shape_7c5533_r2 = 2131232548;
        public static final int shape_go_task = 2131232566;
        public static final int shape_mini_group_apply_state = 2131232580;
        public static final int shape_mini_group_brg = 2131232581;
        public static final int shape_mini_profession = 2131232582;
        public static final int shape_task_countdown = 2131232592;
        public static final int shape_task_top_bg = 2131232593;
        public static final int shape_white_bg_12 = 2131232594;
        public static final int team_ic_add_worker = 2131232616;
        public static final int team_ic_arrow_right = 2131232617;
        public static final int team_ic_choice_workspace = 2131232620;
        public static final int team_ic_circleclosefulls = 2131232621;
        public static final int team_ic_clear_search = 2131232622;
        public static final int team_ic_dialog_waring = 2131232623;
        public static final int team_ic_filter_selected = 2131232624;
        public static final int team_ic_go_evaluate = 2131232625;
        public static final int team_ic_home_tag_add = 2131232626;
        public static final int team_ic_home_tag_arrow = 2131232627;
        public static final int team_ic_icon_find_job = 2131232628;
        public static final int team_ic_icon_invert = 2131232629;
        public static final int team_ic_icon_manager_set = 2131232630;
        public static final int team_ic_icon_my_project = 2131232631;
        public static final int team_ic_icon_qr = 2131232632;
        public static final int team_ic_make_call = 2131232633;
        public static final int team_ic_make_call_member = 2131232634;
        public static final int team_ic_more = 2131232635;
        public static final int team_ic_my_qr_code = 2131232636;
        public static final int team_ic_project_close = 2131232637;
        public static final int team_ic_project_left = 2131232638;
        public static final int team_ic_project_open = 2131232639;
        public static final int team_ic_tag_manager = 2131232640;
        public static final int team_ic_tag_owner = 2131232641;
        public static final int team_icon_badge = 2131232642;
        public static final int team_icon_search_brg = 2131232643;
        public static final int team_icon_setting = 2131232644;
        public static final int team_r10_stroke_bg = 2131232645;
        public static final int team_shape_agree = 2131232646;
        public static final int team_shape_home_tag_add = 2131232647;
        public static final int team_shape_home_tag_dispatch = 2131232648;
        public static final int team_shape_home_tag_receive = 2131232649;
        public static final int team_shape_refuse = 2131232650;
        public static final int team_shape_view_line = 2131232651;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionTv = 2131361873;
        public static final int add = 2131361907;
        public static final int addTeamManager = 2131361913;
        public static final int additional = 2131361921;
        public static final int appbar = 2131361957;
        public static final int arrowRight = 2131361975;
        public static final int avatar = 2131362006;
        public static final int axzIndicator = 2131362011;
        public static final int badge = 2131362033;
        public static final int banner = 2131362036;
        public static final int bannerFlipper = 2131362037;
        public static final int bannerIcon = 2131362038;
        public static final int bannerTitle = 2131362041;
        public static final int barrier = 2131362047;
        public static final int bottomLayout = 2131362079;
        public static final int bottomOperateArea = 2131362082;
        public static final int bottomSpace = 2131362085;
        public static final int btCancel = 2131362101;
        public static final int bt_submit = 2131362106;
        public static final int btnKnow = 2131362124;
        public static final int btnLeft = 2131362126;
        public static final int btnRight = 2131362135;
        public static final int btn_complete = 2131362150;
        public static final int cancel = 2131362195;
        public static final int card = 2131362208;
        public static final int centerGuideLine = 2131362251;
        public static final int centerLayout = 2131362253;
        public static final int checkbox = 2131362276;
        public static final int choice = 2131362279;
        public static final int clManager = 2131362297;
        public static final int clProject = 2131362300;
        public static final int clTodo = 2131362311;
        public static final int click = 2131362326;
        public static final int closest = 2131362336;
        public static final int componentRecyclerView = 2131362362;
        public static final int content = 2131362389;
        public static final int contentLayout = 2131362393;
        public static final int coordinatorLayout = 2131362404;
        public static final int count = 2131362407;
        public static final int countArea = 2131362408;
        public static final int countTv = 2131362410;
        public static final int countdownLayout = 2131362411;
        public static final int countdownTv = 2131362413;
        public static final int createTimestamp = 2131362419;
        public static final int creditTv = 2131362420;
        public static final int cumulativeIssuedTipTv = 2131362421;
        public static final int cumulativeIssuedValueTv = 2131362422;
        public static final int cumulativeUnIssuedValueTv = 2131362423;
        public static final int descTv = 2131362479;
        public static final int divider = 2131362525;
        public static final int divider1 = 2131362526;
        public static final int dividerLine = 2131362528;
        public static final int edSearch = 2131362559;
        public static final int emptyView = 2131362595;
        public static final int endView = 2131362606;
        public static final int endline = 2131362610;
        public static final int evaluateLayout = 2131362643;
        public static final int filterArea = 2131362723;
        public static final int filterItemArea = 2131362724;
        public static final int filterListArea = 2131362725;
        public static final int filterRecycler = 2131362726;
        public static final int fm_container = 2131362766;
        public static final int goToOperationTv = 2131362820;
        public static final int groupIconImageView = 2131362832;
        public static final int groupInfoArea = 2131362833;
        public static final int groupName = 2131362834;
        public static final int hasAgreed = 2131362860;
        public static final int headClickView = 2131362862;
        public static final int headExpand = 2131362863;
        public static final int headLayout = 2131362864;
        public static final int icon = 2131362907;
        public static final int iconIv = 2131362909;
        public static final int iconView = 2131362912;
        public static final int info = 2131362987;
        public static final int isGroupLeader = 2131363046;
        public static final int iteamView = 2131363049;
        public static final int itemLayout = 2131363052;
        public static final int ivArrow = 2131363069;
        public static final int ivChecked = 2131363080;
        public static final int ivClearHistory = 2131363081;
        public static final int ivClearHistoryContent = 2131363082;
        public static final int ivClose = 2131363083;
        public static final int ivDismiss = 2131363092;
        public static final int ivEye = 2131363097;
        public static final int ivHead = 2131363103;
        public static final int ivIcon = 2131363104;
        public static final int ivMakeCall = 2131363117;
        public static final int ivMore = 2131363119;
        public static final int ivSwitchTeam = 2131363162;
        public static final int ivTabArrow = 2131363163;
        public static final int ivTagImg = 2131363164;
        public static final int ivVideo = 2131363173;
        public static final int iv_right = 2131363202;
        public static final int iv_search = 2131363203;
        public static final int key = 2131363220;
        public static final int labelTv = 2131363228;
        public static final int lastMonthPaymentLayout = 2131363239;
        public static final int lastMonthPaymentText = 2131363240;
        public static final int left = 2131363297;
        public static final int leftArea = 2131363298;
        public static final int llApply = 2131363347;
        public static final int llLabs = 2131363362;
        public static final int llLayout = 2131363363;
        public static final int llName = 2131363367;
        public static final int ll_btnBrg = 2131363395;
        public static final int ll_search_layout = 2131363401;
        public static final int ll_search_result = 2131363402;
        public static final int llphone = 2131363407;
        public static final int lookWalletsDetailTv = 2131363427;
        public static final int magicIndicator = 2131363433;
        public static final int makeCallLayout = 2131363440;
        public static final int makeSure = 2131363441;
        public static final int memberType = 2131363489;
        public static final int mic = 2131363500;
        public static final int mineAmountIssuedLayout = 2131363505;
        public static final int mineWalletsLayout = 2131363506;
        public static final int mineWalletsTipLayout = 2131363507;
        public static final int mineWalletsTipTv = 2131363508;
        public static final int msg = 2131363591;
        public static final int name = 2131363621;
        public static final int nameLayout = 2131363623;
        public static final int nameTv = 2131363624;
        public static final int nameView = 2131363625;
        public static final int noticeIcon = 2131363667;
        public static final int noticeLayout = 2131363668;
        public static final int noticeMarqueeView = 2131363669;
        public static final int operateArea = 2131363704;
        public static final int operateBt = 2131363705;
        public static final int permissionName = 2131363768;
        public static final int permissionRecycler = 2131363769;
        public static final int phone = 2131363775;
        public static final int professionCategory = 2131363811;
        public static final int professionStr = 2131363814;
        public static final int progressBar = 2131363816;
        public static final int project = 2131363823;
        public static final int projectFilter = 2131363827;
        public static final int projectHeader = 2131363828;
        public static final int projectItem = 2131363831;
        public static final int projectName = 2131363833;
        public static final int projectRecycler = 2131363836;
        public static final int quitHint = 2131363872;
        public static final int recycler = 2131363918;
        public static final int recyclerView = 2131363920;
        public static final int recyclerViewHistory = 2131363921;
        public static final int refreshLayout = 2131363933;
        public static final int refused = 2131363935;
        public static final int rightArrowForward = 2131364004;
        public static final int rightImg = 2131364006;
        public static final int rightTipTv = 2131364008;
        public static final int right_to_left = 2131364015;
        public static final int rlOpera = 2131364017;
        public static final int rootLayoutView = 2131364035;
        public static final int rvProject = 2131364047;
        public static final int searchResult = 2131364092;
        public static final int search_recycle = 2131364102;
        public static final int selectedIcon = 2131364123;
        public static final int showPhone = 2131364193;
        public static final int smartRefreshLayout = 2131364210;
        public static final int spView = 2131364218;
        public static final int space = 2131364219;
        public static final int startline = 2131364256;
        public static final int status = 2131364267;
        public static final int statusArea = 2131364268;
        public static final int statusBarView = 2131364269;
        public static final int subTitle = 2131364285;
        public static final int sure = 2131364307;
        public static final int switchBt = 2131364314;
        public static final int switchButton = 2131364316;
        public static final int tagView = 2131364344;
        public static final int taglayout = 2131364358;
        public static final int teamCategory = 2131364369;
        public static final int teamHeaderArea = 2131364370;
        public static final int teamManagerHeader = 2131364373;
        public static final int teamManagerRecycler = 2131364374;
        public static final int teamNo = 2131364376;
        public static final int teamOwner = 2131364377;
        public static final int teamTitle = 2131364383;
        public static final int teamType = 2131364384;
        public static final int teamWorker = 2131364386;
        public static final int tempQRText = 2131364404;
        public static final int timeTipTv = 2131364455;
        public static final int timeTipsLayout = 2131364456;
        public static final int title = 2131364470;
        public static final int titleBar = 2131364472;
        public static final int titleTv = 2131364479;
        public static final int toDoCountTv = 2131364492;
        public static final int todayWeatherIv = 2131364495;
        public static final int toolsLayout = 2131364502;
        public static final int topLayout = 2131364512;
        public static final int topSpace = 2131364516;
        public static final int topTipLayout = 2131364517;
        public static final int topView = 2131364518;
        public static final int totalCount = 2131364528;
        public static final int tvAddress = 2131364558;
        public static final int tvApplyLeave = 2131364564;
        public static final int tvAxScore = 2131364569;
        public static final int tvBadge = 2131364570;
        public static final int tvCategory = 2131364587;
        public static final int tvContent = 2131364596;
        public static final int tvEmpty = 2131364614;
        public static final int tvEvaluate = 2131364620;
        public static final int tvHistory = 2131364628;
        public static final int tvIsLeader = 2131364640;
        public static final int tvIsTask = 2131364641;
        public static final int tvKey = 2131364643;
        public static final int tvLab = 2131364644;
        public static final int tvLikeCount = 2131364648;
        public static final int tvLine = 2131364649;
        public static final int tvMakeCall = 2131364657;
        public static final int tvMore = 2131364666;
        public static final int tvName = 2131364667;
        public static final int tvNum = 2131364678;
        public static final int tvSkill = 2131364744;
        public static final int tvSkillTitle = 2131364745;
        public static final int tvState = 2131364752;
        public static final int tvSubTitle = 2131364756;
        public static final int tvTeamName = 2131364764;
        public static final int tvTimeDesc = 2131364771;
        public static final int tvTitle = 2131364776;
        public static final int tvUserName = 2131364790;
        public static final int tvUserTbgTitle = 2131364791;
        public static final int tvValue = 2131364793;
        public static final int tvView = 2131364795;
        public static final int tv_cancel = 2131364808;
        public static final int tv_name = 2131364844;
        public static final int tv_project = 2131364853;
        public static final int tv_right_notice = 2131364854;
        public static final int tv_title = 2131364862;
        public static final int unWorkingCount = 2131364888;
        public static final int unclaimedTv = 2131364890;
        public static final int userHead = 2131364902;
        public static final int userInfoLayout = 2131364906;
        public static final int userName = 2131364908;
        public static final int view = 2131364927;
        public static final int viewHeadBg = 2131364935;
        public static final int viewPager = 2131364940;
        public static final int viewSearchBg = 2131364944;
        public static final int workContent = 2131365044;
        public static final int workEntryFilter = 2131365052;
        public static final int workStateFilter = 2131365061;
        public static final int workTypeFilter = 2131365063;
        public static final int workerApprovalStatus = 2131365085;
        public static final int workerCount = 2131365086;
        public static final int workerInfo = 2131365087;
        public static final int workerRecycler = 2131365088;
        public static final int workerStatus = 2131365089;
        public static final int workingCount = 2131365090;
        public static final int workspaceName = 2131365092;
        public static final int bottom_to_top = 2131362094;
        public static final int componentImage = 2131362361;
        public static final int top_to_bottom = 2131364522;
        public static final int left_to_right = 2131363303;
        public static final int right = 2131364002;
        public static final int center = 2131362248;
        public static final int emptyLayout = 2131362591;
        public static final int empty_view = 2131362597;
        public static final int pendingHeader = 2131363762;
        public static final int scrollView = 2131364086;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_project_team_detail = 2131558495;
        public static final int activity_seach_team = 2131558501;
        public static final int activity_select_worker = 2131558506;
        public static final int activity_team_income = 2131558515;
        public static final int activity_team_manager = 2131558516;
        public static final int dialog_select_project = 2131558667;
        public static final int dialog_select_team = 2131558668;
        public static final int item_adv_banner = 2131558771;
        public static final int item_avatar_search = 2131558772;
        public static final int item_channel_postion = 2131558785;
        public static final int item_channel_postion_child = 2131558786;
        public static final int item_community_advertising = 2131558792;
        public static final int item_community_brg = 2131558793;
        public static final int item_home_task = 2131558822;
        public static final int item_home_task_item = 2131558823;
        public static final int item_mini_group_worker = 2131558849;
        public static final int item_premisson = 2131558866;
        public static final int item_record_layout = 2131558874;
        public static final int item_search_history = 2131558879;
        public static final int item_select_project = 2131558883;
        public static final int item_select_team = 2131558884;
        public static final int item_select_worker = 2131558885;
        public static final int item_team_list = 2131558897;
        public static final int item_team_projects = 2131558898;
        public static final int item_todo_brg = 2131558900;
        public static final int item_worker_home_pending = 2131558924;
        public static final int item_worker_home_pending_card = 2131558925;
        public static final int layout_empty_search = 2131558982;
        public static final int layout_horizontal_marquee_view = 2131558989;
        public static final int layout_permission_text = 2131559001;
        public static final int layout_search_avatar = 2131559010;
        public static final int layout_worker_home_header = 2131559031;
        public static final int team_activity_invert_worker = 2131559348;
        public static final int team_activity_mini_group = 2131559349;
        public static final int team_activity_permission_set = 2131559350;
        public static final int team_activity_set_team_manager = 2131559351;
        public static final int team_activity_team_info = 2131559352;
        public static final int team_activity_worker_apply = 2131559353;
        public static final int team_activity_workspace_choice = 2131559354;
        public static final int team_audit_setting_activity = 2131559355;
        public static final int team_component_item = 2131559356;
        public static final int team_dialog_category = 2131559357;
        public static final int team_dialog_leave_fail_reason = 2131559358;
        public static final int team_fragment_manager = 2131559360;
        public static final int team_fragment_new_apply_worker = 2131559361;
        public static final int team_fragment_new_leave = 2131559362;
        public static final int team_fragment_workbench = 2131559363;
        public static final int team_fragment_worker_home_simple = 2131559364;
        public static final int team_fragment_worker_manager = 2131559365;
        public static final int team_home_item_banner = 2131559366;
        public static final int team_home_item_top = 2131559367;
        public static final int team_item_apply_worker = 2131559368;
        public static final int team_item_fail_reason = 2131559369;
        public static final int team_item_filter = 2131559370;
        public static final int team_item_invitation_worker = 2131559371;
        public static final int team_item_labs = 2131559372;
        public static final int team_item_manager_worker = 2131559373;
        public static final int team_item_permission = 2131559374;
        public static final int team_item_project = 2131559375;
        public static final int team_item_project_team_divider = 2131559376;
        public static final int team_item_project_team_empty_space = 2131559377;
        public static final int team_item_project_team_header_kv = 2131559378;
        public static final int team_item_project_team_header_skill = 2131559379;
        public static final int team_item_project_team_header_title = 2131559380;
        public static final int team_item_project_team_member = 2131559381;
        public static final int team_item_project_team_sub_title = 2131559382;
        public static final int team_item_search_worker = 2131559383;
        public static final int team_item_skill = 2131559384;
        public static final int team_item_tools = 2131559385;
        public static final int team_item_worker = 2131559386;
        public static final int team_item_workspace = 2131559387;
        public static final int team_layout_filter_tab = 2131559388;
        public static final int team_layout_team_component = 2131559389;
        public static final int team_layout_worker_total_count = 2131559390;
        public static final int team_project_manager_empty = 2131559391;
        public static final int team_request_empty = 2131559393;
        public static final int team_select_project = 2131559394;
        public static final int team_team_manager_empty = 2131559396;
        public static final int team_user_item_wallets = 2131559397;
        public static final int worker_home_item_notice = 2131559462;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755103;
        public static final int ic_launcher_round = 2131755107;
        public static final int ic_workbench_top = 2131755118;
        public static final int icon_select_team_true = 2131755133;
        public static final int team_ic_empty_member = 2131755305;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951656;
        public static final int noProfession = 2131952139;
        public static final int nosearchmember = 2131952142;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AppCompat_Dialog = 2132017836;
        public static final int cumulativeIssuedTipStyle = 2132018487;
        public static final int cumulativeIssuedValueStyle = 2132018488;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FilterTab_name = 0;
        public static final int MarqueeViewStyle_mvAnimDuration = 0;
        public static final int MarqueeViewStyle_mvDirection = 1;
        public static final int MarqueeViewStyle_mvFont = 2;
        public static final int MarqueeViewStyle_mvGravity = 3;
        public static final int MarqueeViewStyle_mvInterval = 4;
        public static final int MarqueeViewStyle_mvSingleLine = 5;
        public static final int MarqueeViewStyle_mvTextColor = 6;
        public static final int MarqueeViewStyle_mvTextSize = 7;
        public static final int PermissionSwitch_checked = 0;
        public static final int PermissionSwitch_switch_title = 1;
        public static final int PermissionText_isAllPro = 0;
        public static final int PermissionText_projects = 1;
        public static final int PermissionText_text_title = 2;
        public static final int SelectProject_isProjectSelect = 0;
        public static final int SelectProject_projectName = 1;
        public static final int TeamComponent_component_icon = 0;
        public static final int TeamComponent_component_name = 1;
        public static final int WorkerTotalCountView_additional = 0;
        public static final int WorkerTotalCountView_status = 1;
        public static final int WorkerTotalCountView_totalCount = 2;
        public static final int[] FilterTab = {R.attr.name};
        public static final int[] MarqueeViewStyle = {R.attr.mvAnimDuration, R.attr.mvDirection, R.attr.mvFont, R.attr.mvGravity, R.attr.mvInterval, R.attr.mvSingleLine, R.attr.mvTextColor, R.attr.mvTextSize};
        public static final int[] PermissionSwitch = {R.attr.checked, R.attr.switch_title};
        public static final int[] PermissionText = {R.attr.isAllPro, R.attr.projects, R.attr.text_title};
        public static final int[] SelectProject = {R.attr.isProjectSelect, R.attr.projectName};
        public static final int[] TeamComponent = {R.attr.component_icon, R.attr.component_name};
        public static final int[] WorkerTotalCountView = {R.attr.additional, R.attr.status, R.attr.totalCount};

        private styleable() {
        }
    }
}
