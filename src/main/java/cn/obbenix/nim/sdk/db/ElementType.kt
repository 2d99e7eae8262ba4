package cn.obbenix.nim.sdk.db

/** How a card element's value is shown (CardElement.type; a missing "type" reads as TEXT). */
enum class ElementType {
    TEXT
}
