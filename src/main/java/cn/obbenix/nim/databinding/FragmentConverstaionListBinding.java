package cn.obbenix.nim.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Views of fragment_converstaion_list, in the order FragmentConverstaionListBindingImpl passes them. */
public abstract class FragmentConverstaionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addOperate;

  @NonNull
  public final AppCompatImageView contactingImplementersImageView;

  @NonNull
  public final AppCompatImageView ivSwitchEnt;

  @NonNull
  public final MagicIndicator mic;

  @NonNull
  public final TextView networkTips;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout pandingLayout;

  @NonNull
  public final TextView pendingBadge;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatImageView tvUnread;

  protected FragmentConverstaionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addOperate, AppCompatImageView contactingImplementersImageView,
      AppCompatImageView ivSwitchEnt, MagicIndicator mic, TextView networkTips, ViewPager2 pager,
      LinearLayout pandingLayout, TextView pendingBadge, TextView pendingTv, TextView tvTitle,
      AppCompatImageView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOperate = addOperate;
    this.contactingImplementersImageView = contactingImplementersImageView;
    this.ivSwitchEnt = ivSwitchEnt;
    this.mic = mic;
    this.networkTips = networkTips;
    this.pager = pager;
    this.pandingLayout = pandingLayout;
    this.pendingBadge = pendingBadge;
    this.pendingTv = pendingTv;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }
}
