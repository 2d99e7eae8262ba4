// Stand-in for GrowingIO autotrack (com.growingio, not served): the injected event hooks record nothing
// (the callers show the window themselves).
package com.growingio.android.sdk.autotrack.inject;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class WindowShowInjector {
    public static void dialogFragmentShow(DialogFragment fragment, FragmentManager manager, String tag) {}

    public static void dialogShow(Dialog dialog) {}

    public static void popupWindowShowAtLocation(PopupWindow window, View parent, int gravity, int x, int y) {}

    public static void toastShow(Toast toast) {}
}
