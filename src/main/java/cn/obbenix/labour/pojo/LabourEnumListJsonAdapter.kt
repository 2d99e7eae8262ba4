/*
 * Converts LabourEnumList to and from a JSON object whose six names each hold an array of
 * LabourEnum. A single list adapter, which in turn uses the LabourEnum adapter, reads and writes
 * all six properties. While reading, a bitmask records which names appeared. When all six are
 * present the normal constructor builds the result. Otherwise a constructor that also takes the
 * mask is found by reflection, cached in constructorRef, and leaves each missing list at its
 * default. Unknown names are skipped, so extra fields in the input do not fail parsing.
 */
package cn.obbenix.labour.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class LabourEnumListJsonAdapter(moshi: Moshi) : JsonAdapter<LabourEnumList>() {
    /**
     * selectName returns the position in this list, and the when branches in fromJson rely on that
     * order, from settlementMethods 0 to genderRequiress 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("settlementMethods",
        "workingEnvironments", "accommodationMealsTypes", "mealsTypes", "accommodationTypes",
        "genderRequiress")

    /**
     * One adapter is shared by all six properties because they have the same element type.
     */
    private val listOfLabourEnumAdapter: JsonAdapter<List<LabourEnum>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LabourEnum::class.java),
        emptySet(), "settlementMethods")

    /**
     * Looked up lazily; volatile, so a cached value is visible across threads, and concurrent
     * first calls merely repeat the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<LabourEnumList>? = null

    override fun fromJson(reader: JsonReader): LabourEnumList {
        var settlementMethods: List<LabourEnum>? = null
        var workingEnvironments: List<LabourEnum>? = null
        var accommodationMealsTypes: List<LabourEnum>? = null
        var mealsTypes: List<LabourEnum>? = null
        var accommodationTypes: List<LabourEnum>? = null
        var genderRequiress: List<LabourEnum>? = null
        // Each branch clears the bit of its property, from 1 for settlementMethods to 32 for
        // genderRequiress. A name sent with value null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    settlementMethods = this.listOfLabourEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    workingEnvironments = this.listOfLabourEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    accommodationMealsTypes = this.listOfLabourEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    mealsTypes = this.listOfLabourEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    accommodationTypes = this.listOfLabourEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    genderRequiress = this.listOfLabourEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so every name was seen. For input holding only
        // mealsTypes, the mask is -1 and not 8, which is -9. The reflective constructor then takes
        // defaults for the five lists whose bits remain set.
        return if (mask0 == -64) {
            LabourEnumList(
                settlementMethods = settlementMethods,
                workingEnvironments = workingEnvironments,
                accommodationMealsTypes = accommodationMealsTypes,
                mealsTypes = mealsTypes,
                accommodationTypes = accommodationTypes,
                genderRequiress = genderRequiress
            )
        } else {
            // The parameter types must match the six list parameters followed by the int mask and
            // the marker. A mismatch makes getDeclaredConstructor throw.
            val localConstructor =
                this.constructorRef ?: LabourEnumList::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java,List::class.java,
                    List::class.java,List::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(settlementMethods, workingEnvironments,
                accommodationMealsTypes, mealsTypes,accommodationTypes,genderRequiress,mask0, null)
        }
    }

    /**
     * Throws on a null object instead of writing JSON null, so a nullable value needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LabourEnumList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property is handed to the list adapter under its name, in declaration order.
        writer.beginObject()
        writer.name("settlementMethods")
        this.listOfLabourEnumAdapter.toJson(writer, value.settlementMethods)
        writer.name("workingEnvironments")
        this.listOfLabourEnumAdapter.toJson(writer, value.workingEnvironments)
        writer.name("accommodationMealsTypes")
        this.listOfLabourEnumAdapter.toJson(writer, value.accommodationMealsTypes)
        writer.name("mealsTypes")
        this.listOfLabourEnumAdapter.toJson(writer, value.mealsTypes)
        writer.name("accommodationTypes")
        this.listOfLabourEnumAdapter.toJson(writer, value.accommodationTypes)
        writer.name("genderRequiress")
        this.listOfLabourEnumAdapter.toJson(writer, value.genderRequiress)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LabourEnumList").append(')')
    }
}
