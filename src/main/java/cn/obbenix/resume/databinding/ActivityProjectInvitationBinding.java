/*
 * Declares the views and bound InvitationProBean of a project-invitation screen for a concrete
 * binding to fill. The constructor stores eight views once, and setInvitationPro, left to a
 * subclass, supplies the model kept in mInvitationPro.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.pojo.InvitationProBean;
import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityProjectInvitationBinding extends ViewDataBinding {

    @Bindable
    public InvitationProBean mInvitationPro;

    @NonNull
    public final AxzButton primaryButton;

    @NonNull
    public final AxzButton secondaryButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout projectInfoLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AxzTitleBar titleBar;

    @NonNull
    public final TextView joinProText;

    public ActivityProjectInvitationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AxzButton primaryButton, AxzButton secondaryButton,
            ConstraintLayout contentLayout, ImageView headerImage, LinearLayout projectInfoLayout,
            LinearLayout bottomLayout, AxzTitleBar titleBar, TextView joinProText) {
        // Passes the binding component, root and observed-field count to ViewDataBinding before
        // assigning the views, which are final and fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.projectInfoLayout = projectInfoLayout;
        this.bottomLayout = bottomLayout;
        this.titleBar = titleBar;
        this.joinProText = joinProText;
    }

    /**
     * Implemented by the concrete binding; the parameter may be null.
     */
    public abstract void setInvitationPro(@Nullable InvitationProBean invitationPro);
}
