package cn.obbenix.resume;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.databinding.ActivityApplyTeamDetailBindingImpl;
import cn.obbenix.resume.databinding.ActivityEditWorkBindingImpl;
import cn.obbenix.resume.databinding.ActivityEdittingWorkBindingImpl;
import cn.obbenix.resume.databinding.ActivityProjectInvitationBindingImpl;
import cn.obbenix.resume.databinding.ActivityTeamManagerResumeBindingImpl;
import cn.obbenix.resume.databinding.ActivityWorkDetailBindingImpl;
import cn.obbenix.resume.databinding.ActivityWorkerResumeBindingImpl;
import cn.obbenix.resume.databinding.ChooseWorkTypeBindingImpl;
import cn.obbenix.resume.databinding.DialogCannotBeDissolvedBindingImpl;
import cn.obbenix.resume.databinding.DialogDeleteFailedPromptBindingImpl;
import cn.obbenix.resume.databinding.DialogDisbandTeamFailBindingImpl;
import cn.obbenix.resume.databinding.DialogDisbandTheSquadTipsBindingImpl;
import cn.obbenix.resume.databinding.DialogLayoutJoinTeamFailBindingImpl;
import cn.obbenix.resume.databinding.DialogPresenceTimeBindingImpl;
import cn.obbenix.resume.databinding.DialogTeamResumeManageBindingImpl;
import cn.obbenix.resume.databinding.DialogTeamTypeBindingImpl;
import cn.obbenix.resume.databinding.DialogUnavailableBindingImpl;
import cn.obbenix.resume.databinding.EditFindWorkLayoutBindingImpl;
import cn.obbenix.resume.databinding.EditForemanLayoutBindingImpl;
import cn.obbenix.resume.databinding.EditIntroductionLayoutBindingImpl;
import cn.obbenix.resume.databinding.EditTeamLayoutBindingImpl;
import cn.obbenix.resume.databinding.FragmentSkillsLabelBindingImpl;
import cn.obbenix.resume.databinding.FragmentTeamTypeBindingImpl;
import cn.obbenix.resume.databinding.FragmentWorkResumeBindingImpl;
import cn.obbenix.resume.databinding.ItemCannotBeDissolvedBindingImpl;
import cn.obbenix.resume.databinding.ItemDisbandTeamFailBindingImpl;
import cn.obbenix.resume.databinding.ItemEdittingWorkBindingImpl;
import cn.obbenix.resume.databinding.ItemErrorPromptBindingImpl;
import cn.obbenix.resume.databinding.ItemErrorPromptTeamTypeBindingImpl;
import cn.obbenix.resume.databinding.ItemTaskViewBindingImpl;
import cn.obbenix.resume.databinding.ItemTeamTypeBindingImpl;
import cn.obbenix.resume.databinding.ItemTransChoiceBindingImpl;
import cn.obbenix.resume.databinding.ItemUnavailableBindingImpl;
import cn.obbenix.resume.databinding.ItemUnavailableHeaderBindingImpl;
import cn.obbenix.resume.databinding.ItemUserFindAjobBasicBindingImpl;
import cn.obbenix.resume.databinding.ItemUserFindAjobBasicSelfBindingImpl;
import cn.obbenix.resume.databinding.ItemUserInfoBasicBindingImpl;
import cn.obbenix.resume.databinding.ItemUserInfoBasicSelfBindingImpl;
import cn.obbenix.resume.databinding.ItemWorkerDetailProBrgBindingImpl;
import cn.obbenix.resume.databinding.NotSupportedDialogBindingImpl;
import cn.obbenix.resume.databinding.NotSupportedItemBindingImpl;
import cn.obbenix.resume.databinding.ProcessedLayoutBindingImpl;
import cn.obbenix.resume.databinding.QuitTeamDialogBindingImpl;
import cn.obbenix.resume.databinding.ResumeActivityRenderTeamOrProjectQrCodeBindingImpl;
import cn.obbenix.resume.databinding.ResumeActivityRenderWorkerQrCodeBindingImpl;
import cn.obbenix.resume.databinding.ResumeFragmentTeamResumeV2BindingImpl;
import cn.obbenix.resume.databinding.ResumeItemTeamCategoryBindingImpl;
import cn.obbenix.resume.databinding.ResumeItemTeamResumeAuthHintBindingImpl;
import cn.obbenix.resume.databinding.ResumeItemTeamResumeHeaderBindingImpl;
import cn.obbenix.resume.databinding.ResumeItemTeamResumeInfoBindingImpl;
import cn.obbenix.resume.databinding.ResumeItemTeamResumeOperateBindingImpl;
import cn.obbenix.resume.databinding.ResumeItemTeamResumeOperateLeaderBindingImpl;
import cn.obbenix.resume.databinding.ResumeItemTeamResumeOwnerOtherBindingImpl;
import cn.obbenix.resume.databinding.ResumeItemTeamResumeOwnerSelfBindingImpl;
import cn.obbenix.resume.databinding.TeamTaskListActivityBindingImpl;
import cn.obbenix.resume.databinding.TransChoiceLayoutBindingImpl;
import cn.obbenix.resume.databinding.WorkFindTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their generated binding classes. It converts in both
 * directions between a layout resource id and the tag written on the layout's root view. It also
 * names the BR ids and lists the mappers of the modules this one depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 57 in the same order as the lookup block and the switch below.
   * They must stay unique and greater than zero. A duplicate value would not compile as a second
   * case label, and 0 collides with the lookup's "absent" result.
   */
  private static final int LAYOUT_ACTIVITYAPPLYTEAMDETAIL = 1;

  private static final int LAYOUT_ACTIVITYEDITWORK = 2;

  private static final int LAYOUT_ACTIVITYEDITTINGWORK = 3;

  private static final int LAYOUT_ACTIVITYPROJECTINVITATION = 4;

  private static final int LAYOUT_ACTIVITYTEAMMANAGERRESUME = 5;

  private static final int LAYOUT_ACTIVITYWORKDETAIL = 6;

  private static final int LAYOUT_ACTIVITYWORKERRESUME = 7;

  private static final int LAYOUT_CHOOSEWORKTYPE = 8;

  private static final int LAYOUT_DIALOGCANNOTBEDISSOLVED = 9;

  private static final int LAYOUT_DIALOGDELETEFAILEDPROMPT = 10;

  private static final int LAYOUT_DIALOGDISBANDTEAMFAIL = 11;

  private static final int LAYOUT_DIALOGDISBANDTHESQUADTIPS = 12;

  private static final int LAYOUT_DIALOGLAYOUTJOINTEAMFAIL = 13;

  private static final int LAYOUT_DIALOGPRESENCETIME = 14;

  private static final int LAYOUT_DIALOGTEAMRESUMEMANAGE = 15;

  private static final int LAYOUT_DIALOGTEAMTYPE = 16;

  private static final int LAYOUT_DIALOGUNAVAILABLE = 17;

  private static final int LAYOUT_EDITFINDWORKLAYOUT = 18;

  private static final int LAYOUT_EDITFOREMANLAYOUT = 19;

  private static final int LAYOUT_EDITINTRODUCTIONLAYOUT = 20;

  private static final int LAYOUT_EDITTEAMLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTSKILLSLABEL = 22;

  private static final int LAYOUT_FRAGMENTTEAMTYPE = 23;

  private static final int LAYOUT_FRAGMENTWORKRESUME = 24;

  private static final int LAYOUT_ITEMCANNOTBEDISSOLVED = 25;

  private static final int LAYOUT_ITEMDISBANDTEAMFAIL = 26;

  private static final int LAYOUT_ITEMEDITTINGWORK = 27;

  private static final int LAYOUT_ITEMERRORPROMPT = 28;

  private static final int LAYOUT_ITEMERRORPROMPTTEAMTYPE = 29;

  private static final int LAYOUT_ITEMTASKVIEW = 30;

  private static final int LAYOUT_ITEMTEAMTYPE = 31;

  private static final int LAYOUT_ITEMTRANSCHOICE = 32;

  private static final int LAYOUT_ITEMUNAVAILABLE = 33;

  private static final int LAYOUT_ITEMUNAVAILABLEHEADER = 34;

  private static final int LAYOUT_ITEMUSERFINDAJOBBASIC = 35;

  private static final int LAYOUT_ITEMUSERFINDAJOBBASICSELF = 36;

  private static final int LAYOUT_ITEMUSERINFOBASIC = 37;

  private static final int LAYOUT_ITEMUSERINFOBASICSELF = 38;

  private static final int LAYOUT_ITEMWORKERDETAILPROBRG = 39;

  private static final int LAYOUT_NOTSUPPORTEDDIALOG = 40;

  private static final int LAYOUT_NOTSUPPORTEDITEM = 41;

  private static final int LAYOUT_PROCESSEDLAYOUT = 42;

  private static final int LAYOUT_QUITTEAMDIALOG = 43;

  private static final int LAYOUT_RESUMEACTIVITYRENDERTEAMORPROJECTQRCODE = 44;

  private static final int LAYOUT_RESUMEACTIVITYRENDERWORKERQRCODE = 45;

  private static final int LAYOUT_RESUMEFRAGMENTTEAMRESUMEV2 = 46;

  private static final int LAYOUT_RESUMEITEMTEAMCATEGORY = 47;

  private static final int LAYOUT_RESUMEITEMTEAMRESUMEAUTHHINT = 48;

  private static final int LAYOUT_RESUMEITEMTEAMRESUMEHEADER = 49;

  private static final int LAYOUT_RESUMEITEMTEAMRESUMEINFO = 50;

  private static final int LAYOUT_RESUMEITEMTEAMRESUMEOPERATE = 51;

  private static final int LAYOUT_RESUMEITEMTEAMRESUMEOPERATELEADER = 52;

  private static final int LAYOUT_RESUMEITEMTEAMRESUMEOWNEROTHER = 53;

  private static final int LAYOUT_RESUMEITEMTEAMRESUMEOWNERSELF = 54;

  private static final int LAYOUT_TEAMTASKLISTACTIVITY = 55;

  private static final int LAYOUT_TRANSCHOICELAYOUT = 56;

  /**
   * The last id, which must equal the number of layouts handled by this mapper.
   */
  private static final int LAYOUT_WORKFINDTYPEITEM = 57;

  /**
   * Holds exactly one entry per local layout constant, so the initial capacity of 57 equals the
   * highest constant. The same count sizes InnerLayoutIdLookup.sKeys. All three must grow together
   * when a layout is added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Keys are the R.layout resource ids and values are the dense local ids declared above. In a
    // library module R.layout fields are not compile-time constants, so they cannot be switch
    // labels. The translation lets getDataBinder switch on the local constants instead. Each
    // layout needs its own entry here. A layout missing from this block never gets a binding, even
    // if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_team_detail, LAYOUT_ACTIVITYAPPLYTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_work, LAYOUT_ACTIVITYEDITWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editting_work, LAYOUT_ACTIVITYEDITTINGWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_project_invitation, LAYOUT_ACTIVITYPROJECTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manager_resume, LAYOUT_ACTIVITYTEAMMANAGERRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_detail, LAYOUT_ACTIVITYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worker_resume, LAYOUT_ACTIVITYWORKERRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_work_type, LAYOUT_CHOOSEWORKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cannot_be_dissolved, LAYOUT_DIALOGCANNOTBEDISSOLVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_failed_prompt, LAYOUT_DIALOGDELETEFAILEDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disband_team_fail, LAYOUT_DIALOGDISBANDTEAMFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disband_the_squad_tips, LAYOUT_DIALOGDISBANDTHESQUADTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_join_team_fail, LAYOUT_DIALOGLAYOUTJOINTEAMFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_presence_time, LAYOUT_DIALOGPRESENCETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_resume_manage, LAYOUT_DIALOGTEAMRESUMEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_type, LAYOUT_DIALOGTEAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unavailable, LAYOUT_DIALOGUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_find_work_layout, LAYOUT_EDITFINDWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_foreman_layout, LAYOUT_EDITFOREMANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_introduction_layout, LAYOUT_EDITINTRODUCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_team_layout, LAYOUT_EDITTEAMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skills_label, LAYOUT_FRAGMENTSKILLSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_type, LAYOUT_FRAGMENTTEAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_resume, LAYOUT_FRAGMENTWORKRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cannot_be_dissolved, LAYOUT_ITEMCANNOTBEDISSOLVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_disband_team_fail, LAYOUT_ITEMDISBANDTEAMFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_editting_work, LAYOUT_ITEMEDITTINGWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_prompt, LAYOUT_ITEMERRORPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_error_prompt_team_type, LAYOUT_ITEMERRORPROMPTTEAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_view, LAYOUT_ITEMTASKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_type, LAYOUT_ITEMTEAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trans_choice, LAYOUT_ITEMTRANSCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unavailable, LAYOUT_ITEMUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unavailable_header, LAYOUT_ITEMUNAVAILABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_find_ajob_basic, LAYOUT_ITEMUSERFINDAJOBBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_find_ajob_basic_self, LAYOUT_ITEMUSERFINDAJOBBASICSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_basic, LAYOUT_ITEMUSERINFOBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_basic_self, LAYOUT_ITEMUSERINFOBASICSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worker_detail_pro_brg, LAYOUT_ITEMWORKERDETAILPROBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_supported_dialog, LAYOUT_NOTSUPPORTEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_supported_item, LAYOUT_NOTSUPPORTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.processed_layout, LAYOUT_PROCESSEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quit_team_dialog, LAYOUT_QUITTEAMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_activity_render_team_or_project_qr_code, LAYOUT_RESUMEACTIVITYRENDERTEAMORPROJECTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_activity_render_worker_qr_code, LAYOUT_RESUMEACTIVITYRENDERWORKERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_fragment_team_resume_v2, LAYOUT_RESUMEFRAGMENTTEAMRESUMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_team_category, LAYOUT_RESUMEITEMTEAMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_team_resume_auth_hint, LAYOUT_RESUMEITEMTEAMRESUMEAUTHHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_team_resume_header, LAYOUT_RESUMEITEMTEAMRESUMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_team_resume_info, LAYOUT_RESUMEITEMTEAMRESUMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_team_resume_operate, LAYOUT_RESUMEITEMTEAMRESUMEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_team_resume_operate_leader, LAYOUT_RESUMEITEMTEAMRESUMEOPERATELEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_team_resume_owner_other, LAYOUT_RESUMEITEMTEAMRESUMEOWNEROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resume_item_team_resume_owner_self, LAYOUT_RESUMEITEMTEAMRESUMEOWNERSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.team_task_list_activity, LAYOUT_TEAMTASKLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trans_choice_layout, LAYOUT_TRANSCHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_find_type_item, LAYOUT_WORKFINDTYPEITEM);
  }

  /**
   * Each call builds a new list of fresh mapper instances. The capacity of 12 equals the number of
   * entries added, so the list never resizes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The base adapters mapper comes first, ahead of the module mappers that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.resume_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.setting_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.team_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a view inflated from one of this module's layouts. It returns null when
   * the layout belongs elsewhere. It throws when the layout is known but the root tag is missing
   * or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Worked example: a call with R.layout.item_task_view maps to 30 (LAYOUT_ITEMTASKVIEW). That
    // selects the case that accepts only the tag "layout/item_task_view_0". A resource id owned by
    // another module maps to 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup returns 0 for any resource id it was never given, and every local id starts at 1,
    // so 0 can only mean "not a layout of this module". That case skips the whole switch and falls
    // through to the null return. If a constant is ever renumbered to 0, its layout becomes
    // unreachable here.
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout file the view was inflated from. It is read only
      // after the layout is known to belong here, so views of foreign layouts never reach this
      // check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as a hard error and throws. This method
      // returns null only for layouts it does not own, never for a missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same shape: accept exactly one tag, construct the binding over
        // the given view, or throw. Adding a layout means adding a constant, a lookup entry, a
        // case and an InnerLayoutIdLookup key, all with the same name.
        case  LAYOUT_ACTIVITYAPPLYTEAMDETAIL: {
          // The literal is the receiver of equals, so a tag that is not a String fails the
          // comparison and throws below. It never causes a ClassCastException. The text must match
          // the matching key in InnerLayoutIdLookup exactly, including the "_0" suffix, or
          // getLayoutId and this check will disagree.
          if ("layout/activity_apply_team_detail_0".equals(tag)) {
            return new ActivityApplyTeamDetailBindingImpl(bindingComponent, view);
          }
          // A known layout with an unexpected tag throws instead of returning null. The caller
          // gets an exception and never a binding of the wrong type. The received tag is included
          // to show which layout the view actually came from.
          throw new IllegalArgumentException("The tag for activity_apply_team_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITWORK: {
          if ("layout/activity_edit_work_0".equals(tag)) {
            return new ActivityEditWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITTINGWORK: {
          if ("layout/activity_editting_work_0".equals(tag)) {
            return new ActivityEdittingWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_editting_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTINVITATION: {
          if ("layout/activity_project_invitation_0".equals(tag)) {
            return new ActivityProjectInvitationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMANAGERRESUME: {
          if ("layout/activity_team_manager_resume_0".equals(tag)) {
            return new ActivityTeamManagerResumeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_manager_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKDETAIL: {
          if ("layout/activity_work_detail_0".equals(tag)) {
            return new ActivityWorkDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKERRESUME: {
          if ("layout/activity_worker_resume_0".equals(tag)) {
            return new ActivityWorkerResumeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_worker_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEWORKTYPE: {
          if ("layout/choose_work_type_0".equals(tag)) {
            return new ChooseWorkTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for choose_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANNOTBEDISSOLVED: {
          if ("layout/dialog_cannot_be_dissolved_0".equals(tag)) {
            return new DialogCannotBeDissolvedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cannot_be_dissolved is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFAILEDPROMPT: {
          if ("layout/dialog_delete_failed_prompt_0".equals(tag)) {
            return new DialogDeleteFailedPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_failed_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISBANDTEAMFAIL: {
          if ("layout/dialog_disband_team_fail_0".equals(tag)) {
            return new DialogDisbandTeamFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disband_team_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISBANDTHESQUADTIPS: {
          if ("layout/dialog_disband_the_squad_tips_0".equals(tag)) {
            return new DialogDisbandTheSquadTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disband_the_squad_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTJOINTEAMFAIL: {
          if ("layout/dialog_layout_join_team_fail_0".equals(tag)) {
            return new DialogLayoutJoinTeamFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_join_team_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRESENCETIME: {
          if ("layout/dialog_presence_time_0".equals(tag)) {
            return new DialogPresenceTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_presence_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEAMRESUMEMANAGE: {
          if ("layout/dialog_team_resume_manage_0".equals(tag)) {
            return new DialogTeamResumeManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_team_resume_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEAMTYPE: {
          if ("layout/dialog_team_type_0".equals(tag)) {
            return new DialogTeamTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_team_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNAVAILABLE: {
          if ("layout/dialog_unavailable_0".equals(tag)) {
            return new DialogUnavailableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unavailable is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITFINDWORKLAYOUT: {
          if ("layout/edit_find_work_layout_0".equals(tag)) {
            return new EditFindWorkLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_find_work_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITFOREMANLAYOUT: {
          if ("layout/edit_foreman_layout_0".equals(tag)) {
            return new EditForemanLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_foreman_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITINTRODUCTIONLAYOUT: {
          if ("layout/edit_introduction_layout_0".equals(tag)) {
            return new EditIntroductionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_introduction_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEAMLAYOUT: {
          if ("layout/edit_team_layout_0".equals(tag)) {
            return new EditTeamLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_team_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKILLSLABEL: {
          if ("layout/fragment_skills_label_0".equals(tag)) {
            return new FragmentSkillsLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skills_label is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMTYPE: {
          if ("layout/fragment_team_type_0".equals(tag)) {
            return new FragmentTeamTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKRESUME: {
          if ("layout/fragment_work_resume_0".equals(tag)) {
            return new FragmentWorkResumeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANNOTBEDISSOLVED: {
          if ("layout/item_cannot_be_dissolved_0".equals(tag)) {
            return new ItemCannotBeDissolvedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cannot_be_dissolved is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISBANDTEAMFAIL: {
          if ("layout/item_disband_team_fail_0".equals(tag)) {
            return new ItemDisbandTeamFailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_disband_team_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITTINGWORK: {
          if ("layout/item_editting_work_0".equals(tag)) {
            return new ItemEdittingWorkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_editting_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORPROMPT: {
          if ("layout/item_error_prompt_0".equals(tag)) {
            return new ItemErrorPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_error_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMERRORPROMPTTEAMTYPE: {
          if ("layout/item_error_prompt_team_type_0".equals(tag)) {
            return new ItemErrorPromptTeamTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_error_prompt_team_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKVIEW: {
          if ("layout/item_task_view_0".equals(tag)) {
            return new ItemTaskViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_task_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMTYPE: {
          if ("layout/item_team_type_0".equals(tag)) {
            return new ItemTeamTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_team_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSCHOICE: {
          if ("layout/item_trans_choice_0".equals(tag)) {
            return new ItemTransChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trans_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNAVAILABLE: {
          if ("layout/item_unavailable_0".equals(tag)) {
            return new ItemUnavailableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unavailable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNAVAILABLEHEADER: {
          if ("layout/item_unavailable_header_0".equals(tag)) {
            return new ItemUnavailableHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unavailable_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERFINDAJOBBASIC: {
          if ("layout/item_user_find_ajob_basic_0".equals(tag)) {
            return new ItemUserFindAjobBasicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_find_ajob_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERFINDAJOBBASICSELF: {
          if ("layout/item_user_find_ajob_basic_self_0".equals(tag)) {
            return new ItemUserFindAjobBasicSelfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_find_ajob_basic_self is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOBASIC: {
          if ("layout/item_user_info_basic_0".equals(tag)) {
            return new ItemUserInfoBasicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOBASICSELF: {
          if ("layout/item_user_info_basic_self_0".equals(tag)) {
            return new ItemUserInfoBasicSelfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_basic_self is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKERDETAILPROBRG: {
          if ("layout/item_worker_detail_pro_brg_0".equals(tag)) {
            return new ItemWorkerDetailProBrgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_detail_pro_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTSUPPORTEDDIALOG: {
          if ("layout/not_supported_dialog_0".equals(tag)) {
            return new NotSupportedDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for not_supported_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTSUPPORTEDITEM: {
          if ("layout/not_supported_item_0".equals(tag)) {
            return new NotSupportedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for not_supported_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROCESSEDLAYOUT: {
          if ("layout/processed_layout_0".equals(tag)) {
            return new ProcessedLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for processed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QUITTEAMDIALOG: {
          if ("layout/quit_team_dialog_0".equals(tag)) {
            return new QuitTeamDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quit_team_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEACTIVITYRENDERTEAMORPROJECTQRCODE: {
          if ("layout/resume_activity_render_team_or_project_qr_code_0".equals(tag)) {
            return new ResumeActivityRenderTeamOrProjectQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_activity_render_team_or_project_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEACTIVITYRENDERWORKERQRCODE: {
          if ("layout/resume_activity_render_worker_qr_code_0".equals(tag)) {
            return new ResumeActivityRenderWorkerQrCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_activity_render_worker_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEFRAGMENTTEAMRESUMEV2: {
          if ("layout/resume_fragment_team_resume_v2_0".equals(tag)) {
            return new ResumeFragmentTeamResumeV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_fragment_team_resume_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEITEMTEAMCATEGORY: {
          if ("layout/resume_item_team_category_0".equals(tag)) {
            return new ResumeItemTeamCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_item_team_category is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEITEMTEAMRESUMEAUTHHINT: {
          if ("layout/resume_item_team_resume_auth_hint_0".equals(tag)) {
            return new ResumeItemTeamResumeAuthHintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_item_team_resume_auth_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEITEMTEAMRESUMEHEADER: {
          if ("layout/resume_item_team_resume_header_0".equals(tag)) {
            return new ResumeItemTeamResumeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_item_team_resume_header is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEITEMTEAMRESUMEINFO: {
          if ("layout/resume_item_team_resume_info_0".equals(tag)) {
            return new ResumeItemTeamResumeInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_item_team_resume_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEITEMTEAMRESUMEOPERATE: {
          if ("layout/resume_item_team_resume_operate_0".equals(tag)) {
            return new ResumeItemTeamResumeOperateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_item_team_resume_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEITEMTEAMRESUMEOPERATELEADER: {
          if ("layout/resume_item_team_resume_operate_leader_0".equals(tag)) {
            return new ResumeItemTeamResumeOperateLeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_item_team_resume_operate_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEITEMTEAMRESUMEOWNEROTHER: {
          if ("layout/resume_item_team_resume_owner_other_0".equals(tag)) {
            return new ResumeItemTeamResumeOwnerOtherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_item_team_resume_owner_other is invalid. Received: " + tag);
        }
        case  LAYOUT_RESUMEITEMTEAMRESUMEOWNERSELF: {
          if ("layout/resume_item_team_resume_owner_self_0".equals(tag)) {
            return new ResumeItemTeamResumeOwnerSelfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resume_item_team_resume_owner_self is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMTASKLISTACTIVITY: {
          if ("layout/team_task_list_activity_0".equals(tag)) {
            return new TeamTaskListActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for team_task_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSCHOICELAYOUT: {
          if ("layout/trans_choice_layout_0".equals(tag)) {
            return new TransChoiceLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for trans_choice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFINDTYPEITEM: {
          if ("layout/work_find_type_item_0".equals(tag)) {
            return new WorkFindTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for work_find_type_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array gives null,
   * and only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Without this guard an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, only the first view's tag is checked, and a missing tag throws.
    // No case builds a binding from several root views, so this method returns null for every
    // input that does not throw.
    if(localizedLayoutId > 0) {
      // Only the first root view carries the tag that is checked. The other views in the array are
      // never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as in the single-view variant, so a missing tag is reported the same way on
        // both paths.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a root tag such as "layout/item_task_view_0"
   * and returns R.layout.item_task_view. Any tag not listed in InnerLayoutIdLookup returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown" answer for both a null tag and an unmatched one. This agrees with
    // getDataBinder, where a local id of 0 also means not handled.
    if (tag == null) {
      return 0;
    }
    // A miss in the map yields a null Integer, so it is checked before unboxing. Returning it
    // directly would throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id. For example, 5 gives "phoneNumber" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown BR id produces null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names for BR ids 0 through 6. Index 0 is "_all" and the rest are in alphabetical order. Each
   * id must keep the same name wherever it is used.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is reserved for "_all", so the named properties start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "data");
      sKeys.put(3, "entity");
      sKeys.put(4, "hintLabel");
      sKeys.put(5, "phoneNumber");
      sKeys.put(6, "teamPhoto");
    }
  }

  /**
   * Tag-to-layout map used by getLayoutId. Each key must be the exact string that getDataBinder
   * compares against for the same layout, and each value is the module's R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the same 57 layouts as INTERNAL_LAYOUT_ID_LOOKUP. A tag added here without a
     * matching case in getDataBinder would resolve to a layout id that cannot produce a binding.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // The "layout/" prefix and the "_0" suffix are part of the key, so a lookup with the bare
      // layout name misses and yields 0.
      sKeys.put("layout/activity_apply_team_detail_0", cn.obbenix.resume.R.layout.activity_apply_team_detail);
      sKeys.put("layout/activity_edit_work_0", cn.obbenix.resume.R.layout.activity_edit_work);
      sKeys.put("layout/activity_editting_work_0", cn.obbenix.resume.R.layout.activity_editting_work);
      sKeys.put("layout/activity_project_invitation_0", cn.obbenix.resume.R.layout.activity_project_invitation);
      sKeys.put("layout/activity_team_manager_resume_0", cn.obbenix.resume.R.layout.activity_team_manager_resume);
      sKeys.put("layout/activity_work_detail_0", cn.obbenix.resume.R.layout.activity_work_detail);
      sKeys.put("layout/activity_worker_resume_0", cn.obbenix.resume.R.layout.activity_worker_resume);
      sKeys.put("layout/choose_work_type_0", cn.obbenix.resume.R.layout.choose_work_type);
      sKeys.put("layout/dialog_cannot_be_dissolved_0", cn.obbenix.resume.R.layout.dialog_cannot_be_dissolved);
      sKeys.put("layout/dialog_delete_failed_prompt_0", cn.obbenix.resume.R.layout.dialog_delete_failed_prompt);
      sKeys.put("layout/dialog_disband_team_fail_0", cn.obbenix.resume.R.layout.dialog_disband_team_fail);
      sKeys.put("layout/dialog_disband_the_squad_tips_0", cn.obbenix.resume.R.layout.dialog_disband_the_squad_tips);
      sKeys.put("layout/dialog_layout_join_team_fail_0", cn.obbenix.resume.R.layout.dialog_layout_join_team_fail);
      sKeys.put("layout/dialog_presence_time_0", cn.obbenix.resume.R.layout.dialog_presence_time);
      sKeys.put("layout/dialog_team_resume_manage_0", cn.obbenix.resume.R.layout.dialog_team_resume_manage);
      sKeys.put("layout/dialog_team_type_0", cn.obbenix.resume.R.layout.dialog_team_type);
      sKeys.put("layout/dialog_unavailable_0", cn.obbenix.resume.R.layout.dialog_unavailable);
      sKeys.put("layout/edit_find_work_layout_0", cn.obbenix.resume.R.layout.edit_find_work_layout);
      sKeys.put("layout/edit_foreman_layout_0", cn.obbenix.resume.R.layout.edit_foreman_layout);
      sKeys.put("layout/edit_introduction_layout_0", cn.obbenix.resume.R.layout.edit_introduction_layout);
      sKeys.put("layout/edit_team_layout_0", cn.obbenix.resume.R.layout.edit_team_layout);
      sKeys.put("layout/fragment_skills_label_0", cn.obbenix.resume.R.layout.fragment_skills_label);
      sKeys.put("layout/fragment_team_type_0", cn.obbenix.resume.R.layout.fragment_team_type);
      sKeys.put("layout/fragment_work_resume_0", cn.obbenix.resume.R.layout.fragment_work_resume);
      sKeys.put("layout/item_cannot_be_dissolved_0", cn.obbenix.resume.R.layout.item_cannot_be_dissolved);
      sKeys.put("layout/item_disband_team_fail_0", cn.obbenix.resume.R.layout.item_disband_team_fail);
      sKeys.put("layout/item_editting_work_0", cn.obbenix.resume.R.layout.item_editting_work);
      sKeys.put("layout/item_error_prompt_0", cn.obbenix.resume.R.layout.item_error_prompt);
      sKeys.put("layout/item_error_prompt_team_type_0", cn.obbenix.resume.R.layout.item_error_prompt_team_type);
      sKeys.put("layout/item_task_view_0", cn.obbenix.resume.R.layout.item_task_view);
      sKeys.put("layout/item_team_type_0", cn.obbenix.resume.R.layout.item_team_type);
      sKeys.put("layout/item_trans_choice_0", cn.obbenix.resume.R.layout.item_trans_choice);
      sKeys.put("layout/item_unavailable_0", cn.obbenix.resume.R.layout.item_unavailable);
      sKeys.put("layout/item_unavailable_header_0", cn.obbenix.resume.R.layout.item_unavailable_header);
      sKeys.put("layout/item_user_find_ajob_basic_0", cn.obbenix.resume.R.layout.item_user_find_ajob_basic);
      sKeys.put("layout/item_user_find_ajob_basic_self_0", cn.obbenix.resume.R.layout.item_user_find_ajob_basic_self);
      sKeys.put("layout/item_user_info_basic_0", cn.obbenix.resume.R.layout.item_user_info_basic);
      sKeys.put("layout/item_user_info_basic_self_0", cn.obbenix.resume.R.layout.item_user_info_basic_self);
      sKeys.put("layout/item_worker_detail_pro_brg_0", cn.obbenix.resume.R.layout.item_worker_detail_pro_brg);
      sKeys.put("layout/not_supported_dialog_0", cn.obbenix.resume.R.layout.not_supported_dialog);
      sKeys.put("layout/not_supported_item_0", cn.obbenix.resume.R.layout.not_supported_item);
      sKeys.put("layout/processed_layout_0", cn.obbenix.resume.R.layout.processed_layout);
      sKeys.put("layout/quit_team_dialog_0", cn.obbenix.resume.R.layout.quit_team_dialog);
      sKeys.put("layout/resume_activity_render_team_or_project_qr_code_0", cn.obbenix.resume.R.layout.resume_activity_render_team_or_project_qr_code);
      sKeys.put("layout/resume_activity_render_worker_qr_code_0", cn.obbenix.resume.R.layout.resume_activity_render_worker_qr_code);
      sKeys.put("layout/resume_fragment_team_resume_v2_0", cn.obbenix.resume.R.layout.resume_fragment_team_resume_v2);
      sKeys.put("layout/resume_item_team_category_0", cn.obbenix.resume.R.layout.resume_item_team_category);
      sKeys.put("layout/resume_item_team_resume_auth_hint_0", cn.obbenix.resume.R.layout.resume_item_team_resume_auth_hint);
      sKeys.put("layout/resume_item_team_resume_header_0", cn.obbenix.resume.R.layout.resume_item_team_resume_header);
      sKeys.put("layout/resume_item_team_resume_info_0", cn.obbenix.resume.R.layout.resume_item_team_resume_info);
      sKeys.put("layout/resume_item_team_resume_operate_0", cn.obbenix.resume.R.layout.resume_item_team_resume_operate);
      sKeys.put("layout/resume_item_team_resume_operate_leader_0", cn.obbenix.resume.R.layout.resume_item_team_resume_operate_leader);
      sKeys.put("layout/resume_item_team_resume_owner_other_0", cn.obbenix.resume.R.layout.resume_item_team_resume_owner_other);
      sKeys.put("layout/resume_item_team_resume_owner_self_0", cn.obbenix.resume.R.layout.resume_item_team_resume_owner_self);
      sKeys.put("layout/team_task_list_activity_0", cn.obbenix.resume.R.layout.team_task_list_activity);
      sKeys.put("layout/trans_choice_layout_0", cn.obbenix.resume.R.layout.trans_choice_layout);
      sKeys.put("layout/work_find_type_item_0", cn.obbenix.resume.R.layout.work_find_type_item);
    }
  }
}
