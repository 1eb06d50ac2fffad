/*
 * Renders the screen or dialog for one navigation destination: each instance is built with a nav
 * controller and a fixed routeIndex, and on every call the when on routeIndex picks one composable
 * and hands it its callbacks. Every callback is kept across recompositions by the same steps
 * inside its own replace group: check whether navController differs from the value stored last
 * time, read the remembered slot, and build and store a new callback only on a change or an empty
 * slot. Branches 12, 19, 26 and 27 first read values from the back stack entry's arguments Bundle
 * and pass them on with the callbacks. The composer reads slots by position, so within a group the
 * changed check must come before rememberedValue, and the groups of a branch must run in the same
 * order on each pass.
 */
package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import animation.DashboardScreen
import animation.ImportContactsScreen
import animation.NurtureSettingsScreen
import animation.SenderIdsScreen
import animation.SettingsScreen
import animation.TemplateEditScreen
import animation.WelcomeMessageScreen
import app.keys.ProfileAvatar
import app.keys.ProfileEditor
import app.keys.ProfileGroup
import app.keys.ProfileHeader
import app.keys.ProfileStatus
import dialogs.AlertDialog
import dialogs.ChoiceDialog
import dialogs.FormatClick
import dialogs.FormatItem
import dialogs.FormatLabel
import dialogs.FormatPrompt
import dialogs.FormatRange
import dialogs.FormatTotal
import dialogs.InfoDialog
import dialogs.ListDialog
import dialogs.PickerDialog
import dialogs.ProgressDialog
import sheets.SheetBody
import sheets.SheetContent
import sheets.SheetFooter
import sheets.SheetHeader
import sheets.SheetList
import sheets.SheetToggle

/**
 * Content of a navigation destination, chosen by [routeIndex].
 * Every callback is remembered in its own replace group, keyed on the nav controller.
 */
class RouteContent(
    @JvmField val navController: NavController,
    @JvmField val routeIndex: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Its parameter list matches the content lambda of a navigation-compose destination. The entry
     * is read only by branches 12, 19, 26 and 27, to take arguments, while every branch both reads
     * and writes composer slots.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // routeIndex is fixed at construction, so one instance always takes the same branch. The
        // values 0 to 28 each have their own case, and any other value, such as 29 or a negative
        // number, falls to the else branch at the end.
        when (routeIndex) {
            0 -> {
                // Wrapping the remember steps in a keyed replace group gives their slots an
                // identity. If the key at this position differs from the one stored in the
                // previous composition, the old slots are replaced rather than reused, so a
                // callback stored by some other group is never read here. Each group key in this
                // method is distinct.
                composer.startReplaceGroup(1127242508)
                // The local copy means the changed check and the new callback below both use the
                // same reference.
                val navController = navController
                // changed compares navController with the value this slot held on the previous
                // pass, stores the new value, and returns true if they differ; when the slot is
                // first inserted it also returns true.
                val navChanged = composer.changed(navController)
                // Reads the next slot, which holds the callback stored on an earlier pass or
                // Composer.Empty if nothing has been stored yet.
                val remembered = composer.rememberedValue()
                // Worked case: on the first pass navChanged is true and remembered is Empty, so
                // NavAction(navController, 0) is built and stored; on a later pass with the same
                // controller navChanged is false and remembered is that same instance, which is
                // reused.
                val onDismiss = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 0)
                    // Storing the instance is what lets the next pass take the else path; without
                    // it a fresh object would be built on every recomposition.
                    composer.updateRememberedValue(value)
                    value
                } else {
                    // Returning the stored object keeps the same identity across passes, so
                    // FormatPrompt receives a parameter equal to the one it had last time.
                    remembered
                }) as () -> Unit
                // The group is closed before the composable is called, so the callee's own groups
                // become siblings of this group rather than children of it.
                composer.endReplaceGroup()
                // Because the callback instance is reused, this parameter counts as unchanged
                // between passes, and only a new navController causes a new one.
                FormatPrompt(onDismiss, composer, 0)
            }
            // For branches 0 to 5 the NavAction index equals routeIndex, so this branch builds
            // NavAction(navController, 1) for AlertDialog.
            1 -> {
                composer.startReplaceGroup(1127247628)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDismiss = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 1)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                // AlertDialog only receives the dismiss callback, so its only tie to navigation is
                // through the NavAction stored above.
                AlertDialog(onDismiss, composer, 0)
            }
            // routeIndex 2 gives NavAction index 2, which ProgressDialog receives as its dismiss
            // callback.
            2 -> {
                composer.startReplaceGroup(1127252524)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDismiss = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 2)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                ProgressDialog(onDismiss, composer, 0)
            }
            // The callback is named onDone here, but it is built the same way as a dismiss
            // callback: NavAction index 3 for routeIndex 3.
            3 -> {
                composer.startReplaceGroup(1127257292)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDone = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 3)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                // WelcomeMessageScreen gets a single no-argument callback, like the dialog
                // branches above.
                WelcomeMessageScreen(onDone, composer, 0)
            }
            // routeIndex 4 gives NavAction index 4, which is passed to FormatTotal.
            4 -> {
                composer.startReplaceGroup(1127262060)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDismiss = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 4)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                FormatTotal(onDismiss, composer, 0)
            }
            // routeIndex 5 gives NavAction index 5; this is the last branch where the NavAction
            // index matches routeIndex.
            5 -> {
                composer.startReplaceGroup(1127266636)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDone = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 5)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                NurtureSettingsScreen(onDone, composer, 0)
            }
            // DashboardScreen needs four callbacks, so four groups run one after another with
            // NavAction indices 6, 7, 8 and 9. From branch 7 on, the indices are therefore no
            // longer the same as routeIndex.
            6 -> {
                composer.startReplaceGroup(1127272556)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onOpenSettings = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 6)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                // navController is checked again inside this group because the first check stored
                // its result in the first group's slots; this group needs its own stored copy to
                // compare against.
                composer.startReplaceGroup(1127274951)
                // Every group runs its own changed check, so a new navController rebuilds all four
                // callbacks on the same pass, not just the first.
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onNotifications = (if (navChanged2 || remembered2 === Composer.Empty) {
                    val value = NavAction(navController, 7)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as () -> Unit
                composer.endReplaceGroup()
                // The third group builds NavAction index 8, under its own key and in its own
                // slots.
                composer.startReplaceGroup(1127278249)
                val navChanged3 = composer.changed(navController)
                val remembered3 = composer.rememberedValue()
                val onOpenMessages = (if (navChanged3 || remembered3 === Composer.Empty) {
                    val value = NavAction(navController, 8)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered3
                }) as () -> Unit
                composer.endReplaceGroup()
                // The fourth group builds NavAction index 9, which is the last index used by this
                // branch.
                composer.startReplaceGroup(1127281576)
                val navChanged4 = composer.changed(navController)
                val remembered4 = composer.rememberedValue()
                val onOpenLeads = (if (navChanged4 || remembered4 === Composer.Empty) {
                    val value = NavAction(navController, 9)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered4
                }) as () -> Unit
                composer.endReplaceGroup()
                // The callbacks are passed in the order their groups built them: indices 6, 7, 8,
                // then 9.
                DashboardScreen(
                    onOpenSettings,
                    onNotifications,
                    onOpenMessages,
                    onOpenLeads,
                    composer,
                    0
                )
            }
            // The NavAction indices continue where branch 6 stopped: SheetFooter's four callbacks
            // use 10, 11, 12 and 13.
            7 -> {
                composer.startReplaceGroup(1127289004)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onThreads = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 10)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127294697)
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onContacts = (if (navChanged2 || remembered2 === Composer.Empty) {
                    val value = NavAction(navController, 11)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127298024)
                val navChanged3 = composer.changed(navController)
                val remembered3 = composer.rememberedValue()
                val onTemplates = (if (navChanged3 || remembered3 === Composer.Empty) {
                    val value = NavAction(navController, 12)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered3
                }) as () -> Unit
                composer.endReplaceGroup()
                // The group for onMore builds index 13 and is the fourth group in this branch.
                composer.startReplaceGroup(1127291399)
                val navChanged4 = composer.changed(navController)
                val remembered4 = composer.rememberedValue()
                val onMore = (if (navChanged4 || remembered4 === Composer.Empty) {
                    val value = NavAction(navController, 13)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered4
                }) as () -> Unit
                composer.endReplaceGroup()
                // The positions match the build order: onThreads 10, onContacts 11, onTemplates
                // 12, onMore 13.
                SheetFooter(
                    onThreads,
                    onContacts,
                    onTemplates,
                    onMore,
                    composer,
                    0
                )
            }
            // routeIndex 8 uses NavAction index 14, the next number after branch 7's 13.
            8 -> {
                composer.startReplaceGroup(1127304876)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDismiss = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 14)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                FormatRange(onDismiss, composer, 0)
            }
            // This branch mixes two kinds of callback: NavAction 15 as a no-argument dismiss, and
            // DispatchFunction2 with index 0 for the selection.
            9 -> {
                composer.startReplaceGroup(1127311148)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDismiss = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 15)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127313671)
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onSelect = (if (navChanged2 || remembered2 === Composer.Empty) {
                    // DispatchFunction2 is built from the same controller, so the same change
                    // check decides whether it is rebuilt.
                    val value = DispatchFunction2(navController, 0)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as (Any?, Any?) -> Unit
                composer.endReplaceGroup()
                PickerDialog(onDismiss, onSelect, composer, 0)
            }
            // The only callback here is a one-argument NavigateLambda with index 0. Across this
            // method the NavigateLambda indices are 0, 3, 5, 6 and 7.
            10 -> {
                composer.startReplaceGroup(1127100712)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onClick = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavigateLambda(navController, 0)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as (Any?) -> Unit
                composer.endReplaceGroup()
                FormatClick(onClick, composer, 0)
            }
            // routeIndex 11 uses NavAction index 17 and passes it to SheetHeader as onClose.
            11 -> {
                composer.startReplaceGroup(1127325580)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onClose = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 17)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                SheetHeader(onClose, composer, 0)
            }
            // This is the first branch that reads navigation arguments. The arguments are read
            // fresh on every pass, and only the callback is remembered.
            12 -> {
                // Bundle.getLong returns 0L for a missing key, so templateId is 0 whether the key
                // is missing or the entry has no arguments at all; the elvis only covers the
                // second case.
                val templateId = entry.arguments?.getLong("templateId") ?: 0L
                // getString gives null for a missing key, and so does a missing Bundle; in both
                // cases ProfileAvatar receives an empty string.
                val type = entry.arguments?.getString("type") ?: ""
                composer.startReplaceGroup(1127354988)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 18)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                // The two argument values come first, then the remembered onBack built from
                // NavAction index 18.
                ProfileAvatar(templateId, type, onBack, composer, 0)
            }
            // routeIndex 13 uses NavAction index 19, which InfoDialog receives as its dismiss
            // callback.
            13 -> {
                composer.startReplaceGroup(1127360268)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDismiss = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 19)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                InfoDialog(onDismiss, composer, 0)
            }
            // routeIndex 14 uses NavAction index 20 as onBack.
            14 -> {
                composer.startReplaceGroup(1127364844)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 20)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                // ProfileEditor takes the boolean false and two trailing ints after composer,
                // unlike the single trailing int passed in the other calls.
                ProfileEditor(onBack, false, composer, 0, 2)
            }
            // routeIndex 15 uses NavAction index 21, which SettingsScreen receives as onLogout.
            15 -> {
                composer.startReplaceGroup(1127369868)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onLogout = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 21)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                SettingsScreen(onLogout, composer, 0)
            }
            // routeIndex 16 uses NavAction index 22, which SheetBody receives as onBack.
            16 -> {
                composer.startReplaceGroup(1127374828)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 22)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                SheetBody(onBack, composer, 0)
            }
            // routeIndex 17 uses NavAction index 23, which ProfileHeader receives as onSettings.
            17 -> {
                composer.startReplaceGroup(1127379532)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onSettings = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 23)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                ProfileHeader(onSettings, composer, 0)
            }
            // This branch has two groups: NavAction index 24 for onBack, then NavigateLambda index
            // 3 for onOpenContact.
            18 -> {
                composer.startReplaceGroup(1127385036)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 24)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127387402)
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onOpenContact = (if (navChanged2 || remembered2 === Composer.Empty) {
                    val value = NavigateLambda(navController, 3)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as (Any?) -> Unit
                composer.endReplaceGroup()
                SheetList(onBack, onOpenContact, composer, 0)
            }
            // For TemplateEditScreen the template id is nullable, unlike branch 12, which always
            // passes a Long.
            19 -> {
                // takeIf turns any value that is not above zero into null. A missing key or a
                // missing Bundle gives 0 and then null, a stored 42 stays 42, and -1 becomes null.
                val templateId = entry.arguments?.getLong("templateId")?.takeIf { it > 0L }
                composer.startReplaceGroup(1127408460)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 26)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                // templateId is passed as Long?, so the screen receives null whenever no positive
                // id is present.
                TemplateEditScreen(
                    templateId,
                    onBack,
                    composer,
                    0
                )
            }
            // NavAction index 27 gives onBack, and NavigateLambda index 5 gives the one-argument
            // onPickFile.
            20 -> {
                composer.startReplaceGroup(1127414732)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 27)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127417221)
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onPickFile = (if (navChanged2 || remembered2 === Composer.Empty) {
                    val value = NavigateLambda(navController, 5)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as (Any?) -> Unit
                composer.endReplaceGroup()
                // ImportContactsScreen gets the no-argument callback first and the one-argument
                // callback second, in build order.
                ImportContactsScreen(onBack, onPickFile, composer, 0)
            }
            // Five groups run here: NavAction 28 and 29, then SmsNavAction 0, 1 and 2. This is the
            // first branch to use SmsNavAction, whose indices run 0 to 7 over branches 21 to 26,
            // then 21, 22 and 23 in branches 27, 28 and else.
            21 -> {
                composer.startReplaceGroup(1127429228)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = NavAction(navController, 28)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127431645)
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onOpenToggle = (if (navChanged2 || remembered2 === Composer.Empty) {
                    val value = NavAction(navController, 29)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127434556)
                val navChanged3 = composer.changed(navController)
                val remembered3 = composer.rememberedValue()
                val onOpenLabel = (if (navChanged3 || remembered3 === Composer.Empty) {
                    // SmsNavAction is cast to a no-argument function, just like NavAction, so
                    // either type fits a () -> Unit parameter.
                    val value = SmsNavAction(navController, 0)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered3
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127437433)
                val navChanged4 = composer.changed(navController)
                val remembered4 = composer.rememberedValue()
                val onOpenContact = (if (navChanged4 || remembered4 === Composer.Empty) {
                    val value = SmsNavAction(navController, 1)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered4
                }) as () -> Unit
                composer.endReplaceGroup()
                // The fifth group builds SmsNavAction index 2; each of the five groups checks
                // navController on its own.
                composer.startReplaceGroup(1127440220)
                val navChanged5 = composer.changed(navController)
                val remembered5 = composer.rememberedValue()
                val onOpenGroup = (if (navChanged5 || remembered5 === Composer.Empty) {
                    val value = SmsNavAction(navController, 2)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered5
                }) as () -> Unit
                composer.endReplaceGroup()
                // The order matches the build order: NavAction 28, NavAction 29, then SmsNavAction
                // 0, 1 and 2.
                SheetToggle(
                    onBack,
                    onOpenToggle,
                    onOpenLabel,
                    onOpenContact,
                    onOpenGroup,
                    composer,
                    0
                )
            }
            // routeIndex 22 uses SmsNavAction index 3, which ListDialog receives as onNext.
            22 -> {
                composer.startReplaceGroup(1127446508)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onNext = (if (navChanged || remembered === Composer.Empty) {
                    val value = SmsNavAction(navController, 3)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                ListDialog(onNext, composer, 0)
            }
            // routeIndex 23 uses SmsNavAction index 4, which SenderIdsScreen receives as onBack.
            23 -> {
                composer.startReplaceGroup(1127451244)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = SmsNavAction(navController, 4)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                SenderIdsScreen(onBack, composer, 0)
            }
            // routeIndex 24 uses SmsNavAction index 5, which ProfileStatus receives as onDone.
            24 -> {
                composer.startReplaceGroup(1127455820)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDone = (if (navChanged || remembered === Composer.Empty) {
                    val value = SmsNavAction(navController, 5)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                ProfileStatus(onDone, composer, 0)
            }
            // routeIndex 25 uses SmsNavAction index 6, which FormatItem receives as onBack.
            25 -> {
                composer.startReplaceGroup(1127460748)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = SmsNavAction(navController, 6)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                FormatItem(onBack, composer, 0)
            }
            26 -> {
                // getLong never gives null, so the return happens only when entry.arguments is
                // null. It runs before any group is opened, so the composer stays balanced and
                // nothing is drawn. A Bundle that lacks contactId goes on with contactId 0.
                val contactId = entry.arguments?.getLong("contactId") ?: return
                composer.startReplaceGroup(1127475404)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    val value = SmsNavAction(navController, 7)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127477766)
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onReply = (if (navChanged2 || remembered2 === Composer.Empty) {
                    // SafeFunction3 with index 0 is the only three-argument callback in this
                    // method; the cast checks only its arity.
                    val value = SafeFunction3(navController, 0)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as (Any?, Any?, Any?) -> Unit
                composer.endReplaceGroup()
                // contactId comes first, then onBack from SmsNavAction 7, then onReply.
                FormatLabel(
                    contactId,
                    onBack,
                    onReply,
                    composer,
                    0
                )
            }
            27 -> {
                // This follows the same rule as branch 26: a missing Bundle ends the call before
                // any group opens, while a missing groupId key gives 0.
                val groupId = entry.arguments?.getLong("groupId") ?: return
                composer.startReplaceGroup(1127496588)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onBack = (if (navChanged || remembered === Composer.Empty) {
                    // The SmsNavAction index jumps to 21 here, after 7 in branch 26.
                    val value = SmsNavAction(navController, 21)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127499051)
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onOpenContact = (if (navChanged2 || remembered2 === Composer.Empty) {
                    // NavigateLambda index 6 is cast to a one-argument function and passed as
                    // onOpenContact.
                    val value = NavigateLambda(navController, 6)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as (Any?) -> Unit
                composer.endReplaceGroup()
                ProfileGroup(
                    groupId,
                    onBack,
                    onOpenContact,
                    composer,
                    0
                )
            }
            // routeIndex 28 uses SmsNavAction index 22, which ChoiceDialog receives as its dismiss
            // callback.
            28 -> {
                composer.startReplaceGroup(1127507788)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onDismiss = (if (navChanged || remembered === Composer.Empty) {
                    val value = SmsNavAction(navController, 22)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                ChoiceDialog(onDismiss, composer, 0)
            }
            else -> {
                // This branch is reached by routeIndex 29 and by any value outside 0 to 28, so an
                // index without its own case shows SheetContent rather than failing.
                composer.startReplaceGroup(1127513612)
                val navController = navController
                val navChanged = composer.changed(navController)
                val remembered = composer.rememberedValue()
                val onClose = (if (navChanged || remembered === Composer.Empty) {
                    val value = SmsNavAction(navController, 23)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1127516031)
                val navChanged2 = composer.changed(navController)
                val remembered2 = composer.rememberedValue()
                val onOpenProfile = (if (navChanged2 || remembered2 === Composer.Empty) {
                    // NavigateLambda index 7 is the last one-argument callback; it goes to
                    // SheetContent after onClose, which is built from SmsNavAction 23.
                    val value = NavigateLambda(navController, 7)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    remembered2
                }) as (Any?) -> Unit
                composer.endReplaceGroup()
                SheetContent(onClose, onOpenProfile, composer, 0)
            }
        }
    }
}
