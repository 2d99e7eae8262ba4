package cn.obbenix.app.login.models

import eventbus.LiveEventBus

/**
 * Posts only on "manIdentity"; view model state is left untouched.
 */
val AuthViewModel.manIdentityPassTask: () -> Unit
    get() = { LiveEventBus.get("manIdentity").post(true) }
