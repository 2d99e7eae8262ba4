package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.home.pojo.StatisticsAmount;

/**
 * Base binding of home_item_income (one project's money: sent, not sent, overdue), in the order
 * that HomeItemIncomeBindingImpl hands the views to the constructor.
 */
public abstract class HomeItemIncomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clWorkAdvanceTodoCount;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView homeIcChevronrights;
    @NonNull
    public final ImageView imgProject;
    @NonNull
    public final TextView incomeItemConfirm;
    @NonNull
    public final TextView incomeItemNotSendMoney;
    @NonNull
    public final TextView incomeItemNotSendText;
    @NonNull
    public final TextView incomeItemOverdueMoney;
    @NonNull
    public final TextView incomeItemOverdueText;
    @NonNull
    public final TextView incomeItemSendMoney;
    @NonNull
    public final TextView incomeItemSendText;
    @NonNull
    public final TextView projectNameView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout overdueLayout;
    @NonNull
    public final TextView todoCount;

    @Nullable
    protected StatisticsAmount.ProjectMoney projectMoney;

    protected HomeItemIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clWorkAdvanceTodoCount, LinearLayout contentLayout, ImageView homeIcChevronrights,
            ImageView imgProject, TextView incomeItemConfirm, TextView incomeItemNotSendMoney,
            TextView incomeItemNotSendText, TextView incomeItemOverdueMoney, TextView incomeItemOverdueText,
            TextView incomeItemSendMoney, TextView incomeItemSendText, TextView projectNameView, ImageView ivIcon,
            ConstraintLayout overdueLayout, TextView todoCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clWorkAdvanceTodoCount = clWorkAdvanceTodoCount;
        this.contentLayout = contentLayout;
        this.homeIcChevronrights = homeIcChevronrights;
        this.imgProject = imgProject;
        this.incomeItemConfirm = incomeItemConfirm;
        this.incomeItemNotSendMoney = incomeItemNotSendMoney;
        this.incomeItemNotSendText = incomeItemNotSendText;
        this.incomeItemOverdueMoney = incomeItemOverdueMoney;
        this.incomeItemOverdueText = incomeItemOverdueText;
        this.incomeItemSendMoney = incomeItemSendMoney;
        this.incomeItemSendText = incomeItemSendText;
        this.projectNameView = projectNameView;
        this.ivIcon = ivIcon;
        this.overdueLayout = overdueLayout;
        this.todoCount = todoCount;
    }

    public abstract void setProjectMoney(@Nullable StatisticsAmount.ProjectMoney projectMoney);

    @Nullable
    public StatisticsAmount.ProjectMoney getProjectMoney() {
        return projectMoney;
    }
}
