package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/** View binding of layout job_hunting_footer_add_job_requirement. */
public final class JobHuntingFooterAddJobRequirementBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    private JobHuntingFooterAddJobRequirementBinding(@NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobHuntingFooterAddJobRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobHuntingFooterAddJobRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.job_hunting_footer_add_job_requirement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobHuntingFooterAddJobRequirementBinding bind(@NonNull View rootView) {
        return new JobHuntingFooterAddJobRequirementBinding((android.widget.LinearLayout) rootView);
    }
}
