/*
 * Exposes the ConstraintLayout held in the public, mutable rootLayout field as the ViewBinding
 * root, returning it unchanged.
 */
package cn.obbenix.camerax.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutWaterMarkItemBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
