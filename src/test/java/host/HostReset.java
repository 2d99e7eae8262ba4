package host;

import com.therouter.router.NavigatorKt;
import host.shadows.ShadowMMKV;
import java.util.List;
import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host: Robolectric creates the Application anew for every test in one JVM, where a device starts
 * App.onCreate once per process of a fresh install. What would outlive the test is emptied before the
 * next test's Application starts: Koin's global context (KoinStartUp starts it), the MMKV stores
 * and the route interceptors that the startup tasks add to TheRouter's lists.
 */
public final class HostReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        ShadowMMKV.reset();
        for (String list : new String[] {"routerReplaceInterceptors", "pathReplaceInterceptors", "fixHandles"}) {
            ReflectionHelpers.<List<?>>getStaticField(NavigatorKt.class, list).clear();
        }
    }
}
