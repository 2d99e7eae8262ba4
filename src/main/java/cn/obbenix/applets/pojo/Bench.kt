/*
 * Models a workbench payload in which Bench holds a list of App groups plus a ProjInfo, and each
 * App holds its AppItem entries. All fields are nullable or defaulted mutable vars, so instances
 * can be built from partial data and changed later. AppItem derives a message badge from inBox and
 * can take download details from a MicoApp in place.
 */
package cn.obbenix.applets.pojo

import java.math.BigDecimal

data class Bench(
    var apps: List<App>?,
    var projInfo: ProjInfo?
) {
    data class App(
        var appItems: List<AppItem>?,
        var id: Int?,
        var name: String?
    ) {
        data class AppItem(
            /**
             * 应用id
             */
            var appId: String? = null,
            /**
             * 应用描述
             */
            var desc: String? = null,
            /**
             * 应用分组tagId
             */
            var groupTagId: String? = null,
            /**
             * app域名
             */
            val domain: String? = null,
            var id: Int? = null,
            /**
             * 版本号
             */
            var versionCode: BigDecimal? = null,
            /**
             * 应用标识
             */
            var identity: String? = null,
            /**
             * 是否置顶0：否 1：是
             */
            var isForce: Int? = null,
            /**
             * 是否上架0：否 1：是
             */
            var isPut: Int? = null,
            /**
             * 在箱子里的消息数
             */
            var inBox: Int? = null,
            var logo: String? = null,
            var name: String? = null,
            var note: String? = null,
            var parenId: Int? = null,
            var url: String? = null,
            var url7zip: String? = null,
            /**
             * 是否下载失败
             */
            var loadFail: Boolean = false,
            /**
             * 是否已经发布
             */
            var releaseSuccess: Boolean? = null,
            /**
             * 版本号 e.g：1.0.0
             */
            var version: String?  = null,
            /**
             * 应用类型，默认h5
             */
            var type: String? = "h5"

        ) {
            /**
             * A null inBox reads as "0", and inBox = 5 gives "5".
             */
            val msgNum: String
                get() {
                    return inBox?.toString() ?: "0"
                }

            /**
             * This parses msgNum back to a number, so null and 0 both give false, and any other
             * count (negative included) gives true.
             */
            val isShowMsg: Boolean
                get() {
                    return msgNum.toInt() != 0
                }

            /**
             * Mutates this item and returns the same instance: url and url7zip both get
             * micoApp.downloadUrl, versionCode is replaced, and every other field keeps its value.
             */
            fun mergeMicoApp(
                micoApp: MicoApp,
            ): AppItem {
                this.url = micoApp.downloadUrl
                this.url7zip = micoApp.downloadUrl
                this.versionCode = micoApp.versionCode
                return this
            }

        }
    }

    /**
     * Holds the enterprise and project ids and names, the enterprise logo and a user count, each
     * of which may be null.
     */
    data class ProjInfo(
    var entId: Int?,
    var entLogo: String?,
    var entName: String?,
    var projId: Int?,
    var projName: String?,
    var userCount: Int?
    )
}
