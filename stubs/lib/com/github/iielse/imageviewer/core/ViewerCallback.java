// Stand-in for iielse ImageViewer's ViewerCallback (com.github.iielse.imageviewer, not served): told when
// a page is selected and when the viewer lets go of a page to close.
package com.github.iielse.imageviewer.core;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewerCallback {
    default void onPageSelected(int position, RecyclerView.ViewHolder viewHolder) {
    }

    default void onRelease(RecyclerView.ViewHolder viewHolder, View view) {
    }
}
