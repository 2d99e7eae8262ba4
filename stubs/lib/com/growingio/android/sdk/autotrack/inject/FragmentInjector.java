// Stand-in for GrowingIO autotrack (com.growingio, not served): the injected event hooks record nothing.
package com.growingio.android.sdk.autotrack.inject;

public final class FragmentInjector {
    public static void androidxFragmentOnDestroyView(Object fragment) {}

    public static void androidxFragmentOnHiddenChanged(Object fragment, boolean hidden) {}

    public static void androidxFragmentOnResume(Object fragment) {}

    public static void androidxFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {}
}
