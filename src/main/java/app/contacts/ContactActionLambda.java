/*
 * Stores either a contact action button call or a profile action call and replays it when invoked
 * with a Composer. The kind field picks which call is made, and payload holds the matching extra
 * argument. The first constructor takes the kind from its caller and stores composable content as
 * payload. The second constructor fixes kind 2 and stores a phone number string.
 */
package app.contacts;

import app.common.Unit;
import app.format.NumberFormatter;
import app.keys.ProfileFunctions;
import callback.ActionFunction;
import callback.ComposableFunction3;
import callback.DualCallback;
import runtime.Composer;
import runtime.ComposerUpdater;

public final class ContactActionLambda implements DualCallback {
    public final int kind;
    public final long contactId;
    public final ActionFunction callback;
    /**
     * Typed as Object because it holds a ComposableFunction3 for kinds 0 and 1 and a String for
     * any other kind. invoke casts it according to kind, so a payload of the wrong type for its
     * kind makes that cast throw ClassCastException.
     */
    public final Object payload;

    public ContactActionLambda(long contactId, ActionFunction callback, ComposableFunction3 content, int changed, int kind) {
        this.kind = kind;
        this.contactId = contactId;
        this.callback = callback;
        this.payload = content;
    }

    public ContactActionLambda(long contactId, String phoneNumber, ActionFunction callback, int changed) {
        this.kind = 2;
        this.contactId = contactId;
        this.payload = phoneNumber;
        this.callback = callback;
    }

    @java.lang.Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 and 1 both lead to NumberFormatter.contactActionButton. Each branch builds its
        // flags from 1 alone, not from any captured value.
        switch (kind) {
            case 0:
            {
                final Composer composer = (Composer) obj;
                final int changedInstance = ComposerUpdater.updateChangedFlags(1);
                final ActionFunction callback = this.callback;
                NumberFormatter.contactActionButton(contactId, callback, (ComposableFunction3) payload, composer, changedInstance);
                return Unit.instance;
            }
            case 1:
            {
                final Composer composer2 = (Composer) obj;
                final int changedInstance2 = ComposerUpdater.updateChangedFlags(1);
                final ActionFunction callback2 = this.callback;
                NumberFormatter.contactActionButton(contactId, callback2, (ComposableFunction3) payload, composer2, changedInstance2);
                return Unit.instance;
            }
            default:
            {
                final Composer composer3 = (Composer) obj;
                final int changedInstance3 = ComposerUpdater.updateChangedFlags(1);
                final String phoneNumber = (String) payload;
                final ActionFunction callback3 = this.callback;
                ProfileFunctions.profileAction(contactId, phoneNumber, callback3, composer3, changedInstance3);
                return Unit.instance;
            }
        }
    }
}
