package app.db.dao;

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
    public final int kind;
    public final Object owner;
    public final Object value;

    public DatabaseCallable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object call() {
        // Each writing branch keeps the same order: first f(), then the work, then O() as the last
        // step inside the try, and C() in finally. O() is reached only if the work did not throw,
        // while C() runs either way. Moving O() after the return, or out of the try, would change
        // which paths reach it.
        switch (this.kind) {
            case 0:
                LeadDaoImpl leadDaoImpl = (LeadDaoImpl) this.owner;
                AppDatabase appDatabase = (AppDatabase_Impl) leadDaoImpl.__db;
                appDatabase.f();
                try {
                    // The inserted row id is boxed into a Long, because call() returns Object.
                    Long rowId = Long.valueOf(((EntityInsertAdapter) leadDaoImpl.__insertAdapterOfAutomationSendLog).insertAndReturnId((AutomationSendLog) this.value));
                    appDatabase.O();
                    return rowId;
                } finally {
                    appDatabase.C();
                }
            case 1:
                // This is a count-style read. Only the first column of the first row is used.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) ((LeadDaoImpl) this.owner).__db;
                R1.t_2 sqlQuery = (R1.t_2) this.value;
                Cursor query = R0.b_2.K(appDatabase_Impl, sqlQuery);
                try {
                    // If there are no rows, the result is 0 rather than null, so callers can
                    // always unbox it.
                    if (query.moveToFirst()) {
                        return Integer.valueOf(query.getInt(0));
                    }
                    return 0;
                } finally {
                    query.close();
                    sqlQuery.release();
                }
            case 2:
                AutomationSettingsDao automationSettingsDao = (AutomationSettingsDao) this.owner;
                AppDatabase appDatabase2 = automationSettingsDao.__db;
                appDatabase2.f();
                try {
                    automationSettingsDao.__insertAdapterOfAutomationSettingsEntity.insert((AutomationSettingsEntity) this.value);
                    appDatabase2.O();
                    // Writes that return nothing hand back the shared W3.o_2.a object rather than
                    // null.
                    return W3.o_2.a;
                } finally {
                    appDatabase2.C();
                }
            case 3:
                RuleDaoHolder ruleDaoHolder = (RuleDaoHolder) this.owner;
                AppDatabase appDatabase3 = (AppDatabase_Impl) ruleDaoHolder.__db;
                appDatabase3.f();
                try {
                    // value must be an ArrayList here. A plain List would fail the cast, even
                    // though case 15 accepts any List.
                    Y3.b_2 InsertResult = ((EntityInsertAdapter) ruleDaoHolder.__insertAdapterOfDripRuleEntity).insertAll((ArrayList) this.value);
                    appDatabase3.O();
                    return InsertResult;
                } finally {
                    appDatabase3.C();
                }
            case 4:
                BusinessProfileDao businessProfileDao = (BusinessProfileDao) this.owner;
                AppDatabase appDatabase4 = (AppDatabase_Impl) businessProfileDao.__db;
                appDatabase4.f();
                try {
                    ((EntityInsertAdapter) businessProfileDao.__upsertAdapterOfBusinessProfileEntity).insert((BusinessProfileEntity) this.value);
                    appDatabase4.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase4.C();
                }
            case 5:
                // The statement text is assembled before anything is bound. The loop below binds
                // one Long per list element, so the text must be built from the same list size.
                StringBuilder builder = S.q_2.r("DELETE FROM campaigns WHERE id IN (");
                List list = (List) this.value;
                R0.h_2.d(list.size(), builder);
                builder.append(")");
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) ((CallDaoImpl) this.owner).db;
                W1.j compileStatement = appDatabase_Impl2.l(builder.toString());
                Iterator it = list.iterator();
                // Statement parameters are 1-based, so the first id goes to index 1. For a list of
                // 3 ids, indexes 1, 2 and 3 are bound.
                int i = 1;
                while (it.hasNext()) {
                    // Every element is unboxed, so a null element throws NullPointerException
                    // before anything is executed.
                    Long l = (Long) it.next();
                    compileStatement.k(i, l.longValue());
                    i++;
                }
                // Binding happens outside f()/C(). Only the execution call c() and O() sit inside
                // them.
                appDatabase_Impl2.f();
                try {
                    compileStatement.c();
                    appDatabase_Impl2.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase_Impl2.C();
                }
            case 6:
                // This follows the same pattern as case 5, but keyed on campaignId in
                // campaign_recipients.
                StringBuilder builder2 = S.q_2.r("DELETE FROM campaign_recipients WHERE campaignId IN (");
                List list2 = (List) this.value;
                R0.h_2.d(list2.size(), builder2);
                builder2.append(")");
                GroupDaoImpl groupDaoImpl = (GroupDaoImpl) this.owner;
                W1.j compileStatement2 = ((AppDatabase_Impl) groupDaoImpl.__db).l(builder2.toString());
                Iterator it2 = list2.iterator();
                int i2 = 1;
                while (it2.hasNext()) {
                    Long l2 = (Long) it2.next();
                    compileStatement2.k(i2, l2.longValue());
                    i2++;
                }
                AppDatabase_Impl appDatabase_Impl3 = (AppDatabase_Impl) groupDaoImpl.__db;
                appDatabase_Impl3.f();
                try {
                    compileStatement2.c();
                    appDatabase_Impl3.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase_Impl3.C();
                }
            case 7:
                GroupDaoImpl groupDaoImpl2 = (GroupDaoImpl) this.owner;
                AppDatabase appDatabase5 = (AppDatabase_Impl) groupDaoImpl2.__db;
                appDatabase5.f();
                try {
                    Y3.b_2 InsertResult2 = ((EntityInsertAdapter) groupDaoImpl2.__insertAdapterOfGroupEntity).insertAll((ArrayList) this.value);
                    appDatabase5.O();
                    return InsertResult2;
                } finally {
                    appDatabase5.C();
                }
            case 8:
                GroupDaoImpl groupDaoImpl3 = (GroupDaoImpl) this.owner;
                AppDatabase appDatabase6 = (AppDatabase_Impl) groupDaoImpl3.__db;
                appDatabase6.f();
                try {
                    ((AppEntityUpdateAdapter) groupDaoImpl3.__updateAdapterOfGroupEntity).update((CampaignRecipientEntity) this.value);
                    appDatabase6.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase6.C();
                }
            case 9:
                TemplateDaoImpl templateDaoImpl = (TemplateDaoImpl) this.owner;
                AppDatabase appDatabase7 = (AppDatabase_Impl) templateDaoImpl.__db;
                appDatabase7.f();
                try {
                    Long rowId = Long.valueOf(((EntityInsertAdapter) templateDaoImpl.__insertAdapterOfCampaignRun).insertAndReturnId((CampaignRun) this.value));
                    appDatabase7.O();
                    return rowId;
                } finally {
                    appDatabase7.C();
                }
            case 10:
                // Unlike cases 1 and 16, this branch closes only the cursor. The query is released
                // in finalize(), not here.
                Cursor query2 = R0.b_2.K((AppDatabase_Impl) ((TemplateDaoImpl) this.owner).__db, (R1.t_2) this.value);
                try {
                    // Column indexes are looked up once, by name, before the loop, so the order of
                    // columns in the SELECT does not matter.
                    int columnIndex = P4.o_2.B(query2, "id");
                    int columnIndex2 = P4.o_2.B(query2, "campaignId");
                    int columnIndex3 = P4.o_2.B(query2, "startedAt");
                    int columnIndex4 = P4.o_2.B(query2, "completedAt");
                    int columnIndex5 = P4.o_2.B(query2, "sentCount");
                    int columnIndex6 = P4.o_2.B(query2, "failedCount");
                    int columnIndex7 = P4.o_2.B(query2, "boughtCount");
                    int columnIndex8 = P4.o_2.B(query2, "interestedCount");
                    int columnIndex9 = P4.o_2.B(query2, "notInterestedCount");
                    // The list is presized to the cursor's row count, so it never grows during the
                    // loop.
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // Every column is read with a primitive getter. A NULL in any of them
                        // comes back as 0, not null.
                        arrayList.add(new CampaignRun(query2.getLong(columnIndex), query2.getLong(columnIndex2), query2.getLong(columnIndex3), query2.getLong(columnIndex4), query2.getInt(columnIndex5), query2.getInt(columnIndex6), query2.getInt(columnIndex7), query2.getInt(columnIndex8), query2.getInt(columnIndex9)));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
            case 11:
                // This follows the same pattern as case 5, but keyed on campaignId in
                // campaign_runs.
                StringBuilder builder3 = S.q_2.r("DELETE FROM campaign_runs WHERE campaignId IN (");
                List list3 = (List) this.value;
                R0.h_2.d(list3.size(), builder3);
                builder3.append(")");
                AppDatabase_Impl appDatabase_Impl4 = (AppDatabase_Impl) ((TemplateDaoImpl) this.owner).__db;
                W1.j compileStatement3 = appDatabase_Impl4.l(builder3.toString());
                Iterator it3 = list3.iterator();
                int i3 = 1;
                while (it3.hasNext()) {
                    Long l3 = (Long) it3.next();
                    compileStatement3.k(i3, l3.longValue());
                    i3++;
                }
                appDatabase_Impl4.f();
                try {
                    compileStatement3.c();
                    appDatabase_Impl4.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase_Impl4.C();
                }
            case 12:
                ContactAutomationDaoImpl contactAutomationDaoImpl = (ContactAutomationDaoImpl) this.owner;
                AppDatabase appDatabase8 = (AppDatabase_Impl) contactAutomationDaoImpl.__db;
                appDatabase8.f();
                try {
                    ((EntityInsertAdapter) contactAutomationDaoImpl.__insertAdapterOfContactAutomationEntity).insert((ContactAutomationEntity) this.value);
                    appDatabase8.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase8.C();
                }
            case 13:
                LicenseManager licenseManager = (LicenseManager) this.owner;
                AppDatabase appDatabase9 = (AppDatabase_Impl) licenseManager.__db;
                appDatabase9.f();
                try {
                    Long rowId = Long.valueOf(((EntityInsertAdapter) licenseManager.__insertAdapterOfDripSequenceEntity).insertAndReturnId((DripSequenceEntity) this.value));
                    appDatabase9.O();
                    return rowId;
                } finally {
                    appDatabase9.C();
                }
            case 14:
                BackendRegistry backendRegistry = (BackendRegistry) this.owner;
                AppDatabase appDatabase10 = (AppDatabase_Impl) backendRegistry.__db;
                appDatabase10.f();
                try {
                    Long rowId = Long.valueOf(((EntityInsertAdapter) backendRegistry.__insertAdapterOfDripStepEntity).insertAndReturnId((DripStepEntity) this.value));
                    appDatabase10.O();
                    return rowId;
                } finally {
                    appDatabase10.C();
                }
            case 15:
                BackendRegistry backendRegistry2 = (BackendRegistry) this.owner;
                AppDatabase appDatabase11 = (AppDatabase_Impl) backendRegistry2.__db;
                appDatabase11.f();
                try {
                    Y3.b_2 InsertResult3 = ((EntityInsertAdapter) backendRegistry2.__insertAdapterOfDripStepEntity).insertAll((List) this.value);
                    appDatabase11.O();
                    return InsertResult3;
                } finally {
                    appDatabase11.C();
                }
            case 16:
                AppDatabase_Impl appDatabase_Impl5 = (AppDatabase_Impl) ((BackendRegistry) this.owner).__db;
                R1.t_2 sqlQuery2 = (R1.t_2) this.value;
                Cursor query3 = R0.b_2.K(appDatabase_Impl5, sqlQuery2);
                try {
                    int columnIndex10 = P4.o_2.B(query3, "id");
                    int columnIndex11 = P4.o_2.B(query3, "sequenceId");
                    int columnIndex12 = P4.o_2.B(query3, "delayMinutes");
                    int columnIndex13 = P4.o_2.B(query3, "body");
                    int columnIndex14 = P4.o_2.B(query3, "sortOrder");
                    // The list is presized to the cursor's row count, so it never grows during the
                    // loop.
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        // body is read with getString, so a NULL body reaches DripStepEntity as
                        // null.
                        arrayList2.add(new DripStepEntity(query3.getLong(columnIndex10), query3.getLong(columnIndex11), query3.getInt(columnIndex12), query3.getString(columnIndex13), query3.getInt(columnIndex14)));
                    }
                    // Close and release are repeated in the catch, which gives the same effect as
                    // a finally block. The Throwable is rethrown unchanged.
                    query3.close();
                    sqlQuery2.release();
                    return arrayList2;
                } catch (Throwable th) {
                    query3.close();
                    sqlQuery2.release();
                    throw th;
                }
            case 17:
                GroupMemberDao groupMemberDao = (GroupMemberDao) this.owner;
                AppDatabase appDatabase12 = (AppDatabase_Impl) groupMemberDao.__db;
                appDatabase12.f();
                try {
                    ((EntityInsertAdapter) groupMemberDao.__insertAdapterOfGroupMemberEntity_1).insert((GroupMemberEntity) this.value);
                    appDatabase12.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase12.C();
                }
            case 18:
                GroupMemberDao groupMemberDao2 = (GroupMemberDao) this.owner;
                AppDatabase appDatabase13 = (AppDatabase_Impl) groupMemberDao2.__db;
                appDatabase13.f();
                try {
                    EntityInsertAdapter insertAdapter = (EntityInsertAdapter) groupMemberDao2.__insertAdapterOfGroupMemberEntity_1;
                    ArrayList entities = (ArrayList) this.value;
                    // one shared statement, executed once per entity
                    W1.j statement = insertAdapter.a();
                    try {
                        for (Object entity : entities) {
                            insertAdapter.bind(statement, entity);
                            statement.b();
                        }
                    } finally {
                        // i(statement) runs even if bind or b() throws partway through the list.
                        // It runs before O(), so a failure skips O() but still reaches C().
                        insertAdapter.i(statement);
                    }
                    appDatabase13.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase13.C();
                }
            case 19:
                ImportDao importDao = (ImportDao) this.owner;
                AppDatabase appDatabase14 = (AppDatabase_Impl) importDao.__db;
                appDatabase14.f();
                try {
                    Long rowId = Long.valueOf(((EntityInsertAdapter) importDao.__insertAdapterOfImportEntity).insertAndReturnId((ImportEntity) this.value));
                    appDatabase14.O();
                    return rowId;
                } finally {
                    appDatabase14.C();
                }
            case 20:
                // owner must be a QrDecomposition whose insert adapter accepts a
                // LicenseStateEntity. The cast relies on that pairing.
                QrDecomposition qrDecomposition = (QrDecomposition) this.owner;
                AppDatabase appDatabase15 = (AppDatabase_Impl) qrDecomposition.__db;
                appDatabase15.f();
                try {
                    ((EntityInsertAdapter) qrDecomposition.__insertAdapterOfRDiagonalRealScalar).insert((LicenseStateEntity) this.value);
                    appDatabase15.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase15.C();
                }
            case 21:
                SettingsDaoImpl settingsDaoImpl = (SettingsDaoImpl) this.owner;
                AppDatabase appDatabase16 = (AppDatabase_Impl) settingsDaoImpl.__db;
                appDatabase16.f();
                try {
                    ((EntityInsertAdapter) settingsDaoImpl.__upsertAdapterOfMarketingSettingsEntity).insert((MarketingSettingsEntity) this.value);
                    appDatabase16.O();
                    return W3.o_2.a;
                } finally {
                    appDatabase16.C();
                }
            case 22:
                ListInsertDao listInsertDao = (ListInsertDao) this.owner;
                AppDatabase appDatabase17 = (AppDatabase_Impl) listInsertDao.__db;
                appDatabase17.f();
                try {
                    Y3.b_2 InsertResult4 = ((EntityInsertAdapter) listInsertDao.__insertAdapterOfListEntity).insertAll((List) this.value);
                    appDatabase17.O();
                    return InsertResult4;
                } finally {
                    appDatabase17.C();
                }
            case 23:
                ReferenceHolder referenceHolder = (ReferenceHolder) this.owner;
                AppDatabase appDatabase18 = (AppDatabase_Impl) referenceHolder.__db;
                appDatabase18.f();
                try {
                    Long rowId = Long.valueOf(((EntityInsertAdapter) referenceHolder.__insertAdapterOfPayment).insertAndReturnId((Payment) this.value));
                    appDatabase18.O();
                    return rowId;
                } finally {
                    appDatabase18.C();
                }
            case 24:
                Cursor query4 = R0.b_2.K((AppDatabase_Impl) ((ReferenceHolder) this.owner).__db, (R1.t_2) this.value);
                try {
                    int columnIndex15 = P4.o_2.B(query4, "id");
                    int columnIndex16 = P4.o_2.B(query4, "saleId");
                    int columnIndex17 = P4.o_2.B(query4, "contactId");
                    int columnIndex18 = P4.o_2.B(query4, "phoneE164");
                    int columnIndex19 = P4.o_2.B(query4, "amount");
                    int columnIndex20 = P4.o_2.B(query4, "note");
                    int columnIndex21 = P4.o_2.B(query4, "paidAt");
                    int columnIndex22 = P4.o_2.B(query4, "createdAt");
                    ArrayList arrayList3 = new ArrayList(query4.getCount());
                    while (query4.moveToNext()) {
                        long id = query4.getLong(columnIndex15);
                        long saleId = query4.getLong(columnIndex16);
                        // contactId is the only nullable column. It is checked with isNull so that
                        // a NULL stays null instead of becoming 0.
                        Long contactId = query4.isNull(columnIndex17) ? null : Long.valueOf(query4.getLong(columnIndex17));
                        String phoneE164 = query4.getString(columnIndex18);
                        // amount is read as a double.
                        double amount = query4.getDouble(columnIndex19);
                        // phoneE164 and note come from getString, so a NULL in either stays null.
                        String note = query4.getString(columnIndex20);
                        arrayList3.add(new Payment(id, saleId, contactId, phoneE164, amount, note, query4.getLong(columnIndex21), query4.getLong(columnIndex22)));
                    }
                    return arrayList3;
                } finally {
                    query4.close();
                }
            case 25:
                BackendBuilder backendBuilder = (BackendBuilder) this.owner;
                // In this branch the database is taken from backendBuilder.config and the adapter
                // from backendId. These are the fields this kind depends on.
                AppDatabase appDatabase19 = (AppDatabase_Impl) backendBuilder.config;
                appDatabase19.f();
                try {
                    Long rowId = Long.valueOf(((TemplateInsertAdapter) backendBuilder.backendId).insertAndReturnId((SuppressionEntity) this.value));
                    appDatabase19.O();
                    return rowId;
                } finally {
                    appDatabase19.C();
                }
            default:
                BackendBuilder backendBuilder2 = (BackendBuilder) this.owner;
                ClearAdapter clearAdapter = (ClearAdapter) backendBuilder2.jortHost;
                AppDatabase appDatabase20 = (AppDatabase_Impl) backendBuilder2.config;
                // The statement is acquired and its string bound before f(). i(acquire) is in the
                // outer finally, so it runs after C() on every path, including a throw from f().
                W1.j acquire = clearAdapter.a();
                // value is bound as a String at index 1, the only parameter.
                acquire.f(1, (String) this.value);
                try {
                    AppDatabase_Impl appDatabase_Impl6 = (AppDatabase_Impl) appDatabase20;
                    appDatabase_Impl6.f();
                    try {
                        acquire.c();
                        appDatabase_Impl6.O();
                        return W3.o_2.a;
                    } finally {
                        appDatabase_Impl6.C();
                    }
                } finally {
                    clearAdapter.i(acquire);
                }
        }
    }

    // The cursor-reading kinds leave their query to be released here.
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 10:
                ((R1.t_2) this.value).release();
                return;
            case 24:
                ((R1.t_2) this.value).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

}
