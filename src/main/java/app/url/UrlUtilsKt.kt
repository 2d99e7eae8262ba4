/*
 * String checks used in URL routing, which spot APK download links, third-party payment schemes
 * and the payment-success page.
 */
package app.url

import android.net.Uri

private val apkExtensions = setOf("apk")

/**
 * 判断当前地址是否是可下载的 apk
 */
fun String.isDownloadableApkUrl(): Boolean {
    if (isBlank()) return false
    val uri = try {
        Uri.parse(this.trim())
    } catch (e: Throwable) {
        return false
    }
    val scheme = uri.scheme?.lowercase() ?: return false
    if (scheme != "http" && scheme != "https") return false

    // Searches the last path segment plus the query, lowercased, as substrings: segment "App.APK"
    // with query "v=1" gives "app.apk&v=1", which contains ".apk".
    val candidate = buildString {
        append(uri.lastPathSegment.orEmpty())
        if (!uri.query.isNullOrEmpty()) {
            append("&")
            append(uri.query.orEmpty())
        }
    }.lowercase()

    return apkExtensions.any { candidate.contains(".$it") }
}

/**
 * 判断当前一些url 非http或https 分支独立处理
 * 如微信、支付宝跳转
 */
fun String.isThirdPartyPayUrl(): Boolean {
    return startsWith("weixin://") || startsWith("alipays://")
}

/**
 * 判断是否支付成功回调
 */
fun String.isPaymentSuccessUrl(): Boolean {
    // Matches the success address anywhere in the string, so forms with a prefix or suffix also
    // count.
    return contains("https://www.shop.example/cashier/pay/success")
}
