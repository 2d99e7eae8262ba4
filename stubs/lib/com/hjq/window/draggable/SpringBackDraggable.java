// Stand-in for hjq EasyWindow's SpringBackDraggable (com.hjq.window, not served): the older name of the
// spring-back drag rule, set with EasyWindow.setDraggable.
package com.hjq.window.draggable;

public class SpringBackDraggable extends SpringBackWindowDraggableRule {
    /** orientation: ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1). */
    public SpringBackDraggable(int orientation) {
        super(orientation);
    }
}
