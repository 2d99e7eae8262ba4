/*
 * Resolves this module's layout resource ids to androidx data binding objects and answers the
 * reverse lookups the data binding framework asks of a mapper. A call to getDataBinder first turns
 * an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that
 * the root view's tag is the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId goes from such a tag string back to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. The constants, the static lookup table, both switch statements and
 * InnerLayoutIdLookup describe the same 71 layouts and must be kept in step when a layout is added
 * or renamed.
 */
package cn.obbenix.team;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.team.databinding.ActivityProjectTeamDetailBindingImpl;
import cn.obbenix.team.databinding.ActivitySeachTeamBindingImpl;
import cn.obbenix.team.databinding.ActivitySelectWorkerBindingImpl;
import cn.obbenix.team.databinding.ActivityTeamIncomeBindingImpl;
import cn.obbenix.team.databinding.ActivityTeamManagerBindingImpl;
import cn.obbenix.team.databinding.DialogSelectProjectBindingImpl;
import cn.obbenix.team.databinding.DialogSelectTeamBindingImpl;
import cn.obbenix.team.databinding.ItemAdvBannerBindingImpl;
import cn.obbenix.team.databinding.ItemChannelPostionBindingImpl;
import cn.obbenix.team.databinding.ItemChannelPostionChildBindingImpl;
import cn.obbenix.team.databinding.ItemCommunityAdvertisingBindingImpl;
import cn.obbenix.team.databinding.ItemCommunityBrgBindingImpl;
import cn.obbenix.team.databinding.ItemHomeTaskBindingImpl;
import cn.obbenix.team.databinding.ItemHomeTaskItemBindingImpl;
import cn.obbenix.team.databinding.ItemMiniGroupWorkerBindingImpl;
import cn.obbenix.team.databinding.ItemPremissonBindingImpl;
import cn.obbenix.team.databinding.ItemRecordLayoutBindingImpl;
import cn.obbenix.team.databinding.ItemSearchHistoryBindingImpl;
import cn.obbenix.team.databinding.ItemSelectProjectBindingImpl;
import cn.obbenix.team.databinding.ItemSelectTeamBindingImpl;
import cn.obbenix.team.databinding.ItemSelectWorkerBindingImpl;
import cn.obbenix.team.databinding.ItemTeamListBindingImpl;
import cn.obbenix.team.databinding.ItemTeamProjectsBindingImpl;
import cn.obbenix.team.databinding.ItemTodoBrgBindingImpl;
import cn.obbenix.team.databinding.ItemWorkerHomePendingBindingImpl;
import cn.obbenix.team.databinding.ItemWorkerHomePendingCardBindingImpl;
import cn.obbenix.team.databinding.LayoutHorizontalMarqueeViewBindingImpl;
import cn.obbenix.team.databinding.LayoutWorkerHomeHeaderBindingImpl;
import cn.obbenix.team.databinding.TeamActivityInvertWorkerBindingImpl;
import cn.obbenix.team.databinding.TeamActivityMiniGroupBindingImpl;
import cn.obbenix.team.databinding.TeamActivityPermissionSetBindingImpl;
import cn.obbenix.team.databinding.TeamActivitySetTeamManagerBindingImpl;
import cn.obbenix.team.databinding.TeamActivityTeamInfoBindingImpl;
import cn.obbenix.team.databinding.TeamActivityWorkerApplyBindingImpl;
import cn.obbenix.team.databinding.TeamActivityWorkspaceChoiceBindingImpl;
import cn.obbenix.team.databinding.TeamAuditSettingActivityBindingImpl;
import cn.obbenix.team.databinding.TeamComponentItemBindingImpl;
import cn.obbenix.team.databinding.TeamDialogCategoryBindingImpl;
import cn.obbenix.team.databinding.TeamDialogLeaveFailReasonBindingImpl;
import cn.obbenix.team.databinding.TeamFragmentManagerBindingImpl;
import cn.obbenix.team.databinding.TeamFragmentNewApplyWorkerBindingImpl;
import cn.obbenix.team.databinding.TeamFragmentNewLeaveBindingImpl;
import cn.obbenix.team.databinding.TeamFragmentWorkbenchBindingImpl;
import cn.obbenix.team.databinding.TeamFragmentWorkerHomeSimpleBindingImpl;
import cn.obbenix.team.databinding.TeamFragmentWorkerManagerBindingImpl;
import cn.obbenix.team.databinding.TeamHomeItemBannerBindingImpl;
import cn.obbenix.team.databinding.TeamHomeItemTopBindingImpl;
import cn.obbenix.team.databinding.TeamItemApplyWorkerBindingImpl;
import cn.obbenix.team.databinding.TeamItemFailReasonBindingImpl;
import cn.obbenix.team.databinding.TeamItemFilterBindingImpl;
import cn.obbenix.team.databinding.TeamItemInvitationWorkerBindingImpl;
import cn.obbenix.team.databinding.TeamItemManagerWorkerBindingImpl;
import cn.obbenix.team.databinding.TeamItemPermissionBindingImpl;
import cn.obbenix.team.databinding.TeamItemProjectBindingImpl;
import cn.obbenix.team.databinding.TeamItemProjectTeamDividerBindingImpl;
import cn.obbenix.team.databinding.TeamItemProjectTeamEmptySpaceBindingImpl;
import cn.obbenix.team.databinding.TeamItemProjectTeamHeaderKvBindingImpl;
import cn.obbenix.team.databinding.TeamItemProjectTeamHeaderSkillBindingImpl;
import cn.obbenix.team.databinding.TeamItemProjectTeamHeaderTitleBindingImpl;
import cn.obbenix.team.databinding.TeamItemProjectTeamMemberBindingImpl;
import cn.obbenix.team.databinding.TeamItemProjectTeamSubTitleBindingImpl;
import cn.obbenix.team.databinding.TeamItemSearchWorkerBindingImpl;
import cn.obbenix.team.databinding.TeamItemSkillBindingImpl;
import cn.obbenix.team.databinding.TeamItemToolsBindingImpl;
import cn.obbenix.team.databinding.TeamItemWorkerBindingImpl;
import cn.obbenix.team.databinding.TeamItemWorkspaceBindingImpl;
import cn.obbenix.team.databinding.TeamProjectManagerEmptyBindingImpl;
import cn.obbenix.team.databinding.TeamRequestEmptyBindingImpl;
import cn.obbenix.team.databinding.TeamTeamManagerEmptyBindingImpl;
import cn.obbenix.team.databinding.TeamUserItemWalletsBindingImpl;
import cn.obbenix.team.databinding.WorkerHomeItemNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper for this module, with no instance fields. All of its state lives in static
 * tables filled once when the class loads, so separate instances behave identically. Callers also
 * get instances of other modules' mappers from collectDependencies. Every getDataBinder call
 * builds a new binding object; nothing is cached here, so two calls for the same view give two
 * distinct bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout of this module" through its "> 0" test, so no layout
   * may use 0 as its index.
   */
  private static final int LAYOUT_ACTIVITYPROJECTTEAMDETAIL = 1;

  /**
   * Each index must differ from every other one, because these constants are the case labels of
   * the switch statements and Java rejects duplicate labels. They also act as the values stored in
   * INTERNAL_LAYOUT_ID_LOOKUP, where a shared value would send two layouts to the same binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYSEACHTEAM = 2;

  private static final int LAYOUT_ACTIVITYSELECTWORKER = 3;

  private static final int LAYOUT_ACTIVITYTEAMINCOME = 4;

  /**
   * Example of the chain: R.layout.activity_team_manager maps to 5 in the static table, and 5
   * selects the case that expects the tag "layout/activity_team_manager_0" and builds
   * ActivityTeamManagerBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYTEAMMANAGER = 5;

  private static final int LAYOUT_DIALOGSELECTPROJECT = 6;

  private static final int LAYOUT_DIALOGSELECTTEAM = 7;

  private static final int LAYOUT_ITEMADVBANNER = 8;

  private static final int LAYOUT_ITEMCHANNELPOSTION = 9;

  private static final int LAYOUT_ITEMCHANNELPOSTIONCHILD = 10;

  private static final int LAYOUT_ITEMCOMMUNITYADVERTISING = 11;

  private static final int LAYOUT_ITEMCOMMUNITYBRG = 12;

  private static final int LAYOUT_ITEMHOMETASK = 13;

  private static final int LAYOUT_ITEMHOMETASKITEM = 14;

  private static final int LAYOUT_ITEMMINIGROUPWORKER = 15;

  private static final int LAYOUT_ITEMPREMISSON = 16;

  private static final int LAYOUT_ITEMRECORDLAYOUT = 17;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 18;

  private static final int LAYOUT_ITEMSELECTPROJECT = 19;

  private static final int LAYOUT_ITEMSELECTTEAM = 20;

  private static final int LAYOUT_ITEMSELECTWORKER = 21;

  private static final int LAYOUT_ITEMTEAMLIST = 22;

  private static final int LAYOUT_ITEMTEAMPROJECTS = 23;

  private static final int LAYOUT_ITEMTODOBRG = 24;

  private static final int LAYOUT_ITEMWORKERHOMEPENDING = 25;

  private static final int LAYOUT_ITEMWORKERHOMEPENDINGCARD = 26;

  /**
   * One of exactly two layouts whose binding constructor takes a View[] rather than a single View.
   * Both getDataBinder overloads handle it. The single-view overload wraps the view into a
   * one-element array for it.
   */
  private static final int LAYOUT_LAYOUTHORIZONTALMARQUEEVIEW = 27;

  /**
   * The second layout handled by both getDataBinder overloads, built from a View[] just like the
   * marquee layout above.
   */
  private static final int LAYOUT_LAYOUTWORKERHOMEHEADER = 28;

  private static final int LAYOUT_TEAMACTIVITYINVERTWORKER = 29;

  private static final int LAYOUT_TEAMACTIVITYMINIGROUP = 30;

  private static final int LAYOUT_TEAMACTIVITYPERMISSIONSET = 31;

  private static final int LAYOUT_TEAMACTIVITYSETTEAMMANAGER = 32;

  private static final int LAYOUT_TEAMACTIVITYTEAMINFO = 33;

  private static final int LAYOUT_TEAMACTIVITYWORKERAPPLY = 34;

  private static final int LAYOUT_TEAMACTIVITYWORKSPACECHOICE = 35;

  private static final int LAYOUT_TEAMAUDITSETTINGACTIVITY = 36;

  private static final int LAYOUT_TEAMCOMPONENTITEM = 37;

  private static final int LAYOUT_TEAMDIALOGCATEGORY = 38;

  private static final int LAYOUT_TEAMDIALOGLEAVEFAILREASON = 39;

  private static final int LAYOUT_TEAMFRAGMENTMANAGER = 40;

  private static final int LAYOUT_TEAMFRAGMENTNEWAPPLYWORKER = 41;

  private static final int LAYOUT_TEAMFRAGMENTNEWLEAVE = 42;

  private static final int LAYOUT_TEAMFRAGMENTWORKBENCH = 43;

  private static final int LAYOUT_TEAMFRAGMENTWORKERHOMESIMPLE = 44;

  private static final int LAYOUT_TEAMFRAGMENTWORKERMANAGER = 45;

  private static final int LAYOUT_TEAMHOMEITEMBANNER = 46;

  private static final int LAYOUT_TEAMHOMEITEMTOP = 47;

  private static final int LAYOUT_TEAMITEMAPPLYWORKER = 48;

  /**
   * The numbering follows the alphabetical order of the layout names. Inserting a new layout in
   * the middle therefore means renumbering the constants after it, or simply appending it at 72
   * and updating the capacity hints.
   */
  private static final int LAYOUT_TEAMITEMFAILREASON = 49;

  private static final int LAYOUT_TEAMITEMFILTER = 50;

  private static final int LAYOUT_TEAMITEMINVITATIONWORKER = 51;

  private static final int LAYOUT_TEAMITEMMANAGERWORKER = 52;

  private static final int LAYOUT_TEAMITEMPERMISSION = 53;

  private static final int LAYOUT_TEAMITEMPROJECT = 54;

  private static final int LAYOUT_TEAMITEMPROJECTTEAMDIVIDER = 55;

  private static final int LAYOUT_TEAMITEMPROJECTTEAMEMPTYSPACE = 56;

  private static final int LAYOUT_TEAMITEMPROJECTTEAMHEADERKV = 57;

  private static final int LAYOUT_TEAMITEMPROJECTTEAMHEADERSKILL = 58;

  private static final int LAYOUT_TEAMITEMPROJECTTEAMHEADERTITLE = 59;

  private static final int LAYOUT_TEAMITEMPROJECTTEAMMEMBER = 60;

  private static final int LAYOUT_TEAMITEMPROJECTTEAMSUBTITLE = 61;

  private static final int LAYOUT_TEAMITEMSEARCHWORKER = 62;

  private static final int LAYOUT_TEAMITEMSKILL = 63;

  private static final int LAYOUT_TEAMITEMTOOLS = 64;

  private static final int LAYOUT_TEAMITEMWORKER = 65;

  private static final int LAYOUT_TEAMITEMWORKSPACE = 66;

  private static final int LAYOUT_TEAMPROJECTMANAGEREMPTY = 67;

  private static final int LAYOUT_TEAMREQUESTEMPTY = 68;

  private static final int LAYOUT_TEAMTEAMMANAGEREMPTY = 69;

  private static final int LAYOUT_TEAMUSERITEMWALLETS = 70;

  /**
   * The highest index, 71, matches the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Those capacities are only sizing hints, so adding a 72nd layout
   * still works without changing them, though the tables may then grow.
   */
  private static final int LAYOUT_WORKERHOMEITEMNOTICE = 71;

  /**
   * Keys are R.layout resource ids, which are large ints assigned by the resource build, and
   * values are the small local indices declared above. The capacity of 71 fits the 71 entries put
   * in the static block below. The table is only read after that block has run, since a static
   * initializer completes before any method of the class can be called.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Every layout the switch in getDataBinder can build must also be registered here. If a layout
    // is left out, the lookup returns 0 and getDataBinder returns null for it, even though its
    // case still exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_team_detail, LAYOUT_ACTIVITYPROJECTTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seach_team, LAYOUT_ACTIVITYSEACHTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_worker, LAYOUT_ACTIVITYSELECTWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_income, LAYOUT_ACTIVITYTEAMINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manager, LAYOUT_ACTIVITYTEAMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_project, LAYOUT_DIALOGSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_team, LAYOUT_DIALOGSELECTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adv_banner, LAYOUT_ITEMADVBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_postion, LAYOUT_ITEMCHANNELPOSTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_postion_child, LAYOUT_ITEMCHANNELPOSTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_advertising, LAYOUT_ITEMCOMMUNITYADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_brg, LAYOUT_ITEMCOMMUNITYBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_task, LAYOUT_ITEMHOMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_task_item, LAYOUT_ITEMHOMETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mini_group_worker, LAYOUT_ITEMMINIGROUPWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premisson, LAYOUT_ITEMPREMISSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_layout, LAYOUT_ITEMRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_project, LAYOUT_ITEMSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_team, LAYOUT_ITEMSELECTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_worker, LAYOUT_ITEMSELECTWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list, LAYOUT_ITEMTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_projects, LAYOUT_ITEMTEAMPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_brg, LAYOUT_ITEMTODOBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_home_pending, LAYOUT_ITEMWORKERHOMEPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_home_pending_card, LAYOUT_ITEMWORKERHOMEPENDINGCARD);
    // The marquee layout is registered like the others. Whether its binding is built from one view
    // or several depends on which getDataBinder overload the caller uses, not on this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_horizontal_marquee_view, LAYOUT_LAYOUTHORIZONTALMARQUEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_worker_home_header, LAYOUT_LAYOUTWORKERHOMEHEADER);
    // The key is the resource constant and the value is the local index, in that order. Swapping
    // them would register a bogus resource id and leave the real layout unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_invert_worker, LAYOUT_TEAMACTIVITYINVERTWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_mini_group, LAYOUT_TEAMACTIVITYMINIGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_permission_set, LAYOUT_TEAMACTIVITYPERMISSIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_set_team_manager, LAYOUT_TEAMACTIVITYSETTEAMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_team_info, LAYOUT_TEAMACTIVITYTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_worker_apply, LAYOUT_TEAMACTIVITYWORKERAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_activity_workspace_choice, LAYOUT_TEAMACTIVITYWORKSPACECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_audit_setting_activity, LAYOUT_TEAMAUDITSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_component_item, LAYOUT_TEAMCOMPONENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_dialog_category, LAYOUT_TEAMDIALOGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_dialog_leave_fail_reason, LAYOUT_TEAMDIALOGLEAVEFAILREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_manager, LAYOUT_TEAMFRAGMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_new_apply_worker, LAYOUT_TEAMFRAGMENTNEWAPPLYWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_new_leave, LAYOUT_TEAMFRAGMENTNEWLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_workbench, LAYOUT_TEAMFRAGMENTWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_worker_home_simple, LAYOUT_TEAMFRAGMENTWORKERHOMESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_fragment_worker_manager, LAYOUT_TEAMFRAGMENTWORKERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_home_item_banner, LAYOUT_TEAMHOMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_home_item_top, LAYOUT_TEAMHOMEITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_apply_worker, LAYOUT_TEAMITEMAPPLYWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_fail_reason, LAYOUT_TEAMITEMFAILREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_filter, LAYOUT_TEAMITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_invitation_worker, LAYOUT_TEAMITEMINVITATIONWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_manager_worker, LAYOUT_TEAMITEMMANAGERWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_permission, LAYOUT_TEAMITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_project, LAYOUT_TEAMITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_project_team_divider, LAYOUT_TEAMITEMPROJECTTEAMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_project_team_empty_space, LAYOUT_TEAMITEMPROJECTTEAMEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_project_team_header_kv, LAYOUT_TEAMITEMPROJECTTEAMHEADERKV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_project_team_header_skill, LAYOUT_TEAMITEMPROJECTTEAMHEADERSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_project_team_header_title, LAYOUT_TEAMITEMPROJECTTEAMHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_project_team_member, LAYOUT_TEAMITEMPROJECTTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_project_team_sub_title, LAYOUT_TEAMITEMPROJECTTEAMSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_search_worker, LAYOUT_TEAMITEMSEARCHWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_skill, LAYOUT_TEAMITEMSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_tools, LAYOUT_TEAMITEMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_worker, LAYOUT_TEAMITEMWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_item_workspace, LAYOUT_TEAMITEMWORKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_project_manager_empty, LAYOUT_TEAMPROJECTMANAGEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_request_empty, LAYOUT_TEAMREQUESTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_team_manager_empty, LAYOUT_TEAMTEAMMANAGEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_user_item_wallets, LAYOUT_TEAMUSERITEMWALLETS);
    // Last registration. The table holds 71 entries, one for each local index from 1 to 71.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worker_home_item_notice, LAYOUT_WORKERHOMEITEMNOTICE);
  }

  /**
   * Builds the binding for a layout whose inflated content has a single root view. It returns null
   * when the layout id does not belong to this module. It throws when the view's tag is absent or
   * names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including ids that belong to other modules, come back as 0 because that is
    // SparseIntArray's default value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the whole tag check and falls through to the null return at the end. The
    // tag is therefore only read for layouts this mapper knows.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name the view was inflated from. It is compared
      // against the expected string so a view is never bound with the binding class of another
      // layout.
      final Object tag = view.getTag();
      // A missing tag is reported as a RuntimeException, not a null return. A known layout without
      // a tag is treated as a broken view rather than as "no binding available".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local index from 1 to 71 has a case in this switch. Each case either returns a
      // binding or throws, so none falls through to the next case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROJECTTEAMDETAIL: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // compares unequal. It then leads to the IllegalArgumentException instead of a
          // ClassCastException.
          if ("layout/activity_project_team_detail_0".equals(tag)) {
            return new ActivityProjectTeamDetailBindingImpl(component, view);
          }
          // Reached when the id resolved to this layout but the tag names something else. For
          // example, a view tagged "layout/item_todo_brg_0" passed with
          // R.layout.activity_project_team_detail lands here, and the message includes the
          // received tag.
          throw new IllegalArgumentException("The tag for activity_project_team_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEACHTEAM: {
          if ("layout/activity_seach_team_0".equals(tag)) {
            return new ActivitySeachTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seach_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWORKER: {
          if ("layout/activity_select_worker_0".equals(tag)) {
            return new ActivitySelectWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMINCOME: {
          if ("layout/activity_team_income_0".equals(tag)) {
            return new ActivityTeamIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMANAGER: {
          if ("layout/activity_team_manager_0".equals(tag)) {
            return new ActivityTeamManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_manager is invalid. Received: " + tag);
        }
        // The tag strings must match the keys in InnerLayoutIdLookup character for character.
        // getLayoutId uses those keys to find the id that is later passed back into this method.
        case  LAYOUT_DIALOGSELECTPROJECT: {
          if ("layout/dialog_select_project_0".equals(tag)) {
            return new DialogSelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_project is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTEAM: {
          if ("layout/dialog_select_team_0".equals(tag)) {
            return new DialogSelectTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVBANNER: {
          if ("layout/item_adv_banner_0".equals(tag)) {
            return new ItemAdvBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adv_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELPOSTION: {
          if ("layout/item_channel_postion_0".equals(tag)) {
            return new ItemChannelPostionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_postion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELPOSTIONCHILD: {
          if ("layout/item_channel_postion_child_0".equals(tag)) {
            return new ItemChannelPostionChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_postion_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYADVERTISING: {
          if ("layout/item_community_advertising_0".equals(tag)) {
            return new ItemCommunityAdvertisingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYBRG: {
          if ("layout/item_community_brg_0".equals(tag)) {
            return new ItemCommunityBrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETASK: {
          if ("layout/item_home_task_0".equals(tag)) {
            return new ItemHomeTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETASKITEM: {
          if ("layout/item_home_task_item_0".equals(tag)) {
            return new ItemHomeTaskItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_task_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINIGROUPWORKER: {
          if ("layout/item_mini_group_worker_0".equals(tag)) {
            return new ItemMiniGroupWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mini_group_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREMISSON: {
          if ("layout/item_premisson_0".equals(tag)) {
            return new ItemPremissonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_premisson is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDLAYOUT: {
          if ("layout/item_record_layout_0".equals(tag)) {
            return new ItemRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPROJECT: {
          if ("layout/item_select_project_0".equals(tag)) {
            return new ItemSelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTEAM: {
          if ("layout/item_select_team_0".equals(tag)) {
            return new ItemSelectTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTWORKER: {
          if ("layout/item_select_worker_0".equals(tag)) {
            return new ItemSelectWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMLIST: {
          if ("layout/item_team_list_0".equals(tag)) {
            return new ItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMPROJECTS: {
          if ("layout/item_team_projects_0".equals(tag)) {
            return new ItemTeamProjectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_projects is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTODOBRG: {
          if ("layout/item_todo_brg_0".equals(tag)) {
            return new ItemTodoBrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERHOMEPENDING: {
          if ("layout/item_worker_home_pending_0".equals(tag)) {
            return new ItemWorkerHomePendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_home_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERHOMEPENDINGCARD: {
          if ("layout/item_worker_home_pending_card_0".equals(tag)) {
            return new ItemWorkerHomePendingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_home_pending_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHORIZONTALMARQUEEVIEW: {
          if ("layout/layout_horizontal_marquee_view_0".equals(tag)) {
            // This binding's constructor takes a View[], so the single root view is wrapped in a
            // one-element array. The result is the same binding the View[] overload would build
            // for a one-view array.
            return new LayoutHorizontalMarqueeViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_marquee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKERHOMEHEADER: {
          if ("layout/layout_worker_home_header_0".equals(tag)) {
            // Same wrapping as for the marquee layout: LayoutWorkerHomeHeaderBindingImpl is built
            // from an array even when only one view is available.
            return new LayoutWorkerHomeHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_worker_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYINVERTWORKER: {
          if ("layout/team_activity_invert_worker_0".equals(tag)) {
            return new TeamActivityInvertWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_invert_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYMINIGROUP: {
          if ("layout/team_activity_mini_group_0".equals(tag)) {
            return new TeamActivityMiniGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_mini_group is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYPERMISSIONSET: {
          if ("layout/team_activity_permission_set_0".equals(tag)) {
            return new TeamActivityPermissionSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_permission_set is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYSETTEAMMANAGER: {
          if ("layout/team_activity_set_team_manager_0".equals(tag)) {
            return new TeamActivitySetTeamManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_set_team_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYTEAMINFO: {
          if ("layout/team_activity_team_info_0".equals(tag)) {
            return new TeamActivityTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYWORKERAPPLY: {
          if ("layout/team_activity_worker_apply_0".equals(tag)) {
            return new TeamActivityWorkerApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_worker_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMACTIVITYWORKSPACECHOICE: {
          if ("layout/team_activity_workspace_choice_0".equals(tag)) {
            return new TeamActivityWorkspaceChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_activity_workspace_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMAUDITSETTINGACTIVITY: {
          if ("layout/team_audit_setting_activity_0".equals(tag)) {
            return new TeamAuditSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_audit_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMCOMPONENTITEM: {
          if ("layout/team_component_item_0".equals(tag)) {
            return new TeamComponentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_component_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMDIALOGCATEGORY: {
          if ("layout/team_dialog_category_0".equals(tag)) {
            return new TeamDialogCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_dialog_category is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMDIALOGLEAVEFAILREASON: {
          if ("layout/team_dialog_leave_fail_reason_0".equals(tag)) {
            return new TeamDialogLeaveFailReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_dialog_leave_fail_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTMANAGER: {
          if ("layout/team_fragment_manager_0".equals(tag)) {
            return new TeamFragmentManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTNEWAPPLYWORKER: {
          if ("layout/team_fragment_new_apply_worker_0".equals(tag)) {
            return new TeamFragmentNewApplyWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_new_apply_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTNEWLEAVE: {
          if ("layout/team_fragment_new_leave_0".equals(tag)) {
            return new TeamFragmentNewLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_new_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTWORKBENCH: {
          if ("layout/team_fragment_workbench_0".equals(tag)) {
            return new TeamFragmentWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_workbench is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTWORKERHOMESIMPLE: {
          if ("layout/team_fragment_worker_home_simple_0".equals(tag)) {
            // Like every other single-view case, this passes the root view directly to the binding
            // constructor together with the optional DataBindingComponent, which is forwarded
            // unchanged.
            return new TeamFragmentWorkerHomeSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_worker_home_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMFRAGMENTWORKERMANAGER: {
          if ("layout/team_fragment_worker_manager_0".equals(tag)) {
            return new TeamFragmentWorkerManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_fragment_worker_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMHOMEITEMBANNER: {
          if ("layout/team_home_item_banner_0".equals(tag)) {
            return new TeamHomeItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_home_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMHOMEITEMTOP: {
          if ("layout/team_home_item_top_0".equals(tag)) {
            return new TeamHomeItemTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_home_item_top is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMAPPLYWORKER: {
          if ("layout/team_item_apply_worker_0".equals(tag)) {
            return new TeamItemApplyWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_apply_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMFAILREASON: {
          if ("layout/team_item_fail_reason_0".equals(tag)) {
            return new TeamItemFailReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_fail_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMFILTER: {
          if ("layout/team_item_filter_0".equals(tag)) {
            return new TeamItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMINVITATIONWORKER: {
          if ("layout/team_item_invitation_worker_0".equals(tag)) {
            return new TeamItemInvitationWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_invitation_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMMANAGERWORKER: {
          if ("layout/team_item_manager_worker_0".equals(tag)) {
            return new TeamItemManagerWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_manager_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPERMISSION: {
          if ("layout/team_item_permission_0".equals(tag)) {
            return new TeamItemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPROJECT: {
          if ("layout/team_item_project_0".equals(tag)) {
            return new TeamItemProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_project is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPROJECTTEAMDIVIDER: {
          if ("layout/team_item_project_team_divider_0".equals(tag)) {
            return new TeamItemProjectTeamDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_project_team_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPROJECTTEAMEMPTYSPACE: {
          if ("layout/team_item_project_team_empty_space_0".equals(tag)) {
            return new TeamItemProjectTeamEmptySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_project_team_empty_space is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPROJECTTEAMHEADERKV: {
          if ("layout/team_item_project_team_header_kv_0".equals(tag)) {
            return new TeamItemProjectTeamHeaderKvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_project_team_header_kv is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPROJECTTEAMHEADERSKILL: {
          if ("layout/team_item_project_team_header_skill_0".equals(tag)) {
            return new TeamItemProjectTeamHeaderSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_project_team_header_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPROJECTTEAMHEADERTITLE: {
          if ("layout/team_item_project_team_header_title_0".equals(tag)) {
            return new TeamItemProjectTeamHeaderTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_project_team_header_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPROJECTTEAMMEMBER: {
          if ("layout/team_item_project_team_member_0".equals(tag)) {
            return new TeamItemProjectTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_project_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMPROJECTTEAMSUBTITLE: {
          if ("layout/team_item_project_team_sub_title_0".equals(tag)) {
            return new TeamItemProjectTeamSubTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_project_team_sub_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMSEARCHWORKER: {
          if ("layout/team_item_search_worker_0".equals(tag)) {
            return new TeamItemSearchWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_search_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMSKILL: {
          if ("layout/team_item_skill_0".equals(tag)) {
            return new TeamItemSkillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_skill is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMTOOLS: {
          if ("layout/team_item_tools_0".equals(tag)) {
            return new TeamItemToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMWORKER: {
          if ("layout/team_item_worker_0".equals(tag)) {
            return new TeamItemWorkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_worker is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMITEMWORKSPACE: {
          if ("layout/team_item_workspace_0".equals(tag)) {
            return new TeamItemWorkspaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_item_workspace is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMPROJECTMANAGEREMPTY: {
          if ("layout/team_project_manager_empty_0".equals(tag)) {
            return new TeamProjectManagerEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_project_manager_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMREQUESTEMPTY: {
          if ("layout/team_request_empty_0".equals(tag)) {
            return new TeamRequestEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_request_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMTEAMMANAGEREMPTY: {
          if ("layout/team_team_manager_empty_0".equals(tag)) {
            return new TeamTeamManagerEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_team_manager_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMUSERITEMWALLETS: {
          if ("layout/team_user_item_wallets_0".equals(tag)) {
            return new TeamUserItemWalletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_user_item_wallets is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKERHOMEITEMNOTICE: {
          if ("layout/worker_home_item_notice_0".equals(tag)) {
            return new WorkerHomeItemNoticeBindingImpl(component, view);
          }
          // Last case of the switch. After it, control only reaches the final return when the
          // lookup gave 0, since every index from 1 to 71 returns or throws inside the switch.
          throw new IllegalArgumentException("The tag for worker_home_item_notice is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper holds no binding for the id, so the layout is not one of
    // this module's 71.
    return null;
  }

  /**
   * Builds a binding for a layout whose inflated content yields several root views. Only the
   * marquee and worker-home-header layouts are handled; any other id, known or not, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. This check is what makes the views[0]
    // access below safe from NullPointerException and ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the index for a layout is identical in
    // both paths.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views in the array are not
      // examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout whose first view has no tag is treated as an
        // error rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Only two cases exist here. A known single-root layout such as team_item_skill passes the
      // lookup, matches no case and falls through to the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTHORIZONTALMARQUEEVIEW: {
          if ("layout/layout_horizontal_marquee_view_0".equals(tag)) {
            // The whole array is handed to the binding, so each root view of the layout becomes
            // part of one binding object.
            return new LayoutHorizontalMarqueeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_horizontal_marquee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWORKERHOMEHEADER: {
          if ("layout/layout_worker_home_header_0".equals(tag)) {
            // Same tag rule as the single-view overload: the first view must carry exactly
            // "layout/layout_worker_home_header_0".
            return new LayoutWorkerHomeHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_worker_home_header is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers both ids unknown to this module and known layouts that this overload does
    // not build.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/team_item_skill_0" into
   * R.layout.team_item_skill. It returns 0 for a null or unrecognised tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 up front; 0 is the same value used for "not found" in the map
    // lookup below.
    if (tag == null) {
      return 0;
    }
    // The lookup yields an Integer that is null for unknown tags. The explicit null test matters,
    // because letting the conditional unbox a null Integer would throw NullPointerException
    // instead of returning 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 2 gives "data"
   * and 0 gives "_all". Ids outside 0 to 3 give null, because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of the mappers of other modules on every call. Callers can use them for
   * layouts and variable ids that this mapper answers with null or 0. The list is built anew each
   * time, so changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of mappers added below, so the list is sized exactly
    // and does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The first dependency comes from the androidx data binding library itself; the other fourteen
    // are mappers of sibling modules under cn.obbenix, added in alphabetical package order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.community_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.growingio_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.home_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.nim_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.resume_services.DataBinderMapperImpl());
    // Adding a dependency module means adding its mapper here and raising the capacity hint above
    // to match the new count.
    result.add(new cn.obbenix.team_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids and their names, read only by convertBrIdToString. Ids 0 to 3
   * are filled and any other id has no entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", and the variable names follow from id 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "data");
      sKeys.put(3, "hintLabel");
    }
  }

  /**
   * Map from tag strings to R.layout ids, read only by getLayoutId. The capacity of 71 is rounded
   * up by HashMap to a 128-slot table, which resizes past 96 entries at the default 0.75 load
   * factor. The 71 entries below therefore fit without a resize.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key here must equal the tag string tested in the matching case of getDataBinder. If
      // the two drift apart, getLayoutId returns 0 for a tag that getDataBinder still accepts.
      sKeys.put("layout/activity_project_team_detail_0", R.layout.activity_project_team_detail);
      sKeys.put("layout/activity_seach_team_0", R.layout.activity_seach_team);
      sKeys.put("layout/activity_select_worker_0", R.layout.activity_select_worker);
      sKeys.put("layout/activity_team_income_0", R.layout.activity_team_income);
      sKeys.put("layout/activity_team_manager_0", R.layout.activity_team_manager);
      sKeys.put("layout/dialog_select_project_0", R.layout.dialog_select_project);
      sKeys.put("layout/dialog_select_team_0", R.layout.dialog_select_team);
      sKeys.put("layout/item_adv_banner_0", R.layout.item_adv_banner);
      sKeys.put("layout/item_channel_postion_0", R.layout.item_channel_postion);
      sKeys.put("layout/item_channel_postion_child_0", R.layout.item_channel_postion_child);
      sKeys.put("layout/item_community_advertising_0", R.layout.item_community_advertising);
      sKeys.put("layout/item_community_brg_0", R.layout.item_community_brg);
      sKeys.put("layout/item_home_task_0", R.layout.item_home_task);
      sKeys.put("layout/item_home_task_item_0", R.layout.item_home_task_item);
      sKeys.put("layout/item_mini_group_worker_0", R.layout.item_mini_group_worker);
      sKeys.put("layout/item_premisson_0", R.layout.item_premisson);
      sKeys.put("layout/item_record_layout_0", R.layout.item_record_layout);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_select_project_0", R.layout.item_select_project);
      sKeys.put("layout/item_select_team_0", R.layout.item_select_team);
      sKeys.put("layout/item_select_worker_0", R.layout.item_select_worker);
      sKeys.put("layout/item_team_list_0", R.layout.item_team_list);
      sKeys.put("layout/item_team_projects_0", R.layout.item_team_projects);
      sKeys.put("layout/item_todo_brg_0", R.layout.item_todo_brg);
      sKeys.put("layout/item_worker_home_pending_0", R.layout.item_worker_home_pending);
      sKeys.put("layout/item_worker_home_pending_card_0", R.layout.item_worker_home_pending_card);
      // Registered once even though this layout can be bound through both getDataBinder overloads;
      // the tag lookup does not depend on how many root views were inflated.
      sKeys.put("layout/layout_horizontal_marquee_view_0", R.layout.layout_horizontal_marquee_view);
      sKeys.put("layout/layout_worker_home_header_0", R.layout.layout_worker_home_header);
      sKeys.put("layout/team_activity_invert_worker_0", R.layout.team_activity_invert_worker);
      sKeys.put("layout/team_activity_mini_group_0", R.layout.team_activity_mini_group);
      sKeys.put("layout/team_activity_permission_set_0", R.layout.team_activity_permission_set);
      sKeys.put("layout/team_activity_set_team_manager_0", R.layout.team_activity_set_team_manager);
      sKeys.put("layout/team_activity_team_info_0", R.layout.team_activity_team_info);
      sKeys.put("layout/team_activity_worker_apply_0", R.layout.team_activity_worker_apply);
      sKeys.put("layout/team_activity_workspace_choice_0", R.layout.team_activity_workspace_choice);
      sKeys.put("layout/team_audit_setting_activity_0", R.layout.team_audit_setting_activity);
      sKeys.put("layout/team_component_item_0", R.layout.team_component_item);
      sKeys.put("layout/team_dialog_category_0", R.layout.team_dialog_category);
      sKeys.put("layout/team_dialog_leave_fail_reason_0", R.layout.team_dialog_leave_fail_reason);
      sKeys.put("layout/team_fragment_manager_0", R.layout.team_fragment_manager);
      sKeys.put("layout/team_fragment_new_apply_worker_0", R.layout.team_fragment_new_apply_worker);
      sKeys.put("layout/team_fragment_new_leave_0", R.layout.team_fragment_new_leave);
      sKeys.put("layout/team_fragment_workbench_0", R.layout.team_fragment_workbench);
      sKeys.put("layout/team_fragment_worker_home_simple_0", R.layout.team_fragment_worker_home_simple);
      sKeys.put("layout/team_fragment_worker_manager_0", R.layout.team_fragment_worker_manager);
      sKeys.put("layout/team_home_item_banner_0", R.layout.team_home_item_banner);
      sKeys.put("layout/team_home_item_top_0", R.layout.team_home_item_top);
      sKeys.put("layout/team_item_apply_worker_0", R.layout.team_item_apply_worker);
      sKeys.put("layout/team_item_fail_reason_0", R.layout.team_item_fail_reason);
      sKeys.put("layout/team_item_filter_0", R.layout.team_item_filter);
      sKeys.put("layout/team_item_invitation_worker_0", R.layout.team_item_invitation_worker);
      sKeys.put("layout/team_item_manager_worker_0", R.layout.team_item_manager_worker);
      sKeys.put("layout/team_item_permission_0", R.layout.team_item_permission);
      sKeys.put("layout/team_item_project_0", R.layout.team_item_project);
      sKeys.put("layout/team_item_project_team_divider_0", R.layout.team_item_project_team_divider);
      sKeys.put("layout/team_item_project_team_empty_space_0", R.layout.team_item_project_team_empty_space);
      sKeys.put("layout/team_item_project_team_header_kv_0", R.layout.team_item_project_team_header_kv);
      sKeys.put("layout/team_item_project_team_header_skill_0", R.layout.team_item_project_team_header_skill);
      sKeys.put("layout/team_item_project_team_header_title_0", R.layout.team_item_project_team_header_title);
      sKeys.put("layout/team_item_project_team_member_0", R.layout.team_item_project_team_member);
      sKeys.put("layout/team_item_project_team_sub_title_0", R.layout.team_item_project_team_sub_title);
      sKeys.put("layout/team_item_search_worker_0", R.layout.team_item_search_worker);
      sKeys.put("layout/team_item_skill_0", R.layout.team_item_skill);
      sKeys.put("layout/team_item_tools_0", R.layout.team_item_tools);
      sKeys.put("layout/team_item_worker_0", R.layout.team_item_worker);
      sKeys.put("layout/team_item_workspace_0", R.layout.team_item_workspace);
      sKeys.put("layout/team_project_manager_empty_0", R.layout.team_project_manager_empty);
      sKeys.put("layout/team_request_empty_0", R.layout.team_request_empty);
      sKeys.put("layout/team_team_manager_empty_0", R.layout.team_team_manager_empty);
      sKeys.put("layout/team_user_item_wallets_0", R.layout.team_user_item_wallets);
      // Last entry, giving 71 tags in total, the same layouts as INTERNAL_LAYOUT_ID_LOOKUP with
      // the mapping running from tag to resource id instead.
      sKeys.put("layout/worker_home_item_notice_0", R.layout.worker_home_item_notice);
    }
  }
}
