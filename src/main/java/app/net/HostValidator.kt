package app.net

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import kotlin.text.Regex

/**
 * Host Validator - 域名/IP验证工具
 * 
 * 验证并规范化用户输入的服务器地址。
 * 
 * 支持的格式：
 * - 域名: example.com, api.example.com
 * - IPv4: 192.168.1.1
 * - 带端口: example.com:3000, 192.168.1.1:8080
 * 
 * 不支持的格式：
 * - 协议前缀: https://, http://
 * - 路径: /api/v1
 * - IPv6
 */
object HostValidator {

    // IPv4 地址正则
    private val IPV4_PATTERN = Regex(
        """^((25[0-5]|2[0-4]\d|1\d\d|[1-9]?\d)\.){3}(25[0-5]|2[0-4]\d|1\d\d|[1-9]?\d)$"""
    )

    // 域名正则（支持 RFC 1123 兼容域名）
    private val DOMAIN_PATTERN = Regex(
        """^(?=.{1,253}$)(?!-)[A-Za-z0-9-]{1,63}(?<!-)(\.(?!-)[A-Za-z0-9-]{1,63}(?<!-))*$"""
    )

    // 仅由数字和点组成
    private val NUMERIC_PATTERN = Regex("""^[0-9.]+$""")

    /**
     * 判断是否为有效的 host（IPv4 或域名，不含端口）
     */
    fun isValidHost(host: String): Boolean {
        return if (NUMERIC_PATTERN.matches(host)) {
            IPV4_PATTERN.matches(host)
        } else {
            DOMAIN_PATTERN.matches(host)
        }
    }

    /**
     * 规范化 host 输入。
     * 
     * 规则：
     * - 移除首尾空白字符
     * - 拒绝包含 "://" 的输入（如 http://, https://）
     * - 拒绝包含空白字符的输入
     * - 接受 host 或 host:port 格式
     * 
     * @param rawHost 原始输入字符串
     * @return 规范化后的 host（不含协议），或 null 如果无效
     */
    fun normalizeHost(rawHost: String?): String? {
        // Null input becomes an empty string and returns null.
        val trimmed = rawHost?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        
        // 拒绝包含协议的输入
        if (trimmed.contains("://")) return null
        
        // 拒绝包含空白字符
        if (trimmed.any { it.isWhitespace() }) return null
        
        // 检查冒号数量
        val colonCount = trimmed.count { it == ':' }
        // More than one colon is rejected, which also rules out IPv6 literals.
        if (colonCount > 1) return null

        var host = trimmed
        var port: String? = null
        
        if (colonCount == 1) {
            // Splits at the colon, e.g. "example.com:3000" gives host "example.com" and port
            // "3000".
            val idx = trimmed.lastIndexOf(':')
            host = trimmed.substring(0, idx)
            port = trimmed.substring(idx + 1)
            
            if (host.isEmpty() || port.isEmpty()) return null
            
            val portNum = port.toIntOrNull() ?: return null
            // The port must parse as an Int in 1..65535, so "0", "70000" or "abc" returns null.
            if (portNum !in 1..65535) return null
        }
        
        if (!isValidHost(host)) return null
        
        // The port text is returned as entered, not rebuilt from portNum.
        return if (port != null) "$host:$port" else host
    }

    /**
     * 从 SharedPreferences 获取调试用 debug host，并自动清理无效配置。
     */
    fun getDebugHost(context: Context): String? {
        val appContext = context.applicationContext
        val prefs = PreferenceManager.getDefaultSharedPreferences(appContext)
        val raw = prefs.getString("debug_http_host", null)
        val normalized = normalizeHost(raw)
        
        // A missing or blank value is left alone. An invalid one is removed, and one that only
        // differed by surrounding whitespace is stored trimmed, so later reads need no cleanup.
        if (!raw.isNullOrBlank()) {
            if (normalized == null) {
                prefs.edit { remove("debug_http_host") }
            } else if (normalized != raw) {
                prefs.edit { putString("debug_http_host", normalized) }
            }
        }
        return normalized
    }
}
