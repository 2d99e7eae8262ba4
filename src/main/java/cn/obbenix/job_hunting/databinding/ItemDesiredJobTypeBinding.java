/*
 * Abstract binding for a job-type item made of a name-row layout, name and price texts, a job
 * LinearLayout and a RecyclerView. Each view is stored once, from the constructor, in a final
 * field.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDesiredJobTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout typeJobLayout;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout typeNameLayout;

  /**
   * Parameter order decides which slot each field receives in the subclass, so it must stay in
   * step with those casts.
   */
  public ItemDesiredJobTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, RecyclerView recyclerView, LinearLayout typeJobLayout, TextView typeName,
      androidx.constraintlayout.widget.ConstraintLayout typeNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.recyclerView = recyclerView;
    this.typeJobLayout = typeJobLayout;
    this.typeName = typeName;
    this.typeNameLayout = typeNameLayout;
  }
}
