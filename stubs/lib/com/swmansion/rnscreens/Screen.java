// Stand-in for react-native-screens's Screen (an npm package, not served by Maven): the container of one
// screen of a native stack, and how the stack presents it.
package com.swmansion.rnscreens;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class Screen extends FrameLayout {
    private StackPresentation stackPresentation = StackPresentation.PUSH;
    private final List<Double> sheetDetents = new ArrayList<>();

    public Screen(Context context) {
        super(context);
    }

    public StackPresentation getStackPresentation() {
        return stackPresentation;
    }

    public void setStackPresentation(StackPresentation stackPresentation) {
        this.stackPresentation = stackPresentation;
    }

    /** The heights a form sheet stops at, as fractions of the screen (-1: fits its content); editable. */
    public List<Double> getSheetDetents() {
        return sheetDetents;
    }

    public enum StackPresentation {
        PUSH,
        FORM_SHEET
    }
}
