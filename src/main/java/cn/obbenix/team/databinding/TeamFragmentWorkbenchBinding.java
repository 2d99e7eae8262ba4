/*
 * Holds typed references to the seventeen views of the workbench fragment layout: a head area with
 * user avatar, name, marquee and weather icon, guidelines and spacer views, a status bar view, the
 * refresh layout and a recycler list. The subclass finds the views and passes them to the
 * constructor, which stores each exactly once in a final field.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzUserHeadView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class TeamFragmentWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View headClickView;

  @NonNull
  public final ConstraintLayout headExpand;

  @NonNull
  public final AxzUserHeadView userHead;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final View topSpace;

  /**
   * The implementation fills this from R.id.topView, and headBackground from R.id.viewHeadBg. Here
   * the field names differ from the ids.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View headBackground;

  /**
   * Filled from R.id.workspaceName.
   */
  @NonNull
  public final MarqueeView workspaceMarquee;

  /**
   * Argument order must match the casts in the implementation. Several parameters share a type:
   * five View, two Guideline and two ImageView. A swap among them still compiles but binds the
   * wrong view.
   */
  public TeamFragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View bottomSpace, Guideline endGuideline, View headClickView,
      ConstraintLayout headExpand, AxzUserHeadView userHead, LinearLayout nameLayout,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, Guideline startGuideline,
      View statusBarView, ImageView weatherIcon, View topSpace, ImageView topImage,
      TextView userName, View headBackground, MarqueeView workspaceMarquee) {
    // The implementation passes 0 here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomSpace = bottomSpace;
    this.endGuideline = endGuideline;
    this.headClickView = headClickView;
    this.headExpand = headExpand;
    this.userHead = userHead;
    this.nameLayout = nameLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.startGuideline = startGuideline;
    this.statusBarView = statusBarView;
    this.weatherIcon = weatherIcon;
    this.topSpace = topSpace;
    this.topImage = topImage;
    this.userName = userName;
    this.headBackground = headBackground;
    this.workspaceMarquee = workspaceMarquee;
  }
}
