/*
 * Builds an insert adapter and a clearing statement for automation_send_log once from the given
 * database and holds them in public final fields; the class declares no methods of its own.
 */
package app.db.dao;

import com.tanclick.messages.data.db.AppDatabase;
import dao.EntityInserter;

/** AutomationSendLogDao_Impl (automation_send_log). */
public final class LeadDaoImpl {
    public final Object database;
    public final Object __insertAdapterOfAutomationSendLog;
    public final Object clearAdapter;

    public LeadDaoImpl(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfAutomationSendLog = new EntityInserter(database, 1);
        this.clearAdapter = new ModifyStatement(database, 3);
    }
}
