package cn.obbenix.labour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout dialog_publish_multiple_choice. */
public abstract class DialogPublishMultipleChoiceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogPublishMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPublishMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.dialog_publish_multiple_choice, root, attachToRoot);
  }

  @NonNull
  public static DialogPublishMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.labour.R.layout.dialog_publish_multiple_choice, null, false);
  }

  public static DialogPublishMultipleChoiceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
