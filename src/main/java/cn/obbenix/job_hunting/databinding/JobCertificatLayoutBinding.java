/*
 * Holds final references to the certificate section's views: the add action, the title, the
 * "optional" label, a divider, the list and an empty-state text. JobCertificatLayoutBindingImpl
 * fills them by position from the mapped bindings array.
 */
package cn.obbenix.job_hunting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class JobCertificatLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView jobAddCertificat;

    @NonNull
    public final TextView jobCertificatText;

    @NonNull
    public final android.view.View jobLine;

    @NonNull
    public final TextView optionalText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * emptyText is the last parameter although its slot (5) precedes recyclerView's (6). The
     * subclass supplies the slots in this parameter order, not in slot order.
     */
    public JobCertificatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView jobAddCertificat
        , TextView jobCertificatText
        , android.view.View jobLine
        , TextView optionalText
        , RecyclerView recyclerView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jobAddCertificat = jobAddCertificat;
        this.jobCertificatText = jobCertificatText;
        this.jobLine = jobLine;
        this.optionalText = optionalText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
