/*
 * Holds typed references to fifteen views of a worker home layout, so callers reach them as fields
 * instead of looking each one up by id. A concrete subclass finds the views and passes them to the
 * constructor, which stores each in a final field that then stays fixed for the life of the
 * binding. This class declares no variables or listeners of its own, so rebinding behavior comes
 * from ViewDataBinding and the subclass.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class TeamFragmentWorkerHomeSimpleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final View headClickView;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AxzUserHeadView ivHead;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Guideline startline;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView todayWeatherIv;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewHeadBg;

  @NonNull
  public final MarqueeView workspaceName;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so arguments must be matched by name. The five plain View slots and the two ImageView
   * slots would accept swapped views without a compile error.
   */
  public TeamFragmentWorkerHomeSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpace, View headClickView, ConstraintLayout headLayout,
      AxzUserHeadView ivHead, LinearLayout nameLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, Guideline startline, View statusBarView,
      ImageView todayWeatherIv, View topSpace, ImageView topView, TextView userName,
      View viewHeadBg, MarqueeView workspaceName) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.headClickView = headClickView;
    this.headLayout = headLayout;
    this.ivHead = ivHead;
    this.nameLayout = nameLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startline = startline;
    this.statusBarView = statusBarView;
    this.todayWeatherIv = todayWeatherIv;
    this.topSpace = topSpace;
    this.topView = topView;
    this.userName = userName;
    this.viewHeadBg = viewHeadBg;
    this.workspaceName = workspaceName;
  }
}
