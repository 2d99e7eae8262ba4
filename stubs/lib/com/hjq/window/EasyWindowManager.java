// Stand-in for hjq EasyWindow's EasyWindowManager (com.hjq.window, not served): the windows created and
// not yet recycled.
package com.hjq.window;

import java.util.ArrayList;
import java.util.List;

public final class EasyWindowManager {
    private static final List<EasyWindow<?>> WINDOWS = new ArrayList<>();

    private EasyWindowManager() {
    }

    static synchronized void add(EasyWindow<?> window) {
        WINDOWS.add(window);
    }

    static synchronized void remove(EasyWindow<?> window) {
        WINDOWS.remove(window);
    }

    /** A copy: the caller may recycle windows while it walks the list. */
    public static synchronized List<EasyWindow<?>> findWindowInstancesByTag(String tag) {
        List<EasyWindow<?>> found = new ArrayList<>();
        for (EasyWindow<?> window : WINDOWS) {
            if (tag == null ? window.getWindowTag() == null : tag.equals(window.getWindowTag())) found.add(window);
        }
        return found;
    }
}
