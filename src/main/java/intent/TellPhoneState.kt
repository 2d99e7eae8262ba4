package intent

/** The call-the-publisher view model keeps no state of its own: its answers are effects. */
class TellPhoneState
