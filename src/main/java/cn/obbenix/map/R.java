package cn.obbenix.map;

public final class R {
  private R() {}

  public static final class color {
    public static final int black=2131099723;
    public static final int purple_200=2131100673;
    public static final int purple_500=2131100674;
    public static final int purple_700=2131100675;
    public static final int teal_200=2131100702;
    public static final int teal_700=2131100703;
    public static final int white=2131100788;
    private color() {}
  }

  public static final class drawable {
    public static final int bg_80000000_r_4=2131230969;
    public static final int frame_2036085652=2131231423;
    public static final int ic_launcher_background=2131231682;
    public static final int ic_launcher_foreground=2131231683;
    public static final int ic_location_rescue=2131231690;
    public static final int ic_location_safety=2131231691;
    public static final int ic_location_work_time=2131231692;
    public static final int ic_map_location_fill=2131231697;
    public static final int img_map_default=2131232017;
    public static final int map_gen_fence_pointer=2131232088;
    public static final int map_ic_loc=2131232089;
    public static final int map_ic_location_restart=2131232090;
    public static final int map_ic_nav_map=2131232091;
    public static final int map_nearby_select=2131232092;
    public static final int map_shape_lbs_debug_r8=2131232093;
    public static final int map_shape_lbs_drag_r8=2131232094;
    public static final int map_shape_lbs_guide_bg=2131232095;
    public static final int map_shape_tips_99=2131232096;
    private drawable() {}
  }

  public static final class id {
    public static final int addressCard=2131361922;
    public static final int addressImage=2131361923;
    public static final int addressLayout=2131361924;
    public static final int batteryLayout=2131362052;
    public static final int bottomView=2131362088;
    public static final int btnBattery=2131362112;
    public static final int btnCancel=2131362115;
    public static final int btnEnable=2131362122;
    public static final int btnOverlay=2131362129;
    public static final int btnSetting=2131362138;
    public static final int btnStartupMode=2131362140;
    public static final int cbAgree=2131362244;
    public static final int debugView=2131362458;
    public static final int detailAddress=2131362486;
    public static final int distanceTv=2131362523;
    public static final int distanceTv2=2131362524;
    public static final int dragAreaView=2131362538;
    public static final int et_search=2131362641;
    public static final int fullAddressLayout=2131362796;
    public static final int fullAddressLayoutV2=2131362797;
    public static final int fullName=2131362800;
    public static final int fullNameTv2=2131362801;
    public static final int huaweiStub=2131362900;
    public static final int icLocationImage=2131362905;
    public static final int iconLoc=2131362911;
    public static final int ivClose=2131363083;
    public static final int ivNavigation=2131363123;
    public static final int ivRescue=2131363142;
    public static final int ivRestartLocation=2131363146;
    public static final int ivSafety=2131363148;
    public static final int ivSelect=2131363153;
    public static final int ivWorkHour=2131363176;
    public static final int iv_center_point=2131363182;
    public static final int iv_close=2131363183;
    public static final int iv_illustration=2131363190;
    public static final int iv_location=2131363191;
    public static final int iv_selected=2131363204;
    public static final int layoutAgreement=2131363244;
    public static final int lbsGuideView=2131363294;
    public static final int main=2131363437;
    public static final int map=2131363443;
    public static final int map_view=2131363445;
    public static final int operate=2131363703;
    public static final int operateArea=2131363704;
    public static final int otherStub=2131363720;
    public static final int overlayLayout=2131363728;
    public static final int recyclerView=2131363920;
    public static final int recycler_view=2131363922;
    public static final int rootView=2131364036;
    public static final int scrollView=2131364086;
    public static final int shortName=2131364188;
    public static final int skipView=2131364205;
    public static final int startupModeLayout=2131364257;
    public static final int textView=2131364416;
    public static final int titleBar=2131364472;
    public static final int tv=2131364549;
    public static final int tvAgreement=2131364561;
    public static final int tvBindCardTips=2131364575;
    public static final int tvDesc=2131364601;
    public static final int tvDescBattery=2131364602;
    public static final int tvDescOverlay=2131364603;
    public static final int tvDescStartupMode=2131364604;
    public static final int tvDescription=2131364605;
    public static final int tvRescueDesc=2131364721;
    public static final int tvRescueTitle=2131364722;
    public static final int tvRestartLocation=2131364728;
    public static final int tvSafetyDesc=2131364731;
    public static final int tvSafetyTitle=2131364732;
    public static final int tvStartupMode=2131364751;
    public static final int tvTitle=2131364776;
    public static final int tvTitleBattery=2131364777;
    public static final int tvTitleOverlay=2131364780;
    public static final int tvWorkHourDesc=2131364798;
    public static final int tvWorkHourTitle=2131364799;
    public static final int tv_address=2131364804;
    public static final int tv_distance=2131364821;
    public static final int tv_name=2131364844;
    public static final int tv_title=2131364862;
    public static final int view_mask=2131364954;
    public static final int vivoStub=2131364978;
    public static final int xiaomiStub=2131365106;
    private id() {}
  }

  public static final class layout {
    public static final int activity_lbs_guide_setting=2131558476;
    public static final int activity_lbs_guide_startup_mode=2131558477;
    public static final int activity_map_preview=2131558483;
    public static final int dailog_location_services=2131558575;
    public static final int dialog_nearby_poi_select=2131558649;
    public static final int map_activity_map=2131559078;
    public static final int map_activity_map_geo_fence=2131559079;
    public static final int map_dialog_lbs_guide=2131559080;
    public static final int map_dialog_navigate=2131559081;
    public static final int map_fragment_map=2131559082;
    public static final int map_item_address=2131559083;
    public static final int map_item_nearby_address=2131559084;
    public static final int map_item_no_show_address_head=2131559085;
    public static final int map_item_select=2131559086;
    public static final int map_layout_address_tip=2131559087;
    public static final int map_layout_address_tip_v2=2131559088;
    public static final int map_layout_lbs_guide_other=2131559089;
    public static final int map_layout_lbs_guide_vivo=2131559090;
    public static final int map_layout_lbs_guide_wh=2131559091;
    public static final int map_layout_lbs_guide_xm=2131559092;
    public static final int map_layout_location_keep_pixel=2131559093;
    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_center_point_small=2131755085;
    public static final int ic_center_point_small_new=2131755086;
    public static final int ic_launcher=2131755103;
    public static final int ic_launcher_round=2131755107;
    public static final int map_ic_center_point=2131755206;
    public static final int map_ic_current_location=2131755207;
    public static final int map_ic_down=2131755208;
    public static final int map_ic_lbs_guide=2131755209;
    public static final int map_ic_lbs_guide_bg=2131755210;
    public static final int map_ic_lbs_guide_hw1=2131755211;
    public static final int map_ic_lbs_guide_hw2=2131755212;
    public static final int map_ic_lbs_guide_hw3=2131755213;
    public static final int map_ic_lbs_guide_other1=2131755214;
    public static final int map_ic_lbs_guide_other2=2131755215;
    public static final int map_ic_lbs_guide_vivo1=2131755216;
    public static final int map_ic_lbs_guide_vivo2=2131755217;
    public static final int map_ic_lbs_guide_vivo3=2131755218;
    public static final int map_ic_lbs_guide_xm=2131755219;
    public static final int map_ic_location=2131755220;
    public static final int map_ic_search=2131755221;
    public static final int map_ic_selected=2131755222;
    private mipmap() {}
  }

  public static final class string {
    public static final int app_name=2131951656;
    private string() {}
  }
}
