/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * A layout resource id is first turned into a small local id through layoutIds, and getDataBinder
 * switches on that local id, checks the root view's tag string of the form layout/<name>_0, and
 * builds the matching binding object. getLayoutId goes the other way, from such a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. collectDependencies supplies the mappers of the other
 * modules that the data binding runtime uses alongside this one. All tables are static and filled
 * once by static initializers, so the layout list has to stay in step across layoutIds, the switch
 * and InnerLayoutIdLookup.
 */
package cn.obbenix.app.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.app.login.databinding.ActivityAuthBindingImpl;
import cn.obbenix.app.login.databinding.ActivityAuthInfoBindingImpl;
import cn.obbenix.app.login.databinding.ActivityBindPhoneSuccessBindingImpl;
import cn.obbenix.app.login.databinding.ActivityFindAccountBindingImpl;
import cn.obbenix.app.login.databinding.ActivityLoginBindingImpl;
import cn.obbenix.app.login.databinding.ActivityLoginHistoryBindingImpl;
import cn.obbenix.app.login.databinding.ActivityReBindPhoneBindingImpl;
import cn.obbenix.app.login.databinding.DialogMergeTipsBindingImpl;
import cn.obbenix.app.login.databinding.FragmentAuthByIdCardBindingImpl;
import cn.obbenix.app.login.databinding.FragmentAuthNoIdCardBindingImpl;
import cn.obbenix.app.login.databinding.ItemLoginHistoryBindingImpl;
import cn.obbenix.app.login.databinding.LayoutAuthenticationFailedDialogBindingImpl;
import cn.obbenix.app.login.databinding.LoginActivityAddressChoiceBindingImpl;
import cn.obbenix.app.login.databinding.LoginActivityChoiceTypeBindingImpl;
import cn.obbenix.app.login.databinding.LoginActivityCreateIdentityBindingImpl;
import cn.obbenix.app.login.databinding.LoginActivitySearchBindingImpl;
import cn.obbenix.app.login.databinding.LoginActivitySelectTeamCategoryBindingImpl;
import cn.obbenix.app.login.databinding.LoginActivitySelectWorkTypeBindingImpl;
import cn.obbenix.app.login.databinding.LoginAddItemBtBindingImpl;
import cn.obbenix.app.login.databinding.LoginDialogBusinessCategoryBindingImpl;
import cn.obbenix.app.login.databinding.LoginDialogBusinessSecondBindingImpl;
import cn.obbenix.app.login.databinding.LoginDialogTeamCategoryBindingImpl;
import cn.obbenix.app.login.databinding.LoginDialogWorkTypeBindingImpl;
import cn.obbenix.app.login.databinding.LoginFragmentAllTeamCategoryBindingImpl;
import cn.obbenix.app.login.databinding.LoginFragmentTypeListBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemAddressSubBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemCategoryBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemCategoryHotBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemExpandBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemIdentityBeHeaderBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemIdentityBeTeamLeaderBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemMultiSelectWorkTypeBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemProvinceBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemSearchBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemSearchWorkTypeBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemTeamCategoryDetailBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemTeamCategoryTypeBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemTeamTagsBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemTypeChoiceTabBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemTypeChoicedBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemTypeViewBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemWorkTypeBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemWorkTypeRecommendBindingImpl;
import cn.obbenix.app.login.databinding.LoginItemWorkerSkillTypeChoicedBindingImpl;
import cn.obbenix.app.login.databinding.LoginLayoutCodeInputBindingImpl;
import cn.obbenix.app.login.databinding.LoginLayoutPhoneInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 46 with no gaps and start at 1, not 0, because
   * SparseIntArray.get returns 0 for a missing key; getDataBinder relies on that 0 to tell layouts
   * of other modules apart from this module's own layouts.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYAUTHINFO = 2;

  /**
   * Each of these constants is used twice: once as the value stored in layoutIds and once as a
   * case label in getDataBinder, so renumbering one means both places must still agree.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONESUCCESS = 3;

  private static final int LAYOUT_ACTIVITYFINDACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINHISTORY = 6;

  private static final int LAYOUT_ACTIVITYREBINDPHONE = 7;

  private static final int LAYOUT_DIALOGMERGETIPS = 8;

  private static final int LAYOUT_FRAGMENTAUTHBYIDCARD = 9;

  private static final int LAYOUT_FRAGMENTAUTHNOIDCARD = 10;

  private static final int LAYOUT_ITEMLOGINHISTORY = 11;

  private static final int LAYOUT_LAYOUTAUTHENTICATIONFAILEDDIALOG = 12;

  private static final int LAYOUT_LOGINACTIVITYADDRESSCHOICE = 13;

  private static final int LAYOUT_LOGINACTIVITYCHOICETYPE = 14;

  private static final int LAYOUT_LOGINACTIVITYCREATEIDENTITY = 15;

  private static final int LAYOUT_LOGINACTIVITYSEARCH = 16;

  private static final int LAYOUT_LOGINACTIVITYSELECTTEAMCATEGORY = 17;

  private static final int LAYOUT_LOGINACTIVITYSELECTWORKTYPE = 18;

  /**
   * The values only have to be distinct and positive; their order matches the order of the puts
   * below but nothing reads them as positions in an array.
   */
  private static final int LAYOUT_LOGINADDITEMBT = 19;

  private static final int LAYOUT_LOGINDIALOGBUSINESSCATEGORY = 20;

  private static final int LAYOUT_LOGINDIALOGBUSINESSSECOND = 21;

  private static final int LAYOUT_LOGINDIALOGTEAMCATEGORY = 22;

  private static final int LAYOUT_LOGINDIALOGWORKTYPE = 23;

  private static final int LAYOUT_LOGINFRAGMENTALLTEAMCATEGORY = 24;

  private static final int LAYOUT_LOGINFRAGMENTTYPELIST = 25;

  private static final int LAYOUT_LOGINITEMADDRESSSUB = 26;

  private static final int LAYOUT_LOGINITEMCATEGORY = 27;

  private static final int LAYOUT_LOGINITEMCATEGORYHOT = 28;

  private static final int LAYOUT_LOGINITEMEXPAND = 29;

  private static final int LAYOUT_LOGINITEMIDENTITYBEHEADER = 30;

  private static final int LAYOUT_LOGINITEMIDENTITYBETEAMLEADER = 31;

  private static final int LAYOUT_LOGINITEMMULTISELECTWORKTYPE = 32;

  private static final int LAYOUT_LOGINITEMPROVINCE = 33;

  private static final int LAYOUT_LOGINITEMSEARCH = 34;

  private static final int LAYOUT_LOGINITEMSEARCHWORKTYPE = 35;

  private static final int LAYOUT_LOGINITEMTEAMCATEGORYDETAIL = 36;

  private static final int LAYOUT_LOGINITEMTEAMCATEGORYTYPE = 37;

  private static final int LAYOUT_LOGINITEMTEAMTAGS = 38;

  private static final int LAYOUT_LOGINITEMTYPECHOICETAB = 39;

  private static final int LAYOUT_LOGINITEMTYPECHOICED = 40;

  private static final int LAYOUT_LOGINITEMTYPEVIEW = 41;

  private static final int LAYOUT_LOGINITEMWORKTYPE = 42;

  private static final int LAYOUT_LOGINITEMWORKTYPERECOMMEND = 43;

  private static final int LAYOUT_LOGINITEMWORKERSKILLTYPECHOICED = 44;

  private static final int LAYOUT_LOGINLAYOUTCODEINPUT = 45;

  /**
   * This is the highest local id; a new layout would take 47 and also need a put in layoutIds, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LOGINLAYOUTPHONEINPUT = 46;

  /**
   * Keyed by the R.layout resource id, valued by the local id above; the initial capacity of 46
   * equals the number of puts in the static block, so the array is filled without resizing.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(46);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table. If two
    // resource ids were equal, the later put would silently replace the earlier mapping and one
    // layout would become unreachable.
    layoutIds.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    layoutIds.put(R.layout.activity_auth_info, LAYOUT_ACTIVITYAUTHINFO);
    layoutIds.put(R.layout.activity_bind_phone_success, LAYOUT_ACTIVITYBINDPHONESUCCESS);
    layoutIds.put(R.layout.activity_find_account, LAYOUT_ACTIVITYFINDACCOUNT);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_login_history, LAYOUT_ACTIVITYLOGINHISTORY);
    layoutIds.put(R.layout.activity_re_bind_phone, LAYOUT_ACTIVITYREBINDPHONE);
    layoutIds.put(R.layout.dialog_merge_tips, LAYOUT_DIALOGMERGETIPS);
    layoutIds.put(R.layout.fragment_auth_by_id_card, LAYOUT_FRAGMENTAUTHBYIDCARD);
    layoutIds.put(R.layout.fragment_auth_no_id_card, LAYOUT_FRAGMENTAUTHNOIDCARD);
    layoutIds.put(R.layout.item_login_history, LAYOUT_ITEMLOGINHISTORY);
    // Layouts whose names do not start with login_ are registered in the same table, so lookup
    // depends only on the resource id, not on any naming pattern.
    layoutIds.put(R.layout.layout_authentication_failed_dialog, LAYOUT_LAYOUTAUTHENTICATIONFAILEDDIALOG);
    layoutIds.put(R.layout.login_activity_address_choice, LAYOUT_LOGINACTIVITYADDRESSCHOICE);
    layoutIds.put(R.layout.login_activity_choice_type, LAYOUT_LOGINACTIVITYCHOICETYPE);
    layoutIds.put(R.layout.login_activity_create_identity, LAYOUT_LOGINACTIVITYCREATEIDENTITY);
    layoutIds.put(R.layout.login_activity_search, LAYOUT_LOGINACTIVITYSEARCH);
    layoutIds.put(R.layout.login_activity_select_team_category, LAYOUT_LOGINACTIVITYSELECTTEAMCATEGORY);
    layoutIds.put(R.layout.login_activity_select_work_type, LAYOUT_LOGINACTIVITYSELECTWORKTYPE);
    layoutIds.put(R.layout.login_add_item_bt, LAYOUT_LOGINADDITEMBT);
    layoutIds.put(R.layout.login_dialog_business_category, LAYOUT_LOGINDIALOGBUSINESSCATEGORY);
    layoutIds.put(R.layout.login_dialog_business_second, LAYOUT_LOGINDIALOGBUSINESSSECOND);
    layoutIds.put(R.layout.login_dialog_team_category, LAYOUT_LOGINDIALOGTEAMCATEGORY);
    layoutIds.put(R.layout.login_dialog_work_type, LAYOUT_LOGINDIALOGWORKTYPE);
    layoutIds.put(R.layout.login_fragment_all_team_category, LAYOUT_LOGINFRAGMENTALLTEAMCATEGORY);
    layoutIds.put(R.layout.login_fragment_type_list, LAYOUT_LOGINFRAGMENTTYPELIST);
    layoutIds.put(R.layout.login_item_address_sub, LAYOUT_LOGINITEMADDRESSSUB);
    layoutIds.put(R.layout.login_item_category, LAYOUT_LOGINITEMCATEGORY);
    layoutIds.put(R.layout.login_item_category_hot, LAYOUT_LOGINITEMCATEGORYHOT);
    layoutIds.put(R.layout.login_item_expand, LAYOUT_LOGINITEMEXPAND);
    layoutIds.put(R.layout.login_item_identity_be_header, LAYOUT_LOGINITEMIDENTITYBEHEADER);
    layoutIds.put(R.layout.login_item_identity_be_team_leader, LAYOUT_LOGINITEMIDENTITYBETEAMLEADER);
    layoutIds.put(R.layout.login_item_multi_select_work_type, LAYOUT_LOGINITEMMULTISELECTWORKTYPE);
    layoutIds.put(R.layout.login_item_province, LAYOUT_LOGINITEMPROVINCE);
    layoutIds.put(R.layout.login_item_search, LAYOUT_LOGINITEMSEARCH);
    layoutIds.put(R.layout.login_item_search_work_type, LAYOUT_LOGINITEMSEARCHWORKTYPE);
    layoutIds.put(R.layout.login_item_team_category_detail, LAYOUT_LOGINITEMTEAMCATEGORYDETAIL);
    layoutIds.put(R.layout.login_item_team_category_type, LAYOUT_LOGINITEMTEAMCATEGORYTYPE);
    layoutIds.put(R.layout.login_item_team_tags, LAYOUT_LOGINITEMTEAMTAGS);
    layoutIds.put(R.layout.login_item_type_choice_tab, LAYOUT_LOGINITEMTYPECHOICETAB);
    layoutIds.put(R.layout.login_item_type_choiced, LAYOUT_LOGINITEMTYPECHOICED);
    layoutIds.put(R.layout.login_item_type_view, LAYOUT_LOGINITEMTYPEVIEW);
    layoutIds.put(R.layout.login_item_work_type, LAYOUT_LOGINITEMWORKTYPE);
    layoutIds.put(R.layout.login_item_work_type_recommend, LAYOUT_LOGINITEMWORKTYPERECOMMEND);
    layoutIds.put(R.layout.login_item_worker_skill_type_choiced, LAYOUT_LOGINITEMWORKERSKILLTYPECHOICED);
    layoutIds.put(R.layout.login_layout_code_input, LAYOUT_LOGINLAYOUTCODEINPUT);
    // After this last put the table holds 46 entries, one per local id from 1 to 46.
    layoutIds.put(R.layout.login_layout_phone_input, LAYOUT_LOGINLAYOUTPHONEINPUT);
  }

  /**
   * Builds a fresh list of new mapper instances on each call, so callers that keep the result own
   * it and changes to it do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the 19 mappers added below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The first entry comes from the data binding library's own base adapters package; the entries
    // after it are mappers of other modules of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.community_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.facelib_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.labour_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.nim_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.resume_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.team_services.DataBinderMapperImpl());
    // the pricing step's layouts, which this table lacks, bind by name
    result.add(new cn.obbenix.base.ReflectiveDataBinderMapper("cn.obbenix.app.login.databinding.") {
      // The anonymous subclass is given the package prefix of this module's binding classes and
      // resolves variable ids to names from the same InnerBrLookup table this class uses, so both
      // mappers agree on the name for each id.
      @Override
      public String convertBrIdToString(int localId) {
        // Ids outside 0 to 5 are not in the table, and SparseArray.get then returns null.
        return InnerBrLookup.sKeys.get(localId);
      }
    });
    // Added last, after the anonymous reflective mapper, making it the nineteenth entry the
    // initial capacity was sized for.
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    // The caller receives the ArrayList as a List and may modify it.
    return result;
  }

  /**
   * Returns the binding for a single-root layout. Result: a new binding when the layout belongs to
   * this module and the view's tag matches, null when the layout is not in layoutIds, and an
   * exception when the layout is known but the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the global resource id into the local id 1 to 46; any resource id not put into
    // layoutIds comes back as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Because every stored local id is at least 1, this test alone separates this module's layouts
    // from all others.
    if(localizedLayoutId > 0) {
      // The tag is only read after the module check, so views of other modules' layouts are never
      // inspected or rejected by this method.
      final Object tag = view.getTag();
      // A layout handled here must arrive with a tagged root view; an untagged view fails with a
      // RuntimeException before any case is tried, rather than falling through to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 46 local ids have a case, so for a known layout control always ends inside the switch,
      // either returning a binding or throwing.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_auth gives local id 1, and a view tagged
        // "layout/activity_auth_0" produces an ActivityAuthBindingImpl built from the given
        // component and view.
        case  LAYOUT_ACTIVITYAUTH: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // Example: layoutId R.layout.activity_auth with a view tagged "layout/activity_login_0"
          // selects this case, fails the comparison and throws with the message ending "Received:
          // layout/activity_login_0". Every case ends in a throw of this form on a mismatch.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHINFO: {
          if ("layout/activity_auth_info_0".equals(tag)) {
            return new ActivityAuthInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONESUCCESS: {
          if ("layout/activity_bind_phone_success_0".equals(tag)) {
            return new ActivityBindPhoneSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDACCOUNT: {
          if ("layout/activity_find_account_0".equals(tag)) {
            return new ActivityFindAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_account is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_login maps to local id 5, so this case runs, and only the
        // exact tag "layout/activity_login_0" yields an ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINHISTORY: {
          if ("layout/activity_login_history_0".equals(tag)) {
            return new ActivityLoginHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREBINDPHONE: {
          if ("layout/activity_re_bind_phone_0".equals(tag)) {
            return new ActivityReBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_re_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMERGETIPS: {
          if ("layout/dialog_merge_tips_0".equals(tag)) {
            return new DialogMergeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_merge_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHBYIDCARD: {
          if ("layout/fragment_auth_by_id_card_0".equals(tag)) {
            return new FragmentAuthByIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_by_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHNOIDCARD: {
          if ("layout/fragment_auth_no_id_card_0".equals(tag)) {
            return new FragmentAuthNoIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_no_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGINHISTORY: {
          if ("layout/item_login_history_0".equals(tag)) {
            return new ItemLoginHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_login_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTHENTICATIONFAILEDDIALOG: {
          if ("layout/layout_authentication_failed_dialog_0".equals(tag)) {
            return new LayoutAuthenticationFailedDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_authentication_failed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYADDRESSCHOICE: {
          if ("layout/login_activity_address_choice_0".equals(tag)) {
            return new LoginActivityAddressChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_address_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYCHOICETYPE: {
          if ("layout/login_activity_choice_type_0".equals(tag)) {
            return new LoginActivityChoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_choice_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYCREATEIDENTITY: {
          if ("layout/login_activity_create_identity_0".equals(tag)) {
            return new LoginActivityCreateIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_create_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSEARCH: {
          if ("layout/login_activity_search_0".equals(tag)) {
            return new LoginActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSELECTTEAMCATEGORY: {
          if ("layout/login_activity_select_team_category_0".equals(tag)) {
            return new LoginActivitySelectTeamCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_select_team_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYSELECTWORKTYPE: {
          if ("layout/login_activity_select_work_type_0".equals(tag)) {
            return new LoginActivitySelectWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_select_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINADDITEMBT: {
          if ("layout/login_add_item_bt_0".equals(tag)) {
            return new LoginAddItemBtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_add_item_bt is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGBUSINESSCATEGORY: {
          if ("layout/login_dialog_business_category_0".equals(tag)) {
            return new LoginDialogBusinessCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_business_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGBUSINESSSECOND: {
          if ("layout/login_dialog_business_second_0".equals(tag)) {
            return new LoginDialogBusinessSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_business_second is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGTEAMCATEGORY: {
          if ("layout/login_dialog_team_category_0".equals(tag)) {
            return new LoginDialogTeamCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_team_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGWORKTYPE: {
          if ("layout/login_dialog_work_type_0".equals(tag)) {
            return new LoginDialogWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTALLTEAMCATEGORY: {
          if ("layout/login_fragment_all_team_category_0".equals(tag)) {
            return new LoginFragmentAllTeamCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_all_team_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTTYPELIST: {
          if ("layout/login_fragment_type_list_0".equals(tag)) {
            return new LoginFragmentTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_type_list is invalid. Received: " + tag);
        }
        // Item layouts such as this one go through the same tag check as activity layouts, so each
        // inflated list row needs a root view carrying its layout tag.
        case  LAYOUT_LOGINITEMADDRESSSUB: {
          if ("layout/login_item_address_sub_0".equals(tag)) {
            return new LoginItemAddressSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_address_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMCATEGORY: {
          if ("layout/login_item_category_0".equals(tag)) {
            return new LoginItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMCATEGORYHOT: {
          if ("layout/login_item_category_hot_0".equals(tag)) {
            return new LoginItemCategoryHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_category_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMEXPAND: {
          if ("layout/login_item_expand_0".equals(tag)) {
            return new LoginItemExpandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_expand is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMIDENTITYBEHEADER: {
          if ("layout/login_item_identity_be_header_0".equals(tag)) {
            return new LoginItemIdentityBeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_identity_be_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMIDENTITYBETEAMLEADER: {
          if ("layout/login_item_identity_be_team_leader_0".equals(tag)) {
            return new LoginItemIdentityBeTeamLeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_identity_be_team_leader is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMMULTISELECTWORKTYPE: {
          if ("layout/login_item_multi_select_work_type_0".equals(tag)) {
            return new LoginItemMultiSelectWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_multi_select_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMPROVINCE: {
          if ("layout/login_item_province_0".equals(tag)) {
            return new LoginItemProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_province is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMSEARCH: {
          if ("layout/login_item_search_0".equals(tag)) {
            return new LoginItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMSEARCHWORKTYPE: {
          if ("layout/login_item_search_work_type_0".equals(tag)) {
            return new LoginItemSearchWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_search_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMTEAMCATEGORYDETAIL: {
          if ("layout/login_item_team_category_detail_0".equals(tag)) {
            return new LoginItemTeamCategoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_team_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMTEAMCATEGORYTYPE: {
          if ("layout/login_item_team_category_type_0".equals(tag)) {
            return new LoginItemTeamCategoryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_team_category_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMTEAMTAGS: {
          if ("layout/login_item_team_tags_0".equals(tag)) {
            return new LoginItemTeamTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_team_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMTYPECHOICETAB: {
          if ("layout/login_item_type_choice_tab_0".equals(tag)) {
            return new LoginItemTypeChoiceTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_type_choice_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMTYPECHOICED: {
          if ("layout/login_item_type_choiced_0".equals(tag)) {
            return new LoginItemTypeChoicedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_type_choiced is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMTYPEVIEW: {
          if ("layout/login_item_type_view_0".equals(tag)) {
            return new LoginItemTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMWORKTYPE: {
          if ("layout/login_item_work_type_0".equals(tag)) {
            return new LoginItemWorkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_work_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMWORKTYPERECOMMEND: {
          if ("layout/login_item_work_type_recommend_0".equals(tag)) {
            return new LoginItemWorkTypeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_work_type_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMWORKERSKILLTYPECHOICED: {
          if ("layout/login_item_worker_skill_type_choiced_0".equals(tag)) {
            return new LoginItemWorkerSkillTypeChoicedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_worker_skill_type_choiced is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTCODEINPUT: {
          if ("layout/login_layout_code_input_0".equals(tag)) {
            return new LoginLayoutCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_code_input is invalid. Received: " + tag);
        }
        // Last case, local id 46; the tag strings tested in the switch are the same keys
        // InnerLayoutIdLookup stores, so a tag that getLayoutId resolves also passes the check
        // here.
        case  LAYOUT_LOGINLAYOUTPHONEINPUT: {
          if ("layout/login_layout_phone_input_0".equals(tag)) {
            return new LoginLayoutPhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_phone_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in layoutIds, since every local id from 1 to 46 is
    // handled inside the switch; null tells the caller this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for layouts with several root views; the tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method: 0 for layouts of other
    // modules.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is checked, and only for presence; its value is not
      // compared with any layout name.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here just as in the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call ends here unless the null-tag check throws, so no layout of this module gets a
    // binding from the array form of the call.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout resource id. Example:
   * "layout/login_item_province_0" gives R.layout.login_item_province.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string, so a tag with any other suffix or prefix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags come back as 0, the same value layoutIds.get yields for an unknown layout, so 0
    // means "none" in both directions.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Example: 5 gives "model", 0
   * gives "_all", and an id outside 0 to 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the value is returned as is, so callers
    // must allow a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table of binding variable names used by both convertBrIdToString implementations in this
   * class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 6 equals the six ids 0 to 5 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The puts are not in id order; SparseArray keeps its keys sorted on insert, so the order
      // written here does not affect lookups.
      sKeys.put(1, "R");
      // Id 0 maps to "_all", which is the last name added, even though its id is the smallest.
      sKeys.put(0, "_all");
      sKeys.put(2, "act");
      sKeys.put(3, "contentLabel");
      sKeys.put(4, "hintLabel");
      sKeys.put(5, "model");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, capacity 46 rounds up to a table of 64 slots with a
     * threshold of 48, so the 46 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/" plus the layout name plus "_0", matching the string tested in the
      // corresponding getDataBinder case; changing one without the other makes getLayoutId and
      // getDataBinder disagree.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_auth_info_0", R.layout.activity_auth_info);
      sKeys.put("layout/activity_bind_phone_success_0", R.layout.activity_bind_phone_success);
      sKeys.put("layout/activity_find_account_0", R.layout.activity_find_account);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_history_0", R.layout.activity_login_history);
      sKeys.put("layout/activity_re_bind_phone_0", R.layout.activity_re_bind_phone);
      sKeys.put("layout/dialog_merge_tips_0", R.layout.dialog_merge_tips);
      sKeys.put("layout/fragment_auth_by_id_card_0", R.layout.fragment_auth_by_id_card);
      sKeys.put("layout/fragment_auth_no_id_card_0", R.layout.fragment_auth_no_id_card);
      sKeys.put("layout/item_login_history_0", R.layout.item_login_history);
      sKeys.put("layout/layout_authentication_failed_dialog_0", R.layout.layout_authentication_failed_dialog);
      sKeys.put("layout/login_activity_address_choice_0", R.layout.login_activity_address_choice);
      sKeys.put("layout/login_activity_choice_type_0", R.layout.login_activity_choice_type);
      sKeys.put("layout/login_activity_create_identity_0", R.layout.login_activity_create_identity);
      sKeys.put("layout/login_activity_search_0", R.layout.login_activity_search);
      sKeys.put("layout/login_activity_select_team_category_0", R.layout.login_activity_select_team_category);
      sKeys.put("layout/login_activity_select_work_type_0", R.layout.login_activity_select_work_type);
      sKeys.put("layout/login_add_item_bt_0", R.layout.login_add_item_bt);
      sKeys.put("layout/login_dialog_business_category_0", R.layout.login_dialog_business_category);
      sKeys.put("layout/login_dialog_business_second_0", R.layout.login_dialog_business_second);
      sKeys.put("layout/login_dialog_team_category_0", R.layout.login_dialog_team_category);
      sKeys.put("layout/login_dialog_work_type_0", R.layout.login_dialog_work_type);
      sKeys.put("layout/login_fragment_all_team_category_0", R.layout.login_fragment_all_team_category);
      sKeys.put("layout/login_fragment_type_list_0", R.layout.login_fragment_type_list);
      sKeys.put("layout/login_item_address_sub_0", R.layout.login_item_address_sub);
      sKeys.put("layout/login_item_category_0", R.layout.login_item_category);
      sKeys.put("layout/login_item_category_hot_0", R.layout.login_item_category_hot);
      sKeys.put("layout/login_item_expand_0", R.layout.login_item_expand);
      sKeys.put("layout/login_item_identity_be_header_0", R.layout.login_item_identity_be_header);
      sKeys.put("layout/login_item_identity_be_team_leader_0", R.layout.login_item_identity_be_team_leader);
      sKeys.put("layout/login_item_multi_select_work_type_0", R.layout.login_item_multi_select_work_type);
      sKeys.put("layout/login_item_province_0", R.layout.login_item_province);
      sKeys.put("layout/login_item_search_0", R.layout.login_item_search);
      sKeys.put("layout/login_item_search_work_type_0", R.layout.login_item_search_work_type);
      sKeys.put("layout/login_item_team_category_detail_0", R.layout.login_item_team_category_detail);
      sKeys.put("layout/login_item_team_category_type_0", R.layout.login_item_team_category_type);
      sKeys.put("layout/login_item_team_tags_0", R.layout.login_item_team_tags);
      sKeys.put("layout/login_item_type_choice_tab_0", R.layout.login_item_type_choice_tab);
      sKeys.put("layout/login_item_type_choiced_0", R.layout.login_item_type_choiced);
      sKeys.put("layout/login_item_type_view_0", R.layout.login_item_type_view);
      sKeys.put("layout/login_item_work_type_0", R.layout.login_item_work_type);
      sKeys.put("layout/login_item_work_type_recommend_0", R.layout.login_item_work_type_recommend);
      sKeys.put("layout/login_item_worker_skill_type_choiced_0", R.layout.login_item_worker_skill_type_choiced);
      sKeys.put("layout/login_layout_code_input_0", R.layout.login_layout_code_input);
      // With this entry the map holds 46 keys, one for each layout registered in layoutIds.
      sKeys.put("layout/login_layout_phone_input_0", R.layout.login_layout_phone_input);
    }
  }
}
