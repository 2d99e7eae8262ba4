package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Field holder for the requirement content item: the add button and subtitle text above a
 * RecyclerView, plus divider.
 */
public abstract class JobHuntingItemJobRequirementContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView subtitleText;

  /**
   * Two TextViews sit next to each other in this signature. Swapping them at the call site still
   * compiles but binds the add button and subtitle the wrong way round.
   */
  public JobHuntingItemJobRequirementContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView recyclerView, TextView tvAdd,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.subtitleText = subtitleText;
  }
}
