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
    public final androidx.constraintlayout.widget.ConstraintLayout clPendant;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final cn.obbenix.home.ui.widget.FullDraggableContainer fullDraggableContainer;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final com.google.android.material.card.MaterialCardView mainContent;

    @NonNull
    public final cn.obbenix.home.ui.widget.MenuHomeLayout menuLayout;

    @NonNull
    public final android.widget.TextView netWorkView;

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

    protected HomeActivityMMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomTabLayout, androidx.constraintlayout.widget.ConstraintLayout clPendant, androidx.drawerlayout.widget.DrawerLayout drawerLayout, cn.obbenix.home.ui.widget.FullDraggableContainer fullDraggableContainer, android.widget.ImageView ivClose, android.widget.ImageView ivIcon, com.google.android.material.card.MaterialCardView mainContent, cn.obbenix.home.ui.widget.MenuHomeLayout menuLayout, android.widget.TextView netWorkView, cn.obbenix.ui.weights.AxzoTabView tabAddressView, cn.obbenix.ui.weights.AxzoTabView tabHomeView, cn.obbenix.ui.weights.AxzoTabView tabMessageView, cn.obbenix.ui.weights.AxzoTabView tabMineView, cn.obbenix.ui.weights.AxzoTabView tabWorkbenchView, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTabLayout = bottomTabLayout;
        this.clPendant = clPendant;
        this.drawerLayout = drawerLayout;
        this.fullDraggableContainer = fullDraggableContainer;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.mainContent = mainContent;
        this.menuLayout = menuLayout;
        this.netWorkView = netWorkView;
        this.tabAddressView = tabAddressView;
        this.tabHomeView = tabHomeView;
        this.tabMessageView = tabMessageView;
        this.tabMineView = tabMineView;
        this.tabWorkbenchView = tabWorkbenchView;
        this.viewPager = viewPager;
    }
}
