/*
 * Resolves the root views of this package's layouts to their generated data-binding classes for
 * the AndroidX data binding runtime. A layout resource id is first turned into a dense local id
 * (1–54) through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected
 * "layout/<name>_0" literal, and only an exact match builds that layout's BindingImpl; a wrong tag
 * throws instead of returning null. getLayoutId runs the reverse path, from the tag string back to
 * the resource id, through InnerLayoutIdLookup, and convertBrIdToString names the three BR ids of
 * InnerBrLookup. The constants, both static tables and the switch cases all describe the same 54
 * layouts, so adding or removing one means touching each of them.
 */
package cn.obbenix.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resources.databinding.ActivityCommonSearchBindingImpl;
import cn.obbenix.resources.databinding.ActivityImagePreviewBindingImpl;
import cn.obbenix.resources.databinding.ActivityVideoPlayerBindingImpl;
import cn.obbenix.resources.databinding.ActivityWebViewBindingImpl;
import cn.obbenix.resources.databinding.AxzTaskLayoutBindingImpl;
import cn.obbenix.resources.databinding.BaseItemRecycleNoMoreDataBindingImpl;
import cn.obbenix.resources.databinding.CommunityRecycleEmptyBindingImpl;
import cn.obbenix.resources.databinding.DialogApkUpgradeBindingImpl;
import cn.obbenix.resources.databinding.DialogApplyFaceBindingImpl;
import cn.obbenix.resources.databinding.DialogApplyLocationBindingImpl;
import cn.obbenix.resources.databinding.DialogApplyPermissionBindingImpl;
import cn.obbenix.resources.databinding.DialogChoiceAgeBindingImpl;
import cn.obbenix.resources.databinding.DialogChoiceDaterangeBindingImpl;
import cn.obbenix.resources.databinding.DialogCommInputBottomBindingImpl;
import cn.obbenix.resources.databinding.DialogCommonBottomSelectBindingImpl;
import cn.obbenix.resources.databinding.DialogFaceAuthTipsBindingImpl;
import cn.obbenix.resources.databinding.DialogInputCaptchaBindingImpl;
import cn.obbenix.resources.databinding.DialogPrivacyBindingImpl;
import cn.obbenix.resources.databinding.DialogTipTextBindingImpl;
import cn.obbenix.resources.databinding.DialogVoiceRecordingBindingImpl;
import cn.obbenix.resources.databinding.FormErrorDividerBindingImpl;
import cn.obbenix.resources.databinding.FragmentImagePreviewBindingImpl;
import cn.obbenix.resources.databinding.ItemCommonBottomSelectItemBindingImpl;
import cn.obbenix.resources.databinding.ItemPermissionApplyBindingImpl;
import cn.obbenix.resources.databinding.ItemPictureAddBindingImpl;
import cn.obbenix.resources.databinding.ItemPictureBindingImpl;
import cn.obbenix.resources.databinding.ItemWorkerPictureBindingImpl;
import cn.obbenix.resources.databinding.LayoutAxzoLabelViewBindingImpl;
import cn.obbenix.resources.databinding.LayoutAxzoRefreshHeaderBindingImpl;
import cn.obbenix.resources.databinding.LayoutAxzoTabViewBindingImpl;
import cn.obbenix.resources.databinding.LayoutChoicePictureBindingImpl;
import cn.obbenix.resources.databinding.LayoutWheelAgeRangBindingImpl;
import cn.obbenix.resources.databinding.PhoneFooterBindingImpl;
import cn.obbenix.resources.databinding.RecycleCommonEmptyBindingImpl;
import cn.obbenix.resources.databinding.ResDialogTellPhoneBindingImpl;
import cn.obbenix.resources.databinding.ResourceDialogDateBindingImpl;
import cn.obbenix.resources.databinding.ResourceDialogDateRangeBindingImpl;
import cn.obbenix.resources.databinding.ResourcesCustomImagePreviewBindingImpl;
import cn.obbenix.resources.databinding.ResourcesDialogCommSelectBindingImpl;
import cn.obbenix.resources.databinding.ResourcesDialogRemoveSquadBindingImpl;
import cn.obbenix.resources.databinding.ResourcesDialogSelectDeliveManagerBindingImpl;
import cn.obbenix.resources.databinding.ResourcesExpandableTextViewBindingImpl;
import cn.obbenix.resources.databinding.ResourcesFragmentDateRangeBindingImpl;
import cn.obbenix.resources.databinding.ResourcesItemDeliveManagerBindingImpl;
import cn.obbenix.resources.databinding.ResourcesItemSelectBindingImpl;
import cn.obbenix.resources.databinding.ResourcesItemTagBindingImpl;
import cn.obbenix.resources.databinding.ResourcesLayoutPendingEmptyBindingImpl;
import cn.obbenix.resources.databinding.ResourcesLayoutPendingHeaderBindingImpl;
import cn.obbenix.resources.databinding.ResouresEditDialogBindingImpl;
import cn.obbenix.resources.databinding.TallyRecycleEmptyTallyBindingImpl;
import cn.obbenix.resources.databinding.TeamDialogTipCommonBindingImpl;
import cn.obbenix.resources.databinding.ViewPickDateBindingImpl;
import cn.obbenix.resources.databinding.ViewPlayVoiceBindingImpl;
import cn.obbenix.resources.databinding.WorkbenchRecycleEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 54 in the alphabetical order of the layout names. 0 is never
   * assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that
   * 0 as "not a layout of this package".
   */
  private static final int LAYOUT_ACTIVITYCOMMONSEARCH = 1;

  /**
   * Every constant below adds one to the previous one, with no gaps and no repeats; the block
   * split in getDataBinder assumes that density.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_AXZTASKLAYOUT = 5;

  private static final int LAYOUT_BASEITEMRECYCLENOMOREDATA = 6;

  private static final int LAYOUT_COMMUNITYRECYCLEEMPTY = 7;

  private static final int LAYOUT_DIALOGAPKUPGRADE = 8;

  private static final int LAYOUT_DIALOGAPPLYFACE = 9;

  private static final int LAYOUT_DIALOGAPPLYLOCATION = 10;

  private static final int LAYOUT_DIALOGAPPLYPERMISSION = 11;

  private static final int LAYOUT_DIALOGCHOICEAGE = 12;

  private static final int LAYOUT_DIALOGCHOICEDATERANGE = 13;

  private static final int LAYOUT_DIALOGCOMMINPUTBOTTOM = 14;

  private static final int LAYOUT_DIALOGCOMMONBOTTOMSELECT = 15;

  private static final int LAYOUT_DIALOGFACEAUTHTIPS = 16;

  private static final int LAYOUT_DIALOGINPUTCAPTCHA = 17;

  private static final int LAYOUT_DIALOGPRIVACY = 18;

  private static final int LAYOUT_DIALOGTIPTEXT = 19;

  private static final int LAYOUT_DIALOGVOICERECORDING = 20;

  private static final int LAYOUT_FORMERRORDIVIDER = 21;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 22;

  private static final int LAYOUT_ITEMCOMMONBOTTOMSELECTITEM = 23;

  private static final int LAYOUT_ITEMPERMISSIONAPPLY = 24;

  private static final int LAYOUT_ITEMPICTURE = 25;

  private static final int LAYOUT_ITEMPICTUREADD = 26;

  private static final int LAYOUT_ITEMWORKERPICTURE = 27;

  private static final int LAYOUT_LAYOUTAXZOLABELVIEW = 28;

  private static final int LAYOUT_LAYOUTAXZOREFRESHHEADER = 29;

  private static final int LAYOUT_LAYOUTAXZOTABVIEW = 30;

  private static final int LAYOUT_LAYOUTCHOICEPICTURE = 31;

  private static final int LAYOUT_LAYOUTWHEELAGERANG = 32;

  private static final int LAYOUT_PHONEFOOTER = 33;

  private static final int LAYOUT_RECYCLECOMMONEMPTY = 34;

  private static final int LAYOUT_RESDIALOGTELLPHONE = 35;

  private static final int LAYOUT_RESOURCEDIALOGDATE = 36;

  private static final int LAYOUT_RESOURCEDIALOGDATERANGE = 37;

  private static final int LAYOUT_RESOURCESCUSTOMIMAGEPREVIEW = 38;

  private static final int LAYOUT_RESOURCESDIALOGCOMMSELECT = 39;

  private static final int LAYOUT_RESOURCESDIALOGREMOVESQUAD = 40;

  private static final int LAYOUT_RESOURCESDIALOGSELECTDELIVEMANAGER = 41;

  private static final int LAYOUT_RESOURCESEXPANDABLETEXTVIEW = 42;

  private static final int LAYOUT_RESOURCESFRAGMENTDATERANGE = 43;

  private static final int LAYOUT_RESOURCESITEMDELIVEMANAGER = 44;

  private static final int LAYOUT_RESOURCESITEMSELECT = 45;

  private static final int LAYOUT_RESOURCESITEMTAG = 46;

  private static final int LAYOUT_RESOURCESLAYOUTPENDINGEMPTY = 47;

  private static final int LAYOUT_RESOURCESLAYOUTPENDINGHEADER = 48;

  private static final int LAYOUT_RESOUREDITDIALOG = 49;

  /**
   * 50 is the last id handled by getDataBinderBlock0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_TALLYRECYCLEEMPTYTALLY = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1 sends it to getDataBinderBlock1.
   */
  private static final int LAYOUT_TEAMDIALOGTIPCOMMON = 51;

  private static final int LAYOUT_VIEWPICKDATE = 52;

  private static final int LAYOUT_VIEWPLAYVOICE = 53;

  /**
   * 54 is the highest local id, so methodIndex never exceeds 1 today. A 101st layout would yield
   * (101 - 1) / 50 = 2, which needs its own block method and branch in getDataBinder before it can
   * bind.
   */
  private static final int LAYOUT_WORKBENCHRECYCLEEMPTY = 54;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 54
   * matches the number of puts in the static block. The static block fills the table once, during
   * class initialisation, before any method of this class can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each put pairs one layout with its constant. A layout left out here is never reached by
    // getDataBinder, even if a switch case exists for it, because the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_search, LAYOUT_ACTIVITYCOMMONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.axz_task_layout, LAYOUT_AXZTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_item_recycle_no_more_data, LAYOUT_BASEITEMRECYCLENOMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_recycle_empty, LAYOUT_COMMUNITYRECYCLEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apk_upgrade, LAYOUT_DIALOGAPKUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_face, LAYOUT_DIALOGAPPLYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_location, LAYOUT_DIALOGAPPLYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_apply_permission, LAYOUT_DIALOGAPPLYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_age, LAYOUT_DIALOGCHOICEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_daterange, LAYOUT_DIALOGCHOICEDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comm_input_bottom, LAYOUT_DIALOGCOMMINPUTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_bottom_select, LAYOUT_DIALOGCOMMONBOTTOMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_face_auth_tips, LAYOUT_DIALOGFACEAUTHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_captcha, LAYOUT_DIALOGINPUTCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_text, LAYOUT_DIALOGTIPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_recording, LAYOUT_DIALOGVOICERECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_error_divider, LAYOUT_FORMERRORDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_bottom_select_item, LAYOUT_ITEMCOMMONBOTTOMSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_apply, LAYOUT_ITEMPERMISSIONAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_add, LAYOUT_ITEMPICTUREADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_picture, LAYOUT_ITEMWORKERPICTURE);
    // This layout (local id 28) and the one at local id 30 also have cases in the View[] overload
    // of getDataBinder, because their binding classes take an array of views.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_axzo_label_view, LAYOUT_LAYOUTAXZOLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_axzo_refresh_header, LAYOUT_LAYOUTAXZOREFRESHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_axzo_tab_view, LAYOUT_LAYOUTAXZOTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choice_picture, LAYOUT_LAYOUTCHOICEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wheel_age_rang, LAYOUT_LAYOUTWHEELAGERANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_footer, LAYOUT_PHONEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_common_empty, LAYOUT_RECYCLECOMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_dialog_tell_phone, LAYOUT_RESDIALOGTELLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_dialog_date, LAYOUT_RESOURCEDIALOGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resource_dialog_date_range, LAYOUT_RESOURCEDIALOGDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_custom_image_preview, LAYOUT_RESOURCESCUSTOMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_dialog_comm_select, LAYOUT_RESOURCESDIALOGCOMMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_dialog_remove_squad, LAYOUT_RESOURCESDIALOGREMOVESQUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_dialog_select_delive_manager, LAYOUT_RESOURCESDIALOGSELECTDELIVEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_expandable_text_view, LAYOUT_RESOURCESEXPANDABLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_fragment_date_range, LAYOUT_RESOURCESFRAGMENTDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_item_delive_manager, LAYOUT_RESOURCESITEMDELIVEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_item_select, LAYOUT_RESOURCESITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_item_tag, LAYOUT_RESOURCESITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_layout_pending_empty, LAYOUT_RESOURCESLAYOUTPENDINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_layout_pending_header, LAYOUT_RESOURCESLAYOUTPENDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resoures_edit_dialog, LAYOUT_RESOUREDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tally_recycle_empty_tally, LAYOUT_TALLYRECYCLEEMPTYTALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_dialog_tip_common, LAYOUT_TEAMDIALOGTIPCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pick_date, LAYOUT_VIEWPICKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_play_voice, LAYOUT_VIEWPLAYVOICE);
    // This last put brings the table to 54 entries, one per local id from 1 to 54.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workbench_recycle_empty, LAYOUT_WORKBENCHRECYCLEEMPTY);
  }

  /**
   * Returns a new binding for the single root view of one of these layouts, or null when layoutId
   * is not among them. For example, R.layout.dialog_privacy looks up local id 18. The view's tag
   * must then equal "layout/dialog_privacy_0". Next, (18 - 1) / 50 = 0 picks block 0, which
   * returns a DialogPrivacyBindingImpl built on the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, and no layout is mapped to 0, so the > 0
    // test below separates these layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry a tag for this mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag throws instead of returning null, so the caller cannot
        // mistake the failure for "layout not handled here".
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 ids per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Ids 1–50 give methodIndex 0 and ids 51–54 give 1. For example, id 50 gives 49 / 50 = 0 and
      // id 51 gives 50 / 50 = 1.
      if (methodIndex == 0) {
        // The tag read above is passed down so each block method compares it without calling
        // getTag again.
        return getDataBinderBlock0(component, view, localizedLayoutId, tag);
      }
      if (methodIndex == 1) {
        // Only the four ids 51–54 currently arrive here.
        return getDataBinderBlock1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for any layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a local id whose
    // methodIndex has no branch above.
    return null;
  }

  /**
   * Handles local ids 1 through 50. Each case compares the tag with one literal and builds that
   * layout's binding. The literal sits on the left of equals, so a tag that is not a matching
   * String fails the check and reaches the IllegalArgumentException instead of throwing a
   * NullPointerException.
   */
  private final ViewDataBinding getDataBinderBlock0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Every case either returns or throws, so control never falls through into the next case.
        case  LAYOUT_ACTIVITYCOMMONSEARCH: {
          // The literal is the layout name with "layout/" in front and "_0" behind; it must match
          // the key used for this layout in InnerLayoutIdLookup.
          if ("layout/activity_common_search_0".equals(tag)) {
            return new ActivityCommonSearchBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever value the
          // view actually carried, such as a tag from another layout.
          throw new IllegalArgumentException("The tag for activity_common_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AXZTASKLAYOUT: {
          if ("layout/axz_task_layout_0".equals(tag)) {
            return new AxzTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for axz_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLENOMOREDATA: {
          if ("layout/base_item_recycle_no_more_data_0".equals(tag)) {
            return new BaseItemRecycleNoMoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycle_no_more_data is invalid. Received: " + tag);
        }
        // As in every case, the binding gets the component and the view exactly as the caller
        // passed them; this mapper keeps no reference to either.
        case  LAYOUT_COMMUNITYRECYCLEEMPTY: {
          if ("layout/community_recycle_empty_0".equals(tag)) {
            return new CommunityRecycleEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_recycle_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPKUPGRADE: {
          if ("layout/dialog_apk_upgrade_0".equals(tag)) {
            return new DialogApkUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apk_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYFACE: {
          if ("layout/dialog_apply_face_0".equals(tag)) {
            return new DialogApplyFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_face is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYLOCATION: {
          if ("layout/dialog_apply_location_0".equals(tag)) {
            return new DialogApplyLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPLYPERMISSION: {
          if ("layout/dialog_apply_permission_0".equals(tag)) {
            return new DialogApplyPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_apply_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOICEAGE: {
          if ("layout/dialog_choice_age_0".equals(tag)) {
            return new DialogChoiceAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_age is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOICEDATERANGE: {
          if ("layout/dialog_choice_daterange_0".equals(tag)) {
            return new DialogChoiceDaterangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_daterange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMINPUTBOTTOM: {
          if ("layout/dialog_comm_input_bottom_0".equals(tag)) {
            return new DialogCommInputBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comm_input_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONBOTTOMSELECT: {
          if ("layout/dialog_common_bottom_select_0".equals(tag)) {
            return new DialogCommonBottomSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_bottom_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFACEAUTHTIPS: {
          if ("layout/dialog_face_auth_tips_0".equals(tag)) {
            return new DialogFaceAuthTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_auth_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTCAPTCHA: {
          if ("layout/dialog_input_captcha_0".equals(tag)) {
            return new DialogInputCaptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPTEXT: {
          if ("layout/dialog_tip_text_0".equals(tag)) {
            return new DialogTipTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICERECORDING: {
          if ("layout/dialog_voice_recording_0".equals(tag)) {
            return new DialogVoiceRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMERRORDIVIDER: {
          if ("layout/form_error_divider_0".equals(tag)) {
            return new FormErrorDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for form_error_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
          if ("layout/fragment_image_preview_0".equals(tag)) {
            return new FragmentImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONBOTTOMSELECTITEM: {
          if ("layout/item_common_bottom_select_item_0".equals(tag)) {
            return new ItemCommonBottomSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_bottom_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONAPPLY: {
          if ("layout/item_permission_apply_0".equals(tag)) {
            return new ItemPermissionApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURE: {
          if ("layout/item_picture_0".equals(tag)) {
            return new ItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTUREADD: {
          if ("layout/item_picture_add_0".equals(tag)) {
            return new ItemPictureAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERPICTURE: {
          if ("layout/item_worker_picture_0".equals(tag)) {
            return new ItemWorkerPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_picture is invalid. Received: " + tag);
        }
        // Local id 28; unlike most cases, its binding class is built from a View array.
        case  LAYOUT_LAYOUTAXZOLABELVIEW: {
          if ("layout/layout_axzo_label_view_0".equals(tag)) {
            // The single root view is wrapped in a one-element array to fit the array constructor.
            // The View[] overload below builds the same class from the caller's own array.
            return new LayoutAxzoLabelViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_axzo_label_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAXZOREFRESHHEADER: {
          if ("layout/layout_axzo_refresh_header_0".equals(tag)) {
            return new LayoutAxzoRefreshHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_axzo_refresh_header is invalid. Received: " + tag);
        }
        // Local id 30; the second of the two layouts whose binding takes a View array.
        case  LAYOUT_LAYOUTAXZOTABVIEW: {
          if ("layout/layout_axzo_tab_view_0".equals(tag)) {
            // As with local id 28, the lone view becomes a one-element array.
            return new LayoutAxzoTabViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_axzo_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOICEPICTURE: {
          if ("layout/layout_choice_picture_0".equals(tag)) {
            return new LayoutChoicePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choice_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWHEELAGERANG: {
          if ("layout/layout_wheel_age_rang_0".equals(tag)) {
            return new LayoutWheelAgeRangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wheel_age_rang is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONEFOOTER: {
          if ("layout/phone_footer_0".equals(tag)) {
            return new PhoneFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLECOMMONEMPTY: {
          if ("layout/recycle_common_empty_0".equals(tag)) {
            return new RecycleCommonEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_common_empty is invalid. Received: " + tag);
        }
        // Local id 35 sorts before the "resource_" layouts because '_' comes before 'o' in
        // character order, which keeps the constants alphabetical.
        case  LAYOUT_RESDIALOGTELLPHONE: {
          if ("layout/res_dialog_tell_phone_0".equals(tag)) {
            return new ResDialogTellPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for res_dialog_tell_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEDIALOGDATE: {
          if ("layout/resource_dialog_date_0".equals(tag)) {
            return new ResourceDialogDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_dialog_date is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCEDIALOGDATERANGE: {
          if ("layout/resource_dialog_date_range_0".equals(tag)) {
            return new ResourceDialogDateRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resource_dialog_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESCUSTOMIMAGEPREVIEW: {
          if ("layout/resources_custom_image_preview_0".equals(tag)) {
            return new ResourcesCustomImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_custom_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESDIALOGCOMMSELECT: {
          if ("layout/resources_dialog_comm_select_0".equals(tag)) {
            return new ResourcesDialogCommSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_dialog_comm_select is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESDIALOGREMOVESQUAD: {
          if ("layout/resources_dialog_remove_squad_0".equals(tag)) {
            return new ResourcesDialogRemoveSquadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_dialog_remove_squad is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESDIALOGSELECTDELIVEMANAGER: {
          if ("layout/resources_dialog_select_delive_manager_0".equals(tag)) {
            return new ResourcesDialogSelectDeliveManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_dialog_select_delive_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESEXPANDABLETEXTVIEW: {
          if ("layout/resources_expandable_text_view_0".equals(tag)) {
            return new ResourcesExpandableTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_expandable_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESFRAGMENTDATERANGE: {
          if ("layout/resources_fragment_date_range_0".equals(tag)) {
            return new ResourcesFragmentDateRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_fragment_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESITEMDELIVEMANAGER: {
          if ("layout/resources_item_delive_manager_0".equals(tag)) {
            return new ResourcesItemDeliveManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_item_delive_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESITEMSELECT: {
          if ("layout/resources_item_select_0".equals(tag)) {
            return new ResourcesItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESITEMTAG: {
          if ("layout/resources_item_tag_0".equals(tag)) {
            return new ResourcesItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESLAYOUTPENDINGEMPTY: {
          if ("layout/resources_layout_pending_empty_0".equals(tag)) {
            return new ResourcesLayoutPendingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_layout_pending_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESLAYOUTPENDINGHEADER: {
          if ("layout/resources_layout_pending_header_0".equals(tag)) {
            return new ResourcesLayoutPendingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resources_layout_pending_header is invalid. Received: " + tag);
        }
        // The constant and the tag literal spell this layout differently, so a search by either
        // name alone misses the other.
        case  LAYOUT_RESOUREDITDIALOG: {
          if ("layout/resoures_edit_dialog_0".equals(tag)) {
            return new ResouresEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for resoures_edit_dialog is invalid. Received: " + tag);
        }
        // Local id 50, the last case of block 0; (50 - 1) / 50 = 0 keeps it here.
        case  LAYOUT_TALLYRECYCLEEMPTYTALLY: {
          if ("layout/tally_recycle_empty_tally_0".equals(tag)) {
            return new TallyRecycleEmptyTallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tally_recycle_empty_tally is invalid. Received: " + tag);
        }
      }
    // Only reached if localizedLayoutId is not one of the cases 1–50. getDataBinder never passes
    // such an id here, because methodIndex 0 covers exactly that range.
    return null;
  }

  /**
   * Handles local ids 51–54, which getDataBinder routes here because (id - 1) / 50 = 1 for each;
   * for example, 53 gives 52 / 50 = 1. New layouts with ids up to 100 would get their cases in
   * this method.
   */
  private final ViewDataBinding getDataBinderBlock1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Local id 51, the first id past the 50-id boundary of block 0.
        case  LAYOUT_TEAMDIALOGTIPCOMMON: {
          if ("layout/team_dialog_tip_common_0".equals(tag)) {
            return new TeamDialogTipCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_dialog_tip_common is invalid. Received: " + tag);
        }
        // Local id 52; as in block 0, a mismatched tag throws rather than returning null.
        case  LAYOUT_VIEWPICKDATE: {
          if ("layout/view_pick_date_0".equals(tag)) {
            return new ViewPickDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pick_date is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLAYVOICE: {
          if ("layout/view_play_voice_0".equals(tag)) {
            return new ViewPlayVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_play_voice is invalid. Received: " + tag);
        }
        // Local id 54, the highest local id in use.
        case  LAYOUT_WORKBENCHRECYCLEEMPTY: {
          if ("layout/workbench_recycle_empty_0".equals(tag)) {
            return new WorkbenchRecycleEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbench_recycle_empty is invalid. Received: " + tag);
        }
      }
    // Only reached for an id outside 51–54, which getDataBinder does not send here.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the inverse of the tag checks in the
   * block methods. For example, "layout/phone_footer_0" yields R.layout.phone_footer. A null tag
   * and a tag from any other layout both give 0, so 0 is the "unknown" result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so a null key never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test runs before the Integer is unboxed; unboxing a null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Binds a layout whose root is made of several views, reading the tag of the first view only.
   * Only local ids 28 and 30 have cases here. Any other known layout falls out of the switch and
   * returns null, as do an empty or null array and an unknown layoutId.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first so that views[0] below always has an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload: 0 means the layout is not one of these.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of views[0] decides the match; tags on the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout without a tag throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // This method has no block split; its switch covers only two ids.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTAXZOLABELVIEW: {
          // The whole caller array goes to the binding, unlike the one-element array built in
          // getDataBinderBlock0.
          if ("layout/layout_axzo_label_view_0".equals(tag)) {
            return new LayoutAxzoLabelViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_axzo_label_view is invalid. Received: " + tag);
        }
        // The same check-then-build shape as local id 28, for local id 30.
        case  LAYOUT_LAYOUTAXZOTABVIEW: {
          if ("layout/layout_axzo_tab_view_0".equals(tag)) {
            return new LayoutAxzoTabViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_axzo_tab_view is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the tag-bearing layout has no case in the switch above.
    return null;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup. Ids other than 0, 1 and 2 give null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the list of further mappers returned to the caller next to this one. The list ends with
   * eight entries, matching its initial capacity of 8: the AndroidX base-adapters mapper, six
   * package mappers and one anonymous mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances, so callers never share this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The AndroidX library mapper is added first; the package mappers follow in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    // The shared dialogs' layouts that this table lacks (resources_dialog_select: SelectDialog) bind by name.
    result.add(new cn.obbenix.base.ReflectiveDataBinderMapper("cn.obbenix.resources.databinding.") {
      @Override
      public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, 1 or 2, the same as the outer
        // method.
        return InnerBrLookup.sKeys.get(localId);
      }
    });
    // A new ArrayList is built on every call, so a caller that adds to or removes from it changes
    // only its own copy.
    return result;
  }

  /**
   * Holds the BR id names used by this package. It is shared by convertBrIdToString and the
   * anonymous mapper in collectDependencies, so a change here changes both answers.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 3 matches the three puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all"; ids 1 and 2 name the two bindable properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "hintLabel");
    }
  }

  /**
   * Maps each expected root tag string to its R.layout id for getLayoutId. Every key must be the
   * same literal the block methods compare against. Otherwise getLayoutId would find a layout that
   * getDataBinder then rejects with an IllegalArgumentException, or the reverse.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Each entry is keyed by the full tag string, so a lookup needs the exact "layout/<name>_0"
     * form.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Keys keep the "layout/" prefix and "_0" suffix, matching the literals checked in
      // getDataBinderBlock0 and getDataBinderBlock1.
      sKeys.put("layout/activity_common_search_0", R.layout.activity_common_search);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/axz_task_layout_0", R.layout.axz_task_layout);
      sKeys.put("layout/base_item_recycle_no_more_data_0", R.layout.base_item_recycle_no_more_data);
      sKeys.put("layout/community_recycle_empty_0", R.layout.community_recycle_empty);
      sKeys.put("layout/dialog_apk_upgrade_0", R.layout.dialog_apk_upgrade);
      sKeys.put("layout/dialog_apply_face_0", R.layout.dialog_apply_face);
      sKeys.put("layout/dialog_apply_location_0", R.layout.dialog_apply_location);
      sKeys.put("layout/dialog_apply_permission_0", R.layout.dialog_apply_permission);
      sKeys.put("layout/dialog_choice_age_0", R.layout.dialog_choice_age);
      sKeys.put("layout/dialog_choice_daterange_0", R.layout.dialog_choice_daterange);
      sKeys.put("layout/dialog_comm_input_bottom_0", R.layout.dialog_comm_input_bottom);
      sKeys.put("layout/dialog_common_bottom_select_0", R.layout.dialog_common_bottom_select);
      sKeys.put("layout/dialog_face_auth_tips_0", R.layout.dialog_face_auth_tips);
      sKeys.put("layout/dialog_input_captcha_0", R.layout.dialog_input_captcha);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_tip_text_0", R.layout.dialog_tip_text);
      sKeys.put("layout/dialog_voice_recording_0", R.layout.dialog_voice_recording);
      sKeys.put("layout/form_error_divider_0", R.layout.form_error_divider);
      sKeys.put("layout/fragment_image_preview_0", R.layout.fragment_image_preview);
      sKeys.put("layout/item_common_bottom_select_item_0", R.layout.item_common_bottom_select_item);
      sKeys.put("layout/item_permission_apply_0", R.layout.item_permission_apply);
      sKeys.put("layout/item_picture_0", R.layout.item_picture);
      sKeys.put("layout/item_picture_add_0", R.layout.item_picture_add);
      sKeys.put("layout/item_worker_picture_0", R.layout.item_worker_picture);
      // The tag for local id 28 resolves here even though its binding is built from a View array;
      // getLayoutId does not care how a binding is constructed.
      sKeys.put("layout/layout_axzo_label_view_0", R.layout.layout_axzo_label_view);
      sKeys.put("layout/layout_axzo_refresh_header_0", R.layout.layout_axzo_refresh_header);
      sKeys.put("layout/layout_axzo_tab_view_0", R.layout.layout_axzo_tab_view);
      sKeys.put("layout/layout_choice_picture_0", R.layout.layout_choice_picture);
      sKeys.put("layout/layout_wheel_age_rang_0", R.layout.layout_wheel_age_rang);
      sKeys.put("layout/phone_footer_0", R.layout.phone_footer);
      sKeys.put("layout/recycle_common_empty_0", R.layout.recycle_common_empty);
      sKeys.put("layout/res_dialog_tell_phone_0", R.layout.res_dialog_tell_phone);
      sKeys.put("layout/resource_dialog_date_0", R.layout.resource_dialog_date);
      sKeys.put("layout/resource_dialog_date_range_0", R.layout.resource_dialog_date_range);
      sKeys.put("layout/resources_custom_image_preview_0", R.layout.resources_custom_image_preview);
      sKeys.put("layout/resources_dialog_comm_select_0", R.layout.resources_dialog_comm_select);
      sKeys.put("layout/resources_dialog_remove_squad_0", R.layout.resources_dialog_remove_squad);
      sKeys.put("layout/resources_dialog_select_delive_manager_0", R.layout.resources_dialog_select_delive_manager);
      sKeys.put("layout/resources_expandable_text_view_0", R.layout.resources_expandable_text_view);
      sKeys.put("layout/resources_fragment_date_range_0", R.layout.resources_fragment_date_range);
      sKeys.put("layout/resources_item_delive_manager_0", R.layout.resources_item_delive_manager);
      sKeys.put("layout/resources_item_select_0", R.layout.resources_item_select);
      sKeys.put("layout/resources_item_tag_0", R.layout.resources_item_tag);
      sKeys.put("layout/resources_layout_pending_empty_0", R.layout.resources_layout_pending_empty);
      sKeys.put("layout/resources_layout_pending_header_0", R.layout.resources_layout_pending_header);
      // This key uses the same spelling as the tag check in block 0, so getLayoutId and
      // getDataBinder agree on this layout.
      sKeys.put("layout/resoures_edit_dialog_0", R.layout.resoures_edit_dialog);
      sKeys.put("layout/tally_recycle_empty_tally_0", R.layout.tally_recycle_empty_tally);
      sKeys.put("layout/team_dialog_tip_common_0", R.layout.team_dialog_tip_common);
      sKeys.put("layout/view_pick_date_0", R.layout.view_pick_date);
      sKeys.put("layout/view_play_voice_0", R.layout.view_play_voice);
      // This last entry makes 54 keys in all, equal to the local ids 1–54 and to the entries of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/workbench_recycle_empty_0", R.layout.workbench_recycle_empty);
    }
  }
}
