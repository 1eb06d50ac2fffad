/*
 * Maps each branch to one navigation action on the shared controller. Most branches append a Long
 * id to a route registered in MultiActionLambda, and some add popUpTo options from RouteArgLambda.
 * The else branch is not a navigation at all: it is a NavOptionsBuilder block.
 */
package app.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation callbacks on [navController], selected by [branch].
 */
class NavigateLambda(@JvmField val navController: NavHostController, @JvmField val branch: Int) : Function1<Any?, Any?> {

    /**
     * Id branches concatenate p1 into the path, so the result must match a registered route
     * pattern; for example, 42 gives conversation/42.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val navController = this.navController
        when (this.branch) {
            0 -> {
                navController.navigate("conversation/" + (p1 as Long?))
                return unit
            }
            1 -> {
                navController.navigate("contact/" + (p1 as Long?))
                return unit
            }
            2 -> {
                navController.navigate("group/" + (p1 as Long?))
                return unit
            }
            3 -> {
                // Missing or non-positive ids are passed as -1.
                val id = p1 as Long?
                var longValue = -1L
                if (id != null) {
                    // Examples: null, 0 and -3 all give templateId=-1, while 7 gives templateId=7.
                    val positiveId = if (id <= 0L) null else id
                    if (positiveId != null) {
                        longValue = positiveId
                    }
                }
                navController.navigate("template_editor?templateId=" + longValue)
                return unit
            }
            4 -> {
                navController.navigate("campaign/" + (p1 as Long?))
                return unit
            }
            5 -> {
                // RouteArgLambda(11) pops the back stack to contacts without removing it, so the
                // group screen opens directly above contacts.
                navController.navigate("group/" + (p1 as Long?), RouteArgLambda(11) as NavOptionsBuilder.() -> Unit)
                return unit
            }
            6 -> {
                navController.navigate("contact/" + (p1 as Long?))
                return unit
            }
            7 -> {
                navController.navigate("campaign/" + (p1 as Long?), RouteArgLambda(12) as NavOptionsBuilder.() -> Unit)
                return unit
            }
            8 -> {
                navController.navigate("campaign/" + (p1 as Long?))
                return unit
            }
            9 -> {
                navController.navigate("conversation/" + (p1 as Long?), RouteArgLambda(13) as NavOptionsBuilder.() -> Unit)
                return unit
            }
            10 -> {
                navController.navigate("tip/" + (p1 as Long?))
                return unit
            }
            else -> {
                // The else branch pops every entry above the graph's start destination and saves
                // their state. launchSingleTop avoids pushing a duplicate of the top entry, and
                // restoreState brings back any state saved for the target.
                val options = p1 as NavOptionsBuilder
                options.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                options.launchSingleTop = true
                options.restoreState = true
                return unit
            }
        }
    }

}
