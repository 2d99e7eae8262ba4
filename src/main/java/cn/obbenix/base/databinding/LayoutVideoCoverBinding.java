/*
 * Abstract data binding base for a video cover layout, exposing the duration and position
 * TextViews and the root LinearLayout as final fields.
 */
package cn.obbenix.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 绑定视频item封面显示。
 */
public abstract class LayoutVideoCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final LinearLayout container;

  /**
   * Stores the views in the order given; the subclass must pass duration, then position, then the
   * container.
   */
  public LayoutVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationView, TextView positionView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationView = durationView;
    this.positionView = positionView;
    this.container = container;
  }
}
