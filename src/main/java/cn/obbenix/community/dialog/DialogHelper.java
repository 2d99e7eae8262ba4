/*
 * Declares a final class with no members, so it has no behavior.
 */
package cn.obbenix.community.dialog;

public final class DialogHelper {
}
