/*
 * Abstract holder for a tools item's ImageView and TextView; the subclass passes the views it
 * found, and the constructor keeps them in final fields.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMHomeToolsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView name;

    public ItemMHomeToolsBinding(Object obj, View view, int inInt, ImageView heartNetEvaluationLogo,
                                 TextView homeCommentsName) {
        super(obj, view, inInt);
        // Names do not line up: heartNetEvaluationLogo fills ivLogo and homeCommentsName fills
        // name.
        ivLogo = heartNetEvaluationLogo;
        name = homeCommentsName;
    }
}
