/*
 * Declares the typed references shared by bindings of the startup-mode guide layout: a title bar,
 * a button, and four ViewStubProxy wrappers whose views exist only once their stubs are inflated.
 */
package cn.obbenix.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLbsGuideStartupModeBinding extends ViewDataBinding {

    public ActivityLbsGuideStartupModeBinding(Object bindingComponent, View root,
        int localFieldCount
        , cn.obbenix.ui.weights.AxzButton btnSetting

        , androidx.databinding.ViewStubProxy huaweiStub

        , androidx.databinding.ViewStubProxy otherStub

        , cn.obbenix.ui.weights.AxzTitleBar titleBar

        , androidx.databinding.ViewStubProxy vivoStub

        , androidx.databinding.ViewStubProxy xiaomiStub
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields to track. Each
        // reference is final, so it is set once here and never replaced.
        super(bindingComponent, root, localFieldCount);
            this.btnSetting = btnSetting;
            this.huaweiStub = huaweiStub;
            this.otherStub = otherStub;
            this.titleBar = titleBar;
            this.vivoStub = vivoStub;
            this.xiaomiStub = xiaomiStub;

    }

    @NonNull
    public final cn.obbenix.ui.weights.AxzButton btnSetting;
    @NonNull
    public final androidx.databinding.ViewStubProxy huaweiStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy otherStub;
    @NonNull
    public final cn.obbenix.ui.weights.AxzTitleBar titleBar;
    @NonNull
    public final androidx.databinding.ViewStubProxy vivoStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy xiaomiStub;

}
