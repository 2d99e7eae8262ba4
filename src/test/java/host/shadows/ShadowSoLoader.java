/*
 * Host stand-in for SoLoader's native side (com.facebook.soloader 0.12.1, React Native): the .so
 * files it unpacks and loads are built for Android devices only, and its init fails under
 * Robolectric. Nothing native is loaded on the host: init only hands NativeLoader on to SoLoader,
 * as the real init does, and every library load reports success.
 * Registered for every test and the start command in src/test/resources/robolectric.properties.
 */
package host.shadows;

import android.content.Context;
import com.facebook.soloader.NativeLoaderToSoLoaderDelegate;
import com.facebook.soloader.SoFileLoader;
import com.facebook.soloader.SoLoader;
import com.facebook.soloader.nativeloader.NativeLoader;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoLoader.class)
public class ShadowSoLoader {
    /** Every SoLoader.init overload ends here. */
    @Implementation
    protected static void init(Context context, int flags, SoFileLoader soFileLoader) {
        NativeLoader.initIfUninitialized(new NativeLoaderToSoLoaderDelegate());
    }

    /** SoLoader.loadLibrary(name) ends here. */
    @Implementation
    protected static boolean loadLibrary(String shortName, int loadFlags) {
        return true;
    }
}
