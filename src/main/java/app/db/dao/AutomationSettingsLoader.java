package app.db.dao;

import android.database.Cursor;

import app.entity.AutomationSettingsEntity;

import helpers.CursorColumns;
import sqlquery.QueryRunner;
import sqlsupport.SqlQuery;

import java.util.concurrent.Callable;

/**
 * Runs one stored SQL statement and maps the first row of the automation settings table to an
 * entity, or returns null when no row comes back.
 */
public final class AutomationSettingsLoader implements Callable {
  // Picks which of the merged loader bodies call() runs.
  public final int variant;

  /**
   * Owned by this loader once constructed; each variant decides whether call() or finalize()
   * releases it.
   */
  public final SqlQuery statement;
  public final AutomationSettingsDao dao;

  public AutomationSettingsLoader(AutomationSettingsDao dao, SqlQuery statement,
      int variant) {
    // Only 0 is singled out; every other value takes the default branch in both call() and
    // finalize().
    this.variant = variant;
    this.dao = dao;
    this.statement = statement;
  }

  // Variant 0 keeps its statement open after call(), so it is released here.
  @Override
  public void finalize() throws Throwable {
    // Mirrors call(): the default branch releases in its finally block, so releasing again here
    // would free the statement twice.
    switch (variant) {
      case 0:
        statement.release();
        break;
      default:
        super.finalize();
        break;
    }
  }

  @Override
  public Object call() {
    // Both branches read the same columns in the same order; only the release point of the
    // statement differs.
    switch (variant) {
      case 0: {
        AutomationSettingsEntity result = null;
        // The cursor is closed in the finally block even when a column lookup throws, so no path
        // leaks it.
        Cursor query = QueryRunner.query(dao.__db, statement);
        try {
          // Every column is looked up by name before any row is read, so a missing column fails
          // here with an exception rather than giving a wrong index later.
          int idIndex = CursorColumns.indexOrThrow(query, "id");
          int masterEnabledIndex = CursorColumns.indexOrThrow(query, "masterEnabled");
          int autoReplyEnabledIndex = CursorColumns.indexOrThrow(query, "autoReplyEnabled");
          int followUpEnabledIndex = CursorColumns.indexOrThrow(query, "followUpEnabled");
          int promoEnabledIndex = CursorColumns.indexOrThrow(query, "promoEnabled");
          int includeOutgoingIndex = CursorColumns.indexOrThrow(query, "includeOutgoing");
          int includeIncomingMissedIndex = CursorColumns.indexOrThrow(query, "includeIncomingMissed");
          int includeIncomingAnsweredIndex = CursorColumns.indexOrThrow(query, "includeIncomingAnswered");
          int selectedLineModeIndex = CursorColumns.indexOrThrow(query, "selectedLineMode");
          int selectedSubscriptionIdsCsvIndex = CursorColumns.indexOrThrow(query, "selectedSubscriptionIdsCsv");
          int ownerNotifyModeIndex = CursorColumns.indexOrThrow(query, "ownerNotifyMode");
          int followUpDelayMinutesIndex = CursorColumns.indexOrThrow(query, "followUpDelayMinutes");
          int followUpRepeatMinutesIndex = CursorColumns.indexOrThrow(query, "followUpRepeatMinutes");
          int autoReplyDelayMinutesIndex = CursorColumns.indexOrThrow(query, "autoReplyDelayMinutes");
          int autoReplyCooldownMinutesIndex = CursorColumns.indexOrThrow(query, "autoReplyCooldownMinutes");
          int promoDelayMinutesIndex = CursorColumns.indexOrThrow(query, "promoDelayMinutes");
          int promoCooldownMinutesIndex = CursorColumns.indexOrThrow(query, "promoCooldownMinutes");
          int promoProductGapMinutesIndex = CursorColumns.indexOrThrow(query, "promoProductGapMinutes");
          int dailySmsLimitIndex = CursorColumns.indexOrThrow(query, "dailySmsLimit");
          int promoPickModeIndex = CursorColumns.indexOrThrow(query, "promoPickMode");
          int promoSequenceIndexIndex = CursorColumns.indexOrThrow(query, "promoSequenceIndex");
          int callLeadCounterIndex = CursorColumns.indexOrThrow(query, "callLeadCounter");
          int smsLeadCounterIndex = CursorColumns.indexOrThrow(query, "smsLeadCounter");
          int customerLeadCounterIndex = CursorColumns.indexOrThrow(query, "customerLeadCounter");
          int smsMasterEnabledIndex = CursorColumns.indexOrThrow(query, "smsMasterEnabled");
          int smsAutoReplyEnabledIndex = CursorColumns.indexOrThrow(query, "smsAutoReplyEnabled");
          int smsFollowUpEnabledIndex = CursorColumns.indexOrThrow(query, "smsFollowUpEnabled");
          int smsPromoEnabledIndex = CursorColumns.indexOrThrow(query, "smsPromoEnabled");
          int smsAutoReplyDelayMinutesIndex = CursorColumns.indexOrThrow(query, "smsAutoReplyDelayMinutes");
          int smsAutoReplyCooldownMinutesIndex = CursorColumns.indexOrThrow(query, "smsAutoReplyCooldownMinutes");
          int smsFollowUpDelayMinutesIndex = CursorColumns.indexOrThrow(query, "smsFollowUpDelayMinutes");
          int smsFollowUpRepeatMinutesIndex = CursorColumns.indexOrThrow(query, "smsFollowUpRepeatMinutes");
          int smsPromoDelayMinutesIndex = CursorColumns.indexOrThrow(query, "smsPromoDelayMinutes");
          int smsPromoCooldownMinutesIndex = CursorColumns.indexOrThrow(query, "smsPromoCooldownMinutes");
          int updatedAtIndex = CursorColumns.indexOrThrow(query, "updatedAt");
          // Only the first row is used; any further rows the statement returns are ignored, and an
          // empty cursor leaves the result null.
          if (query.moveToFirst()) {
            // Booleans are stored as integers and any nonzero value reads as true, so 0 gives
            // false and 1 or 2 both give true. The order of these arguments must match the entity
            // constructor exactly, since many neighbours share a type and a swap would still
            // compile.
            AutomationSettingsEntity settingsEntity = new AutomationSettingsEntity(query.getInt(idIndex), query.getInt(masterEnabledIndex) != 0, query.getInt(autoReplyEnabledIndex) != 0, query.getInt(followUpEnabledIndex) != 0, query.getInt(promoEnabledIndex) != 0, query.getInt(includeOutgoingIndex) != 0, query.getInt(includeIncomingMissedIndex) != 0, query.getInt(includeIncomingAnsweredIndex) != 0, query.getString(selectedLineModeIndex), query.getString(selectedSubscriptionIdsCsvIndex), query.getString(ownerNotifyModeIndex), query.getInt(followUpDelayMinutesIndex), query.getInt(followUpRepeatMinutesIndex), query.getInt(autoReplyDelayMinutesIndex), query.getInt(autoReplyCooldownMinutesIndex), query.getInt(promoDelayMinutesIndex), query.getInt(promoCooldownMinutesIndex), query.getInt(promoProductGapMinutesIndex), query.getInt(dailySmsLimitIndex), query.getString(promoPickModeIndex), query.getInt(promoSequenceIndexIndex), query.getInt(callLeadCounterIndex), query.getInt(smsLeadCounterIndex), query.getInt(customerLeadCounterIndex), query.getInt(smsMasterEnabledIndex) != 0, query.getInt(smsAutoReplyEnabledIndex) != 0, query.getInt(smsFollowUpEnabledIndex) != 0, query.getInt(smsPromoEnabledIndex) != 0, query.getInt(smsAutoReplyDelayMinutesIndex), query.getInt(smsAutoReplyCooldownMinutesIndex), query.getInt(smsFollowUpDelayMinutesIndex), query.getInt(smsFollowUpRepeatMinutesIndex), query.getInt(smsPromoDelayMinutesIndex), query.getInt(smsPromoCooldownMinutesIndex), query.getLong(updatedAtIndex));
            result = settingsEntity;
          }
          return result;
        } finally {
          // The statement itself is not released here because this variant may be called again;
          // finalize() frees it.
          query.close();
        }
      }
      default: {
        AutomationSettingsEntity result = null;
        Cursor query = QueryRunner.query(dao.__db, statement);
        try {
          int idIndex = CursorColumns.indexOrThrow(query, "id");
          int masterEnabledIndex = CursorColumns.indexOrThrow(query, "masterEnabled");
          int autoReplyEnabledIndex = CursorColumns.indexOrThrow(query, "autoReplyEnabled");
          int followUpEnabledIndex = CursorColumns.indexOrThrow(query, "followUpEnabled");
          int promoEnabledIndex = CursorColumns.indexOrThrow(query, "promoEnabled");
          int includeOutgoingIndex = CursorColumns.indexOrThrow(query, "includeOutgoing");
          int includeIncomingMissedIndex = CursorColumns.indexOrThrow(query, "includeIncomingMissed");
          int includeIncomingAnsweredIndex = CursorColumns.indexOrThrow(query, "includeIncomingAnswered");
          int selectedLineModeIndex = CursorColumns.indexOrThrow(query, "selectedLineMode");
          int selectedSubscriptionIdsCsvIndex = CursorColumns.indexOrThrow(query, "selectedSubscriptionIdsCsv");
          int ownerNotifyModeIndex = CursorColumns.indexOrThrow(query, "ownerNotifyMode");
          int followUpDelayMinutesIndex = CursorColumns.indexOrThrow(query, "followUpDelayMinutes");
          int followUpRepeatMinutesIndex = CursorColumns.indexOrThrow(query, "followUpRepeatMinutes");
          int autoReplyDelayMinutesIndex = CursorColumns.indexOrThrow(query, "autoReplyDelayMinutes");
          int autoReplyCooldownMinutesIndex = CursorColumns.indexOrThrow(query, "autoReplyCooldownMinutes");
          int promoDelayMinutesIndex = CursorColumns.indexOrThrow(query, "promoDelayMinutes");
          int promoCooldownMinutesIndex = CursorColumns.indexOrThrow(query, "promoCooldownMinutes");
          int promoProductGapMinutesIndex = CursorColumns.indexOrThrow(query, "promoProductGapMinutes");
          int dailySmsLimitIndex = CursorColumns.indexOrThrow(query, "dailySmsLimit");
          int promoPickModeIndex = CursorColumns.indexOrThrow(query, "promoPickMode");
          int promoSequenceIndexIndex = CursorColumns.indexOrThrow(query, "promoSequenceIndex");
          int callLeadCounterIndex = CursorColumns.indexOrThrow(query, "callLeadCounter");
          int smsLeadCounterIndex = CursorColumns.indexOrThrow(query, "smsLeadCounter");
          int customerLeadCounterIndex = CursorColumns.indexOrThrow(query, "customerLeadCounter");
          int smsMasterEnabledIndex = CursorColumns.indexOrThrow(query, "smsMasterEnabled");
          int smsAutoReplyEnabledIndex = CursorColumns.indexOrThrow(query, "smsAutoReplyEnabled");
          int smsFollowUpEnabledIndex = CursorColumns.indexOrThrow(query, "smsFollowUpEnabled");
          int smsPromoEnabledIndex = CursorColumns.indexOrThrow(query, "smsPromoEnabled");
          int smsAutoReplyDelayMinutesIndex = CursorColumns.indexOrThrow(query, "smsAutoReplyDelayMinutes");
          int smsAutoReplyCooldownMinutesIndex = CursorColumns.indexOrThrow(query, "smsAutoReplyCooldownMinutes");
          int smsFollowUpDelayMinutesIndex = CursorColumns.indexOrThrow(query, "smsFollowUpDelayMinutes");
          int smsFollowUpRepeatMinutesIndex = CursorColumns.indexOrThrow(query, "smsFollowUpRepeatMinutes");
          int smsPromoDelayMinutesIndex = CursorColumns.indexOrThrow(query, "smsPromoDelayMinutes");
          int smsPromoCooldownMinutesIndex = CursorColumns.indexOrThrow(query, "smsPromoCooldownMinutes");
          int updatedAtIndex = CursorColumns.indexOrThrow(query, "updatedAt");
          // A zero-row result, such as before the first upsert, returns null instead of throwing.
          if (query.moveToFirst()) {
            AutomationSettingsEntity settingsEntity = new AutomationSettingsEntity(query.getInt(idIndex), query.getInt(masterEnabledIndex) != 0, query.getInt(autoReplyEnabledIndex) != 0, query.getInt(followUpEnabledIndex) != 0, query.getInt(promoEnabledIndex) != 0, query.getInt(includeOutgoingIndex) != 0, query.getInt(includeIncomingMissedIndex) != 0, query.getInt(includeIncomingAnsweredIndex) != 0, query.getString(selectedLineModeIndex), query.getString(selectedSubscriptionIdsCsvIndex), query.getString(ownerNotifyModeIndex), query.getInt(followUpDelayMinutesIndex), query.getInt(followUpRepeatMinutesIndex), query.getInt(autoReplyDelayMinutesIndex), query.getInt(autoReplyCooldownMinutesIndex), query.getInt(promoDelayMinutesIndex), query.getInt(promoCooldownMinutesIndex), query.getInt(promoProductGapMinutesIndex), query.getInt(dailySmsLimitIndex), query.getString(promoPickModeIndex), query.getInt(promoSequenceIndexIndex), query.getInt(callLeadCounterIndex), query.getInt(smsLeadCounterIndex), query.getInt(customerLeadCounterIndex), query.getInt(smsMasterEnabledIndex) != 0, query.getInt(smsAutoReplyEnabledIndex) != 0, query.getInt(smsFollowUpEnabledIndex) != 0, query.getInt(smsPromoEnabledIndex) != 0, query.getInt(smsAutoReplyDelayMinutesIndex), query.getInt(smsAutoReplyCooldownMinutesIndex), query.getInt(smsFollowUpDelayMinutesIndex), query.getInt(smsFollowUpRepeatMinutesIndex), query.getInt(smsPromoDelayMinutesIndex), query.getInt(smsPromoCooldownMinutesIndex), query.getLong(updatedAtIndex));
            result = settingsEntity;
          }
          return result;
        } finally {
          query.close();
          // Releasing right after the single read means this loader must not be called twice in
          // this variant.
          statement.release();
        }
      }
    }
  }
}
