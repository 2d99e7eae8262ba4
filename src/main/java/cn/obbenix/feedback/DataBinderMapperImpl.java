package cn.obbenix.feedback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the feedback module: hands its layout to its
 * binding class (the root view's tag "layout/<name>_0" says which).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCOMPLAINT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.obbenix.feedback.R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) != LAYOUT_ACTIVITYCOMPLAINT) {
      return null;
    }
    final Object tag = view.getTag();
    if ("layout/activity_complaint_0".equals(tag)) {
      return new cn.obbenix.feedback.databinding.ActivityComplaintBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_complaint_0".equals(tag) ? cn.obbenix.feedback.R.layout.activity_complaint : 0;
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
