/*
 * A singleton ViewModelProvider factory that ignores the creation extras, maps the requested
 * Kotlin class to its Java class through ClassMappings and hands construction to
 * ViewModelInstances.
 */
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.reflect.ClassMappings
import app.viewmodel.ViewModelInstances
import kotlin.reflect.KClass

object LifecycleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras) =
        ViewModelInstances.create(ClassMappings.javaClassOf(modelClass))
}
