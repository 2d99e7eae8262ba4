/*
 * Wraps the static NBSAppAgent API. initTingYun turns off cell collection, then sets the key,
 * options and HTTP monitoring and starts the agent on the application context; the other methods
 * pass values straight through.
 */
package app.analytics

import android.app.Application
import cn.obbenix.growingio_services.TingYunInitService
import cn.obbenix.services.ClientContext
import com.networkbench.agent.impl.NBSAppAgent

class TingYunInitImpl : TingYunInitService {
    override fun initTingYun(context: Application) {
        val key = if (ClientContext.instance.isWorkerClient()) "" else ""

        NBSAppAgent.setCellCollectEnabled(false)
        NBSAppAgent.setLicenseKey(key).setRedirectHost("")
            .setStartOption(16383)
            .setHttpEnabled(true).start(context.applicationContext)
    }

    override fun setUserIdentifier(userID: String) {
        NBSAppAgent.setUserIdentifier(userID)
    }

    override fun debugLog(tag: String, log: String) {
        // The arguments reach NBSAppAgent in log, tag order, the reverse of this method's
        // parameters.
        NBSAppAgent.debugLog(log, tag)
    }
}
