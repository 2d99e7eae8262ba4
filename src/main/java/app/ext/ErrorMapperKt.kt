/*
 * Maps any Throwable to an ApiException that carries a code and a user-facing message, and logs
 * errors through the app's logger.
 */
package app.ext

import logging.Logger
import app.util.NetworkMonitor
import cn.obbenix.base.pojo.ErrorResponse
import errors.ApiException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import org.apache.http.conn.ConnectTimeoutException
import retrofit2.HttpException

/** Logs [e] with its stack trace through the app's logger. */
fun logError(e: Throwable) = Logger.e(e)

/**
 * 将异常转换为 [ApiException]
 */
internal fun Throwable.toApiResult(): ApiException {
  // Cancellation is checked first, so it gets an empty code and message regardless of
  // connectivity.
  return if (this is CancellationException) { //发生了协程取消的场景
    Logger.e(toString())
    ApiException(null, null)
  } else if (!NetworkMonitor.isConnected()) {
    ApiException(null, "网络连接已断开")
  } else {
    // Existing ApiExceptions pass through unchanged, and the other network errors get fixed
    // negative codes.
    when (this) {
      is ApiException -> this
      is ErrorResponse -> ApiException(code, message)
      is HttpException -> when (code()) {
        // A 401 yields a null code and message, the same as cancellation.
        401 -> ApiException(null, null)
        else -> ApiException(code(), "网络请求超时，请稍后重试")
      }
      is ConnectException,
      is ConnectTimeoutException,
      is InterruptedIOException -> ApiException(
        -34,
        "网络请求超时，请稍后重试"
      )
      is SocketTimeoutException -> ApiException(-51, "网络请求超时，请稍后重试")
      is UnknownHostException -> ApiException(-85, "网络连接已断开")
      else -> ApiException(-255, message)
    }
  }
}
