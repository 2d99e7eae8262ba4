/*
 * Holds final references to the tally-detail layout's title bar, RecyclerView and content
 * TextView, and to the binding of its included bottom-button layout. The Impl subclass fills them
 * by position from its view scan.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityTallyDetailBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a View. The subclass registers it as contained and forwards
   * invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutTallyBottomBtnBinding bottomBtnLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AxzTitleBar titleBar;

  public ActivityTallyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTallyBottomBtnBinding bottomBtnLayout, TextView contentText, RecyclerView recyclerView,
      AxzTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnLayout = bottomBtnLayout;
    this.contentText = contentText;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }
}
