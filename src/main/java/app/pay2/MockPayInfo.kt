package app.pay2

/**
 * Mock支付参数
 */
data class MockPayInfo(var payOrderNo: String, var bizOrderNo: String)
