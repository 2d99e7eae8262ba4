package cn.obbenix.book_keeping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout layout_tally_project_empty. */
public abstract class LayoutTallyProjectEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView hintTv;

  protected LayoutTallyProjectEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyLayout, android.widget.TextView titleTv, android.widget.TextView hintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.titleTv = titleTv;
    this.hintTv = hintTv;
  }

  @NonNull
  public static LayoutTallyProjectEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.layout_tally_project_empty, root, attachToRoot);
  }

  @NonNull
  public static LayoutTallyProjectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.book_keeping.R.layout.layout_tally_project_empty, null, false);
  }

  public static LayoutTallyProjectEmptyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
