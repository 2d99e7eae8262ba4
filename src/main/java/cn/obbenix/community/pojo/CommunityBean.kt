/*
 * Models the community feed response that Moshi decodes: a page object holds a list of posts, and
 * each post nests author info, media attachments, topic and tag lists, and interaction counters.
 * Each of the six nested types here implements Parcelable by hand. Each writes its fields in a
 * fixed order, putting an int presence flag before every nullable number, Boolean, list or nested
 * object, and its CREATOR reads them back in that same order. So the write and read methods of a
 * type must always change together. Post's parcel code calls the nested types' own writeToParcel
 * and CREATOR, so changing any nested layout also changes every Post's stream. PersonalInfoVO and
 * UserVO add view helpers that turn numeric codes into text, resource ids and styled spans, and
 * ExtendContent chooses how a video is addressed for playback.
 */
package cn.obbenix.community.pojo

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.style.ForegroundColorSpan
import cn.obbenix.ui.ext.formatCount
import kotlinx.parcelize.parcelableCreator
import cn.obbenix.base.adapter.MultiItemEntity
import cn.obbenix.community.R
import cn.obbenix.community.videoengine.PlayConfig
import cn.obbenix.community.videoengine.RtcManager
import cn.obbenix.community.videoengine.VideoSource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlin.jvm.JvmField
import text.BindingVariables
import span.OwnerTagSpan

/**
 * Top-level response; it is not Parcelable itself, only its nested types are. The two search
 * fields default to an empty string while recommend and the post list default to null, so a JSON
 * object missing all four yields "" for the strings and null for the rest.
 */
@JsonClass(generateAdapter = true)
data class CommunityBean(
    val searchBefore: String? = "",
    val searchAfter: String? = "",
    val recommend: Boolean? = null,
    val postUserItemList: List<Post>? = null
) {

    /**
     * Per-post counters. The share, comment and like counts are var, so they can be changed in
     * place on the instance a Post holds; postId and browseCount are fixed after construction.
     */
    @JsonClass(generateAdapter = true)
    data class InteractiveStatisticVO(
        val postId: Long? = null,
        var shareCount: Long? = null,
        var commentCount: Long? = null,
        var likeCount: Long? = null,
        val browseCount: Long? = null
    ) : Parcelable, Serializable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Every field is written as an int flag, 0 for null or 1 for present, followed by the long
         * only when present. Example: postId 42 with all four counts null writes int 1, long 42,
         * then four int 0 flags. createFromParcel relies on exactly this sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (postId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(postId)
            }
            // The var counters need !! after the null check because Kotlin cannot smart-cast a
            // mutable property; the val fields postId and browseCount are smart-cast without it.
            if (shareCount == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(shareCount!!)
            }
            if (commentCount == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(commentCount!!)
            }
            if (likeCount == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(likeCount!!)
            }
            if (browseCount == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(browseCount)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InteractiveStatisticVO> =
                object : Parcelable.Creator<InteractiveStatisticVO> {
                    // Kotlin evaluates named arguments in the order they are written, so each
                    // readInt flag is consumed just before its optional readLong; reordering these
                    // arguments would shift every later read.
                    override fun createFromParcel(parcel: Parcel): InteractiveStatisticVO {
                        return InteractiveStatisticVO(
                            postId = if (parcel.readInt() == 0) null else parcel.readLong(),
                            shareCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                            commentCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                            likeCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                            browseCount = if (parcel.readInt() == 0) null else parcel.readLong()
                        )
                    }

                    override fun newArray(size: Int): Array<InteractiveStatisticVO?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * One feed item. The var fields (postLike, interactiveStatisticVO, showDelete, displayTime,
     * isRead, isMute, isVisible, videoPlayCount) can be changed after decoding, and all of them
     * are written to the parcel, so their current values travel with the Post. When the JSON omits
     * a field, the constructor default applies, for example isMute true and videoPlayCount 0.
     */
    @JsonClass(generateAdapter = true)
    data class Post(
        val hotSpotBean: List<HotSpotBean>? = null,
        val postId: Long? = null,
        val personId: Long? = null,
        val content: String? = null,
        val extendContent: List<ExtendContent>? = null,
        val addressDetail: String? = null,
        val distanceText: String? = null,
        val createAt: Long? = null,
        val address: RecruitAddressBean? = null,
        var postLike: Boolean? = null,
        val topicVOList: List<TopicBean>? = null,
        var interactiveStatisticVO: InteractiveStatisticVO? = null,
        val tagList: List<TagBean>? = null,
        val personalInfoVO: PersonalInfoVO? = null,
        /**
         * 是否展示删除按钮
         */
        var showDelete: Boolean = false,
        var displayTime: Long? = 0L, //帖子展示时间
        /**
         * 是否是看过的帖子
         */
        var isRead: Boolean? = false,

        val postStatus: Int? = null,

        val reason: String? = null,

        val reasonResult: String? = null,
        /**
         * 是否是推荐关注 true : 推荐
         */
        val followRecommend: Boolean? = null,

        var isMute:Boolean = true,
        var isVisible:Boolean = false,
        //视频播放次数
        var videoPlayCount:Int = 0


    ) : MultiItemEntity, Parcelable {

        /**
         * Every Post reports the same item type, 0, whatever its content.
         */
        override val itemType: Int
            get() = 0

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields are written in declaration order using four encodings: a flag plus a primitive
         * for nullable numbers and Booleans, a flag plus a size plus elements for lists, a flag
         * plus the nested object's own writeToParcel for objects, and a bare writeString for
         * strings. createFromParcel must mirror this sequence field for field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // List example: two hot spots write 1, then 2, then each element's bytes; a null list
            // writes only 0. An empty list writes 1 and then 0, so it comes back as an empty list
            // rather than null.
            if (hotSpotBean == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(hotSpotBean.size)
                for (i in hotSpotBean) {
                    // HotSpotBean's own byte layout becomes part of Post's layout here, so
                    // changing it shifts every field written after this list.
                    i.writeToParcel(dest, flags)
                }
            }
            if (postId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(postId)
            }
            if (personId == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(personId)
            }
            // Strings carry no presence flag of their own; each writeString is paired directly
            // with a readString in the reader.
            dest.writeString(content)
            if (extendContent == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(extendContent.size)
                for (i in extendContent) {
                    i.writeToParcel(dest, flags)
                }
            }
            dest.writeString(addressDetail)
            dest.writeString(distanceText)
            if (createAt == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(createAt)
            }
            // The address is delegated to RecruitAddressBean's writeToParcel and read back by
            // RecruitAddressBean.CREATOR, so those two must stay in step as well.
            if (address == null) dest.writeInt(0) else {
                dest.writeInt(1)
                address.writeToParcel(dest, flags)
            }
            if (postLike == null) dest.writeInt(0) else {
                dest.writeInt(1)
                // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for
                // false. Example: postLike false writes 1, 0; postLike null writes just 0.
                dest.writeInt(if (postLike!!) 1 else 0)
            }
            if (topicVOList == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(topicVOList.size)
                for (i in topicVOList) {
                    i.writeToParcel(dest, flags)
                }
            }
            if (interactiveStatisticVO == null) dest.writeInt(0) else {
                dest.writeInt(1)
                interactiveStatisticVO!!.writeToParcel(dest, flags)
            }
            if (tagList == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(tagList.size)
                for (i in tagList) {
                    i.writeToParcel(dest, flags)
                }
            }
            if (personalInfoVO == null) dest.writeInt(0) else {
                dest.writeInt(1)
                personalInfoVO.writeToParcel(dest, flags)
            }
            // showDelete is non-null, so it is a single 0/1 int with no presence flag, and the
            // reader reads exactly one int for it.
            dest.writeInt(if (showDelete) 1 else 0)
            if (displayTime == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(displayTime!!)
            }
            if (isRead == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(if (isRead!!) 1 else 0)
            }
            if (postStatus == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(postStatus)
            }
            dest.writeString(reason)
            dest.writeString(reasonResult)
            if (followRecommend == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(if (followRecommend!!) 1 else 0)
            }
            // isMute, isVisible and videoPlayCount close the stream as plain ints, matching the
            // last three reads in createFromParcel.
            dest.writeInt(if (isMute) 1 else 0)
            dest.writeInt(if (isVisible) 1 else 0)
            dest.writeInt(videoPlayCount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Post> = object : Parcelable.Creator<Post> {
                // Rebuilds a Post by reading in the exact order writeToParcel wrote. The named
                // arguments are evaluated left to right as written, which is what keeps each
                // presence flag next to its value.
                override fun createFromParcel(parcel: Parcel): Post {
                    return Post(
                        hotSpotBean = if (parcel.readInt() == 0) null else mutableListOf<HotSpotBean>().apply {
                            // The size int read here sets how many element reads follow; if it
                            // disagreed with the writer, every field after this list would be read
                            // from the wrong position.
                            repeat(parcel.readInt()) {
                                // Obtains HotSpotBean's creator through kotlinx.parcelize's
                                // parcelableCreator, while the other lists below call their type's
                                // CREATOR directly.
                                add(parcelableCreator<HotSpotBean>().createFromParcel(parcel))
                            }
                        },
                        postId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        personId = if (parcel.readInt() == 0) null else parcel.readLong(),
                        content = parcel.readString(),
                        extendContent = if (parcel.readInt() == 0) null else mutableListOf<ExtendContent>().apply {
                            repeat(parcel.readInt()) {
                                // Element creators are called back to back, so each element's
                                // CREATOR must consume exactly the bytes its writeToParcel
                                // produced.
                                add(ExtendContent.CREATOR.createFromParcel(parcel))
                            }
                        },
                        addressDetail = parcel.readString(),
                        distanceText = parcel.readString(),
                        createAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                        address = if (parcel.readInt() == 0) null else RecruitAddressBean.CREATOR.createFromParcel(
                            parcel
                        ),
                        postLike = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        topicVOList = if (parcel.readInt() == 0) null else mutableListOf<TopicBean>().apply {
                            repeat(parcel.readInt()) {
                                add(TopicBean.CREATOR.createFromParcel(parcel))
                            }
                        },
                        interactiveStatisticVO = if (parcel.readInt() == 0) null else InteractiveStatisticVO.CREATOR.createFromParcel(
                            parcel
                        ),
                        tagList = if (parcel.readInt() == 0) null else mutableListOf<TagBean>().apply {
                            repeat(parcel.readInt()) {
                                add(TagBean.CREATOR.createFromParcel(parcel))
                            }
                        },
                        personalInfoVO = if (parcel.readInt() == 0) null else PersonalInfoVO.CREATOR.createFromParcel(
                            parcel
                        ),
                        showDelete = parcel.readInt() != 0,
                        displayTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                        isRead = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        postStatus = if (parcel.readInt() == 0) null else (parcel.readInt()),
                        reason = parcel.readString(),
                        reasonResult = parcel.readString(),
                        followRecommend = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        isMute = parcel.readInt() != 0,
                        isVisible = parcel.readInt() != 0,
                        videoPlayCount = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Post?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Author profile attached to a post: identity in userVO plus profile facts and social counts.
     * Its helpers turn these raw codes and counts into display strings, resource ids, and the
     * text, color and background triple that a follow button uses.
     */
    @JsonClass(generateAdapter = true)
    data class PersonalInfoVO(
        val userVO: UserVO? = null,
        val sex: Int? = null,
        val workAge: Int? = null,
        val professionNames: List<String>? = null,
        val owner: Boolean? = null,
        val likeCount: Long? = null, //获赞数
        val followCount: Long? = null, //关注数
        val fansCount: Long? = null, //粉丝数
        var followStatus: Int? = null //关注状态
    ) : Parcelable, Serializable {

        /**
         * 工龄&工种
         */
        fun getUserDesc(): String {
            // Only the parts that exist are collected and then joined with " · ", so a missing
            // part leaves no stray separator. Example: workAge 3 with professionNames ["A", "B"]
            // gives "3年工龄 · A"; workAge 0 with no names gives an empty string.
            val description = mutableListOf<CharSequence>()

            val age = workAge
            // A work age of 0 is treated like null and omitted.
            if (age != null && age != 0) {
                description += "${age}年工龄"
            }

            // Only the first profession is used; if that first entry is empty, nothing is added,
            // even when later entries are not empty.
            val name = professionNames?.firstOrNull()
            if (name != null && name.isNotEmpty()) {
                description += name
            }
            return description.joinToString(" · ")
        }

        /**
         * 用户页面
         * 工龄&工种&情感状态
         */
        fun getUserPageDesc(): String {
            // Follows the same steps as getUserDesc, then adds the affective state from userVO as
            // a third part.
            val description = mutableListOf<CharSequence>()

            val age = workAge
            if (age != null && age != 0) {
                description += "${age}年工龄"
            }

            val name = professionNames?.firstOrNull()
            if (name != null && name.isNotEmpty()) {
                description += name
            }


            // A null or 0 state adds nothing; 1 and 2 map to their own labels, and any other value
            // falls to the else label. Example: workAge 5, no professions and state 7 give "5年工龄 ·
            // 已婚".
            val affectiveState = userVO?.affectiveState
            if (affectiveState != null && affectiveState != 0) {
                description += when (affectiveState) {
                    1 -> "单身"
                    2 -> "恋爱中"
                    else -> "已婚"
                }
            }
            return description.joinToString(" · ")
        }

        /**
         * Gives the same label as the third part of getUserPageDesc on its own, or an empty string
         * when the state is null or 0.
         */
        fun getAffectiveStateDesc(): String {
            val affectiveState = userVO?.affectiveState
            return if (affectiveState == null || affectiveState == 0) "" else when (affectiveState) {
                1 -> "单身"
                2 -> "恋爱中"
                else -> "已婚"
            }
        }

        /**
         * 关注状态对应的文案、文字颜色与背景
         */
        fun getVideoListFollowState(): Triple<String, Int, Int> {
            // Returns the follow text, a text color resource and a background drawable resource,
            // in that order. FOLLOWED and BOTH_FOLLOWED share one background, and any other
            // status, including null, gets the other one. The text color resource is the same in
            // all three branches.
            val bgColorRed = when (followStatus) {
                FollowStatus.FOLLOWED.value -> R.drawable.bg_line_ffffff_r33
                FollowStatus.BOTH_FOLLOWED.value -> R.drawable.bg_line_ffffff_r33
                else -> R.drawable.bg_08a86d_r33
            }
            val color = when (followStatus) {
                FollowStatus.FOLLOWED.value -> cn.obbenix.resources.R.color.text_ffffff
                FollowStatus.BOTH_FOLLOWED.value -> cn.obbenix.resources.R.color.text_ffffff
                else -> cn.obbenix.resources.R.color.text_ffffff
            }
            // getFollowStatusStr receives the raw followStatus, which may be null.
            return Triple(getFollowStatusStr(followStatus), color, bgColorRed)
        }

        /**
         * 关注状态对应的文案、文字颜色与背景
         */
        fun followState(): Triple<String, Int, Int> {
            // Uses the same triple order as getVideoListFollowState, with a different background
            // and text color for the two followed states. An unknown or null status takes the else
            // branch in both when blocks.
            val bgColorRed = when (followStatus) {
                FollowStatus.FOLLOWED.value -> R.drawable.bg_ffffff_r33
                FollowStatus.BOTH_FOLLOWED.value -> R.drawable.bg_ffffff_r33
                else -> R.drawable.bg_08a86d_r33
            }
            val color = when (followStatus) {
                FollowStatus.FOLLOWED.value -> cn.obbenix.resources.R.color.text_86909c
                FollowStatus.BOTH_FOLLOWED.value -> cn.obbenix.resources.R.color.text_86909c
                else -> cn.obbenix.resources.R.color.text_ffffff
            }
            return Triple(getFollowStatusStr(followStatus), color, bgColorRed)
        }


        /**
         * 性别描述
         */
        fun getGenderData(): Pair<String, Int> {
            // sex 2 maps to the man label and icon and 1 to the woman label and icon. Any other
            // value, including null, gives an empty string and resource id 0, so a caller receives
            // 0 rather than a drawable id.
            val genderStr = when (sex) {
                2 -> "男"
                1 -> "女"
                else -> ""
            }

            val imgRes = when (sex) {
                2 -> R.drawable.ic_community_gender_man
                1 -> R.drawable.ic_community_gender_woman
                else -> 0
            }
            return genderStr to imgRes
        }

        /**
         * 获赞数
         */
        fun likeCountValue(): String {
            // A null count is formatted as 0 rather than being hidden; the two count methods below
            // do the same.
            return formatCount(likeCount ?: 0L)
        }

        /**
         * 关注数
         */
        fun followCountValue(): String {
            return formatCount(followCount ?: 0L)
        }

        /**
         * 粉丝数
         */
        fun fansCountValue(): String {
            return formatCount(fansCount ?: 0L)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Uses the same flag-then-value layout as the other types. The nested userVO is written
         * through its own writeToParcel, so UserVO's layout is embedded in this one.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (userVO == null) dest.writeInt(0) else {
                dest.writeInt(1)
                userVO.writeToParcel(dest, flags)
            }
            if (sex == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(sex)
            }
            if (workAge == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(workAge)
            }
            // The profession list has no presence flag written here; the reader pairs this call
            // with createStringArrayList at the same position.
            dest.writeStringList(professionNames)
            if (owner == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(if (owner) 1 else 0)
            }
            if (likeCount == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(likeCount)
            }
            if (followCount == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(followCount)
            }
            if (fansCount == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(fansCount)
            }
            if (followStatus == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(followStatus!!)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PersonalInfoVO> =
                object : Parcelable.Creator<PersonalInfoVO> {
                    override fun createFromParcel(parcel: Parcel): PersonalInfoVO {
                        // Reads back in write order, with userVO rebuilt through UserVO.CREATOR.
                        return PersonalInfoVO(
                            userVO = if (parcel.readInt() == 0) null else UserVO.CREATOR.createFromParcel(
                                parcel
                            ),
                            sex = if (parcel.readInt() == 0) null else parcel.readInt(),
                            workAge = if (parcel.readInt() == 0) null else parcel.readInt(),
                            professionNames = parcel.createStringArrayList(),
                            owner = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            likeCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                            followCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                            fansCount = if (parcel.readInt() == 0) null else parcel.readLong(),
                            followStatus = if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<PersonalInfoVO?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        @JsonClass(generateAdapter = true)
        data class UserVO(
            val personId: Long? = null,
            var nickname: String? = null, //昵称
            var avatarUrl: String? = null, //头像
            var introduce: String? = null, //用户介绍
            var accountType: Int? = null, // 账号类型
            var affectiveState: Int? = null, // 情感状态 0: 不展示， 1:单身， 2:恋爱中，其他:已婚
            var sex: Int? = null, //性别
            val cityAt: String? = null, //所在城市
            @Json(name = "toNickname") val toNickName: String? = null, //评论对象的nickName
            val toPersonId: Long? = null, //评论对象的personId
            val postOwner: Boolean = false // 帖子所有者
        ) : Parcelable, Serializable {

            /**
             * Unlike getAffectiveStateDesc, 0 yields its own label here instead of an empty
             * string, and null falls to the else label.
             */
            fun getAffectiveStateStr(): String {
                return when (affectiveState) {
                    0 -> "不展示"
                    1 -> "单身"
                    2 -> "恋爱中"
                    else -> "已婚"
                }
            }

            /**
             * Builds a styled line by appending text and span pairs in order. isOwner comes from
             * the caller, and the postOwner field is not consulted. Example: nickname "A", isOwner
             * false and toNickName "B" give "A " with the first color, the reply word with the
             * second color, then "B" with the first color.
             */
            fun formatNickName(isOwner: Boolean = false): BindingVariables {
                val builder = BindingVariables()
                // The nickname gets a trailing space only when it is non-empty; a null or empty
                // nickname appends an empty string with the span.
                builder.append(
                    if ((nickname?.length ?: 0) > 0) "$nickname " else "",
                    ForegroundColorSpan(Color.parseColor("#E5000000"))
                )
                // For the owner, a tag styled with OwnerTagSpan follows the name, and the reply
                // label is padded with leading spaces and a trailing space before toNickName.
                if (isOwner) {
                    builder.append("贴主", OwnerTagSpan())
                    if (!toNickName.isNullOrEmpty()) {
                        builder.append(
                            "         回复 ",
                            ForegroundColorSpan(Color.parseColor("#73000000"))
                        )
                        builder.append(toNickName ?: "", ForegroundColorSpan(Color.parseColor("#E5000000")))
                    }
                } else {
                    // Without isOwner, the reply label has no padding, and nothing follows the
                    // name when toNickName is null or empty.
                    if (!toNickName.isNullOrEmpty()) {
                        builder.append("回复", ForegroundColorSpan(Color.parseColor("#73000000")))
                        builder.append(
                            toNickName ?: "",
                            ForegroundColorSpan(Color.parseColor("#E5000000"))
                        )
                    }
                }
                return builder
            }

            /**
             * Compares only nickname, avatarUrl, personId and postOwner, ignoring the other
             * fields. When other is null, postOwner is compared against null, which never matches
             * a Boolean, so the result is always false.
             */
            fun isSameContentAs(other: UserVO?): Boolean {
                return nickname == other?.nickname &&
                        avatarUrl == other?.avatarUrl &&
                        personId == other?.personId &&
                        postOwner == other?.postOwner
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * personId, the three nullable Ints and toPersonId use the flag scheme. The five
             * strings are written bare, and postOwner is a single 0/1 int at the end.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (personId == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeLong(personId)
                }
                dest.writeString(nickname)
                dest.writeString(avatarUrl)
                dest.writeString(introduce)
                if (accountType == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(accountType!!)
                }
                if (affectiveState == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(affectiveState!!)
                }
                if (sex == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(sex!!)
                }
                dest.writeString(cityAt)
                dest.writeString(toNickName)
                if (toPersonId == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeLong(toPersonId!!)
                }
                dest.writeInt(if (postOwner) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UserVO> = object : Parcelable.Creator<UserVO> {
                    override fun createFromParcel(parcel: Parcel): UserVO {
                        // Reads in the same order as writeToParcel; postOwner is the last int
                        // consumed.
                        return UserVO(
                            personId = if (parcel.readInt() == 0) null else parcel.readLong(),
                            nickname = parcel.readString(),
                            avatarUrl = parcel.readString(),
                            introduce = parcel.readString(),
                            accountType = if (parcel.readInt() == 0) null else parcel.readInt(),
                            affectiveState = if (parcel.readInt() == 0) null else parcel.readInt(),
                            sex = if (parcel.readInt() == 0) null else parcel.readInt(),
                            cityAt = parcel.readString(),
                            toNickName = parcel.readString(),
                            toPersonId = if (parcel.readInt() == 0) null else parcel.readLong(),
                            postOwner = parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<UserVO?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * One media attachment of a post. duration and voicePlayState are var and are parcelled with
     * presence flags, and getVideoSource chooses how the media is addressed for playback.
     */
    @JsonClass(generateAdapter = true)
    data class ExtendContent(
        val fileUrl: String? = null,
        val mediaType: String? = null,
        val thumbnailUrl: String? = null,
        var duration: Long? = null, //视频时长
        val imageSize: String? = null, //图片尺寸
        val vid: String? = null, //视频id
        val playAuthToken: String? = null, //视频播放启动参数
        var voicePlayState: Int? = null
    ) : Parcelable, Serializable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * If either vid or playAuthToken is null or empty, the source uses RtcManager.URL with
         * fileUrl, or an empty string when fileUrl is null. Only when both are present does it use
         * RtcManager.VID with vid and the token. Example: vid "v1" with an empty token still takes
         * the fileUrl branch. tag and option pass through unchanged in both branches.
         */
        internal fun getVideoSource(tag: String? = null, option: PlayConfig? = null): VideoSource {
            return if (vid.isNullOrEmpty() || playAuthToken.isNullOrEmpty()) {
                VideoSource(RtcManager.URL, fileUrl ?: "", tag = tag, videoOption = option)
            } else {
                VideoSource(
                    RtcManager.VID,
                    vid ?: "",
                    tag = tag,
                    playAuth = playAuthToken,
                    videoOption = option
                )
            }
        }

        /**
         * Writes six strings without flags, interleaved with flagged duration and voicePlayState;
         * createFromParcel must read the strings and flags in this same interleaving.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(fileUrl)
            dest.writeString(mediaType)
            dest.writeString(thumbnailUrl)
            if (duration == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(duration!!)
            }
            dest.writeString(imageSize)
            dest.writeString(vid)
            dest.writeString(playAuthToken)
            if (voicePlayState == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(voicePlayState!!)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExtendContent> =
                object : Parcelable.Creator<ExtendContent> {
                    override fun createFromParcel(parcel: Parcel): ExtendContent {
                        return ExtendContent(
                            fileUrl = parcel.readString(),
                            mediaType = parcel.readString(),
                            thumbnailUrl = parcel.readString(),
                            duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                            imageSize = parcel.readString(),
                            vid = parcel.readString(),
                            playAuthToken = parcel.readString(),
                            voicePlayState = if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                    }

                    override fun newArray(size: Int): Array<ExtendContent?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * A tag with two nullable strings.
     */
    data class TagBean(
        val description: String? = null,
        val type: String? = null
    ) : Parcelable, Serializable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The layout is just the two strings in declaration order, with no presence flags.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            dest.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TagBean> = object : Parcelable.Creator<TagBean> {
                // Reads description, then type, matching writeToParcel.
                override fun createFromParcel(parcel: Parcel): TagBean {
                    return TagBean(
                        description = parcel.readString(),
                        type = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TagBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
