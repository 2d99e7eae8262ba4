/*
 * Makes a FrameLayout the view-binding root: getRoot returns whatever the public, reassignable
 * rootLayout field currently holds.
 */
package cn.obbenix.job_hunting.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBaseJobHuntingBinding implements ViewBinding {

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public FrameLayout rootLayout;
}
