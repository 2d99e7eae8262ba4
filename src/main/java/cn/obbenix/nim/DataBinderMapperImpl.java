package cn.obbenix.nim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.nim.databinding.ActivityChatRecordBindingImpl;
import cn.obbenix.nim.databinding.ActivityChatRoomBindingImpl;
import cn.obbenix.nim.databinding.ActivityChatSettingBindingImpl;
import cn.obbenix.nim.databinding.ActivityChatTeamMembersBindingImpl;
import cn.obbenix.nim.databinding.DialogBottomVoiceBindingImpl;
import cn.obbenix.nim.databinding.FragmentConverstaionListBindingImpl;
import cn.obbenix.nim.databinding.FragmentNimMsgListBindingImpl;
import cn.obbenix.nim.databinding.ItemCardOpExtensionBindingImpl;
import cn.obbenix.nim.databinding.ItemCardSubTitleInfoBindingImpl;
import cn.obbenix.nim.databinding.ItemChatMessageCustomBigdataKvBindingImpl;
import cn.obbenix.nim.databinding.ItemChatMessageCustomKvBindingImpl;
import cn.obbenix.nim.databinding.ItemUserLabBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatContainerBottomBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatContainerTopBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatEmptyFooterBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatFuncEmoticonBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageBottomViewBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageCickTipsBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardBigdataBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardCommonBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageLeftCardOpBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageLeftFileBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageLeftImageBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageLeftTextBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVideoBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageLeftVoiceBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageNotifycationBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRevokeBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardBigdataBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardCommonBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRightCardOpBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRightFileBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRightImageBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRightTextBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRightVideoBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatMessageRightVoiceBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatPlayVoiceBindingImpl;
import cn.obbenix.nim.databinding.LayoutChatPopMenuBindingImpl;
import cn.obbenix.nim.databinding.LayoutItemOldMessageBindingImpl;
import cn.obbenix.nim.databinding.LayoutItemRecentContactBindingImpl;
import cn.obbenix.nim.databinding.NimActivityCreateTeamBindingImpl;
import cn.obbenix.nim.databinding.NimActivityLorbeFenCallingBindingImpl;
import cn.obbenix.nim.databinding.NimActivityLorbeFenHomeBindingImpl;
import cn.obbenix.nim.databinding.NimActivityLorbeFenSessionBindingImpl;
import cn.obbenix.nim.databinding.NimActivityWelcomeBindingImpl;
import cn.obbenix.nim.databinding.NimDialogComplaintBindingImpl;
import cn.obbenix.nim.databinding.NimDialogCreateTeamChoiceBindingImpl;
import cn.obbenix.nim.databinding.NimDialogDownloadFileBindingImpl;
import cn.obbenix.nim.databinding.NimDialogMessageAitBindingImpl;
import cn.obbenix.nim.databinding.NimDialogMessageForwardBindingImpl;
import cn.obbenix.nim.databinding.NimDialogMessageForwardConfirmBindingImpl;
import cn.obbenix.nim.databinding.NimDialogLorbeFenSelectorBindingImpl;
import cn.obbenix.nim.databinding.NimDialogTeamCreateExistBindingImpl;
import cn.obbenix.nim.databinding.NimDialogTeamMemberDelBindingImpl;
import cn.obbenix.nim.databinding.NimFragmentRecentContactListBindingImpl;
import cn.obbenix.nim.databinding.NimItemChatSettingBindingImpl;
import cn.obbenix.nim.databinding.NimItemClearChatHistoryBindingImpl;
import cn.obbenix.nim.databinding.NimItemComplaintBindingImpl;
import cn.obbenix.nim.databinding.NimItemComplaintDetailBindingImpl;
import cn.obbenix.nim.databinding.NimItemCreateTeamChoiceFormBindingImpl;
import cn.obbenix.nim.databinding.NimItemCreateTeamFormGroupBindingImpl;
import cn.obbenix.nim.databinding.NimItemCreateTeamImgFormBindingImpl;
import cn.obbenix.nim.databinding.NimItemCreateTeamTextFormBindingImpl;
import cn.obbenix.nim.databinding.NimItemCreateTeamTextinputFormBindingImpl;
import cn.obbenix.nim.databinding.NimItemMemberBindingImpl;
import cn.obbenix.nim.databinding.NimItemMembersBindingImpl;
import cn.obbenix.nim.databinding.NimItemMessageAitBindingImpl;
import cn.obbenix.nim.databinding.NimItemMessageForwardBindingImpl;
import cn.obbenix.nim.databinding.NimItemPersonalAreaBindingImpl;
import cn.obbenix.nim.databinding.NimItemLorbeFenSelectorBindingImpl;
import cn.obbenix.nim.databinding.NimItemSettingMemberBindingImpl;
import cn.obbenix.nim.databinding.NimItemSettingSubSwitchBindingImpl;
import cn.obbenix.nim.databinding.NimItemSwitchEntBindingImpl;
import cn.obbenix.nim.databinding.NimItemTeamInfoBindingImpl;
import cn.obbenix.nim.databinding.NimItemTeamMemberDeleteBindingImpl;
import cn.obbenix.nim.databinding.NimItemWorkspaceBindingImpl;
import cn.obbenix.nim.databinding.NimSwitchEnterpriseDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes and back. A layout that is
 * added, renamed or removed has to change in four places that are never cross-checked: its LAYOUT_
 * constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder, and its tag entry
 * in InnerLayoutIdLookup. If one of the four is left out, the failure only shows up when that
 * layout is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads 0 as "this layout is not in this module", so a layout given local id 0
   * could never be bound here.
   */
  private static final int LAYOUT_ACTIVITYCHATRECORD = 1;

  /**
   * Each local id must be unique and must be a positive int. The numbers follow the alphabetical
   * order of the layout names, but nothing depends on that order, only on every id having a
   * matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCHATROOM = 2;

  private static final int LAYOUT_ACTIVITYCHATSETTING = 3;

  private static final int LAYOUT_ACTIVITYCHATTEAMMEMBERS = 4;

  private static final int LAYOUT_DIALOGBOTTOMVOICE = 5;

  /**
   * The spelling "converstaion" is the layout file's own name. The constant, the R.layout field,
   * the tag string and the binding class all share it. Correcting the spelling in only one place
   * breaks the exact tag match.
   */
  private static final int LAYOUT_FRAGMENTCONVERSTAIONLIST = 6;

  private static final int LAYOUT_FRAGMENTNIMMSGLIST = 7;

  private static final int LAYOUT_ITEMCARDOPEXTENSION = 8;

  private static final int LAYOUT_ITEMCARDSUBTITLEINFO = 9;

  private static final int LAYOUT_ITEMCHATMESSAGECUSTOMBIGDATAKV = 10;

  private static final int LAYOUT_ITEMCHATMESSAGECUSTOMKV = 11;

  private static final int LAYOUT_ITEMUSERLAB = 12;

  private static final int LAYOUT_LAYOUTCHATCONTAINERBOTTOM = 13;

  private static final int LAYOUT_LAYOUTCHATCONTAINERTOP = 14;

  private static final int LAYOUT_LAYOUTCHATEMPTYFOOTER = 15;

  private static final int LAYOUT_LAYOUTCHATFUNCEMOTICON = 16;

  private static final int LAYOUT_LAYOUTCHATMESSAGEBOTTOMVIEW = 17;

  /**
   * "cick" is spelled as the layout file is named. It has to stay identical across the tag
   * literal, the R field and the lookup entries below.
   */
  private static final int LAYOUT_LAYOUTCHATMESSAGECICKTIPS = 18;

  private static final int LAYOUT_LAYOUTCHATMESSAGELEFTCARDBIGDATA = 19;

  private static final int LAYOUT_LAYOUTCHATMESSAGELEFTCARDCOMMON = 20;

  private static final int LAYOUT_LAYOUTCHATMESSAGELEFTCARDOP = 21;

  private static final int LAYOUT_LAYOUTCHATMESSAGELEFTFILE = 22;

  private static final int LAYOUT_LAYOUTCHATMESSAGELEFTIMAGE = 23;

  private static final int LAYOUT_LAYOUTCHATMESSAGELEFTTEXT = 24;

  private static final int LAYOUT_LAYOUTCHATMESSAGELEFTVIDEO = 25;

  private static final int LAYOUT_LAYOUTCHATMESSAGELEFTVOICE = 26;

  /**
   * "notifycation" is kept as the layout file spells it, so that it still matches the tag and the
   * R.layout field.
   */
  private static final int LAYOUT_LAYOUTCHATMESSAGENOTIFYCATION = 27;

  private static final int LAYOUT_LAYOUTCHATMESSAGEREVOKE = 28;

  private static final int LAYOUT_LAYOUTCHATMESSAGERIGHTCARDBIGDATA = 29;

  private static final int LAYOUT_LAYOUTCHATMESSAGERIGHTCARDCOMMON = 30;

  private static final int LAYOUT_LAYOUTCHATMESSAGERIGHTCARDOP = 31;

  private static final int LAYOUT_LAYOUTCHATMESSAGERIGHTFILE = 32;

  private static final int LAYOUT_LAYOUTCHATMESSAGERIGHTIMAGE = 33;

  private static final int LAYOUT_LAYOUTCHATMESSAGERIGHTTEXT = 34;

  private static final int LAYOUT_LAYOUTCHATMESSAGERIGHTVIDEO = 35;

  private static final int LAYOUT_LAYOUTCHATMESSAGERIGHTVOICE = 36;

  private static final int LAYOUT_LAYOUTCHATPLAYVOICE = 37;

  private static final int LAYOUT_LAYOUTCHATPOPMENU = 38;

  private static final int LAYOUT_LAYOUTITEMOLDMESSAGE = 39;

  private static final int LAYOUT_LAYOUTITEMRECENTCONTACT = 40;

  private static final int LAYOUT_NIMACTIVITYCREATETEAM = 41;

  private static final int LAYOUT_NIMACTIVITYREMOTEASSISTCALLING = 42;

  private static final int LAYOUT_NIMACTIVITYREMOTEASSISTHOME = 43;

  private static final int LAYOUT_NIMACTIVITYREMOTEASSISTSESSION = 44;

  private static final int LAYOUT_NIMACTIVITYWELCOME = 45;

  private static final int LAYOUT_NIMDIALOGCOMPLAINT = 46;

  private static final int LAYOUT_NIMDIALOGCREATETEAMCHOICE = 47;

  private static final int LAYOUT_NIMDIALOGDOWNLOADFILE = 48;

  private static final int LAYOUT_NIMDIALOGMESSAGEAIT = 49;

  private static final int LAYOUT_NIMDIALOGMESSAGEFORWARD = 50;

  private static final int LAYOUT_NIMDIALOGMESSAGEFORWARDCONFIRM = 51;

  private static final int LAYOUT_NIMDIALOGREMOTEASSISTSELECTOR = 52;

  private static final int LAYOUT_NIMDIALOGTEAMCREATEEXIST = 53;

  private static final int LAYOUT_NIMDIALOGTEAMMEMBERDEL = 54;

  private static final int LAYOUT_NIMFRAGMENTRECENTCONTACTLIST = 55;

  private static final int LAYOUT_NIMITEMCHATSETTING = 56;

  private static final int LAYOUT_NIMITEMCLEARCHATHISTORY = 57;

  private static final int LAYOUT_NIMITEMCOMPLAINT = 58;

  private static final int LAYOUT_NIMITEMCOMPLAINTDETAIL = 59;

  private static final int LAYOUT_NIMITEMCREATETEAMCHOICEFORM = 60;

  private static final int LAYOUT_NIMITEMCREATETEAMFORMGROUP = 61;

  private static final int LAYOUT_NIMITEMCREATETEAMIMGFORM = 62;

  private static final int LAYOUT_NIMITEMCREATETEAMTEXTFORM = 63;

  private static final int LAYOUT_NIMITEMCREATETEAMTEXTINPUTFORM = 64;

  private static final int LAYOUT_NIMITEMMEMBER = 65;

  private static final int LAYOUT_NIMITEMMEMBERS = 66;

  private static final int LAYOUT_NIMITEMMESSAGEAIT = 67;

  private static final int LAYOUT_NIMITEMMESSAGEFORWARD = 68;

  private static final int LAYOUT_NIMITEMPERSONALAREA = 69;

  private static final int LAYOUT_NIMITEMREMOTEASSISTSELECTOR = 70;

  private static final int LAYOUT_NIMITEMSETTINGMEMBER = 71;

  private static final int LAYOUT_NIMITEMSETTINGSUBSWITCH = 72;

  private static final int LAYOUT_NIMITEMSWITCHENT = 73;

  private static final int LAYOUT_NIMITEMTEAMINFO = 74;

  private static final int LAYOUT_NIMITEMTEAMMEMBERDELETE = 75;

  private static final int LAYOUT_NIMITEMWORKSPACE = 76;

  private static final int LAYOUT_NIMSWITCHENTERPRISEDIALOG = 77;

  /**
   * Translates a global R.layout id into the small local id used by the switch. The 77 is only an
   * initial capacity, sized to the 77 layouts put below. Adding more entries grows the array and
   * does not fail.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Keys are R.layout values and values are the LAYOUT_ constants. Putting the same R.layout key
    // twice keeps only the later value, so each layout must appear exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_record, LAYOUT_ACTIVITYCHATRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_setting, LAYOUT_ACTIVITYCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_team_members, LAYOUT_ACTIVITYCHATTEAMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_voice, LAYOUT_DIALOGBOTTOMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_converstaion_list, LAYOUT_FRAGMENTCONVERSTAIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nim_msg_list, LAYOUT_FRAGMENTNIMMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_op_extension, LAYOUT_ITEMCARDOPEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_sub_title_info, LAYOUT_ITEMCARDSUBTITLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_custom_bigdata_kv, LAYOUT_ITEMCHATMESSAGECUSTOMBIGDATAKV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_custom_kv, LAYOUT_ITEMCHATMESSAGECUSTOMKV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_lab, LAYOUT_ITEMUSERLAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_container_bottom, LAYOUT_LAYOUTCHATCONTAINERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_container_top, LAYOUT_LAYOUTCHATCONTAINERTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_empty_footer, LAYOUT_LAYOUTCHATEMPTYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_func_emoticon, LAYOUT_LAYOUTCHATFUNCEMOTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_bottom_view, LAYOUT_LAYOUTCHATMESSAGEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_cick_tips, LAYOUT_LAYOUTCHATMESSAGECICKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_left_card_bigdata, LAYOUT_LAYOUTCHATMESSAGELEFTCARDBIGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_left_card_common, LAYOUT_LAYOUTCHATMESSAGELEFTCARDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_left_card_op, LAYOUT_LAYOUTCHATMESSAGELEFTCARDOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_left_file, LAYOUT_LAYOUTCHATMESSAGELEFTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_left_image, LAYOUT_LAYOUTCHATMESSAGELEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_left_text, LAYOUT_LAYOUTCHATMESSAGELEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_left_video, LAYOUT_LAYOUTCHATMESSAGELEFTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_left_voice, LAYOUT_LAYOUTCHATMESSAGELEFTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_notifycation, LAYOUT_LAYOUTCHATMESSAGENOTIFYCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_revoke, LAYOUT_LAYOUTCHATMESSAGEREVOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_right_card_bigdata, LAYOUT_LAYOUTCHATMESSAGERIGHTCARDBIGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_right_card_common, LAYOUT_LAYOUTCHATMESSAGERIGHTCARDCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_right_card_op, LAYOUT_LAYOUTCHATMESSAGERIGHTCARDOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_right_file, LAYOUT_LAYOUTCHATMESSAGERIGHTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_right_image, LAYOUT_LAYOUTCHATMESSAGERIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_right_text, LAYOUT_LAYOUTCHATMESSAGERIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_right_video, LAYOUT_LAYOUTCHATMESSAGERIGHTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_right_voice, LAYOUT_LAYOUTCHATMESSAGERIGHTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_play_voice, LAYOUT_LAYOUTCHATPLAYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_pop_menu, LAYOUT_LAYOUTCHATPOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_old_message, LAYOUT_LAYOUTITEMOLDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_recent_contact, LAYOUT_LAYOUTITEMRECENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_create_team, LAYOUT_NIMACTIVITYCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_remote_assist_calling, LAYOUT_NIMACTIVITYREMOTEASSISTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_remote_assist_home, LAYOUT_NIMACTIVITYREMOTEASSISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_remote_assist_session, LAYOUT_NIMACTIVITYREMOTEASSISTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_welcome, LAYOUT_NIMACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_complaint, LAYOUT_NIMDIALOGCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_create_team_choice, LAYOUT_NIMDIALOGCREATETEAMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_download_file, LAYOUT_NIMDIALOGDOWNLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_message_ait, LAYOUT_NIMDIALOGMESSAGEAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_message_forward, LAYOUT_NIMDIALOGMESSAGEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_message_forward_confirm, LAYOUT_NIMDIALOGMESSAGEFORWARDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_remote_assist_selector, LAYOUT_NIMDIALOGREMOTEASSISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_team_create_exist, LAYOUT_NIMDIALOGTEAMCREATEEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_team_member_del, LAYOUT_NIMDIALOGTEAMMEMBERDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_fragment_recent_contact_list, LAYOUT_NIMFRAGMENTRECENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_chat_setting, LAYOUT_NIMITEMCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_clear_chat_history, LAYOUT_NIMITEMCLEARCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_complaint, LAYOUT_NIMITEMCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_complaint_detail, LAYOUT_NIMITEMCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_create_team_choice_form, LAYOUT_NIMITEMCREATETEAMCHOICEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_create_team_form_group, LAYOUT_NIMITEMCREATETEAMFORMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_create_team_img_form, LAYOUT_NIMITEMCREATETEAMIMGFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_create_team_text_form, LAYOUT_NIMITEMCREATETEAMTEXTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_create_team_textinput_form, LAYOUT_NIMITEMCREATETEAMTEXTINPUTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_member, LAYOUT_NIMITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_members, LAYOUT_NIMITEMMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_message_ait, LAYOUT_NIMITEMMESSAGEAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_message_forward, LAYOUT_NIMITEMMESSAGEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_personal_area, LAYOUT_NIMITEMPERSONALAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_remote_assist_selector, LAYOUT_NIMITEMREMOTEASSISTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_setting_member, LAYOUT_NIMITEMSETTINGMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_setting_sub_switch, LAYOUT_NIMITEMSETTINGSUBSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_switch_ent, LAYOUT_NIMITEMSWITCHENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_team_info, LAYOUT_NIMITEMTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_team_member_delete, LAYOUT_NIMITEMTEAMMEMBERDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_workspace, LAYOUT_NIMITEMWORKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_switch_enterprise_dialog, LAYOUT_NIMSWITCHENTERPRISEDIALOG);
  }

  /**
   * Binds a single root view inflated from one of this module's layouts. It returns null when
   * layoutId is not one of them, which lets another mapper be asked. It throws when the layout is
   * known but the view's tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here and skips straight to the final return null. It never
    // throws for a layout owned by another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. Child views are not consulted.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than as "not mine".
      // That is why this throws RuntimeException instead of returning null. Callers that catch
      // only IllegalArgumentException will not catch it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value put into INTERNAL_LAYOUT_ID_LOOKUP needs a case here. A local id without a
      // case falls out of the switch and returns null silently, with no exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATRECORD: {
          // The tag must equal this literal exactly, including the "layout/" prefix and the "_0"
          // suffix. equals is called on the literal, so a tag that is not a String simply fails
          // the match and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_chat_record_0".equals(tag)) {
            return new ActivityChatRecordBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString. Every case below follows the same pattern: an exact match constructs the
          // binding, and anything else throws IllegalArgumentException naming the expected layout.
          throw new IllegalArgumentException("The tag for activity_chat_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATROOM: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new ActivityChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSETTING: {
          if ("layout/activity_chat_setting_0".equals(tag)) {
            return new ActivityChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATTEAMMEMBERS: {
          if ("layout/activity_chat_team_members_0".equals(tag)) {
            return new ActivityChatTeamMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_team_members is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMVOICE: {
          if ("layout/dialog_bottom_voice_0".equals(tag)) {
            return new DialogBottomVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSTAIONLIST: {
          // Same spelling as the resource name. Here the tag literal, the case constant and the
          // class name must all agree, or this layout always throws.
          if ("layout/fragment_converstaion_list_0".equals(tag)) {
            return new FragmentConverstaionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_converstaion_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNIMMSGLIST: {
          if ("layout/fragment_nim_msg_list_0".equals(tag)) {
            return new FragmentNimMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nim_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDOPEXTENSION: {
          if ("layout/item_card_op_extension_0".equals(tag)) {
            return new ItemCardOpExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_op_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDSUBTITLEINFO: {
          if ("layout/item_card_sub_title_info_0".equals(tag)) {
            return new ItemCardSubTitleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_sub_title_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGECUSTOMBIGDATAKV: {
          if ("layout/item_chat_message_custom_bigdata_kv_0".equals(tag)) {
            return new ItemChatMessageCustomBigdataKvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_custom_bigdata_kv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMESSAGECUSTOMKV: {
          if ("layout/item_chat_message_custom_kv_0".equals(tag)) {
            return new ItemChatMessageCustomKvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_message_custom_kv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLAB: {
          if ("layout/item_user_lab_0".equals(tag)) {
            return new ItemUserLabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_lab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATCONTAINERBOTTOM: {
          if ("layout/layout_chat_container_bottom_0".equals(tag)) {
            return new LayoutChatContainerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_container_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATCONTAINERTOP: {
          if ("layout/layout_chat_container_top_0".equals(tag)) {
            return new LayoutChatContainerTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_container_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATEMPTYFOOTER: {
          if ("layout/layout_chat_empty_footer_0".equals(tag)) {
            return new LayoutChatEmptyFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_empty_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATFUNCEMOTICON: {
          if ("layout/layout_chat_func_emoticon_0".equals(tag)) {
            return new LayoutChatFuncEmoticonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_func_emoticon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGEBOTTOMVIEW: {
          if ("layout/layout_chat_message_bottom_view_0".equals(tag)) {
            return new LayoutChatMessageBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGECICKTIPS: {
          // Tag literal and class name keep the "Cick" spelling of the layout file.
          if ("layout/layout_chat_message_cick_tips_0".equals(tag)) {
            return new LayoutChatMessageCickTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_cick_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGELEFTCARDBIGDATA: {
          if ("layout/layout_chat_message_left_card_bigdata_0".equals(tag)) {
            return new LayoutChatMessageLeftCardBigdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_left_card_bigdata is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGELEFTCARDCOMMON: {
          if ("layout/layout_chat_message_left_card_common_0".equals(tag)) {
            return new LayoutChatMessageLeftCardCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_left_card_common is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGELEFTCARDOP: {
          if ("layout/layout_chat_message_left_card_op_0".equals(tag)) {
            return new LayoutChatMessageLeftCardOpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_left_card_op is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGELEFTFILE: {
          if ("layout/layout_chat_message_left_file_0".equals(tag)) {
            return new LayoutChatMessageLeftFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_left_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGELEFTIMAGE: {
          if ("layout/layout_chat_message_left_image_0".equals(tag)) {
            return new LayoutChatMessageLeftImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_left_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGELEFTTEXT: {
          if ("layout/layout_chat_message_left_text_0".equals(tag)) {
            return new LayoutChatMessageLeftTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGELEFTVIDEO: {
          if ("layout/layout_chat_message_left_video_0".equals(tag)) {
            return new LayoutChatMessageLeftVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_left_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGELEFTVOICE: {
          if ("layout/layout_chat_message_left_voice_0".equals(tag)) {
            return new LayoutChatMessageLeftVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_left_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGENOTIFYCATION: {
          // Tag literal and class name keep the "notifycation" spelling of the layout file.
          if ("layout/layout_chat_message_notifycation_0".equals(tag)) {
            return new LayoutChatMessageNotifycationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_notifycation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGEREVOKE: {
          if ("layout/layout_chat_message_revoke_0".equals(tag)) {
            return new LayoutChatMessageRevokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_revoke is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGERIGHTCARDBIGDATA: {
          if ("layout/layout_chat_message_right_card_bigdata_0".equals(tag)) {
            return new LayoutChatMessageRightCardBigdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_right_card_bigdata is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGERIGHTCARDCOMMON: {
          if ("layout/layout_chat_message_right_card_common_0".equals(tag)) {
            return new LayoutChatMessageRightCardCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_right_card_common is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGERIGHTCARDOP: {
          if ("layout/layout_chat_message_right_card_op_0".equals(tag)) {
            return new LayoutChatMessageRightCardOpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_right_card_op is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGERIGHTFILE: {
          if ("layout/layout_chat_message_right_file_0".equals(tag)) {
            return new LayoutChatMessageRightFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_right_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGERIGHTIMAGE: {
          if ("layout/layout_chat_message_right_image_0".equals(tag)) {
            return new LayoutChatMessageRightImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_right_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGERIGHTTEXT: {
          if ("layout/layout_chat_message_right_text_0".equals(tag)) {
            return new LayoutChatMessageRightTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_right_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGERIGHTVIDEO: {
          if ("layout/layout_chat_message_right_video_0".equals(tag)) {
            return new LayoutChatMessageRightVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_right_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATMESSAGERIGHTVOICE: {
          if ("layout/layout_chat_message_right_voice_0".equals(tag)) {
            return new LayoutChatMessageRightVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_right_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATPLAYVOICE: {
          if ("layout/layout_chat_play_voice_0".equals(tag)) {
            return new LayoutChatPlayVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_play_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATPOPMENU: {
          if ("layout/layout_chat_pop_menu_0".equals(tag)) {
            return new LayoutChatPopMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_pop_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMOLDMESSAGE: {
          if ("layout/layout_item_old_message_0".equals(tag)) {
            return new LayoutItemOldMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_old_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMRECENTCONTACT: {
          if ("layout/layout_item_recent_contact_0".equals(tag)) {
            return new LayoutItemRecentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_recent_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMACTIVITYCREATETEAM: {
          if ("layout/nim_activity_create_team_0".equals(tag)) {
            return new NimActivityCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMACTIVITYREMOTEASSISTCALLING: {
          if ("layout/nim_activity_remote_assist_calling_0".equals(tag)) {
            return new NimActivityLorbeFenCallingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_remote_assist_calling is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMACTIVITYREMOTEASSISTHOME: {
          if ("layout/nim_activity_remote_assist_home_0".equals(tag)) {
            return new NimActivityLorbeFenHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_remote_assist_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMACTIVITYREMOTEASSISTSESSION: {
          if ("layout/nim_activity_remote_assist_session_0".equals(tag)) {
            return new NimActivityLorbeFenSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_remote_assist_session is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMACTIVITYWELCOME: {
          if ("layout/nim_activity_welcome_0".equals(tag)) {
            return new NimActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGCOMPLAINT: {
          if ("layout/nim_dialog_complaint_0".equals(tag)) {
            return new NimDialogComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGCREATETEAMCHOICE: {
          if ("layout/nim_dialog_create_team_choice_0".equals(tag)) {
            return new NimDialogCreateTeamChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_create_team_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGDOWNLOADFILE: {
          if ("layout/nim_dialog_download_file_0".equals(tag)) {
            return new NimDialogDownloadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_download_file is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGMESSAGEAIT: {
          if ("layout/nim_dialog_message_ait_0".equals(tag)) {
            return new NimDialogMessageAitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_message_ait is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGMESSAGEFORWARD: {
          if ("layout/nim_dialog_message_forward_0".equals(tag)) {
            return new NimDialogMessageForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_message_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGMESSAGEFORWARDCONFIRM: {
          if ("layout/nim_dialog_message_forward_confirm_0".equals(tag)) {
            return new NimDialogMessageForwardConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_message_forward_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGREMOTEASSISTSELECTOR: {
          if ("layout/nim_dialog_remote_assist_selector_0".equals(tag)) {
            return new NimDialogLorbeFenSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_remote_assist_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGTEAMCREATEEXIST: {
          if ("layout/nim_dialog_team_create_exist_0".equals(tag)) {
            return new NimDialogTeamCreateExistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_team_create_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMDIALOGTEAMMEMBERDEL: {
          if ("layout/nim_dialog_team_member_del_0".equals(tag)) {
            return new NimDialogTeamMemberDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_team_member_del is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMFRAGMENTRECENTCONTACTLIST: {
          if ("layout/nim_fragment_recent_contact_list_0".equals(tag)) {
            return new NimFragmentRecentContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_fragment_recent_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCHATSETTING: {
          if ("layout/nim_item_chat_setting_0".equals(tag)) {
            return new NimItemChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCLEARCHATHISTORY: {
          if ("layout/nim_item_clear_chat_history_0".equals(tag)) {
            return new NimItemClearChatHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_clear_chat_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCOMPLAINT: {
          if ("layout/nim_item_complaint_0".equals(tag)) {
            return new NimItemComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCOMPLAINTDETAIL: {
          if ("layout/nim_item_complaint_detail_0".equals(tag)) {
            return new NimItemComplaintDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCREATETEAMCHOICEFORM: {
          if ("layout/nim_item_create_team_choice_form_0".equals(tag)) {
            return new NimItemCreateTeamChoiceFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_create_team_choice_form is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCREATETEAMFORMGROUP: {
          if ("layout/nim_item_create_team_form_group_0".equals(tag)) {
            return new NimItemCreateTeamFormGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_create_team_form_group is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCREATETEAMIMGFORM: {
          if ("layout/nim_item_create_team_img_form_0".equals(tag)) {
            return new NimItemCreateTeamImgFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_create_team_img_form is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCREATETEAMTEXTFORM: {
          if ("layout/nim_item_create_team_text_form_0".equals(tag)) {
            return new NimItemCreateTeamTextFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_create_team_text_form is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCREATETEAMTEXTINPUTFORM: {
          if ("layout/nim_item_create_team_textinput_form_0".equals(tag)) {
            return new NimItemCreateTeamTextinputFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_create_team_textinput_form is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMMEMBER: {
          if ("layout/nim_item_member_0".equals(tag)) {
            return new NimItemMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMMEMBERS: {
          if ("layout/nim_item_members_0".equals(tag)) {
            return new NimItemMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_members is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMMESSAGEAIT: {
          if ("layout/nim_item_message_ait_0".equals(tag)) {
            return new NimItemMessageAitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_message_ait is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMMESSAGEFORWARD: {
          if ("layout/nim_item_message_forward_0".equals(tag)) {
            return new NimItemMessageForwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_message_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMPERSONALAREA: {
          if ("layout/nim_item_personal_area_0".equals(tag)) {
            return new NimItemPersonalAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_personal_area is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMREMOTEASSISTSELECTOR: {
          if ("layout/nim_item_remote_assist_selector_0".equals(tag)) {
            return new NimItemLorbeFenSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_remote_assist_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMSETTINGMEMBER: {
          if ("layout/nim_item_setting_member_0".equals(tag)) {
            return new NimItemSettingMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_setting_member is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMSETTINGSUBSWITCH: {
          if ("layout/nim_item_setting_sub_switch_0".equals(tag)) {
            return new NimItemSettingSubSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_setting_sub_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMSWITCHENT: {
          if ("layout/nim_item_switch_ent_0".equals(tag)) {
            return new NimItemSwitchEntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_switch_ent is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMTEAMINFO: {
          if ("layout/nim_item_team_info_0".equals(tag)) {
            return new NimItemTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMTEAMMEMBERDELETE: {
          if ("layout/nim_item_team_member_delete_0".equals(tag)) {
            return new NimItemTeamMemberDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_team_member_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMWORKSPACE: {
          if ("layout/nim_item_workspace_0".equals(tag)) {
            return new NimItemWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_workspace is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMSWITCHENTERPRISEDIALOG: {
          if ("layout/nim_switch_enterprise_dialog_0".equals(tag)) {
            return new NimSwitchEnterpriseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_switch_enterprise_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local id has no
    // case. Every known, matching tag returns earlier, and every known, non-matching tag throws.
    return null;
  }

  /**
   * Variant for layouts bound over several root views. It returns null for a null or empty array,
   * and for any layoutId this module does not hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup, so views[0] below never throws for an empty array. A null element
    // inside a non-empty array is not guarded, and views[0].getTag() would then throw
    // NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read here.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, even though the switch below would
      // not produce a binding anyway.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. So for any layout of this module whose first view carries a tag,
      // the method returns null. Only the null-tag check above can make it throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout id. This is the reverse of the literals
   * matched in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 rather than throwing. 0 is the "unknown" result here as well, matching
    // the convention of INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not listed, for example
    // "layout/nim_item_member_1" or a tag from another module. The ternary below keeps that null
    // from being unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/nim_item_member_0" yields R.layout.nim_item_member. Any string that differs
    // by a single character yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding id, or null when the id is not among the three
   * below. SparseArray.get gives null for a missing key, and that null is passed through
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules whose layouts this one may rely on. A new list with
   * fresh mapper instances is built on every call, so changing the returned list affects nothing
   * held here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 15 is only the initial capacity, equal to the number of entries added below. Adding a
    // dependency still works, because the list grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // Each entry names a DataBinderMapperImpl in another package. Removing a line here drops every
    // layout of that module from whatever lookup consumes this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.growingio_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.home_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.nim_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-id to name table used by convertBrIdToString. The keys are plain ints and are not
   * checked against anything else in this file.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 3, matching the three entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all". The other ids map to the property names "contentLabel" and
      // "hintLabel". Putting a key a second time replaces its earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "hintLabel");
    }
  }

  /**
   * Tag-string to R.layout table behind getLayoutId. Its keys must be the very strings matched in
   * getDataBinder, so that a tag accepted there also resolves here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 77 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The number is an initial capacity
     * for the HashMap, not a limit; the map still resizes if it fills past its load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key has the form "layout/" + resource name + "_0", and each value is that layout's
      // R.layout id. Two keys that differ only in the suffix would be two separate entries, and
      // only the "_0" form is ever accepted by getDataBinder.
      sKeys.put("layout/activity_chat_record_0", R.layout.activity_chat_record);
      sKeys.put("layout/activity_chat_room_0", R.layout.activity_chat_room);
      sKeys.put("layout/activity_chat_setting_0", R.layout.activity_chat_setting);
      sKeys.put("layout/activity_chat_team_members_0", R.layout.activity_chat_team_members);
      sKeys.put("layout/dialog_bottom_voice_0", R.layout.dialog_bottom_voice);
      // The key keeps the resource's "converstaion" spelling, so it still equals the tag checked
      // in getDataBinder.
      sKeys.put("layout/fragment_converstaion_list_0", R.layout.fragment_converstaion_list);
      sKeys.put("layout/fragment_nim_msg_list_0", R.layout.fragment_nim_msg_list);
      sKeys.put("layout/item_card_op_extension_0", R.layout.item_card_op_extension);
      sKeys.put("layout/item_card_sub_title_info_0", R.layout.item_card_sub_title_info);
      sKeys.put("layout/item_chat_message_custom_bigdata_kv_0", R.layout.item_chat_message_custom_bigdata_kv);
      sKeys.put("layout/item_chat_message_custom_kv_0", R.layout.item_chat_message_custom_kv);
      sKeys.put("layout/item_user_lab_0", R.layout.item_user_lab);
      sKeys.put("layout/layout_chat_container_bottom_0", R.layout.layout_chat_container_bottom);
      sKeys.put("layout/layout_chat_container_top_0", R.layout.layout_chat_container_top);
      sKeys.put("layout/layout_chat_empty_footer_0", R.layout.layout_chat_empty_footer);
      sKeys.put("layout/layout_chat_func_emoticon_0", R.layout.layout_chat_func_emoticon);
      sKeys.put("layout/layout_chat_message_bottom_view_0", R.layout.layout_chat_message_bottom_view);
      // The key keeps the resource's "cick" spelling, so it still equals the tag checked in
      // getDataBinder.
      sKeys.put("layout/layout_chat_message_cick_tips_0", R.layout.layout_chat_message_cick_tips);
      sKeys.put("layout/layout_chat_message_left_card_bigdata_0", R.layout.layout_chat_message_left_card_bigdata);
      sKeys.put("layout/layout_chat_message_left_card_common_0", R.layout.layout_chat_message_left_card_common);
      sKeys.put("layout/layout_chat_message_left_card_op_0", R.layout.layout_chat_message_left_card_op);
      sKeys.put("layout/layout_chat_message_left_file_0", R.layout.layout_chat_message_left_file);
      sKeys.put("layout/layout_chat_message_left_image_0", R.layout.layout_chat_message_left_image);
      sKeys.put("layout/layout_chat_message_left_text_0", R.layout.layout_chat_message_left_text);
      sKeys.put("layout/layout_chat_message_left_video_0", R.layout.layout_chat_message_left_video);
      sKeys.put("layout/layout_chat_message_left_voice_0", R.layout.layout_chat_message_left_voice);
      // The key keeps the resource's "notifycation" spelling, so it still equals the tag checked
      // in getDataBinder.
      sKeys.put("layout/layout_chat_message_notifycation_0", R.layout.layout_chat_message_notifycation);
      sKeys.put("layout/layout_chat_message_revoke_0", R.layout.layout_chat_message_revoke);
      sKeys.put("layout/layout_chat_message_right_card_bigdata_0", R.layout.layout_chat_message_right_card_bigdata);
      sKeys.put("layout/layout_chat_message_right_card_common_0", R.layout.layout_chat_message_right_card_common);
      sKeys.put("layout/layout_chat_message_right_card_op_0", R.layout.layout_chat_message_right_card_op);
      sKeys.put("layout/layout_chat_message_right_file_0", R.layout.layout_chat_message_right_file);
      sKeys.put("layout/layout_chat_message_right_image_0", R.layout.layout_chat_message_right_image);
      sKeys.put("layout/layout_chat_message_right_text_0", R.layout.layout_chat_message_right_text);
      sKeys.put("layout/layout_chat_message_right_video_0", R.layout.layout_chat_message_right_video);
      sKeys.put("layout/layout_chat_message_right_voice_0", R.layout.layout_chat_message_right_voice);
      sKeys.put("layout/layout_chat_play_voice_0", R.layout.layout_chat_play_voice);
      sKeys.put("layout/layout_chat_pop_menu_0", R.layout.layout_chat_pop_menu);
      sKeys.put("layout/layout_item_old_message_0", R.layout.layout_item_old_message);
      sKeys.put("layout/layout_item_recent_contact_0", R.layout.layout_item_recent_contact);
      sKeys.put("layout/nim_activity_create_team_0", R.layout.nim_activity_create_team);
      sKeys.put("layout/nim_activity_remote_assist_calling_0", R.layout.nim_activity_remote_assist_calling);
      sKeys.put("layout/nim_activity_remote_assist_home_0", R.layout.nim_activity_remote_assist_home);
      sKeys.put("layout/nim_activity_remote_assist_session_0", R.layout.nim_activity_remote_assist_session);
      sKeys.put("layout/nim_activity_welcome_0", R.layout.nim_activity_welcome);
      sKeys.put("layout/nim_dialog_complaint_0", R.layout.nim_dialog_complaint);
      sKeys.put("layout/nim_dialog_create_team_choice_0", R.layout.nim_dialog_create_team_choice);
      sKeys.put("layout/nim_dialog_download_file_0", R.layout.nim_dialog_download_file);
      sKeys.put("layout/nim_dialog_message_ait_0", R.layout.nim_dialog_message_ait);
      sKeys.put("layout/nim_dialog_message_forward_0", R.layout.nim_dialog_message_forward);
      sKeys.put("layout/nim_dialog_message_forward_confirm_0", R.layout.nim_dialog_message_forward_confirm);
      sKeys.put("layout/nim_dialog_remote_assist_selector_0", R.layout.nim_dialog_remote_assist_selector);
      sKeys.put("layout/nim_dialog_team_create_exist_0", R.layout.nim_dialog_team_create_exist);
      sKeys.put("layout/nim_dialog_team_member_del_0", R.layout.nim_dialog_team_member_del);
      sKeys.put("layout/nim_fragment_recent_contact_list_0", R.layout.nim_fragment_recent_contact_list);
      sKeys.put("layout/nim_item_chat_setting_0", R.layout.nim_item_chat_setting);
      sKeys.put("layout/nim_item_clear_chat_history_0", R.layout.nim_item_clear_chat_history);
      sKeys.put("layout/nim_item_complaint_0", R.layout.nim_item_complaint);
      sKeys.put("layout/nim_item_complaint_detail_0", R.layout.nim_item_complaint_detail);
      sKeys.put("layout/nim_item_create_team_choice_form_0", R.layout.nim_item_create_team_choice_form);
      sKeys.put("layout/nim_item_create_team_form_group_0", R.layout.nim_item_create_team_form_group);
      sKeys.put("layout/nim_item_create_team_img_form_0", R.layout.nim_item_create_team_img_form);
      sKeys.put("layout/nim_item_create_team_text_form_0", R.layout.nim_item_create_team_text_form);
      sKeys.put("layout/nim_item_create_team_textinput_form_0", R.layout.nim_item_create_team_textinput_form);
      // "nim_item_member" and "nim_item_members" are distinct layouts with distinct keys. A lookup
      // must use the full tag, because a shared prefix matches nothing.
      sKeys.put("layout/nim_item_member_0", R.layout.nim_item_member);
      sKeys.put("layout/nim_item_members_0", R.layout.nim_item_members);
      sKeys.put("layout/nim_item_message_ait_0", R.layout.nim_item_message_ait);
      sKeys.put("layout/nim_item_message_forward_0", R.layout.nim_item_message_forward);
      sKeys.put("layout/nim_item_personal_area_0", R.layout.nim_item_personal_area);
      sKeys.put("layout/nim_item_remote_assist_selector_0", R.layout.nim_item_remote_assist_selector);
      sKeys.put("layout/nim_item_setting_member_0", R.layout.nim_item_setting_member);
      sKeys.put("layout/nim_item_setting_sub_switch_0", R.layout.nim_item_setting_sub_switch);
      sKeys.put("layout/nim_item_switch_ent_0", R.layout.nim_item_switch_ent);
      sKeys.put("layout/nim_item_team_info_0", R.layout.nim_item_team_info);
      sKeys.put("layout/nim_item_team_member_delete_0", R.layout.nim_item_team_member_delete);
      sKeys.put("layout/nim_item_workspace_0", R.layout.nim_item_workspace);
      // The last of the 77 entries. Its count should stay equal to the number of puts into
      // INTERNAL_LAYOUT_ID_LOOKUP, or some layout will bind in one direction but not resolve in
      // the other.
      sKeys.put("layout/nim_switch_enterprise_dialog_0", R.layout.nim_switch_enterprise_dialog);
    }
  }
}
