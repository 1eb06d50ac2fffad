/*
 * Supplies AppDatabase's schema and DAOs to Room: createOpenHelper wires a RoomOpenHelper delegate
 * that creates all 31 tables and their indexes on a new file, switches on foreign keys at every
 * open and records the schema hash that Room checks on later opens. createInvalidationTracker
 * names the same 31 tables so observed queries rerun after writes to them, and clearAllTables
 * empties them inside one transaction. Each DAO getter builds its DAO on first use under a lock on
 * this database, caches it in a volatile field and returns that object from then on. No type
 * converters or auto-migrations are declared.
 */
package com.tanclick.messages.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.tanclick.messages.data.db.dao.MessageThreadDao;
import com.tanclick.messages.data.db.dao.DripEnrollmentDao;
import com.tanclick.messages.data.db.dao.PurchaseDao;
import com.tanclick.messages.data.db.dao.MarketingSettingsDao;
import com.tanclick.messages.data.db.dao.CouponDao;
import com.tanclick.messages.data.db.dao.DripSequenceDao;
import com.tanclick.messages.data.db.dao.DripStepDao;
import com.tanclick.messages.data.db.dao.MarketingJobDao;
import com.tanclick.messages.data.db.dao.ReminderDao;
import com.tanclick.messages.data.db.dao.SalePaymentDao;
import com.tanclick.messages.data.db.dao.QuickPresetDao;
import com.tanclick.messages.data.db.dao.BusinessProfileDao;
import com.tanclick.messages.data.db.dao.FollowUpDao;
import com.tanclick.messages.data.db.dao.CallEventDao;
import com.tanclick.messages.data.db.dao.LicenseStateDao;
import com.tanclick.messages.data.db.dao.ImportDao;
import com.tanclick.messages.data.db.dao.ContactAutomationDao;
import com.tanclick.messages.data.db.dao.AutomationTemplateDao;
import com.tanclick.messages.data.db.dao.AutomationProductDao;
import com.tanclick.messages.data.db.dao.AutomationSettingsDao;
import com.tanclick.messages.data.db.dao.MessageDao;
import com.tanclick.messages.data.db.dao.CampaignRunDao;
import com.tanclick.messages.data.db.dao.CampaignRecipientDao;
import com.tanclick.messages.data.db.dao.CampaignDao;
import com.tanclick.messages.data.db.dao.TemplateDao;
import com.tanclick.messages.data.db.dao.SuppressionDao;
import com.tanclick.messages.data.db.dao.GroupMemberDao;
import com.tanclick.messages.data.db.dao.GroupDao;
import com.tanclick.messages.data.db.dao.ContactDao;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RoomDatabase implementation in the form Room 2.6.1 generates it (the build runs no annotation
 * processor). The schema is the one of the entities listed on {@link AppDatabase}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each volatile field here caches one DAO and stays null until its getter first runs; volatile
  // makes an object written inside the synchronized block visible to threads that later read the
  // field without taking the lock.
  private volatile MessageThreadDao _messageThreadDao;

  private volatile DripEnrollmentDao _dripEnrollmentDao;

  private volatile PurchaseDao _purchaseDao;

  private volatile BusinessProfileDao _businessProfileDao;

  private volatile FollowUpDao _followUpDao;

  private volatile CallEventDao _callEventDao;

  private volatile LicenseStateDao _licenseStateDao;

  private volatile ImportDao _importDao;

  private volatile ContactAutomationDao _contactAutomationDao;

  private volatile AutomationTemplateDao _automationTemplateDao;

  private volatile AutomationProductDao _automationProductDao;

  private volatile AutomationSettingsDao _automationSettingsDao;

  private volatile MessageDao _messageDao;

  private volatile CampaignRunDao _campaignRunDao;

  private volatile CampaignRecipientDao _campaignRecipientDao;

  private volatile CampaignDao _campaignDao;

  private volatile TemplateDao _templateDao;

  private volatile SuppressionDao _suppressionDao;

  private volatile GroupMemberDao _groupMemberDao;

  private volatile GroupDao _groupDao;

  private volatile ContactDao _contactDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper routes SQLite's create, upgrade, downgrade and open callbacks through this
    // delegate; the 1 given to Delegate is the schema version and has to equal version = 1 on
    // AppDatabase. When a file on disk has another version, Room looks for migrations, and finding
    // none it either throws or, if the builder allowed destructive fallback, calls dropAllTables
    // and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only when SQLite creates a new file, and the IF NOT EXISTS clauses make a second run
      // harmless. Room stores a Kotlin Boolean in an INTEGER column as 0 or 1, which is how the
      // enabled and flag columns below hold their values.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT has SQLite hand out ids above the largest ever used, tracked in
        // sqlite_sequence, so a deleted product's id is never given to a new row; Room's insert
        // treats an entity id of 0 as unset and lets SQLite choose.
        db.execSQL("CREATE TABLE IF NOT EXISTS `automation_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `offer` TEXT NOT NULL, `active` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `automation_send_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneE164` TEXT NOT NULL, `kind` TEXT NOT NULL, `sentAt` INTEGER NOT NULL)");
        // id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so the writer chooses it; with every
        // other column NOT NULL an insert must give all of them a value, and an insert that reuses
        // an existing id collides with that row unless the DAO's conflict strategy replaces it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `automation_settings` (`id` INTEGER NOT NULL, `masterEnabled` INTEGER NOT NULL, `autoReplyEnabled` INTEGER NOT NULL, `followUpEnabled` INTEGER NOT NULL, `promoEnabled` INTEGER NOT NULL, `includeOutgoing` INTEGER NOT NULL, `includeIncomingMissed` INTEGER NOT NULL, `includeIncomingAnswered` INTEGER NOT NULL, `selectedLineMode` TEXT NOT NULL, `selectedSubscriptionIdsCsv` TEXT NOT NULL, `ownerNotifyMode` TEXT NOT NULL, `followUpDelayMinutes` INTEGER NOT NULL, `followUpRepeatMinutes` INTEGER NOT NULL, `autoReplyDelayMinutes` INTEGER NOT NULL, `autoReplyCooldownMinutes` INTEGER NOT NULL, `promoDelayMinutes` INTEGER NOT NULL, `promoCooldownMinutes` INTEGER NOT NULL, `promoProductGapMinutes` INTEGER NOT NULL, `dailySmsLimit` INTEGER NOT NULL, `promoPickMode` TEXT NOT NULL, `promoSequenceIndex` INTEGER NOT NULL, `callLeadCounter` INTEGER NOT NULL, `smsLeadCounter` INTEGER NOT NULL, `customerLeadCounter` INTEGER NOT NULL, `smsMasterEnabled` INTEGER NOT NULL, `smsAutoReplyEnabled` INTEGER NOT NULL, `smsFollowUpEnabled` INTEGER NOT NULL, `smsPromoEnabled` INTEGER NOT NULL, `smsAutoReplyDelayMinutes` INTEGER NOT NULL, `smsAutoReplyCooldownMinutes` INTEGER NOT NULL, `smsFollowUpDelayMinutes` INTEGER NOT NULL, `smsFollowUpRepeatMinutes` INTEGER NOT NULL, `smsPromoDelayMinutes` INTEGER NOT NULL, `smsPromoCooldownMinutes` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `ownerPhone` TEXT NOT NULL, `autoSmsSendingEnabled` INTEGER NOT NULL, `engineSafeMode` INTEGER NOT NULL, `invoiceReminderEnabled` INTEGER NOT NULL, `invoiceReminderMorning8am` INTEGER NOT NULL, `remindComplianceEnabled` INTEGER NOT NULL, `remindComplianceMorning8am` INTEGER NOT NULL, `oneHourBeforeJobEnabled` INTEGER NOT NULL, `winbackEnabled` INTEGER NOT NULL, `winbackDaysAfterLastInvoice` INTEGER NOT NULL, `paymentDaily8amEnabled` INTEGER NOT NULL, `aiEngineMode` TEXT NOT NULL, `extractionLevel` TEXT NOT NULL, `dailyAiLimit` INTEGER NOT NULL, `marketingDripEnabled` INTEGER NOT NULL, `marketingDripDryRun` INTEGER NOT NULL, `marketingDripMaxPerDay` INTEGER NOT NULL, `marketingDripCampaignGapDays` INTEGER NOT NULL, `marketingWinbackEnabled` INTEGER NOT NULL, `birthdayAutoSendEnabled` INTEGER NOT NULL, `birthdayMonth` INTEGER NOT NULL, `anniversaryAutoSendEnabled` INTEGER NOT NULL, `reviewRequestDelayDays` INTEGER NOT NULL, `reviewAutoSendEnabled` INTEGER NOT NULL, `reviewGoogleLink` TEXT NOT NULL, `reviewPortfolioLink` TEXT NOT NULL, `marketDayReminderEnabled` INTEGER NOT NULL, `marketDayOfMonth` INTEGER NOT NULL, `parentCategoryId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // contactId is the only nullable column, so a template row may name one contact or none;
        // there is no foreign key, so deleting a contact leaves rows that still carry its id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `automation_templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `body` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `isMaster` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `contactId` INTEGER, `sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Keyed like automation_settings by an id the writer supplies rather than one SQLite
        // generates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `business_profile` (`id` INTEGER NOT NULL, `businessName` TEXT NOT NULL, `businessPhone` TEXT NOT NULL, `location` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // subscriptionId, durationSeconds and the five autoReply columns are nullable, so a call
        // can be stored before any auto-reply is scheduled or tried, while processed is NOT NULL
        // and must be given on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneE164` TEXT NOT NULL, `direction` TEXT NOT NULL, `eventType` TEXT NOT NULL, `subscriptionId` INTEGER, `durationSeconds` INTEGER, `occurredAt` INTEGER NOT NULL, `processed` INTEGER NOT NULL, `autoReplyDueAt` INTEGER, `autoReplyStatus` TEXT, `autoReplyMessageRowId` INTEGER, `autoReplyError` TEXT, `autoReplyAt` INTEGER, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaign_recipients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `campaignId` INTEGER NOT NULL, `contactId` INTEGER, `phoneE164` TEXT NOT NULL, `displayName` TEXT, `businessName` TEXT, `location` TEXT, `personalizedBody` TEXT NOT NULL, `parts` INTEGER NOT NULL, `status` TEXT NOT NULL, `messageId` TEXT, `uid` TEXT, `errorDescription` TEXT, `sentAt` INTEGER, `outcomeAt` INTEGER, FOREIGN KEY(`campaignId`) REFERENCES `campaigns`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // SQLite does not index a foreign key's child column on its own; this index lets the
        // cascade and per-campaign reads reach matching rows without reading the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_campaign_recipients_campaignId` ON `campaign_recipients` (`campaignId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_campaign_recipients_status` ON `campaign_recipients` (`status`)");
        // uid is nullable and not unique, so several recipients may share one uid or have none;
        // lookups by uid go through this index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_campaign_recipients_uid` ON `campaign_recipients` (`uid`)");
        // campaign_runs carries a campaignId but no foreign key, so unlike campaign_recipients its
        // rows remain when their campaign is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaign_runs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `campaignId` INTEGER NOT NULL, `startedAt` INTEGER NOT NULL, `completedAt` INTEGER NOT NULL, `sentCount` INTEGER NOT NULL, `failedCount` INTEGER NOT NULL, `boughtCount` INTEGER NOT NULL, `interestedCount` INTEGER NOT NULL, `notInterestedCount` INTEGER NOT NULL)");
        // Parent of campaign_recipients; scheduledAt, startedAt, completedAt and nextRepeatAt are
        // nullable, while the count columns and every autoRepeat column must always hold a value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaigns` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `senderId` TEXT NOT NULL, `smsType` TEXT NOT NULL, `encoding` TEXT NOT NULL, `bodyTemplate` TEXT NOT NULL, `totalRecipients` INTEGER NOT NULL, `submittedCount` INTEGER NOT NULL, `deliveredCount` INTEGER NOT NULL, `pendingCount` INTEGER NOT NULL, `failedCount` INTEGER NOT NULL, `scheduledAt` INTEGER, `startedAt` INTEGER, `completedAt` INTEGER, `autoRepeatEnabled` INTEGER NOT NULL, `autoRepeatIntervalMinutes` INTEGER NOT NULL, `autoRepeatMode` TEXT NOT NULL, `autoRepeatWeekday` INTEGER NOT NULL, `autoRepeatHour` INTEGER NOT NULL, `autoRepeatMinute` INTEGER NOT NULL, `nextRepeatAt` INTEGER, `createdAt` INTEGER NOT NULL)");
        // contactId is both the primary key and, through the next statement, a unique index, so
        // there is at most one row per contact; the nine columns between contactId and updatedAt
        // are nullable, so a row can set some of them and leave the rest null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_automation` (`contactId` INTEGER NOT NULL, `followUpEnabled` INTEGER, `promoEnabled` INTEGER, `autoReplyEnabled` INTEGER, `followUpDelayMinutes` INTEGER, `followUpRepeatMinutes` INTEGER, `promoDelayMinutes` INTEGER, `promoCooldownMinutes` INTEGER, `promoTemplateId` INTEGER, `followUpTemplateId` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`contactId`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_automation_contactId` ON `contact_automation` (`contactId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // phoneE164 is unique across contacts through the next index: inserting a second contact
        // with a number already present, for instance from two imports of the same list, fails
        // with a constraint error unless the DAO's insert ignores or replaces on conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayName` TEXT NOT NULL, `phoneE164` TEXT NOT NULL, `businessName` TEXT, `location` TEXT, `email` TEXT, `source` TEXT NOT NULL, `dailySmsLimitOverride` INTEGER, `suppressed` INTEGER NOT NULL, `birthdayMonth` INTEGER, `birthdayDay` INTEGER, `anniversaryMonth` INTEGER, `anniversaryDay` INTEGER, `purchaseAnniversaryIntervalMinutes` INTEGER, `lastPurchaseAnniversaryAt` INTEGER, `pipelineStage` TEXT NOT NULL, `vipTier` TEXT NOT NULL, `referralCode` TEXT, `referredByContactId` INTEGER, `lastBirthdaySmsYear` INTEGER, `lastAnniversarySmsYear` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_phoneE164` ON `contacts` (`phoneE164`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `coupons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT NOT NULL, `contactId` INTEGER, `phoneE164` TEXT, `offerText` TEXT NOT NULL, `expiresAt` INTEGER, `status` TEXT NOT NULL, `redeemedAt` INTEGER, `messageRowId` INTEGER, `createdAt` INTEGER NOT NULL)");
        // code must be unique across all coupons, while contactId and phoneE164 are both nullable,
        // so a coupon need not be tied to a contact or a number.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_coupons_code` ON `coupons` (`code`)");
        // Two cascades: deleting a drip_sequences row or a contacts row deletes the enrollments
        // that point at it. Both sequenceId and contactId are NOT NULL, so with foreign keys on,
        // an enrollment naming a sequence or contact that does not exist is rejected on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `drip_enrollments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sequenceId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `phoneE164` TEXT NOT NULL, `nextStepSort` INTEGER NOT NULL, `nextDueAt` INTEGER, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, FOREIGN KEY(`sequenceId`) REFERENCES `drip_sequences`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE, FOREIGN KEY(`contactId`) REFERENCES `contacts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_drip_enrollments_sequenceId` ON `drip_enrollments` (`sequenceId`)");
        // Composite index on (status, nextDueAt): a query that fixes one status and ranges over
        // nextDueAt reads only the matching index entries; SQLite can also use it for status
        // alone, but not for nextDueAt alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_drip_enrollments_status_nextDueAt` ON `drip_enrollments` (`status`, `nextDueAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_drip_enrollments_contactId` ON `drip_enrollments` (`contactId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `drip_sequences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Steps are removed along with their sequence; sortOrder carries no unique constraint, so
        // two steps of one sequence may hold the same position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `drip_steps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sequenceId` INTEGER NOT NULL, `delayMinutes` INTEGER NOT NULL, `body` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`sequenceId`) REFERENCES `drip_sequences`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_drip_steps_sequenceId` ON `drip_steps` (`sequenceId`)");
        // callEventId is nullable and has no foreign key, so follow-ups remain when their call
        // event is deleted; the four indexes that follow cover callEventId, phoneE164, status and
        // nextDueAt one column each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `follow_ups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callEventId` INTEGER, `phoneE164` TEXT NOT NULL, `callOccurredAt` INTEGER NOT NULL, `status` TEXT NOT NULL, `nextDueAt` INTEGER, `lastSentAt` INTEGER, `sendCount` INTEGER NOT NULL, `nextTemplateSort` INTEGER NOT NULL, `lastCustomerMessageRowId` INTEGER, `lastError` TEXT, `doneAt` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_follow_ups_callEventId` ON `follow_ups` (`callEventId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_follow_ups_phoneE164` ON `follow_ups` (`phoneE164`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_follow_ups_status` ON `follow_ups` (`status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_follow_ups_nextDueAt` ON `follow_ups` (`nextDueAt`)");
        // The composite primary key lets a contact appear once per group: inserting groupId 3 with
        // contactId 9 a second time conflicts. There are no foreign keys, so deleting a contact or
        // a contact_groups row leaves its membership rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_members` (`groupId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `contactId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `imports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `source` TEXT NOT NULL, `totalRows` INTEGER NOT NULL, `validCount` INTEGER NOT NULL, `duplicateCount` INTEGER NOT NULL, `invalidCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Keyed by a writer-chosen id like the settings tables; apart from status and updatedAt
        // every column is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `license_state` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `plan` TEXT, `licenseId` TEXT, `expiresAt` INTEGER, `machineId` TEXT, `rawPayload` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // A row needs kind, phoneE164, body, status, dueAt and the two time columns, while
        // contactId, sentAt, messageRowId, lastError and meta may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `marketing_jobs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `contactId` INTEGER, `phoneE164` TEXT NOT NULL, `body` TEXT NOT NULL, `status` TEXT NOT NULL, `dueAt` INTEGER NOT NULL, `sentAt` INTEGER, `messageRowId` INTEGER, `lastError` TEXT, `meta` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // One single-column index each follows for kind, status, phoneE164, dueAt and contactId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_marketing_jobs_kind` ON `marketing_jobs` (`kind`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_marketing_jobs_status` ON `marketing_jobs` (`status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_marketing_jobs_phoneE164` ON `marketing_jobs` (`phoneE164`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_marketing_jobs_dueAt` ON `marketing_jobs` (`dueAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_marketing_jobs_contactId` ON `marketing_jobs` (`contactId`)");
        // lowBalanceThreshold is the only REAL column here; marketDayGroupId and all the last*
        // columns are nullable, so a new row can leave each of them unset.
        db.execSQL("CREATE TABLE IF NOT EXISTS `marketing_settings` (`id` INTEGER NOT NULL, `birthdayEnabled` INTEGER NOT NULL, `anniversaryEnabled` INTEGER NOT NULL, `birthdayTemplate` TEXT NOT NULL, `anniversaryTemplate` TEXT NOT NULL, `birthdaySendHour` INTEGER NOT NULL, `remindersEnabled` INTEGER NOT NULL, `reminderNotifyOwnerDefault` INTEGER NOT NULL, `reminderRepeatMinutesDefault` INTEGER NOT NULL, `dripEnabled` INTEGER NOT NULL, `dripOwnerReportEnabled` INTEGER NOT NULL, `dripOwnerReportIntervalMinutes` INTEGER NOT NULL, `lastDripReportAt` INTEGER, `winbackEnabled` INTEGER NOT NULL, `winbackDays` INTEGER NOT NULL, `winbackTemplate` TEXT NOT NULL, `reviewEnabled` INTEGER NOT NULL, `reviewDelayMinutes` INTEGER NOT NULL, `reviewTemplate` TEXT NOT NULL, `reviewUrl` TEXT NOT NULL, `missedCallMagnetEnabled` INTEGER NOT NULL, `missedCallMagnetTemplate` TEXT NOT NULL, `smsLeadEnabled` INTEGER NOT NULL, `softOptInEnabled` INTEGER NOT NULL, `hotLeadAlertEnabled` INTEGER NOT NULL, `hotLeadMinCalls` INTEGER NOT NULL, `hotLeadWindowMinutes` INTEGER NOT NULL, `weeklyLeadsGroupEnabled` INTEGER NOT NULL, `marketDayEnabled` INTEGER NOT NULL, `marketDayOfWeek` INTEGER NOT NULL, `marketDayHour` INTEGER NOT NULL, `marketDayGroupId` INTEGER, `marketDayTemplate` TEXT NOT NULL, `acquisitionDailyLimit` INTEGER NOT NULL, `lowBalanceAlertEnabled` INTEGER NOT NULL, `lowBalanceThreshold` REAL NOT NULL, `ownerDigestEnabled` INTEGER NOT NULL, `ownerDigestHour` INTEGER NOT NULL, `quietHoursEnabled` INTEGER NOT NULL, `quietStartHour` INTEGER NOT NULL, `quietEndHour` INTEGER NOT NULL, `businessCardTemplate` TEXT NOT NULL, `paymentConfirmTemplate` TEXT NOT NULL, `paymentThankYouTemplate` TEXT NOT NULL, `paymentInstallmentTemplate` TEXT NOT NULL, `paymentReminderTemplate` TEXT NOT NULL, `paymentDebtUpdateTemplate` TEXT NOT NULL, `paymentFullyPaidTemplate` TEXT NOT NULL, `paymentOverdueTemplate` TEXT NOT NULL, `paymentReminderMinutesDefault` INTEGER NOT NULL, `lastBirthdayScanDay` TEXT, `lastAnniversaryScanDay` TEXT, `lastWinbackScanDay` TEXT, `lastMarketDayKey` TEXT, `lastDigestDay` TEXT, `lastLowBalanceAlertAt` INTEGER, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // contactId is nullable and indexed but has no foreign key, and phoneE164 is not unique
        // here as it is in contacts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER, `phoneE164` TEXT NOT NULL, `title` TEXT NOT NULL, `lastMessagePreview` TEXT, `lastMessageAt` INTEGER, `updatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_threads_contactId` ON `message_threads` (`contactId`)");
        // threadId is NOT NULL but has no foreign key to message_threads, so removing a thread
        // leaves its messages; clientCost is a nullable REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` INTEGER NOT NULL, `campaignId` INTEGER, `direction` TEXT NOT NULL, `body` TEXT NOT NULL, `status` TEXT NOT NULL, `messageId` TEXT, `uid` TEXT, `parts` INTEGER NOT NULL, `clientCost` REAL, `errorCode` TEXT, `errorDescription` TEXT, `sentAt` INTEGER, `scheduledAt` INTEGER, `lastCheckedAt` INTEGER, `createdAt` INTEGER NOT NULL)");
        // Seven single-column indexes follow, on threadId, campaignId, direction, uid, messageId,
        // status and scheduledAt; each write that changes an indexed column also updates that
        // index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_threadId` ON `messages` (`threadId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_campaignId` ON `messages` (`campaignId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_direction` ON `messages` (`direction`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_uid` ON `messages` (`uid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_messageId` ON `messages` (`messageId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_status` ON `messages` (`status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_scheduledAt` ON `messages` (`scheduledAt`)");
        // Only the primary key is indexed; productNameSnapshot and productOfferSnapshot are NOT
        // NULL, so every row holds its own product name and offer text even when productId is
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promo_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `callEventId` INTEGER, `phoneE164` TEXT NOT NULL, `callOccurredAt` INTEGER NOT NULL, `productId` INTEGER, `productNameSnapshot` TEXT NOT NULL, `productOfferSnapshot` TEXT NOT NULL, `templateId` INTEGER, `status` TEXT NOT NULL, `dueAt` INTEGER, `sentAt` INTEGER, `messageRowId` INTEGER, `lastError` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchases` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER, `phoneE164` TEXT NOT NULL, `customerName` TEXT NOT NULL, `productName` TEXT NOT NULL, `amountTotal` REAL NOT NULL, `amountPaid` REAL NOT NULL, `paymentType` TEXT NOT NULL, `nextDueAt` INTEGER, `reminderIntervalMinutes` INTEGER NOT NULL, `couponEnabled` INTEGER NOT NULL, `couponPercent` REAL NOT NULL, `couponExpiresAt` INTEGER, `couponCode` TEXT, `status` TEXT NOT NULL, `purchasedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `quick_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `body` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // purchaseId is nullable and not a foreign key, so deleting a purchases row leaves the
        // reminders that name it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactId` INTEGER, `phoneE164` TEXT NOT NULL, `customerName` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `dueAt` INTEGER NOT NULL, `repeatMode` TEXT NOT NULL, `repeatIntervalMinutes` INTEGER NOT NULL, `remindBeforeMinutes` INTEGER NOT NULL, `notifyOwner` INTEGER NOT NULL, `kind` TEXT NOT NULL, `purchaseId` INTEGER, `status` TEXT NOT NULL, `lastSentAt` INTEGER, `createdAt` INTEGER NOT NULL)");
        // saleId is NOT NULL but carries no foreign key, so nothing at the SQL level checks that
        // it names an existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sale_payments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saleId` INTEGER NOT NULL, `contactId` INTEGER, `phoneE164` TEXT NOT NULL, `amount` REAL NOT NULL, `note` TEXT NOT NULL, `paidAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `suppression_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneE164` TEXT NOT NULL, `reason` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)");
        // One suppression entry per phoneE164: adding the same number again fails with a
        // constraint error unless the insert ignores or replaces on conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_suppression_entries_phoneE164` ON `suppression_entries` (`phoneE164`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `body` TEXT NOT NULL, `smsType` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
        // Creates room_master_table, the table in which Room keeps the schema hash it checks on
        // later opens.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // INSERT OR REPLACE keeps a single row, so a rerun overwrites it rather than adding
        // another. On each later open RoomOpenHelper compares this stored hash with the one given
        // to its constructor below and fails the open when they differ, so a change to any CREATE
        // statement here needs a new version, a migration and the same new hash in this row and in
        // both constructor arguments.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '943233124d0e8c07617cab454f28f2ac')");
      }

      // Drops all 31 tables, then tells each registered RoomDatabase.Callback through
      // onDestructiveMigration; RoomOpenHelper calls this only when the builder allowed
      // destructive migration and no migration path fits, and runs createAllTables right after it.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `automation_products`");
        db.execSQL("DROP TABLE IF EXISTS `automation_send_log`");
        db.execSQL("DROP TABLE IF EXISTS `automation_settings`");
        db.execSQL("DROP TABLE IF EXISTS `automation_templates`");
        db.execSQL("DROP TABLE IF EXISTS `business_profile`");
        db.execSQL("DROP TABLE IF EXISTS `call_events`");
        db.execSQL("DROP TABLE IF EXISTS `campaign_recipients`");
        db.execSQL("DROP TABLE IF EXISTS `campaign_runs`");
        db.execSQL("DROP TABLE IF EXISTS `campaigns`");
        db.execSQL("DROP TABLE IF EXISTS `contact_automation`");
        db.execSQL("DROP TABLE IF EXISTS `contact_groups`");
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
        db.execSQL("DROP TABLE IF EXISTS `coupons`");
        db.execSQL("DROP TABLE IF EXISTS `drip_enrollments`");
        db.execSQL("DROP TABLE IF EXISTS `drip_sequences`");
        db.execSQL("DROP TABLE IF EXISTS `drip_steps`");
        db.execSQL("DROP TABLE IF EXISTS `follow_ups`");
        db.execSQL("DROP TABLE IF EXISTS `group_members`");
        db.execSQL("DROP TABLE IF EXISTS `imports`");
        db.execSQL("DROP TABLE IF EXISTS `license_state`");
        db.execSQL("DROP TABLE IF EXISTS `marketing_jobs`");
        db.execSQL("DROP TABLE IF EXISTS `marketing_settings`");
        db.execSQL("DROP TABLE IF EXISTS `message_threads`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `promo_queue`");
        db.execSQL("DROP TABLE IF EXISTS `purchases`");
        db.execSQL("DROP TABLE IF EXISTS `quick_presets`");
        db.execSQL("DROP TABLE IF EXISTS `reminders`");
        db.execSQL("DROP TABLE IF EXISTS `sale_payments`");
        db.execSQL("DROP TABLE IF EXISTS `suppression_entries`");
        db.execSQL("DROP TABLE IF EXISTS `templates`");
        // Reads mCallbacks once into a local so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs once after createAllTables on a new file and only forwards to registered callbacks,
      // so any first-run seeding would come from a callback added on the builder.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open after any create or migration: it keeps the connection in mDatabase,
      // switches on foreign keys and starts invalidation tracking before any callback's onOpen, so
      // callbacks already see cascades in effect.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so it can record writes to the
        // tables named in createInvalidationTracker and rerun the queries observing them.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration; DBUtil.dropFtsSyncTriggers removes Room's full-text
      // content-sync triggers, and since none of these tables is a full-text table it finds
      // nothing to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after a migration, as no full-text sync triggers exist to be recreated.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Version 1 is the only schema; there are no migrations to validate.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "943233124d0e8c07617cab454f28f2ac", "943233124d0e8c07617cab454f28f2ac");
    // Wraps the delegate in a helper configuration named with the file name given to the builder,
    // tanclick_messages.db in TanClickMessagesApp; the factory, framework SQLite unless the
    // builder chose another, builds the helper, and no connection is opened until the first read
    // or write.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created above: a write to a table left out of this list
    // would not rerun the queries observing it, so a Flow over contacts would stay stale if
    // contacts were missing here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "automation_products", "automation_send_log", "automation_settings", "automation_templates", "business_profile", "call_events", "campaign_recipients", "campaign_runs", "campaigns", "contact_automation", "contact_groups", "contacts", "coupons", "drip_enrollments", "drip_sequences", "drip_steps", "follow_ups", "group_members", "imports", "license_state", "marketing_jobs", "marketing_settings", "message_threads", "messages", "promo_queue", "purchases", "quick_presets", "reminders", "sale_payments", "suppression_entries", "templates");
  }

  // Empties every table in one transaction while keeping the schema and room_master_table, then
  // compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign-key checks until commit, so the alphabetical DELETE order needs no regard
      // for references; cascades still act at once, so deleting contacts also removes their
      // drip_enrollments and the later DELETE on that table finds nothing left.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `automation_products`");
      _db.execSQL("DELETE FROM `automation_send_log`");
      _db.execSQL("DELETE FROM `automation_settings`");
      _db.execSQL("DELETE FROM `automation_templates`");
      _db.execSQL("DELETE FROM `business_profile`");
      _db.execSQL("DELETE FROM `call_events`");
      _db.execSQL("DELETE FROM `campaign_recipients`");
      _db.execSQL("DELETE FROM `campaign_runs`");
      _db.execSQL("DELETE FROM `campaigns`");
      _db.execSQL("DELETE FROM `contact_automation`");
      _db.execSQL("DELETE FROM `contact_groups`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `coupons`");
      _db.execSQL("DELETE FROM `drip_enrollments`");
      _db.execSQL("DELETE FROM `drip_sequences`");
      _db.execSQL("DELETE FROM `drip_steps`");
      _db.execSQL("DELETE FROM `follow_ups`");
      _db.execSQL("DELETE FROM `group_members`");
      _db.execSQL("DELETE FROM `imports`");
      _db.execSQL("DELETE FROM `license_state`");
      _db.execSQL("DELETE FROM `marketing_jobs`");
      _db.execSQL("DELETE FROM `marketing_settings`");
      _db.execSQL("DELETE FROM `message_threads`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `promo_queue`");
      _db.execSQL("DELETE FROM `purchases`");
      _db.execSQL("DELETE FROM `quick_presets`");
      _db.execSQL("DELETE FROM `reminders`");
      _db.execSQL("DELETE FROM `sale_payments`");
      _db.execSQL("DELETE FROM `suppression_entries`");
      _db.execSQL("DELETE FROM `templates`");
      // Reached only when every DELETE succeeded; if one throws, endTransaction rolls all of them
      // back and the tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so the checkpoint and the VACUUM step below also run after
      // a rollback.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main database file; the cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; the tables are emptied either way, only the file is not
      // compacted then.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the @TypeConverter classes it needs; all 29 lists are empty, so
  // Room asks the builder for no converter, and a DAO that came to need one would have its
  // converter class listed here.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageThreadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DripEnrollmentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PurchaseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MarketingSettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CouponDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DripSequenceDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DripStepDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MarketingJobDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReminderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SalePaymentDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuickPresetDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BusinessProfileDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FollowUpDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CallEventDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LicenseStateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImportDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactAutomationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AutomationTemplateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AutomationProductDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AutomationSettingsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CampaignRunDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CampaignRecipientDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CampaignDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TemplateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SuppressionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupMemberDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GroupDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ContactDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // The schema declares no auto-migrations, so Room needs no AutoMigrationSpec instance from the
  // builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // With this list empty, moving a file past version 1 depends on a Migration given to the builder
  // or on a destructive fallback; without either, opening a file of another version throws.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the first caller builds the DAO under a lock and every later
  // caller, on any thread, gets that same object without locking.
  @Override
  public MessageThreadDao messageThreadDao() {
    // Fast path: once the field is set, this volatile read returns the cached DAO with no
    // synchronization.
    if (_messageThreadDao != null) {
      return _messageThreadDao;
    } else {
      // Every getter locks this same database object, so first-time creation of different DAOs by
      // different threads happens one at a time, and only on first use.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one waited; without this check two instances could be made and callers would hold
        // different objects.
        if(_messageThreadDao == null) {
          // The DAO keeps this database to run its statements; the class from app.db.dao must be a
          // subtype of the MessageThreadDao interface for the assignment to compile.
          _messageThreadDao = new app.db.dao.MessageThreadDao(this);
        }
        return _messageThreadDao;
      }
    }
  }

  // Same pattern for ContactDao, answered by app.db.dao.ContactDao and built once with this
  // database.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new app.db.dao.ContactDao(this);
        }
        return _contactDao;
      }
    }
  }

  // GroupDao is answered by app.db.dao.GroupDao; the lock is only taken until the field is first
  // set.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new app.db.dao.GroupDao(this);
        }
        return _groupDao;
      }
    }
  }

  // Returns the cached app.db.dao.GroupMemberDao after the first call, which creates it under the
  // shared lock.
  @Override
  public GroupMemberDao groupMemberDao() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          _groupMemberDao = new app.db.dao.GroupMemberDao(this);
        }
        return _groupMemberDao;
      }
    }
  }

  // SuppressionDao is answered by app.db.dao.BackendBuilder, which therefore has to implement that
  // interface; the first call creates it and later calls return it.
  @Override
  public SuppressionDao suppressionDao() {
    if (_suppressionDao != null) {
      return _suppressionDao;
    } else {
      synchronized(this) {
        if(_suppressionDao == null) {
          _suppressionDao = new app.db.dao.BackendBuilder(this);
        }
        return _suppressionDao;
      }
    }
  }

  // Builds app.db.dao.TemplateDao once with this database and hands out that instance on every
  // call.
  @Override
  public TemplateDao templateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new app.db.dao.TemplateDao(this);
        }
        return _templateDao;
      }
    }
  }

  // The CampaignDao handed out is an app.db.dao.CallDaoImpl, created on first request and reused
  // after.
  @Override
  public CampaignDao campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        if(_campaignDao == null) {
          _campaignDao = new app.db.dao.CallDaoImpl(this);
        }
        return _campaignDao;
      }
    }
  }

  // CampaignRecipientDao is answered by app.db.dao.GroupDaoImpl; two threads asking at once still
  // get one instance because of the check under the lock.
  @Override
  public CampaignRecipientDao campaignRecipientDao() {
    if (_campaignRecipientDao != null) {
      return _campaignRecipientDao;
    } else {
      synchronized(this) {
        if(_campaignRecipientDao == null) {
          _campaignRecipientDao = new app.db.dao.GroupDaoImpl(this);
        }
        return _campaignRecipientDao;
      }
    }
  }

  // Builds app.db.dao.CampaignRunDao_Impl on first request; until then the field is null and the
  // slow path runs.
  @Override
  public CampaignRunDao campaignRunDao() {
    if (_campaignRunDao != null) {
      return _campaignRunDao;
    } else {
      synchronized(this) {
        if(_campaignRunDao == null) {
          _campaignRunDao = new app.db.dao.CampaignRunDao_Impl(this);
        }
        return _campaignRunDao;
      }
    }
  }

  // MessageDao is answered by app.db.dao.MessageDaoImpl, built once and shared by every caller.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new app.db.dao.MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  // Returns the one app.db.dao.AutomationSettingsDao built for this database.
  @Override
  public AutomationSettingsDao automationSettingsDao() {
    if (_automationSettingsDao != null) {
      return _automationSettingsDao;
    } else {
      synchronized(this) {
        if(_automationSettingsDao == null) {
          _automationSettingsDao = new app.db.dao.AutomationSettingsDao(this);
        }
        return _automationSettingsDao;
      }
    }
  }

  // AutomationProductDao is answered by app.db.dao.EntityDaoImpl, created under the lock on first
  // use.
  @Override
  public AutomationProductDao automationProductDao() {
    if (_automationProductDao != null) {
      return _automationProductDao;
    } else {
      synchronized(this) {
        if(_automationProductDao == null) {
          _automationProductDao = new app.db.dao.EntityDaoImpl(this);
        }
        return _automationProductDao;
      }
    }
  }

  // AutomationTemplateDao is answered by app.db.dao.RuleDaoHolder; later calls skip the lock once
  // it exists.
  @Override
  public AutomationTemplateDao automationTemplateDao() {
    if (_automationTemplateDao != null) {
      return _automationTemplateDao;
    } else {
      synchronized(this) {
        if(_automationTemplateDao == null) {
          _automationTemplateDao = new app.db.dao.RuleDaoHolder(this);
        }
        return _automationTemplateDao;
      }
    }
  }

  // Builds app.db.dao.ContactAutomationDaoImpl once and returns it for the life of this database
  // object.
  @Override
  public ContactAutomationDao contactAutomationDao() {
    if (_contactAutomationDao != null) {
      return _contactAutomationDao;
    } else {
      synchronized(this) {
        if(_contactAutomationDao == null) {
          _contactAutomationDao = new app.db.dao.ContactAutomationDaoImpl(this);
        }
        return _contactAutomationDao;
      }
    }
  }

  // ImportDao is answered by app.db.dao.ContextBoundProvider, which receives this database like
  // the other DAOs.
  @Override
  public ImportDao importDao() {
    if (_importDao != null) {
      return _importDao;
    } else {
      synchronized(this) {
        if(_importDao == null) {
          _importDao = new app.db.dao.ContextBoundProvider(this);
        }
        return _importDao;
      }
    }
  }

  // Returns the cached app.db.dao.LicenseStateDao_Impl, creating it first if no caller has asked
  // yet.
  @Override
  public LicenseStateDao licenseStateDao() {
    if (_licenseStateDao != null) {
      return _licenseStateDao;
    } else {
      synchronized(this) {
        if(_licenseStateDao == null) {
          _licenseStateDao = new app.db.dao.LicenseStateDao_Impl(this);
        }
        return _licenseStateDao;
      }
    }
  }

  // CallEventDao is answered by app.db.dao.CallEventDao, built once with this database.
  @Override
  public CallEventDao callEventDao() {
    if (_callEventDao != null) {
      return _callEventDao;
    } else {
      synchronized(this) {
        if(_callEventDao == null) {
          _callEventDao = new app.db.dao.CallEventDao(this);
        }
        return _callEventDao;
      }
    }
  }

  // FollowUpDao is answered by app.db.dao.FollowUpDao_Impl, created on first request under the
  // shared lock.
  @Override
  public FollowUpDao followUpDao() {
    if (_followUpDao != null) {
      return _followUpDao;
    } else {
      synchronized(this) {
        if(_followUpDao == null) {
          _followUpDao = new app.db.dao.FollowUpDao_Impl(this);
        }
        return _followUpDao;
      }
    }
  }

  // The only getter that passes a second object to its DAO: the BusinessProfileDao is built
  // together with a dao.EntityInserter that also receives this database.
  @Override
  public BusinessProfileDao businessProfileDao() {
    if (_businessProfileDao != null) {
      return _businessProfileDao;
    } else {
      synchronized(this) {
        if(_businessProfileDao == null) {
          // The EntityInserter is created inside the same locked block, so it is built once
          // together with the DAO and shares its lifetime.
          _businessProfileDao = new app.db.dao.BusinessProfileDao(this, new dao.EntityInserter(this, 4));
        }
        return _businessProfileDao;
      }
    }
  }

  // PurchaseDao is answered by app.db.dao.PurchaseDao and reused after the first call.
  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new app.db.dao.PurchaseDao(this);
        }
        return _purchaseDao;
      }
    }
  }

  // DripEnrollmentDao is answered by app.db.dao.EnrollmentDao, created the first time it is asked
  // for.
  @Override
  public DripEnrollmentDao dripEnrollmentDao() {
    if (_dripEnrollmentDao != null) {
      return _dripEnrollmentDao;
    } else {
      synchronized(this) {
        if(_dripEnrollmentDao == null) {
          _dripEnrollmentDao = new app.db.dao.EnrollmentDao(this);
        }
        return _dripEnrollmentDao;
      }
    }
  }

  // Declared beside its getter rather than with the fields at the top, but it works the same way:
  // null until marketingSettingsDao first runs.
  private volatile MarketingSettingsDao _marketingSettingsDao;

  // MarketingSettingsDao is answered by app.db.dao.SettingsDaoImpl.
  @Override
  public MarketingSettingsDao marketingSettingsDao() {
    if (_marketingSettingsDao != null) {
      return _marketingSettingsDao;
    } else {
      synchronized(this) {
        if(_marketingSettingsDao == null) {
          _marketingSettingsDao = new app.db.dao.SettingsDaoImpl(this);
        }
        return _marketingSettingsDao;
      }
    }
  }

  // Cache for the coupon DAO; volatile for the same visibility reason as the fields at the top.
  private volatile CouponDao _couponDao;

  // Builds app.db.dao.CouponDaoImpl on first use and returns the same instance after that.
  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new app.db.dao.CouponDaoImpl(this);
        }
        return _couponDao;
      }
    }
  }

  // Stays null until dripSequenceDao is first called.
  private volatile DripSequenceDao _dripSequenceDao;

  // DripSequenceDao is answered by app.db.dao.SequenceDao.
  @Override
  public DripSequenceDao dripSequenceDao() {
    if (_dripSequenceDao != null) {
      return _dripSequenceDao;
    } else {
      synchronized(this) {
        if(_dripSequenceDao == null) {
          _dripSequenceDao = new app.db.dao.SequenceDao(this);
        }
        return _dripSequenceDao;
      }
    }
  }

  // Cache for the drip-step DAO, set once under the lock.
  private volatile DripStepDao _dripStepDao;

  // DripStepDao is answered by app.db.dao.BackendRegistry, built once with this database.
  @Override
  public DripStepDao dripStepDao() {
    if (_dripStepDao != null) {
      return _dripStepDao;
    } else {
      synchronized(this) {
        if(_dripStepDao == null) {
          _dripStepDao = new app.db.dao.BackendRegistry(this);
        }
        return _dripStepDao;
      }
    }
  }

  // Cache for the marketing-job DAO.
  private volatile MarketingJobDao _marketingJobDao;

  // MarketingJobDao is answered by app.db.dao.MessagesDaoHolder; every caller after the first
  // receives the cached instance.
  @Override
  public MarketingJobDao marketingJobDao() {
    if (_marketingJobDao != null) {
      return _marketingJobDao;
    } else {
      synchronized(this) {
        if(_marketingJobDao == null) {
          _marketingJobDao = new app.db.dao.MessagesDaoHolder(this);
        }
        return _marketingJobDao;
      }
    }
  }

  // Cache for the reminder DAO, read without locking once set.
  private volatile ReminderDao _reminderDao;

  // Builds app.db.dao.ReminderDaoImpl on first request.
  @Override
  public ReminderDao reminderDao() {
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new app.db.dao.ReminderDaoImpl(this);
        }
        return _reminderDao;
      }
    }
  }

  // Cache for the quick-preset DAO.
  private volatile QuickPresetDao _quickPresetDao;

  // QuickPresetDao is answered by app.db.dao.ReplyTemplateDao, created once under the shared lock.
  @Override
  public QuickPresetDao quickPresetDao() {
    if (_quickPresetDao != null) {
      return _quickPresetDao;
    } else {
      synchronized(this) {
        if(_quickPresetDao == null) {
          _quickPresetDao = new app.db.dao.ReplyTemplateDao(this);
        }
        return _quickPresetDao;
      }
    }
  }

  // Cache for the sale-payment DAO, the last field declared in this class.
  private volatile SalePaymentDao _salePaymentDao;

  // SalePaymentDao is answered by app.db.dao.SalePaymentDao_Impl; like every getter here it
  // returns one instance per database object.
  @Override
  public SalePaymentDao salePaymentDao() {
    if (_salePaymentDao != null) {
      return _salePaymentDao;
    } else {
      synchronized(this) {
        if(_salePaymentDao == null) {
          _salePaymentDao = new app.db.dao.SalePaymentDao_Impl(this);
        }
        return _salePaymentDao;
      }
    }
  }
}
