package cn.obbenix.community.pojo

/**
 * How two users follow each other (a person's followStatus), and the follow request's followType:
 * FOLLOWED to follow, CANCEL_FOLLOW to stop.
 */
enum class FollowStatus(val value: Int) {
    NONE(0),
    FOLLOWED(1),
    BEING_FOLLOWED(2),
    BOTH_FOLLOWED(3),
    CANCEL_FOLLOW(4)
}
