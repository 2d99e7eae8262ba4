/*
 * Holds final references to the about-me screen's views and two bindable slots: a view model and
 * the hosting activity. The constructor stores views that a subclass has already looked up. The
 * subclass provides the lookup, setViewModel and the rebinding logic through the ViewDataBinding
 * hooks.
 */
package cn.obbenix.setting.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.core.widget.DrawableTextView;

import cn.obbenix.setting.ui.AboutMeActivity;
import cn.obbenix.setting.viewmodel.AboutMeViewModel;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityAboutMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView axzoLogo;

  @NonNull
  public final DrawableTextView btnUpdate;

  @NonNull
  public final View godModeView;

  @NonNull
  public final AxzTitleBar titleBar;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final DrawableTextView tvOfficialWebsite;

  @NonNull
  public final DrawableTextView tvTermsConditions;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final DrawableTextView versionRecordTv;

  /**
   * The subclass reads this during executeBindings to reach the loading LiveData. It may be null,
   * in which case a null loading value is bound.
   */
  @Bindable
  public AboutMeViewModel mViewModel;

  @Bindable
  public AboutMeActivity mActivity;

  public ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView axzoLogo, DrawableTextView btnUpdate, View godModeView, AxzTitleBar titleBar,
      TextView tvCallPhone, DrawableTextView tvOfficialWebsite,
      DrawableTextView tvTermsConditions, TextView tvVersion, DrawableTextView versionRecordTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.axzoLogo = axzoLogo;
    this.btnUpdate = btnUpdate;
    this.godModeView = godModeView;
    this.titleBar = titleBar;
    this.tvCallPhone = tvCallPhone;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvTermsConditions = tvTermsConditions;
    this.tvVersion = tvVersion;
    this.versionRecordTv = versionRecordTv;
  }

  public abstract void setViewModel(@Nullable AboutMeViewModel viewModel);
}
