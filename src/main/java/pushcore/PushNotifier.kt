/*
 * The app's push entry point: holds the handler that a tapped push notification is handed to
 * (whether the app was cold started, and the notification's extras).
 */
package pushcore

class PushNotifier private constructor() {
    var clickHandler: ((Boolean, Map<String, String>?) -> Unit)? = null

    companion object {
        @JvmStatic
        val instance: PushNotifier by lazy { PushNotifier() }
    }
}
