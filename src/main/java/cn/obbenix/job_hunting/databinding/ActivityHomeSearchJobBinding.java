/*
 * Wraps a ConstraintLayout root; getRoot returns whatever was assigned to the public rootView
 * field.
 */
package cn.obbenix.job_hunting.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityHomeSearchJobBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
