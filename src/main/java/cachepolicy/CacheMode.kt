package cachepolicy

/**
 * How AxzWebView answers resource requests: DEFAULT leaves them to the web engine, NORMAL serves
 * cacheable resources through the HTTP cache by their headers, FORCE keeps cacheable resources
 * for the configured max age whatever the headers say.
 */
enum class CacheMode { DEFAULT, NORMAL, FORCE }
