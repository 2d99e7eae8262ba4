/*
 * Abstracts where a started Koin container is obtained from.
 */
package app.koin.holder

import org.koin.core.Koin

interface KoinApplicationProvider {
    fun get(): Koin
}
