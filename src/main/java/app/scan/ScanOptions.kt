/*
 * Holds one shared, mutable set of QR-generation settings that buildQrBitmap reads, so a change
 * here affects every code generated afterwards.
 */
package app.scan

import android.graphics.Bitmap
import com.huawei.hms.ml.scan.HmsScanBase

object ScanOptions {

    fun getSelf(): ScanOptions {
        return this
    }

    /**
     * 格式
     */
    var scanType: Int = HmsScanBase.QRCODE_SCAN_TYPE

    var width: Int = 1000
    var height: Int = 1000

    var margin: Int = 1

    var color: Int = -0x1000000

    /**
     * 背景颜色
     */
    var backgroundColor: Int = -0x1

    /**
     * Logo
     */
    var logo: Bitmap? = null
        private set

    /**
     * Returns the object for chaining. Because the setter is private, a logo can be replaced but
     * never cleared back to null.
     */
    fun setLogo(logo: Bitmap): ScanOptions {
        this.logo = logo
        return getSelf()
    }

}
