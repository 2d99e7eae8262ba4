/*
 * Holds one monitoring report that Realm stores and a Moshi-generated adapter turns into JSON.
 * Moshi skips id, reported and createdTime, so those stay in the local store only.
 */
package cn.obbenix.device_monitor.pojo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Description: 监控上报
 */
@JsonClass(generateAdapter = true)
open class Monitor: RealmObject {

  /**
   * Each new instance gets a fresh ObjectId as primary key, stored in Realm under "_id".
   */
  @Json(ignore = true)
  @PrimaryKey
  @PersistedName("_id")
  var id: BsonObjectId = BsonObjectId()

  var source: String? = null

  /**
   * 网络状态
   */
  var networkState: String? = null

  /**
   * 设备硬件信息
   */
  var hardwareInfo: HardwareInfo? = null

  /**
   * 请求监控
   */
  var requestTravel: RequestMonitor? = null

  /**
   * 请求地址
   */
  var requestUrl: String? = null

  var ip: String? = null

  /**
   * 位置信息
   */
  var location: Location? = null


  var h5Info: H5Info? = null


  /**
   * Starts false for every new record.
   */
  @Json(ignore = true) var reported: Boolean = false

  /**
   * Set when the object is constructed, unlike createTime below, a nullable Long that does go into
   * the JSON.
   */
  @Json(ignore = true) var createdTime: RealmInstant = RealmInstant.now()


  /**
   * 设备的操作系统类型
   */
  var systemType: String? = null

  /**
   * 操作对应的终端
   */
  var terminal: String? = null

  /**
   * 设备型号
   */
  var deviceKind: String? = null



  /**
   * 设备编号
   */
  var deviceNo: String? = null


  /**
   * App版本
   */
  var appVersion: String? = null

  /**
   * 组织ID
   */
  var ouId: String? = null

  /**
   * 空间ID
   */
  var workspaceId: String? = null

  /**
   * 创建时间
   */
  var createTime: Long? = null


}
