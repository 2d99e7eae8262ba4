/*
 * Holds final, typed references to the eleven views of a list item layout: an AxzUserHeadView, a
 * FlexboxLayout, a LinearLayout and a RelativeLayout container, and seven TextViews. The subclass
 * passes the views once through the constructor, and the binding never reassigns them.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzUserHeadView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TeamItemApplyWorkerBinding extends ViewDataBinding {
  @NonNull
  public final AxzUserHeadView avatar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hasAgreed;

  @NonNull
  public final TextView info;

  @NonNull
  public final FlexboxLayout llLabs;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout operateArea;

  @NonNull
  public final TextView professionStr;

  @NonNull
  public final RelativeLayout rlOpera;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvView;

  /**
   * Seven parameters share the TextView type, so the compiler cannot catch a swap among them;
   * arguments must follow the alphabetical field order.
   */
  public TeamItemApplyWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AxzUserHeadView avatar, TextView cancel, TextView hasAgreed, TextView info,
      FlexboxLayout llLabs, TextView name, LinearLayout operateArea, TextView professionStr,
      RelativeLayout rlOpera, TextView sure, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cancel = cancel;
    this.hasAgreed = hasAgreed;
    this.info = info;
    this.llLabs = llLabs;
    this.name = name;
    this.operateArea = operateArea;
    this.professionStr = professionStr;
    this.rlOpera = rlOpera;
    this.sure = sure;
    this.tvView = tvView;
  }
}
