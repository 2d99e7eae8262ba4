/*
 * Holds references to ten views of a workbench screen: a SmartRefreshLayout around a RecyclerView,
 * a title area with weather and temperature texts and icons, and two further image views. No
 * variables are declared. A subclass finds the views and passes them in, the constructor only
 * stores them, and callers reach the views directly through these fields.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamFragmentWorkbenchV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView customerServiceView;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView temperatureView;

  /**
   * This is typed as plain View, so code that needs a specific layout class must cast it.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final FrameLayout titleView;

  @NonNull
  public final ImageView todayWeatherView;

  @NonNull
  public final ImageView topView;

  @NonNull
  public final TextView weatherView;

  /**
   * A subclass must pass its views in this parameter order.
   */
  public TeamFragmentWorkbenchV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView customerServiceView, ImageView qrCodeView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView temperatureView,
      View titleLayout, FrameLayout titleView, ImageView todayWeatherView, ImageView topView,
      TextView weatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerServiceView = customerServiceView;
    this.qrCodeView = qrCodeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.temperatureView = temperatureView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.todayWeatherView = todayWeatherView;
    this.topView = topView;
    this.weatherView = weatherView;
  }
}
