package cn.obbenix.nim.sdk.db

import io.realm.kotlin.types.EmbeddedRealmObject

/** Stored form of CardElement (DBDynamicCard.cardElements); the type is kept by its enum name. */
open class DBCardElement : EmbeddedRealmObject {
    var name: String? = null
    var code: String? = null
    var value: String? = null
    var type: String? = null

    open fun toCardElement(): CardElement =
        CardElement(name = name, code = code, value = value, type = ElementType.valueOf(type ?: ElementType.TEXT.name))

    open fun fromCardElement(data: CardElement) {
        name = data.name
        code = data.code
        value = data.value
        type = data.type.name
    }
}
