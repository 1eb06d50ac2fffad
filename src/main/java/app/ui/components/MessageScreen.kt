/*
 * Builds a picker of message types and a container that follows a holder's current and target
 * states. It also holds standalone helpers for integer rounding, string appending, emoji font
 * lookup and list wrapping. The three composable functions share one pattern. First they fold the
 * caller's changed flags into dirty bits, and they skip the body when the bits match a fixed
 * pattern and composer.D() is true. Otherwise they emit a layout node with its children, and in
 * every case they finally register a lambda that calls the function again with the same arguments.
 * messageTypeOptions draws five optionItem rows, and each row reports its label through onSelect.
 */
package app.ui.components

import E0.z0_2
import P.C2_2
import P.I0_2
import P.J2_2
import P.K2_2
import P.M0_2
import S.S_2
import S.Y_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.io.IOException
import java.math.RoundingMode
import java.util.Collections
import l0.P_2
import s.J_2
import t.B0_2
import t.t0_2
import t.y0_2
import w.X_2
import layout2.O_2

/**
 * Composes content for every state in a shown list that follows holder.a (current) and holder.d
 * (target). onClick maps a state to a key, onSelect turns the scope into an s.s_2 spec, and brush
 * goes to each state's content builder. changed carries per-parameter bits in three-bit slots, and
 * the restart lambda sets bit 0.
 */
fun selectableChips(
    holder: t0_2,
    modifier: e0.o_2,
    onSelect: (s.j) -> s.s_2,
    alignment: e0.g_2,
    onClick: (Any?) -> Any?,
    brush: a0.b_2,
    composer: S.p,
    changed: Int
) {
    composer.X(-114689412)
    // For each parameter whose slot in changed is zero, the composer is asked about the argument.
    // The slot gets the higher value (4, 32, 256, ...) when the composer reports true and the
    // lower one (2, 16, 128, ...) otherwise. Example: changed = 0 and composer.f(holder) true
    // gives dirty = 4 before the other slots are added.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(holder)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(brush)) 131072 else 65536)
    }
    // When every slot matches 74898 and composer.D() is true, only composer.Q() runs. The restart
    // lambda at the end is still registered.
    if ((0x12493 and dirty) == 74898 && composer.D()) {
        composer.Q()
    } else {
        composer.k(z0_2.l) as Y0.k_2
        // Only a slot value of exactly 4 counts as changed. If the caller passed 6 in that slot,
        // dirty and 0xe is 6, so holderChanged is false.
        val holderChanged = (dirty and 0xe) == 4
        val empty = S.l_2.a
        var scopeValue = composer.M()
        // The scope, the shown-state list and the content map are each rebuilt when holder
        // changes, so nothing cached for a previous holder is carried over.
        if (holderChanged || scopeValue == empty) {
            scopeValue = s.j(holder, alignment)
            composer.f0(scopeValue)
        }
        val transitionScope = scopeValue as s.j
        var listValue = composer.M()
        if (holderChanged || listValue == empty) {
            // A fresh list starts with only holder.a.c(). Later steps add the target or replace an
            // entry with it.
            val initialStates = arrayOf<Any?>(holder.a.c())
            val stateList = c0.r_2()
            listValue = stateList
            stateList.addAll(X3.l_2.C0(initialStates))
            composer.f0(listValue)
        }
        // States that are currently shown, including those still animating out.
        val visibleStates = listValue as c0.r_2
        var mapValue = composer.M()
        if (holderChanged || mapValue == empty) {
            mapValue = q.y_2()
            composer.f0(mapValue)
        }
        // Composable content per shown state.
        val contentMap = mapValue as q.y_2
        // If the current state is no longer listed, for example after a replacement by key, the
        // list is reset to just the current state before the target is handled.
        val containsCurrent = visibleStates.contains(holder.a.c())
        val currentState = holder.a
        if (!containsCurrent) {
            visibleStates.clear()
            visibleStates.add(currentState.c())
        }
        val current = currentState.c()
        val targetState = holder.d
        // Settled case: current equals target, so the list is collapsed to exactly one entry, the
        // current state. Apart from creation of s.j, this is the only place where alignment
        // reaches the scope.
        if (current == targetState.value) {
            if (visibleStates.size != 1 || visibleStates[0] != currentState.c()) {
                visibleStates.clear()
                visibleStates.add(currentState.c())
            }
            if (contentMap.e != 1 || contentMap.b(currentState.c())) {
                contentMap.a()
            }
            transitionScope.b = alignment
        }
        // Runs only while a transition is pending and its target is not listed yet, so this step
        // never adds the target twice.
        if (currentState.c() != targetState.value && !visibleStates.contains(targetState.value)) {
            // Replace a shown state with the same key, or append the new target.
            val iterator = visibleStates.listIterator()
            // index counts positions until onClick(item) equals onClick(target), and -1 means no
            // key matched. Example: list [A] with onClick(A) == onClick(B) and target B gives
            // index 0 and list [B]. With different keys the list becomes [A, B].
            var index = 0
            while (true) {
                val stateIterator = iterator as D0.q_2
                if (!stateIterator.hasNext()) {
                    index = -1
                    break
                }
                if (onClick(stateIterator.next()) == onClick(targetState.value)) {
                    break
                }
                index++
            }
            if (index == -1) {
                visibleStates.add(targetState.value)
            } else {
                visibleStates[index] = targetState.value
            }
        }
        // The content is rebuilt unless contentMap.b is true for both target and current. A
        // rebuild clears the map and stores one entry per listed state, in list order, each built
        // from holder, that state, onSelect, the scope, the list and brush.
        if (contentMap.b(targetState.value) && contentMap.b(currentState.c())) {
            composer.V(915535767)
            composer.p(false)
        } else {
            // Each branch opens its own composer.V key and closes it with composer.p(false), so
            // the calls stay balanced whichever branch runs.
            composer.V(912931457)
            contentMap.a()
            val count = visibleStates.size
            for (i in 0 until count) {
                val stateForContent = visibleStates[i]
                contentMap.i(
                    stateForContent,
                    a0.g_2.b(
                        885640742,
                        A.r_2(holder, stateForContent, onSelect, transitionScope, visibleStates, brush),
                        composer
                    )
                )
            }
            composer.p(false)
        }
        val segment = holder.f()
        // scopeChanged is computed first. Kotlin's or on Booleans does not short-circuit, so
        // composer.f sees transitionScope and then segment on every pass, and onSelect is called
        // again when either one changed.
        val scopeChanged = composer.f(transitionScope)
        val specChanged = composer.f(segment) or scopeChanged
        var specValue = composer.M()
        if (specChanged || specValue == empty) {
            specValue = onSelect(transitionScope)
            composer.f0(specValue)
        }
        val contentTransform = specValue as s.s_2
        val animatingChanged = composer.f(transitionScope)
        var animatingValue = composer.M()
        if (animatingChanged || animatingValue == empty) {
            // The flag starts false and is recreated only when transitionScope changes, so it
            // keeps its value across recompositions with the same scope.
            animatingValue = S.d_2.L(false, S_2.w)
            composer.f0(animatingValue)
        }
        val isAnimating = animatingValue as Y_2
        val sizeTransform = S.d_2.O(contentTransform.d, composer)
        val scopeTransition = transitionScope.a
        // The flag is cleared once the scope's transition has reached its target. It is set while
        // the transition is pending and sizeTransform holds a value. If the transition is pending
        // and the value is null, the previous flag is kept.
        if (scopeTransition.a.c() == scopeTransition.d.value) {
            isAnimating.value = false
        } else if (sizeTransform.value != null) {
            isAnimating.value = true
        }
        val animating = isAnimating.value as Boolean
        var contentModifier: e0.o_2 = e0.l_2.a
        // While the flag is set, a modifier built from transitionScope, sizeAnimation and
        // sizeTransform is cached and rebuilt only when sizeAnimation changes. Otherwise
        // contentModifier stays e0.l_2.a.
        if (animating) {
            composer.V(249037309)
            val sizeAnimation = y0_2.a(transitionScope.a, B0_2.h, null, composer, 0, 2)
            val animationChanged = composer.f(sizeAnimation)
            var modifierValue = composer.M()
            if (animationChanged || modifierValue == empty) {
                sizeTransform.value as J_2?
                modifierValue = P4.m_2.j(contentModifier).i(s.i_2(transitionScope, sizeAnimation, sizeTransform))
                composer.f0(modifierValue)
            }
            contentModifier = modifierValue as e0.o_2
            composer.p(false)
        } else {
            composer.V(249353726)
            composer.p(false)
        }
        // The caller's modifier comes first, and the transition modifier is chained after it.
        val combinedModifier = modifier.i(contentModifier)
        var measurePolicyValue = composer.M()
        // This value has no change check, so the s.e_2 made with the first transitionScope is kept
        // even after holder replaces the scope.
        if (measurePolicyValue == empty) {
            measurePolicyValue = s.e_2(transitionScope)
            composer.f0(measurePolicyValue)
        }
        val measurePolicy = measurePolicyValue as s.e_2
        val compoundKey = composer.P
        val localMap = composer.m()
        val materialized = e0.a_2.c(composer, combinedModifier)
        val constructor = D0.i_2.b
        // Node emission calls composer.l with the constructor when composer.O is true and
        // composer.i0 otherwise. It then applies the measure policy, the local map, the compound
        // key (only when composer.O is true or the stored value differs) and the materialized
        // modifier, in that order. messageTypeOptions and optionItem repeat the same sequence.
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        S.d_2.S(composer, D0.i_2.e, measurePolicy)
        S.d_2.S(composer, D0.i_2.d, localMap)
        val setCompositeKeyHash = D0.i_2.f
        if (composer.O || composer.M() != compoundKey) {
            com.google.firebase.c_2.v(compoundKey, composer, compoundKey, setCompositeKeyHash)
        }
        S.d_2.S(composer, D0.i_2.c, materialized)
        composer.V(-1491001814)
        val count = visibleStates.size
        // Each shown state is composed under composer.R with the key onClick(state), so content
        // follows the key rather than the list position. A state without a map entry composes
        // nothing. The two p(false) calls close the V and the R opened in the same iteration.
        for (i in 0 until count) {
            val stateForContent = visibleStates[i]
            composer.R(onClick(stateForContent), 1908315325, 0, null)
            val content = contentMap.e(stateForContent) as ((S.p, Int) -> Unit)?
            if (content == null) {
                composer.V(-971711888)
            } else {
                composer.V(1908317105)
                content(composer, 0)
            }
            composer.p(false)
            composer.p(false)
        }
        // Closes the V opened before the loop. p(true) pairs with composer.Z above, and the other
        // two composables end the same way.
        composer.p(false)
        composer.p(true)
    }
    // This runs outside the skip check. Whether or not the body ran, a non-null scope gets a
    // lambda that calls this function again with the same arguments and changed or 1.
    val scope = composer.u()
    if (scope != null) {
        scope.d = { nextComposer: S.p, _: Int ->
            selectableChips(holder, modifier, onSelect, alignment, onClick, brush, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a titled column of five options. Tapping one passes its displayed label, for example
 * "Group Message", to onSelect. Only onSelect is compared, and its slot gets 4 or 2.
 */
fun messageTypeOptions(onSelect: (String) -> Unit, composer: S.p, changed: Int) {
    composer.X(1196665931)
    val dirty = changed or (if (composer.h(onSelect)) 4 else 2)
    // The body is skipped only when composer.h(onSelect) returned false and composer.D() is true.
    // With changed = 0 that gives dirty = 2, and 2 and 3 = 2.
    if ((dirty and 3) == 2 && composer.D()) {
        composer.Q()
    } else {
        val modifierCompanion = e0.l_2.a
        // The column modifier is built from c_2.a with 20 and 8. modifierCompanion is used only
        // for the two spacers.
        val columnModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 20f, 8f)
        val columnPolicy = z.r_2.a(z.k_2.c, e0.b_2.D, composer, 0)
        val compoundKey = composer.P
        val localMap = composer.m()
        val materialized = e0.a_2.c(composer, columnModifier)
        val constructor = D0.i_2.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        S.d_2.S(composer, D0.i_2.e, columnPolicy)
        S.d_2.S(composer, D0.i_2.d, localMap)
        val setCompositeKeyHash = D0.i_2.f
        if (composer.O || composer.M() != compoundKey) {
            com.google.firebase.c_2.v(compoundKey, composer, compoundKey, setCompositeKeyHash)
        }
        S.d_2.S(composer, D0.i_2.c, materialized)
        // Title text, styled with field g of the J2_2 read through K2_2.a.
        C2_2.b(
            "New Message", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.k(K2_2.a) as J2_2).g, composer, 6, 0, 65534
        )
        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 12f))
        M0_2.c(null, 0.0f, (composer.k(R3.c_2.c) as R3.e_2).h, composer, 0)
        // Icon vectors are built on first use and cached.
        var personIcon: r0.f_2? = K4.l_2.b
        // Each inline icon has its own static field: K4.l_2.b, v0.c_2.e, v0.c_2.f and l4.a_2.b.
        // The path commands run only when that field is still null.
        if (personIcon == null) {
            val builder = r0.e_2("Outlined.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = P_2(l0.u_2.b)
            val path = C4.k_2(3)
            path.k(12.0f, 6.0f)
            path.f(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.m(-0.9f, 2.0f, -2.0f, 2.0f)
            path.m(-2.0f, -0.9f, -2.0f, -2.0f)
            path.m(0.9f, -2.0f, 2.0f, -2.0f)
            val nodes = path.c
            nodes.add(r0.v_2(0.0f, 10.0f))
            path.f(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f)
            path.i(6.0f, 18.0f)
            path.f(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f)
            nodes.add(r0.v_2(0.0f, -12.0f))
            path.e(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f)
            path.m(1.79f, 4.0f, 4.0f, 4.0f)
            path.m(4.0f, -1.79f, 4.0f, -4.0f)
            path.m(-1.79f, -4.0f, -4.0f, -4.0f)
            path.d()
            path.k(12.0f, 14.0f)
            path.f(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            path.q(2.0f)
            path.h(16.0f)
            path.q(-2.0f)
            path.f(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            path.d()
            r0.e_2.a(builder, nodes, fill)
            personIcon = builder.b()
            K4.l_2.b = personIcon
        }
        composer.V(-139522186)
        // All five click lambdas are recreated when onSelect changes, so none keeps calling an old
        // onSelect. Otherwise the stored lambdas are reused.
        val onSelectChanged = (dirty and 0xe) == 4
        val empty = S.l_2.a
        var singleAction = composer.M()
        if (onSelectChanged || singleAction == empty) {
            singleAction = { onSelect("Single Message") }
            composer.f0(singleAction)
        }
        val onSingle = singleAction as () -> Unit
        composer.p(false)
        // Each option passes onSelect the same literal it displays, so renaming an option's text
        // also changes the value that reaches onSelect.
        optionItem("Single Message", personIcon, onSingle, composer, 6)
        var groupIcon: r0.f_2? = v0.c_2.e
        if (groupIcon == null) {
            val builder = r0.e_2("Outlined.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = P_2(l0.u_2.b)
            val path = C4.k_2(3)
            path.k(9.0f, 13.75f)
            path.f(-2.34f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
            path.i(2.0f, 19.0f)
            path.h(14.0f)
            path.q(-1.75f)
            path.f(0.0f, -2.33f, -4.66f, -3.5f, -7.0f, -3.5f)
            path.d()
            path.k(4.34f, 17.0f)
            path.f(0.84f, -0.58f, 2.87f, -1.25f, 4.66f, -1.25f)
            path.m(3.82f, 0.67f, 4.66f, 1.25f)
            path.i(4.34f, 17.0f)
            path.d()
            path.k(9.0f, 12.0f)
            path.f(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
            path.l(10.93f, 5.0f, 9.0f, 5.0f)
            path.l(5.5f, 6.57f, 5.5f, 8.5f)
            path.l(7.07f, 12.0f, 9.0f, 12.0f)
            path.d()
            path.k(9.0f, 7.0f)
            path.f(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
            path.l(9.83f, 10.0f, 9.0f, 10.0f)
            path.m(-1.5f, -0.67f, -1.5f, -1.5f)
            path.l(8.17f, 7.0f, 9.0f, 7.0f)
            path.d()
            path.k(16.04f, 13.81f)
            path.f(1.16f, 0.84f, 1.96f, 1.96f, 1.96f, 3.44f)
            path.i(18.0f, 19.0f)
            path.h(4.0f)
            path.q(-1.75f)
            path.f(0.0f, -2.02f, -3.5f, -3.17f, -5.96f, -3.44f)
            path.d()
            path.k(15.0f, 12.0f)
            path.f(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
            path.l(16.93f, 5.0f, 15.0f, 5.0f)
            path.f(-0.54f, 0.0f, -1.04f, 0.13f, -1.5f, 0.35f)
            path.f(0.63f, 0.89f, 1.0f, 1.98f, 1.0f, 3.15f)
            path.m(-0.37f, 2.26f, -1.0f, 3.15f)
            path.f(0.46f, 0.22f, 0.96f, 0.35f, 1.5f, 0.35f)
            path.d()
            r0.e_2.a(builder, path.c, fill)
            groupIcon = builder.b()
            v0.c_2.e = groupIcon
        }
        composer.V(-139519179)
        var groupAction = composer.M()
        if (onSelectChanged || groupAction == empty) {
            groupAction = { onSelect("Group Message") }
            composer.f0(groupAction)
        }
        val onGroup = groupAction as () -> Unit
        composer.p(false)
        optionItem("Group Message", groupIcon, onGroup, composer, 6)
        // The campaign icon comes from K4.d_2.K() rather than being built here.
        val campaignIcon = K4.d_2.K()
        composer.V(-139516107)
        var campaignAction = composer.M()
        if (onSelectChanged || campaignAction == empty) {
            campaignAction = { onSelect("Bulk Campaign") }
            composer.f0(campaignAction)
        }
        val onCampaign = campaignAction as () -> Unit
        composer.p(false)
        optionItem("Bulk Campaign", campaignIcon, onCampaign, composer, 6)
        var uploadIcon: r0.f_2? = v0.c_2.f
        if (uploadIcon == null) {
            val builder = r0.e_2("Outlined.UploadFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = P_2(l0.u_2.b)
            val path = C4.k_2(3)
            path.k(14.0f, 2.0f)
            path.g(6.0f)
            path.e(4.9f, 2.0f, 4.01f, 2.9f, 4.01f, 4.0f)
            path.i(4.0f, 20.0f)
            path.f(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
            path.g(18.0f)
            path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.p(8.0f)
            path.i(14.0f, 2.0f)
            path.d()
            path.k(18.0f, 20.0f)
            path.g(6.0f)
            path.p(4.0f)
            path.h(7.0f)
            path.q(5.0f)
            path.h(5.0f)
            path.p(20.0f)
            path.d()
            path.k(8.0f, 15.01f)
            path.j(1.41f, 1.41f)
            path.i(11.0f, 14.84f)
            path.p(19.0f)
            path.h(2.0f)
            path.q(-4.16f)
            path.j(1.59f, 1.59f)
            path.i(16.0f, 15.01f)
            path.i(12.01f, 11.0f)
            path.i(8.0f, 15.01f)
            path.d()
            r0.e_2.a(builder, path.c, fill)
            uploadIcon = builder.b()
            v0.c_2.f = uploadIcon
        }
        composer.V(-139512938)
        var importAction = composer.M()
        if (onSelectChanged || importAction == empty) {
            importAction = { onSelect("Import Numbers") }
            composer.f0(importAction)
        }
        val onImport = importAction as () -> Unit
        composer.p(false)
        optionItem("Import Numbers", uploadIcon, onImport, composer, 6)
        var templateIcon: r0.f_2? = l4.a_2.b
        if (templateIcon == null) {
            val builder = r0.e_2("Outlined.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = P_2(l0.u_2.b)
            val path = C4.k_2(3)
            path.k(8.0f, 16.0f)
            path.h(8.0f)
            path.q(2.0f)
            path.i(8.0f, 18.0f)
            path.d()
            path.k(8.0f, 12.0f)
            path.h(8.0f)
            path.q(2.0f)
            path.i(8.0f, 14.0f)
            path.d()
            path.k(14.0f, 2.0f)
            path.i(6.0f, 2.0f)
            path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.q(16.0f)
            path.f(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
            path.i(18.0f, 22.0f)
            path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.i(20.0f, 8.0f)
            path.j(-6.0f, -6.0f)
            path.d()
            path.k(18.0f, 20.0f)
            path.i(6.0f, 20.0f)
            path.i(6.0f, 4.0f)
            path.h(7.0f)
            path.q(5.0f)
            path.h(5.0f)
            path.q(11.0f)
            path.d()
            r0.e_2.a(builder, path.c, fill)
            templateIcon = builder.b()
            l4.a_2.b = templateIcon
        }
        composer.V(-139509772)
        var templateAction = composer.M()
        if (onSelectChanged || templateAction == empty) {
            templateAction = { onSelect("Use Template") }
            composer.f0(templateAction)
        }
        val onTemplate = templateAction as () -> Unit
        composer.p(false)
        optionItem("Use Template", templateIcon, onTemplate, composer, 6)
        // A 24 spacer closes the column, after the 12 spacer under the title and the five rows.
        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 24f))
        composer.p(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { nextComposer: S.p, _: Int ->
            messageTypeOptions(onSelect, nextComposer, changed or 1)
        }
    }
}

/**
 * One row: the icon, a 16 spacer, then the text. Only icon (32 or 16) and onClick (256 or 128) are
 * compared. The slot for text comes solely from the caller's changed bits.
 */
fun optionItem(
    text: String, icon: r0.f_2,
    onClick: () -> Unit,
    composer: S.p,
    changed: Int
) {
    composer.X(-1934957480)
    val dirty = changed or (if (composer.f(icon)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
    // 146 is 128 + 16 + 2: both compared arguments reported unchanged, bit 1 set and bit 0 clear.
    // Callers pass 6, and bit 1 of that supplies the 2.
    if ((dirty and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        // onClick is passed to a_2.d together with the base modifier, and the result then goes
        // through b_2.i with 14.
        val rowModifier = androidx.compose.foundation.layout.b_2.i(
            androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, false, null, onClick, 7),
            0.0f, 14f, 1
        )
        val verticalAlignment = e0.b_2.C
        val rowPolicy = O_2.a(z.k_2.a, verticalAlignment, composer, 48)
        val compoundKey = composer.P
        val localMap = composer.m()
        val materialized = e0.a_2.c(composer, rowModifier)
        val constructor = D0.i_2.b
        composer.Z()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.i0()
        }
        S.d_2.S(composer, D0.i_2.e, rowPolicy)
        S.d_2.S(composer, D0.i_2.d, localMap)
        val setCompositeKeyHash = D0.i_2.f
        if (composer.O || composer.M() != compoundKey) {
            com.google.firebase.c_2.v(compoundKey, composer, compoundKey, setCompositeKeyHash)
        }
        S.d_2.S(composer, D0.i_2.c, materialized)
        // (dirty shr 3) and 0xe moves the icon's slot into the first slot for I0_2.a. Example: the
        // icon changed, so dirty holds 32, the shift gives 4, and 4 or 0x30 = 52.
        I0_2.a(icon, null, null, (composer.k(R3.c_2.c) as R3.e_2).a, composer, ((dirty shr 3) and 0xe) or 0x30, 4)
        z.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(16f))
        C2_2.b(
            text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.k(K2_2.a) as J2_2).j_2, composer, 6, 0, 65534
        )
        composer.p(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = { nextComposer: S.p, _: Int ->
            optionItem(text, icon, onClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Returns an offset chosen by reverse and by where target falls against start and end. For an
 * empty or inverted range it returns 0 when reverse is set and end - start (zero or negative)
 * otherwise.
 */
fun resolveOffset(target: Int, start: Int, end: Int, reverse: Boolean): Int {
    if (start >= end) {
        if (reverse) {
            return 0
        }
        return end - start
    }
    // Forward: a target at or after start gives target - start (start 2, end 10, target 5 gives
    // 3). Reverse: a target below the span end - start is returned unchanged (span 8, target 5
    // gives 5).
    if (if (!reverse) start <= target else end - start > target) {
        if (!reverse) {
            return target - start
        }
    } else {
        // Forward with target before start returns 0 when the span is at most target and target
        // otherwise (start 5, end 8, target 4: span 3 <= 4 gives 0). Reverse with target at or
        // above the span returns end - start when start > target and target - start otherwise
        // (start 2, end 10, target 9 gives 7).
        if (if (reverse) start > target else end - start <= target) {
            if (!reverse) {
                return 0
            }
            return end - start
        }
        if (reverse) {
            return target - start
        }
    }
    return target
}

@Throws(IOException::class)
fun appendItem(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null) {
        (builder as Appendable).append(transform(element))
        return
    }
    if (element == null || element is CharSequence) {
        (builder as Appendable).append(element as CharSequence?)
        return
    }
    if (element is Char) {
        (builder as Appendable).append(element)
        return
    }
    (builder as Appendable).append(element.toString())
}

/**
 * Finds a content provider for the emoji font action and wraps it in a z1.r_2. Returns null when
 * no provider qualifies or its package name cannot be resolved.
 */
fun createEmojiConfig(context: Context): z1.r_2? {
    // The helper class is chosen by whether the API level is at least 28. It is used only for
    // helper.g, which reads the provider package's signatures.
    val helper: W1.h_2 = if (Build.VERSION.SDK_INT >= 28) z1.d_2(22, 0.toByte()) else W1.h_2(22, 0.toByte())
    val packageManager = context.packageManager
    R0.h_2.h(packageManager, "Package manager required to locate emoji font provider")
    val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
    var info: ProviderInfo?
    // Use the first provider that belongs to a system app.
    while (true) {
        // Entries with a null providerInfo are skipped. A provider without
        // ApplicationInfo.FLAG_SYSTEM (value 1) leaves info set, but the loop continues, so info
        // ends up null only when the list runs out.
        if (!iterator.hasNext()) {
            info = null
            break
        }
        info = iterator.next().providerInfo
        if (info == null) {
            continue
        }
        val applicationInfo = info.applicationInfo
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            break
        }
    }
    val fontRequest: l1.c_2? = if (info != null) {
        try {
            val authority = info.authority
            val packageName = info.packageName
            // The bytes of every signature go into one list, and that list becomes the single
            // entry of certificates.
            val signatures: Array<Signature> = helper.g(packageManager, packageName)
            val list = ArrayList<ByteArray>()
            for (signature in signatures) {
                list.add(signature.toByteArray())
            }
            val certificates = Collections.singletonList(list)
            l1.c_2(authority, packageName, "emojicompat-emoji-font", certificates)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontRequest != null) z1.r_2(z1.q_2(context, fontRequest)) else null
}

/**
 * Integer division rounded toward positive infinity. The truncated quotient moves up by one only
 * when the remainder is nonzero and both operands share a sign.
 */
fun divideCeiling(dividend: Int, divisor: Int): Int {
    val mode = RoundingMode.CEILING
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    // Int division truncates toward zero, so the remainder has the dividend's sign: -7 / 2 gives
    // quotient -3 and remainder -1.
    val quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    // Exact quotients are returned at once. Int.MIN_VALUE / -1 wraps to Int.MIN_VALUE on the JVM
    // and, with remainder 0, is returned as is.
    if (remainder == 0) {
        return quotient
    }
    // signum is 1 when dividend and divisor share a sign (xor top bit 0) and -1 otherwise.
    // Example: 7/2 gives quotient 3, remainder 1 and signum 1, and CEILING adds 1 for 4. -7/2
    // gives signum -1, so there is no increment and the result is -3.
    val signum = ((dividend xor divisor) shr 31) or 1
    val increment = when (mode) {
        RoundingMode.UNNECESSARY -> {
            if (remainder != 0) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            false
        }
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        // comparison > 0 means the remainder is more than half the divisor in magnitude.
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRemainder = Math.abs(remainder)
            val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
            comparison > 0
        }
        else -> throw AssertionError()
    }
    return if (increment) quotient + signum else quotient
}

/**
 * Picks one component of state.o(): through k0.c_2.d when state.k().e is Horizontal and through
 * k0.c_2.e otherwise.
 */
fun mainAxisOffset(state: C.J_2): Float {
    if (state.k().e == X_2.Horizontal) {
        return k0.c_2.d(state.o())
    }
    return k0.c_2.e(state.o())
}

fun hasNoForwardOffset(state: C.J_2): Boolean {
    state.k()
    mainAxisOffset(state)
    // True for zero, negative or NaN offsets, because !(x > 0) holds for NaN. The two calls above
    // discard their results.
    return !(mainAxisOffset(state) > 0.0f)
}

/**
 * Reads Configuration from the composition local, so the result follows the configuration in
 * scope. Night modes other than yes, including undefined, give false.
 */
fun isDarkTheme(composer: S.p): Boolean {
    // UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
    return ((composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).uiMode and 0x30) == 32
}

/**
 * mode is fixed to UNNECESSARY, so a positive power of two returns its exponent and anything else
 * throws ArithmeticException. Example: 8 has 28 leading zeros, and 31 - 28 = 3. 12 fails the
 * power-of-two test.
 */
fun log2Exact(value: Int): Int {
    val mode = RoundingMode.UNNECESSARY
    if (value <= 0) {
        // Zero and negatives are rejected first with IllegalArgumentException. The 27 is only the
        // builder's initial capacity.
        throw IllegalArgumentException(
            StringBuilder(27).append("x (").append(value).append(") must be > 0").toString()
        )
    }
    when (mode) {
        RoundingMode.UNNECESSARY -> {
            // Only exact powers of two are accepted.
            if (!(value > 0 && ((value - 1) and value) == 0)) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }
        RoundingMode.DOWN, RoundingMode.FLOOR -> {
        }
        RoundingMode.UP, RoundingMode.CEILING -> {
            // Rounds up: value 5 makes value - 1 = 4, which has 29 leading zeros, giving 3.
            return 32 - Integer.numberOfLeadingZeros(value - 1)
        }
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(value)
            return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - value).inv().inv() ushr 31)
        }
        else -> throw AssertionError()
    }
    return 31 - Integer.numberOfLeadingZeros(value)
}

/**
 * Returns a list chosen by the runtime type: a g_2 delegates to s(), a q_2 yields its c, other
 * RandomAccess lists are wrapped in o_2 and the rest in q_2. The checks run in this order, so a
 * q_2 that is also RandomAccess takes the q_2 branch.
 */
fun reversedView(list: List<Any?>): List<Any?> {
    if (list is g_2) {
        return list.s()
    }
    if (list is q_2) {
        return list.c
    }
    if (list is RandomAccess) {
        return o_2(list)
    }
    return q_2(list)
}
