// Stand-in for the face liveness SDK's action list (com.baidu.idl.face.platform, not served): the actions
// that the app's liveness settings name. The stand-in's capture strategy asks for none of them.
package com.baidu.idl.face.platform

enum class LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight, HeadShake, HeadUpDown
}
