/*
 * Declares the binding for an expand row that holds an ImageView and a TextView, and offers static
 * inflate helpers that create it from a LayoutInflater.
 */
package cn.obbenix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.user.R;

public abstract class ItemExpandBrowseRecruitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final TextView expandTv;

  public ItemExpandBrowseRecruitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expandImage, TextView expandTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandImage = expandImage;
    this.expandTv = expandTv;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, if there is one.
   */
  @NonNull
  public static ItemExpandBrowseRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpandBrowseRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToParent set to false, so the caller must add the
    // returned root to a container itself. The component may be null.
    return ViewDataBinding.<ItemExpandBrowseRecruitBinding>inflateInternal(inflater, R.layout.item_expand_browse_recruit, null, false, component);
  }
}
