package com.chuanglan.shanyan_sdk;

public final class R {
  private R() {}

  public static final class id {
    public static final int shanyan_view_authority_finish = 2131364151;

    public static final int shanyan_view_baseweb_webview = 2131364152;

    public static final int shanyan_view_bt_one_key_login = 2131364153;

    public static final int shanyan_view_identify_tv = 2131364154;

    public static final int shanyan_view_loading = 2131364155;

    public static final int shanyan_view_loading_parent = 2131364156;

    public static final int shanyan_view_log_image = 2131364157;

    public static final int shanyan_view_login_boby = 2131364158;

    public static final int shanyan_view_login_layout = 2131364159;

    public static final int shanyan_view_navigationbar_back = 2131364160;

    public static final int shanyan_view_navigationbar_back_root = 2131364161;

    public static final int shanyan_view_navigationbar_include = 2131364162;

    public static final int shanyan_view_navigationbar_title = 2131364163;

    public static final int shanyan_view_onkeylogin_loading = 2131364164;

    public static final int shanyan_view_privacy_checkbox = 2131364165;

    public static final int shanyan_view_privacy_checkbox_rootlayout = 2131364166;

    public static final int shanyan_view_privacy_include = 2131364167;

    public static final int shanyan_view_privacy_layout = 2131364168;

    public static final int shanyan_view_privacy_text = 2131364169;

    public static final int shanyan_view_shanyan_navigationbar_root = 2131364170;

    public static final int shanyan_view_shanyan_privacy_rootlayout = 2131364171;

    public static final int shanyan_view_slogan = 2131364172;

    public static final int shanyan_view_tv_per_code = 2131364173;

    private id() {}
  }

  public static final class anim {
    public static final int umcsdk_anim_loading = 2130772134;

    private anim() {}
  }

  public static final class drawable {
    public static final int umcsdk_check_image = 2131232675;

    public static final int umcsdk_load_dot_white = 2131232676;

    public static final int umcsdk_login_btn_bg = 2131232677;

    public static final int umcsdk_mobile_logo = 2131232678;

    public static final int umcsdk_return_bg = 2131232679;

    public static final int umcsdk_shanyan_authbackground = 2131232680;

    public static final int umcsdk_shanyan_btn_normal = 2131232681;

    public static final int umcsdk_shanyan_btn_press = 2131232682;

    public static final int umcsdk_shanyan_loading_bg = 2131232683;

    public static final int umcsdk_shanyan_progress_anim = 2131232684;

    public static final int umcsdk_shanyan_progress_bar_states = 2131232685;

    public static final int umcsdk_uncheck_image = 2131232686;

    private drawable() {}
  }

  public static final class layout {
    public static final int layout_shanyan_loading_item = 2131559012;

    public static final int layout_shanyan_login = 2131559013;

    public static final int layout_shanyan_navigationbar_item = 2131559014;

    public static final int layout_shanyan_privacy = 2131559015;

    public static final int layout_shanyan_privacy_item = 2131559016;

    private layout() {}
  }
}
