/*
 * Shows the salary icon only when showFlag is true and pageUrl contains "http".
 */
package cn.obbenix.home.pojo

data class SalaryReport(val showFlag: Boolean?, val pageUrl: String?) {

    fun isShowIcon(): Boolean {
        return (showFlag == true) && (pageUrl?.contains("http") == true)
    }
}
