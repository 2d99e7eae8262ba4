/*
 * Abstract holder for the enterprise menu item's ten views, kept in final fields so callers can
 * reach them directly. The constructor is the only place they are set, and the subclass passes the
 * views it found in a fixed parameter order.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.obbenix.home.ui.widget.EnterpriseTreeView;
import cn.obbenix.home.ui.widget.MenuHorizontalScrollView;

public abstract class ItemMenuEnterpriseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardIcon;

    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final View endView;

    @NonNull
    public final EnterpriseTreeView enterpriseTreeView;

    @NonNull
    public final AppCompatImageView expandBtn;

    @NonNull
    public final RecyclerView expandButtonsRecycler;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final MenuHorizontalScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameter names do not describe their targets; position alone decides the field, so the
     * subclass must pass the views in exactly this order.
     */
    public ItemMenuEnterpriseBinding(Object obj, View view, int inInt, CardView cardOfNewTask, FrameLayout heartNetEvaluationContent,
                                     View container, EnterpriseTreeView heartNetEvaluationContent2, AppCompatImageView accessoryOfNewTask,
                                     RecyclerView heartNetEvaluationContent3, AppCompatImageView logoOfNewTask, MenuHorizontalScrollView enterpriseMayList,
                                     AppCompatTextView title, AppCompatTextView tipsOfNewTask) {
        // inInt is the count of observed local fields given to ViewDataBinding; the subclass
        // passes 0.
        super(obj, view, inInt);
        cardIcon = cardOfNewTask;
        // heartNetEvaluationContent fills cardView, and heartNetEvaluationContent2 and
        // heartNetEvaluationContent3 below fill the tree view and the recycler.
        cardView = heartNetEvaluationContent;
        endView = container;
        enterpriseTreeView = heartNetEvaluationContent2;
        expandBtn = accessoryOfNewTask;
        expandButtonsRecycler = heartNetEvaluationContent3;
        ivIcon = logoOfNewTask;
        scrollView = enterpriseMayList;
        // The parameter named title fills tvLabel, and tipsOfNewTask fills tvTitle.
        tvLabel = title;
        tvTitle = tipsOfNewTask;
    }
}
