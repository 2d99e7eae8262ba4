// Stand-in for GrowingIO autotrack (com.growingio, not served): the injected event hooks record nothing.
package com.growingio.android.sdk.autotrack.inject;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

public final class ViewClickInjector {
    public static void viewOnClick(Object listener, View view) {}

    public static void compoundButtonOnChecked(Object listener, CompoundButton button, boolean isChecked) {}

    public static void radioGroupOnChecked(Object listener, RadioGroup group, int checkedId) {}
}
