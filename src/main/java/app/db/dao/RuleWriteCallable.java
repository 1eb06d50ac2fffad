/*
 * Writes one AutomationTemplateEntity for a rule DAO inside its own database transaction, to be
 * run by Room as a Callable. Kind 0 inserts the rule and returns its row id. Any other kind passes
 * the rule to the adapter in owner.deleteAdapter and returns Unit.
 */
package app.db.dao;

import dao.EntityInserter;
import kotlin.Unit;

import app.entity.AutomationTemplateEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class RuleWriteCallable implements Callable {
    public final int kind;
    public final AutomationTemplateEntity rule;
    public final RuleDaoHolder owner;

    public RuleWriteCallable(RuleDaoHolder ruleDaoHolder, AutomationTemplateEntity automationTemplateEntity, int kind) {
        this.kind = kind;
        this.owner = ruleDaoHolder;
        this.rule = automationTemplateEntity;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                AppDatabase database = (AppDatabase_Impl) this.owner.database;
                // beginTransaction pairs with endTransaction in finally. If anything throws before
                // setTransactionSuccessful, the transaction ends without being marked successful
                // and is rolled back.
                database.beginTransaction();
                try {
                    // The id is returned from inside try, so endTransaction commits before the
                    // caller receives it.
                    Long id = ((EntityInserter) this.owner.insertAdapter).insertAndReturnId(this.rule);
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                AppDatabase database = (AppDatabase_Impl) this.owner.database;
                database.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) this.owner.deleteAdapter).handle(this.rule);
                    // Marked successful only after handle returns without throwing.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
