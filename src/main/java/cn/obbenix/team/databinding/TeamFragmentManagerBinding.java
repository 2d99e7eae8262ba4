/*
 * Holds direct references to the twenty-two views of the manager fragment layout: app bar, filter
 * tabs and filter list, worker count views, refresh layout and two recycler lists. A concrete
 * subclass finds the views and passes them into the single constructor, which stores each in a
 * final field once. Callers can then read the views without lookups. No binding variables or
 * observable fields are declared here, and the local field count comes from the subclass.
 */
package cn.obbenix.team.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.team.v2.ui.weights.FilterRecyclerView;
import cn.obbenix.team.v2.ui.weights.FilterTab;
import cn.obbenix.team.v2.ui.weights.WorkerTotalCountView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamFragmentManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout managerLayout;

  @NonNull
  public final RecyclerView componentRecyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout countArea;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConstraintLayout filterArea;

  @NonNull
  public final FrameLayout filterListArea;

  @NonNull
  public final FilterRecyclerView filterRecycler;

  @NonNull
  public final LinearLayout applyLayout;

  @NonNull
  public final FilterTab projectFilter;

  /**
   * The implementation fills this from R.id.recyclerView. componentRecyclerView is a separate list
   * taken from R.id.componentRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the implementation this is slot 0, the layout root, so it is the outermost view of the
   * screen.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView teamWorker;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final WorkerTotalCountView unWorkingCount;

  @NonNull
  public final FilterTab workEntryFilter;

  @NonNull
  public final FilterTab workStateFilter;

  @NonNull
  public final FilterTab workTypeFilter;

  @NonNull
  public final TextView workerCount;

  @NonNull
  public final WorkerTotalCountView workingCount;

  /**
   * Argument order must match the order in which the implementation casts its bindings array.
   * Several parameters share a type: four FilterTab, four TextView and two WorkerTotalCountView.
   * Swapping two of them still compiles but wires the wrong views. Fields are matched by slot, not
   * by name, so managerLayout comes from R.id.clManager and applyLayout from R.id.llApply.
   */
  public TeamFragmentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout managerLayout, RecyclerView componentRecyclerView,
      CoordinatorLayout coordinatorLayout, LinearLayout countArea, LinearLayout emptyView,
      ConstraintLayout filterArea, FrameLayout filterListArea, FilterRecyclerView filterRecycler,
      LinearLayout applyLayout, FilterTab projectFilter, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView teamWorker, TextView badgeText, TextView numText,
      WorkerTotalCountView unWorkingCount, FilterTab workEntryFilter, FilterTab workStateFilter,
      FilterTab workTypeFilter, TextView workerCount, WorkerTotalCountView workingCount) {
    // _localFieldCount sizes the superclass table of observed fields. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.managerLayout = managerLayout;
    this.componentRecyclerView = componentRecyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.countArea = countArea;
    this.emptyView = emptyView;
    this.filterArea = filterArea;
    this.filterListArea = filterListArea;
    this.filterRecycler = filterRecycler;
    this.applyLayout = applyLayout;
    this.projectFilter = projectFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.teamWorker = teamWorker;
    this.badgeText = badgeText;
    this.numText = numText;
    this.unWorkingCount = unWorkingCount;
    this.workEntryFilter = workEntryFilter;
    this.workStateFilter = workStateFilter;
    this.workTypeFilter = workTypeFilter;
    this.workerCount = workerCount;
    this.workingCount = workingCount;
  }
}
