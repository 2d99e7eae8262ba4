package cn.obbenix.book_keeping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.book_keeping.databinding.ActivityAddWorkContentBindingImpl;
import cn.obbenix.book_keeping.databinding.ActivityBookKeepingBindingImpl;
import cn.obbenix.book_keeping.databinding.ActivityTallyAddBindingImpl;
import cn.obbenix.book_keeping.databinding.ActivityTallyDetailBindingImpl;
import cn.obbenix.book_keeping.databinding.CalendarActivityTestCalendarBindingImpl;
import cn.obbenix.book_keeping.databinding.DialogTallyAddPriceBindingImpl;
import cn.obbenix.book_keeping.databinding.DialogTallyAddProjectBindingImpl;
import cn.obbenix.book_keeping.databinding.DialogTallyAddUnitBindingImpl;
import cn.obbenix.book_keeping.databinding.DialogTallySelectBindingImpl;
import cn.obbenix.book_keeping.databinding.FragmentBookKeepingBindingImpl;
import cn.obbenix.book_keeping.databinding.FragmentCalendarViewBindingImpl;
import cn.obbenix.book_keeping.databinding.FragmentTallyAddBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemBookKeepingBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemBookKeepingNoDataBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemCalendarLayoutBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemDayBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemPaddingBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemTallyExtraImgBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemTallyExtraTabBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemTallyRecommendUnitBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemTallySelectProjectBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemWorkDetailAudioBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemWorkDetailBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemWorkDetailHeadBindingImpl;
import cn.obbenix.book_keeping.databinding.ItemWorkDetailPicBindingImpl;
import cn.obbenix.book_keeping.databinding.LayoutPersonLedgerExpandMoreBindingImpl;
import cn.obbenix.book_keeping.databinding.LayoutTallyBottomBtnBindingImpl;
import cn.obbenix.book_keeping.databinding.LayoutTallyExtraContentBindingImpl;
import cn.obbenix.book_keeping.databinding.LayoutTallyProjectEmptyBindingImpl;
import cn.obbenix.book_keeping.databinding.LayoutTallyRestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layouts to their binding classes. It maps a layout id and a root view to
 * a binding, a root-view tag back to a layout id, and a numeric binding id to its name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices switched on in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Each index must be unique and match a case in both getDataBinder switches. Adding a layout
    // means adding an entry here, a case below, and a tag entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_add_work_content, 1);
    layoutIds.put(R.layout.activity_book_keeping, 2);
    layoutIds.put(R.layout.activity_tally_add, 3);
    layoutIds.put(R.layout.activity_tally_detail, 4);
    layoutIds.put(R.layout.calendar_activity_test_calendar, 5);
    layoutIds.put(R.layout.dialog_tally_add_price, 6);
    layoutIds.put(R.layout.dialog_tally_add_project, 7);
    layoutIds.put(R.layout.dialog_tally_add_unit, 8);
    layoutIds.put(R.layout.dialog_tally_select, 9);
    layoutIds.put(R.layout.fragment_book_keeping, 10);
    layoutIds.put(R.layout.fragment_calendar_view, 11);
    layoutIds.put(R.layout.fragment_tally_add, 12);
    layoutIds.put(R.layout.item_book_keeping, 13);
    layoutIds.put(R.layout.item_book_keeping_no_data, 14);
    layoutIds.put(R.layout.item_calendar_layout, 15);
    layoutIds.put(R.layout.item_day, 16);
    layoutIds.put(R.layout.item_padding, 17);
    layoutIds.put(R.layout.item_tally_extra_img, 18);
    layoutIds.put(R.layout.item_tally_extra_tab, 19);
    layoutIds.put(R.layout.item_tally_recommend_unit, 20);
    layoutIds.put(R.layout.item_tally_select_project, 21);
    layoutIds.put(R.layout.item_work_detail, 22);
    layoutIds.put(R.layout.item_work_detail_audio, 23);
    layoutIds.put(R.layout.item_work_detail_head, 24);
    layoutIds.put(R.layout.item_work_detail_pic, 25);
    layoutIds.put(R.layout.layout_person_ledger_expand_more, 26);
    layoutIds.put(R.layout.layout_tally_bottom_btn, 27);
    layoutIds.put(R.layout.layout_tally_extra_content, 28);
    layoutIds.put(R.layout.layout_tally_project_empty, 29);
    layoutIds.put(R.layout.layout_tally_rest, 30);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. Keep the two in step if a
    // dependency is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.obbenix.base.DataBinderMapperImpl());
    result.add(new cn.obbenix.book_keeping_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.common_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.oss_services.DataBinderMapperImpl());
    result.add(new cn.obbenix.resources.DataBinderMapperImpl());
    result.add(new cn.obbenix.user_service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so 0 means "not a layout of this module" and
    // the local indices start at 1. Never assign 0 to a layout, or it would be silently treated as
    // unknown.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known here. An untagged view for a foreign layout
      // still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:
          // The tag must equal this exact string. A known layout whose root carries any other tag
          // is an error and throws, rather than falling through to null, so a mismatch surfaces at
          // bind time.
          if ("layout/activity_add_work_content_0".equals(tag)) {
            return new ActivityAddWorkContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_work_content is invalid. Received: " + tag);
        case  2:
          if ("layout/activity_book_keeping_0".equals(tag)) {
            return new ActivityBookKeepingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_keeping is invalid. Received: " + tag);
        case  3:
          if ("layout/activity_tally_add_0".equals(tag)) {
            return new ActivityTallyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tally_add is invalid. Received: " + tag);
        case  4:
          if ("layout/activity_tally_detail_0".equals(tag)) {
            return new ActivityTallyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tally_detail is invalid. Received: " + tag);
        case  5:
          if ("layout/calendar_activity_test_calendar_0".equals(tag)) {
            return new CalendarActivityTestCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_activity_test_calendar is invalid. Received: " + tag);
        case  6:
          if ("layout/dialog_tally_add_price_0".equals(tag)) {
            return new DialogTallyAddPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tally_add_price is invalid. Received: " + tag);
        case  7:
          if ("layout/dialog_tally_add_project_0".equals(tag)) {
            return new DialogTallyAddProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tally_add_project is invalid. Received: " + tag);
        case  8:
          if ("layout/dialog_tally_add_unit_0".equals(tag)) {
            return new DialogTallyAddUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tally_add_unit is invalid. Received: " + tag);
        case  9:
          if ("layout/dialog_tally_select_0".equals(tag)) {
            return new DialogTallySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tally_select is invalid. Received: " + tag);
        case  10:
          if ("layout/fragment_book_keeping_0".equals(tag)) {
            return new FragmentBookKeepingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_keeping is invalid. Received: " + tag);
        case  11:
          if ("layout/fragment_calendar_view_0".equals(tag)) {
            return new FragmentCalendarViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar_view is invalid. Received: " + tag);
        case  12:
          if ("layout/fragment_tally_add_0".equals(tag)) {
            return new FragmentTallyAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tally_add is invalid. Received: " + tag);
        case  13:
          if ("layout/item_book_keeping_0".equals(tag)) {
            return new ItemBookKeepingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_keeping is invalid. Received: " + tag);
        case  14:
          if ("layout/item_book_keeping_no_data_0".equals(tag)) {
            return new ItemBookKeepingNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_keeping_no_data is invalid. Received: " + tag);
        case  15:
          if ("layout/item_calendar_layout_0".equals(tag)) {
            return new ItemCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_layout is invalid. Received: " + tag);
        case  16:
          if ("layout/item_day_0".equals(tag)) {
            return new ItemDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
        case  17:
          if ("layout/item_padding_0".equals(tag)) {
            return new ItemPaddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_padding is invalid. Received: " + tag);
        case  18:
          if ("layout/item_tally_extra_img_0".equals(tag)) {
            return new ItemTallyExtraImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tally_extra_img is invalid. Received: " + tag);
        case  19:
          if ("layout/item_tally_extra_tab_0".equals(tag)) {
            return new ItemTallyExtraTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tally_extra_tab is invalid. Received: " + tag);
        case  20:
          if ("layout/item_tally_recommend_unit_0".equals(tag)) {
            return new ItemTallyRecommendUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tally_recommend_unit is invalid. Received: " + tag);
        case  21:
          if ("layout/item_tally_select_project_0".equals(tag)) {
            return new ItemTallySelectProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tally_select_project is invalid. Received: " + tag);
        case  22:
          if ("layout/item_work_detail_0".equals(tag)) {
            return new ItemWorkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_detail is invalid. Received: " + tag);
        case  23:
          if ("layout/item_work_detail_audio_0".equals(tag)) {
            return new ItemWorkDetailAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_detail_audio is invalid. Received: " + tag);
        case  24:
          if ("layout/item_work_detail_head_0".equals(tag)) {
            return new ItemWorkDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_detail_head is invalid. Received: " + tag);
        case  25:
          if ("layout/item_work_detail_pic_0".equals(tag)) {
            return new ItemWorkDetailPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_detail_pic is invalid. Received: " + tag);
        case  26:
          if ("layout/layout_person_ledger_expand_more_0".equals(tag)) {
            return new LayoutPersonLedgerExpandMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_person_ledger_expand_more is invalid. Received: " + tag);
        case  27:
          if ("layout/layout_tally_bottom_btn_0".equals(tag)) {
            return new LayoutTallyBottomBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tally_bottom_btn is invalid. Received: " + tag);
        case  28:
          if ("layout/layout_tally_extra_content_0".equals(tag)) {
            return new LayoutTallyExtraContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tally_extra_content is invalid. Received: " + tag);
        case  29:
          if ("layout/layout_tally_project_empty_0".equals(tag)) {
            return new LayoutTallyProjectEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tally_project_empty is invalid. Received: " + tag);
        case  30:
          if ("layout/layout_tally_rest_0".equals(tag)) {
            return new LayoutTallyRestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tally_rest is invalid. Received: " + tag);
      }
    }
    // Reached for any layout id absent from layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known and tagged layout still reaches the null return. Only a known
      // layout with an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same "not found" value layoutIds uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map never stores null values, so null here only means the key is missing, and unboxing
    // is reached only for a real id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids other than 0, 1 and 2 yield null
    // rather than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all". Ids 1 and 2 are the only named ones, and the capacity of 3 fits exactly.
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
     * Keys are the same tag strings that getDataBinder compares against, so a rename must change
     * both places. With a capacity of 30 the table starts at 32 slots with a threshold of 24 (32 ×
     * 0.75), so the 30 entries below cause one resize during class load.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/activity_add_work_content_0", R.layout.activity_add_work_content);
      sKeys.put("layout/activity_book_keeping_0", R.layout.activity_book_keeping);
      sKeys.put("layout/activity_tally_add_0", R.layout.activity_tally_add);
      sKeys.put("layout/activity_tally_detail_0", R.layout.activity_tally_detail);
      sKeys.put("layout/calendar_activity_test_calendar_0", R.layout.calendar_activity_test_calendar);
      sKeys.put("layout/dialog_tally_add_price_0", R.layout.dialog_tally_add_price);
      sKeys.put("layout/dialog_tally_add_project_0", R.layout.dialog_tally_add_project);
      sKeys.put("layout/dialog_tally_add_unit_0", R.layout.dialog_tally_add_unit);
      sKeys.put("layout/dialog_tally_select_0", R.layout.dialog_tally_select);
      sKeys.put("layout/fragment_book_keeping_0", R.layout.fragment_book_keeping);
      sKeys.put("layout/fragment_calendar_view_0", R.layout.fragment_calendar_view);
      sKeys.put("layout/fragment_tally_add_0", R.layout.fragment_tally_add);
      sKeys.put("layout/item_book_keeping_0", R.layout.item_book_keeping);
      sKeys.put("layout/item_book_keeping_no_data_0", R.layout.item_book_keeping_no_data);
      sKeys.put("layout/item_calendar_layout_0", R.layout.item_calendar_layout);
      sKeys.put("layout/item_day_0", R.layout.item_day);
      sKeys.put("layout/item_padding_0", R.layout.item_padding);
      sKeys.put("layout/item_tally_extra_img_0", R.layout.item_tally_extra_img);
      sKeys.put("layout/item_tally_extra_tab_0", R.layout.item_tally_extra_tab);
      sKeys.put("layout/item_tally_recommend_unit_0", R.layout.item_tally_recommend_unit);
      sKeys.put("layout/item_tally_select_project_0", R.layout.item_tally_select_project);
      sKeys.put("layout/item_work_detail_0", R.layout.item_work_detail);
      sKeys.put("layout/item_work_detail_audio_0", R.layout.item_work_detail_audio);
      sKeys.put("layout/item_work_detail_head_0", R.layout.item_work_detail_head);
      sKeys.put("layout/item_work_detail_pic_0", R.layout.item_work_detail_pic);
      sKeys.put("layout/layout_person_ledger_expand_more_0", R.layout.layout_person_ledger_expand_more);
      sKeys.put("layout/layout_tally_bottom_btn_0", R.layout.layout_tally_bottom_btn);
      sKeys.put("layout/layout_tally_extra_content_0", R.layout.layout_tally_extra_content);
      sKeys.put("layout/layout_tally_project_empty_0", R.layout.layout_tally_project_empty);
      sKeys.put("layout/layout_tally_rest_0", R.layout.layout_tally_rest);
    }
  }
}
