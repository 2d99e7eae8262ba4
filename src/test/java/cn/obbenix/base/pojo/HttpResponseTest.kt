package cn.obbenix.base.pojo

import com.squareup.moshi.Types
import json.JsonHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HttpResponseTest {
    private fun parse(json: String): HttpResponse<Any> =
        JsonHolder.moshi.adapter<HttpResponse<Any>>(
            Types.newParameterizedType(HttpResponse::class.java, Any::class.java)
        ).fromJson(json)!!

    @Test
    fun successIsReadFromTheBodyCode() {
        val ok = parse("""{"code":200,"msg":"","data":{"id":7}}""")
        assertTrue(ok.isSuccessful)
        assertEquals(mapOf("id" to 7.0), ok.data)

        val failed = parse("""{"code":21500,"msg":"认证失败","data":null}""")
        assertFalse(failed.isSuccessful)
        assertEquals(21500, failed.code)
        assertEquals("认证失败", failed.message)
    }
}
