package cn.obbenix.labour;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.labour.databinding.ActivityAddLabourResultBindingImpl;
import cn.obbenix.labour.databinding.ActivityAnswerStructureBindingImpl;
import cn.obbenix.labour.databinding.ActivityApplySuccessBindingImpl;
import cn.obbenix.labour.databinding.ActivityCustomQuoteUnitBindingImpl;
import cn.obbenix.labour.databinding.ActivityJobOrderBindingImpl;
import cn.obbenix.labour.databinding.ActivityLabourAuthBindingImpl;
import cn.obbenix.labour.databinding.ActivityLabourAuthListBindingImpl;
import cn.obbenix.labour.databinding.ActivityLabourDetailBindingImpl;
import cn.obbenix.labour.databinding.ActivityLabourManageBindingImpl;
import cn.obbenix.labour.databinding.ActivityLabourSchemeFilterBindingImpl;
import cn.obbenix.labour.databinding.ActivityMyLabourListBindingImpl;
import cn.obbenix.labour.databinding.ActivityOrderManagementBindingImpl;
import cn.obbenix.labour.databinding.ActivityPublishLabourBindingImpl;
import cn.obbenix.labour.databinding.ActivityReviewLabourBindingImpl;
import cn.obbenix.labour.databinding.ActivitySearchJobTypeBindingImpl;
import cn.obbenix.labour.databinding.ActivitySelectLabourTypeBindingImpl;
import cn.obbenix.labour.databinding.ActivitySelectPublishJobTypeBindingImpl;
import cn.obbenix.labour.databinding.DialogAccommodationMealsTypeChoiceBindingImpl;
import cn.obbenix.labour.databinding.DialogAddLabourTypeBindingImpl;
import cn.obbenix.labour.databinding.DialogAuthTipsBindingImpl;
import cn.obbenix.labour.databinding.DialogCommitOrderTipBindingImpl;
import cn.obbenix.labour.databinding.DialogConfirmAcceptanceTipsBindingImpl;
import cn.obbenix.labour.databinding.DialogConfirmLaboutBindingImpl;
import cn.obbenix.labour.databinding.DialogContactUsBindingImpl;
import cn.obbenix.labour.databinding.DialogEndRecruitBindingImpl;
import cn.obbenix.labour.databinding.DialogHistoryLabourBindingImpl;
import cn.obbenix.labour.databinding.DialogJobTypeBindingImpl;
import cn.obbenix.labour.databinding.DialogLabourAdBindingImpl;
import cn.obbenix.labour.databinding.DialogPublishMultipleChoiceBindingImpl;
import cn.obbenix.labour.databinding.DialogPublishProjectListBindingImpl;
import cn.obbenix.labour.databinding.DialogPublishRecruitReportBindingImpl;
import cn.obbenix.labour.databinding.DialogQuickCertifyBindingImpl;
import cn.obbenix.labour.databinding.DialogRegionalErrorBindingImpl;
import cn.obbenix.labour.databinding.DialogRewardWithdrawCashBindingImpl;
import cn.obbenix.labour.databinding.DialogShareLabourBindingImpl;
import cn.obbenix.labour.databinding.DialogUpdateWorkerStatusBindingImpl;
import cn.obbenix.labour.databinding.DialogWithdrawAuthBindingImpl;
import cn.obbenix.labour.databinding.FragmentFindLabourV2BindingImpl;
import cn.obbenix.labour.databinding.FragmentJobOrderListBindingImpl;
import cn.obbenix.labour.databinding.FragmentLabourInfoBindingImpl;
import cn.obbenix.labour.databinding.FragmentLabourRequireBindingImpl;
import cn.obbenix.labour.databinding.FragmentMyLabourBindingImpl;
import cn.obbenix.labour.databinding.FragmentProjectInfoBindingImpl;
import cn.obbenix.labour.databinding.FragmentWorkOrderBindingImpl;
import cn.obbenix.labour.databinding.HistoryItemBindingImpl;
import cn.obbenix.labour.databinding.ItemAccommodationMealsTypeBindingImpl;
import cn.obbenix.labour.databinding.ItemBossInfoBindingImpl;
import cn.obbenix.labour.databinding.ItemButtonBindingImpl;
import cn.obbenix.labour.databinding.ItemConfirmAcceptanceBindingImpl;
import cn.obbenix.labour.databinding.ItemDetailRewardNodeBindingImpl;
import cn.obbenix.labour.databinding.ItemDetailRewardNodeChildBindingImpl;
import cn.obbenix.labour.databinding.ItemDetailRewardTipBindingImpl;
import cn.obbenix.labour.databinding.ItemEndRecruitReasonBindingImpl;
import cn.obbenix.labour.databinding.ItemFindLabourBindingImpl;
import cn.obbenix.labour.databinding.ItemFormInputVerticalBindingImpl;
import cn.obbenix.labour.databinding.ItemJobTypeBindingImpl;
import cn.obbenix.labour.databinding.ItemLabourAuthManageBindingImpl;
import cn.obbenix.labour.databinding.ItemLabourExpandBindingImpl;
import cn.obbenix.labour.databinding.ItemLabourImageAuthBindingImpl;
import cn.obbenix.labour.databinding.ItemLabourLabelBindingImpl;
import cn.obbenix.labour.databinding.ItemLabourPictureBindingImpl;
import cn.obbenix.labour.databinding.ItemLetterBarBindingImpl;
import cn.obbenix.labour.databinding.ItemMultipleChoiceBindingImpl;
import cn.obbenix.labour.databinding.ItemMyLabourBindingImpl;
import cn.obbenix.labour.databinding.ItemPostInfoBindingImpl;
import cn.obbenix.labour.databinding.ItemPostRequestBindingImpl;
import cn.obbenix.labour.databinding.ItemProjectPicturesBindingImpl;
import cn.obbenix.labour.databinding.ItemPublishSelectProjectBindingImpl;
import cn.obbenix.labour.databinding.ItemQuickCertifyBindingImpl;
import cn.obbenix.labour.databinding.ItemSelectBindingImpl;
import cn.obbenix.labour.databinding.ItemSelectLabourTypeBindingImpl;
import cn.obbenix.labour.databinding.ItemWorkStateBindingImpl;
import cn.obbenix.labour.databinding.ItemWorkerOrderBindingImpl;
import cn.obbenix.labour.databinding.LabourItemSearchWorkTypeBindingImpl;
import cn.obbenix.labour.databinding.LayoutFindLabourHeaderBindingImpl;
import cn.obbenix.labour.databinding.LayoutIndicatorBindingImpl;
import cn.obbenix.labour.databinding.LayoutMLabourListPlaceHolderBindingImpl;
import cn.obbenix.labour.databinding.LayoutManagerAcceptListHeaderBindingImpl;
import cn.obbenix.labour.databinding.LayoutPublishSelectDialogBindingImpl;
import cn.obbenix.labour.databinding.LayoutSelectJobTypeAddBindingImpl;
import cn.obbenix.labour.databinding.LayoutSkillLabelBindingImpl;
import cn.obbenix.labour.databinding.LayoutWorkRequirementBindingImpl;
import cn.obbenix.labour.databinding.LayoutWorkTypeBindingImpl;
import cn.obbenix.labour.databinding.ViewAuthProfessionBindingImpl;
import cn.obbenix.labour.databinding.ViewLabourDetailShareBindingImpl;
import cn.obbenix.labour.databinding.ViewProjectInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root-view tags to their binding classes, and its BR
 * ids to property names. Every table is static and final and is filled once when the class is
 * initialised. Nothing in this class changes the tables afterwards. Layouts from other modules are
 * reached only through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 86 equals the number of entries put in the static block below. Keys
   * are R.layout values and values are the local ids used by the switch statements. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so the order of the puts does not
   * affect lookups.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(86);

  static {
    // The local ids run from 1 to 86 with no gaps. Each one must equal the case label that builds
    // the same layout in getDataBinder. Adding a layout needs three matching edits: an entry here,
    // a case in the switch, and a tag entry in InnerLayoutIdLookup. If one is missing, the layout
    // either returns null or can't be found by tag.
    layoutIds.put(cn.obbenix.labour.R.layout.activity_add_labour_result, 1);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_answer_structure, 2);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_apply_success, 3);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_custom_quote_unit, 4);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_job_order, 5);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_labour_auth, 6);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_labour_auth_list, 7);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_labour_detail, 8);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_labour_manage, 9);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_labour_scheme_filter, 10);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_my_labour_list, 11);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_order_management, 12);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_publish_labour, 13);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_review_labour, 14);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_search_job_type, 15);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_select_labour_type, 16);
    layoutIds.put(cn.obbenix.labour.R.layout.activity_select_publish_job_type, 17);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_accommodation_meals_type_choice, 18);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_add_labour_type, 19);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_auth_tips, 20);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_commit_order_tip, 21);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_confirm_acceptance_tips, 22);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_confirm_labout, 23);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_contact_us, 24);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_end_recruit, 25);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_history_labour, 26);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_job_type, 27);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_labour_ad, 28);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_publish_multiple_choice, 29);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_publish_project_list, 30);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_publish_recruit_report, 31);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_quick_certify, 32);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_regional_error, 33);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_reward_withdraw_cash, 34);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_share_labour, 35);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_update_worker_status, 36);
    layoutIds.put(cn.obbenix.labour.R.layout.dialog_withdraw_auth, 37);
    layoutIds.put(cn.obbenix.labour.R.layout.fragment_find_labour_v2, 38);
    layoutIds.put(cn.obbenix.labour.R.layout.fragment_job_order_list, 39);
    layoutIds.put(cn.obbenix.labour.R.layout.fragment_labour_info, 40);
    layoutIds.put(cn.obbenix.labour.R.layout.fragment_labour_require, 41);
    layoutIds.put(cn.obbenix.labour.R.layout.fragment_my_labour, 42);
    layoutIds.put(cn.obbenix.labour.R.layout.fragment_project_info, 43);
    layoutIds.put(cn.obbenix.labour.R.layout.fragment_work_order, 44);
    // The unqualified R resolves to cn.obbenix.labour.R, because this class is in that package and
    // imports no other R. It is the same resource table as the lines around it.
    layoutIds.put(R.layout.history_item, 45);
    layoutIds.put(cn.obbenix.labour.R.layout.item_accommodation_meals_type, 46);
    layoutIds.put(cn.obbenix.labour.R.layout.item_boss_info, 47);
    layoutIds.put(cn.obbenix.labour.R.layout.item_button, 48);
    layoutIds.put(cn.obbenix.labour.R.layout.item_confirm_acceptance, 49);
    layoutIds.put(cn.obbenix.labour.R.layout.item_detail_reward_node, 50);
    layoutIds.put(cn.obbenix.labour.R.layout.item_detail_reward_node_child, 51);
    layoutIds.put(cn.obbenix.labour.R.layout.item_detail_reward_tip, 52);
    layoutIds.put(cn.obbenix.labour.R.layout.item_end_recruit_reason, 53);
    layoutIds.put(cn.obbenix.labour.R.layout.item_find_labour, 54);
    layoutIds.put(cn.obbenix.labour.R.layout.item_form_input_vertical, 55);
    layoutIds.put(cn.obbenix.labour.R.layout.item_job_type, 56);
    layoutIds.put(cn.obbenix.labour.R.layout.item_labour_auth_manage, 57);
    layoutIds.put(cn.obbenix.labour.R.layout.item_labour_expand, 58);
    layoutIds.put(cn.obbenix.labour.R.layout.item_labour_image_auth, 59);
    layoutIds.put(cn.obbenix.labour.R.layout.item_labour_label, 60);
    layoutIds.put(cn.obbenix.labour.R.layout.item_labour_picture, 61);
    layoutIds.put(cn.obbenix.labour.R.layout.item_letter_bar, 62);
    layoutIds.put(cn.obbenix.labour.R.layout.item_multiple_choice, 63);
    layoutIds.put(cn.obbenix.labour.R.layout.item_my_labour, 64);
    layoutIds.put(cn.obbenix.labour.R.layout.item_post_info, 65);
    layoutIds.put(cn.obbenix.labour.R.layout.item_post_request, 66);
    layoutIds.put(cn.obbenix.labour.R.layout.item_project_pictures, 67);
    layoutIds.put(cn.obbenix.labour.R.layout.item_publish_select_project, 68);
    layoutIds.put(cn.obbenix.labour.R.layout.item_quick_certify, 69);
    layoutIds.put(cn.obbenix.labour.R.layout.item_select, 70);
    layoutIds.put(cn.obbenix.labour.R.layout.item_select_labour_type, 71);
    layoutIds.put(cn.obbenix.labour.R.layout.item_work_state, 72);
    layoutIds.put(cn.obbenix.labour.R.layout.item_worker_order, 73);
    layoutIds.put(cn.obbenix.labour.R.layout.labour_item_search_work_type, 74);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_find_labour_header, 75);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_indicator, 76);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_m_labour_list_place_holder, 77);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_manager_accept_list_header, 78);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_publish_select_dialog, 79);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_select_job_type_add, 80);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_skill_label, 81);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_work_requirement, 82);
    layoutIds.put(cn.obbenix.labour.R.layout.layout_work_type, 83);
    layoutIds.put(cn.obbenix.labour.R.layout.view_auth_profession, 84);
    layoutIds.put(cn.obbenix.labour.R.layout.view_labour_detail_share, 85);
    layoutIds.put(cn.obbenix.labour.R.layout.view_project_info, 86);
  }

  /**
   * This is the single-root overload. It returns a new binding for a layout this module knows, and
   * null for a layout it does not own. It throws when the layout is known but the root's tag is
   * missing or does not match. Each call builds a fresh binding object and caches nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The global R.layout value is a large number and the values are not contiguous. This lookup
    // turns it into one of the dense local ids 1 to 86 that the switch below uses.
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and the local ids start at 1. So 0
    // means the layout does not belong to this module. Never give 0 to a layout as a local id, or
    // that layout would be treated as unknown.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null-tag check only runs for layouts that this module knows. A root view with no tag
      // can't be matched, so a known layout fails fast instead of returning null. An unknown
      // layout id never reaches this check and still returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds the binding class whose name matches its layout. The tag check in front
      // of each constructor keeps a view inflated from one layout from being bound with another
      // layout's class.
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. The literal is the receiver of equals, so a tag
          // of any type can be compared without a cast or a NullPointerException. A view inflated
          // from a different layout, or one tagged with a non-String object, fails the test and
          // reaches the throw below.
          if ("layout/activity_add_labour_result_0".equals(tag)) {
            return new ActivityAddLabourResultBindingImpl(component, view);
          }
          // This throw is reached when the layout id is known but the tag names a different layout
          // or a different variant. The message appends the tag's string form so the mismatch can
          // be read from the log.
          throw new IllegalArgumentException("The tag for activity_add_labour_result is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_answer_structure_0".equals(tag)) {
            return new ActivityAnswerStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_structure is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_apply_success_0".equals(tag)) {
            return new ActivityApplySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_success is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_custom_quote_unit_0".equals(tag)) {
            return new ActivityCustomQuoteUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_quote_unit is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_job_order_0".equals(tag)) {
            return new ActivityJobOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_order is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_labour_auth_0".equals(tag)) {
            return new ActivityLabourAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_labour_auth is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_labour_auth_list_0".equals(tag)) {
            return new ActivityLabourAuthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_labour_auth_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_labour_detail_0".equals(tag)) {
            return new ActivityLabourDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_labour_detail is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_labour_manage_0".equals(tag)) {
            return new ActivityLabourManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_labour_manage is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_labour_scheme_filter_0".equals(tag)) {
            return new ActivityLabourSchemeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_labour_scheme_filter is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_my_labour_list_0".equals(tag)) {
            return new ActivityMyLabourListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_labour_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_order_management_0".equals(tag)) {
            return new ActivityOrderManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_management is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_publish_labour_0".equals(tag)) {
            return new ActivityPublishLabourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_labour is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_review_labour_0".equals(tag)) {
            return new ActivityReviewLabourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_labour is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_search_job_type_0".equals(tag)) {
            return new ActivitySearchJobTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_job_type is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_select_labour_type_0".equals(tag)) {
            return new ActivitySelectLabourTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_labour_type is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_select_publish_job_type_0".equals(tag)) {
            return new ActivitySelectPublishJobTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_publish_job_type is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_accommodation_meals_type_choice_0".equals(tag)) {
            return new DialogAccommodationMealsTypeChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accommodation_meals_type_choice is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_add_labour_type_0".equals(tag)) {
            return new DialogAddLabourTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_labour_type is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_auth_tips_0".equals(tag)) {
            return new DialogAuthTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_tips is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_commit_order_tip_0".equals(tag)) {
            return new DialogCommitOrderTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commit_order_tip is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_confirm_acceptance_tips_0".equals(tag)) {
            return new DialogConfirmAcceptanceTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_acceptance_tips is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_confirm_labout_0".equals(tag)) {
            return new DialogConfirmLaboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_labout is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/dialog_contact_us_0".equals(tag)) {
            return new DialogContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_end_recruit_0".equals(tag)) {
            return new DialogEndRecruitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_end_recruit is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_history_labour_0".equals(tag)) {
            return new DialogHistoryLabourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_labour is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_job_type_0".equals(tag)) {
            return new DialogJobTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_job_type is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/dialog_labour_ad_0".equals(tag)) {
            return new DialogLabourAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_labour_ad is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/dialog_publish_multiple_choice_0".equals(tag)) {
            return new DialogPublishMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_multiple_choice is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_publish_project_list_0".equals(tag)) {
            return new DialogPublishProjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_project_list is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_publish_recruit_report_0".equals(tag)) {
            return new DialogPublishRecruitReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_publish_recruit_report is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_quick_certify_0".equals(tag)) {
            return new DialogQuickCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quick_certify is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_regional_error_0".equals(tag)) {
            return new DialogRegionalErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_regional_error is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/dialog_reward_withdraw_cash_0".equals(tag)) {
            return new DialogRewardWithdrawCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_withdraw_cash is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_share_labour_0".equals(tag)) {
            return new DialogShareLabourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_labour is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_update_worker_status_0".equals(tag)) {
            return new DialogUpdateWorkerStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_worker_status is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_withdraw_auth_0".equals(tag)) {
            return new DialogWithdrawAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_auth is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_find_labour_v2_0".equals(tag)) {
            return new FragmentFindLabourV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_labour_v2 is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_job_order_list_0".equals(tag)) {
            return new FragmentJobOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_order_list is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_labour_info_0".equals(tag)) {
            return new FragmentLabourInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_labour_info is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_labour_require_0".equals(tag)) {
            return new FragmentLabourRequireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_labour_require is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_my_labour_0".equals(tag)) {
            return new FragmentMyLabourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_labour is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_project_info_0".equals(tag)) {
            return new FragmentProjectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_info is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_work_order_0".equals(tag)) {
            return new FragmentWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_order is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/history_item_0".equals(tag)) {
            return new HistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/item_accommodation_meals_type_0".equals(tag)) {
            return new ItemAccommodationMealsTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accommodation_meals_type is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/item_boss_info_0".equals(tag)) {
            return new ItemBossInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_boss_info is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/item_button_0".equals(tag)) {
            return new ItemButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/item_confirm_acceptance_0".equals(tag)) {
            return new ItemConfirmAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_acceptance is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/item_detail_reward_node_0".equals(tag)) {
            return new ItemDetailRewardNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_reward_node is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/item_detail_reward_node_child_0".equals(tag)) {
            return new ItemDetailRewardNodeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_reward_node_child is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/item_detail_reward_tip_0".equals(tag)) {
            return new ItemDetailRewardTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_reward_tip is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_end_recruit_reason_0".equals(tag)) {
            return new ItemEndRecruitReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_end_recruit_reason is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/item_find_labour_0".equals(tag)) {
            return new ItemFindLabourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_labour is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_form_input_vertical_0".equals(tag)) {
            return new ItemFormInputVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_form_input_vertical is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/item_job_type_0".equals(tag)) {
            return new ItemJobTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_type is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/item_labour_auth_manage_0".equals(tag)) {
            return new ItemLabourAuthManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_labour_auth_manage is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/item_labour_expand_0".equals(tag)) {
            return new ItemLabourExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_labour_expand is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_labour_image_auth_0".equals(tag)) {
            return new ItemLabourImageAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_labour_image_auth is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/item_labour_label_0".equals(tag)) {
            return new ItemLabourLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_labour_label is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_labour_picture_0".equals(tag)) {
            return new ItemLabourPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_labour_picture is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_letter_bar_0".equals(tag)) {
            return new ItemLetterBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter_bar is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_multiple_choice_0".equals(tag)) {
            return new ItemMultipleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple_choice is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_my_labour_0".equals(tag)) {
            return new ItemMyLabourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_labour is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_post_info_0".equals(tag)) {
            return new ItemPostInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_info is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_post_request_0".equals(tag)) {
            return new ItemPostRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_request is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_project_pictures_0".equals(tag)) {
            return new ItemProjectPicturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_project_pictures is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_publish_select_project_0".equals(tag)) {
            return new ItemPublishSelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_select_project is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_quick_certify_0".equals(tag)) {
            return new ItemQuickCertifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_certify is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/item_select_0".equals(tag)) {
            return new ItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/item_select_labour_type_0".equals(tag)) {
            return new ItemSelectLabourTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_labour_type is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_work_state_0".equals(tag)) {
            return new ItemWorkStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_state is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/item_worker_order_0".equals(tag)) {
            return new ItemWorkerOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_worker_order is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/labour_item_search_work_type_0".equals(tag)) {
            return new LabourItemSearchWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labour_item_search_work_type is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/layout_find_labour_header_0".equals(tag)) {
            return new LayoutFindLabourHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_find_labour_header is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/layout_indicator_0".equals(tag)) {
            return new LayoutIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_indicator is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/layout_m_labour_list_place_holder_0".equals(tag)) {
            return new LayoutMLabourListPlaceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_m_labour_list_place_holder is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/layout_manager_accept_list_header_0".equals(tag)) {
            return new LayoutManagerAcceptListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_manager_accept_list_header is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/layout_publish_select_dialog_0".equals(tag)) {
            return new LayoutPublishSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_publish_select_dialog is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/layout_select_job_type_add_0".equals(tag)) {
            return new LayoutSelectJobTypeAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_job_type_add is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/layout_skill_label_0".equals(tag)) {
            return new LayoutSkillLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skill_label is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/layout_work_requirement_0".equals(tag)) {
            return new LayoutWorkRequirementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_requirement is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/layout_work_type_0".equals(tag)) {
            return new LayoutWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_work_type is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/view_auth_profession_0".equals(tag)) {
            return new ViewAuthProfessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_auth_profession is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/view_labour_detail_share_0".equals(tag)) {
            return new ViewLabourDetailShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_labour_detail_share is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/view_project_info_0".equals(tag)) {
            // This layout's binding class is built from an array of root views here, just as in
            // the View[] overload below. The single view is therefore wrapped in a one-element
            // array. view_project_info (local id 86) is the only layout that appears in both
            // overloads, so a change to its constructor must be made in both places.
            return new ViewProjectInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_project_info is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper owns no layout with that id. The layout can then be looked
    // up in the mappers listed by collectDependencies. A null here does not mean the binding
    // failed.
    return null;
  }

  /**
   * This is the multi-root overload, for layouts whose binding takes more than one root view. It
   * follows the same null and exception rules as the single-view overload. The one difference is
   * that an empty or null array also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before any lookup, so views[0] below cannot throw for a null or empty array.
    // An empty input gives null, not an exception, even when the layout id is known.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view overload. An unknown layout id gives 0 and
    // ends in the null return below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The remaining roots go to the binding constructor
      // without any check here. So the order of the array matters: the root that carries the
      // layout tag must come first.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only view_project_info is listed here. Any other layout that this module knows, when
        // passed as an array, matches no case and leaves the switch. It then returns null instead
        // of throwing, even though its tag was never compared.
        case  86: {
          if ("layout/view_project_info_0".equals(tag)) {
            return new ViewProjectInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_project_info is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers both unknown layouts and known layouts that have no multi-root case.
    return null;
  }

  /**
   * This is the reverse of the tag check: it takes a root tag and returns its R.layout id. It
   * never throws. Both a null tag and an unknown tag give 0, which no R.layout value uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same "not found" value as an unknown tag, without doing the map
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is not null, so a missing key gives 0 instead of a
    // NullPointerException. For example, "layout/item_select_0" gives R.layout.item_select.
    // "layout/item_select_1" gives 0, because only the _0 form of each tag is stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into the name of the bound property, for example 3 gives "model". No range check
   * is made before the lookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold. Any id outside 0 to 6 therefore
    // yields null rather than an exception, and the caller has to handle that null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding the mappers of the modules whose bindings this
   * module uses. The order follows the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of mappers added below, so the list never grows
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Each mapper listed here covers the layouts and BR ids of its own module. The tables in this
    // class hold only this module's 86 layouts and 7 BR names. A binding for a layout from one of
    // these modules can only be found through its entry in this list, so removing an entry makes
    // that module's layouts unresolvable.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.growingio_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.labour_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.pay_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  /**
   * The SparseArray index is the BR id and the value is the property name. It holds seven entries,
   * for ids 0 to 6, and those ids must match the BR constants used by this module's bindings.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", the BR id data binding uses to mean that every property has changed, so it
      // is always present.
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "hintLabel");
      sKeys.put(3, "model");
      sKeys.put(4, "paymentType");
      sKeys.put(5, "sexType");
      sKeys.put(6, "value");
    }
  }

  /**
   * Maps each root-view tag of this module to its R.layout id. getLayoutId uses it, and it must
   * list exactly the tags that the getDataBinder cases accept.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(86) rounds the table up to 128 buckets. With the default load factor of 0.75 the
     * resize threshold is 96, so the 86 puts below complete without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key is the root tag that getDataBinder checks, and each value is the matching
      // R.layout id. The string here must stay identical to the literal in the matching case
      // above. Otherwise getLayoutId and getDataBinder would disagree about the same view, with
      // one finding the layout and the other throwing.
      sKeys.put("layout/activity_add_labour_result_0", cn.obbenix.labour.R.layout.activity_add_labour_result);
      sKeys.put("layout/activity_answer_structure_0", cn.obbenix.labour.R.layout.activity_answer_structure);
      sKeys.put("layout/activity_apply_success_0", cn.obbenix.labour.R.layout.activity_apply_success);
      sKeys.put("layout/activity_custom_quote_unit_0", cn.obbenix.labour.R.layout.activity_custom_quote_unit);
      sKeys.put("layout/activity_job_order_0", cn.obbenix.labour.R.layout.activity_job_order);
      sKeys.put("layout/activity_labour_auth_0", cn.obbenix.labour.R.layout.activity_labour_auth);
      sKeys.put("layout/activity_labour_auth_list_0", cn.obbenix.labour.R.layout.activity_labour_auth_list);
      sKeys.put("layout/activity_labour_detail_0", cn.obbenix.labour.R.layout.activity_labour_detail);
      sKeys.put("layout/activity_labour_manage_0", cn.obbenix.labour.R.layout.activity_labour_manage);
      sKeys.put("layout/activity_labour_scheme_filter_0", cn.obbenix.labour.R.layout.activity_labour_scheme_filter);
      sKeys.put("layout/activity_my_labour_list_0", cn.obbenix.labour.R.layout.activity_my_labour_list);
      sKeys.put("layout/activity_order_management_0", cn.obbenix.labour.R.layout.activity_order_management);
      sKeys.put("layout/activity_publish_labour_0", cn.obbenix.labour.R.layout.activity_publish_labour);
      sKeys.put("layout/activity_review_labour_0", cn.obbenix.labour.R.layout.activity_review_labour);
      sKeys.put("layout/activity_search_job_type_0", cn.obbenix.labour.R.layout.activity_search_job_type);
      sKeys.put("layout/activity_select_labour_type_0", cn.obbenix.labour.R.layout.activity_select_labour_type);
      sKeys.put("layout/activity_select_publish_job_type_0", cn.obbenix.labour.R.layout.activity_select_publish_job_type);
      sKeys.put("layout/dialog_accommodation_meals_type_choice_0", cn.obbenix.labour.R.layout.dialog_accommodation_meals_type_choice);
      sKeys.put("layout/dialog_add_labour_type_0", cn.obbenix.labour.R.layout.dialog_add_labour_type);
      sKeys.put("layout/dialog_auth_tips_0", cn.obbenix.labour.R.layout.dialog_auth_tips);
      sKeys.put("layout/dialog_commit_order_tip_0", cn.obbenix.labour.R.layout.dialog_commit_order_tip);
      sKeys.put("layout/dialog_confirm_acceptance_tips_0", cn.obbenix.labour.R.layout.dialog_confirm_acceptance_tips);
      sKeys.put("layout/dialog_confirm_labout_0", cn.obbenix.labour.R.layout.dialog_confirm_labout);
      sKeys.put("layout/dialog_contact_us_0", cn.obbenix.labour.R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_end_recruit_0", cn.obbenix.labour.R.layout.dialog_end_recruit);
      sKeys.put("layout/dialog_history_labour_0", cn.obbenix.labour.R.layout.dialog_history_labour);
      sKeys.put("layout/dialog_job_type_0", cn.obbenix.labour.R.layout.dialog_job_type);
      sKeys.put("layout/dialog_labour_ad_0", cn.obbenix.labour.R.layout.dialog_labour_ad);
      sKeys.put("layout/dialog_publish_multiple_choice_0", cn.obbenix.labour.R.layout.dialog_publish_multiple_choice);
      sKeys.put("layout/dialog_publish_project_list_0", cn.obbenix.labour.R.layout.dialog_publish_project_list);
      sKeys.put("layout/dialog_publish_recruit_report_0", cn.obbenix.labour.R.layout.dialog_publish_recruit_report);
      sKeys.put("layout/dialog_quick_certify_0", cn.obbenix.labour.R.layout.dialog_quick_certify);
      sKeys.put("layout/dialog_regional_error_0", cn.obbenix.labour.R.layout.dialog_regional_error);
      sKeys.put("layout/dialog_reward_withdraw_cash_0", cn.obbenix.labour.R.layout.dialog_reward_withdraw_cash);
      sKeys.put("layout/dialog_share_labour_0", cn.obbenix.labour.R.layout.dialog_share_labour);
      sKeys.put("layout/dialog_update_worker_status_0", cn.obbenix.labour.R.layout.dialog_update_worker_status);
      sKeys.put("layout/dialog_withdraw_auth_0", cn.obbenix.labour.R.layout.dialog_withdraw_auth);
      sKeys.put("layout/fragment_find_labour_v2_0", cn.obbenix.labour.R.layout.fragment_find_labour_v2);
      sKeys.put("layout/fragment_job_order_list_0", cn.obbenix.labour.R.layout.fragment_job_order_list);
      sKeys.put("layout/fragment_labour_info_0", cn.obbenix.labour.R.layout.fragment_labour_info);
      sKeys.put("layout/fragment_labour_require_0", cn.obbenix.labour.R.layout.fragment_labour_require);
      sKeys.put("layout/fragment_my_labour_0", cn.obbenix.labour.R.layout.fragment_my_labour);
      sKeys.put("layout/fragment_project_info_0", cn.obbenix.labour.R.layout.fragment_project_info);
      sKeys.put("layout/fragment_work_order_0", cn.obbenix.labour.R.layout.fragment_work_order);
      // The unqualified R here is cn.obbenix.labour.R for the same package reason, so this entry
      // matches local id 45 in layoutIds.
      sKeys.put("layout/history_item_0", R.layout.history_item);
      sKeys.put("layout/item_accommodation_meals_type_0", cn.obbenix.labour.R.layout.item_accommodation_meals_type);
      sKeys.put("layout/item_boss_info_0", cn.obbenix.labour.R.layout.item_boss_info);
      sKeys.put("layout/item_button_0", cn.obbenix.labour.R.layout.item_button);
      sKeys.put("layout/item_confirm_acceptance_0", cn.obbenix.labour.R.layout.item_confirm_acceptance);
      sKeys.put("layout/item_detail_reward_node_0", cn.obbenix.labour.R.layout.item_detail_reward_node);
      sKeys.put("layout/item_detail_reward_node_child_0", cn.obbenix.labour.R.layout.item_detail_reward_node_child);
      sKeys.put("layout/item_detail_reward_tip_0", cn.obbenix.labour.R.layout.item_detail_reward_tip);
      sKeys.put("layout/item_end_recruit_reason_0", cn.obbenix.labour.R.layout.item_end_recruit_reason);
      sKeys.put("layout/item_find_labour_0", cn.obbenix.labour.R.layout.item_find_labour);
      sKeys.put("layout/item_form_input_vertical_0", cn.obbenix.labour.R.layout.item_form_input_vertical);
      sKeys.put("layout/item_job_type_0", cn.obbenix.labour.R.layout.item_job_type);
      sKeys.put("layout/item_labour_auth_manage_0", cn.obbenix.labour.R.layout.item_labour_auth_manage);
      sKeys.put("layout/item_labour_expand_0", cn.obbenix.labour.R.layout.item_labour_expand);
      sKeys.put("layout/item_labour_image_auth_0", cn.obbenix.labour.R.layout.item_labour_image_auth);
      sKeys.put("layout/item_labour_label_0", cn.obbenix.labour.R.layout.item_labour_label);
      sKeys.put("layout/item_labour_picture_0", cn.obbenix.labour.R.layout.item_labour_picture);
      sKeys.put("layout/item_letter_bar_0", cn.obbenix.labour.R.layout.item_letter_bar);
      sKeys.put("layout/item_multiple_choice_0", cn.obbenix.labour.R.layout.item_multiple_choice);
      sKeys.put("layout/item_my_labour_0", cn.obbenix.labour.R.layout.item_my_labour);
      sKeys.put("layout/item_post_info_0", cn.obbenix.labour.R.layout.item_post_info);
      sKeys.put("layout/item_post_request_0", cn.obbenix.labour.R.layout.item_post_request);
      sKeys.put("layout/item_project_pictures_0", cn.obbenix.labour.R.layout.item_project_pictures);
      sKeys.put("layout/item_publish_select_project_0", cn.obbenix.labour.R.layout.item_publish_select_project);
      sKeys.put("layout/item_quick_certify_0", cn.obbenix.labour.R.layout.item_quick_certify);
      sKeys.put("layout/item_select_0", cn.obbenix.labour.R.layout.item_select);
      sKeys.put("layout/item_select_labour_type_0", cn.obbenix.labour.R.layout.item_select_labour_type);
      sKeys.put("layout/item_work_state_0", cn.obbenix.labour.R.layout.item_work_state);
      sKeys.put("layout/item_worker_order_0", cn.obbenix.labour.R.layout.item_worker_order);
      sKeys.put("layout/labour_item_search_work_type_0", cn.obbenix.labour.R.layout.labour_item_search_work_type);
      sKeys.put("layout/layout_find_labour_header_0", cn.obbenix.labour.R.layout.layout_find_labour_header);
      sKeys.put("layout/layout_indicator_0", cn.obbenix.labour.R.layout.layout_indicator);
      sKeys.put("layout/layout_m_labour_list_place_holder_0", cn.obbenix.labour.R.layout.layout_m_labour_list_place_holder);
      sKeys.put("layout/layout_manager_accept_list_header_0", cn.obbenix.labour.R.layout.layout_manager_accept_list_header);
      sKeys.put("layout/layout_publish_select_dialog_0", cn.obbenix.labour.R.layout.layout_publish_select_dialog);
      sKeys.put("layout/layout_select_job_type_add_0", cn.obbenix.labour.R.layout.layout_select_job_type_add);
      sKeys.put("layout/layout_skill_label_0", cn.obbenix.labour.R.layout.layout_skill_label);
      sKeys.put("layout/layout_work_requirement_0", cn.obbenix.labour.R.layout.layout_work_requirement);
      sKeys.put("layout/layout_work_type_0", cn.obbenix.labour.R.layout.layout_work_type);
      sKeys.put("layout/view_auth_profession_0", cn.obbenix.labour.R.layout.view_auth_profession);
      sKeys.put("layout/view_labour_detail_share_0", cn.obbenix.labour.R.layout.view_labour_detail_share);
      // This table has 86 entries, one per local id in layoutIds. Each R.layout value appears
      // exactly once, so the tag-to-id map and the id-to-local map describe the same set of
      // layouts.
      sKeys.put("layout/view_project_info_0", cn.obbenix.labour.R.layout.view_project_info);
    }
  }
}
