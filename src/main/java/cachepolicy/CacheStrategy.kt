package cachepolicy

/** Decides which resources of a page go through the web cache. */
interface CacheStrategy {
    fun isCacheable(url: String, mimeType: String?): Boolean
}
