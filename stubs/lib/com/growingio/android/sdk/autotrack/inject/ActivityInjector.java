// Stand-in for GrowingIO autotrack (com.growingio, not served): the injected event hooks record nothing.
package com.growingio.android.sdk.autotrack.inject;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

public final class ActivityInjector {
    public static void menuItemOnOptionsItemSelected(Activity activity, MenuItem item) {}

    public static void onActivityNewIntent(Activity activity, Intent intent) {}
}
