/*
 * Abstract base for a work type list row binding. It keeps the colour image and the number,
 * proportion and type name text views from a subclass constructor, plus the mWorkType field that a
 * subclass setter fills and its binding pass reads.
 */
package cn.obbenix.resume.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.resume.pojo.TeamStatistics;

public abstract class WorkTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView workItemColor;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView proportionText;
    @NonNull
    public final TextView typeNameText;
    /**
     * Null until a subclass setter stores a work type; with null, the three texts are bound as
     * null and show empty.
     */
    @Bindable
    public TeamStatistics.WorkType mWorkType;

    public WorkTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView workItemColor
        , TextView numberText
        , TextView proportionText
        , TextView typeNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workItemColor = workItemColor;
        this.numberText = numberText;
        this.proportionText = proportionText;
        this.typeNameText = typeNameText;
    }
}
