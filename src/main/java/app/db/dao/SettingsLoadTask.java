/*
 * Reads the first row of a marketing settings query and turns it into a MarketingSettingsEntity,
 * or yields null when the query returns no row. The owning DAO supplies the database and the
 * caller supplies the prepared query. call() opens a cursor, finds all 57 columns by name,
 * converts each value to its Java type and closes the cursor. The kind decides who releases the
 * query: kind 0 leaves it open across calls and frees it in finalize(), while any other kind
 * releases it at the end of call().
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.MarketingSettingsEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * The raw Callable makes call() return Object, which here holds either a MarketingSettingsEntity
 * or null.
 */
public final class SettingsLoadTask implements Callable {
    // 0: the query is kept for repeated runs; any other kind releases it after one run.
    public final int kind;
    /**
     * Only its database field is read, and it is cast to AppDatabase_Impl on every call, so an
     * owner holding another database type fails before any query runs.
     */
    public final SettingsDaoImpl owner;
    /**
     * The query is run exactly as handed in; this task binds nothing itself and only decides,
     * through kind, when the query is released.
     */
    public final RoomSQLiteQuery query;
    /**
     * Storing the three values is all the constructor does; no query runs and nothing is checked
     * until call() or finalize().
     */
    public SettingsLoadTask(SettingsDaoImpl owner, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }


    // A reusable query is only released once the task itself is collected.
    @Override
    public void finalize() throws Throwable {
        // For kind 0 the query is released here rather than in call(), and this path returns
        // without calling super.finalize(); for other kinds call() itself releases the query, so
        // only the superclass step is left here.
        switch (kind) {
            case 0:
                query.release();
                return;


            default:
                super.finalize();
                return;
        }
    }


    @Override
    public final Object call() {
        // Both branches look up the same columns and build the entity the same way; they differ
        // only in their finally block, where the second branch also releases the query.
        switch (kind) {
            case 0:
                // DBUtil.query takes the Room database object, so the owner's database is passed
                // to it after the cast.
                AppDatabase_Impl _db = (AppDatabase_Impl) owner.database;
                RoomSQLiteQuery _statement = query;
                // The cursor is opened before the try, so if DBUtil.query throws there is no
                // cursor to close; false is passed for DBUtil's copy option and null for its
                // cancellation signal, so this read cannot be cancelled through the call.
                Cursor _cursor = DBUtil.query(_db, _statement, false, null);
                try {
                    // Every column position is found by name before the first row is read, so the
                    // order of columns in the query does not matter, but a name missing from the
                    // result makes getColumnIndexOrThrow throw and the whole read fails with no
                    // entity built.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfBirthdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayEnabled");
                    int _cursorIndexOfAnniversaryEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryEnabled");
                    int _cursorIndexOfBirthdayTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayTemplate");
                    int _cursorIndexOfAnniversaryTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "anniversaryTemplate");
                    int _cursorIndexOfBirthdaySendHour = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdaySendHour");
                    int _cursorIndexOfRemindersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "remindersEnabled");
                    int _cursorIndexOfReminderNotifyOwnerDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderNotifyOwnerDefault");
                    int _cursorIndexOfReminderRepeatMinutesDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderRepeatMinutesDefault");
                    int _cursorIndexOfDripEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dripEnabled");
                    int _cursorIndexOfDripOwnerReportEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dripOwnerReportEnabled");
                    int _cursorIndexOfDripOwnerReportIntervalMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "dripOwnerReportIntervalMinutes");
                    // Columns that may hold NULL are located exactly like the others; NULL
                    // handling happens only when the row is read further down.
                    int _cursorIndexOfLastDripReportAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDripReportAt");
                    int _cursorIndexOfWinbackEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "winbackEnabled");
                    int _cursorIndexOfWinbackDays = CursorUtil.getColumnIndexOrThrow(_cursor, "winbackDays");
                    int _cursorIndexOfWinbackTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "winbackTemplate");
                    int _cursorIndexOfReviewEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewEnabled");
                    int _cursorIndexOfReviewDelayMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewDelayMinutes");
                    int _cursorIndexOfReviewTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewTemplate");
                    int _cursorIndexOfReviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUrl");
                    int _cursorIndexOfMissedCallMagnetEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "missedCallMagnetEnabled");
                    int _cursorIndexOfMissedCallMagnetTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "missedCallMagnetTemplate");
                    int _cursorIndexOfSmsLeadEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "smsLeadEnabled");
                    int _cursorIndexOfSoftOptInEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "softOptInEnabled");
                    int _cursorIndexOfHotLeadAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "hotLeadAlertEnabled");
                    int _cursorIndexOfHotLeadMinCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "hotLeadMinCalls");
                    int _cursorIndexOfHotLeadWindowMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "hotLeadWindowMinutes");
                    int _cursorIndexOfWeeklyLeadsGroupEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyLeadsGroupEnabled");
                    int _cursorIndexOfMarketDayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "marketDayEnabled");
                    // Each lookup stands alone, so a result missing only marketDayOfWeek still
                    // fails the whole read even though every other column is present.
                    int _cursorIndexOfMarketDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "marketDayOfWeek");
                    int _cursorIndexOfMarketDayHour = CursorUtil.getColumnIndexOrThrow(_cursor, "marketDayHour");
                    int _cursorIndexOfMarketDayGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketDayGroupId");
                    int _cursorIndexOfMarketDayTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "marketDayTemplate");
                    int _cursorIndexOfAcquisitionDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "acquisitionDailyLimit");
                    int _cursorIndexOfLowBalanceAlertEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBalanceAlertEnabled");
                    int _cursorIndexOfLowBalanceThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowBalanceThreshold");
                    int _cursorIndexOfOwnerDigestEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerDigestEnabled");
                    int _cursorIndexOfOwnerDigestHour = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerDigestHour");
                    int _cursorIndexOfQuietHoursEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "quietHoursEnabled");
                    int _cursorIndexOfQuietStartHour = CursorUtil.getColumnIndexOrThrow(_cursor, "quietStartHour");
                    int _cursorIndexOfQuietEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "quietEndHour");
                    int _cursorIndexOfBusinessCardTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCardTemplate");
                    int _cursorIndexOfPaymentConfirmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentConfirmTemplate");
                    int _cursorIndexOfPaymentThankYouTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentThankYouTemplate");
                    int _cursorIndexOfPaymentInstallmentTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentInstallmentTemplate");
                    int _cursorIndexOfPaymentReminderTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentReminderTemplate");
                    int _cursorIndexOfPaymentDebtUpdateTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentDebtUpdateTemplate");
                    int _cursorIndexOfPaymentFullyPaidTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentFullyPaidTemplate");
                    int _cursorIndexOfPaymentOverdueTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentOverdueTemplate");
                    int _cursorIndexOfPaymentReminderMinutesDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentReminderMinutesDefault");
                    int _cursorIndexOfLastBirthdayScanDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBirthdayScanDay");
                    int _cursorIndexOfLastAnniversaryScanDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAnniversaryScanDay");
                    int _cursorIndexOfLastWinbackScanDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWinbackScanDay");
                    int _cursorIndexOfLastMarketDayKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMarketDayKey");
                    int _cursorIndexOfLastDigestDay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDigestDay");
                    int _cursorIndexOfLastLowBalanceAlertAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLowBalanceAlertAt");
                    // The 57 lookups end with updatedAt, and the 57 values read below and passed
                    // to the constructor follow the same sequence, which keeps the lists easy to
                    // compare when a column is added or renamed.
                    int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    // Declared final without a value so that each path of the following if assigns
                    // it exactly once.
                    final MarketingSettingsEntity _result;
                    // moveToFirst returns false for an empty result, which leads to the else
                    // branch and a null result; when several rows come back only the first is
                    // mapped and the rest are ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final boolean _tmpBirthdayEnabled;
                        // SQLite has no boolean type, so each flag column is read as an int and
                        // turned into a boolean by comparing it with zero: a stored 1 gives true,
                        // 0 gives false, and any other nonzero value such as 2 or -1 also gives
                        // true.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfBirthdayEnabled);
                        _tmpBirthdayEnabled = _tmp != 0;
                        final boolean _tmpAnniversaryEnabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAnniversaryEnabled);
                        _tmpAnniversaryEnabled = _tmp_1 != 0;
                        final String _tmpBirthdayTemplate;
                        // Template strings are read straight with getString and, unlike the
                        // last-scan columns further down, are not guarded by isNull, so whatever
                        // the cursor returns for a NULL cell is handed to the entity unchanged.
                        _tmpBirthdayTemplate = _cursor.getString(_cursorIndexOfBirthdayTemplate);
                        final String _tmpAnniversaryTemplate;
                        _tmpAnniversaryTemplate = _cursor.getString(_cursorIndexOfAnniversaryTemplate);
                        final int _tmpBirthdaySendHour;
                        // The send hour is copied as stored with no range check here; a stored 25
                        // or -1 reaches the entity as 25 or -1, so any validation of hours has to
                        // happen where the value is written or used.
                        _tmpBirthdaySendHour = _cursor.getInt(_cursorIndexOfBirthdaySendHour);
                        final boolean _tmpRemindersEnabled;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfRemindersEnabled);
                        _tmpRemindersEnabled = _tmp_2 != 0;
                        final boolean _tmpReminderNotifyOwnerDefault;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfReminderNotifyOwnerDefault);
                        _tmpReminderNotifyOwnerDefault = _tmp_3 != 0;
                        final int _tmpReminderRepeatMinutesDefault;
                        // Copied as stored with no minimum; a 0 or negative minute count is handed
                        // to the entity unchanged.
                        _tmpReminderRepeatMinutesDefault = _cursor.getInt(_cursorIndexOfReminderRepeatMinutesDefault);
                        final boolean _tmpDripEnabled;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfDripEnabled);
                        _tmpDripEnabled = _tmp_4 != 0;
                        final boolean _tmpDripOwnerReportEnabled;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDripOwnerReportEnabled);
                        _tmpDripOwnerReportEnabled = _tmp_5 != 0;
                        final int _tmpDripOwnerReportIntervalMinutes;
                        // The report interval in minutes is another unchecked int copy; for
                        // example 1440 arrives as 1440.
                        _tmpDripOwnerReportIntervalMinutes = _cursor.getInt(_cursorIndexOfDripOwnerReportIntervalMinutes);
                        final Long _tmpLastDripReportAt;
                        // The Long wrapper together with the isNull check lets a NULL timestamp
                        // reach the entity as null; getLong yields a primitive that cannot carry
                        // NULL, so reading without the check would erase the difference between
                        // NULL and a stored number.
                        if (_cursor.isNull(_cursorIndexOfLastDripReportAt)) {
                            _tmpLastDripReportAt = null;
                        } else {
                            _tmpLastDripReportAt = _cursor.getLong(_cursorIndexOfLastDripReportAt);
                        }
                        final boolean _tmpWinbackEnabled;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfWinbackEnabled);
                        _tmpWinbackEnabled = _tmp_6 != 0;
                        final int _tmpWinbackDays;
                        // The win-back day count is copied as is, so a stored 30 reaches the
                        // entity as 30 and no default is put in its place here.
                        _tmpWinbackDays = _cursor.getInt(_cursorIndexOfWinbackDays);
                        final String _tmpWinbackTemplate;
                        _tmpWinbackTemplate = _cursor.getString(_cursorIndexOfWinbackTemplate);
                        final boolean _tmpReviewEnabled;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfReviewEnabled);
                        _tmpReviewEnabled = _tmp_7 != 0;
                        final int _tmpReviewDelayMinutes;
                        _tmpReviewDelayMinutes = _cursor.getInt(_cursorIndexOfReviewDelayMinutes);
                        final String _tmpReviewTemplate;
                        _tmpReviewTemplate = _cursor.getString(_cursorIndexOfReviewTemplate);
                        final String _tmpReviewUrl;
                        // The review URL is read as plain text like the templates; nothing here
                        // checks that it is well formed or guards it against NULL.
                        _tmpReviewUrl = _cursor.getString(_cursorIndexOfReviewUrl);
                        final boolean _tmpMissedCallMagnetEnabled;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfMissedCallMagnetEnabled);
                        _tmpMissedCallMagnetEnabled = _tmp_8 != 0;
                        final String _tmpMissedCallMagnetTemplate;
                        _tmpMissedCallMagnetTemplate = _cursor.getString(_cursorIndexOfMissedCallMagnetTemplate);
                        final boolean _tmpSmsLeadEnabled;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSmsLeadEnabled);
                        _tmpSmsLeadEnabled = _tmp_9 != 0;
                        final boolean _tmpSoftOptInEnabled;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfSoftOptInEnabled);
                        _tmpSoftOptInEnabled = _tmp_10 != 0;
                        final boolean _tmpHotLeadAlertEnabled;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfHotLeadAlertEnabled);
                        _tmpHotLeadAlertEnabled = _tmp_11 != 0;
                        final int _tmpHotLeadMinCalls;
                        // The hot-lead call count and its window in minutes are read as two
                        // separate ints; for example 3 calls within 60 minutes arrive as 3 and 60,
                        // and any comparison between them happens outside this method.
                        _tmpHotLeadMinCalls = _cursor.getInt(_cursorIndexOfHotLeadMinCalls);
                        final int _tmpHotLeadWindowMinutes;
                        _tmpHotLeadWindowMinutes = _cursor.getInt(_cursorIndexOfHotLeadWindowMinutes);
                        final boolean _tmpWeeklyLeadsGroupEnabled;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfWeeklyLeadsGroupEnabled);
                        // Same zero test as the other flags: a stored 0 turns the weekly group
                        // option off and any nonzero value turns it on.
                        _tmpWeeklyLeadsGroupEnabled = _tmp_12 != 0;
                        final boolean _tmpMarketDayEnabled;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfMarketDayEnabled);
                        _tmpMarketDayEnabled = _tmp_13 != 0;
                        final int _tmpMarketDayOfWeek;
                        // Copied as a bare int; this method applies no mapping to weekday names
                        // and no bound, so for example a stored 9 arrives as 9.
                        _tmpMarketDayOfWeek = _cursor.getInt(_cursorIndexOfMarketDayOfWeek);
                        final int _tmpMarketDayHour;
                        _tmpMarketDayHour = _cursor.getInt(_cursorIndexOfMarketDayHour);
                        final Long _tmpMarketDayGroupId;
                        // The group id follows the same NULL-aware Long pattern as the drip report
                        // time, so a missing group comes through as null rather than as 0.
                        if (_cursor.isNull(_cursorIndexOfMarketDayGroupId)) {
                            _tmpMarketDayGroupId = null;
                        } else {
                            _tmpMarketDayGroupId = _cursor.getLong(_cursorIndexOfMarketDayGroupId);
                        }
                        final String _tmpMarketDayTemplate;
                        _tmpMarketDayTemplate = _cursor.getString(_cursorIndexOfMarketDayTemplate);
                        final int _tmpAcquisitionDailyLimit;
                        // The daily limit is a plain int with no range check; a stored 0 is passed
                        // through as 0 rather than treated as absent.
                        _tmpAcquisitionDailyLimit = _cursor.getInt(_cursorIndexOfAcquisitionDailyLimit);
                        final boolean _tmpLowBalanceAlertEnabled;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfLowBalanceAlertEnabled);
                        _tmpLowBalanceAlertEnabled = _tmp_14 != 0;
                        final double _tmpLowBalanceThreshold;
                        // The threshold is the only real-valued column and is read with getDouble;
                        // a stored integer such as 5 comes back as 5.0.
                        _tmpLowBalanceThreshold = _cursor.getDouble(_cursorIndexOfLowBalanceThreshold);
                        final boolean _tmpOwnerDigestEnabled;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfOwnerDigestEnabled);
                        _tmpOwnerDigestEnabled = _tmp_15 != 0;
                        final int _tmpOwnerDigestHour;
                        // The digest hour is another unchecked int copied straight from its
                        // column.
                        _tmpOwnerDigestHour = _cursor.getInt(_cursorIndexOfOwnerDigestHour);
                        final boolean _tmpQuietHoursEnabled;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfQuietHoursEnabled);
                        _tmpQuietHoursEnabled = _tmp_16 != 0;
                        final int _tmpQuietStartHour;
                        // Start and end hours are read independently and no ordering is enforced,
                        // so a start of 22 with an end of 6 is passed on exactly as stored.
                        _tmpQuietStartHour = _cursor.getInt(_cursorIndexOfQuietStartHour);
                        final int _tmpQuietEndHour;
                        _tmpQuietEndHour = _cursor.getInt(_cursorIndexOfQuietEndHour);
                        final String _tmpBusinessCardTemplate;
                        _tmpBusinessCardTemplate = _cursor.getString(_cursorIndexOfBusinessCardTemplate);
                        final String _tmpPaymentConfirmTemplate;
                        // The seven payment templates are read in the order their columns were
                        // looked up and sit side by side as Strings in the constructor call, so
                        // their relative order there must match the entity's parameters.
                        _tmpPaymentConfirmTemplate = _cursor.getString(_cursorIndexOfPaymentConfirmTemplate);
                        final String _tmpPaymentThankYouTemplate;
                        _tmpPaymentThankYouTemplate = _cursor.getString(_cursorIndexOfPaymentThankYouTemplate);
                        final String _tmpPaymentInstallmentTemplate;
                        _tmpPaymentInstallmentTemplate = _cursor.getString(_cursorIndexOfPaymentInstallmentTemplate);
                        final String _tmpPaymentReminderTemplate;
                        _tmpPaymentReminderTemplate = _cursor.getString(_cursorIndexOfPaymentReminderTemplate);
                        final String _tmpPaymentDebtUpdateTemplate;
                        _tmpPaymentDebtUpdateTemplate = _cursor.getString(_cursorIndexOfPaymentDebtUpdateTemplate);
                        final String _tmpPaymentFullyPaidTemplate;
                        _tmpPaymentFullyPaidTemplate = _cursor.getString(_cursorIndexOfPaymentFullyPaidTemplate);
                        final String _tmpPaymentOverdueTemplate;
                        _tmpPaymentOverdueTemplate = _cursor.getString(_cursorIndexOfPaymentOverdueTemplate);
                        final int _tmpPaymentReminderMinutesDefault;
                        // The payment reminder default in minutes is read like the other minute
                        // counts, with no check on its value.
                        _tmpPaymentReminderMinutesDefault = _cursor.getInt(_cursorIndexOfPaymentReminderMinutesDefault);
                        final String _tmpLastBirthdayScanDay;
                        // Unlike the template strings, the last-scan markers are checked with
                        // isNull first, so a NULL cell is mapped to Java null explicitly rather
                        // than left to getString.
                        if (_cursor.isNull(_cursorIndexOfLastBirthdayScanDay)) {
                            _tmpLastBirthdayScanDay = null;
                        } else {
                            _tmpLastBirthdayScanDay = _cursor.getString(_cursorIndexOfLastBirthdayScanDay);
                        }
                        final String _tmpLastAnniversaryScanDay;
                        if (_cursor.isNull(_cursorIndexOfLastAnniversaryScanDay)) {
                            _tmpLastAnniversaryScanDay = null;
                        } else {
                            _tmpLastAnniversaryScanDay = _cursor.getString(_cursorIndexOfLastAnniversaryScanDay);
                        }
                        final String _tmpLastWinbackScanDay;
                        if (_cursor.isNull(_cursorIndexOfLastWinbackScanDay)) {
                            _tmpLastWinbackScanDay = null;
                        } else {
                            _tmpLastWinbackScanDay = _cursor.getString(_cursorIndexOfLastWinbackScanDay);
                        }
                        final String _tmpLastMarketDayKey;
                        // The market-day key follows the same nullable pattern as the scan days,
                        // so NULL becomes null instead of a string.
                        if (_cursor.isNull(_cursorIndexOfLastMarketDayKey)) {
                            _tmpLastMarketDayKey = null;
                        } else {
                            _tmpLastMarketDayKey = _cursor.getString(_cursorIndexOfLastMarketDayKey);
                        }
                        final String _tmpLastDigestDay;
                        if (_cursor.isNull(_cursorIndexOfLastDigestDay)) {
                            _tmpLastDigestDay = null;
                        } else {
                            _tmpLastDigestDay = _cursor.getString(_cursorIndexOfLastDigestDay);
                        }
                        final Long _tmpLastLowBalanceAlertAt;
                        // The last low-balance alert time uses the boxed Long form, so a NULL cell
                        // gives null while a stored number gives that number.
                        if (_cursor.isNull(_cursorIndexOfLastLowBalanceAlertAt)) {
                            _tmpLastLowBalanceAlertAt = null;
                        } else {
                            _tmpLastLowBalanceAlertAt = _cursor.getLong(_cursorIndexOfLastLowBalanceAlertAt);
                        }
                        final long _tmpUpdatedAt;
                        // updatedAt is read as a primitive long with no isNull guard, unlike the
                        // other time columns, so the entity receives a plain long for it.
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        // The entity is built positionally from all 57 values, so the argument
                        // order must match its constructor's parameter order; neighbours of the
                        // same type, such as the quiet start and end hours or the payment
                        // templates, would still compile if swapped yet land in the wrong fields.
                        _result = new MarketingSettingsEntity(_tmpId,_tmpBirthdayEnabled,_tmpAnniversaryEnabled,_tmpBirthdayTemplate,_tmpAnniversaryTemplate,_tmpBirthdaySendHour,_tmpRemindersEnabled,_tmpReminderNotifyOwnerDefault,_tmpReminderRepeatMinutesDefault,_tmpDripEnabled,_tmpDripOwnerReportEnabled,_tmpDripOwnerReportIntervalMinutes,_tmpLastDripReportAt,_tmpWinbackEnabled,_tmpWinbackDays,_tmpWinbackTemplate,_tmpReviewEnabled,_tmpReviewDelayMinutes,_tmpReviewTemplate,_tmpReviewUrl,_tmpMissedCallMagnetEnabled,_tmpMissedCallMagnetTemplate,_tmpSmsLeadEnabled,_tmpSoftOptInEnabled,_tmpHotLeadAlertEnabled,_tmpHotLeadMinCalls,_tmpHotLeadWindowMinutes,_tmpWeeklyLeadsGroupEnabled,_tmpMarketDayEnabled,_tmpMarketDayOfWeek,_tmpMarketDayHour,_tmpMarketDayGroupId,_tmpMarketDayTemplate,_tmpAcquisitionDailyLimit,_tmpLowBalanceAlertEnabled,_tmpLowBalanceThreshold,_tmpOwnerDigestEnabled,_tmpOwnerDigestHour,_tmpQuietHoursEnabled,_tmpQuietStartHour,_tmpQuietEndHour,_tmpBusinessCardTemplate,_tmpPaymentConfirmTemplate,_tmpPaymentThankYouTemplate,_tmpPaymentInstallmentTemplate,_tmpPaymentReminderTemplate,_tmpPaymentDebtUpdateTemplate,_tmpPaymentFullyPaidTemplate,_tmpPaymentOverdueTemplate,_tmpPaymentReminderMinutesDefault,_tmpLastBirthdayScanDay,_tmpLastAnniversaryScanDay,_tmpLastWinbackScanDay,_tmpLastMarketDayKey,_tmpLastDigestDay,_tmpLastLowBalanceAlertAt,_tmpUpdatedAt);
                    } else {
                        // An empty result is reported as null rather than as an entity filled with
                        // defaults.
                        _result = null;
                    }
                    // The return happens inside try, and the finally still runs afterwards, so the
                    // cursor is closed before the caller sees the entity or null.
                    return _result;
                } finally {
                    // Only the cursor is closed in this branch; the query stays usable so the same
                    // task can run it again, and it is released later in finalize().
                    _cursor.close();
                }

            // This branch repeats the kind 0 mapping for a query meant for one run, and
            // additionally releases the statement when it finishes.
            default:
                AppDatabase_Impl _db_1 = (AppDatabase_Impl) owner.database;
                RoomSQLiteQuery _statement_1 = query;
                // A new cursor is opened on each call, with the same copy option and null
                // cancellation signal as the first branch.
                Cursor _cursor_1 = DBUtil.query(_db_1, _statement_1, false, null);
                try {
                    // These lookups repeat the kind 0 list name for name; adding or renaming a
                    // column means changing both lookup lists and both constructor calls in step.
                    int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "id");
                    int _cursorIndexOfBirthdayEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "birthdayEnabled");
                    int _cursorIndexOfAnniversaryEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "anniversaryEnabled");
                    int _cursorIndexOfBirthdayTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "birthdayTemplate");
                    int _cursorIndexOfAnniversaryTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "anniversaryTemplate");
                    int _cursorIndexOfBirthdaySendHour_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "birthdaySendHour");
                    int _cursorIndexOfRemindersEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "remindersEnabled");
                    int _cursorIndexOfReminderNotifyOwnerDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "reminderNotifyOwnerDefault");
                    int _cursorIndexOfReminderRepeatMinutesDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "reminderRepeatMinutesDefault");
                    int _cursorIndexOfDripEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "dripEnabled");
                    int _cursorIndexOfDripOwnerReportEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "dripOwnerReportEnabled");
                    int _cursorIndexOfDripOwnerReportIntervalMinutes_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "dripOwnerReportIntervalMinutes");
                    int _cursorIndexOfLastDripReportAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastDripReportAt");
                    int _cursorIndexOfWinbackEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "winbackEnabled");
                    int _cursorIndexOfWinbackDays_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "winbackDays");
                    int _cursorIndexOfWinbackTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "winbackTemplate");
                    int _cursorIndexOfReviewEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "reviewEnabled");
                    int _cursorIndexOfReviewDelayMinutes_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "reviewDelayMinutes");
                    int _cursorIndexOfReviewTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "reviewTemplate");
                    int _cursorIndexOfReviewUrl_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "reviewUrl");
                    int _cursorIndexOfMissedCallMagnetEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "missedCallMagnetEnabled");
                    int _cursorIndexOfMissedCallMagnetTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "missedCallMagnetTemplate");
                    int _cursorIndexOfSmsLeadEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "smsLeadEnabled");
                    int _cursorIndexOfSoftOptInEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "softOptInEnabled");
                    int _cursorIndexOfHotLeadAlertEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "hotLeadAlertEnabled");
                    int _cursorIndexOfHotLeadMinCalls_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "hotLeadMinCalls");
                    int _cursorIndexOfHotLeadWindowMinutes_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "hotLeadWindowMinutes");
                    int _cursorIndexOfWeeklyLeadsGroupEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "weeklyLeadsGroupEnabled");
                    int _cursorIndexOfMarketDayEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "marketDayEnabled");
                    int _cursorIndexOfMarketDayOfWeek_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "marketDayOfWeek");
                    int _cursorIndexOfMarketDayHour_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "marketDayHour");
                    int _cursorIndexOfMarketDayGroupId_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "marketDayGroupId");
                    int _cursorIndexOfMarketDayTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "marketDayTemplate");
                    int _cursorIndexOfAcquisitionDailyLimit_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "acquisitionDailyLimit");
                    int _cursorIndexOfLowBalanceAlertEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lowBalanceAlertEnabled");
                    int _cursorIndexOfLowBalanceThreshold_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lowBalanceThreshold");
                    int _cursorIndexOfOwnerDigestEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "ownerDigestEnabled");
                    int _cursorIndexOfOwnerDigestHour_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "ownerDigestHour");
                    int _cursorIndexOfQuietHoursEnabled_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "quietHoursEnabled");
                    int _cursorIndexOfQuietStartHour_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "quietStartHour");
                    int _cursorIndexOfQuietEndHour_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "quietEndHour");
                    int _cursorIndexOfBusinessCardTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "businessCardTemplate");
                    int _cursorIndexOfPaymentConfirmTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paymentConfirmTemplate");
                    int _cursorIndexOfPaymentThankYouTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paymentThankYouTemplate");
                    int _cursorIndexOfPaymentInstallmentTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paymentInstallmentTemplate");
                    int _cursorIndexOfPaymentReminderTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paymentReminderTemplate");
                    int _cursorIndexOfPaymentDebtUpdateTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paymentDebtUpdateTemplate");
                    int _cursorIndexOfPaymentFullyPaidTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paymentFullyPaidTemplate");
                    int _cursorIndexOfPaymentOverdueTemplate_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paymentOverdueTemplate");
                    int _cursorIndexOfPaymentReminderMinutesDefault_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "paymentReminderMinutesDefault");
                    int _cursorIndexOfLastBirthdayScanDay_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastBirthdayScanDay");
                    int _cursorIndexOfLastAnniversaryScanDay_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastAnniversaryScanDay");
                    int _cursorIndexOfLastWinbackScanDay_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastWinbackScanDay");
                    int _cursorIndexOfLastMarketDayKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastMarketDayKey");
                    int _cursorIndexOfLastDigestDay_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastDigestDay");
                    int _cursorIndexOfLastLowBalanceAlertAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "lastLowBalanceAlertAt");
                    // As before, every lookup has to succeed before any value is read from the
                    // row.
                    int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor_1, "updatedAt");
                    final MarketingSettingsEntity _result_1;
                    // An empty result again yields null, and any rows after the first are skipped.
                    if (_cursor_1.moveToFirst()) {
                        final int _tmpId_1;
                        _tmpId_1 = _cursor_1.getInt(_cursorIndexOfId_1);
                        final boolean _tmpBirthdayEnabled_1;
                        final int _tmp_17;
                        // The same zero test applies to every flag in this branch: a stored 0
                        // gives false and any nonzero value gives true.
                        _tmp_17 = _cursor_1.getInt(_cursorIndexOfBirthdayEnabled_1);
                        _tmpBirthdayEnabled_1 = _tmp_17 != 0;
                        final boolean _tmpAnniversaryEnabled_1;
                        final int _tmp_18;
                        _tmp_18 = _cursor_1.getInt(_cursorIndexOfAnniversaryEnabled_1);
                        _tmpAnniversaryEnabled_1 = _tmp_18 != 0;
                        final String _tmpBirthdayTemplate_1;
                        // Template text is passed on without an isNull guard here as well.
                        _tmpBirthdayTemplate_1 = _cursor_1.getString(_cursorIndexOfBirthdayTemplate_1);
                        final String _tmpAnniversaryTemplate_1;
                        _tmpAnniversaryTemplate_1 = _cursor_1.getString(_cursorIndexOfAnniversaryTemplate_1);
                        final int _tmpBirthdaySendHour_1;
                        // The send hour is copied without a range check, just as in the first
                        // branch.
                        _tmpBirthdaySendHour_1 = _cursor_1.getInt(_cursorIndexOfBirthdaySendHour_1);
                        final boolean _tmpRemindersEnabled_1;
                        final int _tmp_19;
                        _tmp_19 = _cursor_1.getInt(_cursorIndexOfRemindersEnabled_1);
                        _tmpRemindersEnabled_1 = _tmp_19 != 0;
                        final boolean _tmpReminderNotifyOwnerDefault_1;
                        final int _tmp_20;
                        _tmp_20 = _cursor_1.getInt(_cursorIndexOfReminderNotifyOwnerDefault_1);
                        _tmpReminderNotifyOwnerDefault_1 = _tmp_20 != 0;
                        final int _tmpReminderRepeatMinutesDefault_1;
                        _tmpReminderRepeatMinutesDefault_1 = _cursor_1.getInt(_cursorIndexOfReminderRepeatMinutesDefault_1);
                        final boolean _tmpDripEnabled_1;
                        final int _tmp_21;
                        _tmp_21 = _cursor_1.getInt(_cursorIndexOfDripEnabled_1);
                        _tmpDripEnabled_1 = _tmp_21 != 0;
                        final boolean _tmpDripOwnerReportEnabled_1;
                        final int _tmp_22;
                        _tmp_22 = _cursor_1.getInt(_cursorIndexOfDripOwnerReportEnabled_1);
                        _tmpDripOwnerReportEnabled_1 = _tmp_22 != 0;
                        final int _tmpDripOwnerReportIntervalMinutes_1;
                        _tmpDripOwnerReportIntervalMinutes_1 = _cursor_1.getInt(_cursorIndexOfDripOwnerReportIntervalMinutes_1);
                        final Long _tmpLastDripReportAt_1;
                        // A NULL drip report time becomes null through the boxed Long; without the
                        // isNull check it would be read as a primitive long.
                        if (_cursor_1.isNull(_cursorIndexOfLastDripReportAt_1)) {
                            _tmpLastDripReportAt_1 = null;
                        } else {
                            _tmpLastDripReportAt_1 = _cursor_1.getLong(_cursorIndexOfLastDripReportAt_1);
                        }
                        final boolean _tmpWinbackEnabled_1;
                        final int _tmp_23;
                        _tmp_23 = _cursor_1.getInt(_cursorIndexOfWinbackEnabled_1);
                        _tmpWinbackEnabled_1 = _tmp_23 != 0;
                        final int _tmpWinbackDays_1;
                        // The win-back day count is copied as is; a stored 45 reaches the entity
                        // as 45.
                        _tmpWinbackDays_1 = _cursor_1.getInt(_cursorIndexOfWinbackDays_1);
                        final String _tmpWinbackTemplate_1;
                        _tmpWinbackTemplate_1 = _cursor_1.getString(_cursorIndexOfWinbackTemplate_1);
                        final boolean _tmpReviewEnabled_1;
                        final int _tmp_24;
                        _tmp_24 = _cursor_1.getInt(_cursorIndexOfReviewEnabled_1);
                        _tmpReviewEnabled_1 = _tmp_24 != 0;
                        final int _tmpReviewDelayMinutes_1;
                        _tmpReviewDelayMinutes_1 = _cursor_1.getInt(_cursorIndexOfReviewDelayMinutes_1);
                        final String _tmpReviewTemplate_1;
                        _tmpReviewTemplate_1 = _cursor_1.getString(_cursorIndexOfReviewTemplate_1);
                        final String _tmpReviewUrl_1;
                        _tmpReviewUrl_1 = _cursor_1.getString(_cursorIndexOfReviewUrl_1);
                        final boolean _tmpMissedCallMagnetEnabled_1;
                        final int _tmp_25;
                        _tmp_25 = _cursor_1.getInt(_cursorIndexOfMissedCallMagnetEnabled_1);
                        _tmpMissedCallMagnetEnabled_1 = _tmp_25 != 0;
                        final String _tmpMissedCallMagnetTemplate_1;
                        _tmpMissedCallMagnetTemplate_1 = _cursor_1.getString(_cursorIndexOfMissedCallMagnetTemplate_1);
                        final boolean _tmpSmsLeadEnabled_1;
                        final int _tmp_26;
                        _tmp_26 = _cursor_1.getInt(_cursorIndexOfSmsLeadEnabled_1);
                        _tmpSmsLeadEnabled_1 = _tmp_26 != 0;
                        final boolean _tmpSoftOptInEnabled_1;
                        final int _tmp_27;
                        _tmp_27 = _cursor_1.getInt(_cursorIndexOfSoftOptInEnabled_1);
                        _tmpSoftOptInEnabled_1 = _tmp_27 != 0;
                        final boolean _tmpHotLeadAlertEnabled_1;
                        final int _tmp_28;
                        _tmp_28 = _cursor_1.getInt(_cursorIndexOfHotLeadAlertEnabled_1);
                        _tmpHotLeadAlertEnabled_1 = _tmp_28 != 0;
                        final int _tmpHotLeadMinCalls_1;
                        // Call count and window minutes are again two independent ints with no
                        // relation checked here.
                        _tmpHotLeadMinCalls_1 = _cursor_1.getInt(_cursorIndexOfHotLeadMinCalls_1);
                        final int _tmpHotLeadWindowMinutes_1;
                        _tmpHotLeadWindowMinutes_1 = _cursor_1.getInt(_cursorIndexOfHotLeadWindowMinutes_1);
                        final boolean _tmpWeeklyLeadsGroupEnabled_1;
                        final int _tmp_29;
                        _tmp_29 = _cursor_1.getInt(_cursorIndexOfWeeklyLeadsGroupEnabled_1);
                        _tmpWeeklyLeadsGroupEnabled_1 = _tmp_29 != 0;
                        final boolean _tmpMarketDayEnabled_1;
                        final int _tmp_30;
                        _tmp_30 = _cursor_1.getInt(_cursorIndexOfMarketDayEnabled_1);
                        _tmpMarketDayEnabled_1 = _tmp_30 != 0;
                        final int _tmpMarketDayOfWeek_1;
                        // The weekday number is copied without mapping or bound, so a stored 0
                        // stays 0.
                        _tmpMarketDayOfWeek_1 = _cursor_1.getInt(_cursorIndexOfMarketDayOfWeek_1);
                        final int _tmpMarketDayHour_1;
                        _tmpMarketDayHour_1 = _cursor_1.getInt(_cursorIndexOfMarketDayHour_1);
                        final Long _tmpMarketDayGroupId_1;
                        // A NULL group id stays null instead of becoming 0.
                        if (_cursor_1.isNull(_cursorIndexOfMarketDayGroupId_1)) {
                            _tmpMarketDayGroupId_1 = null;
                        } else {
                            _tmpMarketDayGroupId_1 = _cursor_1.getLong(_cursorIndexOfMarketDayGroupId_1);
                        }
                        final String _tmpMarketDayTemplate_1;
                        _tmpMarketDayTemplate_1 = _cursor_1.getString(_cursorIndexOfMarketDayTemplate_1);
                        final int _tmpAcquisitionDailyLimit_1;
                        _tmpAcquisitionDailyLimit_1 = _cursor_1.getInt(_cursorIndexOfAcquisitionDailyLimit_1);
                        final boolean _tmpLowBalanceAlertEnabled_1;
                        final int _tmp_31;
                        _tmp_31 = _cursor_1.getInt(_cursorIndexOfLowBalanceAlertEnabled_1);
                        _tmpLowBalanceAlertEnabled_1 = _tmp_31 != 0;
                        final double _tmpLowBalanceThreshold_1;
                        // The threshold is read as a double, so a stored 10 arrives as 10.0.
                        _tmpLowBalanceThreshold_1 = _cursor_1.getDouble(_cursorIndexOfLowBalanceThreshold_1);
                        final boolean _tmpOwnerDigestEnabled_1;
                        final int _tmp_32;
                        _tmp_32 = _cursor_1.getInt(_cursorIndexOfOwnerDigestEnabled_1);
                        _tmpOwnerDigestEnabled_1 = _tmp_32 != 0;
                        final int _tmpOwnerDigestHour_1;
                        // The digest hour is copied as stored with no range check.
                        _tmpOwnerDigestHour_1 = _cursor_1.getInt(_cursorIndexOfOwnerDigestHour_1);
                        final boolean _tmpQuietHoursEnabled_1;
                        final int _tmp_33;
                        _tmp_33 = _cursor_1.getInt(_cursorIndexOfQuietHoursEnabled_1);
                        _tmpQuietHoursEnabled_1 = _tmp_33 != 0;
                        final int _tmpQuietStartHour_1;
                        // Quiet start and end hours are read separately, so a window that wraps
                        // midnight, such as 23 to 7, is passed on as those two numbers.
                        _tmpQuietStartHour_1 = _cursor_1.getInt(_cursorIndexOfQuietStartHour_1);
                        final int _tmpQuietEndHour_1;
                        _tmpQuietEndHour_1 = _cursor_1.getInt(_cursorIndexOfQuietEndHour_1);
                        final String _tmpBusinessCardTemplate_1;
                        _tmpBusinessCardTemplate_1 = _cursor_1.getString(_cursorIndexOfBusinessCardTemplate_1);
                        final String _tmpPaymentConfirmTemplate_1;
                        _tmpPaymentConfirmTemplate_1 = _cursor_1.getString(_cursorIndexOfPaymentConfirmTemplate_1);
                        final String _tmpPaymentThankYouTemplate_1;
                        _tmpPaymentThankYouTemplate_1 = _cursor_1.getString(_cursorIndexOfPaymentThankYouTemplate_1);
                        final String _tmpPaymentInstallmentTemplate_1;
                        _tmpPaymentInstallmentTemplate_1 = _cursor_1.getString(_cursorIndexOfPaymentInstallmentTemplate_1);
                        final String _tmpPaymentReminderTemplate_1;
                        _tmpPaymentReminderTemplate_1 = _cursor_1.getString(_cursorIndexOfPaymentReminderTemplate_1);
                        final String _tmpPaymentDebtUpdateTemplate_1;
                        _tmpPaymentDebtUpdateTemplate_1 = _cursor_1.getString(_cursorIndexOfPaymentDebtUpdateTemplate_1);
                        final String _tmpPaymentFullyPaidTemplate_1;
                        _tmpPaymentFullyPaidTemplate_1 = _cursor_1.getString(_cursorIndexOfPaymentFullyPaidTemplate_1);
                        final String _tmpPaymentOverdueTemplate_1;
                        _tmpPaymentOverdueTemplate_1 = _cursor_1.getString(_cursorIndexOfPaymentOverdueTemplate_1);
                        final int _tmpPaymentReminderMinutesDefault_1;
                        // The payment reminder default minutes is copied unchecked, like the other
                        // minute counts.
                        _tmpPaymentReminderMinutesDefault_1 = _cursor_1.getInt(_cursorIndexOfPaymentReminderMinutesDefault_1);
                        final String _tmpLastBirthdayScanDay_1;
                        // Each last-scan marker is tested with isNull before getString, so NULL
                        // reliably becomes Java null.
                        if (_cursor_1.isNull(_cursorIndexOfLastBirthdayScanDay_1)) {
                            _tmpLastBirthdayScanDay_1 = null;
                        } else {
                            _tmpLastBirthdayScanDay_1 = _cursor_1.getString(_cursorIndexOfLastBirthdayScanDay_1);
                        }
                        final String _tmpLastAnniversaryScanDay_1;
                        // The anniversary scan marker uses the same guarded read, so a row never
                        // scanned keeps null here.
                        if (_cursor_1.isNull(_cursorIndexOfLastAnniversaryScanDay_1)) {
                            _tmpLastAnniversaryScanDay_1 = null;
                        } else {
                            _tmpLastAnniversaryScanDay_1 = _cursor_1.getString(_cursorIndexOfLastAnniversaryScanDay_1);
                        }
                        final String _tmpLastWinbackScanDay_1;
                        if (_cursor_1.isNull(_cursorIndexOfLastWinbackScanDay_1)) {
                            _tmpLastWinbackScanDay_1 = null;
                        } else {
                            _tmpLastWinbackScanDay_1 = _cursor_1.getString(_cursorIndexOfLastWinbackScanDay_1);
                        }
                        final String _tmpLastMarketDayKey_1;
                        if (_cursor_1.isNull(_cursorIndexOfLastMarketDayKey_1)) {
                            _tmpLastMarketDayKey_1 = null;
                        } else {
                            _tmpLastMarketDayKey_1 = _cursor_1.getString(_cursorIndexOfLastMarketDayKey_1);
                        }
                        final String _tmpLastDigestDay_1;
                        if (_cursor_1.isNull(_cursorIndexOfLastDigestDay_1)) {
                            _tmpLastDigestDay_1 = null;
                        } else {
                            _tmpLastDigestDay_1 = _cursor_1.getString(_cursorIndexOfLastDigestDay_1);
                        }
                        final Long _tmpLastLowBalanceAlertAt_1;
                        // The last low-balance alert time keeps its NULL as null through the boxed
                        // Long.
                        if (_cursor_1.isNull(_cursorIndexOfLastLowBalanceAlertAt_1)) {
                            _tmpLastLowBalanceAlertAt_1 = null;
                        } else {
                            _tmpLastLowBalanceAlertAt_1 = _cursor_1.getLong(_cursorIndexOfLastLowBalanceAlertAt_1);
                        }
                        final long _tmpUpdatedAt_1;
                        // updatedAt is a primitive long read without a NULL check, as in the first
                        // branch.
                        _tmpUpdatedAt_1 = _cursor_1.getLong(_cursorIndexOfUpdatedAt_1);
                        // Built positionally from the same 57 values in the same order as the
                        // first branch, so a change to the entity's constructor must be mirrored
                        // in both calls.
                        _result_1 = new MarketingSettingsEntity(_tmpId_1,_tmpBirthdayEnabled_1,_tmpAnniversaryEnabled_1,_tmpBirthdayTemplate_1,_tmpAnniversaryTemplate_1,_tmpBirthdaySendHour_1,_tmpRemindersEnabled_1,_tmpReminderNotifyOwnerDefault_1,_tmpReminderRepeatMinutesDefault_1,_tmpDripEnabled_1,_tmpDripOwnerReportEnabled_1,_tmpDripOwnerReportIntervalMinutes_1,_tmpLastDripReportAt_1,_tmpWinbackEnabled_1,_tmpWinbackDays_1,_tmpWinbackTemplate_1,_tmpReviewEnabled_1,_tmpReviewDelayMinutes_1,_tmpReviewTemplate_1,_tmpReviewUrl_1,_tmpMissedCallMagnetEnabled_1,_tmpMissedCallMagnetTemplate_1,_tmpSmsLeadEnabled_1,_tmpSoftOptInEnabled_1,_tmpHotLeadAlertEnabled_1,_tmpHotLeadMinCalls_1,_tmpHotLeadWindowMinutes_1,_tmpWeeklyLeadsGroupEnabled_1,_tmpMarketDayEnabled_1,_tmpMarketDayOfWeek_1,_tmpMarketDayHour_1,_tmpMarketDayGroupId_1,_tmpMarketDayTemplate_1,_tmpAcquisitionDailyLimit_1,_tmpLowBalanceAlertEnabled_1,_tmpLowBalanceThreshold_1,_tmpOwnerDigestEnabled_1,_tmpOwnerDigestHour_1,_tmpQuietHoursEnabled_1,_tmpQuietStartHour_1,_tmpQuietEndHour_1,_tmpBusinessCardTemplate_1,_tmpPaymentConfirmTemplate_1,_tmpPaymentThankYouTemplate_1,_tmpPaymentInstallmentTemplate_1,_tmpPaymentReminderTemplate_1,_tmpPaymentDebtUpdateTemplate_1,_tmpPaymentFullyPaidTemplate_1,_tmpPaymentOverdueTemplate_1,_tmpPaymentReminderMinutesDefault_1,_tmpLastBirthdayScanDay_1,_tmpLastAnniversaryScanDay_1,_tmpLastWinbackScanDay_1,_tmpLastMarketDayKey_1,_tmpLastDigestDay_1,_tmpLastLowBalanceAlertAt_1,_tmpUpdatedAt_1);
                    } else {
                        // No row gives a null result here too.
                        _result_1 = null;
                    }
                    // Returned from inside try, so the finally block below closes the cursor and
                    // releases the query before the caller gets the value.
                    return _result_1;
                } finally {
                    // The cursor is closed before the statement is released, and both happen
                    // whether the mapping succeeded or threw, so a failed read still releases the
                    // query.
                    _cursor_1.close();
                    // Once released, the query object can be handed out again by Room's pool, so
                    // this task's reference is not meant to be run a second time.
                    _statement_1.release();
                }

        }
    }

}
