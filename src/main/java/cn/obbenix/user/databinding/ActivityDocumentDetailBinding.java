package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_document_detail. */
public abstract class ActivityDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.ImageView document;

  protected ActivityDocumentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.ImageView document) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.document = document;
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.activity_document_detail, root, attachToRoot);
  }

  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.user.R.layout.activity_document_detail, null, false);
  }

  public static ActivityDocumentDetailBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
