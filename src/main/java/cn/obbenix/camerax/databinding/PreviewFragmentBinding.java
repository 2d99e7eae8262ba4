/*
 * Holds the single PhotoView of the preview fragment layout as a final field that the constructor
 * sets once from its subclass's mapped views.
 */
package cn.obbenix.camerax.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  public PreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }
}
