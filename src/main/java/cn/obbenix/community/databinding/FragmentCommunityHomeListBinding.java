package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fragment_community_home_list. */
public abstract class FragmentCommunityHomeListBinding extends ViewDataBinding {
  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView userHead;

  @NonNull
  public final android.widget.ImageView ivUpdateUserName;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.widget.ImageView toPublish;

  @NonNull
  public final android.widget.TextView toPublishTips;

  protected FragmentCommunityHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, cn.obbenix.ui.weights.AxzUserHeadView userHead, android.widget.ImageView ivUpdateUserName, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.ImageView toPublish, android.widget.TextView toPublishTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHead = userHead;
    this.ivUpdateUserName = ivUpdateUserName;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.toPublish = toPublish;
    this.toPublishTips = toPublishTips;
  }

  @NonNull
  public static FragmentCommunityHomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.fragment_community_home_list, root, attachToRoot);
  }

  @NonNull
  public static FragmentCommunityHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.fragment_community_home_list, null, false);
  }

  public static FragmentCommunityHomeListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
