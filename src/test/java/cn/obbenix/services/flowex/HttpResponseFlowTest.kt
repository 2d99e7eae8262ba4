package cn.obbenix.services.flowex

import cn.obbenix.base.pojo.ErrorResponse
import cn.obbenix.base.pojo.HttpResponse
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

// In the sandbox: run outside it, Dispatchers.IO's first worker makes kotlin's Random load the JVM's
// android.os.Build (on the class path), which fails without the native runtime and breaks later tests.
@RunWith(RobolectricTestRunner::class)
class HttpResponseFlowTest {
    private fun response(code: Int, message: String?, data: String?) =
        HttpResponse<String>().apply { this.code = code; this.message = message; this.data = data }

    private fun httpError(body: String) =
        HttpException(Response.error<Any>(500, body.toResponseBody("application/json".toMediaType())))

    private fun errorOf(block: suspend () -> Unit): Throwable {
        try {
            runBlocking { block() }
        } catch (e: Throwable) {
            return e
        }
        fail("no error")
        throw AssertionError()
    }

    @Test
    fun successEmitsTheData() = runBlocking {
        assertEquals("ok", httpResponseFlow { response(200, "", "ok") }.single())
    }

    @Test
    fun failedCodeBecomesErrorResponse() {
        val e = errorOf { httpResponseFlow { response(401, "登录过期", null) }.toList() } as ErrorResponse
        assertEquals(401, e.code)
        assertEquals("登录过期", e.message)
    }

    @Test
    fun httpErrorBodyIsParsedIntoErrorResponse() {
        val e = errorOf { requestFlow<String> { throw httpError("""{"code":600,"msg":"busy"}""") }.toList() }
        assertTrue(e is ErrorResponse)
        assertEquals(600, (e as ErrorResponse).code)
        assertEquals("busy", e.message)
    }

    @Test
    fun unreadableErrorBodyBecomesServerError() {
        val malformed = errorOf { httpResponseFlow<String> { throw httpError("""{"code":"x"}""") }.toList() } as ErrorResponse
        assertEquals(502, malformed.code)
        assertEquals("""{"code":"x"}""", malformed.message)

        val nullBody = errorOf { requestFlow<String> { throw httpError("null") }.toList() } as ErrorResponse
        assertEquals(500, nullBody.code)
    }

    @Test
    fun httpErrorWithEmptyBodyIsRethrown() {
        val original = httpError("")
        val e = errorOf { httpResponseFlow<String> { throw original }.toList() }
        assertEquals(original.code(), (e as HttpException).code())
    }
}
