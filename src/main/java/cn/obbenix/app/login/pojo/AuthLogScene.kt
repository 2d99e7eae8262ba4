/*
 * Lists the authentication scenes, each holding the string stored in AuthLog.dataScenes.
 */
package cn.obbenix.app.login.pojo

enum class AuthLogScene(var `value`: String){
    VERIFIED("verified"),
    SUBSTITUTE("substitute"),
    WORKER_REGISTRATION("workerRegistration"),
    VISITOR_REGISTRATION("visitorRegistration"),
    ;
}
