package cn.obbenix.applets;

/**
 * The applets module's resource ids. Its fields are filled at build time (build/gen-module-r.py)
 * with aapt's ids for the names the module's code reads.
 */
public final class R {
    private R() {
    }
}
