/*
 * Marker interface whose implementers gain the keyboard extension functions.
 */
package app.ui2

interface KeyboardHelper
