/*
 * Converts WorkerPendingData to and from a JSON object with Moshi. The constructor fetches one
 * delegate adapter per distinct property type from the given Moshi, and every fromJson and toJson
 * call reuses them. fromJson walks the object's names through the options table, keeps each value
 * in a local and clears that property's bit in a mask. It then builds the object directly when
 * every name was seen; otherwise it uses Kotlin's default-arguments constructor, found by
 * reflection and cached in constructorRef. toJson writes all 23 properties back under the same
 * names.
 */
package cn.obbenix.team.v3.pojo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WorkerPendingDataJsonAdapter(moshi: Moshi) : JsonAdapter<WorkerPendingData>() {

    /**
     * The position of each name is both the index selectName returns and the bit fromJson clears,
     * so index n clears bit 1 shl n. Reordering or inserting a name must be matched in the when
     * branches, the mask constants and the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identityCode", "templateCode",
            "title", "content", "cardItems", "promoterName", "promoterIcon", "createTimestamp",
            "workspaceId", "workspaceName", "bizFlag", "bizFinalStateIcon", "detailRouter",
            "buttonRouters", "deadlineTimestamp", "bizCode", "isClickData", "modelV3",
            "displayOnCardKeyValues", "cardUrlOpenStrategy", "cardUrl", "bizExtParamObj",
            "routerExtParamObj")

    /**
     * One String adapter serves all eleven string properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "identityCode")

    private val nullableListOfCardItemAdapter: JsonAdapter<List<CardItem>?> =
            moshi.adapter<List<CardItem>?>(Types.newParameterizedType(List::class.java,
                    CardItem::class.java), emptySet(), "cardItems")

    /**
     * Long::class.javaObjectType asks for boxed java.lang.Long so a JSON null can come back as
     * null; createTimestamp, workspaceId and deadlineTimestamp share it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "createTimestamp")

    private val nullableDetailRouterAdapter: JsonAdapter<DetailRouter?> =
            moshi.adapter(DetailRouter::class.java, emptySet(), "detailRouter")

    private val nullableListOfDetailRouterAdapter: JsonAdapter<List<DetailRouter>?> =
            moshi.adapter<List<DetailRouter>?>(Types.newParameterizedType(List::class.java,
                    DetailRouter::class.java), emptySet(), "buttonRouters")

    /**
     * Typed as non-null, yet its fromJson can still yield null for a JSON null, which fromJson
     * below turns into an unexpectedNull error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isClickData")

    private val nullablePendingModelV3DataAdapter: JsonAdapter<PendingModelV3Data?> =
            moshi.adapter(PendingModelV3Data::class.java, emptySet(), "modelV3")

    private val nullableArrayListOfDisplayOnCardKeyValuesDataAdapter:
            JsonAdapter<ArrayList<DisplayOnCardKeyValuesData>?> =
            moshi.adapter<ArrayList<DisplayOnCardKeyValuesData>?>(Types.newParameterizedType(
                    ArrayList::class.java, DisplayOnCardKeyValuesData::class.java), emptySet(),
                    "displayOnCardKeyValues")

    private val nullableCardUrlDataAdapter: JsonAdapter<CardUrlData?> =
            moshi.adapter(CardUrlData::class.java, emptySet(), "cardUrl")

    private val nullableBizExtParamObjAdapter: JsonAdapter<BizExtParamObj?> =
            moshi.adapter(BizExtParamObj::class.java, emptySet(), "bizExtParamObj")

    private val nullableRouterExtParamObjAdapter: JsonAdapter<RouterExtParamObj?> =
            moshi.adapter(RouterExtParamObj::class.java, emptySet(), "routerExtParamObj")

    /**
     * Volatile so a constructor cached by one thread is seen by the others; it stays null until
     * the first read that lacks some name.
     */
    @Volatile
    private var constructorRef: Constructor<WorkerPendingData>? = null

    /**
     * Capacity 39 is exactly the length of GeneratedJsonAdapter(WorkerPendingData).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WorkerPendingData").append(')')
    }

    override fun fromJson(reader: JsonReader): WorkerPendingData {
        // isClickData is the only non-nullable property, so it starts with a placeholder false; if
        // the name is absent its bit stays set and the defaults constructor substitutes the
        // declared default instead.
        var isClickData = false

        reader.beginObject()
        // All bits set means every property still needs its default, and each branch below clears
        // the bit matching its options index once the name is seen. An explicit JSON null also
        // clears the bit, so null overrides a default.
        var mask0 = -1
        var identityCode: String? = null
        var templateCode: String? = null
        var title: String? = null
        var content: String? = null
        var cardItems: List<CardItem>? = null
        var promoterName: String? = null
        var promoterIcon: String? = null
        var createTimestamp: Long? = null
        var workspaceId: Long? = null
        var workspaceName: String? = null
        var bizFlag: String? = null
        var bizFinalStateIcon: String? = null
        var detailRouter: DetailRouter? = null
        var buttonRouters: List<DetailRouter>? = null
        var deadlineTimestamp: Long? = null
        var bizCode: String? = null
        var modelV3: PendingModelV3Data? = null
        var displayOnCardKeyValues: ArrayList<DisplayOnCardKeyValuesData>? = null
        var cardUrlOpenStrategy: String? = null
        var cardUrl: CardUrlData? = null
        var bizExtParamObj: BizExtParamObj? = null
        var routerExtParamObj: RouterExtParamObj? = null
        // A name repeated in the object is read again and the later value wins; clearing its bit a
        // second time changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    identityCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    templateCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    content = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    cardItems = this.nullableListOfCardItemAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    promoterName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    promoterIcon = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    createTimestamp = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    workspaceId = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    workspaceName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    bizFlag = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    bizFinalStateIcon = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    detailRouter = this.nullableDetailRouterAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    buttonRouters = this.nullableListOfDetailRouterAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    deadlineTimestamp = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    bizCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    // A JSON null here is rejected with unexpectedNull naming the property, since
                    // isClickData cannot hold null.
                    isClickData = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClickData", "isClickData", reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    modelV3 = this.nullablePendingModelV3DataAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    displayOnCardKeyValues = this.nullableArrayListOfDisplayOnCardKeyValuesDataAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    cardUrlOpenStrategy = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    cardUrl = this.nullableCardUrlDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    bizExtParamObj = this.nullableBizExtParamObjAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    routerExtParamObj = this.nullableRouterExtParamObjAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name,
                    // so the loop stays in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8388608 is -1 with its low 23 bits cleared, which happens only when all 23 names were
        // read. Example: {"title":"a"} leaves mask0 = -1 and 4.inv() = -5, so it falls through to
        // the reflective path.
        if (mask0 == -8388608) {
            // Every property was present, so the primary constructor can be called directly.
            return WorkerPendingData(identityCode, templateCode, title, content, cardItems,
                    promoterName, promoterIcon, createTimestamp, workspaceId, workspaceName,
                    bizFlag, bizFinalStateIcon, detailRouter, buttonRouters, deadlineTimestamp, bizCode, isClickData,
                    modelV3, displayOnCardKeyValues, cardUrlOpenStrategy, cardUrl, bizExtParamObj,
                    routerExtParamObj)
        }
        // Copying the volatile field to a local reads it once, so the null check and the later use
        // see the same value.
        val localConstructor: Constructor<WorkerPendingData>? = this.constructorRef
        return if (localConstructor == null) {
            // Looks up the constructor Kotlin emits for default arguments: the 23 property types,
            // then an int mask and the marker type. Boolean::class.java resolves to primitive
            // boolean for the non-null isClickData, while nullable Longs need boxed
            // java.lang.Long. Each parameter whose bit is still set receives its declared default
            // and the passed value is ignored.
            val constructorRef1 = WorkerPendingData::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, List::class.java,
                String::class.java, String::class.java, java.lang.Long::class.java, java.lang.Long::class.java,
                String::class.java, String::class.java, String::class.java, DetailRouter::class.java,
                List::class.java, java.lang.Long::class.java, String::class.java, Boolean::class.java,
                PendingModelV3Data::class.java, ArrayList::class.java, String::class.java,
                CardUrlData::class.java, BizExtParamObj::class.java, RouterExtParamObj::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Two threads reaching this on first use may each look up and store a constructor;
            // later calls reuse whichever was stored.
            this.constructorRef = constructorRef1
            constructorRef1
        } else {
            // mask0 goes in as the mask argument and null as the marker; exceptions thrown by the
            // constructor arrive wrapped in InvocationTargetException.
            localConstructor
        }.newInstance(identityCode, templateCode, title, content, cardItems,
                promoterName, promoterIcon, createTimestamp, workspaceId, workspaceName,
                bizFlag, bizFinalStateIcon, detailRouter, buttonRouters, deadlineTimestamp, bizCode, isClickData,
                modelV3, displayOnCardKeyValues, cardUrlOpenStrategy, cardUrl, bizExtParamObj,
                routerExtParamObj, mask0, null) as WorkerPendingData
    }

    override fun toJson(writer: JsonWriter, value_: WorkerPendingData?) {
        // Refuses null instead of writing a JSON null; callers that may hold null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in options order, and null values are handed to each delegate
        // adapter, so the writer's own null setting decides whether those names appear.
        writer.beginObject()
        writer.name("identityCode")
        this.nullableStringAdapter.toJson(writer, value_.identityCode)
        writer.name("templateCode")
        this.nullableStringAdapter.toJson(writer, value_.templateCode)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        this.nullableStringAdapter.toJson(writer, value_.content)
        writer.name("cardItems")
        this.nullableListOfCardItemAdapter.toJson(writer, value_.cardItems)
        writer.name("promoterName")
        this.nullableStringAdapter.toJson(writer, value_.promoterName)
        writer.name("promoterIcon")
        this.nullableStringAdapter.toJson(writer, value_.promoterIcon)
        writer.name("createTimestamp")
        this.nullableLongAdapter.toJson(writer, value_.createTimestamp)
        writer.name("workspaceId")
        this.nullableLongAdapter.toJson(writer, value_.workspaceId)
        writer.name("workspaceName")
        this.nullableStringAdapter.toJson(writer, value_.workspaceName)
        writer.name("bizFlag")
        this.nullableStringAdapter.toJson(writer, value_.bizFlag)
        writer.name("bizFinalStateIcon")
        this.nullableStringAdapter.toJson(writer, value_.bizFinalStateIcon)
        writer.name("detailRouter")
        this.nullableDetailRouterAdapter.toJson(writer, value_.detailRouter)
        writer.name("buttonRouters")
        this.nullableListOfDetailRouterAdapter.toJson(writer, value_.buttonRouters)
        writer.name("deadlineTimestamp")
        this.nullableLongAdapter.toJson(writer, value_.deadlineTimestamp)
        writer.name("bizCode")
        this.nullableStringAdapter.toJson(writer, value_.bizCode)
        writer.name("isClickData")
        // isClickData always holds a real boolean, so it is written even when it is the default
        // false.
        this.booleanAdapter.toJson(writer, value_.isClickData)
        writer.name("modelV3")
        this.nullablePendingModelV3DataAdapter.toJson(writer, value_.modelV3)
        writer.name("displayOnCardKeyValues")
        this.nullableArrayListOfDisplayOnCardKeyValuesDataAdapter.toJson(writer, value_.displayOnCardKeyValues)
        writer.name("cardUrlOpenStrategy")
        this.nullableStringAdapter.toJson(writer, value_.cardUrlOpenStrategy)
        writer.name("cardUrl")
        this.nullableCardUrlDataAdapter.toJson(writer, value_.cardUrl)
        writer.name("bizExtParamObj")
        this.nullableBizExtParamObjAdapter.toJson(writer, value_.bizExtParamObj)
        writer.name("routerExtParamObj")
        this.nullableRouterExtParamObjAdapter.toJson(writer, value_.routerExtParamObj)
        writer.endObject()
    }
}
