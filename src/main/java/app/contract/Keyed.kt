/*
 * Generic marker interface over a key type K, declaring no members.
 */
package app.contract

interface Keyed<K>
