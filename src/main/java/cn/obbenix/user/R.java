package cn.obbenix.user;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int contentStr = 0x7f0401e7;
        public static final int isOptional = 0x7f040367;
        public static final int title = 0x7f0407a4;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int bg_gradient_ffffff_r_8 = 0x7f080181;
        public static final int bg_wallets = 0x7f08019f;
        public static final int ic_bank = 0x7f0802f9;
        public static final int ic_community_share_brg = 0x7f080351;
        public static final int ic_community_share_report = 0x7f080352;
        public static final int ic_ext = 0x7f080371;
        public static final int ic_local_drawing = 0x7f0803c8;
        public static final int ic_mine_axscore = 0x7f0803d8;
        public static final int ic_mine_comment = 0x7f0803d9;
        public static final int ic_mine_digital_wallet = 0x7f0803da;
        public static final int ic_mine_help_center = 0x7f0803db;
        public static final int ic_mine_local_download = 0x7f0803dc;
        public static final int ic_mine_qrcode = 0x7f0803dd;
        public static final int ic_mine_scan_qrcode = 0x7f0803de;
        public static final int ic_mine_sign = 0x7f0803df;
        public static final int ic_real_name_icon = 0x7f080485;
        public static final int ic_share_v2 = 0x7f0804a0;
        public static final int ic_user_customer_service = 0x7f0804bd;
        public static final int ic_user_feedback = 0x7f0804be;
        public static final int ic_user_help_new = 0x7f0804bf;
        public static final int ic_user_money_hide = 0x7f0804c0;
        public static final int ic_user_money_show = 0x7f0804c1;
        public static final int ic_user_more = 0x7f0804c2;
        public static final int ic_user_pay_complaint = 0x7f0804c3;
        public static final int ic_user_remote_assist = 0x7f0804c4;
        public static final int ic_user_select = 0x7f0804c5;
        public static final int ic_user_setting = 0x7f0804c6;
        public static final int mine_home_page_name_arrowforward = 0x7f0805b9;
        public static final int saved_icon_v2 = 0x7f080700;
        public static final int share_niandu_jigongben = 0x7f080754;
        public static final int user_ic_arrow_right_find_job = 0x7f0807b1;
        public static final int user_ic_bg_user_info_v2 = 0x7f0807b2;
        public static final int user_ic_my_qrcode_v3 = 0x7f0807b3;
        public static final int user_limited_selected = 0x7f0807b6;
        public static final int user_share_job_brg = 0x7f0807b7;
        public static final int user_share_worker_brg = 0x7f0807b8;
        public static final int weixin_icon_v2 = 0x7f0807d7;

        private drawable() {
        }
    }

    public static final class id {
        public static final int all_layout = 0x7f0a0091;
        public static final int areaLayout = 0x7f0a00b1;
        public static final int arrow_right = 0x7f0a00ba;
        public static final int authed = 0x7f0a00cb;
        public static final int avatar = 0x7f0a00d6;
        public static final int bottom_layout = 0x7f0a012a;
        public static final int cLayout = 0x7f0a0185;
        public static final int cancel = 0x7f0a0193;
        public static final int changeFace = 0x7f0a01d7;
        public static final int checkBox = 0x7f0a01e2;
        public static final int choose = 0x7f0a01ec;
        public static final int close = 0x7f0a021b;
        public static final int coinLayout = 0x7f0a0223;
        public static final int coinTv = 0x7f0a0224;
        public static final int complaintLayout = 0x7f0a0232;
        public static final int confirm = 0x7f0a023d;
        public static final int confirmLayout = 0x7f0a0240;
        public static final int content = 0x7f0a0255;
        public static final int createButton = 0x7f0a0270;
        public static final int createQRCodeTypeBox = 0x7f0a0271;
        public static final int createQRCodeTypeItem = 0x7f0a0272;
        public static final int currentProject = 0x7f0a0280;
        public static final int customerServiceHotlineTv = 0x7f0a0284;
        public static final int day_30 = 0x7f0a0294;
        public static final int day_7 = 0x7f0a0295;
        public static final int day_90 = 0x7f0a0296;
        public static final int day_text = 0x7f0a0297;
        public static final int deleteLayout = 0x7f0a02aa;
        public static final int desc = 0x7f0a02ae;
        public static final int dividerView = 0x7f0a02e3;
        public static final int document = 0x7f0a02e5;
        public static final int editLayout = 0x7f0a0303;
        public static final int empty_view = 0x7f0a0325;
        public static final int fragment_container = 0x7f0a03e5;
        public static final int headerLayout = 0x7f0a0433;
        public static final int huntCardLayout = 0x7f0a0455;
        public static final int imagePhoto = 0x7f0a0470;
        public static final int imageQR = 0x7f0a0471;
        public static final int imgMore = 0x7f0a0483;
        public static final int imgShare = 0x7f0a0484;
        public static final int input = 0x7f0a04ba;
        public static final int invitationImage = 0x7f0a04d8;
        public static final int invitationText = 0x7f0a04d9;
        public static final int invitation_text_box = 0x7f0a04da;
        public static final int invitation_text_string = 0x7f0a04db;
        public static final int inviteJobTypeName = 0x7f0a04dc;
        public static final int inviteJoinProjectItem = 0x7f0a04dd;
        public static final int inviteLayout = 0x7f0a04de;
        public static final int inviteTag = 0x7f0a04df;
        public static final int inviteTeamNameTag = 0x7f0a04e0;
        public static final int inviteTeamNameValue = 0x7f0a04e1;
        public static final int inviteTypeTag = 0x7f0a04e2;
        public static final int inviteTypeValue = 0x7f0a04e3;
        public static final int invite_title = 0x7f0a04e4;
        public static final int itemLayout = 0x7f0a04ec;
        public static final int ivBack = 0x7f0a04ff;
        public static final int ivIcon = 0x7f0a0520;
        public static final int ivMyQrCode = 0x7f0a0531;
        public static final int ivQrCode = 0x7f0a0540;
        public static final int layout_bottom = 0x7f0a05cc;
        public static final int licencesTv = 0x7f0a05ed;
        public static final int limitedPeriod = 0x7f0a05f0;
        public static final int limited_period_text = 0x7f0a05f1;
        public static final int line = 0x7f0a05f2;
        public static final int line2 = 0x7f0a05f6;
        public static final int lineView = 0x7f0a05f8;
        public static final int loginOutCard = 0x7f0a065c;
        public static final int loginOutTv = 0x7f0a065d;
        public static final int loseEfficacy = 0x7f0a0664;
        public static final int mic = 0x7f0a06ac;
        public static final int name = 0x7f0a0725;
        public static final int projectImage = 0x7f0a07f5;
        public static final int qrTimeText = 0x7f0a0818;
        public static final int qrTime_text_string = 0x7f0a0819;
        public static final int qrcodeBoxLayout = 0x7f0a081a;
        public static final int qrcodeImage = 0x7f0a081b;
        public static final int qrcodeTimeItem = 0x7f0a081d;
        public static final int radioGroup = 0x7f0a0825;
        public static final int realNameAuthTag = 0x7f0a083b;
        public static final int recyclerView = 0x7f0a0850;
        public static final int recycler_view = 0x7f0a0852;
        public static final int refreshLayout = 0x7f0a085d;
        public static final int reportTv = 0x7f0a086b;
        public static final int requestLayout = 0x7f0a086d;
        public static final int requestText = 0x7f0a086e;
        public static final int request_text_string = 0x7f0a086f;
        public static final int request_title = 0x7f0a0870;
        public static final int request_title_string = 0x7f0a0871;
        public static final int savedIcon = 0x7f0a08d9;
        public static final int scanQrcodeImage = 0x7f0a08e0;
        public static final int selectImage = 0x7f0a090e;
        public static final int select_jobs_title_box = 0x7f0a0918;
        public static final int select_skills_count = 0x7f0a0919;
        public static final int sex = 0x7f0a0935;
        public static final int shareContentQRBox = 0x7f0a094f;
        public static final int shareImage = 0x7f0a0950;
        public static final int shareScrollView = 0x7f0a0953;
        public static final int shareTeamLayout = 0x7f0a0954;
        public static final int shareWxFriend = 0x7f0a0956;
        public static final int shareWxSession = 0x7f0a0958;
        public static final int skillLab = 0x7f0a096a;
        public static final int smartRefreshLayout = 0x7f0a0972;
        public static final int subTitle = 0x7f0a09bd;
        public static final int teamPageBox = 0x7f0a0a1a;
        public static final int teamQRBox = 0x7f0a0a1d;
        public static final int tempQRText = 0x7f0a0a34;
        public static final int tipsTv = 0x7f0a0a75;
        public static final int title = 0x7f0a0a76;
        public static final int titleBar = 0x7f0a0a78;
        public static final int toolsIcon = 0x7f0a0a95;
        public static final int toolsLayout = 0x7f0a0a96;
        public static final int topLineView = 0x7f0a0aa2;
        public static final int topView = 0x7f0a0aa6;
        public static final int tvAuth = 0x7f0a0ad7;
        public static final int tvAxScore = 0x7f0a0ad9;
        public static final int tvBadge = 0x7f0a0ada;
        public static final int tvBasicInfo = 0x7f0a0ade;
        public static final int tvDescription = 0x7f0a0afd;
        public static final int tvLocation = 0x7f0a0b2c;
        public static final int tvLocations = 0x7f0a0b2e;
        public static final int tvName = 0x7f0a0b3b;
        public static final int tvOuName = 0x7f0a0b50;
        public static final int tvRealName = 0x7f0a0b65;
        public static final int tvTips = 0x7f0a0ba7;
        public static final int tvTitle = 0x7f0a0ba8;
        public static final int tvType = 0x7f0a0bae;
        public static final int tv_all = 0x7f0a0bc5;
        public static final int userContactingView = 0x7f0a0c25;
        public static final int userInviationTypeBox = 0x7f0a0c2b;
        public static final int viewBrg = 0x7f0a0c44;
        public static final int viewPager = 0x7f0a0c4c;
        public static final int weixinShare = 0x7f0a0c8a;
        public static final int work = 0x7f0a0cad;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_big_picture = 0x7f0d0024;
        public static final int activity_document_detail = 0x7f0d0035;
        public static final int activity_local_download = 0x7f0d004e;
        public static final int dialog_create_qrcode_type = 0x7f0d00dc;
        public static final int dialog_shard = 0x7f0d010d;
        public static final int fragment_m_mine = 0x7f0d0149;
        public static final int fragment_qr_pager = 0x7f0d0150;
        public static final int fragment_w_mine = 0x7f0d0157;
        public static final int item_create_qrcode_type = 0x7f0d0191;
        public static final int item_licences = 0x7f0d01b5;
        public static final int item_list_tools_child = 0x7f0d01b6;
        public static final int item_local_download = 0x7f0d01b7;
        public static final int item_login_out = 0x7f0d01b9;
        public static final int item_m_user_info = 0x7f0d01bb;
        public static final int item_mine_coin = 0x7f0d01c0;
        public static final int item_project_text = 0x7f0d01d4;
        public static final int item_qr_code_view = 0x7f0d01d6;
        public static final int item_real_name_auth = 0x7f0d01d8;
        public static final int item_share_work = 0x7f0d01e7;
        public static final int item_tools = 0x7f0d01f5;
        public static final int team_qr_fragment = 0x7f0d03e0;
        public static final int user_invitation_type_activity = 0x7f0d03ef;
        public static final int user_invitation_type_item = 0x7f0d03f0;
        public static final int user_item_project_qr = 0x7f0d03f1;
        public static final int user_limited_period_dialog = 0x7f0d03f2;
        public static final int user_qr_layout = 0x7f0d03f3;
        public static final int user_request_dialog_v2 = 0x7f0d03f4;
        public static final int user_request_item_text = 0x7f0d03f5;
        public static final int user_share_qr_dialog = 0x7f0d03f6;
        public static final int user_team_fragment_v2 = 0x7f0d03f7;
        public static final int user_team_select_project = 0x7f0d03f8;
        public static final int work_qr_layout = 0x7f0d0424;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int qr_empty = 0x7f1000f0;
        public static final int real_name_icon = 0x7f1000f1;
        public static final int user_ic_authed = 0x7f10014b;
        public static final int user_ic_bg_user_info_v3 = 0x7f10014c;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f130028;
        public static final int login_out_text_mine = 0x7f13017b;
        public static final int report_text = 0x7f1302d4;
        public static final int share_wx_friend = 0x7f130356;
        public static final int share_wx_session = 0x7f130357;

        private string() {
        }
    }

    public static final class styleable {
        public static final int QRCodeItemView_contentStr = 0;
        public static final int QRCodeItemView_isOptional = 1;
        public static final int QRCodeItemView_title = 2;

        /**
         * Attributes that can be used with a QRCodeItemView.
         */
        public static final int[] QRCodeItemView = {
                0x7f0401e7, 0x7f040367, 0x7f0407a4
        };

        private styleable() {
        }
    }
}
