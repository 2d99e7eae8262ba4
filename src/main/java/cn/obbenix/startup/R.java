package cn.obbenix.startup;

public final class R {
  private R() {}

  public static final class ViewIds {
    public static final int contentLayout = 2131362393;

    public static final int linear_layout = 2131363322;

    public static final int envLayout = 2131362620;

    public static final int userInfoLayout = 2131364906;

    public static final int userNameTv = 2131364910;

    public static final int appNameInput = 2131361953;

    public static final int btnConfirm = 2131362119;

    public static final int btnLbsSwitch = 2131362125;

    public static final int btn_clear = 2131362148;

    public static final int clearCache = 2131362322;

    public static final int clearOfflinePackage = 2131362324;

    public static final int dividerView = 2131362531;

    public static final int edit_query = 2131362574;

    public static final int envNameTv = 2131362621;

    public static final int godLayout = 2131362822;

    public static final int hostInput = 2131362893;

    public static final int hostInputArea = 2131362894;

    public static final int inputArea = 2131363003;

    public static final int itemTitle = 2131363058;

    public static final int ivClose = 2131363083;

    public static final int logTxt = 2131363417;

    public static final int methodName = 2131363499;

    public static final int mic = 2131363500;

    public static final int nomalContextTv = 2131363662;

    public static final int pathInput = 2131363743;

    public static final int pathInputArea = 2131363744;

    public static final int rbBETA = 2131363881;

    public static final int rbCANARY = 2131363882;

    public static final int rbDEV = 2131363886;

    public static final int rbLite = 2131363888;

    public static final int rbSTABLE = 2131363890;

    public static final int rcv = 2131363894;

    public static final int recycler = 2131363918;

    public static final int recyclerView = 2131363920;

    public static final int reportLogBtn = 2131363946;

    public static final int rgEnv = 2131363996;

    public static final int scanQr = 2131364063;

    public static final int stackInfo = 2131364245;

    public static final int startX5Setting = 2131364253;

    public static final int sure = 2131364307;

    public static final int sureBt = 2131364308;

    public static final int switchButton = 2131364316;

    public static final int tagTxt = 2131364343;

    public static final int time = 2131364452;

    public static final int titleTv = 2131364479;

    public static final int topLayout = 2131364512;

    public static final int tvOpenState = 2131364683;

    public static final int tvTitle = 2131364776;

    public static final int tv_http = 2131364831;

    public static final int tv_log_text = 2131364837;

    public static final int tv_post = 2131364849;

    public static final int tv_time = 2131364860;

    public static final int urlInput = 2131364898;

    public static final int viewPager = 2131364940;

    private ViewIds() {}
  }

  public static final class color {
    public static final int black = 2131099723;

    public static final int purple_200 = 2131100673;

    public static final int purple_500 = 2131100674;

    public static final int purple_700 = 2131100675;

    public static final int teal_200 = 2131100702;

    public static final int teal_700 = 2131100703;

    public static final int white = 2131100788;

    public static final int colorPrimary = 2131099766;

    public static final int colorPrimaryDark = 2131099767;

    public static final int colorAccent = 2131099765;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_f4f4f4_r4 = 2131231022;

    public static final int ic_launcher_background = 2131231682;

    public static final int bg_ffffff_r4 = 2131231084;

    public static final int shape_bg1_r5 = 2131232551;

    public static final int shape_blue_r4 = 2131232552;

    public static final int shape_pink_r4 = 2131232584;

    public static final int ic_clear = 2131231539;

    private drawable() {}
  }

  public static final class layout {
    public static final int activity_h5_url = 2131558467;

    public static final int item_http_log = 2131558825;

    public static final int item_request_log = 2131558876;

    public static final int item_request_method = 2131558877;

    public static final int fragment_switch_net_env_kit = 2131558739;

    public static final int dialog_full_screen_log = 2131558631;

    public static final int dialog_input_content = 2131558642;

    public static final int layout_easy_float = 2131558981;

    public static final int item_setting_kit = 2131558886;

    public static final int startup_rn_local_kit_dialog = 2131559342;

    public static final int item_user_info_kit = 2131558913;

    public static final int startup_rnkit_dialog = 2131559343;

    public static final int startup_item_logcat = 2131559341;

    public static final int dialog_http_log = 2131558640;

    public static final int startup_webkit_dialog = 2131559344;

    public static final int fragment_http_log_kit = 2131558722;

    public static final int startup_fragment_logcat = 2131559340;

    public static final int dialog_axzo_tools = 2131558600;

    private layout() {}
  }

  public static final class string {
    public static final int app_name = 2131951656;

    private string() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755103;

    public static final int ic_launcher_round = 2131755107;

    private mipmap() {}
  }

  public static final class style {
    public static final int userInfoItemLayout = 2132018528;

    public static final int userInfoKey = 2132018529;

    public static final int userInfoValue = 2132018530;

    private style() {}
  }
}
