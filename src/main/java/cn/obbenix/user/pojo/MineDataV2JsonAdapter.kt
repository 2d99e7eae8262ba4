/*
 * Reads and writes MineDataV2 as a JSON object with six keys, and hands each value to an adapter
 * obtained from Moshi for that field's type. The user, card pack and operate list are nested
 * objects or arrays parsed by their own adapters. fromJson collects the fields into locals and
 * clears one bit in a mask for each key it sees. It then calls the constructor directly when all
 * six were present, or the reflective default-arguments constructor otherwise, so that absent keys
 * keep their null defaults. toJson writes all six names in the same order as the options.
 */
package cn.obbenix.user.pojo

import com.squareup.moshi.internal.Util
import cn.obbenix.user.v2.pojo.OperateData
import cn.obbenix.user_services.pojo.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class MineDataV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<MineDataV2>() {
    /**
     * The position of each name here is both the index selectName returns and the mask bit it
     * clears, from bit 0 for userData to bit 5 for creditH5route.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userData", "cardPackData",
            "operates", "mineCoin", "isHide", "creditH5route")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
            emptySet(), "userData")

    private val nullableCardPackDataAdapter: JsonAdapter<CardPackData?> =
            moshi.adapter<CardPackData?>(CardPackData::class.java, emptySet(), "cardPackData")

    /**
     * Building a parameterized List type lets Moshi parse each element with the OperateData
     * adapter.
     */
    private val nullableListOfOperateDataAdapter: JsonAdapter<List<OperateData>?> =
            moshi.adapter<List<OperateData>?>(Types.newParameterizedType(List::class.java,
            OperateData::class.java), emptySet(), "operates")

    /**
     * The boxed type matches the nullable Long field and the Long parameter that the reflective
     * constructor lookup uses.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "mineCoin")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isHide")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "creditH5route")

    @Volatile
    private var constructorRef: Constructor<MineDataV2>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MineDataV2)"

    override fun fromJson(reader: JsonReader): MineDataV2 {
        // The mask starts with all bits set. Each key read clears its own bit, even when its value
        // is JSON null.
        var _mask0 = -1
        return reader.run {
            beginObject()
            var userData: User? = null
            var cardPackData: CardPackData? = null
            var operates: List<OperateData>? = null
            var mineCoin: Long? = null
            var isHide: Boolean? = null
            var creditH5route: String? = null
            // Keys can come in any order. A repeated key overwrites the earlier value, and any
            // name not in options is skipped with its value.
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        userData = nullableUserAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        cardPackData = nullableCardPackDataAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        operates = nullableListOfOperateDataAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        mineCoin = nullableLongAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        isHide = nullableBooleanAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xffffffef.toInt()
                    }
                    5 -> {
                        creditH5route = nullableStringAdapter.fromJson(this)
                        _mask0 = _mask0 and 0xffffffdf.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // 0xffffffc0 means all six low bits were cleared. For input with only userData and
            // mineCoin, bits 0 and 3 are cleared, giving 0xfffffff6, so the else branch runs and
            // the other four fields take their null defaults.
            when (_mask0) {
                0xffffffc0.toInt() -> MineDataV2(
                        userData = userData,
                        cardPackData = cardPackData,
                        operates = operates,
                        mineCoin = mineCoin,
                        isHide = isHide,
                        creditH5route = creditH5route
                )
                else -> {
                    // Missing fields take their defaults through the synthetic constructor
                    val localConstructor: Constructor<MineDataV2> = constructorRef
                            ?: MineDataV2::class.java.getDeclaredConstructor(User::class.java,
                            CardPackData::class.java, List::class.java, Long::class.javaObjectType,
                            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                // Caching the constructor spares later partial objects the
                                // reflective lookup.
                                constructorRef = it
                            }
                    // The arguments follow the declared field order, then the mask as an int, then
                    // null for the marker slot.
                    localConstructor.newInstance(userData, cardPackData, operates, mineCoin, isHide,
                            creditH5route, _mask0, null)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MineDataV2?) {
        // A null top-level value is rejected here instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null field values are handed to their adapters as they are, with their names still
        // written.
        writer.run {
            beginObject()
            name("userData")
            nullableUserAdapter.toJson(this, value.userData)
            name("cardPackData")
            nullableCardPackDataAdapter.toJson(this, value.cardPackData)
            name("operates")
            nullableListOfOperateDataAdapter.toJson(this, value.operates)
            name("mineCoin")
            nullableLongAdapter.toJson(this, value.mineCoin)
            name("isHide")
            nullableBooleanAdapter.toJson(this, value.isHide)
            name("creditH5route")
            nullableStringAdapter.toJson(this, value.creditH5route)
            endObject()
        }
    }
}
