/*
 * Maps each authentication log event to the string value it is recorded under.
 */
package cn.obbenix.app.login.pojo

enum class AuthLogEventType(var `value`: String){
    IDENTITY_READ("identity:read"),
    IDENTITY_INPUT("identity:input"),
    HUMAN_FACE_SNAPSHOT("humanFace:snapshot"),
    HUMAN_FACE_TAKING_PICTURES("humanFace:takingPictures"),
    CERTIFICATION("certification")
    ;
}
