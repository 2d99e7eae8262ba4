package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_editting_work. */
public abstract class ItemEdittingWorkBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.TextView tvWorkName;

  @NonNull
  public final android.widget.TextView tvSkillTags;

  @NonNull
  public final android.widget.TextView tvRemoveBox;

  protected ItemEdittingWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContainer, android.widget.TextView tvWorkName, android.widget.TextView tvSkillTags, android.widget.TextView tvRemoveBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvWorkName = tvWorkName;
    this.tvSkillTags = tvSkillTags;
    this.tvRemoveBox = tvRemoveBox;
  }

  @NonNull
  public static ItemEdittingWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.item_editting_work, root, attachToRoot);
  }

  @NonNull
  public static ItemEdittingWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.item_editting_work, null, false);
  }

  public static ItemEdittingWorkBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
