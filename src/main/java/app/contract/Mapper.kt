/*
 * Generic marker interface with type parameters K and V, no members.
 */
package app.contract

interface Mapper<K, V>
