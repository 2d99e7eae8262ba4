/*
 * Abstract data-binding holder for the tally extra-content layout. It keeps the close icon, the
 * label and content text views, and the LinearLayout rootLayout, all of which a subclass passes
 * in.
 */
package cn.obbenix.book_keeping.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTallyExtraContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView labelTv;

  public LayoutTallyExtraContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, LinearLayout rootLayout, TextView contentTv,
      TextView labelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.rootLayout = rootLayout;
    this.contentTv = contentTv;
    this.labelTv = labelTv;
  }
}
