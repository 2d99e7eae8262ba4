package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/** View binding of layout job_hunting_layout_form_multi_select_v2. */
public final class JobHuntingLayoutFormMultiSelectV2Binding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSecondTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout layoutInput;

    @NonNull
    public final android.widget.EditText inputContent;

    @NonNull
    public final android.widget.TextView tvErrorTip;

    @NonNull
    public final android.view.View divider;

    private JobHuntingLayoutFormMultiSelectV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvSecondTitle, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.LinearLayout layoutInput, @NonNull android.widget.EditText inputContent, @NonNull android.widget.TextView tvErrorTip, @NonNull android.view.View divider) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvSecondTitle = tvSecondTitle;
        this.recyclerView = recyclerView;
        this.layoutInput = layoutInput;
        this.inputContent = inputContent;
        this.tvErrorTip = tvErrorTip;
        this.divider = divider;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobHuntingLayoutFormMultiSelectV2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.job_hunting_layout_form_multi_select_v2, parent);
        return bind(parent);
    }

    @NonNull
    public static JobHuntingLayoutFormMultiSelectV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvSecondTitle;
            android.widget.TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTitle == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.layoutInput;
            android.widget.LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }
            id = R.id.inputContent;
            android.widget.EditText inputContent = ViewBindings.findChildViewById(rootView, id);
            if (inputContent == null) {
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
            return new JobHuntingLayoutFormMultiSelectV2Binding((android.widget.LinearLayout) rootView, tvTitle, tvSecondTitle, recyclerView, layoutInput, inputContent, tvErrorTip, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
