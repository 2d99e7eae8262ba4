package cn.obbenix.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the user module: hands each of its layouts that the build compiles to its
 * binding class (the root view's tag "layout/<name>_0" says which).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGTELLPHONE = 1;
  private static final int LAYOUT_FRAGMENTMMINEV3 = 2;
  private static final int LAYOUT_USERMANAGERITEMMENU = 3;
  private static final int LAYOUT_ACTIVITYDOCUMENTDETAIL = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);
  private static final HashMap<String, Integer> TAGS = new HashMap<>();

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.user.R.layout.dialog_tell_phone, LAYOUT_DIALOGTELLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.user.R.layout.fragment_m_mine_v3, LAYOUT_FRAGMENTMMINEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.user.R.layout.user_manager_item_menu, LAYOUT_USERMANAGERITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.user.R.layout.activity_document_detail, LAYOUT_ACTIVITYDOCUMENTDETAIL);
    TAGS.put("layout/activity_document_detail_0", cn.obbenix.user.R.layout.activity_document_detail);
    TAGS.put("layout/dialog_tell_phone_0", cn.obbenix.user.R.layout.dialog_tell_phone);
    TAGS.put("layout/fragment_m_mine_v3_0", cn.obbenix.user.R.layout.fragment_m_mine_v3);
    TAGS.put("layout/user_manager_item_menu_0", cn.obbenix.user.R.layout.user_manager_item_menu);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId <= 0) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case LAYOUT_DIALOGTELLPHONE:
        if ("layout/dialog_tell_phone_0".equals(tag)) {
          return new cn.obbenix.user.databinding.DialogTellPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tell_phone is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTMMINEV3:
        if ("layout/fragment_m_mine_v3_0".equals(tag)) {
          return new cn.obbenix.user.databinding.FragmentMMineV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_m_mine_v3 is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYDOCUMENTDETAIL:
        if ("layout/activity_document_detail_0".equals(tag)) {
          return new cn.obbenix.user.databinding.ActivityDocumentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_detail is invalid. Received: " + tag);
      case LAYOUT_USERMANAGERITEMMENU:
        if ("layout/user_manager_item_menu_0".equals(tag)) {
          return new cn.obbenix.user.databinding.UserManagerItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_manager_item_menu is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
