/*
 * Data-binding base holding the views of a manager home layout: a title bar with logo and switch
 * text, a QR code image, a refresh container around a list, and an empty state made of a layout
 * and a hint text. The subclass resolves the views and passes them to the constructor, and every
 * field stays fixed after that.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentManagerHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView emptyHintView;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView switchText;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then keeps each
   * view; argument order must match the subclass's casts, and that subclass passes zero observed
   * fields.
   */
  public FragmentManagerHomeV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyHintView, ImageView qrCodeImage, LinearLayout emptyLayout,
      ConstraintLayout topLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      LinearLayout titleLayout, TextView logoText, TextView switchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHintView = emptyHintView;
    this.qrCodeImage = qrCodeImage;
    this.emptyLayout = emptyLayout;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    this.logoText = logoText;
    this.switchText = switchText;
  }
}
