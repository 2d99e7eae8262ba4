package nim

import com.netease.nimlib.sdk.StatusCode

/**
 * 异常说明：
 *      云信错误码：[StatusCode]
 */
class NimStatusException(statusCode: StatusCode) : IllegalStateException("nim exception with code: $statusCode")
