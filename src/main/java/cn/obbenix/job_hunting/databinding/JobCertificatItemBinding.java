/*
 * Holds final references to the views of a certificate list item: an edit area, an introduction
 * text and its layout, a divider line and a nested RecyclerView. JobCertificatItemBindingImpl
 * supplies them by position from the mapped bindings array.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class JobCertificatItemBinding extends ViewDataBinding {

    @NonNull
    public final cn.obbenix.job_hunting.widget.JobWorkEditLayout editLayout;

    @NonNull
    public final TextView jobIntroduction;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout jobIntroductionLayout;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Argument order must match the subclass's casts: editLayout comes from slot 4, line from slot
     * 1 and recyclerView from slot 5.
     */
    public JobCertificatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.obbenix.job_hunting.widget.JobWorkEditLayout editLayout
        , TextView jobIntroduction
        , androidx.constraintlayout.widget.ConstraintLayout jobIntroductionLayout
        , android.view.View line
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editLayout = editLayout;
        this.jobIntroduction = jobIntroduction;
        this.jobIntroductionLayout = jobIntroductionLayout;
        this.line = line;
        this.recyclerView = recyclerView;
    }

}
