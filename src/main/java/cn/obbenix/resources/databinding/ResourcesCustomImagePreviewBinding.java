package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout resources_custom_image_preview. */
public abstract class ResourcesCustomImagePreviewBinding extends ViewDataBinding {
  protected ResourcesCustomImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResourcesCustomImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_custom_image_preview, root, attachToRoot);
  }

  @NonNull
  public static ResourcesCustomImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.resources_custom_image_preview, null, false);
  }

  public static ResourcesCustomImagePreviewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
