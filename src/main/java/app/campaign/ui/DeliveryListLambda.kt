/*
 * Builds a delivery list card in two layers chosen by kind. Any kind other than 0 wraps a new
 * kind-0 instance inside UiComponents.SoftCard, sharing the same deliveriesState and dateFormat.
 * Kind 0 emits a title and then one CompaniesScreen.SectionHeader for each CampaignRun in
 * deliveriesState.
 */
package app.campaign.ui

import P.C2_2
import P.J2_2
import P.K2_2
import androidx.compose.runtime.MutableState
import app.entity.CampaignRun
import app.ui.components.UiComponents
import java.text.SimpleDateFormat

class DeliveryListLambda(
    val deliveriesState: MutableState<List<CampaignRun>>,
    val dateFormat: SimpleDateFormat,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val ksScope = p1 as z.u_2
                val composer = p2 as S.p
                val int = (p3 as Number).toInt()
                // The third argument is masked with 17. A value of 16 gives 16, so composer.D() is
                // consulted and may route to composer.Q(). A value of 17 gives 17 and always takes
                // the else branch.
                if ((int and 17) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    C2_2.b(
                        a.a_2.W(2131558652, composer),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.k(K2_2.a) as J2_2).i,
                        composer,
                        0, 0, 65534)
                    z.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(e0.l_2.a, 6f))
                    // The list is read from deliveriesState on every invocation, and an empty list
                    // leaves only the two calls above.
                    val iterator = deliveriesState.value.iterator()
                    while (iterator.hasNext()) {
                        CompaniesScreen.SectionHeader(iterator.next(), dateFormat, composer, 0)
                    }
                }
                return
            }
        }
        val ksScope2 = p1 as A.c_2
        val composer2 = p2 as S.p
        val int2 = (p3 as Number).toInt()
        if ((int2 and 17) == 16 && composer2.D()) {
            composer2.Q()
        } else {
            UiComponents.SoftCard(
                null,
                a0.g_2.b(
                    -1052366404,
                    DeliveryListLambda(deliveriesState, dateFormat, 0),
                    composer2),
                composer2, 0x30, 0x1)
        }
    }
}
