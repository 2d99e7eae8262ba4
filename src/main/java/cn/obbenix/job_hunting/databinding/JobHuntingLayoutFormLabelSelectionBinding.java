package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/** View binding of layout job_hunting_layout_form_label_selection. */
public final class JobHuntingLayoutFormLabelSelectionBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.HorizontalScrollView horizontalScrollView;

    @NonNull
    public final android.widget.LinearLayout labelSelectionBox;

    @NonNull
    public final android.widget.LinearLayout labelLayout;

    @NonNull
    public final android.widget.TextView tvErrorTip;

    @NonNull
    public final android.view.View divider;

    private JobHuntingLayoutFormLabelSelectionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.HorizontalScrollView horizontalScrollView, @NonNull android.widget.LinearLayout labelSelectionBox, @NonNull android.widget.LinearLayout labelLayout, @NonNull android.widget.TextView tvErrorTip, @NonNull android.view.View divider) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.horizontalScrollView = horizontalScrollView;
        this.labelSelectionBox = labelSelectionBox;
        this.labelLayout = labelLayout;
        this.tvErrorTip = tvErrorTip;
        this.divider = divider;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobHuntingLayoutFormLabelSelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.job_hunting_layout_form_label_selection, parent);
        return bind(parent);
    }

    @NonNull
    public static JobHuntingLayoutFormLabelSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.horizontalScrollView;
            android.widget.HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }
            id = R.id.labelSelectionBox;
            android.widget.LinearLayout labelSelectionBox = ViewBindings.findChildViewById(rootView, id);
            if (labelSelectionBox == null) {
                break missingId;
            }
            id = R.id.labelLayout;
            android.widget.LinearLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelLayout == null) {
                break missingId;
            }
            id = R.id.tvErrorTip;
            android.widget.TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTip == null) {
                break missingId;
            }
            id = R.id.divider;
            android.view.View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new JobHuntingLayoutFormLabelSelectionBinding((android.widget.LinearLayout) rootView, tvTitle, horizontalScrollView, labelSelectionBox, labelLayout, tvErrorTip, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
