// Stand-in for react-native-gesture-handler's GestureHandler (an npm package, not served by Maven): one
// recognizer of a gesture; the callers only name the type.
package com.swmansion.gesturehandler.core;

public abstract class GestureHandler<T extends GestureHandler<T>> {
}
