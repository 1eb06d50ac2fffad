/*
 * Runs one prepared Room query against the DAO's database and turns the cursor into a result
 * chosen by caseId. Cases 0 and 7 build an Invoice from the first row or return null. Cases 1, 2,
 * 6 and every other id build a list with one Invoice per row. Cases 3, 4 and 5 return the first
 * column of the first row as a Double. Each branch opens a cursor, looks up columns by name,
 * reads, and closes the cursor in a finally block; most also release the query there, while case 6
 * and the default branch leave that to finalize.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.Invoice;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs one of the DAO's queries, selected by caseId, and maps the rows to invoices or a sum.
public final class QueryCallable implements Callable {
    /**
     * Selects the branch in both call() and finalize(). It is fixed at construction, so one
     * instance always produces the same kind of result. Ids 0 to 7 have their own branches in
     * call(), and any other value, 8 included, falls to the default list branch.
     */
    public final int caseId;
    /**
     * Only its database field is used, cast to AppDatabase_Impl for every query. That cast throws
     * ClassCastException if the field holds any other type.
     */
    public final PurchaseDao purchaseDao;
    /**
     * Prepared query with its arguments already bound by whoever built this instance. Each branch
     * runs it exactly once, and any difference between branches of the same shape comes from this
     * query, not from the mapping code.
     */
    public final RoomSQLiteQuery sqlQuery;

    /**
     * The int argument becomes caseId. Nothing is validated here, so an unknown id only shows up
     * as the default branch when call() runs.
     */
    public QueryCallable(PurchaseDao purchaseDao, RoomSQLiteQuery sqlQuery, int i) {
        this.caseId = i;
        this.purchaseDao = purchaseDao;
        this.sqlQuery = sqlQuery;
    }

    /**
     * Runs synchronously on the calling thread and returns an Invoice or null, a raw ArrayList of
     * Invoice, or a Double, depending on caseId. Callers must cast the Object result to match the
     * id they built the instance with. Any exception from the query or from a missing column
     * propagates out after the cursor is closed.
     */
    @Override
    public final Object call() {
        // No branch falls through: each one returns from inside its try block, and its finally
        // block runs before the value reaches the caller.
        switch (this.caseId) {
            // Single-row lookup. Only the first row is read, so further rows are ignored, and an
            // empty result gives null rather than an exception.
            case 0: {
                Invoice invoice;
                RoomSQLiteQuery query = this.sqlQuery;
                // The null argument is the cancellation signal, so this query cannot be cancelled
                // from here once it starts.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, query, false, null);
                try {
                    // Indexes are resolved by column name, not position, so the SELECT may return
                    // the columns in any order. A column missing from the result throws
                    // IllegalArgumentException before any row is read, and the finally block still
                    // closes the cursor and releases the query.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int amountTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountTotal");
                    int amountPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountPaid");
                    int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int reminderIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderIntervalMinutes");
                    int couponEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponEnabled");
                    int couponPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponPercent");
                    int couponExpiresAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponExpiresAt");
                    int couponCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponCode");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int purchasedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchasedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // With no rows moveToFirst returns false and the else branch yields null.
                    if (cursor.moveToFirst()) {
                        // Nullable columns are checked with isNull first, so a SQL NULL becomes a
                        // null Long or String instead of 0. For example, a row with contactId NULL
                        // and nextDueAt 42 gives contactId null and nextDueAt 42L. couponEnabled
                        // is stored as an integer and read as value != 0, so 0 maps to false and 1
                        // or 2 map to true. The argument order must match the Invoice constructor,
                        // since neighbouring arguments share types and a swap would still compile.
                        invoice = new Invoice(cursor.getLong(idIndex), cursor.isNull(contactIdIndex) ? null : Long.valueOf(cursor.getLong(contactIdIndex)), cursor.getString(phoneIndex), cursor.getString(customerNameIndex), cursor.getString(productNameIndex), cursor.getDouble(amountTotalIndex), cursor.getDouble(amountPaidIndex), cursor.getString(paymentTypeIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getInt(reminderIntervalIndex), cursor.getInt(couponEnabledIndex) != 0, cursor.getDouble(couponPercentIndex), cursor.isNull(couponExpiresAtIndex) ? null : Long.valueOf(cursor.getLong(couponExpiresAtIndex)), cursor.isNull(couponCodeIndex) ? null : cursor.getString(couponCodeIndex), cursor.getString(statusIndex), cursor.getLong(purchasedAtIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    } else {
                        // Callers of this case must handle a null result.
                        invoice = null;
                    }
                    return invoice;
                } finally {
                    // The cursor is closed before the query is released, and both steps run
                    // whether the mapping returned normally or threw.
                    cursor.close();
                    // release() hands the query object back to Room's pool. After this, the
                    // instance's sqlQuery must not be executed again, so call() may run at most
                    // once for this id.
                    query.release();
                }
            }
            // Multi-row mapping with the same columns and conversions as case 0. The body is
            // repeated in case 2, case 6 and the default branch, so a schema change has to be made
            // in all four list copies and both single-row copies.
            case 1: {
                RoomSQLiteQuery query = this.sqlQuery;
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int amountTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountTotal");
                    int amountPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountPaid");
                    int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int reminderIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderIntervalMinutes");
                    int couponEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponEnabled");
                    int couponPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponPercent");
                    int couponExpiresAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponExpiresAt");
                    int couponCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponCode");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int purchasedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchasedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Presizing with getCount() avoids regrowth while adding; for example, a
                    // 12-row result allocates capacity 12 once.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits row 0 first.
                    // With no rows the loop never runs and an empty list is returned, never null.
                    while (cursor.moveToNext()) {
                        arrayList.add(new Invoice(cursor.getLong(idIndex), cursor.isNull(contactIdIndex) ? null : Long.valueOf(cursor.getLong(contactIdIndex)), cursor.getString(phoneIndex), cursor.getString(customerNameIndex), cursor.getString(productNameIndex), cursor.getDouble(amountTotalIndex), cursor.getDouble(amountPaidIndex), cursor.getString(paymentTypeIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getInt(reminderIntervalIndex), cursor.getInt(couponEnabledIndex) != 0, cursor.getDouble(couponPercentIndex), cursor.isNull(couponExpiresAtIndex) ? null : Long.valueOf(cursor.getLong(couponExpiresAtIndex)), cursor.isNull(couponCodeIndex) ? null : cursor.getString(couponCodeIndex), cursor.getString(statusIndex), cursor.getLong(purchasedAtIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Same mapping, presizing and cleanup as case 1. Only the query passed in makes its
            // result differ.
            case 2: {
                RoomSQLiteQuery query = this.sqlQuery;
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int amountTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountTotal");
                    int amountPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountPaid");
                    int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int reminderIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderIntervalMinutes");
                    int couponEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponEnabled");
                    int couponPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponPercent");
                    int couponExpiresAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponExpiresAt");
                    int couponCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponCode");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int purchasedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchasedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList2.add(new Invoice(cursor.getLong(idIndex), cursor.isNull(contactIdIndex) ? null : Long.valueOf(cursor.getLong(contactIdIndex)), cursor.getString(phoneIndex), cursor.getString(customerNameIndex), cursor.getString(productNameIndex), cursor.getDouble(amountTotalIndex), cursor.getDouble(amountPaidIndex), cursor.getString(paymentTypeIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getInt(reminderIntervalIndex), cursor.getInt(couponEnabledIndex) != 0, cursor.getDouble(couponPercentIndex), cursor.isNull(couponExpiresAtIndex) ? null : Long.valueOf(cursor.getLong(couponExpiresAtIndex)), cursor.isNull(couponCodeIndex) ? null : cursor.getString(couponCodeIndex), cursor.getString(statusIndex), cursor.getLong(purchasedAtIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList2;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Scalar read: column 0 of the first row is boxed as a Double. A result with no rows
            // yields 0.0, so callers cannot tell an empty result from a stored zero.
            case 3: {
                RoomSQLiteQuery query = this.sqlQuery;
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, query, false, null);
                try {
                    // For example, a first row holding 250.5 returns 250.5, and a cursor with no
                    // rows returns 0.0. Any further rows or columns are ignored.
                    return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0d);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Identical scalar read to case 3, with the same 0.0 fallback and the same release in
            // finally.
            case 4: {
                RoomSQLiteQuery query = this.sqlQuery;
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, query, false, null);
                try {
                    return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0d);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Third copy of the scalar read. Cases 3 to 5 differ only in the query they are given.
            case 5: {
                RoomSQLiteQuery query = this.sqlQuery;
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, query, false, null);
                try {
                    return cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0d);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // List mapping like case 1, but the finally block only closes the cursor. sqlQuery
            // stays unreleased after call() returns, until finalize runs for this id.
            case 6: {
                // The query is released in finalize() for this case.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int amountTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountTotal");
                    int amountPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountPaid");
                    int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int reminderIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderIntervalMinutes");
                    int couponEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponEnabled");
                    int couponPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponPercent");
                    int couponExpiresAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponExpiresAt");
                    int couponCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponCode");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int purchasedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchasedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    ArrayList arrayList3 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList3.add(new Invoice(cursor.getLong(idIndex), cursor.isNull(contactIdIndex) ? null : Long.valueOf(cursor.getLong(contactIdIndex)), cursor.getString(phoneIndex), cursor.getString(customerNameIndex), cursor.getString(productNameIndex), cursor.getDouble(amountTotalIndex), cursor.getDouble(amountPaidIndex), cursor.getString(paymentTypeIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getInt(reminderIntervalIndex), cursor.getInt(couponEnabledIndex) != 0, cursor.getDouble(couponPercentIndex), cursor.isNull(couponExpiresAtIndex) ? null : Long.valueOf(cursor.getLong(couponExpiresAtIndex)), cursor.isNull(couponCodeIndex) ? null : cursor.getString(couponCodeIndex), cursor.getString(statusIndex), cursor.getLong(purchasedAtIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList3;
                } finally {
                    // Closing the cursor here does not touch sqlQuery, so this instance's query is
                    // still held when the list is returned.
                    cursor.close();
                }
            }
            // Second single-row lookup with the same mapping, null result and release in finally
            // as case 0.
            case 7: {
                Invoice invoice2;
                RoomSQLiteQuery query = this.sqlQuery;
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int amountTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountTotal");
                    int amountPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountPaid");
                    int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int reminderIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderIntervalMinutes");
                    int couponEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponEnabled");
                    int couponPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponPercent");
                    int couponExpiresAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponExpiresAt");
                    int couponCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponCode");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int purchasedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchasedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Only the first row is mapped. If the query matches several rows, the one
                    // returned is whichever the database places first, so any ordering must come
                    // from the SQL.
                    if (cursor.moveToFirst()) {
                        invoice2 = new Invoice(cursor.getLong(idIndex), cursor.isNull(contactIdIndex) ? null : Long.valueOf(cursor.getLong(contactIdIndex)), cursor.getString(phoneIndex), cursor.getString(customerNameIndex), cursor.getString(productNameIndex), cursor.getDouble(amountTotalIndex), cursor.getDouble(amountPaidIndex), cursor.getString(paymentTypeIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getInt(reminderIntervalIndex), cursor.getInt(couponEnabledIndex) != 0, cursor.getDouble(couponPercentIndex), cursor.isNull(couponExpiresAtIndex) ? null : Long.valueOf(cursor.getLong(couponExpiresAtIndex)), cursor.isNull(couponCodeIndex) ? null : cursor.getString(couponCodeIndex), cursor.getString(statusIndex), cursor.getLong(purchasedAtIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex));
                    } else {
                        invoice2 = null;
                    }
                    return invoice2;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Reached for id 8 and for any id outside 0 to 7. It maps every row like case 1 and,
            // like case 6, only closes the cursor.
            default: {
                // The query is released in finalize() for this case.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.purchaseDao.database, this.sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactId");
                    int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerName");
                    int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "productName");
                    int amountTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountTotal");
                    int amountPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountPaid");
                    int paymentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
                    int nextDueAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextDueAt");
                    int reminderIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderIntervalMinutes");
                    int couponEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponEnabled");
                    int couponPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponPercent");
                    int couponExpiresAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponExpiresAt");
                    int couponCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "couponCode");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int purchasedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchasedAt");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    ArrayList arrayList4 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList4.add(new Invoice(cursor.getLong(idIndex), cursor.isNull(contactIdIndex) ? null : Long.valueOf(cursor.getLong(contactIdIndex)), cursor.getString(phoneIndex), cursor.getString(customerNameIndex), cursor.getString(productNameIndex), cursor.getDouble(amountTotalIndex), cursor.getDouble(amountPaidIndex), cursor.getString(paymentTypeIndex), cursor.isNull(nextDueAtIndex) ? null : Long.valueOf(cursor.getLong(nextDueAtIndex)), cursor.getInt(reminderIntervalIndex), cursor.getInt(couponEnabledIndex) != 0, cursor.getDouble(couponPercentIndex), cursor.isNull(couponExpiresAtIndex) ? null : Long.valueOf(cursor.getLong(couponExpiresAtIndex)), cursor.isNull(couponCodeIndex) ? null : cursor.getString(couponCodeIndex), cursor.getString(statusIndex), cursor.getLong(purchasedAtIndex), cursor.getLong(createdAtIndex), cursor.getLong(updatedAtIndex)));
                    }
                    return arrayList4;
                } finally {
                    // sqlQuery is left unreleased here; finalize releases it when caseId is 8.
                    cursor.close();
                }
            }
        }
    }

    /**
     * The garbage collector calls this at an unspecified time once the instance is unreachable,
     * and the JVM does not guarantee it runs at all. For ids 6 and 8 this is where sqlQuery is
     * released. The release happens whether or not call() was ever invoked.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.caseId) {
            // Releases the query kept by case 6 in call(), which closed only its cursor.
            case 6:
                this.sqlQuery.release();
                return;
            // Id 8 reaches the default branch in call(), which also keeps the query, so it is
            // released here.
            case 8:
                this.sqlQuery.release();
                return;
            // Ids 0 to 5 and 7 already released the query at the end of call(), so only the
            // inherited finalizer runs. Ids 6 and 8 return above without calling it.
            default:
                super.finalize();
                return;
        }
    }
}
