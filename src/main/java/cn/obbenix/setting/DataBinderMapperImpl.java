/*
 * Maps this module's layout resource ids and view tags to data-binding classes for the androidx
 * data binding library. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag against the expected "layout/<name>_0" string, and builds the binding. Five layouts are
 * built with a direct constructor call, and the rest are built by class name through bind.
 * getLayoutId runs the reverse path from tag string to resource id, and convertBrIdToString turns
 * a binding variable id into its name.
 */
package cn.obbenix.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.setting.databinding.ActivityAboutMeBindingImpl;
import cn.obbenix.setting.databinding.ActivityDebugSettingBindingImpl;
import cn.obbenix.setting.databinding.ActivityInputMobileBindingImpl;
import cn.obbenix.setting.databinding.ActivityModifyPhoneBindingImpl;
import cn.obbenix.setting.databinding.ActivityNetTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 16 and must stay distinct and match the switch cases in
   * getDataBinder, since 0 is reserved to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYDEBUGSETTING = 2;

  private static final int LAYOUT_ACTIVITYINPUTMOBILE = 3;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 4;

  private static final int LAYOUT_ACTIVITYMYVERIFIED = 5;

  private static final int LAYOUT_ACTIVITYNETTEST = 6;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 7;

  private static final int LAYOUT_ACTIVITYPERMISSIONMANAGER = 8;

  private static final int LAYOUT_ACTIVITYSET = 9;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 10;

  private static final int LAYOUT_ACTIVITYSIGNATUREMANAGEMENT = 11;

  private static final int LAYOUT_DIALOGGODMODE = 12;

  private static final int LAYOUT_ITEMDECORATION = 13;

  private static final int LAYOUT_ITEMPERMISSIONBRG = 14;

  private static final int LAYOUT_POPUPINPUTSETTINGCAPTCHA = 15;

  private static final int LAYOUT_SETTINGITEMNETTEST = 16;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 16
   * matches the sixteen entries put below, and the table is filled once when the class is loaded.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_setting, LAYOUT_ACTIVITYDEBUGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_mobile, LAYOUT_ACTIVITYINPUTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_verified, LAYOUT_ACTIVITYMYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_test, LAYOUT_ACTIVITYNETTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_manager, LAYOUT_ACTIVITYPERMISSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature_management, LAYOUT_ACTIVITYSIGNATUREMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_god_mode, LAYOUT_DIALOGGODMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decoration, LAYOUT_ITEMDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_brg, LAYOUT_ITEMPERMISSIONBRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_input_setting_captcha, LAYOUT_POPUPINPUTSETTINGCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_net_test, LAYOUT_SETTINGITEMNETTEST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the eighteen mappers added below, and the list is returned in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.facelib_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.home_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.nim_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.resume_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.setting_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.team_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_set gives local
   * number 9, the tag must equal "layout/activity_set_0", and bind then loads
   * ActivitySetBindingImpl by name.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it doesn't hold, so the > 0 test passes only for the
    // sixteen layouts listed above, and any other id skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag can't be matched to a binding, so it fails with
      // a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // Only the exact "_0" tag is accepted. Any other tag for a known layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGSETTING: {
          if ("layout/activity_debug_setting_0".equals(tag)) {
            return new ActivityDebugSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTMOBILE: {
          if ("layout/activity_input_mobile_0".equals(tag)) {
            return new ActivityInputMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE: {
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new ActivityModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVERIFIED: {
          if ("layout/activity_my_verified_0".equals(tag)) {
            // From here on, every layout except activity_net_test is built through bind by class
            // name rather than by a direct constructor call. A class absent at run time gives null
            // here instead of an exception.
            return bind("ActivityMyVerifiedBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETTEST: {
          if ("layout/activity_net_test_0".equals(tag)) {
            return new ActivityNetTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return bind("ActivityNoInternetBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONMANAGER: {
          if ("layout/activity_permission_manager_0".equals(tag)) {
            return bind("ActivityPermissionManagerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return bind("ActivitySetBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return bind("ActivitySignatureBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATUREMANAGEMENT: {
          if ("layout/activity_signature_management_0".equals(tag)) {
            return bind("ActivitySignatureManagementBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature_management is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGODMODE: {
          if ("layout/dialog_god_mode_0".equals(tag)) {
            return bind("DialogGodModeBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_god_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDECORATION: {
          if ("layout/item_decoration_0".equals(tag)) {
            return bind("ItemDecorationBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_decoration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONBRG: {
          if ("layout/item_permission_brg_0".equals(tag)) {
            return bind("ItemPermissionBrgBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_brg is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINPUTSETTINGCAPTCHA: {
          if ("layout/popup_input_setting_captcha_0".equals(tag)) {
            return bind("PopupInputSettingCaptchaBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for popup_input_setting_captcha is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGITEMNETTEST: {
          if ("layout/setting_item_net_test_0".equals(tag)) {
            return bind("SettingItemNetTestBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_net_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, because every mapped case
    // either returns or throws.
    return null;
  }

  /** A layout whose binding class can't be found gives null, as an unknown layout does. */
  private static ViewDataBinding bind(String impl, DataBindingComponent component, View view) {
    // Loads the class from the cn.obbenix.setting.databinding package and calls its public
    // (DataBindingComponent, View) constructor. Any other reflective failure is rethrown unchecked
    // with its cause attached, including a missing constructor, denied access, or an exception
    // thrown inside the constructor. The result is cast without a check, so a class that isn't a
    // ViewDataBinding throws ClassCastException.
    try {
      return (ViewDataBinding) Class.forName("cn.obbenix.setting.databinding." + impl)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ClassNotFoundException e) {
      return null;
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Reverses the binding path, so a tag such as "layout/activity_set_0" gives
   * R.layout.activity_set. A null tag or an unknown tag gives 0, meaning not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check below is needed before unboxing, because returning tmpVal directly for an
    // unknown tag would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array gives null
   * straight away. For a mapped layout, only the tag of views[0] is read, and a missing tag
   * throws. No layout here has a multi-view case, so every path that doesn't throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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

  @Override
  public String convertBrIdToString(int localId) {
    // For example, id 7 gives "vm". An id not in InnerBrLookup gives null, because SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is "_all", and ids 1 to 7 follow the names in
   * alphabetical order.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "act");
      sKeys.put(2, "contentLabel");
      sKeys.put(3, "data");
      sKeys.put(4, "hintLabel");
      sKeys.put(5, "model");
      sKeys.put(6, "phoneNumber");
      sKeys.put(7, "vm");
    }
  }

  /**
   * Maps tag strings to R.layout ids. It must hold the same sixteen layouts and the same
   * "layout/<name>_0" strings that getDataBinder compares against. Otherwise a tag that
   * getLayoutId resolves could be rejected by getDataBinder, or the other way round.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_debug_setting_0", R.layout.activity_debug_setting);
      sKeys.put("layout/activity_input_mobile_0", R.layout.activity_input_mobile);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_my_verified_0", R.layout.activity_my_verified);
      sKeys.put("layout/activity_net_test_0", R.layout.activity_net_test);
      sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
      sKeys.put("layout/activity_permission_manager_0", R.layout.activity_permission_manager);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_signature_management_0", R.layout.activity_signature_management);
      sKeys.put("layout/dialog_god_mode_0", R.layout.dialog_god_mode);
      sKeys.put("layout/item_decoration_0", R.layout.item_decoration);
      sKeys.put("layout/item_permission_brg_0", R.layout.item_permission_brg);
      sKeys.put("layout/popup_input_setting_captcha_0", R.layout.popup_input_setting_captcha);
      sKeys.put("layout/setting_item_net_test_0", R.layout.setting_item_net_test);
    }
  }
}
