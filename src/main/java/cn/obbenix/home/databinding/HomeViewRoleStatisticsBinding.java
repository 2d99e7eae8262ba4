/*
 * View binding holder whose root is a public ConstraintLayout field. getRoot returns whatever was
 * assigned to it, which is null until set.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HomeViewRoleStatisticsBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
