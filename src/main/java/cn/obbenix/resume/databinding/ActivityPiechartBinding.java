/*
 * Abstract data-binding base with no bindable variables, holding final references to a PieChart,
 * two SeekBars and two TextViews. A subclass must pass them in the order chart, seekBarX,
 * seekBarY, tvXMax, tvYMax; each pair shares a type, so a swap would still compile.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

public abstract class ActivityPiechartBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chart;

  @NonNull
  public final SeekBar seekBarX;

  @NonNull
  public final SeekBar seekBarY;

  @NonNull
  public final TextView tvXMax;

  @NonNull
  public final TextView tvYMax;

  public ActivityPiechartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chart, SeekBar seekBarX, SeekBar seekBarY, TextView tvXMax, TextView tvYMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.seekBarX = seekBarX;
    this.seekBarY = seekBarY;
    this.tvXMax = tvXMax;
    this.tvYMax = tvYMax;
  }
}
