package cachepolicy

/** Static page resources (scripts, styles, fonts, images) are cached; pages and data are not. */
class DefaultCacheStrategy : CacheStrategy {
    override fun isCacheable(url: String, mimeType: String?): Boolean {
        val mime = mimeType ?: return false
        return mime.startsWith("image/") || mime.startsWith("font/") ||
            mime == "text/css" || mime == "application/javascript" || mime == "text/javascript"
    }
}
