package cn.obbenix.job_hunting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.obbenix.job_hunting.R;

/** View binding of layout layout_job_work_edit. */
public final class LayoutJobWorkEditBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.ImageView editImage;

    @NonNull
    public final android.widget.TextView editTv;

    private LayoutJobWorkEditBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView editImage, @NonNull android.widget.TextView editTv) {
        this.rootView = rootView;
        this.editImage = editImage;
        this.editTv = editTv;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJobWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJobWorkEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_job_work_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJobWorkEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.editImage;
            android.widget.ImageView editImage = ViewBindings.findChildViewById(rootView, id);
            if (editImage == null) {
                break missingId;
            }
            id = R.id.editTv;
            android.widget.TextView editTv = ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }
            return new LayoutJobWorkEditBinding((android.widget.LinearLayout) rootView, editImage, editTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
