package cn.obbenix.services

/** Switches for features still in development; they follow ClientContext's dev switch. */
object FeatureSwitch {
    /** The new labour pages (H5) instead of the native ones. */
    fun isEnabled(): Boolean = ClientContext.isDevEnabled

    /** Koin always starts: the pages' view models come from it. */
    fun shouldSkipKoin(): Boolean = false
}
