package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obbenix.job_hunting.R;

/** Binding of layout dialog_ax_score_instruction: no code of this part reads its views. */
public abstract class DialogAxScoreInstructionBinding extends ViewDataBinding {
    protected DialogAxScoreInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogAxScoreInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ax_score_instruction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAxScoreInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ax_score_instruction, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAxScoreInstructionBinding bind(@NonNull View view) {
        return (DialogAxScoreInstructionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ax_score_instruction);
    }
}
