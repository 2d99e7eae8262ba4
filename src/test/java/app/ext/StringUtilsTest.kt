package app.ext

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checks that gate sending an SMS code and real-name authentication. */
class StringUtilsTest {

    @Test
    fun phoneNumberIsElevenDigitsStartingWith13To19() {
        assertTrue(StringUtils.isPhoneNumber("13812345678"))
        assertTrue(StringUtils.isPhoneNumber("19900000000"))
        assertFalse(StringUtils.isPhoneNumber("12812345678"))
        assertFalse(StringUtils.isPhoneNumber("1381234567"))
        assertFalse(StringUtils.isPhoneNumber("138 1234 5678"))
        assertFalse(StringUtils.isPhoneNumber(null))
    }

    @Test
    fun idCardIsFifteenOrEighteenCharacters() {
        assertTrue(StringUtils.isIdCard("11010119900307123X"))
        assertTrue(StringUtils.isIdCard("110101900307123"))
        assertFalse(StringUtils.isIdCard("1101011990030712"))
        assertFalse(StringUtils.isIdCard("11010119900307123Y"))
    }
}
