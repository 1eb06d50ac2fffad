/*
 * Runs the single-row read of the automation settings table and turns that row into an
 * AutomationSettingsEntity. An AutomationSettingsDao builds the loader with an acquired
 * RoomSQLiteQuery and a variant number, and CoroutinesRoom.execute invokes call(). call() opens a
 * cursor on the DAO's database and resolves all 64 column indices by name. It then maps the first
 * row, or returns null when there is none, and closes the cursor. The variant decides who releases
 * the statement: call() does not release it for variant 0, so call() may run again, while every
 * other value releases it at the end of call().
 */
package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.entity.AutomationSettingsEntity;


import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call() returns Object: an AutomationSettingsEntity or null,
 * which the caller has to cast.
 */
public final class AutomationSettingsLoader implements Callable {
  // Picks which of the merged loader bodies call() runs.
  public final int variant;

  /**
   * Acquired by the DAO and released in exactly one place per variant: in finalize() for 0, at the
   * end of call() for any other value, never both.
   */
  public final RoomSQLiteQuery statement;
  /**
   * Only its __db field is used here, as the database the cursor is opened on.
   */
  public final AutomationSettingsDao dao;

  /**
   * Stores the three values and runs nothing; the query happens only when call() is invoked. Any
   * variant other than 0 behaves like the default branch in both call() and finalize().
   */
  public AutomationSettingsLoader(AutomationSettingsDao dao, RoomSQLiteQuery statement,
      int variant) {
    this.variant = variant;
    this.dao = dao;
    this.statement = statement;
  }

  // Variant 0 keeps its statement open after call(), so it is released here.
  @Override
  public void finalize() throws Throwable {
    // For any variant except 0 this only defers to Object's finalize, because call() has already
    // released the statement in its finally block. getSettings uses variant 1, so its loader
    // releases nothing at this point.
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
    // Both branches build the same entity from the same columns. They differ only in whether the
    // finally block also releases the statement, so a mapping change must be made in both.
    switch (variant) {
      case 0: {
        // Stays null unless the cursor has a row; for the getSettings SQL that means no row with
        // id 1 exists.
        AutomationSettingsEntity result = null;
        // Opens the cursor on the DAO's database with a null cancellation signal; the signal that
        // getSettings creates is handed only to CoroutinesRoom.execute, not to this call.
        Cursor query = DBUtil.query(dao.__db, statement, false, null);
        // The try starts right after the cursor exists, so the finally block closes it even when a
        // column lookup or the entity constructor throws.
        try {
          // Indices are looked up by column name, so the order of columns in SELECT * does not
          // matter. A column that is absent makes getColumnIndexOrThrow throw here, before any row
          // is read and even when no row matches.
          int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
          int masterEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "masterEnabled");
          int autoReplyEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "autoReplyEnabled");
          int followUpEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "followUpEnabled");
          int promoEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "promoEnabled");
          int includeOutgoingIndex = CursorUtil.getColumnIndexOrThrow(query, "includeOutgoing");
          int includeIncomingMissedIndex = CursorUtil.getColumnIndexOrThrow(query, "includeIncomingMissed");
          int includeIncomingAnsweredIndex = CursorUtil.getColumnIndexOrThrow(query, "includeIncomingAnswered");
          // These three indices are read with getString below, with no isNull check. The seven
          // indices above them after id are read as int and turned into booleans.
          int selectedLineModeIndex = CursorUtil.getColumnIndexOrThrow(query, "selectedLineMode");
          int selectedSubscriptionIdsCsvIndex = CursorUtil.getColumnIndexOrThrow(query, "selectedSubscriptionIdsCsv");
          int ownerNotifyModeIndex = CursorUtil.getColumnIndexOrThrow(query, "ownerNotifyMode");
          // From followUpDelayMinutes to dailySmsLimit, eight columns are passed to the
          // constructor as plain int values with no conversion.
          int followUpDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "followUpDelayMinutes");
          int followUpRepeatMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "followUpRepeatMinutes");
          int autoReplyDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "autoReplyDelayMinutes");
          int autoReplyCooldownMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "autoReplyCooldownMinutes");
          int promoDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "promoDelayMinutes");
          int promoCooldownMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "promoCooldownMinutes");
          int promoProductGapMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "promoProductGapMinutes");
          int dailySmsLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "dailySmsLimit");
          // promoPickMode is read as text; the sequence index and the three lead counters after it
          // are plain int values.
          int promoPickModeIndex = CursorUtil.getColumnIndexOrThrow(query, "promoPickMode");
          int promoSequenceIndexIndex = CursorUtil.getColumnIndexOrThrow(query, "promoSequenceIndex");
          int callLeadCounterIndex = CursorUtil.getColumnIndexOrThrow(query, "callLeadCounter");
          int smsLeadCounterIndex = CursorUtil.getColumnIndexOrThrow(query, "smsLeadCounter");
          int customerLeadCounterIndex = CursorUtil.getColumnIndexOrThrow(query, "customerLeadCounter");
          // The four sms flags here become booleans in the same order as the first four flags. The
          // six sms minute columns after them stay int but put autoReply before followUp, unlike
          // the first group, so the two groups must not be aligned by position when the
          // constructor arguments are edited.
          int smsMasterEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "smsMasterEnabled");
          int smsAutoReplyEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "smsAutoReplyEnabled");
          int smsFollowUpEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "smsFollowUpEnabled");
          int smsPromoEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "smsPromoEnabled");
          int smsAutoReplyDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsAutoReplyDelayMinutes");
          int smsAutoReplyCooldownMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsAutoReplyCooldownMinutes");
          int smsFollowUpDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsFollowUpDelayMinutes");
          int smsFollowUpRepeatMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsFollowUpRepeatMinutes");
          int smsPromoDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsPromoDelayMinutes");
          int smsPromoCooldownMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsPromoCooldownMinutes");
          // updatedAt is the only column read with getLong; every other number in this row goes
          // through getInt and arrives as a Java int.
          int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
          int ownerPhoneIndex = CursorUtil.getColumnIndexOrThrow(query, "ownerPhone");
          // From autoSmsSendingEnabled through winbackEnabled, eight consecutive flags are turned
          // into booleans; winbackDaysAfterLastInvoice after them stays int.
          int autoSmsSendingEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "autoSmsSendingEnabled");
          int engineSafeModeIndex = CursorUtil.getColumnIndexOrThrow(query, "engineSafeMode");
          int invoiceReminderEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "invoiceReminderEnabled");
          int invoiceReminderMorning8amIndex = CursorUtil.getColumnIndexOrThrow(query, "invoiceReminderMorning8am");
          int remindComplianceEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "remindComplianceEnabled");
          int remindComplianceMorning8amIndex = CursorUtil.getColumnIndexOrThrow(query, "remindComplianceMorning8am");
          int oneHourBeforeJobEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "oneHourBeforeJobEnabled");
          int winbackEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "winbackEnabled");
          int winbackDaysAfterLastInvoiceIndex = CursorUtil.getColumnIndexOrThrow(query, "winbackDaysAfterLastInvoice");
          int paymentDaily8amEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "paymentDaily8amEnabled");
          // aiEngineMode and extractionLevel are read as text, and dailyAiLimit after them stays
          // int.
          int aiEngineModeIndex = CursorUtil.getColumnIndexOrThrow(query, "aiEngineMode");
          int extractionLevelIndex = CursorUtil.getColumnIndexOrThrow(query, "extractionLevel");
          int dailyAiLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "dailyAiLimit");
          // In this tail, flags, int counts and strings alternate: marketingDripEnabled and
          // marketingDripDryRun are flags, and the next two are ints. reviewGoogleLink and
          // reviewPortfolioLink are the last text pair before parentCategoryId.
          int marketingDripEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingDripEnabled");
          int marketingDripDryRunIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingDripDryRun");
          int marketingDripMaxPerDayIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingDripMaxPerDay");
          int marketingDripCampaignGapDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingDripCampaignGapDays");
          int marketingWinbackEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingWinbackEnabled");
          int birthdayAutoSendEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "birthdayAutoSendEnabled");
          int birthdayMonthIndex = CursorUtil.getColumnIndexOrThrow(query, "birthdayMonth");
          int anniversaryAutoSendEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "anniversaryAutoSendEnabled");
          int reviewRequestDelayDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "reviewRequestDelayDays");
          int reviewAutoSendEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "reviewAutoSendEnabled");
          int reviewGoogleLinkIndex = CursorUtil.getColumnIndexOrThrow(query, "reviewGoogleLink");
          int reviewPortfolioLinkIndex = CursorUtil.getColumnIndexOrThrow(query, "reviewPortfolioLink");
          int marketDayReminderEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "marketDayReminderEnabled");
          int marketDayOfMonthIndex = CursorUtil.getColumnIndexOrThrow(query, "marketDayOfMonth");
          // parentCategoryId is the last of the 64 columns, is read as text, and is the final
          // constructor argument.
          int parentCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parentCategoryId");
          // moveToFirst returns false on an empty cursor, which leaves result null. When more rows
          // come back, only the first is mapped, although the getSettings SQL already limits the
          // result to one.
          if (query.moveToFirst()) {
            // Arguments are positional and must follow the entity constructor's parameter order
            // exactly. Of the 64 values, 27 flags use getInt(...) != 0, so a stored 0 gives false
            // and 1 or any other non-zero number gives true. Of the rest, 26 are plain int,
            // updatedAt is long and 10 are strings read without isNull checks. Two adjacent int
            // arguments swapped here would still compile and silently load the wrong settings.
            AutomationSettingsEntity settingsEntity = new AutomationSettingsEntity(query.getInt(idIndex), query.getInt(masterEnabledIndex) != 0, query.getInt(autoReplyEnabledIndex) != 0, query.getInt(followUpEnabledIndex) != 0, query.getInt(promoEnabledIndex) != 0, query.getInt(includeOutgoingIndex) != 0, query.getInt(includeIncomingMissedIndex) != 0, query.getInt(includeIncomingAnsweredIndex) != 0, query.getString(selectedLineModeIndex), query.getString(selectedSubscriptionIdsCsvIndex), query.getString(ownerNotifyModeIndex), query.getInt(followUpDelayMinutesIndex), query.getInt(followUpRepeatMinutesIndex), query.getInt(autoReplyDelayMinutesIndex), query.getInt(autoReplyCooldownMinutesIndex), query.getInt(promoDelayMinutesIndex), query.getInt(promoCooldownMinutesIndex), query.getInt(promoProductGapMinutesIndex), query.getInt(dailySmsLimitIndex), query.getString(promoPickModeIndex), query.getInt(promoSequenceIndexIndex), query.getInt(callLeadCounterIndex), query.getInt(smsLeadCounterIndex), query.getInt(customerLeadCounterIndex), query.getInt(smsMasterEnabledIndex) != 0, query.getInt(smsAutoReplyEnabledIndex) != 0, query.getInt(smsFollowUpEnabledIndex) != 0, query.getInt(smsPromoEnabledIndex) != 0, query.getInt(smsAutoReplyDelayMinutesIndex), query.getInt(smsAutoReplyCooldownMinutesIndex), query.getInt(smsFollowUpDelayMinutesIndex), query.getInt(smsFollowUpRepeatMinutesIndex), query.getInt(smsPromoDelayMinutesIndex), query.getInt(smsPromoCooldownMinutesIndex), query.getLong(updatedAtIndex), query.getString(ownerPhoneIndex), query.getInt(autoSmsSendingEnabledIndex) != 0, query.getInt(engineSafeModeIndex) != 0, query.getInt(invoiceReminderEnabledIndex) != 0, query.getInt(invoiceReminderMorning8amIndex) != 0, query.getInt(remindComplianceEnabledIndex) != 0, query.getInt(remindComplianceMorning8amIndex) != 0, query.getInt(oneHourBeforeJobEnabledIndex) != 0, query.getInt(winbackEnabledIndex) != 0, query.getInt(winbackDaysAfterLastInvoiceIndex), query.getInt(paymentDaily8amEnabledIndex) != 0, query.getString(aiEngineModeIndex), query.getString(extractionLevelIndex), query.getInt(dailyAiLimitIndex), query.getInt(marketingDripEnabledIndex) != 0, query.getInt(marketingDripDryRunIndex) != 0, query.getInt(marketingDripMaxPerDayIndex), query.getInt(marketingDripCampaignGapDaysIndex), query.getInt(marketingWinbackEnabledIndex) != 0, query.getInt(birthdayAutoSendEnabledIndex) != 0, query.getInt(birthdayMonthIndex), query.getInt(anniversaryAutoSendEnabledIndex) != 0, query.getInt(reviewRequestDelayDaysIndex), query.getInt(reviewAutoSendEnabledIndex) != 0, query.getString(reviewGoogleLinkIndex), query.getString(reviewPortfolioLinkIndex), query.getInt(marketDayReminderEnabledIndex) != 0, query.getInt(marketDayOfMonthIndex), query.getString(parentCategoryIdIndex));
            result = settingsEntity;
          }
          // Returned inside the try, so the finally block still closes the cursor before the value
          // reaches the caller.
          return result;
        } finally {
          // Only the cursor is closed in this branch, so a later call() on the same loader queries
          // the same acquired statement again.
          query.close();
        }
      }
      // Taken by every variant except 0, including the 1 passed by getSettings. The body matches
      // variant 0 line for line apart from the final release.
      default: {
        AutomationSettingsEntity result = null;
        // This branch is meant for a single run, because the statement it queries is released in
        // the finally block below.
        Cursor query = DBUtil.query(dao.__db, statement, false, null);
        try {
          // Same lookups as variant 0; adding or renaming a column means editing both lookup lists
          // and both constructor calls.
          int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
          int masterEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "masterEnabled");
          int autoReplyEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "autoReplyEnabled");
          int followUpEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "followUpEnabled");
          int promoEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "promoEnabled");
          int includeOutgoingIndex = CursorUtil.getColumnIndexOrThrow(query, "includeOutgoing");
          int includeIncomingMissedIndex = CursorUtil.getColumnIndexOrThrow(query, "includeIncomingMissed");
          int includeIncomingAnsweredIndex = CursorUtil.getColumnIndexOrThrow(query, "includeIncomingAnswered");
          int selectedLineModeIndex = CursorUtil.getColumnIndexOrThrow(query, "selectedLineMode");
          int selectedSubscriptionIdsCsvIndex = CursorUtil.getColumnIndexOrThrow(query, "selectedSubscriptionIdsCsv");
          int ownerNotifyModeIndex = CursorUtil.getColumnIndexOrThrow(query, "ownerNotifyMode");
          int followUpDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "followUpDelayMinutes");
          int followUpRepeatMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "followUpRepeatMinutes");
          int autoReplyDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "autoReplyDelayMinutes");
          int autoReplyCooldownMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "autoReplyCooldownMinutes");
          int promoDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "promoDelayMinutes");
          int promoCooldownMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "promoCooldownMinutes");
          int promoProductGapMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "promoProductGapMinutes");
          int dailySmsLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "dailySmsLimit");
          int promoPickModeIndex = CursorUtil.getColumnIndexOrThrow(query, "promoPickMode");
          int promoSequenceIndexIndex = CursorUtil.getColumnIndexOrThrow(query, "promoSequenceIndex");
          int callLeadCounterIndex = CursorUtil.getColumnIndexOrThrow(query, "callLeadCounter");
          int smsLeadCounterIndex = CursorUtil.getColumnIndexOrThrow(query, "smsLeadCounter");
          int customerLeadCounterIndex = CursorUtil.getColumnIndexOrThrow(query, "customerLeadCounter");
          int smsMasterEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "smsMasterEnabled");
          int smsAutoReplyEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "smsAutoReplyEnabled");
          int smsFollowUpEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "smsFollowUpEnabled");
          int smsPromoEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "smsPromoEnabled");
          int smsAutoReplyDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsAutoReplyDelayMinutes");
          int smsAutoReplyCooldownMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsAutoReplyCooldownMinutes");
          int smsFollowUpDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsFollowUpDelayMinutes");
          int smsFollowUpRepeatMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsFollowUpRepeatMinutes");
          int smsPromoDelayMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsPromoDelayMinutes");
          int smsPromoCooldownMinutesIndex = CursorUtil.getColumnIndexOrThrow(query, "smsPromoCooldownMinutes");
          int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
          int ownerPhoneIndex = CursorUtil.getColumnIndexOrThrow(query, "ownerPhone");
          int autoSmsSendingEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "autoSmsSendingEnabled");
          int engineSafeModeIndex = CursorUtil.getColumnIndexOrThrow(query, "engineSafeMode");
          int invoiceReminderEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "invoiceReminderEnabled");
          int invoiceReminderMorning8amIndex = CursorUtil.getColumnIndexOrThrow(query, "invoiceReminderMorning8am");
          int remindComplianceEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "remindComplianceEnabled");
          int remindComplianceMorning8amIndex = CursorUtil.getColumnIndexOrThrow(query, "remindComplianceMorning8am");
          int oneHourBeforeJobEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "oneHourBeforeJobEnabled");
          int winbackEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "winbackEnabled");
          int winbackDaysAfterLastInvoiceIndex = CursorUtil.getColumnIndexOrThrow(query, "winbackDaysAfterLastInvoice");
          int paymentDaily8amEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "paymentDaily8amEnabled");
          int aiEngineModeIndex = CursorUtil.getColumnIndexOrThrow(query, "aiEngineMode");
          int extractionLevelIndex = CursorUtil.getColumnIndexOrThrow(query, "extractionLevel");
          int dailyAiLimitIndex = CursorUtil.getColumnIndexOrThrow(query, "dailyAiLimit");
          int marketingDripEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingDripEnabled");
          int marketingDripDryRunIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingDripDryRun");
          int marketingDripMaxPerDayIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingDripMaxPerDay");
          int marketingDripCampaignGapDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingDripCampaignGapDays");
          int marketingWinbackEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "marketingWinbackEnabled");
          int birthdayAutoSendEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "birthdayAutoSendEnabled");
          int birthdayMonthIndex = CursorUtil.getColumnIndexOrThrow(query, "birthdayMonth");
          int anniversaryAutoSendEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "anniversaryAutoSendEnabled");
          int reviewRequestDelayDaysIndex = CursorUtil.getColumnIndexOrThrow(query, "reviewRequestDelayDays");
          int reviewAutoSendEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "reviewAutoSendEnabled");
          int reviewGoogleLinkIndex = CursorUtil.getColumnIndexOrThrow(query, "reviewGoogleLink");
          int reviewPortfolioLinkIndex = CursorUtil.getColumnIndexOrThrow(query, "reviewPortfolioLink");
          int marketDayReminderEnabledIndex = CursorUtil.getColumnIndexOrThrow(query, "marketDayReminderEnabled");
          int marketDayOfMonthIndex = CursorUtil.getColumnIndexOrThrow(query, "marketDayOfMonth");
          int parentCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(query, "parentCategoryId");
          // Gives a null result when there is no row and maps only the first row otherwise,
          // exactly as in variant 0.
          if (query.moveToFirst()) {
            AutomationSettingsEntity settingsEntity = new AutomationSettingsEntity(query.getInt(idIndex), query.getInt(masterEnabledIndex) != 0, query.getInt(autoReplyEnabledIndex) != 0, query.getInt(followUpEnabledIndex) != 0, query.getInt(promoEnabledIndex) != 0, query.getInt(includeOutgoingIndex) != 0, query.getInt(includeIncomingMissedIndex) != 0, query.getInt(includeIncomingAnsweredIndex) != 0, query.getString(selectedLineModeIndex), query.getString(selectedSubscriptionIdsCsvIndex), query.getString(ownerNotifyModeIndex), query.getInt(followUpDelayMinutesIndex), query.getInt(followUpRepeatMinutesIndex), query.getInt(autoReplyDelayMinutesIndex), query.getInt(autoReplyCooldownMinutesIndex), query.getInt(promoDelayMinutesIndex), query.getInt(promoCooldownMinutesIndex), query.getInt(promoProductGapMinutesIndex), query.getInt(dailySmsLimitIndex), query.getString(promoPickModeIndex), query.getInt(promoSequenceIndexIndex), query.getInt(callLeadCounterIndex), query.getInt(smsLeadCounterIndex), query.getInt(customerLeadCounterIndex), query.getInt(smsMasterEnabledIndex) != 0, query.getInt(smsAutoReplyEnabledIndex) != 0, query.getInt(smsFollowUpEnabledIndex) != 0, query.getInt(smsPromoEnabledIndex) != 0, query.getInt(smsAutoReplyDelayMinutesIndex), query.getInt(smsAutoReplyCooldownMinutesIndex), query.getInt(smsFollowUpDelayMinutesIndex), query.getInt(smsFollowUpRepeatMinutesIndex), query.getInt(smsPromoDelayMinutesIndex), query.getInt(smsPromoCooldownMinutesIndex), query.getLong(updatedAtIndex), query.getString(ownerPhoneIndex), query.getInt(autoSmsSendingEnabledIndex) != 0, query.getInt(engineSafeModeIndex) != 0, query.getInt(invoiceReminderEnabledIndex) != 0, query.getInt(invoiceReminderMorning8amIndex) != 0, query.getInt(remindComplianceEnabledIndex) != 0, query.getInt(remindComplianceMorning8amIndex) != 0, query.getInt(oneHourBeforeJobEnabledIndex) != 0, query.getInt(winbackEnabledIndex) != 0, query.getInt(winbackDaysAfterLastInvoiceIndex), query.getInt(paymentDaily8amEnabledIndex) != 0, query.getString(aiEngineModeIndex), query.getString(extractionLevelIndex), query.getInt(dailyAiLimitIndex), query.getInt(marketingDripEnabledIndex) != 0, query.getInt(marketingDripDryRunIndex) != 0, query.getInt(marketingDripMaxPerDayIndex), query.getInt(marketingDripCampaignGapDaysIndex), query.getInt(marketingWinbackEnabledIndex) != 0, query.getInt(birthdayAutoSendEnabledIndex) != 0, query.getInt(birthdayMonthIndex), query.getInt(anniversaryAutoSendEnabledIndex) != 0, query.getInt(reviewRequestDelayDaysIndex), query.getInt(reviewAutoSendEnabledIndex) != 0, query.getString(reviewGoogleLinkIndex), query.getString(reviewPortfolioLinkIndex), query.getInt(marketDayReminderEnabledIndex) != 0, query.getInt(marketDayOfMonthIndex), query.getString(parentCategoryIdIndex));
            result = settingsEntity;
          }
          return result;
        } finally {
          // The cursor is closed first and the statement is given back second.
          query.close();
          // RoomSQLiteQuery.release returns the statement to Room's shared pool, so nothing may
          // use it afterwards. That is why finalize() skips the release for this branch.
          statement.release();
        }
      }
    }
  }
}
