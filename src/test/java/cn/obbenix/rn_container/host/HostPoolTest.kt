package cn.obbenix.rn_container.host

import android.app.Application
import app.reactnative.RnHostConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostPoolTest {

    @Test
    fun pagesOfOneBundleShareAHostUntilTheLastOneCloses() {
        val config = RnHostConfig.Builder(RuntimeEnvironment.getApplication()).setCommonSource("common.android.hbc").build()
        val pool = HostPool.getInstance()

        // two RN pages of the same bundle (the bundle path is the cache key)
        val first = pool.pullHost(config, "rn/app1/3/main.android.hbc")
        val second = pool.pullHost(config, "rn/app1/3/main.android.hbc")
        assertSame(first, second)
        assertEquals(2, first.getReferenceCount())
        assertEquals(AxzReactNativeHost.HostState.DIRTY, first.state)

        // the first page closes: the host stays for the second one
        pool.releaseHost(first, config, "rn/app1/3/main.android.hbc")
        assertSame(first, pool.pullHost(config, "rn/app1/3/main.android.hbc"))
        pool.releaseHost(first, config, "rn/app1/3/main.android.hbc")

        // the last page closes: the next page of that bundle gets another host
        pool.releaseHost(first, config, "rn/app1/3/main.android.hbc")
        assertNotSame(first, pool.pullHost(config, "rn/app1/3/main.android.hbc"))
    }
}
