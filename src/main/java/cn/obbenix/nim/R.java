package cn.obbenix.nim;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int chat_pop_menu_top_close = 2130772025;
        public static final int chat_pop_menu_top_open = 2130772026;

        private anim() {
        }
    }

    public static final class attr {
        public static final int cornerRadius = 2130969077;
        public static final int labelTextColor = 2130969515;
        public static final int labelTextSize = 2130969516;
        public static final int strokeColor = 2130970346;
        public static final int strokeWidth = 2130970347;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099723;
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
        public static final int ait_me_span_bg = 2131230915;
        public static final int ait_me_span_bg_left = 2131230916;
        public static final int ait_me_span_bg_mid = 2131230917;
        public static final int ait_me_span_bg_right = 2131230918;
        public static final int bg_1d2129_r8 = 2131230962;
        public static final int bg_chat_ffffff_r8 = 2131230978;
        public static final int bg_chat_file_mask = 2131230979;
        public static final int bg_chat_file_shape_corner = 2131230980;
        public static final int bg_chat_foreground_light_r8 = 2131230981;
        public static final int bg_chat_foreground_r8 = 2131230982;
        public static final int bg_chat_video_duration = 2131230983;
        public static final int bg_d0f2e5_24 = 2131230985;
        public static final int bg_d0f2e5_r4 = 2131230987;
        public static final int bg_eafaf2_r99 = 2131231013;
        public static final int bg_f1f1f4_stroke_r4 = 2131231018;
        public static final int bg_f8fafb_r4 = 2131231046;
        public static final int bg_ffefed_r99 = 2131231061;
        public static final int bg_ffffff_top_r39 = 2131231096;
        public static final int bg_not_net_work_brg = 2131231111;
        public static final int bg_splash = 2131231125;
        public static final int chat_radio_button_not_selected = 2131231238;
        public static final int chat_radio_button_selected = 2131231239;
        public static final int chat_radio_button_selector = 2131231240;
        public static final int chat_setting_item_bg = 2131231241;
        public static final int chat_speak_cancel_bg = 2131231244;
        public static final int ic_arrow_double_down = 2131231462;
        public static final int ic_arrow_double_up = 2131231463;
        public static final int ic_business_status_stamp = 2131231485;
        public static final int ic_chat_ait_img = 2131231499;
        public static final int ic_chat_bottom_close = 2131231500;
        public static final int ic_chat_bottom_fun = 2131231501;
        public static final int ic_chat_bottom_keyboard = 2131231502;
        public static final int ic_chat_bottom_voice = 2131231503;
        public static final int ic_chat_error = 2131231504;
        public static final int ic_chat_file_audio = 2131231505;
        public static final int ic_chat_file_cad = 2131231506;
        public static final int ic_chat_file_excel = 2131231507;
        public static final int ic_chat_file_html = 2131231508;
        public static final int ic_chat_file_image = 2131231509;
        public static final int ic_chat_file_pdf = 2131231510;
        public static final int ic_chat_file_ppt = 2131231511;
        public static final int ic_chat_file_txt = 2131231512;
        public static final int ic_chat_file_unknown = 2131231513;
        public static final int ic_chat_file_video = 2131231514;
        public static final int ic_chat_file_word = 2131231515;
        public static final int ic_chat_file_zip = 2131231516;
        public static final int ic_chat_func_camera = 2131231517;
        public static final int ic_chat_func_file = 2131231518;
        public static final int ic_chat_func_photo = 2131231519;
        public static final int ic_chat_input_edittext_bg = 2131231520;
        public static final int ic_chat_message_menu_all_select = 2131231521;
        public static final int ic_chat_message_menu_copy = 2131231522;
        public static final int ic_chat_message_menu_recall = 2131231523;
        public static final int ic_chat_message_menu_replay = 2131231524;
        public static final int ic_chat_message_menu_transmit = 2131231525;
        public static final int ic_chat_off_notification = 2131231526;
        public static final int ic_chat_popup_arrow = 2131231527;
        public static final int ic_chat_video_player = 2131231528;
        public static final int ic_chat_voice_fill_left = 2131231529;
        public static final int ic_chat_voice_fill_right = 2131231530;
        public static final int ic_chat_voice_fill_stop_left = 2131231531;
        public static final int ic_chat_voice_fill_stop_right = 2131231532;
        public static final int ic_im_top = 2131231657;
        public static final int ic_launcher_foreground = 2131231683;
        public static final int ic_remote_pip = 2131231879;
        public static final int ic_system_message_head = 2131231911;
        public static final int im_ic_arrow_forward = 2131232003;
        public static final int im_icon_cautionfill = 2131232004;
        public static final int img_logo_splash = 2131232016;
        public static final int nim_bg_f2f3f5_r4 = 2131232258;
        public static final int nim_bg_remote_assist_avatar = 2131232259;
        public static final int nim_bg_remote_assist_controller_bottom = 2131232260;
        public static final int nim_bg_remote_assist_controller_chip = 2131232261;
        public static final int nim_bg_remote_assist_controller_circle = 2131232262;
        public static final int nim_bg_remote_assist_controller_top = 2131232263;
        public static final int nim_bg_remote_assist_hangup_circle = 2131232264;
        public static final int nim_bg_remote_assist_ongoing_capsule = 2131232265;
        public static final int nim_bg_remote_assist_ongoing_divider = 2131232266;
        public static final int nim_bg_remote_assist_ongoing_dot = 2131232267;
        public static final int nim_bg_remote_assist_ongoing_float = 2131232268;
        public static final int nim_bg_remote_assist_primary_btn = 2131232269;
        public static final int nim_bg_remote_assist_result_card = 2131232270;
        public static final int nim_bg_remote_assist_search = 2131232271;
        public static final int nim_bg_remote_assist_secondary_btn = 2131232272;
        public static final int nim_bg_remote_assist_sheet = 2131232273;
        public static final int nim_bg_remote_assist_waiting_hangup_bar = 2131232274;
        public static final int nim_bg_remote_assist_warning = 2131232275;
        public static final int nim_chat_bottom_shadow = 2131232276;
        public static final int nim_chat_member_add = 2131232277;
        public static final int nim_chat_member_del = 2131232278;
        public static final int nim_fold_button = 2131232279;
        public static final int nim_ic_add_operate = 2131232280;
        public static final int nim_ic_chat_more = 2131232281;
        public static final int nim_ic_complaint_choiced = 2131232282;
        public static final int nim_ic_create_team_warn = 2131232283;
        public static final int nim_ic_members_more = 2131232284;
        public static final int nim_ic_remote_assist_drag = 2131232285;
        public static final int nim_ic_remote_assist_hangup = 2131232286;
        public static final int nim_ic_remote_assist_mic = 2131232287;
        public static final int nim_ic_remote_assist_mic_off = 2131232288;
        public static final int nim_ic_remote_assist_ongoing_end = 2131232289;
        public static final int nim_ic_remote_assist_ongoing_mic = 2131232290;
        public static final int nim_ic_remote_assist_ongoing_mic_off = 2131232291;
        public static final int nim_ic_search_close = 2131232292;
        public static final int nim_ic_switch_ent = 2131232293;
        public static final int nim_ic_visa = 2131232294;
        public static final int nim_icon_add = 2131232295;
        public static final int nim_personal_area_bg = 2131232296;
        public static final int nim_remote_prompt = 2131232297;
        public static final int nim_remote_search = 2131232298;
        public static final int shape_badge_brg = 2131232550;
        public static final int shape_head_line_brg = 2131232567;
        public static final int shape_line_ffffff_r20 = 2131232578;

        private drawable() {
        }
    }

    public static final class id {
        public static final int addOperate = 2131361912;
        public static final int avatar = 2131362006;
        public static final int avatarBrg = 2131362008;
        public static final int baseMessageLayout = 2131362048;
        public static final int bigDataKvRecycler = 2131362058;
        public static final int bottomContainer = 2131362076;
        public static final int bottomLayout = 2131362079;
        public static final int bottomLineView = 2131362080;
        public static final int bottomView = 2131362088;
        public static final int btnAccept = 2131362108;
        public static final int btnAcceptIncoming = 2131362109;
        public static final int btnCallingHangup = 2131362114;
        public static final int btnCancel = 2131362115;
        public static final int btnConfirm = 2131362119;
        public static final int btnDetail = 2131362121;
        public static final int btnHangup = 2131362123;
        public static final int btnPip = 2131362130;
        public static final int btnPrimary = 2131362131;
        public static final int btnReject = 2131362133;
        public static final int btnRejectIncoming = 2131362134;
        public static final int btnSend = 2131362137;
        public static final int btnStartCall = 2131362139;
        public static final int cancelBgView = 2131362196;
        public static final int cancelBtn = 2131362198;
        public static final int cardIcon = 2131362209;
        public static final int chatBottomInputLayout = 2131362265;
        public static final int chatFooterLayout = 2131362266;
        public static final int chatFunRb = 2131362267;
        public static final int chatLayout = 2131362268;
        public static final int chatMsgSelectLayout = 2131362269;
        public static final int chatSelectorCb = 2131362270;
        public static final int checkBox = 2131362274;
        public static final int choice = 2131362279;
        public static final int clickView = 2131362327;
        public static final int close = 2131362331;
        public static final int closeImg = 2131362333;
        public static final int closeIv = 2131362334;
        public static final int confirm = 2131362365;
        public static final int contactingImplementersImageView = 2131362383;
        public static final int containerLayout = 2131362385;
        public static final int content = 2131362389;
        public static final int contentClearTv = 2131362390;
        public static final int contentLayout = 2131362393;
        public static final int contentView = 2131362397;
        public static final int desc = 2131362478;
        public static final int detailButton = 2131362487;
        public static final int downloadBtn = 2131362536;
        public static final int editableImg = 2131362576;
        public static final int endView = 2131362606;
        public static final int entName = 2131362616;
        public static final int etInput = 2131362632;
        public static final int etInputLayout = 2131362633;
        public static final int etPeerAccid = 2131362635;
        public static final int etSearchValue = 2131362638;
        public static final int fieldName = 2131362712;
        public static final int fileLayout = 2131362713;
        public static final int flFileProgress = 2131362753;
        public static final int foldButton = 2131362769;
        public static final int frameContent = 2131362791;
        public static final int funcLayout = 2131362809;
        public static final int guideline = 2131362838;
        public static final int icPlay = 2131362906;
        public static final int icon = 2131362907;
        public static final int infoLayout = 2131362992;
        public static final int inputAudioRb = 2131363004;
        public static final int inputBarLayout = 2131363005;
        public static final int inputEt = 2131363008;
        public static final int inputLayout = 2131363013;
        public static final int inputLeftLayout = 2131363014;
        public static final int inputRightLayout = 2131363022;
        public static final int itemRoot = 2131363056;
        public static final int ivAgreement = 2131363066;
        public static final int ivAnimation = 2131363068;
        public static final int ivAvatar = 2131363070;
        public static final int ivBack = 2131363071;
        public static final int ivBusinessIcon = 2131363074;
        public static final int ivBusinessStatus = 2131363075;
        public static final int ivBusinessTitle = 2131363076;
        public static final int ivCamera = 2131363078;
        public static final int ivClose = 2131363083;
        public static final int ivFile = 2131363098;
        public static final int ivFileType = 2131363099;
        public static final int ivIcon = 2131363104;
        public static final int ivMicIcon = 2131363118;
        public static final int ivNotify = 2131363125;
        public static final int ivOffNotify = 2131363126;
        public static final int ivPhoto = 2131363129;
        public static final int ivPipAvatar = 2131363132;
        public static final int ivLorbeFenOngoingCollapsedDrag = 2131363138;
        public static final int ivLorbeFenOngoingDrag = 2131363139;
        public static final int ivLorbeFenOngoingMic = 2131363140;
        public static final int ivReplyClose = 2131363141;
        public static final int ivSearchClear = 2131363151;
        public static final int ivSearchEmpty = 2131363152;
        public static final int ivSelected = 2131363154;
        public static final int ivSendStatus = 2131363155;
        public static final int ivSetting = 2131363156;
        public static final int ivStartSpeak = 2131363159;
        public static final int ivSwitchEnt = 2131363161;
        public static final int ivTop = 2131363168;
        public static final int ivUnRead = 2131363170;
        public static final int iv_close = 2131363183;
        public static final int kvRecyclerView = 2131363222;
        public static final int labGroup = 2131363223;
        public static final int layoutBottomControls = 2131363245;
        public static final int layoutCallingHangupBar = 2131363246;
        public static final int layoutEndAction = 2131363247;
        public static final int layoutHangupControl = 2131363248;
        public static final int layoutMicAction = 2131363249;
        public static final int layoutMicControl = 2131363250;
        public static final int layoutOngoingCard = 2131363251;
        public static final int layoutOngoingOverlay = 2131363252;
        public static final int layoutPipWaiting = 2131363253;
        public static final int layoutProjectSelector = 2131363254;
        public static final int layoutLorbeFenOngoingActions = 2131363255;
        public static final int layoutLorbeFenOngoingActionsContent = 2131363256;
        public static final int layoutLorbeFenOngoingCollapsed = 2131363257;
        public static final int layoutResultCard = 2131363265;
        public static final int layoutRoleSelector = 2131363266;
        public static final int layoutSearchBar = 2131363267;
        public static final int layoutSearchEmpty = 2131363268;
        public static final int layoutSearchResult = 2131363269;
        public static final int layoutSessionRoot = 2131363270;
        public static final int layoutTopControls = 2131363271;
        public static final int layoutWaiting = 2131363273;
        public static final int line = 2131363314;
        public static final int llCamera = 2131363352;
        public static final int llFile = 2131363358;
        public static final int llMessageNum = 2131363366;
        public static final int llOperate = 2131363371;
        public static final int llPhoto = 2131363373;
        public static final int llTime = 2131363384;
        public static final int llyReply = 2131363408;
        public static final int loading = 2131363411;
        public static final int makeSureBt = 2131363442;
        public static final int marginView = 2131363446;
        public static final int memberAll = 2131363488;
        public static final int membersView = 2131363490;
        public static final int menu_icon = 2131363493;
        public static final int menu_title = 2131363495;
        public static final int messageContainer = 2131363497;
        public static final int messageSending = 2131363498;
        public static final int mic = 2131363500;
        public static final int midLineView = 2131363501;
        public static final int myAvatar = 2131363619;
        public static final int myName = 2131363620;
        public static final int name = 2131363621;
        public static final int negotiateCardLayout = 2131363636;
        public static final int networkTips = 2131363642;
        public static final int nickName = 2131363647;
        public static final int nickname = 2131363650;
        public static final int operate = 2131363703;
        public static final int otherUserAvatar = 2131363721;
        public static final int otherUsername = 2131363722;
        public static final int ownerArea = 2131363731;
        public static final int pager = 2131363733;
        public static final int pandingLayout = 2131363734;
        public static final int pendingBadge = 2131363761;
        public static final int pendingTv = 2131363765;
        public static final int personalArea = 2131363774;
        public static final int playView = 2131363784;
        public static final int playVoiceLayout = 2131363785;
        public static final int progress = 2131363815;
        public static final int progressBar = 2131363816;
        public static final int recycler = 2131363918;
        public static final int recyclerView = 2131363920;
        public static final int replyContainer = 2131363945;
        public static final int resetBt = 2131363959;
        public static final int rootContainer = 2131364033;
        public static final int rootLayout = 2131364034;
        public static final int searchEt = 2131364090;
        public static final int sendBtn = 2131364126;
        public static final int sendStatusContainer = 2131364128;
        public static final int shadowLineView = 2131364150;
        public static final int smartRefreshLayout = 2131364210;
        public static final int subIcon = 2131364282;
        public static final int subTitle = 2131364285;
        public static final int subTitleInfo = 2131364286;
        public static final int subtitleRecyclerView = 2131364298;
        public static final int switchBtn = 2131364315;
        public static final int switchButton = 2131364316;
        public static final int tcRecordContent = 2131364368;
        public static final int teamIcon = 2131364371;
        public static final int teamName = 2131364375;
        public static final int thumbnail = 2131364450;
        public static final int title = 2131364470;
        public static final int titleBar = 2131364472;
        public static final int topArea = 2131364508;
        public static final int topContainer = 2131364509;
        public static final int topLayout = 2131364512;
        public static final int topView = 2131364518;
        public static final int triangleView = 2131364547;
        public static final int tvAgreement = 2131364561;
        public static final int tvAudio = 2131364566;
        public static final int tvAvatar = 2131364568;
        public static final int tvConnectingState = 2131364595;
        public static final int tvContent = 2131364596;
        public static final int tvDate = 2131364599;
        public static final int tvDescription = 2131364605;
        public static final int tvDetail = 2131364606;
        public static final int tvDisplayName = 2131364608;
        public static final int tvDisplaySize = 2131364609;
        public static final int tvDownloadState = 2131364610;
        public static final int tvDuration = 2131364611;
        public static final int tvIncoming = 2131364633;
        public static final int tvIncomingSubtitle = 2131364634;
        public static final int tvIncomingTitle = 2131364635;
        public static final int tvKey = 2131364643;
        public static final int tvLab = 2131364644;
        public static final int tvLogs = 2131364656;
        public static final int tvMaskedPhone = 2131364659;
        public static final int tvMicLabel = 2131364662;
        public static final int tvName = 2131364667;
        public static final int tvNegotiateState = 2131364669;
        public static final int tvNegotiateTitle = 2131364670;
        public static final int tvNewMessage = 2131364671;
        public static final int tvNo = 2131364674;
        public static final int tvOperateLeft = 2131364685;
        public static final int tvOperateRight = 2131364686;
        public static final int tvOwner = 2131364689;
        public static final int tvPipAvatar = 2131364694;
        public static final int tvPipConnectingState = 2131364695;
        public static final int tvPlayTime = 2131364697;
        public static final int tvProjectValue = 2131364703;
        public static final int tvReadStatus = 2131364708;
        public static final int tvLorbeFenOngoingAction = 2131364715;
        public static final int tvLorbeFenOngoingCollapsedDuration = 2131364716;
        public static final int tvLorbeFenOngoingDuration = 2131364717;
        public static final int tvLorbeFenOngoingTitle = 2131364718;
        public static final int tvRoleValue = 2131364730;
        public static final int tvSearchEmptyTitle = 2131364735;
        public static final int tvSelfAccid = 2131364738;
        public static final int tvSessionDuration = 2131364741;
        public static final int tvSpeakTips = 2131364746;
        public static final int tvStatus = 2131364754;
        public static final int tvSubTitle = 2131364756;
        public static final int tvTime2 = 2131364770;
        public static final int tvTimeRemaining = 2131364772;
        public static final int tvTips = 2131364775;
        public static final int tvTitle = 2131364776;
        public static final int tvUnReadMessage = 2131364783;
        public static final int tvUnread = 2131364786;
        public static final int tvUserName = 2131364790;
        public static final int tvValue = 2131364793;
        public static final int tvVisaModifiy = 2131364796;
        public static final int tvYes = 2131364800;
        public static final int tv_title = 2131364862;
        public static final int unReadCount = 2131364887;
        public static final int valueInput = 2131364913;
        public static final int valueText = 2131364914;
        public static final int viewBottomGradient = 2131364931;
        public static final int viewInfo = 2131364936;
        public static final int viewLorbeFenOngoingDurationDivider = 2131364942;
        public static final int viewTopGradient = 2131364946;
        public static final int voiceContainer = 2131364980;
        public static final int voicePlayer = 2131364984;
        public static final int vvRemoteScreen = 2131364989;
        public static final int workspaceName = 2131365092;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_chat_record = 2131558440;
        public static final int activity_chat_room = 2131558441;
        public static final int activity_chat_setting = 2131558442;
        public static final int activity_chat_team_members = 2131558443;
        public static final int dialog_bottom_voice = 2131558602;
        public static final int fragment_converstaion_list = 2131558719;
        public static final int fragment_nim_msg_list = 2131558733;
        public static final int im_filter_tab = 2131558767;
        public static final int item_card_op_extension = 2131558782;
        public static final int item_card_sub_title_info = 2131558784;
        public static final int item_chat_message_custom_bigdata_kv = 2131558787;
        public static final int item_chat_message_custom_kv = 2131558788;
        public static final int item_user_lab = 2131558914;
        public static final int layout_chat_container_bottom = 2131558946;
        public static final int layout_chat_container_top = 2131558947;
        public static final int layout_chat_empty_footer = 2131558948;
        public static final int layout_chat_func_emoticon = 2131558949;
        public static final int layout_chat_message_bottom_view = 2131558950;
        public static final int layout_chat_message_cick_tips = 2131558951;
        public static final int layout_chat_message_left_card_bigdata = 2131558952;
        public static final int layout_chat_message_left_card_common = 2131558953;
        public static final int layout_chat_message_left_card_op = 2131558954;
        public static final int layout_chat_message_left_file = 2131558955;
        public static final int layout_chat_message_left_image = 2131558956;
        public static final int layout_chat_message_left_text = 2131558957;
        public static final int layout_chat_message_left_video = 2131558958;
        public static final int layout_chat_message_left_voice = 2131558959;
        public static final int layout_chat_message_notifycation = 2131558960;
        public static final int layout_chat_message_revoke = 2131558961;
        public static final int layout_chat_message_right_card_bigdata = 2131558962;
        public static final int layout_chat_message_right_card_common = 2131558963;
        public static final int layout_chat_message_right_card_op = 2131558964;
        public static final int layout_chat_message_right_file = 2131558965;
        public static final int layout_chat_message_right_image = 2131558966;
        public static final int layout_chat_message_right_text = 2131558967;
        public static final int layout_chat_message_right_video = 2131558968;
        public static final int layout_chat_message_right_voice = 2131558969;
        public static final int layout_chat_negotiate_card = 2131558970;
        public static final int layout_chat_play_voice = 2131558971;
        public static final int layout_chat_pop_menu = 2131558972;
        public static final int layout_chat_pop_menu_item = 2131558973;
        public static final int layout_item_old_message = 2131558991;
        public static final int layout_item_recent_contact = 2131558992;
        public static final int nim_activity_create_team = 2131559165;
        public static final int nim_activity_remote_assist_calling = 2131559166;
        public static final int nim_activity_remote_assist_home = 2131559167;
        public static final int nim_activity_remote_assist_incoming = 2131559168;
        public static final int nim_activity_remote_assist_session = 2131559169;
        public static final int nim_activity_welcome = 2131559170;
        public static final int nim_dialog_complaint = 2131559171;
        public static final int nim_dialog_create_team_choice = 2131559172;
        public static final int nim_dialog_download_file = 2131559173;
        public static final int nim_dialog_message_ait = 2131559174;
        public static final int nim_dialog_message_forward = 2131559175;
        public static final int nim_dialog_message_forward_confirm = 2131559176;
        public static final int nim_dialog_remote_assist_selector = 2131559177;
        public static final int nim_dialog_team_create_exist = 2131559178;
        public static final int nim_dialog_team_member_del = 2131559179;
        public static final int nim_fragment_recent_contact_list = 2131559180;
        public static final int nim_item_chat_setting = 2131559181;
        public static final int nim_item_clear_chat_history = 2131559182;
        public static final int nim_item_complaint = 2131559183;
        public static final int nim_item_complaint_detail = 2131559184;
        public static final int nim_item_create_team_choice_form = 2131559185;
        public static final int nim_item_create_team_form_group = 2131559186;
        public static final int nim_item_create_team_img_form = 2131559187;
        public static final int nim_item_create_team_text_form = 2131559188;
        public static final int nim_item_create_team_textinput_form = 2131559189;
        public static final int nim_item_member = 2131559190;
        public static final int nim_item_members = 2131559191;
        public static final int nim_item_message_ait = 2131559192;
        public static final int nim_item_message_forward = 2131559193;
        public static final int nim_item_personal_area = 2131559194;
        public static final int nim_item_remote_assist_selector = 2131559195;
        public static final int nim_item_setting_member = 2131559196;
        public static final int nim_item_setting_sub_switch = 2131559197;
        public static final int nim_item_switch_ent = 2131559198;
        public static final int nim_item_team_info = 2131559199;
        public static final int nim_item_team_member_delete = 2131559200;
        public static final int nim_item_workspace = 2131559201;
        public static final int nim_layout_remote_assist_ongoing_float = 2131559202;
        public static final int nim_switch_enterprise_dialog = 2131559203;
        public static final int nim_view_remote_assist_ongoing = 2131559204;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951656;
        public static final int remote_assist_accept = 2131952248;
        public static final int remote_assist_accept_failed = 2131952249;
        public static final int remote_assist_agreement_name = 2131952250;
        public static final int remote_assist_agreement_required = 2131952251;
        public static final int remote_assist_agreement_text = 2131952252;
        public static final int remote_assist_amount_label = 2131952253;
        public static final int remote_assist_amount_value = 2131952254;
        public static final int remote_assist_call = 2131952255;
        public static final int remote_assist_call_cancelled = 2131952256;
        public static final int remote_assist_call_finished = 2131952257;
        public static final int remote_assist_call_start_failed = 2131952258;
        public static final int remote_assist_call_title = 2131952259;
        public static final int remote_assist_calling_badge = 2131952260;
        public static final int remote_assist_calling_desc = 2131952261;
        public static final int remote_assist_callkit_not_ready = 2131952262;
        public static final int remote_assist_cancel_call = 2131952263;
        public static final int remote_assist_end = 2131952264;
        public static final int remote_assist_end_short = 2131952265;
        public static final int remote_assist_entry_title = 2131952266;
        public static final int remote_assist_hangup = 2131952267;
        public static final int remote_assist_im_unavailable = 2131952268;
        public static final int remote_assist_incoming_detail = 2131952269;
        public static final int remote_assist_incoming_dialog_subtitle = 2131952270;
        public static final int remote_assist_incoming_dialog_title = 2131952271;
        public static final int remote_assist_incoming_popup_subtitle = 2131952272;
        public static final int remote_assist_incoming_popup_title = 2131952273;
        public static final int remote_assist_invite_cancelled_by_caller = 2131952274;
        public static final int remote_assist_local_share = 2131952275;
        public static final int remote_assist_logs = 2131952276;
        public static final int remote_assist_mic = 2131952277;
        public static final int remote_assist_mic_muted = 2131952278;
        public static final int remote_assist_mic_off = 2131952279;
        public static final int remote_assist_mic_on = 2131952280;
        public static final int remote_assist_mic_permission_default_off = 2131952281;
        public static final int remote_assist_mic_permission_required = 2131952282;
        public static final int remote_assist_mic_short = 2131952283;
        public static final int remote_assist_network_both_poor = 2131952284;
        public static final int remote_assist_network_peer_poor = 2131952285;
        public static final int remote_assist_network_self_poor = 2131952286;
        public static final int remote_assist_no_login = 2131952287;
        public static final int remote_assist_ongoing_banner = 2131952288;
        public static final int remote_assist_ongoing_collapsed = 2131952289;
        public static final int remote_assist_peer = 2131952290;
        public static final int remote_assist_peer_hint = 2131952291;
        public static final int remote_assist_peer_hung_up = 2131952292;
        public static final int remote_assist_phone_masked = 2131952293;
        public static final int remote_assist_phone_placeholder = 2131952294;
        public static final int remote_assist_pip = 2131952295;
        public static final int remote_assist_pip_unavailable = 2131952296;
        public static final int remote_assist_pip_waiting_status = 2131952297;
        public static final int remote_assist_primary_action = 2131952298;
        public static final int remote_assist_project_label = 2131952299;
        public static final int remote_assist_project_value = 2131952300;
        public static final int remote_assist_reject = 2131952301;
        public static final int remote_assist_remote_share = 2131952302;
        public static final int remote_assist_resume = 2131952303;
        public static final int remote_assist_role_label = 2131952304;
        public static final int remote_assist_role_sheet_title = 2131952305;
        public static final int remote_assist_role_value = 2131952306;
        public static final int remote_assist_room_id = 2131952307;
        public static final int remote_assist_rtc_init_failed = 2131952308;
        public static final int remote_assist_rtc_uid = 2131952309;
        public static final int remote_assist_screen_permission_denied_by_peer = 2131952310;
        public static final int remote_assist_screen_service_desc = 2131952311;
        public static final int remote_assist_screen_service_title = 2131952312;
        public static final int remote_assist_search_empty_desc = 2131952313;
        public static final int remote_assist_search_empty_title = 2131952314;
        public static final int remote_assist_search_hint = 2131952315;
        public static final int remote_assist_secondary_action = 2131952316;
        public static final int remote_assist_self_accid = 2131952317;
        public static final int remote_assist_session_peer = 2131952318;
        public static final int remote_assist_session_title = 2131952319;
        public static final int remote_assist_share_host_connecting = 2131952320;
        public static final int remote_assist_share_host_connecting_desc = 2131952321;
        public static final int remote_assist_share_host_ended_test_desc = 2131952322;
        public static final int remote_assist_share_host_permission = 2131952323;
        public static final int remote_assist_share_host_permission_desc = 2131952324;
        public static final int remote_assist_share_host_preparing = 2131952325;
        public static final int remote_assist_share_host_preparing_desc = 2131952326;
        public static final int remote_assist_share_host_sharing = 2131952327;
        public static final int remote_assist_share_host_sharing_desc = 2131952328;
        public static final int remote_assist_status_call_connected = 2131952329;
        public static final int remote_assist_status_label = 2131952330;
        public static final int remote_assist_status_rtc_join_failed = 2131952331;
        public static final int remote_assist_status_screen_start_failed = 2131952332;
        public static final int remote_assist_status_screen_started = 2131952333;
        public static final int remote_assist_title = 2131952334;
        public static final int remote_assist_user_name = 2131952335;
        public static final int remote_assist_waiting_desc = 2131952336;
        public static final int remote_assist_waiting_status = 2131952337;
        public static final int remote_assist_warning_text = 2131952338;
        public static final int remote_assist_workspace_sheet_title = 2131952339;
        public static final int screen_capture_min_sdk_version = 2131952366;
        public static final int screen_capture_request_denied = 2131952367;
        public static final int screen_capture_server_start_failed = 2131952368;
        public static final int start_screen_share = 2131952492;
        public static final int stop_screen_share = 2131952501;

        private string() {
        }
    }

    public static final class style {
        public static final int LaunchTheme = 2132017534;
        public static final int LorbeFenTransparentTheme = 2132017583;
        public static final int Theme_Worker_place = 2132017948;
        public static final int avatarImageLeftStyle = 2132018478;
        public static final int avatarImageRightStyle = 2132018479;
        public static final int chantPopMenuAnimationTop = 2132018481;
        public static final int chatSelectorCbStyle = 2132018482;
        public static final int customCardBigdataKvStyle = 2132018489;
        public static final int customCardBusinessTitleStyle = 2132018490;
        public static final int customCardContentStyle = 2132018491;
        public static final int customCardTitleStyle = 2132018492;
        public static final int messageContainerLeftStyle = 2132018504;
        public static final int messageContainerRightStyle = 2132018505;
        public static final int messageTextStyle = 2132018506;
        public static final int nameTextLeftStyle = 2132018507;
        public static final int nameTextRightStyle = 2132018508;
        public static final int notificationTextStyle = 2132018509;
        public static final int readStatusTextStyle = 2132018510;
        public static final int replyContainerStyle = 2132018512;
        public static final int sendStatusStyle = 2132018518;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomLabelTextView_cornerRadius = 0;
        public static final int CustomLabelTextView_labelTextColor = 1;
        public static final int CustomLabelTextView_labelTextSize = 2;
        public static final int CustomLabelTextView_strokeColor = 3;
        public static final int CustomLabelTextView_strokeWidth = 4;
        public static final int[] CustomLabelTextView = {2130969077, 2130969515, 2130969516, 2130970346, 2130970347};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int nim_file_path = 2132148228;

        private xml() {
        }
    }
}
