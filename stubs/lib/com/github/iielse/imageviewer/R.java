// Stand-in for iielse ImageViewer's R (com.github.iielse.imageviewer, not served): the id of a video page's
// player view (declared in src/main/res/values/stubslib.xml).
package com.github.iielse.imageviewer;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int videoView = cn.obbenix.app.R.id.videoView;

        private id() {
        }
    }
}
