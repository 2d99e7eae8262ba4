/*
 * Abstract base binding for a workspace choice dialog. It holds the close image, a LinearLayout
 * container, the RecyclerView and the title text as final fields. A subclass supplies these views,
 * and they are stored exactly as passed.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeWorkspaceChoiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public HomeWorkspaceChoiceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, LinearLayout layoutView,
      RecyclerView recyclerView, TextView titleText) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.layoutView = layoutView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
