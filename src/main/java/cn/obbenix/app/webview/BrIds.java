/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package cn.obbenix.app.webview;

public final class BrIds {
}
