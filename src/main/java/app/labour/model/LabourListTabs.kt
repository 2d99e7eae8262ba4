/*
 * Holds an optional list of Tab entries, which defaults to null.
 */
package app.labour.model

data class LabourListTabs(val countList: List<Tab>? = null)
