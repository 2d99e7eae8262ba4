// Stand-in for iielse ImageViewer's OverlayCustomizer (com.github.iielse.imageviewer, not served): gives
// the viewer a view to lay over the pages (e.g. a page counter).
package com.github.iielse.imageviewer.core;

import android.view.View;
import android.view.ViewGroup;

public interface OverlayCustomizer {
    View provideView(ViewGroup parent);
}
