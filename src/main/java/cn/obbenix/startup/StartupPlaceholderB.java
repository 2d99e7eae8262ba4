/*
 * Declares an empty final class with no declared members beyond the implicit constructor.
 */
package cn.obbenix.startup;

@SuppressWarnings("unused")
public final class StartupPlaceholderB {
}
