/*
 * Supplies the body of two navigation routes, chosen by type: 0 renders ContactsScreen, and any
 * other value renders CampaignsScreen. Each call reads the current count from countState, then
 * builds or reuses callbacks tied to the stored navController. These are NavigateCallback objects
 * plus NavigateAction codes 16 (phonebook_import) and 25 (campaign_wizard). Each callback is
 * stored with f0 and reused until the composer reports a changed navController or has nothing
 * stored, so the screens receive the same callback objects across repeated calls.
 */
package app.screens;

import K1.F_2;
import S.S_2;
import S.c0_2;
import campaigns.CampaignScreens;
import contacts.ContactScreens;

public final class RouteContent implements j4.g_2 {
    public final int type;
    public final F_2 navController;
    public final c0_2 countState;

    public RouteContent(F_2 navController, c0_2 countState, int type) {
        this.type = type;
        this.navController = navController;
        this.countState = countState;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3, Object o4) {
        switch (type) {
            case 0:
                {
                    s.f_2 scope = (s.f_2) o1;
                    K1.l_2 entry = (K1.l_2) o2;
                    S.p composer = (S.p) o3;
                    // Checks the flags together with the scope and entry under the labels
                    // "$this$composable" and "it"; neither scope nor entry is used after this.
                    N1.a_2.p((Number) o4, scope, "$this$composable", entry, "it");
                    // The count is read on every call, so the screen gets the latest value from
                    // countState rather than one captured at construction.
                    int count = countState.g();
                    composer.V(1127109993);
                    F_2 navController = this.navController;
                    boolean changed = composer.h(navController);
                    Object remembered = composer.M();
                    S_2 empty = S.l_2.a;
                    // A NavigateCallback with code 1 is made only when h(navController) reported
                    // true or M() returned the sentinel S.l_2.a.
                    if (changed || remembered == empty) {
                        remembered = new NavigateCallback(navController, 1);
                        composer.f0(remembered);
                    }
                    j4.c_2 firstCallback = (j4.c_2) remembered;
                    // N1.a_2.u receives the composer, false, the next key and navController, and
                    // its boolean decides whether the second callback is rebuilt, as h did for the
                    // first.
                    boolean changed2 = N1.a_2.u(composer, false, 1127113223, navController);
                    Object remembered2 = composer.M();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new NavigateCallback(navController, 2);
                        composer.f0(remembered2);
                    }
                    j4.c_2 secondCallback = (j4.c_2) remembered2;
                    boolean changed3 = N1.a_2.u(composer, false, 1127116513, navController);
                    Object remembered3 = composer.M();
                    if (changed3 || remembered3 == empty) {
                        // NavigateAction code 16 opens phonebook_import, so this becomes the
                        // import action.
                        remembered3 = new NavigateAction(navController, 16);
                        composer.f0(remembered3);
                    }
                    j4.a_2 onImport = (j4.a_2) remembered3;
                    composer.p(false);
                    ContactScreens.ContactsScreen(firstCallback, secondCallback, onImport, count, composer, 0);
                    return W3.o_2.a;
                }
            // Any type other than 0 lands here, so 1, 2 and -1 all render the campaigns route.
            default:
                {
                    s.f_2 scope = (s.f_2) o1;
                    K1.l_2 entry = (K1.l_2) o2;
                    S.p composer = (S.p) o3;
                    N1.a_2.p((Number) o4, scope, "$this$composable", entry, "it");
                    int count = countState.g();
                    composer.V(1127125898);
                    F_2 navController = this.navController;
                    boolean changed = composer.h(navController);
                    Object remembered = composer.M();
                    S_2 empty = S.l_2.a;
                    if (changed || remembered == empty) {
                        // This branch builds only one NavigateCallback, with code 4, where the
                        // contacts branch builds two.
                        remembered = new NavigateCallback(navController, 4);
                        composer.f0(remembered);
                    }
                    j4.c_2 callback = (j4.c_2) remembered;
                    boolean changed2 = N1.a_2.u(composer, false, 1127129312, navController);
                    Object remembered2 = composer.M();
                    if (changed2 || remembered2 == empty) {
                        // NavigateAction code 25 opens campaign_wizard.
                        remembered2 = new NavigateAction(navController, 25);
                        composer.f0(remembered2);
                    }
                    j4.a_2 onCreate = (j4.a_2) remembered2;
                    composer.p(false);
                    CampaignScreens.CampaignsScreen(callback, onCreate, count, composer, 0);
                    return W3.o_2.a;
                }
        }
    }
}
