package cn.obbenix.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout that HomeActivityMMainBindingImpl binds: the views by name, in the order that the
 * Impl hands them to the constructor.
 */
public abstract class HomeActivityMMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomTabLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pendantLayout;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final cn.obbenix.home.ui.widget.FullDraggableContainer fullDraggableContainer;

    @NonNull
    public final android.widget.ImageView ivPendantClose;

    @NonNull
    public final android.widget.ImageView ivPendant;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardContent;

    @NonNull
    public final cn.obbenix.home.ui.widget.MenuHomeLayout menuLayout;

    @NonNull
    public final android.widget.TextView tvNoNetwork;

    @NonNull
    public final cn.obbenix.ui.weights.AxzoTabView tabAddressView;

    @NonNull
    public final cn.obbenix.ui.weights.AxzoTabView tabHomeView;

    @NonNull
    public final cn.obbenix.ui.weights.AxzoTabView tabMessageView;

    @NonNull
    public final cn.obbenix.ui.weights.AxzoTabView tabMineView;

    @NonNull
    public final cn.obbenix.ui.weights.AxzoTabView tabWorkbenchView;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected HomeActivityMMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomTabLayout, androidx.constraintlayout.widget.ConstraintLayout pendantLayout, androidx.drawerlayout.widget.DrawerLayout drawerLayout, cn.obbenix.home.ui.widget.FullDraggableContainer fullDraggableContainer, android.widget.ImageView ivPendantClose, android.widget.ImageView ivPendant, com.google.android.material.card.MaterialCardView cardContent, cn.obbenix.home.ui.widget.MenuHomeLayout menuLayout, android.widget.TextView tvNoNetwork, cn.obbenix.ui.weights.AxzoTabView tabAddressView, cn.obbenix.ui.weights.AxzoTabView tabHomeView, cn.obbenix.ui.weights.AxzoTabView tabMessageView, cn.obbenix.ui.weights.AxzoTabView tabMineView, cn.obbenix.ui.weights.AxzoTabView tabWorkbenchView, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTabLayout = bottomTabLayout;
        this.pendantLayout = pendantLayout;
        this.drawerLayout = drawerLayout;
        this.fullDraggableContainer = fullDraggableContainer;
        this.ivPendantClose = ivPendantClose;
        this.ivPendant = ivPendant;
        this.cardContent = cardContent;
        this.menuLayout = menuLayout;
        this.tvNoNetwork = tvNoNetwork;
        this.tabAddressView = tabAddressView;
        this.tabHomeView = tabHomeView;
        this.tabMessageView = tabMessageView;
        this.tabMineView = tabMineView;
        this.tabWorkbenchView = tabWorkbenchView;
        this.viewPager = viewPager;
    }
}
