package cn.obbenix.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.obbenix.app.R;
import cn.obbenix.home.databinding.*;

/**
 * Binding mapper of the home module: maps each of its binding layouts to the *BindingImpl that
 * holds its views. The root of a bound layout carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSWITCHROLES = 1;
  private static final int LAYOUT_DIALOGWORKERATTEST = 2;
  private static final int LAYOUT_FRAGMENTMANAGERHOMEV3 = 3;
  private static final int LAYOUT_FRAGMENTMANAGERHOMEV4 = 4;
  private static final int LAYOUT_FRAGMENTMESSAGE2 = 5;
  private static final int LAYOUT_FRAGMENTUPCOMING = 6;
  private static final int LAYOUT_FRAGMENTWORKBENCHV3 = 7;
  private static final int LAYOUT_HOMEACTIVITYMMAIN = 8;
  private static final int LAYOUT_HOMECHOICEENTERPRISEDIALOG = 9;
  private static final int LAYOUT_HOMEINCOMEEMPTY = 10;
  private static final int LAYOUT_HOMEINCOMELAYOUT = 11;
  private static final int LAYOUT_HOMEITEMAPPLETS = 12;
  private static final int LAYOUT_HOMEITEMCHOICEWORKSPACE = 13;
  private static final int LAYOUT_HOMEITEMINCOME = 14;
  private static final int LAYOUT_HOMEITEMINCOMEONEHARD = 15;
  private static final int LAYOUT_HOMEITEMINDEXSTATISTIC = 16;
  private static final int LAYOUT_HOMEKANBANITEMBRG = 17;
  private static final int LAYOUT_HOMETASKITEMBRG = 18;
  private static final int LAYOUT_HOMEWORKSPACECHOICEDIALOG = 19;
  private static final int LAYOUT_ITEMHOMEPENDINGCARD = 20;
  private static final int LAYOUT_ITEMMHOMETOOLS = 21;
  private static final int LAYOUT_ITEMMENUENTERPRISE = 22;
  private static final int LAYOUT_ITEMMENUENTERPRISENODE = 23;
  private static final int LAYOUT_ITEMSEARCHENTERPRISE = 24;
  private static final int LAYOUT_ITEMSYSTEMUPCOMMING = 25;
  private static final int LAYOUT_ITEMTYPEFILTERLAYOUT = 26;
  private static final int LAYOUT_ITEMWORKBENCHAPPS = 27;
  private static final int LAYOUT_ITEMWORKBENCHBRG = 28;
  private static final int LAYOUT_LAYOUTCHECKVERSIONTIP = 29;
  private static final int LAYOUT_MANAGERHOMEJOBHUNTING = 30;
  private static final int LAYOUT_MANAGERHOMETOOLS = 31;

  private static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(31);

  static {
    INTERNAL_LAYOUT_IDS.put(R.layout.activity_switch_roles, LAYOUT_ACTIVITYSWITCHROLES);
    INTERNAL_LAYOUT_IDS.put(R.layout.dialog_worker_attest, LAYOUT_DIALOGWORKERATTEST);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_manager_home_v3, LAYOUT_FRAGMENTMANAGERHOMEV3);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_manager_home_v4, LAYOUT_FRAGMENTMANAGERHOMEV4);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_message2, LAYOUT_FRAGMENTMESSAGE2);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_up_coming, LAYOUT_FRAGMENTUPCOMING);
    INTERNAL_LAYOUT_IDS.put(R.layout.fragment_workbench_v3, LAYOUT_FRAGMENTWORKBENCHV3);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_activity_m_main, LAYOUT_HOMEACTIVITYMMAIN);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_choice_enterprise_dialog, LAYOUT_HOMECHOICEENTERPRISEDIALOG);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_income_empty, LAYOUT_HOMEINCOMEEMPTY);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_income_layout, LAYOUT_HOMEINCOMELAYOUT);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_item_applets, LAYOUT_HOMEITEMAPPLETS);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_item_choice_workspace, LAYOUT_HOMEITEMCHOICEWORKSPACE);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_item_income, LAYOUT_HOMEITEMINCOME);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_item_income_one_hard, LAYOUT_HOMEITEMINCOMEONEHARD);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_item_index_statistic, LAYOUT_HOMEITEMINDEXSTATISTIC);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_kanban_item_brg, LAYOUT_HOMEKANBANITEMBRG);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_task_item_brg, LAYOUT_HOMETASKITEMBRG);
    INTERNAL_LAYOUT_IDS.put(R.layout.home_workspace_choice_dialog, LAYOUT_HOMEWORKSPACECHOICEDIALOG);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_home_pending_card, LAYOUT_ITEMHOMEPENDINGCARD);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_m_home_tools, LAYOUT_ITEMMHOMETOOLS);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_menu_enterprise, LAYOUT_ITEMMENUENTERPRISE);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_menu_enterprise_node, LAYOUT_ITEMMENUENTERPRISENODE);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_search_enterprise, LAYOUT_ITEMSEARCHENTERPRISE);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_system_up_comming, LAYOUT_ITEMSYSTEMUPCOMMING);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_type_filter_layout, LAYOUT_ITEMTYPEFILTERLAYOUT);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_workbench_apps, LAYOUT_ITEMWORKBENCHAPPS);
    INTERNAL_LAYOUT_IDS.put(R.layout.item_workbench_brg, LAYOUT_ITEMWORKBENCHBRG);
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_check_version_tip, LAYOUT_LAYOUTCHECKVERSIONTIP);
    INTERNAL_LAYOUT_IDS.put(R.layout.manager_home_job_hunting, LAYOUT_MANAGERHOMEJOBHUNTING);
    INTERNAL_LAYOUT_IDS.put(R.layout.manager_home_tools, LAYOUT_MANAGERHOMETOOLS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYSWITCHROLES:
          if ("layout/activity_switch_roles_0".equals(tag)) return new ActivitySwitchRolesBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_switch_roles is invalid. Received: " + tag);
        case LAYOUT_DIALOGWORKERATTEST:
          if ("layout/dialog_worker_attest_0".equals(tag)) return new DialogWorkerAttestBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for dialog_worker_attest is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMANAGERHOMEV3:
          if ("layout/fragment_manager_home_v3_0".equals(tag)) return new FragmentManagerHomeV3BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_manager_home_v3 is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMANAGERHOMEV4:
          if ("layout/fragment_manager_home_v4_0".equals(tag)) return new FragmentManagerHomeV4BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_manager_home_v4 is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMESSAGE2:
          if ("layout/fragment_message2_0".equals(tag)) return new FragmentMessage2BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_message2 is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTUPCOMING:
          if ("layout/fragment_up_coming_0".equals(tag)) return new FragmentUpComingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_up_coming is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTWORKBENCHV3:
          if ("layout/fragment_workbench_v3_0".equals(tag)) return new FragmentWorkbenchV3BindingImpl(component, view);
          throw new IllegalArgumentException("The tag for fragment_workbench_v3 is invalid. Received: " + tag);
        case LAYOUT_HOMEACTIVITYMMAIN:
          if ("layout/home_activity_m_main_0".equals(tag)) return new HomeActivityMMainBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_activity_m_main is invalid. Received: " + tag);
        case LAYOUT_HOMECHOICEENTERPRISEDIALOG:
          if ("layout/home_choice_enterprise_dialog_0".equals(tag)) return new HomeChoiceEnterpriseDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_choice_enterprise_dialog is invalid. Received: " + tag);
        case LAYOUT_HOMEINCOMEEMPTY:
          if ("layout/home_income_empty_0".equals(tag)) return new HomeIncomeEmptyBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_income_empty is invalid. Received: " + tag);
        case LAYOUT_HOMEINCOMELAYOUT:
          if ("layout/home_income_layout_0".equals(tag)) return new HomeIncomeLayoutBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_income_layout is invalid. Received: " + tag);
        case LAYOUT_HOMEITEMAPPLETS:
          if ("layout/home_item_applets_0".equals(tag)) return new HomeItemAppletsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_item_applets is invalid. Received: " + tag);
        case LAYOUT_HOMEITEMCHOICEWORKSPACE:
          if ("layout/home_item_choice_workspace_0".equals(tag)) return new HomeItemChoiceWorkspaceBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_item_choice_workspace is invalid. Received: " + tag);
        case LAYOUT_HOMEITEMINCOME:
          if ("layout/home_item_income_0".equals(tag)) return new HomeItemIncomeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_item_income is invalid. Received: " + tag);
        case LAYOUT_HOMEITEMINCOMEONEHARD:
          if ("layout/home_item_income_one_hard_0".equals(tag)) return new HomeItemIncomeOneHardBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_item_income_one_hard is invalid. Received: " + tag);
        case LAYOUT_HOMEITEMINDEXSTATISTIC:
          if ("layout/home_item_index_statistic_0".equals(tag)) return new HomeItemIndexStatisticBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_item_index_statistic is invalid. Received: " + tag);
        case LAYOUT_HOMEKANBANITEMBRG:
          if ("layout/home_kanban_item_brg_0".equals(tag)) return new HomeKanbanItemBrgBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_kanban_item_brg is invalid. Received: " + tag);
        case LAYOUT_HOMETASKITEMBRG:
          if ("layout/home_task_item_brg_0".equals(tag)) return new HomeTaskItemBrgBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_task_item_brg is invalid. Received: " + tag);
        case LAYOUT_HOMEWORKSPACECHOICEDIALOG:
          if ("layout/home_workspace_choice_dialog_0".equals(tag)) return new HomeWorkspaceChoiceDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for home_workspace_choice_dialog is invalid. Received: " + tag);
        case LAYOUT_ITEMHOMEPENDINGCARD:
          if ("layout/item_home_pending_card_0".equals(tag)) return new ItemHomePendingCardBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_home_pending_card is invalid. Received: " + tag);
        case LAYOUT_ITEMMHOMETOOLS:
          if ("layout/item_m_home_tools_0".equals(tag)) return new ItemMHomeToolsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_m_home_tools is invalid. Received: " + tag);
        case LAYOUT_ITEMMENUENTERPRISE:
          if ("layout/item_menu_enterprise_0".equals(tag)) return new ItemMenuEnterpriseBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_menu_enterprise is invalid. Received: " + tag);
        case LAYOUT_ITEMMENUENTERPRISENODE:
          if ("layout/item_menu_enterprise_node_0".equals(tag)) return new ItemMenuEnterpriseNodeBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_menu_enterprise_node is invalid. Received: " + tag);
        case LAYOUT_ITEMSEARCHENTERPRISE:
          if ("layout/item_search_enterprise_0".equals(tag)) return new ItemSearchEnterpriseBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_search_enterprise is invalid. Received: " + tag);
        case LAYOUT_ITEMSYSTEMUPCOMMING:
          if ("layout/item_system_up_comming_0".equals(tag)) return new ItemSystemUpCommingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_system_up_comming is invalid. Received: " + tag);
        case LAYOUT_ITEMTYPEFILTERLAYOUT:
          if ("layout/item_type_filter_layout_0".equals(tag)) return new ItemTypeFilterLayoutBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_type_filter_layout is invalid. Received: " + tag);
        case LAYOUT_ITEMWORKBENCHAPPS:
          if ("layout/item_workbench_apps_0".equals(tag)) return new ItemWorkbenchAppsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_workbench_apps is invalid. Received: " + tag);
        case LAYOUT_ITEMWORKBENCHBRG:
          if ("layout/item_workbench_brg_0".equals(tag)) return new ItemWorkbenchBrgBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for item_workbench_brg is invalid. Received: " + tag);
        case LAYOUT_LAYOUTCHECKVERSIONTIP:
          if ("layout/layout_check_version_tip_0".equals(tag)) return new LayoutCheckVersionTipBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for layout_check_version_tip is invalid. Received: " + tag);
        case LAYOUT_MANAGERHOMEJOBHUNTING:
          if ("layout/manager_home_job_hunting_0".equals(tag)) return new ManagerHomeJobHuntingBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for manager_home_job_hunting is invalid. Received: " + tag);
        case LAYOUT_MANAGERHOMETOOLS:
          if ("layout/manager_home_tools_0".equals(tag)) return new ManagerHomeToolsBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for manager_home_tools is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.home_services.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      sKeys.put("layout/activity_switch_roles_0", R.layout.activity_switch_roles);
      sKeys.put("layout/dialog_worker_attest_0", R.layout.dialog_worker_attest);
      sKeys.put("layout/fragment_manager_home_v3_0", R.layout.fragment_manager_home_v3);
      sKeys.put("layout/fragment_manager_home_v4_0", R.layout.fragment_manager_home_v4);
      sKeys.put("layout/fragment_message2_0", R.layout.fragment_message2);
      sKeys.put("layout/fragment_up_coming_0", R.layout.fragment_up_coming);
      sKeys.put("layout/fragment_workbench_v3_0", R.layout.fragment_workbench_v3);
      sKeys.put("layout/home_activity_m_main_0", R.layout.home_activity_m_main);
      sKeys.put("layout/home_choice_enterprise_dialog_0", R.layout.home_choice_enterprise_dialog);
      sKeys.put("layout/home_income_empty_0", R.layout.home_income_empty);
      sKeys.put("layout/home_income_layout_0", R.layout.home_income_layout);
      sKeys.put("layout/home_item_applets_0", R.layout.home_item_applets);
      sKeys.put("layout/home_item_choice_workspace_0", R.layout.home_item_choice_workspace);
      sKeys.put("layout/home_item_income_0", R.layout.home_item_income);
      sKeys.put("layout/home_item_income_one_hard_0", R.layout.home_item_income_one_hard);
      sKeys.put("layout/home_item_index_statistic_0", R.layout.home_item_index_statistic);
      sKeys.put("layout/home_kanban_item_brg_0", R.layout.home_kanban_item_brg);
      sKeys.put("layout/home_task_item_brg_0", R.layout.home_task_item_brg);
      sKeys.put("layout/home_workspace_choice_dialog_0", R.layout.home_workspace_choice_dialog);
      sKeys.put("layout/item_home_pending_card_0", R.layout.item_home_pending_card);
      sKeys.put("layout/item_m_home_tools_0", R.layout.item_m_home_tools);
      sKeys.put("layout/item_menu_enterprise_0", R.layout.item_menu_enterprise);
      sKeys.put("layout/item_menu_enterprise_node_0", R.layout.item_menu_enterprise_node);
      sKeys.put("layout/item_search_enterprise_0", R.layout.item_search_enterprise);
      sKeys.put("layout/item_system_up_comming_0", R.layout.item_system_up_comming);
      sKeys.put("layout/item_type_filter_layout_0", R.layout.item_type_filter_layout);
      sKeys.put("layout/item_workbench_apps_0", R.layout.item_workbench_apps);
      sKeys.put("layout/item_workbench_brg_0", R.layout.item_workbench_brg);
      sKeys.put("layout/layout_check_version_tip_0", R.layout.layout_check_version_tip);
      sKeys.put("layout/manager_home_job_hunting_0", R.layout.manager_home_job_hunting);
      sKeys.put("layout/manager_home_tools_0", R.layout.manager_home_tools);
    }
  }
}
