/*
 * Returns a new AppUriSchemaServiceImpl on every getService call.
 */
package app.uri

import cn.obbenix.app_services.services.AppUriSchemaService

object AppUriSchemaProvider {
    fun getService(): AppUriSchemaService {
        return AppUriSchemaServiceImpl()
    }
}
