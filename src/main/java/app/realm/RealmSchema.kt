package app.realm

import io.realm.kotlin.schema.RealmClass

/**
 * Looks up Realm classes by name or key. requireClass wraps get and turns a missing name into
 * IllegalArgumentException instead of null.
 */
interface RealmSchema {
    fun requireClass(className: String): RealmClass {
        return get(className)
            ?: throw IllegalArgumentException("Schema does not contain a class named '$className'")
    }
    fun findClassByKey(classKey: Long): RealmClass?
    operator fun get(className: String): RealmClass?
}
