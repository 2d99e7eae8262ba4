/*
 * Holds a screen's title bar and fragment container views, each assigned once in the constructor
 * and final afterwards, while the local field count goes straight to ViewDataBinding.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.ui.weights.AxzTitleBar;

public abstract class ActivityEdittingWorkBinding extends ViewDataBinding {

    @NonNull
    public final AxzTitleBar titleBar;

    @NonNull
    public final FrameLayout frameContainer;

    public ActivityEdittingWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, AxzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.titleBar = titleBar;
    }
}
