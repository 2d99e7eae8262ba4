package cn.obbenix.book_keeping;

public final class R {

  private R() {}

  public static final class attr {

    private attr() {}

    public static final int tally_input_error_tip = 0x7f04072b;

    public static final int tally_input_hint = 0x7f04072c;

    public static final int tally_input_need_arrow = 0x7f04072d;

    public static final int tally_input_need_divider = 0x7f04072e;

    public static final int tally_input_right = 0x7f04072f;

    public static final int tally_input_sub_title = 0x7f040730;

    public static final int tally_input_title = 0x7f040731;
  }

  public static final class color {

    private color() {}

    public static final int black = 0x7f06004b;

    public static final int color_4E5969 = 0x7f060079;

    public static final int color_A9AEB8 = 0x7f06007c;

    public static final int color_C9CDD4 = 0x7f06007d;

    public static final int color_E5E6EB = 0x7f06007e;

    public static final int white = 0x7f060474;
  }

  public static final class drawable {

    private drawable() {}

    public static final int bg_color_e5f0f6_to_c4d8eb = 0x7f080108;

    public static final int ic_book_remark = 0x7f0802fc;

    public static final int ic_deta_time_arrow_drop = 0x7f080365;

    public static final int ic_ledger_more_arrow_down = 0x7f0803c4;

    public static final int ic_ledger_more_arrow_up = 0x7f0803c5;

    public static final int ic_ledger_surety = 0x7f0803c6;

    public static final int ic_tally_calendar_next_page = 0x7f0804a8;

    public static final int ic_tally_calendar_next_page_false = 0x7f0804a9;

    public static final int ic_tally_calendar_up_page = 0x7f0804aa;

    public static final int ic_tally_calendar_up_page_false = 0x7f0804ab;

    public static final int line_divider_d9d9d9 = 0x7f080526;

    public static final int tally_add = 0x7f080757;

    public static final int tally_extra_tab_add = 0x7f080758;

    public static final int tally_extra_tab_photo = 0x7f080759;

    public static final int tally_extra_tab_remark = 0x7f08075a;

    public static final int tally_extra_tab_voice = 0x7f08075b;

    public static final int tally_home_tab_calendar_false = 0x7f08075c;

    public static final int tally_home_tab_calendar_true = 0x7f08075d;

    public static final int tally_home_tab_instructions_false = 0x7f08075e;

    public static final int tally_home_tab_instructions_true = 0x7f08075f;

    public static final int tally_ic_arrowdrop = 0x7f080760;

    public static final int tally_ic_close = 0x7f080761;

    public static final int tally_ic_close_circle = 0x7f080762;

    public static final int tally_ic_delete_img = 0x7f080763;

    public static final int tally_ic_group_18411 = 0x7f080764;

    public static final int tally_ic_scroll_top = 0x7f080765;

    public static final int tally_ic_select_arrow = 0x7f080766;

    public static final int tally_unit_selector = 0x7f080767;
  }

  public static final class id {

    private id() {}

    public static final int addTv = 0x7f0a007a;

    public static final int appbar = 0x7f0a00a5;

    public static final int arrowIv = 0x7f0a00b6;

    public static final int backIv = 0x7f0a00e8;

    public static final int bottom = 0x7f0a0118;

    public static final int bottomLayout = 0x7f0a011f;

    public static final int calendar = 0x7f0a0187;

    public static final int cancelBtn = 0x7f0a0196;

    public static final int childLayout = 0x7f0a01e6;

    public static final int clRoot = 0x7f0a01fe;

    public static final int clTotal = 0x7f0a0209;

    public static final int closeIv = 0x7f0a021e;

    public static final int contentLayout = 0x7f0a0259;

    public static final int contentTv = 0x7f0a025c;

    public static final int currMonthTimeLayout = 0x7f0a0278;

    public static final int currMonthWorkLayout = 0x7f0a0279;

    public static final int currMonthWorkTimeTipTv = 0x7f0a027a;

    public static final int currMonthWorkTimeValueTv = 0x7f0a027b;

    public static final int currMonthWorkTipTv = 0x7f0a027c;

    public static final int currMonthWorkValueTv = 0x7f0a027d;

    public static final int dateLayout = 0x7f0a028b;

    public static final int dateTimeContentLayout = 0x7f0a028c;

    public static final int dateTimeLayout = 0x7f0a028d;

    public static final int dateTimeMothTv = 0x7f0a028e;

    public static final int dateTimeYearTv = 0x7f0a028f;

    public static final int dayTimeDetailTv = 0x7f0a0292;

    public static final int dayTimeTv = 0x7f0a0293;

    public static final int deleteIv = 0x7f0a02a9;

    public static final int detailLayout = 0x7f0a02b8;

    public static final int dividerView = 0x7f0a02e3;

    public static final int emptyDescTv = 0x7f0a031b;

    public static final int emptyLayout = 0x7f0a031f;

    public static final int emptyTitleTv = 0x7f0a0321;

    public static final int estimatedAmountTipTv = 0x7f0a0340;

    public static final int estimatedAmountToTimeTipTv = 0x7f0a0341;

    public static final int estimatedAmountToTimeValueTv = 0x7f0a0342;

    public static final int estimatedAmountValueTv = 0x7f0a0343;

    public static final int extraRecycler = 0x7f0a038e;

    public static final int extraTabRecycler = 0x7f0a038f;

    public static final int frPlayVoice = 0x7f0a03e3;

    public static final int guideline = 0x7f0a0416;

    public static final int hoursTv = 0x7f0a0453;

    public static final int icon = 0x7f0a045b;

    public static final int iconView = 0x7f0a0460;

    public static final int imageView = 0x7f0a0476;

    public static final int inputContentEt = 0x7f0a04bf;

    public static final int inputPriceEt = 0x7f0a04ca;

    public static final int inputQuantityEt = 0x7f0a04cd;

    public static final int ivCloseVoice = 0x7f0a050f;

    /**
     * 下一页
     */
    public static final int ivNextPage = 0x7f0a0534;

    public static final int ivPrivacy = 0x7f0a053f;

    public static final int ivScrollTop = 0x7f0a054e;

    /**
     * 上一页
     */
    public static final int ivUpPage = 0x7f0a0563;

    public static final int keepingMoneyTv = 0x7f0a0593;

    public static final int labelTv = 0x7f0a059c;

    public static final int ledgerTipMothTv = 0x7f0a05df;

    public static final int ledgerTipYearTv = 0x7f0a05e0;

    public static final int line01 = 0x7f0a05f3;

    public static final int line02 = 0x7f0a05f4;

    public static final int llEmpty = 0x7f0a061c;

    public static final int llWeek = 0x7f0a0641;

    public static final int loading = 0x7f0a0653;

    public static final int magicIndicator = 0x7f0a0669;

    public static final int main = 0x7f0a066d;

    public static final int money01Tv = 0x7f0a06bd;

    public static final int money02Tv = 0x7f0a06be;

    public static final int moneyLayout = 0x7f0a06bf;

    public static final int moneyTv = 0x7f0a06c0;

    public static final int moneyValueTv = 0x7f0a06c1;

    public static final int moreTv = 0x7f0a06cc;

    public static final int moreWorkLayout = 0x7f0a06cd;

    public static final int nameTv = 0x7f0a0728;

    public static final int personLedgerCardView = 0x7f0a07bb;

    public static final int personLedgerTipContentLayout = 0x7f0a07bc;

    public static final int personLedgerTipLayout = 0x7f0a07bd;

    public static final int picImage = 0x7f0a07c4;

    public static final int projectLayout = 0x7f0a07f8;

    public static final int recommendUnitLayout = 0x7f0a0848;

    public static final int recommendUnitTv = 0x7f0a0849;

    public static final int recyclerView = 0x7f0a0850;

    public static final int recycler_view = 0x7f0a0852;

    public static final int remarkLayout = 0x7f0a0866;

    public static final int restLayout = 0x7f0a0879;

    public static final int rightTv = 0x7f0a08aa;

    public static final int saveBtn = 0x7f0a08d6;

    public static final int selectedIv = 0x7f0a091c;

    public static final int smartRefreshLayout = 0x7f0a0972;

    public static final int space = 0x7f0a097b;

    public static final int spaceView = 0x7f0a097e;

    public static final int subtitleTv = 0x7f0a09cb;

    public static final int sureBtn = 0x7f0a09d5;

    public static final int tallyBottom = 0x7f0a0a0b;

    public static final int tallyEditIv = 0x7f0a0a0c;

    public static final int tallyEditLayout = 0x7f0a0a0d;

    public static final int timeLayout = 0x7f0a0a65;

    public static final int timeRangeTv = 0x7f0a0a66;

    public static final int timeTv = 0x7f0a0a69;

    public static final int title = 0x7f0a0a76;

    public static final int titleBar = 0x7f0a0a78;

    public static final int titleDividerView = 0x7f0a0a7a;

    public static final int titleTv = 0x7f0a0a7f;

    public static final int titleValueTv = 0x7f0a0a80;

    public static final int topLayout = 0x7f0a0aa0;

    public static final int topicTitleBox = 0x7f0a0aae;

    public static final int tvDate = 0x7f0a0af7;

    public static final int tvDay = 0x7f0a0af8;

    public static final int tvPrivacy = 0x7f0a0b5b;

    public static final int tvRight = 0x7f0a0b79;

    public static final int tv_ext = 0x7f0a0bdb;

    public static final int typeView = 0x7f0a0c12;

    public static final int unitPriceTipsTv = 0x7f0a0c1d;

    public static final int unitTv = 0x7f0a0c1e;

    public static final int valueTv = 0x7f0a0c33;

    public static final int view = 0x7f0a0c3f;

    public static final int viewGotIt = 0x7f0a0c46;

    public static final int viewPager = 0x7f0a0c4c;

    public static final int voiceLayout = 0x7f0a0c76;

    public static final int voicePlayView = 0x7f0a0c77;

    public static final int workAmountMoneyEt = 0x7f0a0cae;

    public static final int workAmountTipsTv = 0x7f0a0caf;

    public static final int workAmountTv = 0x7f0a0cb0;

    public static final int workAmountUnitEt = 0x7f0a0cb1;

    public static final int workAmountUnitTv = 0x7f0a0cb2;

    public static final int workContentEt = 0x7f0a0cb5;

    public static final int workContentLayout = 0x7f0a0cb6;

    public static final int workDateTimeTv = 0x7f0a0cb8;

    public static final int workDayMoneyEt = 0x7f0a0cb9;

    public static final int workDayTv = 0x7f0a0cba;

    public static final int workDurationTipsTv = 0x7f0a0cbb;

    public static final int workHoursMoneyEt = 0x7f0a0cbd;

    public static final int workHoursTipsTv = 0x7f0a0cbe;

    public static final int workHoursUnitLayout = 0x7f0a0cbf;

    public static final int workLoadMoneyTv = 0x7f0a0cc0;

    public static final int workLoadTv = 0x7f0a0cc1;

    public static final int workMoneyTv = 0x7f0a0cc2;

    public static final int workTypeTv = 0x7f0a0cc8;

    public static final int workUnitTipsTv = 0x7f0a0cc9;
  }

  public static final class layout {

    private layout() {}

    public static final int activity_add_work_content = 0x7f0d001e;

    public static final int activity_book_keeping = 0x7f0d0026;

    public static final int activity_tally_add = 0x7f0d0071;

    public static final int activity_tally_detail = 0x7f0d0072;

    public static final int calendar_activity_test_calendar = 0x7f0d0088;

    public static final int dialog_tally_add_price = 0x7f0d010f;

    public static final int dialog_tally_add_project = 0x7f0d0110;

    public static final int dialog_tally_add_unit = 0x7f0d0111;

    public static final int dialog_tally_privacy_statement = 0x7f0d0112;

    public static final int dialog_tally_select = 0x7f0d0113;

    public static final int fragment_book_keeping = 0x7f0d0139;

    public static final int fragment_calendar_view = 0x7f0d013a;

    public static final int fragment_tally_add = 0x7f0d0154;

    public static final int item_book_keeping = 0x7f0d0175;

    public static final int item_book_keeping_child = 0x7f0d0176;

    public static final int item_book_keeping_no_data = 0x7f0d0177;

    public static final int item_calendar_layout = 0x7f0d017c;

    public static final int item_day = 0x7f0d0195;

    public static final int item_padding = 0x7f0d01c7;

    public static final int item_tally_extra_img = 0x7f0d01eb;

    public static final int item_tally_extra_tab = 0x7f0d01ec;

    public static final int item_tally_recommend_unit = 0x7f0d01ed;

    public static final int item_tally_select_project = 0x7f0d01ee;

    public static final int item_work_detail = 0x7f0d0204;

    public static final int item_work_detail_audio = 0x7f0d0205;

    public static final int item_work_detail_head = 0x7f0d0206;

    public static final int item_work_detail_pic = 0x7f0d0207;

    public static final int layout_add_tally = 0x7f0d0212;

    public static final int layout_person_ledger_card_view = 0x7f0d025a;

    public static final int layout_person_ledger_expand_more = 0x7f0d025b;

    public static final int layout_person_ledger_more = 0x7f0d025c;

    public static final int layout_person_ledger_tip_view = 0x7f0d025d;

    public static final int layout_tally_add_tab = 0x7f0d026a;

    public static final int layout_tally_bottom_btn = 0x7f0d026b;

    public static final int layout_tally_extra_content = 0x7f0d026c;

    public static final int layout_tally_input_item = 0x7f0d026d;

    public static final int layout_tally_project_empty = 0x7f0d026e;

    public static final int layout_tally_recommend_unit = 0x7f0d026f;

    public static final int layout_tally_rest = 0x7f0d0270;

    public static final int tally_indicator_item = 0x7f0d03b2;
  }

  public static final class mipmap {

    private mipmap() {}

    public static final int ic_add_tally_placeholder = 0x7f10004a;

    public static final int tally_ic_placeholder_empty = 0x7f100128;
  }

  public static final class string {

    private string() {}

    public static final int add_text = 0x7f13001f;

    public static final int amount_unit = 0x7f130024;

    public static final int app_name = 0x7f130028;

    public static final int factual_scroll_view = 0x7f130154;

    public static final int hours_text = 0x7f130167;

    public static final int please_input_amount_text = 0x7f130219;

    public static final int please_input_text = 0x7f13021a;

    public static final int please_input_unit_price = 0x7f13021b;

    public static final int please_input_unit_text = 0x7f13021c;

    public static final int please_select_unit = 0x7f13021d;

    public static final int tally_setting_unit = 0x7f13037d;

    public static final int work_day_text = 0x7f1303ac;

    public static final int work_hours_text = 0x7f1303ad;
  }

  public static final class style {

    private style() {}

    public static final int TextStyleAdd = 0x7f14029d;

    public static final int TextStyleTitle = 0x7f14029e;

    public static final int TextStyleUnit = 0x7f14029f;

    public static final int TextStyleValue = 0x7f1402a0;
  }

  public static final class styleable {

    private styleable() {}

    public static final int[] TallyInputItem = { 0x7f04072b, 0x7f04072c, 0x7f04072d, 0x7f04072e, 0x7f04072f, 0x7f040730, 0x7f040731 };

    public static final int TallyInputItem_tally_input_error_tip = 0;

    public static final int TallyInputItem_tally_input_hint = 1;

    public static final int TallyInputItem_tally_input_need_arrow = 2;

    public static final int TallyInputItem_tally_input_need_divider = 3;

    public static final int TallyInputItem_tally_input_right = 4;

    public static final int TallyInputItem_tally_input_sub_title = 5;

    public static final int TallyInputItem_tally_input_title = 6;
  }
}
