/*
 * Five shared callbacks, indexed 0 to 4, each draw one placeholder string resource through
 * TextKt.b. Index 0 draws the first page text, 1 interface, 2 games, 3 about, and any other index
 * advanced. Every branch first checks the changed flags and may call composer.Q() instead of
 * drawing.
 */
package app.settings2;

import animation.AppScreens;
import app.ui.text.TextKt;
import callback.DualCallback;
import kotlin.Unit;
import runtime.Composer;

public final class SettingsPageContent implements DualCallback {
    public static final SettingsPageContent firstPage = new SettingsPageContent(0);
    public static final SettingsPageContent secondPage = new SettingsPageContent(1);
    public static final SettingsPageContent thirdPage = new SettingsPageContent(2);
    public static final SettingsPageContent fourthPage = new SettingsPageContent(3);
    public static final SettingsPageContent fifthPage = new SettingsPageContent(4);
    /**
     * Fixed per instance; the five static constants cover 0 to 4.
     */
    public final int index;

    public SettingsPageContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a Number; only its two lowest bits are tested below.
        int intValue = ((Number) changedArg).intValue();
        switch (this.index) {
            case 0:
                // Drawing is skipped only when the low two bits equal 2 and composer.D() returns
                // true. For example, flags 6 give 6 & 3 = 2, so D() decides, while flags 0 or 1
                // always draw.
                if ((intValue & 3) != 2 || !composer.D()) {
                    // The string is resolved through the composer, and the other arguments,
                    // including the trailing 131070, are the same constants in all five branches.
                    TextKt.b(AppScreens.getStringResource(R.string.placeholder_first_setting_page, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 1:
                if ((intValue & 3) != 2 || !composer.D()) {
                    TextKt.b(AppScreens.getStringResource(R.string.placeholder_interface_setting_page, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 2:
                if ((intValue & 3) != 2 || !composer.D()) {
                    TextKt.b(AppScreens.getStringResource(R.string.placeholder_games_setting_page, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            case 3:
                if ((intValue & 3) != 2 || !composer.D()) {
                    TextKt.b(AppScreens.getStringResource(R.string.placeholder_about_setting_page, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            // Covers index 4 and any index outside 0 to 4.
            default:
                if ((intValue & 3) != 2 || !composer.D()) {
                    TextKt.b(AppScreens.getStringResource(R.string.placeholder_advanced_setting_page, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.Q();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
