package app.realm

import io.realm.kotlin.schema.RealmClass as RealmClassSchema

interface RealmSchema {
    /**
     * Fails with IllegalArgumentException wherever get would return null.
     */
    fun requireClass(className: String): RealmClassSchema {
        return get(className)
            ?: throw IllegalArgumentException("Schema does not contain a class named '$className'")
    }
    fun findClassByKey(classKey: Long): RealmClassSchema?
    operator fun get(className: String): RealmClassSchema?
}
