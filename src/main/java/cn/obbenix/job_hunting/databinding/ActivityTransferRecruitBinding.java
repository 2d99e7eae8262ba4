/*
 * Holds final references to a screen with a title bar, one FormInputItem, and a bottom
 * LinearLayout holding a save AxzButton. The subclass casts these from its bindings array and
 * passes them in. The constructor first lets ViewDataBinding take the component, root and field
 * count, then stores the views.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzButton;
import cn.obbenix.ui.weights.AxzTitleBar;
import cn.obbenix.ui.weights.form.FormInputItem;

/**
 * 转让招工
 */
public abstract class ActivityTransferRecruitBinding extends ViewDataBinding {

    @NonNull
    public final FormInputItem inputItem;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final AxzButton saveButton;

    @NonNull
    public final AxzTitleBar titleBar;

    /**
     * A change to these parameters needs the matching change to the slot casts in the subclass's
     * super call.
     */
    public ActivityTransferRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormInputItem inputItem, LinearLayout bottomLayout, AxzButton saveButton
        , AxzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputItem = inputItem;
        this.bottomLayout = bottomLayout;
        this.saveButton = saveButton;
        this.titleBar = titleBar;
    }
}
