/*
 * Renders either the save button or the four text fields of a contact form, and each constructor
 * fixes which one: the state-only constructor sets mode 1 and the view-model constructor sets mode
 * 0. Both modes take the same name, phone and business states, so the text the fields write is
 * what SaveContactAction later receives. The location state is held only by the field form and is
 * not given to the save action. Each callback is fetched with composer.M() inside a
 * composer.V(key) and composer.p(false) pair. It is built and passed to composer.f0() only when
 * that returns the S.l_2.a marker, or, for the save action, when composer.h(viewModel) is true.
 */
package app.campaign.ui

import P.M0_2
import S.Y_2
import S.i0_2
import actions.SaveContactAction
import app.ui.components.UiComponents
import forms.StateSetter
import app.campaign3.CampaignWizardViewModel

/**
 * Composable body of the contact form. Mode 0 draws the save button,
 * any other mode draws the name, phone, business and location fields.
 */
class ContactFormContent : j4.e_2 {
    /**
     * 0 selects the save button and 1 the field column; only the constructors set it.
     */
    @JvmField val mode: Int
    @JvmField val nameState: Y_2
    @JvmField val phoneState: Y_2
    @JvmField val businessState: Y_2

    /** The view model in mode 0, the location state otherwise. */
    @JvmField val extra: Any

    /**
     * The location state goes into extra, so mode 1 must cast extra back to Y_2.
     */
    constructor(nameState: Y_2, phoneState: Y_2, businessState: Y_2, locationState: Y_2) {
        mode = 1
        this.nameState = nameState
        this.phoneState = phoneState
        this.businessState = businessState
        this.extra = locationState
    }

    /**
     * extra holds the view model here and is read back as CampaignWizardViewModel in mode 0.
     */
    constructor(viewModel: CampaignWizardViewModel, nameState: Y_2, phoneState: Y_2, businessState: Y_2) {
        mode = 0
        this.extra = viewModel
        this.nameState = nameState
        this.phoneState = phoneState
        this.businessState = businessState
    }

    /**
     * The skip test here masks with 3 and compares with 2: changed 2 leaves the choice to
     * composer.D(), while changed 0 or 3 draws.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (this.mode) {
            0 -> {
                val composer = composerArg as S.p
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    composer.V(-1968122447)
                    val viewModel = this.extra as CampaignWizardViewModel
                    // The cached save action is rebuilt when composer.h(viewModel) is true or when
                    // no action is stored yet.
                    val changed = composer.h(viewModel)
                    var remembered = composer.M()
                    if (changed || remembered === S.l_2.a) {
                        val phone = this.phoneState
                        val name = nameState
                        val business = this.businessState
                        // Arguments are passed in the order view model, name, phone, business,
                        // whatever order the locals were read in, with 2 as the last argument.
                        val saveAction = SaveContactAction(viewModel as Any, name, phone, business, 2)
                        composer.f0(saveAction)
                        remembered = saveAction
                    }
                    val onClick = remembered as j4.a_2
                    composer.p(false)
                    // The label comes from ContactFormSingletons.buttonContent, and onClick is the
                    // cached save action.
                    M0_2.g(onClick, null, false, null, null, null, ContactFormSingletons.buttonContent, composer, 805306368, 510)
                }
                return W3.o_2.a
            }
            else -> {
                val composer = composerArg as S.p
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Column with 8dp spacing between the fields
                    val spacing = z.k_2.g(8f)
                    val modifier = e0.l_2.a
                    // Column setup: the measure policy comes from the 8f spacing and e0.b_2.D.
                    // composer.O then chooses between composer.l(factory) and composer.i0(),
                    // before the policy, locals, compound key and modifier are passed to S.d_2.S.
                    val measurePolicy = z.r_2.a(spacing, e0.b_2.D, composer, 6)
                    val compoundKey = composer.P
                    val localMap: i0_2 = composer.m()
                    val materialized = e0.a_2.c(composer, modifier)
                    val factory = D0.i_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    S.d_2.S(composer, D0.i_2.e, measurePolicy)
                    S.d_2.S(composer, D0.i_2.d, localMap)
                    val setCompoundKey = D0.i_2.f
                    // The compound key is written when composer.O is true or when the value from
                    // composer.M() differs from composer.P.
                    if (composer.O || composer.M() != compoundKey) {
                        com.google.firebase.c_2.v(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    S.d_2.S(composer, D0.i_2.c, materialized)
                    val name = nameState
                    val nameValue = name.value as String
                    composer.V(134150315)
                    var nameSetter = composer.M()
                    val empty = S.l_2.a
                    // A setter is built only when the marker is returned, so it keeps the state
                    // object it was first built with.
                    if (nameSetter === empty) {
                        // Each field passes its own selector to StateSetter, from 11 for name to
                        // 14 for location.
                        nameSetter = StateSetter(name, 11)
                        composer.f0(nameSetter)
                    }
                    val onNameChange = nameSetter as j4.c_2
                    composer.p(false)
                    UiComponents.textField(nameValue, onNameChange, "Name", null, false, false, null, 0, composer, 432, 248)
                    val phone = this.phoneState
                    val phoneValue = phone.value as String
                    composer.V(134154540)
                    var phoneSetter = composer.M()
                    if (phoneSetter === empty) {
                        phoneSetter = StateSetter(phone, 12)
                        composer.f0(phoneSetter)
                    }
                    val onPhoneChange = phoneSetter as j4.c_2
                    composer.p(false)
                    // Phone alone passes a hint string, and its two trailing integers differ from
                    // those of the other fields.
                    UiComponents.textField(phoneValue, onPhoneChange, "Phone", null, false, false, "2557\u2026 or 07\u2026", 0, composer, 1573296,
                            184)
                    val business = this.businessState
                    val businessValue = business.value as String
                    composer.V(134160431)
                    var businessSetter = composer.M()
                    if (businessSetter === empty) {
                        businessSetter = StateSetter(business, 13)
                        composer.f0(businessSetter)
                    }
                    val onBusinessChange = businessSetter as j4.c_2
                    composer.p(false)
                    UiComponents.textField(businessValue, onBusinessChange, "Business (optional)", null, false, false, null, 0, composer, 432, 248)
                    // extra must be a Y_2 in this mode; a view model here would throw
                    // ClassCastException.
                    val location = this.extra as Y_2
                    val locationValue = location.value as String
                    composer.V(134164047)
                    var locationSetter = composer.M()
                    if (locationSetter === empty) {
                        locationSetter = StateSetter(location, 14)
                        composer.f0(locationSetter)
                    }
                    val onLocationChange = locationSetter as j4.c_2
                    composer.p(false)
                    UiComponents.textField(locationValue, onLocationChange, "Location (optional)", null, false, false, null, 0, composer, 432, 248)
                    // composer.p(true) comes after all four fields and matches the single
                    // composer.Z() call, so any added field must stay before it.
                    composer.p(true)
                }
                return W3.o_2.a
            }
        }
    }
}
