/*
 * Generic marker interface with type parameter T and no members.
 */
package app.contract

interface Callback2<T>
