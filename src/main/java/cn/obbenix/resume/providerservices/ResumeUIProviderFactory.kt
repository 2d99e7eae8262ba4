/*
 * Creates a new ResumeUIProviderImpl on every call, typed only as the ResumeUIProvider interface.
 */
package cn.obbenix.resume.providerservices

import cn.obbenix.resume_services.ResumeUIProvider

object ResumeUIProviderFactory {

    fun createResumeUIProvider(): ResumeUIProvider {
        return ResumeUIProviderImpl()
    }

}
