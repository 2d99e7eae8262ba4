package json

import cn.obbenix.ui.pojo.CommSelectBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonHolderTest {

    @Test
    fun generatedAdapterRoundTripsAndKeepsDefaults() {
        val json = CommSelectBean("A1", "木工", true) adapterJson CommSelectBean::class.java
        val back = json adapterJson CommSelectBean::class.java
        assertEquals("A1", back!!.itemCode)
        assertEquals("木工", back.itemName)
        assertTrue(back.isSelected)

        val empty = JsonHolder.fromJson<CommSelectBean>("{}")!!
        assertNull(empty.itemCode)
        assertEquals(false, empty.isSelected)
    }

    @Test
    fun brokenJsonGivesNull() {
        assertNull(JsonHolder.fromJson<CommSelectBean>("{\"itemCode\": [1,2]}"))
    }
}
