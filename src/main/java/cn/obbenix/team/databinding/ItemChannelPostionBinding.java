package cn.obbenix.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_channel_postion. */
public abstract class ItemChannelPostionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final cn.obbenix.ui.weights.indicator.AxzIndicator axzIndicator;

  protected ItemChannelPostionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager, cn.obbenix.ui.weights.indicator.AxzIndicator axzIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.axzIndicator = axzIndicator;
  }

  @NonNull
  public static ItemChannelPostionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_channel_postion, root, attachToRoot);
  }

  @NonNull
  public static ItemChannelPostionBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.team.R.layout.item_channel_postion, null, false);
  }

  public static ItemChannelPostionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
