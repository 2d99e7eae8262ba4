package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;
import com.swmansion.gesturehandler.RNGestureHandlerPackage;
import com.swmansion.rnscreens.RNScreensPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The React Native packages the app links from its JS dependencies (what RN's autolinking writes
 * into this class): RN's own MainReactPackage, react-native-gesture-handler and react-native-screens.
 */
public class PackageList {
    /** The packages need no settings from the application. */
    public PackageList(Application application) {
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(
                new MainReactPackage(),
                new RNGestureHandlerPackage(),
                new RNScreensPackage()
        ));
    }
}
