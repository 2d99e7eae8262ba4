package cn.obbenix.startup.utils

/** Names the backend environment of an API host, for the debug float window (the same host words as H5UrlProvider). */
object ApiEnvironments {
    fun resolveEnvName(apiHost: String): String = when {
        apiHost.contains("dev") -> "dev"
        apiHost.contains("test") -> "test"
        apiHost.contains("pre") -> "pre"
        else -> "prod"
    }
}
