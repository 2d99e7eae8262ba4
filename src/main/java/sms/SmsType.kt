package sms

/** The kind of SMS code asked for; value is the "type" the backend gets. */
enum class SmsType(val value: Int) {
    GENERAL(1),
    LOGIN_APP(2)
}
