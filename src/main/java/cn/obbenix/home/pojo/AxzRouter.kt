/*
 * Describes a routable entry, whose nested Router carries routing settings and a JSON string of
 * parameters decoded on demand.
 */
package cn.obbenix.home.pojo

import json.JsonHolder
import java.io.IOException

class AxzRouter(val id: Long, val name: String, val icon: String, val appRouter: Router) {

    class Router(
        val routerType: Int,
        val routerUrl: String,
        val routerParams: String,
        val versionCode: Int,
        val appId: String,
        val downloadUrl: String,
        val type: String,
        val domain: String
    ) {
        @Throws(IOException::class)
        fun getParams(): Map<String, String>? {
            // Lenient parsing accepts relaxed JSON; malformed input raises the declared
            // IOException.
            val adapter = JsonHolder.moshi.adapter(Map::class.java).lenient()
            return adapter.fromJson(routerParams) as Map<String, String>?
        }
    }
}
