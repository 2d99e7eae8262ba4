/*
 * Describes a topic that can be decoded from JSON, passed between Android components as a
 * Parcelable, or written with Java serialization. writeToParcel and Creator must handle the same
 * fields in the same order.
 */
package cn.obbenix.community.pojo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TopicBean(
  /** 话题id */
  val topicId: Long? = 0,
  /** 话题名称 */
  val topicName: String? = "",
  /** 是否为项目话题 true:是 */
  val projectFlag: Boolean = false,
  /** 是否选中 */
  var isSelect: Boolean? = false
) : Parcelable,Serializable  {

  /**
   * topicId and isSelect are each preceded by an int flag, 0 for null and 1 for a value, so
   * createFromParcel restores null rather than the default.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    when{
      topicId == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeLong(topicId)
      }
    }
    parcel.writeString(topicName)
    parcel.writeInt(if (projectFlag) 1 else 0)
    when{
      isSelect == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(if (isSelect!!) 1 else 0)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<TopicBean> {
    override fun createFromParcel(parcel: Parcel): TopicBean {
      return TopicBean(
        run { if(parcel.readInt()==0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt() != 0,
        run { if(parcel.readInt()==0) null else parcel.readInt()!=0 })
    }

    override fun newArray(size: Int): Array<TopicBean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TopicBean> = Creator()
  }

}
