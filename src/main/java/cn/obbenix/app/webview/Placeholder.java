/*
 * Declares a final class with no members at all, which cannot be subclassed.
 */
package cn.obbenix.app.webview;

public final class Placeholder {
}
