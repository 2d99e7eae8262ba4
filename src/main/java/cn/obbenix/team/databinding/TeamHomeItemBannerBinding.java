/*
 * Exposes a banner item's icon and title views as final fields and offers static inflate helpers
 * that build the binding from the team_home_item_banner layout. The shorter inflate fills in the
 * default binding component from DataBindingUtil and delegates to the deprecated overload, which
 * hands the layout id to ViewDataBinding.inflateInternal.
 */
package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TeamHomeItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final AppCompatTextView bannerTitle;

  public TeamHomeItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bannerIcon, AppCompatTextView bannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIcon = bannerIcon;
    this.bannerTitle = bannerTitle;
  }

  /**
   * attachToRoot works as it does in LayoutInflater: when it is true, the new view is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static TeamHomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamHomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamHomeItemBannerBinding>inflateInternal(inflater, cn.obbenix.team.R.layout.team_home_item_banner, root, attachToRoot, component);
  }
}
