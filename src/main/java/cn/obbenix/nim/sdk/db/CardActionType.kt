package cn.obbenix.nim.sdk.db

/**
 * What a card button does (CardButton.action; stored by name in DBCardButton). UNKNOWN: a button
 * whose action the server didn't set; CardActions handles the others.
 */
enum class CardActionType {
    DETAIL, JUMP, ACTION, PRESET_BUTTON, UNKNOWN
}
