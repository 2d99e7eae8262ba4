/*
 * Holds one shared integer constant, DEFAULT_VALUE, which evaluates to 4.
 */
package cn.obbenix.startup;

public class StartupConstants {

    public static final int DEFAULT_VALUE = 1 + 3;
}
