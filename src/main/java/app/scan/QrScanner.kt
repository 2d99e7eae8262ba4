/*
 * Wraps HMS ScanKit for making and reading QR codes. buildQrBitmap renders text into a code bitmap
 * using the shared ScanOptions settings, and roundBitmapWithBorder can then clip any bitmap to a
 * rounded rectangle with a stroked outline. startScan launches QrScanActivity with request code 1.
 * onScanResult is fed from the activity's result callback and extracts the HmsScan stored under
 * "SCAN_RESULT" for that same code.
 */
package app.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.os.Parcelable
import androidx.core.graphics.createBitmap
import com.obbenix.library.QrScanActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase

/**
 * 扫码
 */
object QrScanner {

    fun buildQrBitmap(str: String, options: ScanOptions): Bitmap {
        val option = HmsBuildBitmapOption.Creator().also {
            // The logo is set only when present, but margin and both colours are always applied
            // from the shared options.
            if (options.logo != null) {
                it.setQRLogoBitmap(options.logo)
            }
            it.setBitmapMargin(options.margin)
            it.setBitmapColor(options.color)
            it.setBitmapBackgroundColor(options.backgroundColor)
        }.create()
        // Size comes from options.width and height, which default to 1000 by 1000.
        return ScanUtil.buildBitmap(str, options.scanType, options.width, options.height, option)
    }

    fun roundBitmapWithBorder(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        cornerRadius: Float,
        borderColor: Int,
        strokeWidth: Int
    ): Bitmap {
        // 创建一个新的 Bitmap 作为输出，避免修改原始 Bitmap
        val output = createBitmap(width, height)
        val canvas = Canvas(output)

        val paint = Paint().apply {
            isAntiAlias = true
        }
        // This rect is also the destination for the source bitmap, so the source is stretched to
        // fill width by height whatever its own aspect ratio.
        val rect = Rect(0, 0, width, height)
        val rectF = RectF(rect)

        // 绘制圆角矩形遮罩
        canvas.drawARGB(0, 0, 0, 0)
        // The mask is drawn first with a plain paint. Switching to SRC_IN afterwards keeps source
        // pixels only where the mask is opaque, which produces the rounded corners.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // 按缩放后的矩形绘制原始 Bitmap
        canvas.drawBitmap(bitmap, null, rect, paint)

        // 绘制边框
        val borderPaint = Paint().apply {
            color = borderColor
            isAntiAlias = true
            style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth.toFloat()
        }

        // 绘制圆角矩形边框
        val path = Path().apply {
            // The stroke is centred on the bitmap edge, so about half of strokeWidth is clipped
            // away; with strokeWidth 8, only 4 px show inside.
            addRoundRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                cornerRadius,
                cornerRadius,
                Path.Direction.CCW
            )
        }
        canvas.drawPath(path, borderPaint)

        // 返回新创建的 Bitmap
        return output
    }

    /**
     * 启动扫码
     */
    fun startScan(activity: Activity, scanType: Int = HmsScanBase.QRCODE_SCAN_TYPE) {
        // Request code 1 must stay in step with the branch in onScanResult.
        activity.startActivityForResult(
            Intent(activity, QrScanActivity::class.java), 1
        )
    }

    /**
     * 获取扫码结果
     *
     */
    fun onScanResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: (HmsScanBase) -> Unit
    ) {
        // Cancelled scans and results without data return without invoking the callback.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            1 -> {
                (data.getParcelableExtra<Parcelable>("SCAN_RESULT") as? HmsScan)?.also {
                    callback.invoke(it)
                }
            }
        }
    }

}
