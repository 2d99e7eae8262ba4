/*
 * Part of the backend stand-in: a Robolectric runner that starts the backend before the sandbox and
 * its Application exist, so the app's base-URL setting (system property app.baseUrl) already points
 * at it. stubs.server stays outside the sandbox, so tests and the host see the same Backend.shared().
 * Use: @RunWith(BackendTestRunner.class)
 */
package stubs.server;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class BackendTestRunner extends RobolectricTestRunner {
    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Backend.shared();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.server.")
                .build();
    }
}
