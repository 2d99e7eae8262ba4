package cn.obbenix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_communtiy_user_home_page. */
public abstract class ActivityCommuntiyUserHomePageBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.view.View collapsedBgView;

  @NonNull
  public final android.widget.LinearLayout collapsedTitleView;

  @NonNull
  public final android.view.View collapsedLineView;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView smallAvatarView;

  @NonNull
  public final android.widget.TextView smallNicknameTv;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.view.View expandedBgView;

  @NonNull
  public final android.widget.LinearLayout expandedTitleView;

  @NonNull
  public final cn.obbenix.ui.weights.AxzUserHeadView avatarView;

  @NonNull
  public final android.widget.TextView nicknameTv;

  @NonNull
  public final android.widget.TextView introTv;

  @NonNull
  public final com.nex3z.flowlayout.FlowLayout tagFlowLayout;

  @NonNull
  public final android.widget.LinearLayout followLayout;

  @NonNull
  public final android.widget.TextView followCountTv;

  @NonNull
  public final android.widget.LinearLayout fansLayout;

  @NonNull
  public final android.widget.TextView fansCountTv;

  @NonNull
  public final android.widget.TextView likeCountTv;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView followTv;

  @NonNull
  public final android.widget.TextView chatTv;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected ActivityCommuntiyUserHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBarView, android.widget.ImageView back, android.view.View collapsedBgView, android.widget.LinearLayout collapsedTitleView, android.view.View collapsedLineView, cn.obbenix.ui.weights.AxzUserHeadView smallAvatarView, android.widget.TextView smallNicknameTv, com.google.android.material.appbar.AppBarLayout appBarLayout, android.view.View expandedBgView, android.widget.LinearLayout expandedTitleView, cn.obbenix.ui.weights.AxzUserHeadView avatarView, android.widget.TextView nicknameTv, android.widget.TextView introTv, com.nex3z.flowlayout.FlowLayout tagFlowLayout, android.widget.LinearLayout followLayout, android.widget.TextView followCountTv, android.widget.LinearLayout fansLayout, android.widget.TextView fansCountTv, android.widget.TextView likeCountTv, android.widget.TextView tvEdit, android.widget.TextView followTv, android.widget.TextView chatTv, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.back = back;
    this.collapsedBgView = collapsedBgView;
    this.collapsedTitleView = collapsedTitleView;
    this.collapsedLineView = collapsedLineView;
    this.smallAvatarView = smallAvatarView;
    this.smallNicknameTv = smallNicknameTv;
    this.appBarLayout = appBarLayout;
    this.expandedBgView = expandedBgView;
    this.expandedTitleView = expandedTitleView;
    this.avatarView = avatarView;
    this.nicknameTv = nicknameTv;
    this.introTv = introTv;
    this.tagFlowLayout = tagFlowLayout;
    this.followLayout = followLayout;
    this.followCountTv = followCountTv;
    this.fansLayout = fansLayout;
    this.fansCountTv = fansCountTv;
    this.likeCountTv = likeCountTv;
    this.tvEdit = tvEdit;
    this.followTv = followTv;
    this.chatTv = chatTv;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCommuntiyUserHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.activity_communtiy_user_home_page, root, attachToRoot);
  }

  @NonNull
  public static ActivityCommuntiyUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, cn.obbenix.community.R.layout.activity_communtiy_user_home_page, null, false);
  }

  public static ActivityCommuntiyUserHomePageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
