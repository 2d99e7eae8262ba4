package cn.obbenix.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume_services.pojo.TeamInfo;

/**
 * Binding of layout activity_apply_team_detail (ApplyTeamDetailActivity), written from its subclass and the screen:
 * the team leader's details and the project the team is invited to, bound from [teamInfo]. The screen reaches the
 * apply button (id axzBtn) as btnApply and the team type row (its label, id tvTeamType) as clTeamType.
 */
public abstract class ActivityApplyTeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatarView;

  @NonNull
  public final cn.obbenix.ui.weights.AxzButton btnApply;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBasicInfo;

  @NonNull
  public final android.widget.LinearLayout clBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProjectInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final android.widget.ImageView sexIcon;

  @NonNull
  public final android.widget.TextView ageText;

  @NonNull
  public final android.widget.TextView nationText;

  @NonNull
  public final android.widget.TextView teamIntroduceText;

  @NonNull
  public final android.widget.TextView tvEnterprise;

  @NonNull
  public final android.widget.TextView tvHometown;

  @NonNull
  public final android.widget.TextView tvIdCard;

  @NonNull
  public final android.widget.TextView tvInviter;

  @NonNull
  public final android.widget.TextView tvJoinPro;

  @NonNull
  public final android.widget.TextView realNameText;

  @NonNull
  public final android.widget.TextView tvPageTitle;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvProject;

  @NonNull
  public final android.widget.TextView tvTeamInfo;

  @NonNull
  public final android.widget.TextView tvTeamLeader;

  @NonNull
  public final android.widget.TextView clTeamType;

  @NonNull
  public final android.widget.TextView qrTeamInfoNameText;

  @NonNull
  public final android.widget.TextView tvUnit;

  @Bindable
  protected TeamInfo mTeamInfo;

  protected ActivityApplyTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.obbenix.ui.weights.AxzUserHeadView avatarView,
      cn.obbenix.ui.weights.AxzButton btnApply,
      androidx.constraintlayout.widget.ConstraintLayout clBasicInfo,
      android.widget.LinearLayout clBottom,
      androidx.constraintlayout.widget.ConstraintLayout clProjectInfo,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      android.widget.ImageView sexIcon,
      android.widget.TextView ageText,
      android.widget.TextView nationText,
      android.widget.TextView teamIntroduceText,
      android.widget.TextView tvEnterprise,
      android.widget.TextView tvHometown,
      android.widget.TextView tvIdCard,
      android.widget.TextView tvInviter,
      android.widget.TextView tvJoinPro,
      android.widget.TextView realNameText,
      android.widget.TextView tvPageTitle,
      android.widget.TextView tvPhone,
      android.widget.TextView tvProject,
      android.widget.TextView tvTeamInfo,
      android.widget.TextView tvTeamLeader,
      android.widget.TextView clTeamType,
      android.widget.TextView qrTeamInfoNameText,
      android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.btnApply = btnApply;
    this.clBasicInfo = clBasicInfo;
    this.clBottom = clBottom;
    this.clProjectInfo = clProjectInfo;
    this.ivBack = ivBack;
    this.sexIcon = sexIcon;
    this.ageText = ageText;
    this.nationText = nationText;
    this.teamIntroduceText = teamIntroduceText;
    this.tvEnterprise = tvEnterprise;
    this.tvHometown = tvHometown;
    this.tvIdCard = tvIdCard;
    this.tvInviter = tvInviter;
    this.tvJoinPro = tvJoinPro;
    this.realNameText = realNameText;
    this.tvPageTitle = tvPageTitle;
    this.tvPhone = tvPhone;
    this.tvProject = tvProject;
    this.tvTeamInfo = tvTeamInfo;
    this.tvTeamLeader = tvTeamLeader;
    this.clTeamType = clTeamType;
    this.qrTeamInfoNameText = qrTeamInfoNameText;
    this.tvUnit = tvUnit;
  }

  public abstract void setTeamInfo(@Nullable TeamInfo teamInfo);

  @Nullable
  public TeamInfo getTeamInfo() {
    return mTeamInfo;
  }
}
