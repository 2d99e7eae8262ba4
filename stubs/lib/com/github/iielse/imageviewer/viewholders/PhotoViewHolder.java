// Stand-in for iielse ImageViewer's PhotoViewHolder (com.github.iielse.imageviewer, not served): the view
// holder of a photo page.
package com.github.iielse.imageviewer.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import com.github.iielse.imageviewer.databinding.ItemImageviewerPhotoBinding;

public class PhotoViewHolder extends RecyclerView.ViewHolder {
    private final ItemImageviewerPhotoBinding binding;

    public PhotoViewHolder(ItemImageviewerPhotoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ItemImageviewerPhotoBinding getBinding() {
        return binding;
    }
}
