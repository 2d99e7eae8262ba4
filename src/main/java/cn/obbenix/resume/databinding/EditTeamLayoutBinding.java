package cn.obbenix.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout edit_team_layout. */
public abstract class EditTeamLayoutBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final android.widget.TextView editIntroduction;

  @Bindable
  protected cn.obbenix.resume_services.pojo.TeamInfo mTeamInfo;

  protected EditTeamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzTitleBar titleBar, android.widget.TextView editIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.editIntroduction = editIntroduction;
  }

  public abstract void setTeamInfo(@Nullable cn.obbenix.resume_services.pojo.TeamInfo teamInfo);

  @Nullable
  public cn.obbenix.resume_services.pojo.TeamInfo getTeamInfo() {
    return mTeamInfo;
  }

  @NonNull
  public static EditTeamLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.edit_team_layout, root, attachToRoot);
  }

  @NonNull
  public static EditTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.resume.R.layout.edit_team_layout, null, false);
  }

  public static EditTeamLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
