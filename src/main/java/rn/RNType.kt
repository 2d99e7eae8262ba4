package rn

/** The platform an RN bundle release is built for. */
enum class RNType { ANDROID, IOS }
