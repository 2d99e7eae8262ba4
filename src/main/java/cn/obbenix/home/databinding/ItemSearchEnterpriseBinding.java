/*
 * Abstract holder for a search result row's six views: an icon card and image, a top spacer, a
 * label, a name and a node path. The subclass passes the views found in the layout, and the
 * constructor keeps them in final fields by position.
 */
package cn.obbenix.home.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchEnterpriseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardIcon;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final Space topSpace;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNodePath;

    public ItemSearchEnterpriseBinding(Object obj, View view, int inInt, CardView cardOfNewTask, AppCompatImageView ivOfNewTask,
                                       Space space, AppCompatTextView label, TextView ratingOfNewTask, TextView tvNodePathOfNewTask) {
        super(obj, view, inInt);
        // Fields take arguments by position; space fills topSpace and ratingOfNewTask fills
        // tvName.
        cardIcon = cardOfNewTask;
        ivIcon = ivOfNewTask;
        topSpace = space;
        tvLabel = label;
        tvName = ratingOfNewTask;
        tvNodePath = tvNodePathOfNewTask;
    }
}
