package qr

import java.util.HashMap

class a_2(_koin: org.koin.core.Koin) {
    @JvmField
    val a: org.koin.core.Koin = _koin

    // Values stored by string key
    @JvmField
    val b = HashMap<String, Any>()
}
