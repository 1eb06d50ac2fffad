package app.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/** The empty content lambda of DialogNavigator.createDestination (ComposableSingletons of DialogNavigator). */
object DialogKeyContent : (NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) = Unit
}
