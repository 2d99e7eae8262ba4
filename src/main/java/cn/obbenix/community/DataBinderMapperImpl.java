package cn.obbenix.community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.community.databinding.ActivityCommuntiyUserHomePageBindingImpl;
import cn.obbenix.community.databinding.ActivityEditContentInfoBindingImpl;
import cn.obbenix.community.databinding.ActivityEditWorkInfoV2BindingImpl;
import cn.obbenix.community.databinding.ActivityPostFollowListBindingImpl;
import cn.obbenix.community.databinding.ActivityPublishCommunityBindingImpl;
import cn.obbenix.community.databinding.ActivityTopicCommunityBindingImpl;
import cn.obbenix.community.databinding.ActivityVideoListBindingImpl;
import cn.obbenix.community.databinding.ActivityVideoPreviewBindingImpl;
import cn.obbenix.community.databinding.CommunityActivityCommunityDetailBindingImpl;
import cn.obbenix.community.databinding.CommunityActivityCommunityMessageCenterBindingImpl;
import cn.obbenix.community.databinding.CommunityBottomSheetViewBindingImpl;
import cn.obbenix.community.databinding.CommunityFragmentCoummunityMessageBindingImpl;
import cn.obbenix.community.databinding.CommunityItemCommentBindingImpl;
import cn.obbenix.community.databinding.CommunityItemCommentHeaderBindingImpl;
import cn.obbenix.community.databinding.CommunityItemCommunityCommentBindingImpl;
import cn.obbenix.community.databinding.CommunityItemCommunityCommentEmptyBindingImpl;
import cn.obbenix.community.databinding.CommunityItemCommunityMessageBindingImpl;
import cn.obbenix.community.databinding.CommunityItemFollowEmptyBindingImpl;
import cn.obbenix.community.databinding.CommunityMessageEmptyViewBindingImpl;
import cn.obbenix.community.databinding.CommunityViewCommunityTypeIconBindingImpl;
import cn.obbenix.community.databinding.DialogAchievementBindingImpl;
import cn.obbenix.community.databinding.DialogCommentBindingImpl;
import cn.obbenix.community.databinding.DialogCommentDetailBindingImpl;
import cn.obbenix.community.databinding.DialogCommunityGuidanceBindingImpl;
import cn.obbenix.community.databinding.DialogCommuntiyGuidanceItemBindingImpl;
import cn.obbenix.community.databinding.DialogGuidanceUserinfoBindingImpl;
import cn.obbenix.community.databinding.DialogPostCommentInputBindingImpl;
import cn.obbenix.community.databinding.DialogRemoveCommentBindingImpl;
import cn.obbenix.community.databinding.DialogRequestPermissionBindingImpl;
import cn.obbenix.community.databinding.DialogWorkspaceBindingImpl;
import cn.obbenix.community.databinding.FragmentAchievementBindingImpl;
import cn.obbenix.community.databinding.FragmentAchievementCardBindingImpl;
import cn.obbenix.community.databinding.FragmentCommunityHomeListBindingImpl;
import cn.obbenix.community.databinding.FragmentCommunityListBindingImpl;
import cn.obbenix.community.databinding.FragmentPostFollowListBindingImpl;
import cn.obbenix.community.databinding.ItemCommunityDetailBindingImpl;
import cn.obbenix.community.databinding.ItemCommunityListBindingImpl;
import cn.obbenix.community.databinding.ItemHotSportBindingImpl;
import cn.obbenix.community.databinding.ItemImageBindingImpl;
import cn.obbenix.community.databinding.ItemPostFollowBindingImpl;
import cn.obbenix.community.databinding.ItemPostFollowEmptyBindingImpl;
import cn.obbenix.community.databinding.ItemRecommendTopicsBindingImpl;
import cn.obbenix.community.databinding.ItemTopicCustomBindingImpl;
import cn.obbenix.community.databinding.ItemTopicListBindingImpl;
import cn.obbenix.community.databinding.ItemUserAchievementBindingImpl;
import cn.obbenix.community.databinding.ItemVideoBindingImpl;
import cn.obbenix.community.databinding.ItemWorkspaceBindingImpl;
import cn.obbenix.community.databinding.LayoutCommentMoreBindingImpl;
import cn.obbenix.community.databinding.LayoutTopicPostHeaderBindingImpl;
import cn.obbenix.community.databinding.LayoutVideoBindingImpl;
import cn.obbenix.community.databinding.PostFeedLayoutVideoBindingImpl;
import cn.obbenix.community.databinding.ViewCommunityTabBindingImpl;
import cn.obbenix.community.databinding.ViewCommunityTagBindingImpl;
import cn.obbenix.community.databinding.ViewExpandableTextViewBindingImpl;
import cn.obbenix.community.databinding.ViewShortViewBindingImpl;
import cn.obbenix.community.databinding.ViewShrotVideoSceneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes, and hands back the binder
 * mappers of the modules it depends on. A layout it does not own gets null from getDataBinder
 * rather than an exception. A layout it does own must have a root view whose tag matches exactly,
 * or creation fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids are dense, positive and unique, running from 1 to 56 in the same order as the
   * imports. Zero is kept free because the lookup below returns 0 for a missing key. The group
   * split in getDataBinder also relies on this numbering: ids 1 to 50 are handled by group one and
   * 51 to 56 by group two. Adding a layout means adding a constant here, a put in the static
   * block, a case in the group method that matches the id, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCOMMUNTIYUSERHOMEPAGE = 1;

  private static final int LAYOUT_ACTIVITYEDITCONTENTINFO = 2;

  private static final int LAYOUT_ACTIVITYEDITWORKINFOV2 = 3;

  private static final int LAYOUT_ACTIVITYPOSTFOLLOWLIST = 4;

  private static final int LAYOUT_ACTIVITYPUBLISHCOMMUNITY = 5;

  private static final int LAYOUT_ACTIVITYTOPICCOMMUNITY = 6;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 7;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 8;

  private static final int LAYOUT_COMMUNITYACTIVITYCOMMUNITYDETAIL = 9;

  private static final int LAYOUT_COMMUNITYACTIVITYCOMMUNITYMESSAGECENTER = 10;

  private static final int LAYOUT_COMMUNITYBOTTOMSHEETVIEW = 11;

  private static final int LAYOUT_COMMUNITYFRAGMENTCOUMMUNITYMESSAGE = 12;

  private static final int LAYOUT_COMMUNITYITEMCOMMENT = 13;

  private static final int LAYOUT_COMMUNITYITEMCOMMENTHEADER = 14;

  private static final int LAYOUT_COMMUNITYITEMCOMMUNITYCOMMENT = 15;

  private static final int LAYOUT_COMMUNITYITEMCOMMUNITYCOMMENTEMPTY = 16;

  private static final int LAYOUT_COMMUNITYITEMCOMMUNITYMESSAGE = 17;

  private static final int LAYOUT_COMMUNITYITEMFOLLOWEMPTY = 18;

  private static final int LAYOUT_COMMUNITYMESSAGEEMPTYVIEW = 19;

  private static final int LAYOUT_COMMUNITYVIEWCOMMUNITYTYPEICON = 20;

  private static final int LAYOUT_DIALOGACHIEVEMENT = 21;

  private static final int LAYOUT_DIALOGCOMMENT = 22;

  private static final int LAYOUT_DIALOGCOMMENTDETAIL = 23;

  private static final int LAYOUT_DIALOGCOMMUNITYGUIDANCE = 24;

  private static final int LAYOUT_DIALOGCOMMUNTIYGUIDANCEITEM = 25;

  private static final int LAYOUT_DIALOGGUIDANCEUSERINFO = 26;

  private static final int LAYOUT_DIALOGPOSTCOMMENTINPUT = 27;

  private static final int LAYOUT_DIALOGREMOVECOMMENT = 28;

  private static final int LAYOUT_DIALOGREQUESTPERMISSION = 29;

  private static final int LAYOUT_DIALOGWORKSPACE = 30;

  private static final int LAYOUT_FRAGMENTACHIEVEMENT = 31;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTCARD = 32;

  private static final int LAYOUT_FRAGMENTCOMMUNITYHOMELIST = 33;

  private static final int LAYOUT_FRAGMENTCOMMUNITYLIST = 34;

  private static final int LAYOUT_FRAGMENTPOSTFOLLOWLIST = 35;

  private static final int LAYOUT_ITEMCOMMUNITYDETAIL = 36;

  private static final int LAYOUT_ITEMCOMMUNITYLIST = 37;

  private static final int LAYOUT_ITEMHOTSPORT = 38;

  private static final int LAYOUT_ITEMIMAGE = 39;

  private static final int LAYOUT_ITEMPOSTFOLLOW = 40;

  private static final int LAYOUT_ITEMPOSTFOLLOWEMPTY = 41;

  private static final int LAYOUT_ITEMRECOMMENDTOPICS = 42;

  private static final int LAYOUT_ITEMTOPICCUSTOM = 43;

  private static final int LAYOUT_ITEMTOPICLIST = 44;

  private static final int LAYOUT_ITEMUSERACHIEVEMENT = 45;

  private static final int LAYOUT_ITEMVIDEO = 46;

  private static final int LAYOUT_ITEMWORKSPACE = 47;

  private static final int LAYOUT_LAYOUTCOMMENTMORE = 48;

  private static final int LAYOUT_LAYOUTTOPICPOSTHEADER = 49;

  private static final int LAYOUT_LAYOUTVIDEO = 50;

  private static final int LAYOUT_POSTFEEDLAYOUTVIDEO = 51;

  private static final int LAYOUT_VIEWCOMMUNITYTAB = 52;

  private static final int LAYOUT_VIEWCOMMUNITYTAG = 53;

  private static final int LAYOUT_VIEWEXPANDABLETEXTVIEW = 54;

  private static final int LAYOUT_VIEWSHORTVIEW = 55;

  private static final int LAYOUT_VIEWSHROTVIDEOSCENE = 56;

  /**
   * Keyed by R.layout resource ids, which are arbitrary ints, and valued by the dense local ids
   * above. The 56 matches the number of puts but is only an initial capacity. Each resource id
   * must be put once, because a second put with the same key would replace the first mapping.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // All 56 entries are filled while the class initializes, so the table is complete before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_communtiy_user_home_page, LAYOUT_ACTIVITYCOMMUNTIYUSERHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_content_info, LAYOUT_ACTIVITYEDITCONTENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_work_info_v2, LAYOUT_ACTIVITYEDITWORKINFOV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_follow_list, LAYOUT_ACTIVITYPOSTFOLLOWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_community, LAYOUT_ACTIVITYPUBLISHCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_community, LAYOUT_ACTIVITYTOPICCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_community_detail, LAYOUT_COMMUNITYACTIVITYCOMMUNITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_activity_community_message_center, LAYOUT_COMMUNITYACTIVITYCOMMUNITYMESSAGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_bottom_sheet_view, LAYOUT_COMMUNITYBOTTOMSHEETVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment_coummunity_message, LAYOUT_COMMUNITYFRAGMENTCOUMMUNITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_comment, LAYOUT_COMMUNITYITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_comment_header, LAYOUT_COMMUNITYITEMCOMMENTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_community_comment, LAYOUT_COMMUNITYITEMCOMMUNITYCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_community_comment_empty, LAYOUT_COMMUNITYITEMCOMMUNITYCOMMENTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_community_message, LAYOUT_COMMUNITYITEMCOMMUNITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_item_follow_empty, LAYOUT_COMMUNITYITEMFOLLOWEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_message_empty_view, LAYOUT_COMMUNITYMESSAGEEMPTYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_view_community_type_icon, LAYOUT_COMMUNITYVIEWCOMMUNITYTYPEICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achievement, LAYOUT_DIALOGACHIEVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_detail, LAYOUT_DIALOGCOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_community_guidance, LAYOUT_DIALOGCOMMUNITYGUIDANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_communtiy_guidance_item, LAYOUT_DIALOGCOMMUNTIYGUIDANCEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guidance_userinfo, LAYOUT_DIALOGGUIDANCEUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_comment_input, LAYOUT_DIALOGPOSTCOMMENTINPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_comment, LAYOUT_DIALOGREMOVECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_permission, LAYOUT_DIALOGREQUESTPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_workspace, LAYOUT_DIALOGWORKSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement, LAYOUT_FRAGMENTACHIEVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement_card, LAYOUT_FRAGMENTACHIEVEMENTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_home_list, LAYOUT_FRAGMENTCOMMUNITYHOMELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_list, LAYOUT_FRAGMENTCOMMUNITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_follow_list, LAYOUT_FRAGMENTPOSTFOLLOWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail, LAYOUT_ITEMCOMMUNITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_list, LAYOUT_ITEMCOMMUNITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_sport, LAYOUT_ITEMHOTSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_follow, LAYOUT_ITEMPOSTFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_follow_empty, LAYOUT_ITEMPOSTFOLLOWEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_topics, LAYOUT_ITEMRECOMMENDTOPICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_custom, LAYOUT_ITEMTOPICCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, LAYOUT_ITEMTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_achievement, LAYOUT_ITEMUSERACHIEVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workspace, LAYOUT_ITEMWORKSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_more, LAYOUT_LAYOUTCOMMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topic_post_header, LAYOUT_LAYOUTTOPICPOSTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video, LAYOUT_LAYOUTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_feed_layout_video, LAYOUT_POSTFEEDLAYOUTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_community_tab, LAYOUT_VIEWCOMMUNITYTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_community_tag, LAYOUT_VIEWCOMMUNITYTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_text_view, LAYOUT_VIEWEXPANDABLETEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_short_view, LAYOUT_VIEWSHORTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_shrot_video_scene, LAYOUT_VIEWSHROTVIDEOSCENE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. Any resource id not registered below
    // therefore fails the > 0 test, and the method ends in return null. It does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a layout this mapper owns is a hard failure, raised before any per-layout
      // check. A wrong but non-null tag is rejected later, inside the group methods, with an
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example of the grouping: localized id 50 gives (50 - 1) / 50 = 0, so
      // LAYOUT_LAYOUTVIDEO goes to group one. Id 51 gives 50 / 50 = 1, so
      // LAYOUT_POSTFEEDLAYOUTVIDEO goes to group two. With ids running only up to 56, methodIndex
      // is only ever 0 or 1.
      if(methodIndex == 0) {
        return getDataBinderGroupOne(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return getDataBinderGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Covers both layouts that are missing from INTERNAL_LAYOUT_ID_LOOKUP and a methodIndex with
    // no group method.
    return null;
  }

  /**
   * Handles local ids 1 to 50 only. The caller has already checked that the tag is non-null. Each
   * case either returns a new binding or throws; it never falls through to the next case.
   */
  public final ViewDataBinding getDataBinderGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMUNTIYUSERHOMEPAGE: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match instead of throwing from a cast. The tag must equal this string exactly,
          // including the "layout/" prefix and the "_0" suffix.
          if("layout/activity_communtiy_user_home_page_0".equals(tag)) {
            return new ActivityCommuntiyUserHomePageBindingImpl(component, view);
          }
          // Unlike an unknown layout, a known layout with a mismatched tag is not answered with
          // null. The message carries the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_communtiy_user_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCONTENTINFO: {
          if("layout/activity_edit_content_info_0".equals(tag)) {
            return new ActivityEditContentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_content_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWORKINFOV2: {
          if("layout/activity_edit_work_info_v2_0".equals(tag)) {
            return new ActivityEditWorkInfoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_work_info_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTFOLLOWLIST: {
          if("layout/activity_post_follow_list_0".equals(tag)) {
            return new ActivityPostFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHCOMMUNITY: {
          if("layout/activity_publish_community_0".equals(tag)) {
            return new ActivityPublishCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICCOMMUNITY: {
          if("layout/activity_topic_community_0".equals(tag)) {
            return new ActivityTopicCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
          if("layout/activity_video_preview_0".equals(tag)) {
            return new ActivityVideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYCOMMUNITYDETAIL: {
          if("layout/community_activity_community_detail_0".equals(tag)) {
            return new CommunityActivityCommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_community_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYACTIVITYCOMMUNITYMESSAGECENTER: {
          if("layout/community_activity_community_message_center_0".equals(tag)) {
            return new CommunityActivityCommunityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_activity_community_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYBOTTOMSHEETVIEW: {
          if("layout/community_bottom_sheet_view_0".equals(tag)) {
            return new CommunityBottomSheetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_bottom_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYFRAGMENTCOUMMUNITYMESSAGE: {
          if("layout/community_fragment_coummunity_message_0".equals(tag)) {
            return new CommunityFragmentCoummunityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_fragment_coummunity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYITEMCOMMENT: {
          if("layout/community_item_comment_0".equals(tag)) {
            return new CommunityItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYITEMCOMMENTHEADER: {
          if("layout/community_item_comment_header_0".equals(tag)) {
            return new CommunityItemCommentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_comment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYITEMCOMMUNITYCOMMENT: {
          if("layout/community_item_community_comment_0".equals(tag)) {
            return new CommunityItemCommunityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_community_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYITEMCOMMUNITYCOMMENTEMPTY: {
          if("layout/community_item_community_comment_empty_0".equals(tag)) {
            return new CommunityItemCommunityCommentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_community_comment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYITEMCOMMUNITYMESSAGE: {
          if("layout/community_item_community_message_0".equals(tag)) {
            return new CommunityItemCommunityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_community_message is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYITEMFOLLOWEMPTY: {
          if("layout/community_item_follow_empty_0".equals(tag)) {
            return new CommunityItemFollowEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_item_follow_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYMESSAGEEMPTYVIEW: {
          if("layout/community_message_empty_view_0".equals(tag)) {
            return new CommunityMessageEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_message_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYVIEWCOMMUNITYTYPEICON: {
          if("layout/community_view_community_type_icon_0".equals(tag)) {
            return new CommunityViewCommunityTypeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_view_community_type_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACHIEVEMENT: {
          if("layout/dialog_achievement_0".equals(tag)) {
            return new DialogAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENT: {
          if("layout/dialog_comment_0".equals(tag)) {
            return new DialogCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTDETAIL: {
          if("layout/dialog_comment_detail_0".equals(tag)) {
            return new DialogCommentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNITYGUIDANCE: {
          if("layout/dialog_community_guidance_0".equals(tag)) {
            return new DialogCommunityGuidanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_community_guidance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMUNTIYGUIDANCEITEM: {
          if("layout/dialog_communtiy_guidance_item_0".equals(tag)) {
            return new DialogCommuntiyGuidanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_communtiy_guidance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDANCEUSERINFO: {
          if("layout/dialog_guidance_userinfo_0".equals(tag)) {
            return new DialogGuidanceUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guidance_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTCOMMENTINPUT: {
          if("layout/dialog_post_comment_input_0".equals(tag)) {
            return new DialogPostCommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_post_comment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVECOMMENT: {
          if("layout/dialog_remove_comment_0".equals(tag)) {
            return new DialogRemoveCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTPERMISSION: {
          if("layout/dialog_request_permission_0".equals(tag)) {
            return new DialogRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORKSPACE: {
          if("layout/dialog_workspace_0".equals(tag)) {
            return new DialogWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_workspace is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEMENT: {
          if("layout/fragment_achievement_0".equals(tag)) {
            return new FragmentAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEMENTCARD: {
          if("layout/fragment_achievement_card_0".equals(tag)) {
            return new FragmentAchievementCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievement_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYHOMELIST: {
          if("layout/fragment_community_home_list_0".equals(tag)) {
            return new FragmentCommunityHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYLIST: {
          if("layout/fragment_community_list_0".equals(tag)) {
            return new FragmentCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTFOLLOWLIST: {
          if("layout/fragment_post_follow_list_0".equals(tag)) {
            return new FragmentPostFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYDETAIL: {
          if("layout/item_community_detail_0".equals(tag)) {
            return new ItemCommunityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYLIST: {
          if("layout/item_community_list_0".equals(tag)) {
            return new ItemCommunityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSPORT: {
          if("layout/item_hot_sport_0".equals(tag)) {
            return new ItemHotSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTFOLLOW: {
          if("layout/item_post_follow_0".equals(tag)) {
            return new ItemPostFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTFOLLOWEMPTY: {
          if("layout/item_post_follow_empty_0".equals(tag)) {
            return new ItemPostFollowEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_follow_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTOPICS: {
          if("layout/item_recommend_topics_0".equals(tag)) {
            return new ItemRecommendTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICCUSTOM: {
          if("layout/item_topic_custom_0".equals(tag)) {
            return new ItemTopicCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLIST: {
          if("layout/item_topic_list_0".equals(tag)) {
            return new ItemTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERACHIEVEMENT: {
          if("layout/item_user_achievement_0".equals(tag)) {
            return new ItemUserAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKSPACE: {
          if("layout/item_workspace_0".equals(tag)) {
            return new ItemWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workspace is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENTMORE: {
          if("layout/layout_comment_more_0".equals(tag)) {
            return new LayoutCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPICPOSTHEADER: {
          if("layout/layout_topic_post_header_0".equals(tag)) {
            return new LayoutTopicPostHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic_post_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEO: {
          if("layout/layout_video_0".equals(tag)) {
            return new LayoutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
        }
      }
    // Reached only when the id has no case in this method, for example an id from 51 to 56 passed
    // in directly.
    return null;
  }

  /**
   * Handles local ids 51 to 56, which is the second group of 50 in the split computed by
   * getDataBinder. Same contract as group one: it returns a binding on an exact tag match and
   * throws on a mismatch.
   */
  public final ViewDataBinding getDataBinderGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        case  LAYOUT_POSTFEEDLAYOUTVIDEO: {
          if("layout/post_feed_layout_video_0".equals(tag)) {
            return new PostFeedLayoutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_feed_layout_video is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYTAB: {
          if("layout/view_community_tab_0".equals(tag)) {
            return new ViewCommunityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYTAG: {
          if("layout/view_community_tag_0".equals(tag)) {
            return new ViewCommunityTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_tag is invalid. Received: " + tag);
        }
        // The case labels here must stay in the 51 to 56 range. A layout whose local id falls in
        // group one but is placed in this switch would never be reached.
        case  LAYOUT_VIEWEXPANDABLETEXTVIEW: {
          if("layout/view_expandable_text_view_0".equals(tag)) {
            return new ViewExpandableTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHORTVIEW: {
          if("layout/view_short_view_0".equals(tag)) {
            return new ViewShortViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_short_view is invalid. Received: " + tag);
        }
        // LAYOUT_VIEWSHROTVIDEOSCENE is 56, the highest local id, and it matches the capacity of
        // 56 given to both lookup tables.
        case  LAYOUT_VIEWSHROTVIDEOSCENE: {
          if("layout/view_shrot_video_scene_0".equals(tag)) {
            return new ViewShrotVideoSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shrot_video_scene is invalid. Received: " + tag);
        }
      }
    // Reached only when the id has no case here, which includes every id from 1 to 50.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup is consulted, so views[0] below is never
    // read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse direction of getDataBinder: it turns a root tag string back into an R.layout resource
   * id. Both a null tag and an unknown tag give 0, so callers never receive null.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a missing entry directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local binding-property id to its name. There is no default: any id outside 0 to 2
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fresh list with fresh mapper instances is built on every call. The 11 is only the initial
   * capacity and matches the number of adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The androidx base adapters mapper is listed alongside the mappers of this app's other
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.camerax_services.DataBinderMapperImpl());
    // Each dependency is a separate module's mapper; layouts owned by those modules are not
    // registered in this class's tables.
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.community_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property names indexed by local id. Ids 0, 1 and 2 are the only ones defined, and
   * convertBrIdToString returns null for anything else.
   */
  public static class InnerBrLookup {
    /**
     * Sized for exactly the three entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all". The remaining ids follow in order, and these three names are the only ones
      // this module can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "hintLabel");
    }
  }

  /**
   * Root tag string to R.layout resource id. Each key must be the same string that the matching
   * case in the group methods compares against. Otherwise getLayoutId would accept a tag that
   * getDataBinder rejects, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 56 is an initial capacity only; HashMap grows as entries are added, so a count above it
     * still works.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // One entry per layout in INTERNAL_LAYOUT_ID_LOOKUP. The two tables must list the same 56
      // layouts, because each is the inverse path of the other.
      sKeys.put("layout/activity_communtiy_user_home_page_0", R.layout.activity_communtiy_user_home_page);
      sKeys.put("layout/activity_edit_content_info_0", R.layout.activity_edit_content_info);
      sKeys.put("layout/activity_edit_work_info_v2_0", R.layout.activity_edit_work_info_v2);
      sKeys.put("layout/activity_post_follow_list_0", R.layout.activity_post_follow_list);
      sKeys.put("layout/activity_publish_community_0", R.layout.activity_publish_community);
      sKeys.put("layout/activity_topic_community_0", R.layout.activity_topic_community);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      sKeys.put("layout/community_activity_community_detail_0", R.layout.community_activity_community_detail);
      sKeys.put("layout/community_activity_community_message_center_0", R.layout.community_activity_community_message_center);
      sKeys.put("layout/community_bottom_sheet_view_0", R.layout.community_bottom_sheet_view);
      sKeys.put("layout/community_fragment_coummunity_message_0", R.layout.community_fragment_coummunity_message);
      sKeys.put("layout/community_item_comment_0", R.layout.community_item_comment);
      sKeys.put("layout/community_item_comment_header_0", R.layout.community_item_comment_header);
      sKeys.put("layout/community_item_community_comment_0", R.layout.community_item_community_comment);
      sKeys.put("layout/community_item_community_comment_empty_0", R.layout.community_item_community_comment_empty);
      sKeys.put("layout/community_item_community_message_0", R.layout.community_item_community_message);
      sKeys.put("layout/community_item_follow_empty_0", R.layout.community_item_follow_empty);
      sKeys.put("layout/community_message_empty_view_0", R.layout.community_message_empty_view);
      sKeys.put("layout/community_view_community_type_icon_0", R.layout.community_view_community_type_icon);
      sKeys.put("layout/dialog_achievement_0", R.layout.dialog_achievement);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_comment_detail_0", R.layout.dialog_comment_detail);
      sKeys.put("layout/dialog_community_guidance_0", R.layout.dialog_community_guidance);
      sKeys.put("layout/dialog_communtiy_guidance_item_0", R.layout.dialog_communtiy_guidance_item);
      sKeys.put("layout/dialog_guidance_userinfo_0", R.layout.dialog_guidance_userinfo);
      sKeys.put("layout/dialog_post_comment_input_0", R.layout.dialog_post_comment_input);
      sKeys.put("layout/dialog_remove_comment_0", R.layout.dialog_remove_comment);
      sKeys.put("layout/dialog_request_permission_0", R.layout.dialog_request_permission);
      sKeys.put("layout/dialog_workspace_0", R.layout.dialog_workspace);
      sKeys.put("layout/fragment_achievement_0", R.layout.fragment_achievement);
      sKeys.put("layout/fragment_achievement_card_0", R.layout.fragment_achievement_card);
      sKeys.put("layout/fragment_community_home_list_0", R.layout.fragment_community_home_list);
      sKeys.put("layout/fragment_community_list_0", R.layout.fragment_community_list);
      sKeys.put("layout/fragment_post_follow_list_0", R.layout.fragment_post_follow_list);
      sKeys.put("layout/item_community_detail_0", R.layout.item_community_detail);
      sKeys.put("layout/item_community_list_0", R.layout.item_community_list);
      sKeys.put("layout/item_hot_sport_0", R.layout.item_hot_sport);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_post_follow_0", R.layout.item_post_follow);
      sKeys.put("layout/item_post_follow_empty_0", R.layout.item_post_follow_empty);
      sKeys.put("layout/item_recommend_topics_0", R.layout.item_recommend_topics);
      sKeys.put("layout/item_topic_custom_0", R.layout.item_topic_custom);
      sKeys.put("layout/item_topic_list_0", R.layout.item_topic_list);
      sKeys.put("layout/item_user_achievement_0", R.layout.item_user_achievement);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_workspace_0", R.layout.item_workspace);
      sKeys.put("layout/layout_comment_more_0", R.layout.layout_comment_more);
      sKeys.put("layout/layout_topic_post_header_0", R.layout.layout_topic_post_header);
      sKeys.put("layout/layout_video_0", R.layout.layout_video);
      sKeys.put("layout/post_feed_layout_video_0", R.layout.post_feed_layout_video);
      sKeys.put("layout/view_community_tab_0", R.layout.view_community_tab);
      sKeys.put("layout/view_community_tag_0", R.layout.view_community_tag);
      sKeys.put("layout/view_expandable_text_view_0", R.layout.view_expandable_text_view);
      sKeys.put("layout/view_short_view_0", R.layout.view_short_view);
      sKeys.put("layout/view_shrot_video_scene_0", R.layout.view_shrot_video_scene);
    }
  }
}
