package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout team_item_skill. */
public abstract class TeamItemSkillBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView skillTitle;

  @NonNull
  public final android.widget.TextView skill;

  protected TeamItemSkillBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView skillTitle, android.widget.TextView skill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skillTitle = skillTitle;
    this.skill = skill;
  }

  @NonNull
  public static TeamItemSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_skill, root, attachToRoot);
  }

  @NonNull
  public static TeamItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.team_item_skill, null, false);
  }

  public static TeamItemSkillBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
