package app.ext

/** Checks on text typed into forms (phone numbers, identity card numbers). */
object StringUtils {
    private val PHONE = Regex("^1[3-9]\\d{9}$")
    private val ID_CARD = Regex("^(\\d{15}|\\d{17}[\\dXx])$")

    /** A mainland mobile number: 11 digits starting with 13..19. */
    fun isPhoneNumber(phone: String?): Boolean = phone != null && PHONE.matches(phone)

    /** A resident identity card number: 15 digits, or 17 digits and a digit or X. */
    fun isIdCard(idCard: String?): Boolean = idCard != null && ID_CARD.matches(idCard)

    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
