/*
 * View binding whose getRoot returns the public rootView field, a LinearLayoutCompat, exactly as
 * the caller assigned it.
 */
package cn.obbenix.home.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonTipsBinding implements ViewBinding {
    @NonNull
    public LinearLayoutCompat rootView;

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
