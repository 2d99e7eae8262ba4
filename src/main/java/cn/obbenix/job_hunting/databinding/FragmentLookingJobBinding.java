/*
 * Declares typed references for a layout that holds a SmartRefreshLayout, an AppBarLayout, a
 * MagicIndicator tab strip and a RecyclerView, on top of ViewDataBinding. A subclass finds the
 * views and supplies them through the single constructor. The constructor passes the binding
 * component, root and local field count up, then stores each view once. Nothing here binds data to
 * the views or reads from them.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.job_hunting.widget.MineBusinessCard;
import cn.obbenix.job_hunting.widget.SortByGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLookingJobBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout addImageLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final LinearLayout findTeam;
    @NonNull
    public final FrameLayout findTeamImageLayout;
    @NonNull
    public final TextView lookJobSearch;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final LinearLayout magicIndicatorLayout;
    @NonNull
    public final MineBusinessCard mineBusinessCard;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final FrameLayout searchImageLayout;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final SortByGroup sortByGroup;
    /**
     * Typed only as View, so only View methods are reachable through it.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final ConstraintLayout tabLayoutLayout;

    /**
     * Parameters run in alphabetical order of field name. Three FrameLayouts, four LinearLayouts
     * and two ConstraintLayouts share types, so swapping, say, searchImageLayout and
     * findTeamImageLayout still compiles but binds the wrong views.
     */
    public FragmentLookingJobBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout addImageLayout, AppBarLayout appBar, ConstraintLayout filterLayout
            , LinearLayout findTeam, FrameLayout findTeamImageLayout, TextView lookJobSearch
            , MagicIndicator magicIndicator, LinearLayout magicIndicatorLayout, MineBusinessCard mineBusinessCard
            , RecyclerView recyclerView, LinearLayout rightLayout, FrameLayout searchImageLayout
            , LinearLayout searchLayout, SmartRefreshLayout smartRefreshLayout, SortByGroup sortByGroup
            , View statusBarView, ConstraintLayout tabLayoutLayout) {
        // _localFieldCount sizes the base class's tracking of observable fields;
        // FragmentLookingJobBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageLayout = addImageLayout;
        this.appBar = appBar;
        this.filterLayout = filterLayout;
        this.findTeam = findTeam;
        this.findTeamImageLayout = findTeamImageLayout;
        this.lookJobSearch = lookJobSearch;
        this.magicIndicator = magicIndicator;
        this.magicIndicatorLayout = magicIndicatorLayout;
        this.mineBusinessCard = mineBusinessCard;
        this.recyclerView = recyclerView;
        this.rightLayout = rightLayout;
        this.searchImageLayout = searchImageLayout;
        this.searchLayout = searchLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.sortByGroup = sortByGroup;
        this.statusBarView = statusBarView;
        this.tabLayoutLayout = tabLayoutLayout;
    }

}
