package rn.bundle

/** Where an RNBundle's scriptSource points: an asset, a file under filesDir, or the network. */
enum class BundleSourceType { ASSETS, FILE, NETWORK }
