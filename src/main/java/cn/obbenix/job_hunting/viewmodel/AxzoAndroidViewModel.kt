package cn.obbenix.job_hunting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/** An application-scoped view model with an Orbit container that starts from [initialState]. */
abstract class AxzoAndroidViewModel<S : Any, E : Any>(initialState: S, application: Application) :
    AndroidViewModel(application), ContainerHost<S, E> {

    override val container: Container<S, E> = container(initialState)
}
