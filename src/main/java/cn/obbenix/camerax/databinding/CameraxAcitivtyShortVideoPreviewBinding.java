/*
 * Holds the eight views of the short video preview screen, including a SurfaceView, a seek bar and
 * the root ConstraintLayout itself, as final fields set once in the constructor after
 * ViewDataBinding gets the component, root and local field count.
 */
package cn.obbenix.camerax.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraxAcitivtyShortVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView completeText;

  /**
   * Unlike the other screens here, the root layout is a field of this base class, so the subclass
   * passes it in instead of declaring its own.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SurfaceView surface;

  /**
   * Three ImageViews and two TextViews are among the parameters, so a misordered call compiles yet
   * assigns views to the wrong fields.
   */
  public CameraxAcitivtyShortVideoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView completeText, ConstraintLayout rootLayout,
      TextView duration, ImageView pause, ImageView preview, AppCompatSeekBar seekBar,
      SurfaceView surface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.completeText = completeText;
    this.rootLayout = rootLayout;
    this.duration = duration;
    this.pause = pause;
    this.preview = preview;
    this.seekBar = seekBar;
    this.surface = surface;
  }
}
