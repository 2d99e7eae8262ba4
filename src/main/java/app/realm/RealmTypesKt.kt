/*
 * Maps a KClass to the class exposed publicly. Each listed class is replaced by a fixed public
 * type, and the three managed or dynamic object classes all map to RealmModel. Matching is by
 * exact class equality, so subclasses and any unlisted class are returned unchanged.
 */
package app.realm

import dynamic.DynamicObject
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.l2_2
import io.realm.kotlin.internal.o1_2
import io.realm.kotlin.internal.q3_2
import io.realm.kotlin.types.RealmInstant
import managed.ManagedObject
import model.PublicValueType
import model.PublicWrapperType
import model.RealmModel
import kotlin.reflect.KClass

/**
 * 将内存模型类映射到开放模型类
 */
fun <T : Any> KClass<T>.toPublicKClass(): KClass<*> {
    return when (this) {
        q3_2::class -> PublicValueType::class
        l2_2::class -> RealmInstant::class
        ManagedObject::class, DynamicObject::class, DynamicMutableRealmObject::class -> RealmModel::class
        o1_2::class -> PublicWrapperType::class
        else -> this // 默认返回原始类
    }
}
