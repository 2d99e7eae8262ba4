/*
 * Declares a binding base type that exposes seven views of a dialog layout, among them a
 * ViewPager2, an AxzIndicator and two AxzButton views, as public final fields. The constructor
 * hands the component, root and observable-field count to ViewDataBinding and then stores each
 * view; subclasses choose which mapped view fills which parameter.
 */
package cn.obbenix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.indicator.AxzIndicator;

public abstract class DialogCommunityGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final AxzIndicator indicator;

  @NonNull
  public final LinearLayout llResetOrSureBt;

  @NonNull
  public final AxzButton makeSureBt;

  @NonNull
  public final AxzButton resetBt;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogCommunityGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzIndicator indicator, LinearLayout llResetOrSureBt, AxzButton makeSureBt, AxzButton resetBt,
      TextView tips, TextView tvDismiss, ViewPager2 viewPager) {
    // _localFieldCount sizes the base class's set of observed fields; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.llResetOrSureBt = llResetOrSureBt;
    this.makeSureBt = makeSureBt;
    this.resetBt = resetBt;
    this.tips = tips;
    this.tvDismiss = tvDismiss;
    this.viewPager = viewPager;
  }
}
