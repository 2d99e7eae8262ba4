package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_dialog_category. */
public abstract class TeamDialogCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView valueText;

  @NonNull
  public final android.widget.TextView btnKnow;

  protected TeamDialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, android.widget.ImageView ivClose, android.widget.TextView valueText, android.widget.TextView btnKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ivClose = ivClose;
    this.valueText = valueText;
    this.btnKnow = btnKnow;
  }

  @NonNull
  public static TeamDialogCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_dialog_category, root, attachToRoot);
  }

  @NonNull
  public static TeamDialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_dialog_category, null, false);
  }

  public static TeamDialogCategoryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
