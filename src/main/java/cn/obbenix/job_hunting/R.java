package cn.obbenix.job_hunting;

/**
 * This module's resource ids. The build (build/gen-module-r.py) adds each R.&lt;type&gt;.&lt;name&gt; that the
 * code reads, with the id aapt gave the resource in the app's merged resources.
 */
public final class R {
    private R() {}
}
