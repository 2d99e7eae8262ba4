/*
 * A key identified by a class's name as reported by Koin's platform tools; two ClassKeys are equal
 * when those names match, whatever KClass instances they hold.
 */
package app.key

import kotlin.reflect.KClass

/**
 * [KClass]方式创建Key
 */
class ClassKey(val type: KClass<*>) : Key {

    override val value = org.koin.mp.KoinPlatformTools.getClassName(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return value == (other as ClassKey).value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = value
}
