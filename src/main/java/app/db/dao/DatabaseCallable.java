/*
 * Runs one Room database operation chosen by an integer kind. call() switches on kind, casts owner
 * to the DAO that holds the AppDatabase and adapter fields, and casts value to that operation's
 * argument. Writes run inside a transaction on that database and return a row id, a list of ids,
 * or Unit.INSTANCE. Reads pass a RoomSQLiteQuery to DBUtil.query and turn cursor rows into
 * entities or a single Integer. finalize() releases the query for kind 10. Callers must pair each
 * kind with the owner and value types its branch casts to, or the cast throws ClassCastException.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import dao.EntityInserter;
import kotlin.Unit;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.AutomationSendLog;
import app.entity.AutomationSettingsEntity;
import app.entity.BusinessProfileEntity;
import app.entity.CampaignRecipientEntity;
import app.entity.CampaignRun;
import app.entity.ContactAutomationEntity;
import app.entity.DripSequenceEntity;
import app.entity.DripStepEntity;
import app.entity.GroupMemberEntity;
import app.entity.ImportEntity;
import app.entity.LicenseStateEntity;
import app.entity.MarketingSettingsEntity;
import app.entity.Payment;
import app.entity.SuppressionEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of the DAOs' database operations; {@code kind} selects the operation,
 * {@code owner} is the DAO and {@code value} its argument.
 */
public final class DatabaseCallable implements Callable {
    /**
     * Selects the branch in call() and in finalize(). Kinds 0 to 25 have their own cases, and any
     * other value, negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * The DAO object. Each branch casts it to one class and reads that class's database and
     * adapter fields, so the class must match the kind.
     */
    public final Object owner;
    /**
     * The operation's argument. Depending on kind it is one entity, a List of entities, a List of
     * Long ids, a RoomSQLiteQuery or a String.
     */
    public final Object value;

    /**
     * Nothing is checked here. A kind paired with the wrong owner or value fails only later, at
     * the cast inside call().
     */
    public DatabaseCallable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Runs the branch for kind on the calling thread and returns its result as an Object. Inserts
     * of one row box the id as a Long, list inserts pass back the adapter's List, and writes that
     * produce no value return Unit.INSTANCE.
     */
    @Override
    public final Object call() {
        // Each writing branch keeps the same order: first beginTransaction(), then the work, then setTransactionSuccessful() as the last
        // step inside the try, and endTransaction() in finally. setTransactionSuccessful() is reached only if the work did not throw,
        // while endTransaction() runs either way. Moving setTransactionSuccessful() after the return, or out of the try, would change
        // which paths reach it.
        switch (this.kind) {
            // Kind 0 inserts one AutomationSendLog through LeadDaoImpl's adapter and returns the
            // id that insertAndReturnId gives.
            case 0:
                LeadDaoImpl leadDaoImpl = (LeadDaoImpl) this.owner;
                AppDatabase appDatabase = (AppDatabase_Impl) leadDaoImpl.database;
                appDatabase.beginTransaction();
                try {
                    Long rowId = Long.valueOf(((EntityInserter) leadDaoImpl.__insertAdapterOfAutomationSendLog).insertAndReturnId((AutomationSendLog) this.value));
                    appDatabase.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase.endTransaction();
                }
            // Kind 1 reads a single number from the first column of the first row and returns it
            // as an Integer.
            case 1:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) ((LeadDaoImpl) this.owner).database;
                RoomSQLiteQuery sqlQuery = (RoomSQLiteQuery) this.value;
                Cursor query = DBUtil.query(appDatabase_Impl, sqlQuery, false, null);
                try {
                    // moveToFirst() is false when the query yields no rows, so an empty result
                    // returns 0 rather than null.
                    if (query.moveToFirst()) {
                        return Integer.valueOf(query.getInt(0));
                    }
                    return 0;
                } finally {
                    // The cursor is closed and the query released in finally, so both happen even
                    // when getInt throws. After release the query must not be run again, so a
                    // kind-1 callable serves one call.
                    query.close();
                    sqlQuery.release();
                }
            // Kind 2 inserts one AutomationSettingsEntity through the __db database and returns no
            // id.
            case 2:
                AutomationSettingsDao automationSettingsDao = (AutomationSettingsDao) this.owner;
                AppDatabase appDatabase2 = automationSettingsDao.__db;
                appDatabase2.beginTransaction();
                try {
                    automationSettingsDao.__insertionAdapterOfAutomationSettingsEntity.insert((AutomationSettingsEntity) this.value);
                    appDatabase2.setTransactionSuccessful();
                    // Writes that return nothing hand back the shared Unit.INSTANCE object rather than
                    // null.
                    return Unit.INSTANCE;
                } finally {
                    appDatabase2.endTransaction();
                }
            // Kind 3 inserts a List through ruleDaoHolder.insertAdapter. The id list that
            // insertAndReturnIdsList gives is returned as is.
            case 3:
                RuleDaoHolder ruleDaoHolder = (RuleDaoHolder) this.owner;
                AppDatabase appDatabase3 = (AppDatabase_Impl) ruleDaoHolder.database;
                appDatabase3.beginTransaction();
                try {
                    List<Long> InsertResult = ((EntityInserter) ruleDaoHolder.insertAdapter).insertAndReturnIdsList((List) this.value);
                    appDatabase3.setTransactionSuccessful();
                    return InsertResult;
                } finally {
                    appDatabase3.endTransaction();
                }
            // Kind 4 takes its database from businessProfileDao.target and its adapter from the
            // extra field, and inserts one BusinessProfileEntity.
            case 4:
                BusinessProfileDao businessProfileDao = (BusinessProfileDao) this.owner;
                AppDatabase appDatabase4 = (AppDatabase_Impl) businessProfileDao.target;
                appDatabase4.beginTransaction();
                try {
                    ((EntityInserter) businessProfileDao.extra).insert((BusinessProfileEntity) this.value);
                    appDatabase4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase4.endTransaction();
                }
            // Kind 5 deletes the campaigns whose id is in value, a List of Long. The SQL gets one
            // placeholder per id: for [3, 7, 9] it reads "DELETE FROM campaigns WHERE id IN
            // (?,?,?)", with 3, 7 and 9 bound to indexes 1, 2 and 3.
            case 5:
                StringBuilder builder = StringUtil.newStringBuilder().append("DELETE FROM campaigns WHERE id IN (");
                List list = (List) this.value;
                StringUtil.appendPlaceholders(builder, list.size());
                builder.append(")");
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) ((CallDaoImpl) this.owner).database;
                SupportSQLiteStatement compileStatement = appDatabase_Impl2.compileStatement(builder.toString());
                Iterator it = list.iterator();
                // Statement parameter indexes start at 1, so i starts at 1 and moves up by one for
                // each id, following the list's iteration order.
                int i = 1;
                while (it.hasNext()) {
                    // A null element throws NullPointerException at longValue() before any
                    // transaction has begun.
                    Long l = (Long) it.next();
                    compileStatement.bindLong(i, l.longValue());
                    i++;
                }
                // Binding happens outside beginTransaction()/endTransaction(). Only the execution call executeUpdateDelete() and setTransactionSuccessful() sit inside
                // them.
                appDatabase_Impl2.beginTransaction();
                try {
                    // The number of deleted rows that executeUpdateDelete() returns is dropped,
                    // and the caller gets Unit.INSTANCE whether zero or many rows matched.
                    compileStatement.executeUpdateDelete();
                    appDatabase_Impl2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl2.endTransaction();
                }
            // Kind 6 follows the same pattern as kind 5, deleting campaign_recipients rows by
            // campaignId. Here the owner is GroupDaoImpl, whose database field serves both for
            // compiling and for the transaction.
            case 6:
                StringBuilder builder2 = StringUtil.newStringBuilder().append("DELETE FROM campaign_recipients WHERE campaignId IN (");
                List list2 = (List) this.value;
                StringUtil.appendPlaceholders(builder2, list2.size());
                builder2.append(")");
                GroupDaoImpl groupDaoImpl = (GroupDaoImpl) this.owner;
                SupportSQLiteStatement compileStatement2 = ((AppDatabase_Impl) groupDaoImpl.database).compileStatement(builder2.toString());
                Iterator it2 = list2.iterator();
                int i2 = 1;
                while (it2.hasNext()) {
                    Long l2 = (Long) it2.next();
                    compileStatement2.bindLong(i2, l2.longValue());
                    i2++;
                }
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) groupDaoImpl.database;
                appDatabase_Impl3.beginTransaction();
                try {
                    compileStatement2.executeUpdateDelete();
                    appDatabase_Impl3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl3.endTransaction();
                }
            // Kind 7 inserts a List through GroupDaoImpl's __insertAdapterOfGroupEntity and
            // returns the adapter's id list.
            case 7:
                GroupDaoImpl groupDaoImpl2 = (GroupDaoImpl) this.owner;
                AppDatabase appDatabase5 = (AppDatabase_Impl) groupDaoImpl2.database;
                appDatabase5.beginTransaction();
                try {
                    List<Long> InsertResult2 = ((EntityInserter) groupDaoImpl2.__insertAdapterOfGroupEntity).insertAndReturnIdsList((List) this.value);
                    appDatabase5.setTransactionSuccessful();
                    return InsertResult2;
                } finally {
                    appDatabase5.endTransaction();
                }
            // Kind 8 passes value, cast to CampaignRecipientEntity, to handle() on GroupDaoImpl's
            // __updateAdapterOfGroupEntity. No count goes back to the caller, only Unit.INSTANCE.
            case 8:
                GroupDaoImpl groupDaoImpl3 = (GroupDaoImpl) this.owner;
                AppDatabase appDatabase6 = (AppDatabase_Impl) groupDaoImpl3.database;
                appDatabase6.beginTransaction();
                try {
                    ((AppEntityUpdateAdapter) groupDaoImpl3.__updateAdapterOfGroupEntity).handle((CampaignRecipientEntity) this.value);
                    appDatabase6.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase6.endTransaction();
                }
            // Kind 9 inserts one CampaignRun and returns its id as a Long.
            case 9:
                CampaignRunDao_Impl templateDaoImpl = (CampaignRunDao_Impl) this.owner;
                AppDatabase appDatabase7 = (AppDatabase_Impl) templateDaoImpl.database;
                appDatabase7.beginTransaction();
                try {
                    Long rowId = Long.valueOf(((EntityInserter) templateDaoImpl.__insertAdapterOfCampaignRun).insertAndReturnId((CampaignRun) this.value));
                    appDatabase7.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase7.endTransaction();
                }
            // Kind 10 maps every row to a CampaignRun. Only the cursor is closed here. The query
            // is left unreleased, so the same callable can run it again.
            case 10:
                Cursor query2 = DBUtil.query((AppDatabase_Impl) ((CampaignRunDao_Impl) this.owner).database, (RoomSQLiteQuery) this.value, false, null);
                try {
                    // Column positions are looked up once by name, before the loop.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent,
                    // so the query must select all nine columns.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query2, "campaignId");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query2, "startedAt");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query2, "completedAt");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query2, "sentCount");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query2, "failedCount");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "boughtCount");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "interestedCount");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "notInterestedCount");
                    // The list is sized from getCount(), so an empty result gives an empty list
                    // and never null.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // Constructor arguments follow the column order: id, campaignId, startedAt
                        // and completedAt as long, then the four counts as int.
                        arrayList.add(new CampaignRun(query2.getLong(columnIndex), query2.getLong(columnIndex2), query2.getLong(columnIndex3), query2.getLong(columnIndex4), query2.getInt(columnIndex5), query2.getInt(columnIndex6), query2.getInt(columnIndex7), query2.getInt(columnIndex8), query2.getInt(columnIndex9)));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
            // Kind 11 deletes campaign_runs rows whose campaignId is in value, building, binding
            // and running its SQL as kind 5 does.
            case 11:
                StringBuilder builder3 = StringUtil.newStringBuilder().append("DELETE FROM campaign_runs WHERE campaignId IN (");
                List list3 = (List) this.value;
                StringUtil.appendPlaceholders(builder3, list3.size());
                builder3.append(")");
                AppDatabase_Impl appDatabase_Impl4 = (AppDatabase_Impl) ((CampaignRunDao_Impl) this.owner).database;
                SupportSQLiteStatement compileStatement3 = appDatabase_Impl4.compileStatement(builder3.toString());
                Iterator it3 = list3.iterator();
                int i3 = 1;
                while (it3.hasNext()) {
                    Long l3 = (Long) it3.next();
                    compileStatement3.bindLong(i3, l3.longValue());
                    i3++;
                }
                appDatabase_Impl4.beginTransaction();
                try {
                    compileStatement3.executeUpdateDelete();
                    appDatabase_Impl4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase_Impl4.endTransaction();
                }
            // Kind 12 inserts one ContactAutomationEntity and returns Unit.INSTANCE.
            case 12:
                ContactAutomationDaoImpl contactAutomationDaoImpl = (ContactAutomationDaoImpl) this.owner;
                AppDatabase appDatabase8 = (AppDatabase_Impl) contactAutomationDaoImpl.database;
                appDatabase8.beginTransaction();
                try {
                    ((EntityInserter) contactAutomationDaoImpl.__insertAdapterOfContactAutomationEntity).insert((ContactAutomationEntity) this.value);
                    appDatabase8.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase8.endTransaction();
                }
            // Kind 13 uses a SequenceDao, held in licenseManager, with its db field as the
            // database. It inserts one DripSequenceEntity and returns the id.
            case 13:
                SequenceDao licenseManager = (SequenceDao) this.owner;
                AppDatabase appDatabase9 = (AppDatabase_Impl) licenseManager.db;
                appDatabase9.beginTransaction();
                try {
                    Long rowId = Long.valueOf(((EntityInserter) licenseManager.__insertAdapterOfDripSequenceEntity).insertAndReturnId((DripSequenceEntity) this.value));
                    appDatabase9.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase9.endTransaction();
                }
            // For BackendRegistry, first is the database and second the insert adapter. Kind 14
            // inserts one DripStepEntity and returns its id.
            case 14:
                BackendRegistry backendRegistry = (BackendRegistry) this.owner;
                AppDatabase appDatabase10 = (AppDatabase_Impl) backendRegistry.first;
                appDatabase10.beginTransaction();
                try {
                    Long rowId = Long.valueOf(((EntityInserter) backendRegistry.second).insertAndReturnId((DripStepEntity) this.value));
                    appDatabase10.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase10.endTransaction();
                }
            // Kind 15 uses the same owner fields as kind 14 but inserts a whole List, returning
            // the adapter's id list.
            case 15:
                BackendRegistry backendRegistry2 = (BackendRegistry) this.owner;
                AppDatabase appDatabase11 = (AppDatabase_Impl) backendRegistry2.first;
                appDatabase11.beginTransaction();
                try {
                    List<Long> InsertResult3 = ((EntityInserter) backendRegistry2.second).insertAndReturnIdsList((List) this.value);
                    appDatabase11.setTransactionSuccessful();
                    return InsertResult3;
                } finally {
                    appDatabase11.endTransaction();
                }
            // Kind 16 reads DripStepEntity rows. Its cleanup is not in a finally block: the
            // success path closes and releases before returning, and the catch does the same
            // before rethrowing.
            case 16:
                AppDatabase_Impl appDatabase_Impl5 = (AppDatabase_Impl) ((BackendRegistry) this.owner).first;
                RoomSQLiteQuery sqlQuery2 = (RoomSQLiteQuery) this.value;
                Cursor query3 = DBUtil.query(appDatabase_Impl5, sqlQuery2, false, null);
                try {
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query3, "sequenceId");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query3, "delayMinutes");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query3, "body");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query3, "sortOrder");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        // delayMinutes and sortOrder are read as int and body as String. Rows are
                        // added in cursor order, with no sorting here.
                        arrayList2.add(new DripStepEntity(query3.getLong(columnIndex10), query3.getLong(columnIndex11), query3.getInt(columnIndex12), query3.getString(columnIndex13), query3.getInt(columnIndex14)));
                    }
                    query3.close();
                    sqlQuery2.release();
                    return arrayList2;
                } catch (Throwable th) {
                    query3.close();
                    sqlQuery2.release();
                    throw th;
                }
            // Kind 17 inserts one GroupMemberEntity through the
            // __insertAdapterOfGroupMemberEntity_1 adapter.
            case 17:
                GroupMemberDao groupMemberDao = (GroupMemberDao) this.owner;
                AppDatabase appDatabase12 = (AppDatabase_Impl) groupMemberDao.database;
                appDatabase12.beginTransaction();
                try {
                    ((EntityInserter) groupMemberDao.__insertAdapterOfGroupMemberEntity_1).insert((GroupMemberEntity) this.value);
                    appDatabase12.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase12.endTransaction();
                }
            // Kind 18 inserts a List of members by reusing one acquired statement. With three
            // entities, bind and executeInsert run three times. With an empty list the statement
            // is acquired and released with no insert, and Unit.INSTANCE is still returned.
            case 18:
                GroupMemberDao groupMemberDao2 = (GroupMemberDao) this.owner;
                AppDatabase appDatabase13 = (AppDatabase_Impl) groupMemberDao2.database;
                appDatabase13.beginTransaction();
                try {
                    EntityInserter insertAdapter = (EntityInserter) groupMemberDao2.__insertAdapterOfGroupMemberEntity_1;
                    List entities = (List) this.value;
                    // one shared statement, executed once per entity
                    SupportSQLiteStatement statement = insertAdapter.acquire();
                    try {
                        for (Object entity : entities) {
                            // Each entity is bound onto the shared statement just before it runs.
                            // The row ids that executeInsert() returns are dropped.
                            insertAdapter.bind(statement, entity);
                            statement.executeInsert();
                        }
                    } finally {
                        // release(statement) runs even if bind or executeInsert() throws partway through the list.
                        // It runs before setTransactionSuccessful(), so a failure skips setTransactionSuccessful() but still reaches endTransaction().
                        insertAdapter.release(statement);
                    }
                    appDatabase13.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase13.endTransaction();
                }
            // Kind 19 reads the ContextBoundProvider's contextSource as the database and
            // dependency as the adapter, inserts one ImportEntity and returns its id.
            case 19:
                ContextBoundProvider importDao = (ContextBoundProvider) this.owner;
                AppDatabase appDatabase14 = (AppDatabase_Impl) importDao.contextSource;
                appDatabase14.beginTransaction();
                try {
                    Long rowId = Long.valueOf(((EntityInserter) importDao.dependency).insertAndReturnId((ImportEntity) this.value));
                    appDatabase14.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase14.endTransaction();
                }
            // Kind 20 inserts one LicenseStateEntity through the LicenseStateDao_Impl held in
            // qrDecomposition.
            case 20:
                LicenseStateDao_Impl qrDecomposition = (LicenseStateDao_Impl) this.owner;
                AppDatabase appDatabase15 = (AppDatabase_Impl) qrDecomposition.database;
                appDatabase15.beginTransaction();
                try {
                    ((EntityInserter) qrDecomposition.__insertAdapterOfLicenseStateEntity).insert((LicenseStateEntity) this.value);
                    appDatabase15.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase15.endTransaction();
                }
            // Kind 21 writes one MarketingSettingsEntity by calling insert() on the adapter field
            // named __upsertAdapterOfMarketingSettingsEntity.
            case 21:
                SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.owner;
                AppDatabase appDatabase16 = (AppDatabase_Impl) settingsDaoImpl.database;
                appDatabase16.beginTransaction();
                try {
                    ((EntityInserter) settingsDaoImpl.__upsertAdapterOfMarketingSettingsEntity).insert((MarketingSettingsEntity) this.value);
                    appDatabase16.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    appDatabase16.endTransaction();
                }
            // Kind 22 inserts a List through ReplyTemplateDao's __insertAdapterOfListEntity and
            // returns the id list.
            case 22:
                ReplyTemplateDao listInsertDao = (ReplyTemplateDao) this.owner;
                AppDatabase appDatabase17 = (AppDatabase_Impl) listInsertDao.database;
                appDatabase17.beginTransaction();
                try {
                    List<Long> InsertResult4 = ((EntityInserter) listInsertDao.__insertAdapterOfListEntity).insertAndReturnIdsList((List) this.value);
                    appDatabase17.setTransactionSuccessful();
                    return InsertResult4;
                } finally {
                    appDatabase17.endTransaction();
                }
            // Kind 23 inserts one Payment through SalePaymentDao_Impl and returns its id.
            case 23:
                SalePaymentDao_Impl referenceHolder = (SalePaymentDao_Impl) this.owner;
                AppDatabase appDatabase18 = (AppDatabase_Impl) referenceHolder.database;
                appDatabase18.beginTransaction();
                try {
                    Long rowId = Long.valueOf(((EntityInserter) referenceHolder.__insertAdapterOfPayment).insertAndReturnId((Payment) this.value));
                    appDatabase18.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase18.endTransaction();
                }
            // Kind 24 reads Payment rows. Its finally both closes the cursor and releases the
            // query, so unlike kind 10 it serves a single call.
            case 24:
                Cursor query4 = DBUtil.query((AppDatabase_Impl) ((SalePaymentDao_Impl) this.owner).database, (RoomSQLiteQuery) this.value, false, null);
                try {
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query4, "saleId");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query4, "contactId");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query4, "phoneE164");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query4, "amount");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query4, "note");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query4, "paidAt");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query4, "createdAt");
                    ArrayList arrayList3 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        long id = query4.getLong(columnIndex15);
                        long saleId = query4.getLong(columnIndex16);
                        // contactId is the one column here checked with isNull, so a SQL NULL
                        // becomes a null Long rather than 0. A row holding NULL yields a Payment
                        // with null contactId, while a row holding 15 yields 15L.
                        Long contactId = query4.isNull(columnIndex17) ? null : Long.valueOf(query4.getLong(columnIndex17));
                        String phoneE164 = query4.getString(columnIndex18);
                        // amount is read as a double. phoneE164 and note come from getString.
                        double amount = query4.getDouble(columnIndex19);
                        String note = query4.getString(columnIndex20);
                        // paidAt and createdAt are read inline as long, passed last and in that
                        // order.
                        arrayList3.add(new Payment(id, saleId, contactId, phoneE164, amount, note, query4.getLong(columnIndex21), query4.getLong(columnIndex22)));
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                    ((RoomSQLiteQuery) this.value).release();
                }
            // Kind 25 takes its database from backendBuilder.backendName. It inserts one
            // SuppressionEntity and returns its id.
            case 25:
                BackendBuilder backendBuilder = (BackendBuilder) this.owner;
                // In this branch the database is taken from backendBuilder.backendName and the adapter
                // from backendId. These are the fields this kind depends on.
                AppDatabase appDatabase19 = (AppDatabase_Impl) backendBuilder.backendName;
                appDatabase19.beginTransaction();
                try {
                    // The adapter in this branch is backendBuilder.extras, cast to
                    // TemplateInsertAdapter.
                    Long rowId = Long.valueOf(((TemplateInsertAdapter) backendBuilder.extras).insertAndReturnId((SuppressionEntity) this.value));
                    appDatabase19.setTransactionSuccessful();
                    return rowId;
                } finally {
                    appDatabase19.endTransaction();
                }
            // The default branch handles every kind without its own case. It runs the
            // single-parameter statement from BackendBuilder.priority, with value bound as the
            // String at index 1, and returns Unit.INSTANCE.
            default:
                BackendBuilder backendBuilder2 = (BackendBuilder) this.owner;
                ModifyStatement clearAdapter = (ModifyStatement) backendBuilder2.priority;
                AppDatabase appDatabase20 = (AppDatabase_Impl) backendBuilder2.backendName;
                // The statement is acquired and its string bound before beginTransaction(). release(acquire) is in the
                // outer finally, so it runs after endTransaction() on every path, including a throw from beginTransaction().
                SupportSQLiteStatement acquire = clearAdapter.acquire();
                // value must be a String here, or the cast throws ClassCastException before any
                // transaction begins.
                acquire.bindString(1, (String) this.value);
                try {
                    AppDatabase_Impl appDatabase_Impl6 = (AppDatabase_Impl) appDatabase20;
                    appDatabase_Impl6.beginTransaction();
                    try {
                        // The count of affected rows is dropped, so callers cannot tell whether
                        // any row matched.
                        acquire.executeUpdateDelete();
                        appDatabase_Impl6.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDatabase_Impl6.endTransaction();
                    }
                } finally {
                    // This runs after the inner finally has ended the transaction, whether the
                    // update returned or threw.
                    clearAdapter.release(acquire);
                }
        }
    }

    // Kind 10, a Flow's query that runs again on each change, is released here; kind 24 releases its query in call().
    @Override
    public void finalize() throws Throwable {
        // The garbage collector calls this at a time the JVM does not fix. Kind 10 releases the
        // query it kept for reuse, and every other kind defers to Object's finalize.
        switch (kind) {
            case 10:
                ((RoomSQLiteQuery) this.value).release();
                // This path returns without calling super.finalize().
                return;
            default:
                super.finalize();
                return;
        }
    }

}
