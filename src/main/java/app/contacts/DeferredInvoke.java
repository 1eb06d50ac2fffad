/*
 * Zero-argument action that passes the stored contact's id to the stored callback. Both kind
 * branches run the same call, so kind does not change what happens.
 */
package app.contacts;

import app.entity.ContactEntity;
import callback.ActionFunction;
import callback.ClickCallback;
import kotlin.Unit;

public final class DeferredInvoke implements ActionFunction {
    public final int kind;
    public final ClickCallback callback;
    public final ContactEntity contact;

    public DeferredInvoke(ClickCallback callback, ContactEntity contact, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // The id is read from the contact when invoke runs, not when the action is built,
                // so contact must be non-null by then.
                this.callback.invoke(this.contact.contactId);
                break;
            }
            default: {
                this.callback.invoke(this.contact.contactId);
            }
        }
        return Unit.INSTANCE;
    }
}
