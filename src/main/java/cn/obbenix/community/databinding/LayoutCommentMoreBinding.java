package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_comment_more. */
public abstract class LayoutCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView moreText;

  protected LayoutCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
  }

  @NonNull
  public static LayoutCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.layout_comment_more, root, attachToRoot);
  }

  @NonNull
  public static LayoutCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.layout_comment_more, null, false);
  }

  public static LayoutCommentMoreBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
