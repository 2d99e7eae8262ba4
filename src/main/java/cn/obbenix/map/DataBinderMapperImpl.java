package cn.obbenix.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.map.databinding.ActivityLbsGuideSettingBindingImpl;
import cn.obbenix.map.databinding.ActivityLbsGuideStartupModeBindingImpl;
import cn.obbenix.map.databinding.ActivityMapPreviewBindingImpl;
import cn.obbenix.map.databinding.DailogLocationServicesBindingImpl;
import cn.obbenix.map.databinding.DialogNearbyPoiSelectBindingImpl;
import cn.obbenix.map.databinding.MapActivityMapBindingImpl;
import cn.obbenix.map.databinding.MapActivityMapGeoFenceBindingImpl;
import cn.obbenix.map.databinding.MapDialogLbsGuideBindingImpl;
import cn.obbenix.map.databinding.MapDialogNavigateBindingImpl;
import cn.obbenix.map.databinding.MapFragmentMapBindingImpl;
import cn.obbenix.map.databinding.MapItemAddressBindingImpl;
import cn.obbenix.map.databinding.MapItemNearbyAddressBindingImpl;
import cn.obbenix.map.databinding.MapItemNoShowAddressHeadBindingImpl;
import cn.obbenix.map.databinding.MapItemSelectBindingImpl;
import cn.obbenix.map.databinding.MapLayoutAddressTipBindingImpl;
import cn.obbenix.map.databinding.MapLayoutAddressTipV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 16 layouts to their binding classes, and maps view tags back to layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIdMap;
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this module". Each id must be unique and match one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYLBSGUIDESETTING = 1;
  private static final int LAYOUT_ACTIVITYLBSGUIDESTARTUPMODE = 2;
  private static final int LAYOUT_ACTIVITYMAPPREVIEW = 3;
  private static final int LAYOUT_DAILOGLOCATIONSERVICES = 4;
  private static final int LAYOUT_DIALOGNEARBYPOISELECT = 5;
  private static final int LAYOUT_MAPACTIVITYMAP = 6;
  private static final int LAYOUT_MAPACTIVITYMAPGEOFENCE = 7;
  private static final int LAYOUT_MAPDIALOGLBSGUIDE = 8;
  private static final int LAYOUT_MAPDIALOGNAVIGATE = 9;
  private static final int LAYOUT_MAPFRAGMENTMAP = 10;
  private static final int LAYOUT_MAPITEMADDRESS = 11;
  private static final int LAYOUT_MAPITEMNEARBYADDRESS = 12;
  private static final int LAYOUT_MAPITEMNOSHOWADDRESSHEAD = 13;
  private static final int LAYOUT_MAPITEMSELECT = 14;
  private static final int LAYOUT_MAPLAYOUTADDRESSTIP = 15;
  private static final int LAYOUT_MAPLAYOUTADDRESSTIPV2 = 16;
  static {
    // Capacity 16 equals the number of puts below. Adding a layout takes a new constant, a put
    // here, a case in getDataBinder and an InnerLayoutIdLookup entry.
    layoutIdMap = new SparseIntArray(16);
    layoutIdMap.put(R.layout.activity_lbs_guide_setting, LAYOUT_ACTIVITYLBSGUIDESETTING);
    layoutIdMap.put(R.layout.activity_lbs_guide_startup_mode, LAYOUT_ACTIVITYLBSGUIDESTARTUPMODE);
    layoutIdMap.put(R.layout.activity_map_preview, LAYOUT_ACTIVITYMAPPREVIEW);
    layoutIdMap.put(R.layout.dailog_location_services, LAYOUT_DAILOGLOCATIONSERVICES);
    layoutIdMap.put(R.layout.dialog_nearby_poi_select, LAYOUT_DIALOGNEARBYPOISELECT);
    layoutIdMap.put(R.layout.map_activity_map, LAYOUT_MAPACTIVITYMAP);
    layoutIdMap.put(R.layout.map_activity_map_geo_fence, LAYOUT_MAPACTIVITYMAPGEOFENCE);
    layoutIdMap.put(R.layout.map_dialog_lbs_guide, LAYOUT_MAPDIALOGLBSGUIDE);
    layoutIdMap.put(R.layout.map_dialog_navigate, LAYOUT_MAPDIALOGNAVIGATE);
    layoutIdMap.put(R.layout.map_fragment_map, LAYOUT_MAPFRAGMENTMAP);
    layoutIdMap.put(R.layout.map_item_address, LAYOUT_MAPITEMADDRESS);
    layoutIdMap.put(R.layout.map_item_nearby_address, LAYOUT_MAPITEMNEARBYADDRESS);
    layoutIdMap.put(R.layout.map_item_no_show_address_head, LAYOUT_MAPITEMNOSHOWADDRESSHEAD);
    layoutIdMap.put(R.layout.map_item_select, LAYOUT_MAPITEMSELECT);
    layoutIdMap.put(R.layout.map_layout_address_tip, LAYOUT_MAPLAYOUTADDRESSTIP);
    layoutIdMap.put(R.layout.map_layout_address_tip_v2, LAYOUT_MAPLAYOUTADDRESSTIPV2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.app_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.login_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.map_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.startup_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.map_item_select gives 14, whose case expects the tag
    // "layout/map_item_select_0". A layout id not in the map gives 0 and falls through to null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Views of these layouts must carry a tag. A missing tag is an error here, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLBSGUIDESETTING: {
          if ("layout/activity_lbs_guide_setting_0".equals(tag)) {
            return new ActivityLbsGuideSettingBindingImpl(component, view);
          }
          // A mismatched tag throws instead of returning null, so a view whose tag names another
          // layout is never bound with this class.
          throw new IllegalArgumentException("The tag for activity_lbs_guide_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLBSGUIDESTARTUPMODE: {
          if ("layout/activity_lbs_guide_startup_mode_0".equals(tag)) {
            return new ActivityLbsGuideStartupModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lbs_guide_startup_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPPREVIEW: {
          if ("layout/activity_map_preview_0".equals(tag)) {
            return new ActivityMapPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGLOCATIONSERVICES: {
          if ("layout/dailog_location_services_0".equals(tag)) {
            return new DailogLocationServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dailog_location_services is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEARBYPOISELECT: {
          if ("layout/dialog_nearby_poi_select_0".equals(tag)) {
            return new DialogNearbyPoiSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nearby_poi_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPACTIVITYMAP: {
          if ("layout/map_activity_map_0".equals(tag)) {
            return new MapActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPACTIVITYMAPGEOFENCE: {
          if ("layout/map_activity_map_geo_fence_0".equals(tag)) {
            return new MapActivityMapGeoFenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_activity_map_geo_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDIALOGLBSGUIDE: {
          if ("layout/map_dialog_lbs_guide_0".equals(tag)) {
            return new MapDialogLbsGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_dialog_lbs_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPDIALOGNAVIGATE: {
          if ("layout/map_dialog_navigate_0".equals(tag)) {
            return new MapDialogNavigateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_dialog_navigate is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFRAGMENTMAP: {
          if ("layout/map_fragment_map_0".equals(tag)) {
            return new MapFragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITEMADDRESS: {
          if ("layout/map_item_address_0".equals(tag)) {
            return new MapItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITEMNEARBYADDRESS: {
          if ("layout/map_item_nearby_address_0".equals(tag)) {
            return new MapItemNearbyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_item_nearby_address is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITEMNOSHOWADDRESSHEAD: {
          if ("layout/map_item_no_show_address_head_0".equals(tag)) {
            return new MapItemNoShowAddressHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_item_no_show_address_head is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITEMSELECT: {
          if ("layout/map_item_select_0".equals(tag)) {
            return new MapItemSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_item_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLAYOUTADDRESSTIP: {
          if ("layout/map_layout_address_tip_0".equals(tag)) {
            return new MapLayoutAddressTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_layout_address_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLAYOUTADDRESSTIPV2: {
          if ("layout/map_layout_address_tip_v2_0".equals(tag)) {
            return new MapLayoutAddressTipV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_layout_address_tip_v2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: "layout/map_item_select_0" returns
    // R.layout.map_item_select. Null and unknown tags return 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives "contentLabel" and 2 gives "hintLabel". Ids without an entry return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries, with index 0 holding "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "contentLabel");
      sKeys.put(2, "hintLabel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag strings tested in getDataBinder, or getLayoutId and
     * getDataBinder will disagree about which layout a tag names.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_lbs_guide_setting_0", cn.obbenix.map.R.layout.activity_lbs_guide_setting);
      sKeys.put("layout/activity_lbs_guide_startup_mode_0", cn.obbenix.map.R.layout.activity_lbs_guide_startup_mode);
      sKeys.put("layout/activity_map_preview_0", cn.obbenix.map.R.layout.activity_map_preview);
      sKeys.put("layout/dailog_location_services_0", cn.obbenix.map.R.layout.dailog_location_services);
      sKeys.put("layout/dialog_nearby_poi_select_0", cn.obbenix.map.R.layout.dialog_nearby_poi_select);
      sKeys.put("layout/map_activity_map_0", cn.obbenix.map.R.layout.map_activity_map);
      sKeys.put("layout/map_activity_map_geo_fence_0", cn.obbenix.map.R.layout.map_activity_map_geo_fence);
      sKeys.put("layout/map_dialog_lbs_guide_0", cn.obbenix.map.R.layout.map_dialog_lbs_guide);
      sKeys.put("layout/map_dialog_navigate_0", cn.obbenix.map.R.layout.map_dialog_navigate);
      sKeys.put("layout/map_fragment_map_0", cn.obbenix.map.R.layout.map_fragment_map);
      sKeys.put("layout/map_item_address_0", cn.obbenix.map.R.layout.map_item_address);
      sKeys.put("layout/map_item_nearby_address_0", cn.obbenix.map.R.layout.map_item_nearby_address);
      sKeys.put("layout/map_item_no_show_address_head_0", cn.obbenix.map.R.layout.map_item_no_show_address_head);
      sKeys.put("layout/map_item_select_0", cn.obbenix.map.R.layout.map_item_select);
      sKeys.put("layout/map_layout_address_tip_0", cn.obbenix.map.R.layout.map_layout_address_tip);
      sKeys.put("layout/map_layout_address_tip_v2_0", cn.obbenix.map.R.layout.map_layout_address_tip_v2);
    }
  }
}
