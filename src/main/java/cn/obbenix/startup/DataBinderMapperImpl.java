/*
 * Turns an inflated view into the right data-binding object for one of sixteen layouts in this
 * module, and answers the lookups the data-binding runtime asks a mapper for. getDataBinder first
 * converts the layout resource id into a local number from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and builds the matching binding
 * class, but only if the root view's tag equals that layout's expected tag string.
 * InnerLayoutIdLookup maps those same tag strings back to resource ids for getLayoutId,
 * InnerBrLookup names the four binding variable ids, and collectDependencies lists 27 mappers of
 * other modules.
 */
package cn.obbenix.startup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.startup.databinding.DialogAxzoToolsBindingImpl;
import cn.obbenix.startup.databinding.DialogFullScreenLogBindingImpl;
import cn.obbenix.startup.databinding.DialogHttpLogBindingImpl;
import cn.obbenix.startup.databinding.DialogInputContentBindingImpl;
import cn.obbenix.startup.databinding.FragmentHttpLogKitBindingImpl;
import cn.obbenix.startup.databinding.FragmentSwitchNetEnvKitBindingImpl;
import cn.obbenix.startup.databinding.ItemHttpLogBindingImpl;
import cn.obbenix.startup.databinding.ItemRequestLogBindingImpl;
import cn.obbenix.startup.databinding.ItemRequestMethodBindingImpl;
import cn.obbenix.startup.databinding.ItemSettingKitBindingImpl;
import cn.obbenix.startup.databinding.ItemUserInfoKitBindingImpl;
import cn.obbenix.startup.databinding.StartupFragmentLogcatBindingImpl;
import cn.obbenix.startup.databinding.StartupItemLogcatBindingImpl;
import cn.obbenix.startup.databinding.StartupRnLocalKitDialogBindingImpl;
import cn.obbenix.startup.databinding.StartupRnkitDialogBindingImpl;
import cn.obbenix.startup.databinding.StartupWebkitDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, never 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for
   * a resource id it lacks, and a 0 here would make the first layout look unknown. Each number
   * must stay unique and must have its own case in the switch of getDataBinder.
   */
  private static final int LAYOUT_DIALOGAXZOTOOLS = 1;

  private static final int LAYOUT_DIALOGFULLSCREENLOG = 2;

  private static final int LAYOUT_DIALOGHTTPLOG = 3;

  private static final int LAYOUT_DIALOGINPUTCONTENT = 4;

  private static final int LAYOUT_FRAGMENTHTTPLOGKIT = 5;

  private static final int LAYOUT_FRAGMENTSWITCHNETENVKIT = 6;

  private static final int LAYOUT_ITEMHTTPLOG = 7;

  private static final int LAYOUT_ITEMREQUESTLOG = 8;

  private static final int LAYOUT_ITEMREQUESTMETHOD = 9;

  private static final int LAYOUT_ITEMSETTINGKIT = 10;

  private static final int LAYOUT_ITEMUSERINFOKIT = 11;

  private static final int LAYOUT_STARTUPFRAGMENTLOGCAT = 12;

  private static final int LAYOUT_STARTUPITEMLOGCAT = 13;

  private static final int LAYOUT_STARTUPRNLOCALKITDIALOG = 14;

  private static final int LAYOUT_STARTUPRNKITDIALOG = 15;

  private static final int LAYOUT_STARTUPWEBKITDIALOG = 16;

  /**
   * Keyed by layout resource id and valued by the local numbers above; the initial capacity 16
   * equals the number of entries put in the static block. As a static field it is shared by every
   * instance of this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each line pairs a layout resource id from this package's R.layout with its local number; a
    // layout left out here counts as unknown, and getDataBinder returns null for it without
    // checking any tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.dialog_axzo_tools, LAYOUT_DIALOGAXZOTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.dialog_full_screen_log, LAYOUT_DIALOGFULLSCREENLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.dialog_http_log, LAYOUT_DIALOGHTTPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.dialog_input_content, LAYOUT_DIALOGINPUTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.fragment_http_log_kit, LAYOUT_FRAGMENTHTTPLOGKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.fragment_switch_net_env_kit, LAYOUT_FRAGMENTSWITCHNETENVKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.item_http_log, LAYOUT_ITEMHTTPLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.item_request_log, LAYOUT_ITEMREQUESTLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.item_request_method, LAYOUT_ITEMREQUESTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.item_setting_kit, LAYOUT_ITEMSETTINGKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.item_user_info_kit, LAYOUT_ITEMUSERINFOKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.startup_fragment_logcat, LAYOUT_STARTUPFRAGMENTLOGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.startup_item_logcat, LAYOUT_STARTUPITEMLOGCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.startup_rn_local_kit_dialog, LAYOUT_STARTUPRNLOCALKITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.startup_rnkit_dialog, LAYOUT_STARTUPRNKITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.startup.R.layout.startup_webkit_dialog, LAYOUT_STARTUPWEBKITDIALOG);
  }

  /**
   * Worked example: for R.layout.item_http_log the lookup yields 7, the view's tag must be exactly
   * "layout/item_http_log_0", and a new ItemHttpLogBindingImpl wrapping view is returned. An id
   * not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts reach the tag check; unknown ids skip straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local number put in the static block has a case, and each case either returns a
      // binding or throws, so for those sixteen layout ids the final return null is not reached.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAXZOTOOLS: {
          // Calling equals on the constant string compares a tag of any type without a cast; a tag
          // that is not a String never matches.
          if ("layout/dialog_axzo_tools_0".equals(tag)) {
            return new DialogAxzoToolsBindingImpl(component, view);
          }
          // A wrong tag for a known layout, such as the tag of another layout, throws
          // IllegalArgumentException with the received tag in the message.
          throw new IllegalArgumentException("The tag for dialog_axzo_tools is invalid. Received: " + tag);
        }
        // Every remaining case repeats this pattern: compare the tag with "layout/" plus the
        // layout name plus "_0", construct the binding from component and view, and otherwise
        // throw.
        case  LAYOUT_DIALOGFULLSCREENLOG: {
          if ("layout/dialog_full_screen_log_0".equals(tag)) {
            return new DialogFullScreenLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_screen_log is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHTTPLOG: {
          if ("layout/dialog_http_log_0".equals(tag)) {
            return new DialogHttpLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_http_log is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTCONTENT: {
          if ("layout/dialog_input_content_0".equals(tag)) {
            return new DialogInputContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHTTPLOGKIT: {
          if ("layout/fragment_http_log_kit_0".equals(tag)) {
            return new FragmentHttpLogKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_http_log_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWITCHNETENVKIT: {
          if ("layout/fragment_switch_net_env_kit_0".equals(tag)) {
            return new FragmentSwitchNetEnvKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_switch_net_env_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHTTPLOG: {
          if ("layout/item_http_log_0".equals(tag)) {
            return new ItemHttpLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_http_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTLOG: {
          if ("layout/item_request_log_0".equals(tag)) {
            return new ItemRequestLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTMETHOD: {
          if ("layout/item_request_method_0".equals(tag)) {
            return new ItemRequestMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGKIT: {
          if ("layout/item_setting_kit_0".equals(tag)) {
            return new ItemSettingKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOKIT: {
          if ("layout/item_user_info_kit_0".equals(tag)) {
            return new ItemUserInfoKitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_kit is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTUPFRAGMENTLOGCAT: {
          if ("layout/startup_fragment_logcat_0".equals(tag)) {
            return new StartupFragmentLogcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for startup_fragment_logcat is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTUPITEMLOGCAT: {
          if ("layout/startup_item_logcat_0".equals(tag)) {
            return new StartupItemLogcatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for startup_item_logcat is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTUPRNLOCALKITDIALOG: {
          if ("layout/startup_rn_local_kit_dialog_0".equals(tag)) {
            return new StartupRnLocalKitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for startup_rn_local_kit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTUPRNKITDIALOG: {
          if ("layout/startup_rnkit_dialog_0".equals(tag)) {
            return new StartupRnkitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for startup_rnkit_dialog is invalid. Received: " + tag);
        }
        // Local number 16 is the highest; adding a layout needs a new constant, a put in the
        // static block, a case here and a tag entry in InnerLayoutIdLookup.
        case  LAYOUT_STARTUPWEBKITDIALOG: {
          if ("layout/startup_webkit_dialog_0".equals(tag)) {
            return new StartupWebkitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for startup_webkit_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP, that is, when
    // localizedLayoutId is 0.
    return null;
  }

  /**
   * Unlike the single-view overload, this one has no switch: after the tag check it returns null
   * for every layout id, known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; a null or empty array returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view tag back to its layout resource id through InnerLayoutIdLookup, for example
   * "layout/dialog_http_log_0" to R.layout.dialog_http_log.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map gives null, which is turned into 0 here rather than unboxed, since
    // unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give the names set in InnerBrLookup; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 27 equals the number of mappers added below, and each call creates new
    // instances of all of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_env.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.applets_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.book_keeping_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.camerax_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.community_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.device_monitor_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.facelib_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.frame_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.growingio_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.labour_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.nim_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.panelbusiness_service.DataBinderMapperImpl());
    result.add(new cn.obbenix.pay_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.setting_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.smart_robot_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.team_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    result.add(new cn.obbenix.webview_services.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids used by this module to their names. The numbering differs between
   * modules: here 2 is "data" and 3 is "hintLabel", while the splash mapper's 2 is "hintLabel", so
   * an id must be read against its own module's table.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "data");
      sKeys.put(3, "hintLabel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key is the exact tag that the matching
   * case compares against, and each value is the layout resource id that INTERNAL_LAYOUT_ID_LOOKUP
   * is keyed by. A key that differs from its case string would make getLayoutId and getDataBinder
   * disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/dialog_axzo_tools_0", cn.obbenix.startup.R.layout.dialog_axzo_tools);
      sKeys.put("layout/dialog_full_screen_log_0", cn.obbenix.startup.R.layout.dialog_full_screen_log);
      sKeys.put("layout/dialog_http_log_0", cn.obbenix.startup.R.layout.dialog_http_log);
      sKeys.put("layout/dialog_input_content_0", cn.obbenix.startup.R.layout.dialog_input_content);
      sKeys.put("layout/fragment_http_log_kit_0", cn.obbenix.startup.R.layout.fragment_http_log_kit);
      sKeys.put("layout/fragment_switch_net_env_kit_0", cn.obbenix.startup.R.layout.fragment_switch_net_env_kit);
      sKeys.put("layout/item_http_log_0", cn.obbenix.startup.R.layout.item_http_log);
      sKeys.put("layout/item_request_log_0", cn.obbenix.startup.R.layout.item_request_log);
      sKeys.put("layout/item_request_method_0", cn.obbenix.startup.R.layout.item_request_method);
      sKeys.put("layout/item_setting_kit_0", cn.obbenix.startup.R.layout.item_setting_kit);
      sKeys.put("layout/item_user_info_kit_0", cn.obbenix.startup.R.layout.item_user_info_kit);
      sKeys.put("layout/startup_fragment_logcat_0", cn.obbenix.startup.R.layout.startup_fragment_logcat);
      sKeys.put("layout/startup_item_logcat_0", cn.obbenix.startup.R.layout.startup_item_logcat);
      sKeys.put("layout/startup_rn_local_kit_dialog_0", cn.obbenix.startup.R.layout.startup_rn_local_kit_dialog);
      sKeys.put("layout/startup_rnkit_dialog_0", cn.obbenix.startup.R.layout.startup_rnkit_dialog);
      // Sixteen entries, matching both the capacity 16 above and the sixteen puts in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/startup_webkit_dialog_0", cn.obbenix.startup.R.layout.startup_webkit_dialog);
    }
  }
}
