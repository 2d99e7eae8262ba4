// Stand-in for iielse ImageViewer's VHCustomizer (com.github.iielse.imageviewer, not served): lets the app
// add to each page's view holder when it is made.
package com.github.iielse.imageviewer.core;

import androidx.recyclerview.widget.RecyclerView;

public interface VHCustomizer {
    void initialize(int type, RecyclerView.ViewHolder viewHolder);
}
