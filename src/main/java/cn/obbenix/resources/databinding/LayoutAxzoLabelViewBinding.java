package cn.obbenix.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_axzo_label_view. */
public abstract class LayoutAxzoLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelText;

  @NonNull
  public final android.widget.ImageView labelImage;

  @NonNull
  public final android.widget.ImageView rightArrowImage;

  protected LayoutAxzoLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelText, android.widget.ImageView labelImage, android.widget.ImageView rightArrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.labelImage = labelImage;
    this.rightArrowImage = rightArrowImage;
  }

  @NonNull
  public static LayoutAxzoLabelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.layout_axzo_label_view, root, attachToRoot);
  }

  @NonNull
  public static LayoutAxzoLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resources.R.layout.layout_axzo_label_view, null, false);
  }

  public static LayoutAxzoLabelViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
