@file:JvmName("e")

package org.orbitmvi.orbit.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.a
import org.orbitmvi.orbit.f_2

/**
 * Creates a new Container in the view model's scope, starting from the state stored under the key "state"
 * of the given [SavedStateHandle] or from [initialState] when none is stored, and wraps it together with the handle
 *
 * @param buildSettings A lambda in which the container can be configured
 */
public fun <STATE : Parcelable, SIDE_EFFECT> ViewModel.a(
    initialState: STATE,
    savedStateHandle: SavedStateHandle,
    buildSettings: f_2.() -> Unit = {},
    onCreate: (suspend org.orbitmvi.orbit.syntax.d_2<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> {

    // A missing "state" entry, or one stored as null, falls back to initialState.
    val savedState: STATE = savedStateHandle.get("state") ?: initialState
    val container = viewModelScope.a(savedState, buildSettings, onCreate)

    // The returned container carries the handle as well as the inner container.
    return c_2(container, savedStateHandle)
}

/**
 * Same container without a SavedStateHandle, so STATE need not be Parcelable and nothing is
 * restored.
 */
public fun <STATE, SIDE_EFFECT> ViewModel.b(
    initialState: STATE,
    buildSettings: f_2.() -> Unit = {},
    onCreate: (suspend org.orbitmvi.orbit.syntax.d_2<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> {
    return viewModelScope.a(initialState, buildSettings, onCreate)
}
