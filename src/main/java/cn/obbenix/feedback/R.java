/*
 * The feedback module's R. The build gives each name that the
 * module's code reads aapt's id for the resource of that name (build/gen-module-r.py).
 */
package cn.obbenix.feedback;

public final class R {
    public static final class id {
    }

    public static final class layout {
    }
}
