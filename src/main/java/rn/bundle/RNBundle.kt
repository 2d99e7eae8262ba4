/*
 * Pairs an app name with its script's source type and source string.
 */
package rn.bundle

data class RNBundle(
    val appName: String,
    val scriptType: BundleSourceType,
    val scriptSource: String
)
