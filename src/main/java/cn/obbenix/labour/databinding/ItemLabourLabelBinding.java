package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_labour_label. */
public abstract class ItemLabourLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tagName;

  @NonNull
  public final android.widget.ImageView imageTagView;

  @NonNull
  public final android.widget.ImageView labourAuthTagView;

  @NonNull
  public final android.widget.LinearLayout labourItemRealProjectLayout;

  protected ItemLabourLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tagName, android.widget.ImageView imageTagView, android.widget.ImageView labourAuthTagView, android.widget.LinearLayout labourItemRealProjectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagName = tagName;
    this.imageTagView = imageTagView;
    this.labourAuthTagView = labourAuthTagView;
    this.labourItemRealProjectLayout = labourItemRealProjectLayout;
  }

  @NonNull
  public static ItemLabourLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_labour_label, root, attachToRoot);
  }

  @NonNull
  public static ItemLabourLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.item_labour_label, null, false);
  }

  public static ItemLabourLabelBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
