/*
 * Runs one of several PromoQueueDao reads against dao.database and turns the cursor into the shape
 * that read needs. The kind given to the constructor picks the branch. Kinds 0, 4 and 5 return one
 * PromoQueueEntity or null, and kinds 1, 6 and 7 return an ArrayList of entities. Kinds 2, 3 and
 * any other value return the int in the first column of the first row, or 0. Each branch opens a
 * cursor, maps it and closes it in finally. The pooled RoomSQLiteQuery goes back to Room in call()
 * for kinds 0 to 6 and in finalize() for kinds 7 and 8.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.PromoQueueEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Typed as Callable<Object> because the branches return different types (a PromoQueueEntity, an
 * ArrayList or a boxed Integer), so whoever runs it must know which type its kind gives back.
 */
public final class ScheduledMessageQuery implements Callable<Object> {
    // Selects which query this callable runs and how its result is read
    public final int kind;
    /**
     * Only the database field of the DAO is read here; every branch casts it to AppDatabase_Impl
     * for DBUtil.query.
     */
    public final PromoQueueDao dao;
    /**
     * Arrives already acquired, with its bind arguments set; this callable releases it either at
     * the end of call() or in finalize(), depending on kind, and it must not be used after that
     * release.
     */
    public final RoomSQLiteQuery query;

    @Override
    public final Object call() {
        // The entity branches look up all fifteen column indices before reading any row, so a
        // result that lacks one of those names throws IllegalArgumentException from
        // getColumnIndexOrThrow and nothing is returned. The count branches read column 0 by
        // position and check no names.
        switch (this.kind) {
            // Single-row lookup: maps only the first row to a PromoQueueEntity and returns null when
            // the cursor is empty.
            case 0: {
                final PromoQueueDao dao = this.dao;
                // The false flag tells Room not to copy the cursor, and null means no cancellation
                // signal is passed at this level.
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int callEventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callEventId");
                    final int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    final int callOccurredAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callOccurredAt");
                    final int productIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    final int productNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productNameSnapshot");
                    final int productOfferColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productOfferSnapshot");
                    final int templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    final int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    final int sentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    final int messageRowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageRowId");
                    final int lastErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    Object item;
                    // moveToFirst both places the cursor on row one and reports whether there is a
                    // row. If the query yields several rows, only the first is mapped: rows with
                    // ids 7 and 9 give the entity for id 7.
                    if (cursor.moveToFirst()) {
                        final long id = cursor.getLong(idColumn);
                        // lastError starts as null and is overwritten only when the column holds a
                        // value, so an SQL NULL stays null without an else branch.
                        String lastError = null;
                        Long callEventId;
                        // isNull is checked before getLong because a primitive long cannot carry
                        // NULL. For example, a row with callEventId NULL and productId 42 gives an
                        // entity with callEventId null and productId 42L.
                        if (cursor.isNull(callEventIdColumn)) {
                            callEventId = null;
                        } else {
                            callEventId = cursor.getLong(callEventIdColumn);
                        }
                        // phoneE164, productNameSnapshot, productOfferSnapshot and status are read
                        // without a null check; a NULL there reaches PromoQueueEntity as whatever
                        // getString returns.
                        final String phone = cursor.getString(phoneColumn);
                        // callOccurredAt, like id, createdAt and updatedAt, is read as a primitive
                        // long with no isNull check, so these four values can never reach the
                        // entity as null.
                        final long callOccurredAt = cursor.getLong(callOccurredAtColumn);
                        Long productId;
                        if (cursor.isNull(productIdColumn)) {
                            productId = null;
                        } else {
                            productId = cursor.getLong(productIdColumn);
                        }
                        final String productName = cursor.getString(productNameColumn);
                        final String productOffer = cursor.getString(productOfferColumn);
                        Long templateId;
                        if (cursor.isNull(templateIdColumn)) {
                            templateId = null;
                        } else {
                            templateId = cursor.getLong(templateIdColumn);
                        }
                        final String status = cursor.getString(statusColumn);
                        Long dueAt;
                        if (cursor.isNull(dueAtColumn)) {
                            dueAt = null;
                        } else {
                            dueAt = cursor.getLong(dueAtColumn);
                        }
                        Long sentAt;
                        if (cursor.isNull(sentAtColumn)) {
                            sentAt = null;
                        } else {
                            sentAt = cursor.getLong(sentAtColumn);
                        }
                        Long messageRowId;
                        if (cursor.isNull(messageRowIdColumn)) {
                            messageRowId = null;
                        } else {
                            messageRowId = cursor.getLong(messageRowIdColumn);
                        }
                        if (!cursor.isNull(lastErrorColumn)) {
                            lastError = cursor.getString(lastErrorColumn);
                        }
                        // The values are passed by position, so their order must match the
                        // PromoQueueEntity constructor. Several neighbours share a type (the Long
                        // templateId, dueAt, sentAt and messageRowId, or the Strings productName
                        // and productOffer), so swapping two of them would still compile and
                        // silently store values in the wrong fields.
                        item = new PromoQueueEntity(id, callEventId, phone, callOccurredAt, productId, productName, productOffer, templateId, status, dueAt, sentAt, messageRowId, lastError, cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn));
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    cursor.close();
                    // In every branch that releases in call(), close runs before release. Both sit
                    // in finally, so an exception from a column lookup or a read still frees the
                    // cursor and returns the query to the pool.
                    this.query.release();
                }
            }
            // List lookup: maps every row in cursor order to a PromoQueueEntity; an empty cursor
            // gives an empty list, never null.
            case 1: {
                final PromoQueueDao dao = this.dao;
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int callEventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callEventId");
                    final int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    final int callOccurredAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callOccurredAt");
                    final int productIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    final int productNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productNameSnapshot");
                    final int productOfferColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productOfferSnapshot");
                    final int templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    final int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    final int sentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    final int messageRowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageRowId");
                    final int lastErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // Presizing the list with getCount() lets n rows fill it without the backing
                    // array growing during the loop.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row in
                    // query order and returns false after the last. This loop covers all rows,
                    // unlike the moveToFirst used by the single-row branches.
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        Long callEventId;
                        if (cursor.isNull(callEventIdColumn)) {
                            callEventId = null;
                        } else {
                            callEventId = cursor.getLong(callEventIdColumn);
                        }
                        final String phone = cursor.getString(phoneColumn);
                        final long callOccurredAt = cursor.getLong(callOccurredAtColumn);
                        Long productId;
                        if (cursor.isNull(productIdColumn)) {
                            productId = null;
                        } else {
                            productId = cursor.getLong(productIdColumn);
                        }
                        final String productName = cursor.getString(productNameColumn);
                        final String productOffer = cursor.getString(productOfferColumn);
                        Long templateId;
                        if (cursor.isNull(templateIdColumn)) {
                            templateId = null;
                        } else {
                            templateId = cursor.getLong(templateIdColumn);
                        }
                        final String status = cursor.getString(statusColumn);
                        Long dueAt;
                        if (cursor.isNull(dueAtColumn)) {
                            dueAt = null;
                        } else {
                            dueAt = cursor.getLong(dueAtColumn);
                        }
                        Long sentAt;
                        if (cursor.isNull(sentAtColumn)) {
                            sentAt = null;
                        } else {
                            sentAt = cursor.getLong(sentAtColumn);
                        }
                        Long messageRowId;
                        if (cursor.isNull(messageRowIdColumn)) {
                            messageRowId = null;
                        } else {
                            messageRowId = cursor.getLong(messageRowIdColumn);
                        }
                        // Unlike the single-row branches, lastError is declared inside the loop
                        // and set on both paths. This way a value from one row can never carry
                        // over into the next.
                        String lastError;
                        if (cursor.isNull(lastErrorColumn)) {
                            lastError = null;
                        } else {
                            lastError = cursor.getString(lastErrorColumn);
                        }
                        // Each pass adds one entity built only from the current row; three rows in
                        // cursor order give a three-element list in that same order.
                        list.add(new PromoQueueEntity(id, callEventId, phone, callOccurredAt, productId, productName, productOffer, templateId, status, dueAt, sentAt, messageRowId, lastError, cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Returns the first column of the first row, boxed as an Integer because call()
            // returns Object. A result holding 5 gives 5, and no rows give 0.
            case 2: {
                final PromoQueueDao dao = this.dao;
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                try {
                    final boolean hasRow = cursor.moveToFirst();
                    // count starts at 0, so an empty result still yields a number rather than
                    // null; getInt runs only when a row exists.
                    Object count = 0;
                    if (hasRow) {
                        // Column 0 is read by position, so only the first selected column matters,
                        // and no column name is checked.
                        count = cursor.getInt(0);
                    }
                    return count;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // The mapping code is the same as kind 2, so any difference between kinds 2 and 3 lies
            // only in the SQL carried by this.query. The empty-result default of 0 and the release
            // in finally are also the same.
            case 3: {
                final PromoQueueDao dao = this.dao;
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                try {
                    final boolean hasRow = cursor.moveToFirst();
                    Object count = 0;
                    if (hasRow) {
                        count = cursor.getInt(0);
                    }
                    return count;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Single-row mapping, the same as kind 0: at most the first row becomes a
            // PromoQueueEntity, an empty result gives null, and the query is released in finally.
            case 4: {
                final PromoQueueDao dao = this.dao;
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int callEventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callEventId");
                    final int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    final int callOccurredAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callOccurredAt");
                    final int productIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    final int productNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productNameSnapshot");
                    final int productOfferColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productOfferSnapshot");
                    final int templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    final int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    final int sentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    final int messageRowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageRowId");
                    final int lastErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    Object item;
                    // With no rows, the whole mapping block is skipped, so no getLong or getString
                    // call is ever made on a missing row.
                    if (cursor.moveToFirst()) {
                        final long id = cursor.getLong(idColumn);
                        String lastError = null;
                        Long callEventId;
                        if (cursor.isNull(callEventIdColumn)) {
                            callEventId = null;
                        } else {
                            callEventId = cursor.getLong(callEventIdColumn);
                        }
                        final String phone = cursor.getString(phoneColumn);
                        final long callOccurredAt = cursor.getLong(callOccurredAtColumn);
                        Long productId;
                        if (cursor.isNull(productIdColumn)) {
                            productId = null;
                        } else {
                            productId = cursor.getLong(productIdColumn);
                        }
                        final String productName = cursor.getString(productNameColumn);
                        final String productOffer = cursor.getString(productOfferColumn);
                        Long templateId;
                        if (cursor.isNull(templateIdColumn)) {
                            templateId = null;
                        } else {
                            templateId = cursor.getLong(templateIdColumn);
                        }
                        final String status = cursor.getString(statusColumn);
                        Long dueAt;
                        if (cursor.isNull(dueAtColumn)) {
                            dueAt = null;
                        } else {
                            dueAt = cursor.getLong(dueAtColumn);
                        }
                        Long sentAt;
                        if (cursor.isNull(sentAtColumn)) {
                            sentAt = null;
                        } else {
                            sentAt = cursor.getLong(sentAtColumn);
                        }
                        Long messageRowId;
                        if (cursor.isNull(messageRowIdColumn)) {
                            messageRowId = null;
                        } else {
                            messageRowId = cursor.getLong(messageRowIdColumn);
                        }
                        if (!cursor.isNull(lastErrorColumn)) {
                            lastError = cursor.getString(lastErrorColumn);
                        }
                        // createdAt and updatedAt are read inline in the constructor call, last of
                        // all the fields, but still from the same current row.
                        item = new PromoQueueEntity(id, callEventId, phone, callOccurredAt, productId, productName, productOffer, templateId, status, dueAt, sentAt, messageRowId, lastError, cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn));
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // A third copy of the single-row mapping, alongside kinds 0 and 4. A change to the
            // PromoQueueEntity columns has to be repeated in each of these blocks and in the list
            // branches 1, 6 and 7.
            case 5: {
                final PromoQueueDao dao = this.dao;
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int callEventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callEventId");
                    final int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    final int callOccurredAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callOccurredAt");
                    final int productIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    final int productNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productNameSnapshot");
                    final int productOfferColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productOfferSnapshot");
                    final int templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    final int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    final int sentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    final int messageRowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageRowId");
                    final int lastErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    Object item;
                    // Once a row is present, sentAt and messageRowId follow the same NULL-to-null
                    // rule as the other Long fields; a row whose sentAt is NULL maps to sentAt
                    // null, not 0.
                    if (cursor.moveToFirst()) {
                        final long id = cursor.getLong(idColumn);
                        String lastError = null;
                        Long callEventId;
                        if (cursor.isNull(callEventIdColumn)) {
                            callEventId = null;
                        } else {
                            callEventId = cursor.getLong(callEventIdColumn);
                        }
                        final String phone = cursor.getString(phoneColumn);
                        final long callOccurredAt = cursor.getLong(callOccurredAtColumn);
                        Long productId;
                        if (cursor.isNull(productIdColumn)) {
                            productId = null;
                        } else {
                            productId = cursor.getLong(productIdColumn);
                        }
                        final String productName = cursor.getString(productNameColumn);
                        final String productOffer = cursor.getString(productOfferColumn);
                        Long templateId;
                        if (cursor.isNull(templateIdColumn)) {
                            templateId = null;
                        } else {
                            templateId = cursor.getLong(templateIdColumn);
                        }
                        final String status = cursor.getString(statusColumn);
                        Long dueAt;
                        if (cursor.isNull(dueAtColumn)) {
                            dueAt = null;
                        } else {
                            dueAt = cursor.getLong(dueAtColumn);
                        }
                        Long sentAt;
                        if (cursor.isNull(sentAtColumn)) {
                            sentAt = null;
                        } else {
                            sentAt = cursor.getLong(sentAtColumn);
                        }
                        Long messageRowId;
                        if (cursor.isNull(messageRowIdColumn)) {
                            messageRowId = null;
                        } else {
                            messageRowId = cursor.getLong(messageRowIdColumn);
                        }
                        if (!cursor.isNull(lastErrorColumn)) {
                            lastError = cursor.getString(lastErrorColumn);
                        }
                        item = new PromoQueueEntity(id, callEventId, phone, callOccurredAt, productId, productName, productOffer, templateId, status, dueAt, sentAt, messageRowId, lastError, cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn));
                    } else {
                        item = null;
                    }
                    return item;
                } finally {
                    cursor.close();
                    // Kind 5 returns its query to the pool here, and finalize() does nothing more
                    // for it.
                    this.query.release();
                }
            }
            // List mapping, the same as kind 1, including the release of the query in finally; the
            // result is an ArrayList even when the cursor has no rows.
            case 6: {
                final PromoQueueDao dao = this.dao;
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) dao.database, this.query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int callEventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callEventId");
                    final int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    final int callOccurredAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callOccurredAt");
                    final int productIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    final int productNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productNameSnapshot");
                    final int productOfferColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productOfferSnapshot");
                    final int templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    final int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    final int sentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    final int messageRowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageRowId");
                    final int lastErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        Long callEventId;
                        if (cursor.isNull(callEventIdColumn)) {
                            callEventId = null;
                        } else {
                            callEventId = cursor.getLong(callEventIdColumn);
                        }
                        final String phone = cursor.getString(phoneColumn);
                        final long callOccurredAt = cursor.getLong(callOccurredAtColumn);
                        Long productId;
                        if (cursor.isNull(productIdColumn)) {
                            productId = null;
                        } else {
                            productId = cursor.getLong(productIdColumn);
                        }
                        final String productName = cursor.getString(productNameColumn);
                        final String productOffer = cursor.getString(productOfferColumn);
                        Long templateId;
                        if (cursor.isNull(templateIdColumn)) {
                            templateId = null;
                        } else {
                            templateId = cursor.getLong(templateIdColumn);
                        }
                        final String status = cursor.getString(statusColumn);
                        Long dueAt;
                        if (cursor.isNull(dueAtColumn)) {
                            dueAt = null;
                        } else {
                            dueAt = cursor.getLong(dueAtColumn);
                        }
                        Long sentAt;
                        if (cursor.isNull(sentAtColumn)) {
                            sentAt = null;
                        } else {
                            sentAt = cursor.getLong(sentAtColumn);
                        }
                        Long messageRowId;
                        if (cursor.isNull(messageRowIdColumn)) {
                            messageRowId = null;
                        } else {
                            messageRowId = cursor.getLong(messageRowIdColumn);
                        }
                        String lastError;
                        if (cursor.isNull(lastErrorColumn)) {
                            lastError = null;
                        } else {
                            lastError = cursor.getString(lastErrorColumn);
                        }
                        // Every nullable field used here was computed in this pass of the loop, so
                        // the entity never mixes columns from two different rows.
                        list.add(new PromoQueueEntity(id, callEventId, phone, callOccurredAt, productId, productName, productOffer, templateId, status, dueAt, sentAt, messageRowId, lastError, cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn)));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 7: {
                // The query is released in finalize() for this kind
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    final int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int callEventIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callEventId");
                    final int phoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "phoneE164");
                    final int callOccurredAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "callOccurredAt");
                    final int productIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productId");
                    final int productNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productNameSnapshot");
                    final int productOfferColumn = CursorUtil.getColumnIndexOrThrow(cursor, "productOfferSnapshot");
                    final int templateIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
                    final int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int dueAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
                    final int sentAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sentAt");
                    final int messageRowIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "messageRowId");
                    final int lastErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
                    final int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    final int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    // The mapping matches kinds 1 and 6; only the release point differs, because
                    // this finally block closes the cursor but leaves the query acquired.
                    final ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        Long callEventId;
                        if (cursor.isNull(callEventIdColumn)) {
                            callEventId = null;
                        } else {
                            callEventId = cursor.getLong(callEventIdColumn);
                        }
                        final String phone = cursor.getString(phoneColumn);
                        final long callOccurredAt = cursor.getLong(callOccurredAtColumn);
                        Long productId;
                        if (cursor.isNull(productIdColumn)) {
                            productId = null;
                        } else {
                            productId = cursor.getLong(productIdColumn);
                        }
                        final String productName = cursor.getString(productNameColumn);
                        final String productOffer = cursor.getString(productOfferColumn);
                        Long templateId;
                        if (cursor.isNull(templateIdColumn)) {
                            templateId = null;
                        } else {
                            templateId = cursor.getLong(templateIdColumn);
                        }
                        final String status = cursor.getString(statusColumn);
                        Long dueAt;
                        if (cursor.isNull(dueAtColumn)) {
                            dueAt = null;
                        } else {
                            dueAt = cursor.getLong(dueAtColumn);
                        }
                        Long sentAt;
                        if (cursor.isNull(sentAtColumn)) {
                            sentAt = null;
                        } else {
                            sentAt = cursor.getLong(sentAtColumn);
                        }
                        Long messageRowId;
                        if (cursor.isNull(messageRowIdColumn)) {
                            messageRowId = null;
                        } else {
                            messageRowId = cursor.getLong(messageRowIdColumn);
                        }
                        String lastError;
                        if (cursor.isNull(lastErrorColumn)) {
                            lastError = null;
                        } else {
                            lastError = cursor.getString(lastErrorColumn);
                        }
                        list.add(new PromoQueueEntity(id, callEventId, phone, callOccurredAt, productId, productName, productOffer, templateId, status, dueAt, sentAt, messageRowId, lastError, cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn)));
                    }
                    return list;
                } finally {
                    // Only the cursor is closed here; the query stays acquired until finalize()
                    // runs for this instance.
                    cursor.close();
                }
            }
            // Handles kind 8 and any kind not listed above: the same first-column count as kinds 2
            // and 3, but the query is not released here. For kind 8 that release happens in
            // finalize().
            default: {
                final Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    final boolean hasRow = cursor.moveToFirst();
                    // Stays 0 when the result set is empty, as in kinds 2 and 3.
                    Object count = 0;
                    if (hasRow) {
                        count = cursor.getInt(0);
                    }
                    return count;
                } finally {
                    cursor.close();
                }
            }
        }
    }
    
    /**
     * Stores the arguments without checking them; an unknown kind is not rejected here, and call()
     * sends it into the count branch.
     */
    public ScheduledMessageQuery(final PromoQueueDao dao, final RoomSQLiteQuery query, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }
    
    @Override
    public void finalize() throws Throwable {
        // Releases the query only for kinds 7 and 8, whose call() branches leave it acquired;
        // every other kind only reaches Object.finalize. When this runs is up to the garbage
        // collector, so for those two kinds the query returns to the pool at no fixed time.
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            // Kind 8 has no body of its own and falls into kind 7's release.
            case 8:
            case 7: {
                this.query.release();
            }
        }
    }
}
