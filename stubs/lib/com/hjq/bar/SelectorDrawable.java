// Stand-in for hjq TitleBar's SelectorDrawable (com.hjq.bar, not served): a state list built from one
// drawable per state.
package com.hjq.bar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class SelectorDrawable extends StateListDrawable {

    public static class Builder {
        private Drawable defaultDrawable;
        private Drawable focused;
        private Drawable pressed;

        public Builder setDefault(Drawable drawable) {
            defaultDrawable = drawable;
            return this;
        }

        public Builder setFocused(Drawable drawable) {
            focused = drawable;
            return this;
        }

        public Builder setPressed(Drawable drawable) {
            pressed = drawable;
            return this;
        }

        public SelectorDrawable build() {
            SelectorDrawable selector = new SelectorDrawable();
            if (pressed != null) selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
            if (focused != null) selector.addState(new int[]{android.R.attr.state_focused}, focused);
            if (defaultDrawable != null) selector.addState(new int[]{}, defaultDrawable);
            return selector;
        }
    }
}
