package intent

/** One-off events of the call-the-publisher dialog. */
sealed class TellPhoneEffect {
    class Reset : TellPhoneEffect()

    /** [status] 0 when a request ended, 2 when it failed. */
    class Status(val status: Int = 0) : TellPhoneEffect()

    class ShowError(val message: String) : TellPhoneEffect()

    /** The number to call. */
    class Success(val phone: String?) : TellPhoneEffect()
}
