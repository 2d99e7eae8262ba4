/*
 * Pairs an event type string with the AuthLog record that event describes.
 */
package cn.obbenix.app.login.pojo

class AuthLogInfo (
    var eventType: String? = null,
    var content: AuthLog? = null
)
