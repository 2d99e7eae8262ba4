package cn.obbenix.community;

public final class R {
  private R() {}

  public static final class attr {
    public static final int backgroundColor = 0x7f04006a;

    public static final int cornerRadius = 0x7f0401f5;

    public static final int coverScale = 0x7f04020a;

    private attr() {}
  }

  public static final class color {
    public static final int black = 0x7f06004b;

    public static final int purple_200 = 0x7f060401;

    public static final int purple_500 = 0x7f060402;

    public static final int purple_700 = 0x7f060403;

    public static final int teal_200 = 0x7f06041e;

    public static final int teal_700 = 0x7f06041f;

    public static final int white = 0x7f060474;

    private color() {}
  }

  public static final class drawable {
    public static final int animation_recording = 0x7f0800d0;

    public static final int bg_08a86d_r33 = 0x7f0800e9;

    public static final int bg_ffffff_r33 = 0x7f08016b;

    public static final int bg_gradient_fefefe_to_ffe1dd = 0x7f080180;

    public static final int bg_line_ffffff_r33 = 0x7f080186;

    public static final int bg_stroke_e5e6eb_r23 = 0x7f08019a;

    public static final int comment_more_ic_arrow_right = 0x7f080215;

    public static final int community_avatar_badge = 0x7f080229;

    public static final int community_feed_command_brg = 0x7f08022a;

    public static final int community_feed_share_brg = 0x7f08022b;

    public static final int community_ic_maozi = 0x7f08022c;

    public static final int community_ic_white_back = 0x7f08022d;

    public static final int community_post_voice_close = 0x7f08022e;

    public static final int community_post_voice_open = 0x7f08022f;

    public static final int community_type_bg = 0x7f080230;

    public static final int frame_1410148001 = 0x7f0802be;

    public static final int ic_achievement_logo = 0x7f0802dd;

    public static final int ic_arrow_right_color_c9cdd4 = 0x7f0802eb;

    public static final int ic_change_camera = 0x7f08030a;

    public static final int ic_close_community = 0x7f08033a;

    public static final int ic_comment_more_bg = 0x7f08033d;

    public static final int ic_community_add_pic = 0x7f080340;

    public static final int ic_community_browse = 0x7f080341;

    public static final int ic_community_chat = 0x7f080342;

    public static final int ic_community_comment_thumbup_like = 0x7f080343;

    public static final int ic_community_comment_unthumbup = 0x7f080344;

    public static final int ic_community_del_pic_full = 0x7f080345;

    public static final int ic_community_edit_info = 0x7f080346;

    public static final int ic_community_gender_man = 0x7f080347;

    public static final int ic_community_gender_woman = 0x7f080348;

    public static final int ic_community_man = 0x7f080349;

    public static final int ic_community_more_horizontal = 0x7f08034a;

    public static final int ic_community_play_voide_circle = 0x7f08034b;

    public static final int ic_community_project_2 = 0x7f08034c;

    public static final int ic_community_publish = 0x7f08034d;

    public static final int ic_community_publish_arrowforward = 0x7f08034e;

    public static final int ic_community_publish_tips = 0x7f08034f;

    public static final int ic_community_share = 0x7f080350;

    public static final int ic_community_sms = 0x7f080353;

    public static final int ic_community_subjectoftalkfill = 0x7f080354;

    public static final int ic_community_subjectoftalkfill_14 = 0x7f080355;

    public static final int ic_community_thumbup_like = 0x7f080356;

    public static final int ic_community_unthumbup = 0x7f080357;

    public static final int ic_community_wuman = 0x7f080358;

    public static final int ic_communtiy_frame_1410146874 = 0x7f08035b;

    public static final int ic_group_427318665 = 0x7f08037a;

    public static final int ic_launcher_background = 0x7f0803c2;

    public static final int ic_launcher_foreground = 0x7f0803c3;

    public static final int ic_no_follow_fans = 0x7f080469;

    public static final int ic_post_caution_fill = 0x7f080471;

    public static final int ic_publish_bottom_picture = 0x7f080476;

    public static final int ic_publish_bottom_picture_gray = 0x7f080477;

    public static final int ic_publish_bottom_video = 0x7f080478;

    public static final int ic_publish_bottom_video_gray = 0x7f080479;

    public static final int ic_publish_bottom_voice = 0x7f08047a;

    public static final int ic_publish_community_locationfill = 0x7f08047b;

    public static final int ic_publish_community_locationfill_select = 0x7f08047c;

    public static final int ic_publish_project_select = 0x7f08047e;

    public static final int ic_tool_update_text_tips = 0x7f0804b7;

    public static final int ic_video_play = 0x7f0804ce;

    public static final int ic_voice_type_icon = 0x7f0804d1;

    public static final int icon_community_voice = 0x7f0804e6;

    public static final int icon_post_caution_fill = 0x7f0804f9;

    public static final int seekbar_progress_drawable = 0x7f080715;

    public static final int selector_publish_bottom_picture = 0x7f080717;

    public static final int selector_publish_bottom_video = 0x7f080718;

    public static final int shape_0xa6000000_r4 = 0x7f08071c;

    public static final int shape_f16635_r50 = 0x7f08072e;

    public static final int shape_f3d1c5_r50 = 0x7f080730;

    public static final int shape_ffefed_r4 = 0x7f080732;

    public static final int shape_fff6e9_r4 = 0x7f080733;

    public static final int shape_fffff3e3_r4 = 0x7f080734;

    public static final int shape_icon_linear_commend = 0x7f08073e;

    public static final int shape_line_2dp = 0x7f080741;

    public static final int shape_seekbar_thumb = 0x7f08074d;

    public static final int shape_seekbar_thumb_big = 0x7f08074e;

    private drawable() {}
  }

  public static final class font {
    public static final int custom_font_dinaxz = 0x7f090000;

    public static final int num = 0x7f090002;

    private font() {}
  }

  public static final class id {
    public static final int activeBody = 0x7f0a0065;

    public static final int addVoiceLayout = 0x7f0a007b;

    public static final int addVoiceView = 0x7f0a007c;

    public static final int appBarLayout = 0x7f0a00a0;

    public static final int avatar = 0x7f0a00d6;

    public static final int avatarArea = 0x7f0a00d7;

    public static final int avatarView = 0x7f0a00d9;

    public static final int back = 0x7f0a00e6;

    public static final int backIv = 0x7f0a00e8;

    public static final int badge = 0x7f0a00f1;

    public static final int bgViewLayout = 0x7f0a0109;

    public static final int bottom = 0x7f0a0118;

    public static final int bottomLayout = 0x7f0a011f;

    public static final int centerCrop = 0x7f0a01c9;

    public static final int changeAvatarLayout = 0x7f0a01d6;

    public static final int chatTv = 0x7f0a01df;

    public static final int clBottom = 0x7f0a01f3;

    public static final int clBusiness = 0x7f0a01f4;

    public static final int clDelState = 0x7f0a01f5;

    public static final int clPic = 0x7f0a01fb;

    public static final int clProject = 0x7f0a01fc;

    public static final int clTop = 0x7f0a0208;

    public static final int clVideo = 0x7f0a020a;

    public static final int clView = 0x7f0a020b;

    public static final int closeLayout = 0x7f0a021f;

    public static final int commentBox = 0x7f0a0229;

    public static final int commentInputEt = 0x7f0a022a;

    public static final int community_coil_request = 0x7f0a022e;

    public static final int container = 0x7f0a0250;

    public static final int content = 0x7f0a0255;

    public static final int count = 0x7f0a0267;

    public static final int desc = 0x7f0a02ae;

    public static final int dividerView = 0x7f0a02e3;

    public static final int edSearch = 0x7f0a02ff;

    public static final int editContent = 0x7f0a0302;

    public static final int editWorkInfoEmotionalStateLayout = 0x7f0a0305;

    public static final int editWorkInfoGenderLayout = 0x7f0a0306;

    public static final int editWorkInfoIntroLayout = 0x7f0a0307;

    public static final int editWorkInfoIntroTip = 0x7f0a0308;

    public static final int editWorkInfoNickNameLayout = 0x7f0a0309;

    public static final int emotionalState = 0x7f0a0316;

    public static final int emotionalStateDividerView = 0x7f0a0317;

    public static final int emotionalStateTip = 0x7f0a0318;

    public static final int empty = 0x7f0a0319;

    public static final int emptyArea = 0x7f0a031a;

    public static final int emptyIcon = 0x7f0a031d;

    public static final int emptyImage = 0x7f0a031e;

    public static final int emptyLayout = 0x7f0a031f;

    public static final int emptyTv = 0x7f0a0322;

    public static final int endLayout = 0x7f0a032a;

    public static final int fansCountTv = 0x7f0a0396;

    public static final int fansLayout = 0x7f0a0397;

    public static final int filterArea = 0x7f0a03a3;

    public static final int filterView = 0x7f0a03a7;

    public static final int fitCenter = 0x7f0a03b6;

    public static final int followCountTv = 0x7f0a03d3;

    public static final int followLayout = 0x7f0a03d4;

    public static final int followOutLayout = 0x7f0a03d5;

    public static final int followTV = 0x7f0a03d6;

    public static final int followTv = 0x7f0a03d7;

    public static final int frPlayVoice = 0x7f0a03e3;

    public static final int genderDividerView = 0x7f0a03fc;

    public static final int genderTip = 0x7f0a03fd;

    public static final int genderTv = 0x7f0a03fe;

    public static final int head = 0x7f0a042d;

    public static final int hideView = 0x7f0a0437;

    public static final int hint = 0x7f0a043b;

    public static final int icBottomPicture = 0x7f0a0456;

    public static final int icBottomVideo = 0x7f0a0457;

    public static final int icBottomVoice = 0x7f0a0458;

    public static final int iconLike = 0x7f0a045e;

    public static final int icon_like = 0x7f0a0462;

    public static final int image = 0x7f0a0469;

    public static final int imageLogo = 0x7f0a046f;

    public static final int img_empty = 0x7f0a048a;

    public static final int indicator = 0x7f0a04a9;

    public static final int infoLayout = 0x7f0a04b0;

    public static final int inputIntro = 0x7f0a04c1;

    public static final int inputIntroCountTv = 0x7f0a04c2;

    public static final int inputIntroLayout = 0x7f0a04c3;

    public static final int inputNickName = 0x7f0a04c7;

    public static final int inputNickNameLayout = 0x7f0a04c8;

    public static final int intro = 0x7f0a04d2;

    public static final int introDividerView = 0x7f0a04d3;

    public static final int introTv = 0x7f0a04d4;

    public static final int ivBack = 0x7f0a04ff;

    public static final int ivBrowse = 0x7f0a0501;

    public static final int ivClose = 0x7f0a050b;

    public static final int ivCloseAddress = 0x7f0a050c;

    public static final int ivCloseProject = 0x7f0a050e;

    public static final int ivCloseVoice = 0x7f0a050f;

    public static final int ivCover = 0x7f0a0511;

    public static final int ivDel = 0x7f0a0513;

    public static final int ivDiy = 0x7f0a0515;

    public static final int ivFinish = 0x7f0a051c;

    public static final int ivHead = 0x7f0a051f;

    public static final int ivIcon = 0x7f0a0520;

    public static final int ivImage = 0x7f0a0521;

    public static final int ivImg = 0x7f0a0523;

    public static final int ivLike = 0x7f0a0527;

    public static final int ivLocation = 0x7f0a0528;

    public static final int ivMore = 0x7f0a052f;

    public static final int ivMute = 0x7f0a0530;

    public static final int ivMz = 0x7f0a0532;

    public static final int ivPic = 0x7f0a053a;

    public static final int ivPlay = 0x7f0a053d;

    public static final int ivSex = 0x7f0a0555;

    public static final int ivTopic = 0x7f0a0561;

    public static final int ivUpdateUserName = 0x7f0a0564;

    public static final int ivVideo = 0x7f0a0565;

    public static final int ivVoice = 0x7f0a0566;

    public static final int iv_close = 0x7f0a056f;

    public static final int iv_selected = 0x7f0a0584;

    public static final int likeLottie = 0x7f0a05ef;

    public static final int line = 0x7f0a05f2;

    public static final int lineView = 0x7f0a05f8;

    public static final int llAddress = 0x7f0a0611;

    public static final int llBottom = 0x7f0a0616;

    public static final int llBottomAction = 0x7f0a0617;

    public static final int llComment = 0x7f0a061a;

    public static final int llExpandable = 0x7f0a061d;

    public static final int llGuide = 0x7f0a0621;

    public static final int llLayout = 0x7f0a0623;

    public static final int llLike = 0x7f0a0624;

    public static final int llLocationStatus = 0x7f0a0625;

    public static final int llOperate = 0x7f0a062b;

    public static final int llPlayVoice = 0x7f0a062e;

    public static final int llPostStatus = 0x7f0a0630;

    public static final int llResetOrSureBt = 0x7f0a0632;

    public static final int llRoot = 0x7f0a0633;

    public static final int llRootView = 0x7f0a0634;

    public static final int llShare = 0x7f0a0635;

    public static final int llTop = 0x7f0a063b;

    public static final int llTopicTitle = 0x7f0a063c;

    public static final int llVoice = 0x7f0a063f;

    public static final int magicIndicator = 0x7f0a0669;

    public static final int main = 0x7f0a066d;

    public static final int makeSureBt = 0x7f0a0672;

    public static final int maskView = 0x7f0a067d;

    public static final int more_count = 0x7f0a06ce;

    public static final int nickName = 0x7f0a073f;

    public static final int nickNameDividerView = 0x7f0a0740;

    public static final int nickNameTip = 0x7f0a0741;

    public static final int operationBtnLayout = 0x7f0a077b;

    public static final int pager = 0x7f0a0795;

    public static final int picView = 0x7f0a07c5;

    public static final int praiseCountTv = 0x7f0a07d0;

    public static final int praiseLayout = 0x7f0a07d1;

    public static final int projectNameTv = 0x7f0a07fb;

    public static final int rVideo = 0x7f0a0823;

    public static final int recycleTopic = 0x7f0a084c;

    public static final int recycleUserTopic = 0x7f0a084d;

    public static final int recycler = 0x7f0a084e;

    public static final int recyclerProject = 0x7f0a084f;

    public static final int recyclerView = 0x7f0a0850;

    public static final int resetBt = 0x7f0a0877;

    public static final int rightView = 0x7f0a08ab;

    public static final int rootView = 0x7f0a08c4;

    public static final int rvPic4 = 0x7f0a08ce;

    public static final int scrollView = 0x7f0a08f6;

    public static final int searchTv = 0x7f0a08fd;

    public static final int seek_bar = 0x7f0a090c;

    public static final int shortVideo = 0x7f0a095d;

    public static final int smartRefreshLayout = 0x7f0a0972;

    public static final int statusBarView = 0x7f0a09ad;

    public static final int subRecycler = 0x7f0a09bb;

    public static final int submit = 0x7f0a09c6;

    public static final int tagFlowLayout = 0x7f0a09f3;

    public static final int tagTv = 0x7f0a09f6;

    public static final int textureView = 0x7f0a0a5e;

    public static final int tipTv = 0x7f0a0a6f;

    public static final int tips = 0x7f0a0a72;

    public static final int title = 0x7f0a0a76;

    public static final int titleAvatar = 0x7f0a0a77;

    public static final int titleBar = 0x7f0a0a78;

    public static final int titleDividerView = 0x7f0a0a7a;

    public static final int titleLayout = 0x7f0a0a7c;

    public static final int titleName = 0x7f0a0a7d;

    public static final int titleView = 0x7f0a0a81;

    public static final int toPublish = 0x7f0a0a8d;

    public static final int toPublishTips = 0x7f0a0a8e;

    public static final int topLayout = 0x7f0a0aa0;

    public static final int topView = 0x7f0a0aa6;

    public static final int topicBrowse = 0x7f0a0aab;

    public static final int topicImageView = 0x7f0a0aac;

    public static final int topicNameTv = 0x7f0a0aad;

    public static final int topicTitleBox = 0x7f0a0aae;

    public static final int tv = 0x7f0a0ac5;

    public static final int tvAddress = 0x7f0a0ace;

    public static final int tvAddressName = 0x7f0a0acf;

    public static final int tvBrowseCount = 0x7f0a0ae1;

    public static final int tvCancel = 0x7f0a0ae5;

    public static final int tvCommentCount = 0x7f0a0aef;

    public static final int tvConfirm = 0x7f0a0af1;

    public static final int tvContent = 0x7f0a0af4;

    public static final int tvContent2 = 0x7f0a0af5;

    public static final int tvDate = 0x7f0a0af7;

    public static final int tvDesc = 0x7f0a0af9;

    public static final int tvDismiss = 0x7f0a0aff;

    public static final int tvEdit = 0x7f0a0b04;

    public static final int tvExpand = 0x7f0a0b0e;

    public static final int tvFollow = 0x7f0a0b10;

    public static final int tvGoSetting = 0x7f0a0b11;

    public static final int tvImgCount = 0x7f0a0b17;

    public static final int tvIndicator = 0x7f0a0b1c;

    public static final int tvIntroText = 0x7f0a0b1d;

    public static final int tvLab = 0x7f0a0b24;

    public static final int tvLikeCount = 0x7f0a0b28;

    public static final int tvLocation = 0x7f0a0b2c;

    public static final int tvMessageCount = 0x7f0a0b35;

    public static final int tvName = 0x7f0a0b3b;

    public static final int tvNickName = 0x7f0a0b41;

    public static final int tvNum = 0x7f0a0b46;

    public static final int tvProjectName = 0x7f0a0b5e;

    public static final int tvPublish = 0x7f0a0b60;

    public static final int tvPublishDate = 0x7f0a0b61;

    public static final int tvReason = 0x7f0a0b66;

    public static final int tvRemove = 0x7f0a0b6f;

    public static final int tvSave = 0x7f0a0b7d;

    public static final int tvSend = 0x7f0a0b83;

    public static final int tvShare = 0x7f0a0b86;

    public static final int tvShareCount = 0x7f0a0b87;

    public static final int tvStatusIcon = 0x7f0a0b93;

    public static final int tvSubTitle = 0x7f0a0b94;

    public static final int tvTag = 0x7f0a0b98;

    public static final int tvTeamName = 0x7f0a0b9c;

    public static final int tvTitle = 0x7f0a0ba8;

    public static final int tvTopicName = 0x7f0a0bad;

    public static final int tvUserInfo = 0x7f0a0bb5;

    public static final int tvUserName = 0x7f0a0bb6;

    public static final int tv_title = 0x7f0a0bfe;

    public static final int txt = 0x7f0a0c08;

    public static final int userHeadView = 0x7f0a0c28;

    public static final int userInfoLayout = 0x7f0a0c2a;

    public static final int userNameInfoLayout = 0x7f0a0c2d;

    public static final int videoExpandable = 0x7f0a0c39;

    public static final int videoView = 0x7f0a0c3c;

    public static final int viewPager = 0x7f0a0c4c;

    public static final int viewPager2 = 0x7f0a0c4d;

    public static final int view_pager2 = 0x7f0a0c5e;

    public static final int voiceArea = 0x7f0a0c73;

    public static final int voiceDuration = 0x7f0a0c75;

    public static final int voiceLayout = 0x7f0a0c76;

    public static final int voicePlayer = 0x7f0a0c78;

    private id() {}
  }

  public static final class layout {
    public static final int activity_communtiy_user_home_page = 0x7f0d0030;

    public static final int activity_edit_content_info = 0x7f0d0036;

    public static final int activity_edit_work_info_v2 = 0x7f0d0038;

    public static final int activity_post_follow_list = 0x7f0d005d;

    public static final int activity_publish_community = 0x7f0d0060;

    public static final int activity_topic_community = 0x7f0d0076;

    public static final int activity_video_list = 0x7f0d0078;

    public static final int activity_video_preview = 0x7f0d007a;

    public static final int community_activity_community_detail = 0x7f0d009e;

    public static final int community_activity_community_message_center = 0x7f0d009f;

    public static final int community_bottom_sheet_view = 0x7f0d00a0;

    public static final int community_fragment_coummunity_message = 0x7f0d00a1;

    public static final int community_item_comment = 0x7f0d00a2;

    public static final int community_item_comment_header = 0x7f0d00a3;

    public static final int community_item_community_comment = 0x7f0d00a4;

    public static final int community_item_community_comment_empty = 0x7f0d00a5;

    public static final int community_item_community_message = 0x7f0d00a6;

    public static final int community_item_follow_empty = 0x7f0d00a7;

    public static final int community_message_empty_view = 0x7f0d00a8;

    public static final int community_view_community_type_icon = 0x7f0d00aa;

    public static final int dialog_achievement = 0x7f0d00c1;

    public static final int dialog_comment = 0x7f0d00d1;

    public static final int dialog_comment_detail = 0x7f0d00d2;

    public static final int dialog_community_guidance = 0x7f0d00d6;

    public static final int dialog_community_guidance_tips1 = 0x7f0d00d7;

    public static final int dialog_communtiy_guidance_item = 0x7f0d00d8;

    public static final int dialog_guidance_userinfo = 0x7f0d00e9;

    public static final int dialog_post_comment_input = 0x7f0d00fd;

    public static final int dialog_remove_comment = 0x7f0d0105;

    public static final int dialog_request_permission = 0x7f0d0106;

    public static final int dialog_workspace = 0x7f0d011f;

    public static final int fragment_achievement = 0x7f0d0135;

    public static final int fragment_achievement_card = 0x7f0d0136;

    public static final int fragment_community_home_list = 0x7f0d013d;

    public static final int fragment_community_list = 0x7f0d013e;

    public static final int fragment_post_follow_list = 0x7f0d014e;

    public static final int item_community_detail = 0x7f0d018a;

    public static final int item_community_list = 0x7f0d018b;

    public static final int item_communtiy_image = 0x7f0d018c;

    public static final int item_hot_sport = 0x7f0d01a8;

    public static final int item_image = 0x7f0d01aa;

    public static final int item_post_follow = 0x7f0d01ce;

    public static final int item_post_follow_empty = 0x7f0d01cf;

    public static final int item_recommend_topics = 0x7f0d01d9;

    public static final int item_topic_custom = 0x7f0d01f6;

    public static final int item_topic_list = 0x7f0d01f7;

    public static final int item_user_achievement = 0x7f0d01fc;

    public static final int item_video = 0x7f0d0203;

    public static final int item_workspace = 0x7f0d0210;

    public static final int layout_comment_more = 0x7f0d0240;

    public static final int layout_topic_post_header = 0x7f0d0272;

    public static final int layout_video = 0x7f0d0273;

    public static final int post_feed_layout_video = 0x7f0d0346;

    public static final int view_community_tab = 0x7f0d0403;

    public static final int view_community_tag = 0x7f0d0404;

    public static final int view_expandable_text_view = 0x7f0d0406;

    public static final int view_short_view = 0x7f0d040e;

    public static final int view_shrot_video_scene = 0x7f0d040f;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_community_user_page_top = 0x7f100054;

    public static final int ic_launcher = 0x7f10005f;

    public static final int ic_launcher_round = 0x7f100063;

    public static final int ic_test = 0x7f10006a;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f130028;

    public static final int publish_content_tips = 0x7f13026e;

    public static final int publish_post_text = 0x7f13026f;

    private string() {}
  }

  public static final class style {
    public static final int EditWorkInfoNickNameLayoutStyle = 0x7f140152;

    public static final int EditWorkInfoNickNameStyle = 0x7f140153;

    public static final int EditWorkInfoNickNameTipStyle = 0x7f140154;

    public static final int Theme_Worker_place = 0x7f14031c;

    private style() {}
  }

  public static final class styleable {
    public static final int LabTextView_backgroundColor = 0;

    public static final int LabTextView_cornerRadius = 1;

    public static final int PostFeedVideoView_coverScale = 0;

    public static final int[] LabTextView = {
      0x7f04006a, 0x7f0401f5
    };

    public static final int[] PostFeedVideoView = {
      0x7f04020a
    };

    private styleable() {}
  }
}
