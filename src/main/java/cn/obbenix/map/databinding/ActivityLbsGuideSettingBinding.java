package cn.obbenix.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_lbs_guide_setting. */
public abstract class ActivityLbsGuideSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout batteryLayout;

  @NonNull
  public final android.widget.Button btnBattery;

  @NonNull
  public final android.widget.Button btnOverlay;

  @NonNull
  public final android.widget.Button btnStartupMode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout startupModeLayout;

  @NonNull
  public final cn.obbenix.ui.weights.AxzTitleBar titleBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBindCardTips;

  @NonNull
  public final android.widget.TextView tvDescBattery;

  @NonNull
  public final android.widget.TextView tvDescOverlay;

  @NonNull
  public final android.widget.TextView tvDescStartupMode;

  @NonNull
  public final android.widget.TextView tvStartupMode;

  @NonNull
  public final android.widget.TextView tvTitleBattery;

  @NonNull
  public final android.widget.TextView tvTitleOverlay;

  protected ActivityLbsGuideSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout batteryLayout, android.widget.Button btnBattery, android.widget.Button btnOverlay, android.widget.Button btnStartupMode, androidx.constraintlayout.widget.ConstraintLayout overlayLayout, androidx.constraintlayout.widget.ConstraintLayout startupModeLayout, cn.obbenix.ui.weights.AxzTitleBar titleBar, androidx.appcompat.widget.AppCompatTextView tvBindCardTips, android.widget.TextView tvDescBattery, android.widget.TextView tvDescOverlay, android.widget.TextView tvDescStartupMode, android.widget.TextView tvStartupMode, android.widget.TextView tvTitleBattery, android.widget.TextView tvTitleOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryLayout = batteryLayout;
    this.btnBattery = btnBattery;
    this.btnOverlay = btnOverlay;
    this.btnStartupMode = btnStartupMode;
    this.overlayLayout = overlayLayout;
    this.startupModeLayout = startupModeLayout;
    this.titleBar = titleBar;
    this.tvBindCardTips = tvBindCardTips;
    this.tvDescBattery = tvDescBattery;
    this.tvDescOverlay = tvDescOverlay;
    this.tvDescStartupMode = tvDescStartupMode;
    this.tvStartupMode = tvStartupMode;
    this.tvTitleBattery = tvTitleBattery;
    this.tvTitleOverlay = tvTitleOverlay;
  }

  @NonNull
  public static ActivityLbsGuideSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.map.R.layout.activity_lbs_guide_setting, root, attachToRoot);
  }

  public static ActivityLbsGuideSettingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
