package qr

import java.util.HashMap

class a_2(_koin: lr.a_2) {
    @JvmField
    val a: lr.a_2 = _koin

    // Values stored by string key
    @JvmField
    val b = HashMap<String, Any>()
}
