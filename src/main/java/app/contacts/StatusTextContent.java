/*
 * Draws a template's name as text in one of two forms. Branch 0 shows the plain name. Any other
 * branch appends markers for a master template and for a template tied to a contact. Both branches
 * first check whether drawing can be skipped.
 */
package app.contacts;

import app.common.Unit;
import app.entity.AutomationTemplateEntity;
import app.text.TextKt;
import callback.DualCallback;
import runtime.Composer;

public final class StatusTextContent implements DualCallback {
    public final int branch;
    public final AutomationTemplateEntity settings;

    public StatusTextContent(AutomationTemplateEntity settings, int branch) {
        this.branch = branch;
        this.settings = settings;
    }

    @java.lang.Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
            {
                final Composer composer = (Composer) obj;
                final int changedInstance = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports that it is skipping. For example, flags 6 give 6 & 3 = 2
                // and may skip, while flags 3 give 3 and always draw.
                if ((changedInstance & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    TextKt.Text(settings.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.instance;
            }
            default:
            {
                final Composer composer2 = (Composer) obj;
                final int changedInstance2 = ((Number) obj2).intValue();
                if ((changedInstance2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(settings.name);
                    // For example, the name "Welcome" with isMaster true and a non-null contactId
                    // gives "Welcome ★ · lead".
                    if (settings.isMaster) sb.append(" ★");
                    if (settings.contactId != null) sb.append(" · lead");
                    TextKt.Text(sb.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return Unit.instance;
            }
        }
    }
}
