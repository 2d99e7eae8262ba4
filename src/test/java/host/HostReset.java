package host;

import android.os.Looper;
import app.util.ToastUtils;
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
 * the route interceptors that the startup tasks add to TheRouter's lists, and a toast that a reply of
 * the last test posted late. Calls the last test left running end first (all clients share
 * RetrofitFactory's dispatcher): once the next test resets the backend, their refused replies would
 * sign its user out (ResponseInterceptor).
 */
public final class HostReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        kotlin.Lazy<?> client = ReflectionHelpers.getStaticField(http.RetrofitFactory.class, "baseClient$delegate");
        if (client.isInitialized()) {
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.getValue()).dispatcher();
            for (long end = System.currentTimeMillis() + 10_000; calls.runningCallsCount() + calls.queuedCallsCount() > 0
                    && System.currentTimeMillis() < end; ) {
                java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L);
            }
        }
        GlobalContext.INSTANCE.stopKoin();
        ShadowMMKV.reset();
        if (Looper.getMainLooper() != null) {
            ToastUtils.INSTANCE.getHandler().removeCallbacksAndMessages(null);
            ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
        }
        for (String list : new String[] {"routerReplaceInterceptors", "pathReplaceInterceptors", "fixHandles"}) {
            ReflectionHelpers.<List<?>>getStaticField(NavigatorKt.class, list).clear();
        }
    }
}
