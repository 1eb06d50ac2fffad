/*
 * Turns one prepared Room query into Java results, choosing how to read the rows by the integer
 * kind fixed at construction. call() switches on kind to one of nineteen private mappers. Each
 * mapper opens a cursor through DBUtil.query on holder.database, reads columns (by name for the 23
 * contact columns, by position for the counts), and closes the cursor in a finally block. Sixteen
 * mappers build ContactEntity values (twelve lists and four first-row lookups), one builds
 * ContactSourceCount rows and two return an Integer count. Kinds 2–4 and 6–15 release the query in
 * that finally block; kinds 0, 1, 5 and 16–18 leave the release to finalize(), so call() and
 * finalize() must agree on what each kind number means.
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.ContactEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of the contact queries, picked by kind, and maps the rows.
 * Some kinds leave the query open after reading; finalize() releases it for those.
 */
public final class ContactQueryTask implements Callable {

    /**
     * The DAO whose database is read on every call; it is never reassigned, so one task always queries
     * the same database.
     */
    public final ContactDao holder;
    /**
     * The prepared statement, with whatever arguments were bound to it before construction, that
     * every mapper hands to DBUtil.query. Which code releases it depends on kind: the mapper's own
     * finally block for kinds 2–4 and 6–15, and finalize() for kinds 0, 1, 5, 16, 17 and 18. No
     * other code in this class touches it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Selects both the mapper that call() runs and whether finalize() releases the query. Values
     * 0–17 each map to their own method. 18 and every other value, negative ones included, run
     * listContactsOrder2. Renumbering a case in one switch without the other changes which kinds
     * have their query released, and where.
     */
    public final int kind;

    /**
     * Stores the three arguments as given, with no validation. An out-of-range kind is accepted
     * and later falls to the default branches of both switches. A null holder goes unnoticed until
     * a mapper reads holder.database and throws NullPointerException.
     */
    public ContactQueryTask(ContactDao holder, RoomSQLiteQuery query, int kind) {
        this.holder = holder;
        this.query = query;
        this.kind = kind;
    }

    /**
     * Declared on the raw Callable type, so the result is a plain Object whose real type depends
     * on kind. Kinds 0, 4–8, 12 and 14–18 give a List of ContactEntity. Kinds 1–3 and 13 give one
     * ContactEntity or null. Kind 9 gives a List of ContactSourceCount, and kinds 10 and 11 give
     * an Integer. Nothing is cached: each invocation runs the query again through DBUtil.query.
     */
    @Override
    public final Object call() {
        // Pure dispatch with no try or catch. An exception from a mapper, such as a missing column
        // or the database cast failing, passes straight out of call() to whoever runs the task.
        switch (kind) {
            case 0:
                return listContacts();
            case 1:
                return loadContact();
            // Kinds 2 and 3 read a single row the same way kind 1 does, but their mappers release
            // the query themselves.
            case 2:
                return loadContactByPhone();
            case 3:
                return loadContactEntity();
            case 4:
                return listContactsByCreatedDesc();
            case 5:
                return listContactsByUpdatedAsc();
            case 6:
                return listContactsByNameAsc();
            case 7:
                return listContactsByNameDesc();
            case 8:
                return listContactsByCreatedAsc();
            // Kind 9 is the only branch that yields ContactSourceCount values, and the only one
            // besides the counts that reads columns by position.
            case 9:
                return countBySource();
            case 10:
                return countContacts();
            // Kinds 10 and 11 run separate methods with identical code. Any difference in their
            // results comes from the SQL bound into query.
            case 11:
                return countContactsAlt();
            case 12:
                return listContactsByBirthdayMonth();
            // Kind 13 is the only single-row lookup among kinds 12–18; all the others return
            // lists.
            case 13:
                return loadContactByAnniversary();
            case 14:
                return listContactsByAnniversary2();
            case 15:
                return listContactsByPipeline();
            case 16:
                return listContactsByVip();
            case 17:
                return listContactsOrder1();
            // Reached by 18 and by every value not matched above. A bad kind therefore still
            // returns a contact list instead of throwing.
            default:
                return listContactsOrder2();
        }
    }

    /**
     * The garbage collector calls this before reclaiming the object, at an unspecified time or
     * never, so for the listed kinds the release is not tied to when call() returns. The listed
     * cases release the query and do not chain to super.finalize(). For a class that extends
     * Object directly, super.finalize() does nothing.
     */
    @Override
    public void finalize() throws Throwable {
        // Each listed case is a kind whose mapper closes only the cursor. A kind whose mapper
        // already released the query in finally must not be listed here, or the same query would
        // be released a second time.
        switch (kind) {
            // Kind 0 is listContacts, which closes only its cursor.
            case 0:
                query.release();
                break;
            // Kind 1 is loadContact, the one single-row mapper that does not release in finally.
            case 1:
                query.release();
                break;
            // Kind 5 is listContactsByUpdatedAsc, whose finally block closes only the cursor.
            case 5:
                query.release();
                break;
            // Kind 16 is listContactsByVip, which leaves the query unreleased.
            case 16:
                query.release();
                break;
            // Kind 17 is listContactsOrder1, which also leaves the query unreleased.
            case 17:
                query.release();
                break;
            // Kind 18 reaches listContactsOrder2 through call()'s default branch. Other values
            // that take that same default branch are not matched here; they fall to the default
            // case below.
            case 18:
                query.release();
                break;
            // Kinds 2–4 and 6–15 arrive here because their mappers already released the query.
            // Values outside 0–18 also arrive here.
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Kind 0. Returns every row as a ContactEntity, in the order the cursor yields them, so any
     * sorting comes from the SQL in query. An empty result gives an empty list, never null. Only
     * the cursor is closed at the end, so the query stays usable for another call() until
     * finalize() releases it under case 0.
     */
    private Object listContacts() {
        // The cast throws ClassCastException if holder.database holds any other database type. This
        // happens before the try, so no cursor exists yet to close.
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Everything after the cursor exists sits inside try. A missing column or a failed read
        // therefore still reaches the finally block that closes the cursor.
        try {
            // Indices are looked up by name once, before the loop, and reused for every row.
            // getColumnIndexOrThrow throws when a name is absent from the result set, so the query
            // must return all 23 columns below under exactly these names. Any extra columns the
            // SQL returns are never read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Presized from getCount() so adding rows never grows the backing array. A count of
            // zero yields an empty list, which is returned as is.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop stops once it passes the last row. With zero rows the body never runs.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                // id is read as a primitive long with no isNull check, so the mapping treats it as
                // present on every row.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                // displayName and phoneE164 skip the isNull guard that businessName, location and
                // email get below, so the mapping reads these two as required columns.
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                // SQL NULL is tested first and mapped to a Java null explicitly. getString is only
                // called for non-null text.
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                // source is read without a guard, like displayName, so it too is handled as a
                // required column.
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                // Boxed Integer rather than int, so a NULL override stays null and can be told
                // apart from a stored 0.
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                // suppressed arrives as an integer column and becomes a boolean by comparison with
                // zero below.
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // Any nonzero value counts as true. 1 gives true, 0 gives false, and a stored 2 or
                // -1 also gives true.
                _tmpSuppressed = _tmp != 0;
                // birthdayMonth and birthdayDay are null-checked independently. A row can
                // therefore yield a month such as 3 together with a null day, or the reverse.
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                // The anniversary pair follows the same pattern, so each part can be null on its
                // own.
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                // The interval is read as a nullable Integer. A NULL column yields null rather
                // than 0 minutes.
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                // Long, not long, so an absent timestamp stays null instead of becoming 0.
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                // pipelineStage and vipTier are read without isNull, so the mapping treats both as
                // required text.
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                // referralCode is optional text, guarded with isNull like email.
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                // A nullable Long. Null here means the referredByContactId column was NULL for
                // this row.
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                // Both year markers are nullable Integers, each checked separately.
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                // createdAt and updatedAt are primitive longs read without guards, like id.
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // All 23 values go to the ContactEntity constructor by position, in the same order
                // as the index lookups. Two neighbours of the same type, such as birthdayMonth and
                // birthdayDay, could be swapped without a compile error, so this argument order
                // must match the constructor's parameter order exactly.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            // Returned from inside try. The finally block still closes the cursor before the
            // caller gets the list, which works because every value has already been copied into
            // the entities.
            return _result;
        } finally {
            // Closes the cursor only. The query is released later by finalize() under case 0.
            _cursor.close();
        }
    }

    /**
     * Kind 1. Returns a ContactEntity built from the first row, or null when the result is empty.
     * Later rows are never read, so when several rows match, the SQL's own order decides which one
     * comes back. The query is left unreleased, as case 1 of finalize() expects, so repeated calls
     * reuse it.
     */
    private Object loadContact() {
        // false and null are DBUtil.query's copy flag and cancellation signal, so this cursor is
        // not copied and cannot be cancelled from this method. The same cast to AppDatabase_Impl
        // is used by every mapper.
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        try {
            // Indices are resolved before checking for a row. A query lacking a column therefore
            // throws even when it would have matched nothing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Final and assigned on exactly one branch of the if, so the compiler enforces that a
            // value, either an entity or null, is set before return.
            final ContactEntity _result;
            // moveToFirst is false for an empty cursor. That sends control to the null branch
            // without touching any column.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                // The same NULL-to-null pattern as the list mappers, applied to the single row.
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                // The override is an Integer and stays null when the column is NULL.
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                // Zero maps to false and anything else to true. For example, a stored 1 becomes
                // true.
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // Built once, from the first row only. The cursor is not advanced past it.
                _result = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
            } else {
                // Empty result, so kind 1 yields null. Callers must test for null before using the
                // value.
                _result = null;
            }
            // The finally block closes the cursor after this value is computed and before it
            // leaves the method.
            return _result;
        } finally {
            // Only the cursor is closed. The query is left for finalize().
            _cursor.close();
        }
    }

    /**
     * Kind 2. The same first-row mapping as kind 1, returning the first row's ContactEntity or
     * null, except that it releases the query in finally. This method applies no phone filter of
     * its own: which row comes back depends entirely on the SQL and bindings in query.
     */
    private Object loadContactByPhone() {
        // The query runs on each call. Because it is released in finally, a second call() hands an
        // already released query back to DBUtil.query.
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Guards the cursor close and the query release together, so both run on the found, empty
        // and throwing paths alike.
        try {
            // A missing name throws here. Because this is inside try, the cursor is still closed
            // and the query still released.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Assigned on one branch of the if below, either an entity or null.
            final ContactEntity _result;
            // False for an empty result, which leads to the null branch.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                // phoneE164 is copied exactly as stored. No formatting or validation happens here.
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                // Optional text columns are null-checked before getString is called.
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                // The nullable limit override is kept as an Integer.
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // Nonzero means suppressed: 0 gives false and 1 gives true.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // The entity for the first row. The cursor is not moved again.
                _result = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
            } else {
                // No row came back, so kind 2 returns null.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the query is released.
            _cursor.close();
            // Because the release happens here, finalize() leaves kind 2 to its default branch.
            query.release();
        }
    }

    /**
     * Kind 3. Reads the first row into a ContactEntity or returns null, and releases the query in
     * finally like kind 2. Its mapping code is the same as kinds 1, 2 and 13, so only the bound
     * SQL distinguishes these four kinds.
     */
    private Object loadContactEntity() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // The try covers both the index lookup and the reading, so finally can close and release
        // on every exit.
        try {
            // All 23 names must be in the result even though at most one row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Holds either the mapped entity or null.
            final ContactEntity _result;
            // Positions on row 0 if there is one. An empty cursor skips straight to null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                // A NULL override stays null, while 0 would be a real stored value.
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // Converted by comparing with zero, so 0 is false and any other integer is true.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // The entity for the first row only.
                _result = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
            } else {
                // No row, so null is returned.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released.
            _cursor.close();
            // Released here, which is why kind 3 is not among finalize()'s release cases.
            query.release();
        }
    }

    /**
     * Kind 4. Builds one ContactEntity per row like kind 0, but also releases the query in
     * finally. The row order comes from whatever ORDER BY the bound SQL carries; this method does
     * no sorting or comparing of its own.
     */
    private Object listContactsByCreatedDesc() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // try covers everything up to the return, so both cleanup steps run even if a column
        // lookup throws.
        try {
            // Name lookups happen once per call, not once per row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // The capacity equals the row count. For 0 rows the list is empty and is still
            // returned.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // Visits each row once, from first to last.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                // Boxing keeps a NULL override distinct from a stored 0.
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // Nonzero becomes true and zero becomes false.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // A new entity is built on each pass, one per row.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                // Appended in cursor order, so list index 0 holds the first row the SQL returned.
                _result.add(_item);
            }
            // The filled list. Closing the cursor afterwards does not affect it, because the
            // values were already copied out.
            return _result;
        } finally {
            // The cursor is closed first.
            _cursor.close();
            // Then the query is released. finalize() does nothing further for kind 4.
            query.release();
        }
    }

    /**
     * Kind 5. The same list mapping as kind 0 and, like kind 0, it closes only the cursor. Its
     * query is released by finalize() under case 5, so the task can be called again with the same
     * bindings until then. Any sorting is done by the SQL, not here.
     */
    private Object listContactsByUpdatedAsc() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // The try makes sure the cursor closes on every exit path.
        try {
            // The lookup throws if any of these names is missing, and that exception leaves
            // through call() unchanged.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // An empty result gives an empty list, never null.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // The loop ends when moveToNext returns false after the last row.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                // source is read without a null check.
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // 0 becomes false and any other value becomes true.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                // The nullable timestamp is kept as a Long.
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // The entity is built from the row's 23 values in constructor order.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            // The returned list holds entities only and no reference to the cursor.
            return _result;
        } finally {
            // Only the cursor is closed here. The query waits for finalize().
            _cursor.close();
        }
    }

    /**
     * Kind 6. Lists every row as a ContactEntity and releases the query in finally. Any ordering
     * comes from the SQL; this method never compares names itself.
     */
    private Object listContactsByNameAsc() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // The try spans the whole read, so cleanup runs on failure too.
        try {
            // Each lookup throws on a missing column. None of the 23 is optional.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Presized to the row count.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // One pass per row, stopping after the last.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                // displayName is read with no null check.
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // Compared with zero to become a boolean.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // Arguments are passed in constructor order, matching the index lookups above.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                // Added in cursor order, which preserves the ordering the SQL produced.
                _result.add(_item);
            }
            // The finished list, complete before finally runs.
            return _result;
        } finally {
            // The cursor is closed.
            _cursor.close();
            // The query is released. Kind 6 is not among finalize()'s cases.
            query.release();
        }
    }

    /**
     * Kind 7. The same mapping and cleanup as kind 6. Any difference in row order between the two
     * kinds comes only from the bound SQL.
     */
    private Object listContactsByNameDesc() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Starts the region whose finally closes the cursor and releases the query.
        try {
            // Name-based lookups, so the SQL may return these columns in any position.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // An empty result still produces a non-null, empty list.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // Walks the cursor forward from before the first row.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // Any nonzero integer gives true.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // One entity per row, from the 23 values in constructor order.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the release.
            _cursor.close();
            // The query is released. finalize() skips kind 7.
            query.release();
        }
    }

    /**
     * Kind 8. Lists every row as a ContactEntity and releases the query in finally, with the same
     * code as kinds 4, 6 and 7. Ascending or descending order is decided by the SQL alone.
     */
    private Object listContactsByCreatedAsc() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Cleanup in finally covers lookups, reads and the return.
        try {
            // Throws if id is missing, and so on for each required name that follows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Sized from getCount(), which is zero for an empty result.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // One entity per row.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // 0 gives false; 1 or any other nonzero value gives true.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // Built positionally, so the argument order must track the constructor.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first.
            _cursor.close();
            // Then the query is released, so finalize() has nothing to do for kind 8.
            query.release();
        }
    }

    /**
     * Kind 9. Reads each row by position: column 0 as the source text and column 1 as an int
     * count. The SELECT must therefore put those two values first, in that order, whatever their
     * names. Each row becomes one ContactSourceCount, and the list keeps cursor order; an empty
     * result gives an empty list.
     */
    private Object countBySource() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Unlike the entity mappers there is no lookup by name, so renaming these columns in the
        // SQL does not affect this method, but reordering them does.
        try {
            // Sized to the row count; zero rows gives an empty list.
            final List<ContactSourceCount> _result = new ArrayList<ContactSourceCount>(_cursor.getCount());
            // Produces one ContactSourceCount per row.
            while (_cursor.moveToNext()) {
                final ContactSourceCount _item;
                final String _tmpSource;
                // Position 0 is the source text, read without a null check.
                _tmpSource = _cursor.getString(0);
                final int _tmpCnt;
                // Position 1 is read as an int count.
                _tmpCnt = _cursor.getInt(1);
                // Built from the pair in that order, text first and count second.
                _item = new ContactSourceCount(_tmpSource,_tmpCnt);
                _result.add(_item);
            }
            // The finished list, read completely before the cursor closes.
            return _result;
        } finally {
            // The cursor is closed.
            _cursor.close();
            // The query is released. finalize() has no case for kind 9.
            query.release();
        }
    }

    /**
     * Kind 10. Returns the first column of the first row as an Integer, or 0 when the result has
     * no rows. For example, a single row holding 42 gives 42, and an empty cursor gives 0, never
     * null. Any rows after the first are ignored.
     */
    private Object countContacts() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // try ensures the cursor is closed and the query released even if getInt fails.
        try {
            // Integer rather than int because call() returns Object, so the value is autoboxed.
            final Integer _result;
            // False only for an empty result. Only the first row is ever read.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 by position, so a single-column count query lands here.
                _tmp = _cursor.getInt(0);
                // Autoboxing turns the int into the Integer result.
                _result = _tmp;
            } else {
                // No rows gives 0, so callers never see null for this kind.
                _result = 0;
            }
            // Returned once either branch has set the value.
            return _result;
        } finally {
            // The cursor is closed before the release.
            _cursor.close();
            // The query is released here, so kind 10 is absent from finalize().
            query.release();
        }
    }

    /**
     * Kind 11. Line for line the same as kind 10: the first column of the first row as an Integer,
     * or 0 for an empty result. Only the query bound at construction can make the two kinds return
     * different numbers.
     */
    private Object countContactsAlt() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // The finally block closes the cursor and releases the query on every path.
        try {
            // Boxed for the Object return of call().
            final Integer _result;
            // An empty result skips the read and yields 0.
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Reads column 0 of row 0. For example, a stored 7 becomes 7.
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                // Zero, not null, when nothing came back.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released here, not in finalize().
            query.release();
        }
    }

    /**
     * Kind 12. Lists every row as a ContactEntity and releases the query in finally. Any birthday
     * filtering lives in the SQL; this method reads birthdayMonth and birthdayDay like every other
     * column and never compares them.
     */
    private Object listContactsByBirthdayMonth() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // The cleanup in finally covers the whole read.
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            // Needed even here, since every mapper requires all 23 names.
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // An empty result gives an empty list.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // One pass per matching row.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                _tmpSuppressed = _tmp != 0;
                // Month is kept as a nullable Integer, with no range check, so a stored 13 would
                // pass through unchanged.
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                // Day is checked for NULL separately from month.
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // The entity is built from this row's values.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed.
            _cursor.close();
            // The query is released. finalize() skips kind 12.
            query.release();
        }
    }

    /**
     * Kind 13. The only single-row mapper among kinds 12–18: it returns the first row as a
     * ContactEntity or null, then releases the query. Extra matching rows are ignored, so the
     * SQL's order decides which contact is returned.
     */
    private Object loadContactByAnniversary() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Cursor closing and query release both sit in the finally block of this try.
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            // Anniversary columns are required by name even though this method does nothing
            // special with them.
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Set on exactly one branch, entity or null.
            final ContactEntity _result;
            // An empty result goes straight to null.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                // The anniversary month stays null when the column is NULL.
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                // The anniversary day is null-checked independently of the month.
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // The entity from the first row only.
                _result = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
            } else {
                // Null when no row matched.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first.
            _cursor.close();
            // Then the query is released, so finalize() leaves kind 13 alone.
            query.release();
        }
    }

    /**
     * Kind 14. A list mapping with the query released in finally. The code is the same as kind 12,
     * so only the SQL tells the two kinds apart.
     */
    private Object listContactsByAnniversary2() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Everything that can throw after the cursor opens sits inside this try.
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            // Missing anniversary columns would throw here, before any row is read.
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Sized to the row count; zero rows gives an empty list.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // Rows are visited once, in cursor order.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                // Nullable anniversary month, no range check.
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // Built from the 23 values in constructor order.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed.
            _cursor.close();
            // The query is released. Kind 14 is not a finalize() case.
            query.release();
        }
    }

    /**
     * Kind 15. Lists every row as a ContactEntity and releases the query in finally. pipelineStage
     * is copied as plain text with no check of its value; any grouping or filtering by stage comes
     * from the SQL.
     */
    private Object listContactsByPipeline() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // The finally block closes the cursor and releases the query whatever happens below.
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            // Required by name, like every other column.
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // An empty result still gives a non-null list.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // One entity per row, first to last.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                // Read without an isNull guard, as required text.
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // Positional constructor call; the order must match ContactEntity's parameters.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed.
            _cursor.close();
            // The query is released, so finalize() ignores kind 15.
            query.release();
        }
    }

    /**
     * Kind 16. A list mapping that closes only the cursor. finalize() releases the query under
     * case 16, so the query stays usable across repeated call() invocations until then. vipTier is
     * copied as text without any check.
     */
    private Object listContactsByVip() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // The try guarantees the cursor is closed; there is no release here.
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            // Throws if vipTier is absent from the result.
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Zero rows gives an empty list.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // Walks every row once.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                // Read without a null check, as required text.
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // One entity per row, in constructor argument order.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            // The list is complete before the cursor closes.
            return _result;
        } finally {
            // Only the cursor is closed. The query is left for finalize() case 16.
            _cursor.close();
        }
    }

    /**
     * Kind 17. The same list mapping and the same cleanup as kind 16: the cursor is closed here,
     * and the query is released by finalize() case 17. The ordering comes only from the bound SQL.
     */
    private Object listContactsOrder1() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Protects the cursor only; the query is not touched in finally.
        try {
            // Lookups by name, once per call.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Sized to getCount(); an empty result gives an empty list.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // One pass per row.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // 0 is false; any other integer is true.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // The entity is built positionally from the row.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                _result.add(_item);
            }
            // The finished list of entities.
            return _result;
        } finally {
            // Cursor closed; the query stays open for another call().
            _cursor.close();
        }
    }

    /**
     * Reached by kind 18 and by every kind that call() does not match. It uses the same list
     * mapping as kind 0 and closes only the cursor. finalize() releases the query only when kind
     * is exactly 18.
     */
    private Object listContactsOrder2() {
        final Cursor _cursor = DBUtil.query((AppDatabase_Impl) holder.database, query, false, null);
        // Closes the cursor on every exit; the query is not released here.
        try {
            // Throws if id is missing, which leaves through call().
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfPhoneE164 = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneE164");
            final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDailySmsLimitOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "dailySmsLimitOverride");
            final int _cursorIndexOfSuppressed = CursorUtil.getColumnIndexOrThrow(_cursor, "suppressed");
            final int _cursorIndexOfBirthdayMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayMonth");
            final int _cursorIndexOfBirthdayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayDay");
            final int _cursorIndexOfAnniversaryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryMonth");
            final int _cursorIndexOfAnniversaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryDay");
            final int _cursorIndexOfPurchaseAnniversaryIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseAnniversaryIntervalMinutes");
            final int _cursorIndexOfLastPurchaseAnniversaryAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPurchaseAnniversaryAt");
            final int _cursorIndexOfPipelineStage = CursorUtil.getColumnIndexOrThrow(_cursor, "pipelineStage");
            final int _cursorIndexOfVipTier = CursorUtil.getColumnIndexOrThrow(_cursor, "vipTier");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfReferredByContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "referredByContactId");
            final int _cursorIndexOfLastBirthdaySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdaySmsYear");
            final int _cursorIndexOfLastAnniversarySmsYear = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversarySmsYear");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Zero rows gives an empty, non-null list.
            final List<ContactEntity> _result = new ArrayList<ContactEntity>(_cursor.getCount());
            // Walks the rows in the order the SQL returns them.
            while (_cursor.moveToNext()) {
                final ContactEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpPhoneE164;
                _tmpPhoneE164 = _cursor.getString(_cursorIndexOfPhoneE164);
                final String _tmpBusinessName;
                if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                    _tmpBusinessName = null;
                } else {
                    _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
                }
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final Integer _tmpDailySmsLimitOverride;
                if (_cursor.isNull(_cursorIndexOfDailySmsLimitOverride)) {
                    _tmpDailySmsLimitOverride = null;
                } else {
                    _tmpDailySmsLimitOverride = _cursor.getInt(_cursorIndexOfDailySmsLimitOverride);
                }
                final boolean _tmpSuppressed;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSuppressed);
                // Nonzero becomes true.
                _tmpSuppressed = _tmp != 0;
                final Integer _tmpBirthdayMonth;
                if (_cursor.isNull(_cursorIndexOfBirthdayMonth)) {
                    _tmpBirthdayMonth = null;
                } else {
                    _tmpBirthdayMonth = _cursor.getInt(_cursorIndexOfBirthdayMonth);
                }
                final Integer _tmpBirthdayDay;
                if (_cursor.isNull(_cursorIndexOfBirthdayDay)) {
                    _tmpBirthdayDay = null;
                } else {
                    _tmpBirthdayDay = _cursor.getInt(_cursorIndexOfBirthdayDay);
                }
                final Integer _tmpAnniversaryMonth;
                if (_cursor.isNull(_cursorIndexOfAnniversaryMonth)) {
                    _tmpAnniversaryMonth = null;
                } else {
                    _tmpAnniversaryMonth = _cursor.getInt(_cursorIndexOfAnniversaryMonth);
                }
                final Integer _tmpAnniversaryDay;
                if (_cursor.isNull(_cursorIndexOfAnniversaryDay)) {
                    _tmpAnniversaryDay = null;
                } else {
                    _tmpAnniversaryDay = _cursor.getInt(_cursorIndexOfAnniversaryDay);
                }
                final Integer _tmpPurchaseAnniversaryIntervalMinutes;
                if (_cursor.isNull(_cursorIndexOfPurchaseAnniversaryIntervalMinutes)) {
                    _tmpPurchaseAnniversaryIntervalMinutes = null;
                } else {
                    _tmpPurchaseAnniversaryIntervalMinutes = _cursor.getInt(_cursorIndexOfPurchaseAnniversaryIntervalMinutes);
                }
                final Long _tmpLastPurchaseAnniversaryAt;
                if (_cursor.isNull(_cursorIndexOfLastPurchaseAnniversaryAt)) {
                    _tmpLastPurchaseAnniversaryAt = null;
                } else {
                    _tmpLastPurchaseAnniversaryAt = _cursor.getLong(_cursorIndexOfLastPurchaseAnniversaryAt);
                }
                final String _tmpPipelineStage;
                _tmpPipelineStage = _cursor.getString(_cursorIndexOfPipelineStage);
                final String _tmpVipTier;
                _tmpVipTier = _cursor.getString(_cursorIndexOfVipTier);
                final String _tmpReferralCode;
                if (_cursor.isNull(_cursorIndexOfReferralCode)) {
                    _tmpReferralCode = null;
                } else {
                    _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode);
                }
                final Long _tmpReferredByContactId;
                if (_cursor.isNull(_cursorIndexOfReferredByContactId)) {
                    _tmpReferredByContactId = null;
                } else {
                    _tmpReferredByContactId = _cursor.getLong(_cursorIndexOfReferredByContactId);
                }
                final Integer _tmpLastBirthdaySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastBirthdaySmsYear)) {
                    _tmpLastBirthdaySmsYear = null;
                } else {
                    _tmpLastBirthdaySmsYear = _cursor.getInt(_cursorIndexOfLastBirthdaySmsYear);
                }
                final Integer _tmpLastAnniversarySmsYear;
                if (_cursor.isNull(_cursorIndexOfLastAnniversarySmsYear)) {
                    _tmpLastAnniversarySmsYear = null;
                } else {
                    _tmpLastAnniversarySmsYear = _cursor.getInt(_cursorIndexOfLastAnniversarySmsYear);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                // The entity is built from the 23 values in constructor order.
                _item = new ContactEntity(_tmpId,_tmpDisplayName,_tmpPhoneE164,_tmpBusinessName,_tmpLocation,_tmpEmail,_tmpSource,_tmpDailySmsLimitOverride,_tmpSuppressed,_tmpBirthdayMonth,_tmpBirthdayDay,_tmpAnniversaryMonth,_tmpAnniversaryDay,_tmpPurchaseAnniversaryIntervalMinutes,_tmpLastPurchaseAnniversaryAt,_tmpPipelineStage,_tmpVipTier,_tmpReferralCode,_tmpReferredByContactId,_tmpLastBirthdaySmsYear,_tmpLastAnniversarySmsYear,_tmpCreatedAt,_tmpUpdatedAt);
                // Appended in cursor order.
                _result.add(_item);
            }
            // Returned before finally closes the cursor; the entities no longer depend on it.
            return _result;
        } finally {
            // Only the cursor is closed. Release happens in finalize() for kind 18.
            _cursor.close();
        }
    }
}
