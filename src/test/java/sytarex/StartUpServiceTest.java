package sytarex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import cn.obbenix.startup_services.StartUpService;
import com.therouter.TheRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.BackendTestRunner;

/**
 * The StartUpService that the router's registry hands to App.onCreate runs the app's startup tasks;
 * the SDK tasks wait for the privacy consent, and run once.
 */
@RunWith(BackendTestRunner.class)
public class StartUpServiceTest {

    @Test
    public void startsTheAppThenTheSdksOnceAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // App.onCreate asked the router for its StartUpService and started it.
        StartUpService service = TheRouter.get(StartUpService.class);
        assertTrue(service instanceof AppStartUpService);

        // The service is the process's one and an earlier test of this JVM may have passed consent;
        // a device starts every run in a new process: start once more from that state.
        GlobalContext.INSTANCE.stopKoin();
        ReflectionHelpers.setField(service, "sdkInitialized", false);
        service.startUp(app);

        // KoinStartUp (a task App waits for) started Koin with the modules the parts' services give.
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        // No consent stored yet: the SDK tasks wait for the splash's initSdk.
        assertFalse(service.isAlreadyInitSdk());

        service.initSdk(app, false);
        assertTrue(service.isAlreadyInitSdk());
        service.initSdk(app, false);
        assertTrue(service.isAlreadyInitSdk());
    }
}
