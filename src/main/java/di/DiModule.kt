/*
 * Builds the app's dependency Module with the dsl module builder and an empty block.
 */
package di

import app.module.Module
import dsl.module

fun appModule(): Module = module {
}
