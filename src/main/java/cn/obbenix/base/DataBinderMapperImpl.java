package cn.obbenix.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.base.databinding.ItemPhotoCustomLayoutBindingImpl;
import cn.obbenix.base.databinding.ItemVideoCustomLayoutBindingImpl;
import cn.obbenix.base.databinding.LayoutVideoCoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The base module's binding mapper (the other modules' mappers list it): its layouts, by the tag
 * "layout/&lt;name&gt;_0" on their root, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> layoutTags = new SparseArray<String>(3);

  static {
    layoutTags.put(R.layout.item_photo_custom_layout, "layout/item_photo_custom_layout_0");
    layoutTags.put(R.layout.item_video_custom_layout, "layout/item_video_custom_layout_0");
    layoutTags.put(R.layout.layout_video_cover, "layout/layout_video_cover_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String expected = layoutTags.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    if (!expected.equals(tag)) {
      throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.item_photo_custom_layout) {
      return new ItemPhotoCustomLayoutBindingImpl(component, view);
    } else if (layoutId == R.layout.item_video_custom_layout) {
      return new ItemVideoCustomLayoutBindingImpl(component, view);
    }
    return new LayoutVideoCoverBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < layoutTags.size(); i++) {
      if (layoutTags.valueAt(i).equals(tag)) {
        return layoutTags.keyAt(i);
      }
    }
    return 0;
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
