/*
 * Copies the id of a captured automation template into a mutable state holder when invoked, then
 * returns Unit.
 */
package app.contacts;

import app.common.Unit;
import app.entity.AutomationTemplateEntity;
import callback.ActionFunction;
import runtime.MutableState;

public final class CopyLongAction implements ActionFunction {
    public final int branch;
    public final AutomationTemplateEntity source;
    public final MutableState target;

    public CopyLongAction(AutomationTemplateEntity source, MutableState target, int branch) {
        this.branch = branch;
        this.source = source;
        this.target = target;
    }

    @java.lang.Override
    public final Object invoke() {
        // Branch 0 and every other branch value write the same source.id into target. The id is
        // read when invoke runs, not when the action is built.
        switch (branch) {
            case 0:
            {
                target.setValue(source.id);
                return Unit.instance;
            }
            default:
            {
                target.setValue(source.id);
                return Unit.instance;
            }
        }
    }
}
