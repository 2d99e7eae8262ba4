package event

/**
 * Posted on the greenrobot bus when an action needs a real-name verified user and the user is not
 * verified; the main screen answers it with the real-name dialog.
 */
class VerifyRequiredEvent
