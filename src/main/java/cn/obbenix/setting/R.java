package cn.obbenix.setting;

public final class R {

    private R() {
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
        public static final int ic_arrow_right = 2131231466;
        public static final int ic_bind_card_tips = 2131231483;
        public static final int ic_launcher_background = 2131231682;
        public static final int ic_launcher_foreground = 2131231683;
        public static final int ic_set_about = 2131231892;
        public static final int ic_set_clear = 2131231893;
        public static final int ic_set_rz = 2131231894;
        public static final int ic_set_update_phone = 2131231895;
        public static final int ic_setting_set_permission = 2131231896;
        public static final int ic_vector_cancellation = 2131231943;
        public static final int ic_verified_expired = 2131231947;
        public static final int icon_setting_message = 2131231994;
        public static final int img_signature_clear = 2131232023;
        public static final int img_signature_exit_full = 2131232024;
        public static final int setting_ic_net_check = 2131232538;
        public static final int setting_ic_net_refresh = 2131232539;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_about_me = 2131558428;
        public static final int activity_debug_setting = 2131558452;
        public static final int activity_input_mobile = 2131558469;
        public static final int activity_modify_phone = 2131558485;
        public static final int activity_my_verified = 2131558487;
        public static final int activity_net_test = 2131558488;
        public static final int activity_no_internet = 2131558489;
        public static final int activity_permission_manager = 2131558491;
        public static final int activity_set = 2131558507;
        public static final int activity_signature = 2131558508;
        public static final int activity_signature_management = 2131558509;
        public static final int dialog_god_mode = 2131558632;
        public static final int item_decoration = 2131558806;
        public static final int item_permission_brg = 2131558857;
        public static final int popup_input_setting_captcha = 2131559237;
        public static final int setting_item_net_test = 2131559335;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_edit = 2131755094;
        public static final int ic_launcher = 2131755103;
        public static final int ic_launcher_round = 2131755107;
        public static final int ic_set_sign = 2131755111;
        public static final int ic_version_new = 2131755115;
        public static final int img_logo_about = 2131755152;
        public static final int img_update_phone = 2131755154;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951656;
        public static final int login_out_text = 2131951994;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_安心筑工人 = 2132017949;

        private style() {
        }
    }

    public static final class ViewId {
        public static final int about = 2131361822;
        public static final int axzoLogo = 2131362021;
        public static final int btn = 2131362107;
        public static final int btnBindBankCard = 2131362113;
        public static final int btnClear = 2131362117;
        public static final int btnConfirm = 2131362119;
        public static final int btnSave = 2131362136;
        public static final int btnSwitchFull = 2131362142;
        public static final int btnUpdate = 2131362144;
        public static final int cancellation = 2131362205;
        public static final int captchaView = 2131362206;
        public static final int countdownTextView = 2131362412;
        public static final int etPassword = 2131362634;
        public static final int etPhone = 2131362636;
        public static final int fullExitFullLayout = 2131362799;
        public static final int fullSaveBtn = 2131362802;
        public static final int fullSign = 2131362803;
        public static final int fullSignClearLayout = 2131362804;
        public static final int fullSignatureLayout = 2131362805;
        public static final int godModeView = 2131362823;
        public static final int inputPhone = 2131363017;
        public static final int inputPwd = 2131363020;
        public static final int itemCache = 2131363051;
        public static final int itemPermission = 2131363053;
        public static final int itemRealName = 2131363054;
        public static final int itemSign = 2131363057;
        public static final int itemUpdatePhone = 2131363060;
        public static final int ivBack = 2131363071;
        public static final int ivClose = 2131363083;
        public static final int ivStatus = 2131363160;
        public static final int label = 2131363224;
        public static final int locationPermission = 2131363415;
        public static final int loginOutCard = 2131363420;
        public static final int netCheck = 2131363639;
        public static final int opt = 2131363709;
        public static final int portraitSignLayout = 2131363789;
        public static final int realName = 2131363898;
        public static final int recycler = 2131363918;
        public static final int recyclerView = 2131363920;
        public static final int rightLayout = 2131364007;
        public static final int sign = 2131364196;
        public static final int signature = 2131364197;
        public static final int spaceView = 2131364222;
        public static final int statusBarView = 2131364269;
        public static final int switchButton = 2131364316;
        public static final int titleBar = 2131364472;
        public static final int tvBindCardTips = 2131364575;
        public static final int tvCallPhone = 2131364579;
        public static final int tvCard = 2131364582;
        public static final int tvConfirm = 2131364593;
        public static final int tvDesc = 2131364601;
        public static final int tvGodMode = 2131364626;
        public static final int tvModifyPhone = 2131364664;
        public static final int tvOfficialWebsite = 2131364679;
        public static final int tvOldPhone = 2131364681;
        public static final int tvPhone = 2131364693;
        public static final int tvSuccessTips = 2131364757;
        public static final int tvTermsConditions = 2131364768;
        public static final int tvTitle = 2131364776;
        public static final int tvTitleCard = 2131364778;
        public static final int tvTitleName = 2131364779;
        public static final int tvUpdateInfo = 2131364787;
        public static final int tvVersion = 2131364794;
        public static final int tv_login_out = 2131364838;
        public static final int value = 2131364911;
        public static final int versionRecordTv = 2131364918;
        public static final int viewLine = 2131364937;

        private ViewId() {
        }
    }
}
