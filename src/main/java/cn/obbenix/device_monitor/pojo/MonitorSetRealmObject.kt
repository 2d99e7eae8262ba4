package cn.obbenix.device_monitor.pojo

import io.realm.kotlin.internal.g3_2
import io.realm.kotlin.internal.i3_2
import io.realm.kotlin.internal.interop.l
import io.realm.kotlin.internal.r3_2
import io.realm.kotlin.internal.x2
import model.MixedValue
import model.ModelObject
import policy.WritePolicy

class MonitorSetRealmObject(
        private val obj: g3_2<*>,
        private val key: Long,
        private val updatePolicy: WritePolicy,
        private val cache: kotlin.collections.MutableMap<kotlin.Any, kotlin.Any>
    ) : Function1<MixedValue, kotlin.Unit> {
        override fun invoke(p1: MixedValue) {
            setRealmObject(p1)
        }

        fun setRealmObject(realmValue: MixedValue) {
            var value: ModelObject? = realmValue.asModel(ModelObject::class)
            obj.B()
            val mediator = obj.F()
            val owner = obj.H()
            if (value != null) {
                val reference = i3_2.c(value)
                if (reference != null) {
                    // A managed object must belong to the same version as the target object
                    if (reference.H() != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // Unmanaged objects are copied in first
                    value = r3_2.a(mediator, owner.t(), value, updatePolicy, cache)
                }
            }
            // The x2.a.D call and the later b() run on the same l() receiver, with b() after the
            // write.
            val valueReference = value?.let { i3_2.c(it) }
            l().apply {
                x2.a.D(obj, key, f(valueReference))
                b()
            }
        }
    }
