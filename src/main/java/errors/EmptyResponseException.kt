package errors

/** A successful answer that carries no data where the caller needs some. */
class EmptyResponseException : ApiException(null, "返回数据为空")
