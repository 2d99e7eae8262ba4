/*
 * Converts between JSON objects and HomeBean by reading and writing eight keys, each through its
 * own delegate adapter taken from the Moshi instance at construction. fromJson puts each known key
 * into a local variable, skips unknown keys, and records in a bitmask which keys from "applets"
 * onward appeared. When all seven appeared, it calls the HomeBean constructor directly. Otherwise
 * it reflectively calls the constructor overload that takes that mask, so absent properties take
 * their declared defaults; that constructor is cached after the first lookup.
 */
package cn.obbenix.home.pojo

import com.squareup.moshi.internal.Util
import cn.obbenix.home_services.pojo.HomeCardInfoBean
import cn.obbenix.home_services.pojo.HomeDataBoardBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress("unused", "UnusedImport", "RedundantUnitReturnType", "RemoveExplicitTypeArguments")
public class HomeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HomeBean>() {
    /**
     * The order of these keys fixes the indices that selectName returns in fromJson: 0 is "style"
     * and 7 is "homeDataBoar". Reordering these strings means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("style", "applets", "banner",
            "homeTaskData", "workerCardInfoBean", "teamCardInfoBean", "filterTypeBean",
            "homeDataBoar")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "style")

    private val nullableListOfHomeAppletsAdapter: JsonAdapter<List<HomeBean.HomeApplets>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeBean.HomeApplets::class.java), kotlin.collections.emptySet(), "applets")

    private val nullableListOfBannerAdapter: JsonAdapter<List<HomeBean.Banner>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeBean.Banner::class.java), kotlin.collections.emptySet(), "banner")

    private val nullableHomeWorkerTaskAdapter: JsonAdapter<HomeWorkerTask?> =
            moshi.adapter(HomeWorkerTask::class.java, kotlin.collections.emptySet(), "homeTaskData")

    private val nullableHomeCardInfoBeanAdapter: JsonAdapter<HomeCardInfoBean?> =
            moshi.adapter(HomeCardInfoBean::class.java, kotlin.collections.emptySet(), "workerCardInfoBean")

    private val nullableTeamCardInfoBeanAdapter: JsonAdapter<TeamCardInfoBean?> =
            moshi.adapter(TeamCardInfoBean::class.java, kotlin.collections.emptySet(), "teamCardInfoBean")

    private val nullableMessageListBeanAdapter: JsonAdapter<MessageListBean?> =
            moshi.adapter(MessageListBean::class.java, kotlin.collections.emptySet(), "filterTypeBean")

    private val nullableListOfHomeDataBoardBeanAdapter: JsonAdapter<List<HomeDataBoardBean>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeDataBoardBean::class.java), kotlin.collections.emptySet(),
            "homeDataBoar")

    @Volatile
    private var constructorRef: Constructor<HomeBean>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("HomeBean").append(')')
    }

    public override fun fromJson(reader: JsonReader): HomeBean {
        var style: Int? = null
        var applets: List<HomeBean.HomeApplets>? = null
        var banner: List<HomeBean.Banner>? = null
        var homeTaskData: HomeWorkerTask? = null
        var workerCardInfoBean: HomeCardInfoBean? = null
        var teamCardInfoBean: TeamCardInfoBean? = null
        var filterTypeBean: MessageListBean? = null
        var homeDataBoar: List<HomeDataBoardBean>? = null
        // Starts with every bit set. Bits 1 to 7 are cleared below when the key at that options
        // index is present, even if its value is an explicit JSON null, which then overrides the
        // property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the key is not in options; its name and its whole
                    // value, including any nested structure, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // style clears no bit, so bit 0 stays set whether or not the key appears, which
                // matches the expected mask below.
                0 -> style = nullableIntAdapter.fromJson(reader)
                1 -> {
                    applets = nullableListOfHomeAppletsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    banner = nullableListOfBannerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    homeTaskData = nullableHomeWorkerTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    workerCardInfoBean = nullableHomeCardInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    teamCardInfoBean = nullableTeamCardInfoBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    filterTypeBean = nullableMessageListBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    homeDataBoar = nullableListOfHomeDataBoardBeanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xffffff01 is the start value with bits 1 through 7 cleared, so the direct call runs
        // only when all of applets through homeDataBoar were seen. Example: if "banner" is absent,
        // bit 2 stays set, the mask is 0xffffff05, and the reflective path runs so banner gets its
        // default.
        return if (mask0 == 0xffffff01.toInt()) {
            HomeBean(
                style = style,
                applets = applets,
                banner = banner,
                homeTaskData = homeTaskData,
                workerCardInfoBean = workerCardInfoBean,
                teamCardInfoBean = teamCardInfoBean,
                filterTypeBean = filterTypeBean,
                homeDataBoar = homeDataBoar
            )
        } else {
            // The parameter types are the eight properties, then a primitive int for the mask,
            // then Moshi's marker class. Together they select Kotlin's constructor overload for
            // default arguments, where a set mask bit means that parameter uses its default.
            val localConstructor: Constructor<HomeBean> = this.constructorRef ?:
                    HomeBean::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    List::class.java, List::class.java, HomeWorkerTask::class.java,
                    HomeCardInfoBean::class.java, TeamCardInfoBean::class.java,
                    MessageListBean::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; only that parameter's type matters,
            // because it picks the overload.
            localConstructor.newInstance(
                style,
                applets,
                banner,
                homeTaskData,
                workerCardInfoBean,
                teamCardInfoBean,
                filterTypeBean,
                homeDataBoar,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: HomeBean?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options and regardless of which keys fromJson saw;
        // null properties are passed to the writer as nulls through the nullable adapters.
        writer.beginObject()
        writer.name("style")
        nullableIntAdapter.toJson(writer, value_.style)
        writer.name("applets")
        nullableListOfHomeAppletsAdapter.toJson(writer, value_.applets)
        writer.name("banner")
        nullableListOfBannerAdapter.toJson(writer, value_.banner)
        writer.name("homeTaskData")
        nullableHomeWorkerTaskAdapter.toJson(writer, value_.homeTaskData)
        writer.name("workerCardInfoBean")
        nullableHomeCardInfoBeanAdapter.toJson(writer, value_.workerCardInfoBean)
        writer.name("teamCardInfoBean")
        nullableTeamCardInfoBeanAdapter.toJson(writer, value_.teamCardInfoBean)
        writer.name("filterTypeBean")
        nullableMessageListBeanAdapter.toJson(writer, value_.filterTypeBean)
        writer.name("homeDataBoar")
        nullableListOfHomeDataBoardBeanAdapter.toJson(writer, value_.homeDataBoar)
        writer.endObject()
    }
}
