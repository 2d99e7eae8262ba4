/*
 * Exposes a RelativeLayout as a view binding root; getRoot returns the public rootView field
 * exactly as the caller assigned it.
 */
package cn.obbenix.facelib.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FacelibLayoutActiveTypeBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
