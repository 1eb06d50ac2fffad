/*
 * Turns app entity objects into single-row SQLite inserts through Room's EntityInsertionAdapter.
 * Each instance serves one table, chosen by the integer passed to the constructor. The base class
 * compiles the text returned by createQuery() into a statement. It then calls bind() for each
 * entity, which fills the ? placeholders by position before the insert runs. bind() casts the
 * Object to the entity class for its case, so each instance must only receive values of its own
 * table's type. Four tables (messages, promo_queue, purchases, reminders) bind through private
 * helpers, and the rest bind inline in the switch.
 */
package dao;

import com.tanclick.messages.data.db.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.AutomationProduct;
import app.entity.AutomationSendLog;
import app.entity.AutomationSettingsEntity;
import app.entity.AutomationTemplateEntity;
import app.entity.BusinessProfileEntity;
import app.entity.CallEventEntity;
import app.entity.CampaignEntity;
import app.entity.CampaignRecipientEntity;
import app.entity.CampaignRun;
import app.entity.ContactAutomationEntity;
import app.entity.ContactEntity;
import app.entity.ContactGroupEntity;
import app.entity.CouponEntity;
import app.entity.DripEnrollmentEntity;
import app.entity.DripSequenceEntity;
import app.entity.DripStepEntity;
import app.entity.FollowUpEntity;
import app.entity.GroupMemberEntity;
import app.entity.ImportEntity;
import app.entity.Invoice;
import app.entity.LicenseStateEntity;
import app.entity.MarketingJobEntity;
import app.entity.MarketingSettingsEntity;
import app.entity.MessageEntity;
import app.entity.MessageThreadEntity;
import app.entity.Payment;
import app.entity.PromoQueueEntity;
import app.entity.QuickPreset;
import app.entity.Reminder;

/**
 * Insert adapter shared by every table. entityType picks both the SQL text in createQuery() and the matching
 * binding branch in bind(), so the two switches must stay in step: same case numbers, same column
 * order, same parameter count. Any value outside 0..27 falls through to sale_payments in both
 * switches.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {
	// Selects which table this adapter writes to.
	public final int entityType;

	/**
	 * The index i is kept unchecked, so a wrong value is not rejected here. It silently selects
	 * the sale_payments branch in createQuery() and bind().
	 */
	public EntityInserter(AppDatabase appDatabase_Impl, int i) {
		// The database passed up here is what the base class compiles the statement against. This
		// class keeps no other reference to it.
		super(appDatabase_Impl);
		// Set once and never reassigned, so every createQuery() and bind() call on one instance
		// agrees on the same table. For example, an instance built with 22 always writes
		// `messages` rows from MessageEntity values.
		this.entityType = i;
	}

	/**
	 * Fills the 16 placeholders of the case 22 `messages` insert in column order. Each boxed field
	 * gets a null test: null becomes SQL NULL and anything else is unboxed. For example, a message
	 * whose campaignId is null stores NULL in `campaignId`, not 0.
	 */
	private final void bindMessage(SupportSQLiteStatement statement, Object value) {
		MessageEntity entity = (MessageEntity) value;
		// Index 1 feeds nullif(?, 0). An id of 0 becomes NULL so SQLite assigns a fresh row key,
		// while a nonzero id such as 17 is written as given and, under OR ABORT, raises an error
		// on a key conflict.
		statement.bindLong(1, entity.id);
		statement.bindLong(2, entity.threadId);
		Long longOrNull = entity.campaignId;
		if (longOrNull == null) {
			statement.bindNull(3);
		} else {
			statement.bindLong(3, longOrNull.longValue());
		}
		// direction, body and status are bound without a null test, unlike the optional fields
		// around them.
		statement.bindString(4, entity.direction);
		statement.bindString(5, entity.body);
		statement.bindString(6, entity.status);
		String nullableString = entity.messageId;
		if (nullableString == null) {
			statement.bindNull(7);
		} else {
			statement.bindString(7, nullableString);
		}
		String nullableString2 = entity.uid;
		if (nullableString2 == null) {
			statement.bindNull(8);
		} else {
			statement.bindString(8, nullableString2);
		}
		statement.bindLong(9, entity.parts);
		Double doubleOrNull = entity.clientCost;
		if (doubleOrNull == null) {
			statement.bindNull(10);
		} else {
			// clientCost is the only REAL value in this row; bindDouble receives the unboxed
			// Double.
			statement.bindDouble(10, doubleOrNull);
		}
		String nullableString3 = entity.errorCode;
		if (nullableString3 == null) {
			statement.bindNull(11);
		} else {
			statement.bindString(11, nullableString3);
		}
		String nullableString4 = entity.errorDescription;
		if (nullableString4 == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, nullableString4);
		}
		Long longOrNull2 = entity.sentAt;
		if (longOrNull2 == null) {
			statement.bindNull(13);
		} else {
			statement.bindLong(13, longOrNull2.longValue());
		}
		Long longOrNull3 = entity.scheduledAt;
		if (longOrNull3 == null) {
			statement.bindNull(14);
		} else {
			statement.bindLong(14, longOrNull3.longValue());
		}
		Long longOrNull4 = entity.lastCheckedAt;
		if (longOrNull4 == null) {
			statement.bindNull(15);
		} else {
			statement.bindLong(15, longOrNull4.longValue());
		}
		// createdAt closes the list at index 16, matching the sixteenth `?` of the case 22 text.
		statement.bindLong(16, entity.createdAt);
	}

	/**
	 * Fills the 15 placeholders of the case 24 `promo_queue` insert. productNameSnapshot and
	 * productOfferSnapshot are bound as plain strings, so the row holds the product text itself
	 * next to the optional productId.
	 */
	private final void bindPromoQueueItem(SupportSQLiteStatement statement, Object value) {
		PromoQueueEntity entity = (PromoQueueEntity) value;
		statement.bindLong(1, entity.id);
		// callEventId, productId, templateId, dueAt, sentAt and messageRowId are all boxed Longs,
		// each with the same null-to-NULL branch.
		Long longOrNull = entity.callEventId;
		if (longOrNull == null) {
			statement.bindNull(2);
		} else {
			statement.bindLong(2, longOrNull.longValue());
		}
		statement.bindString(3, entity.phoneE164);
		statement.bindLong(4, entity.callOccurredAt);
		Long longOrNull2 = entity.productId;
		if (longOrNull2 == null) {
			statement.bindNull(5);
		} else {
			statement.bindLong(5, longOrNull2.longValue());
		}
		statement.bindString(6, entity.productNameSnapshot);
		statement.bindString(7, entity.productOfferSnapshot);
		Long longOrNull3 = entity.templateId;
		if (longOrNull3 == null) {
			statement.bindNull(8);
		} else {
			statement.bindLong(8, longOrNull3.longValue());
		}
		statement.bindString(9, entity.status);
		Long longOrNull4 = entity.dueAt;
		if (longOrNull4 == null) {
			statement.bindNull(10);
		} else {
			statement.bindLong(10, longOrNull4.longValue());
		}
		Long longOrNull5 = entity.sentAt;
		if (longOrNull5 == null) {
			statement.bindNull(11);
		} else {
			statement.bindLong(11, longOrNull5.longValue());
		}
		Long longOrNull6 = entity.messageRowId;
		if (longOrNull6 == null) {
			statement.bindNull(12);
		} else {
			statement.bindLong(12, longOrNull6.longValue());
		}
		String nullableString = entity.lastError;
		if (nullableString == null) {
			statement.bindNull(13);
		} else {
			statement.bindString(13, nullableString);
		}
		// createdAt and updatedAt fill the last two indices, 14 and 15, and have no null branch.
		statement.bindLong(14, entity.createdAt);
		statement.bindLong(15, entity.updatedAt);
	}

	/**
	 * Fills the 18 placeholders of the case 25 `purchases` insert from an Invoice, so the Java
	 * type and the table name differ here. An instance built with 25 must be handed Invoice
	 * values.
	 */
	private final void bindPurchase(SupportSQLiteStatement statement, Object value) {
		Invoice entity = (Invoice) value;
		statement.bindLong(1, entity.id);
		Long longOrNull = entity.contactId;
		if (longOrNull == null) {
			statement.bindNull(2);
		} else {
			statement.bindLong(2, longOrNull.longValue());
		}
		statement.bindString(3, entity.phoneE164);
		statement.bindString(4, entity.customerName);
		statement.bindString(5, entity.productName);
		// amountTotal and amountPaid are both bound as REAL and no balance column is written. A
		// balance such as 100.0 minus 40.0, giving 60.0, has to be worked out from the two stored
		// numbers.
		statement.bindDouble(6, entity.amountTotal);
		statement.bindDouble(7, entity.amountPaid);
		statement.bindString(8, entity.paymentType);
		Long longOrNull2 = entity.nextDueAt;
		if (longOrNull2 == null) {
			statement.bindNull(9);
		} else {
			statement.bindLong(9, longOrNull2.longValue());
		}
		statement.bindLong(10, entity.reminderIntervalMinutes);
		// couponEnabled is stored as 1 or 0, and couponPercent is written as a double whatever the
		// flag holds, so a disabled coupon still keeps its percent value in the row.
		statement.bindLong(11, entity.couponEnabled ? 1L : 0L);
		statement.bindDouble(12, entity.couponPercent);
		Long longOrNull3 = entity.couponExpiresAt;
		if (longOrNull3 == null) {
			statement.bindNull(13);
		} else {
			statement.bindLong(13, longOrNull3.longValue());
		}
		String nullableString = entity.couponCode;
		if (nullableString == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(14, nullableString);
		}
		statement.bindString(15, entity.status);
		// purchasedAt, createdAt and updatedAt are separate values at indices 16, 17 and 18, none
		// with a null branch.
		statement.bindLong(16, entity.purchasedAt);
		statement.bindLong(17, entity.createdAt);
		statement.bindLong(18, entity.updatedAt);
	}

	/**
	 * Fills the 16 placeholders of the case 27 `reminders` insert. dueAt is always bound, while
	 * contactId, purchaseId and lastSentAt are optional and fall back to NULL.
	 */
	private final void bindReminder(SupportSQLiteStatement statement, Object value) {
		Reminder entity = (Reminder) value;
		statement.bindLong(1, entity.id);
		Long longOrNull = entity.contactId;
		if (longOrNull == null) {
			statement.bindNull(2);
		} else {
			statement.bindLong(2, longOrNull.longValue());
		}
		statement.bindString(3, entity.phoneE164);
		statement.bindString(4, entity.customerName);
		statement.bindString(5, entity.title);
		statement.bindString(6, entity.body);
		statement.bindLong(7, entity.dueAt);
		// repeatMode is text, while repeatIntervalMinutes and remindBeforeMinutes are minute
		// counts bound as integers.
		statement.bindString(8, entity.repeatMode);
		statement.bindLong(9, entity.repeatIntervalMinutes);
		statement.bindLong(10, entity.remindBeforeMinutes);
		// notifyOwner becomes 1 for true and 0 for false, as every non-null boolean does in this
		// class.
		statement.bindLong(11, entity.notifyOwner ? 1L : 0L);
		statement.bindString(12, entity.kind);
		Long longOrNull2 = entity.purchaseId;
		if (longOrNull2 == null) {
			statement.bindNull(13);
		} else {
			statement.bindLong(13, longOrNull2.longValue());
		}
		statement.bindString(14, entity.status);
		Long longOrNull3 = entity.lastSentAt;
		if (longOrNull3 == null) {
			statement.bindNull(15);
		} else {
			statement.bindLong(15, longOrNull3.longValue());
		}
		statement.bindLong(16, entity.createdAt);
	}

	/**
	 * Returns one fixed INSERT text per entityType, which the base class compiles and bind() then
	 * fills. Three conflict modes appear. OR ABORT makes a constraint conflict raise an error and
	 * undo that statement. OR REPLACE deletes the conflicting row and inserts the new one. OR
	 * IGNORE skips the row without an error.
	 */
	@Override
	public final String createQuery() {
		switch (this.entityType) {
			case 0:
				// nullif(?, 0) returns NULL when the bound id is 0 and the id itself otherwise.
				// For example, with 0 at index 1 the insert sees NULL and SQLite assigns the key;
				// with 5 at index 1 the row gets id 5.
				return "INSERT OR ABORT INTO `automation_products` (`id`,`name`,`offer`,`active`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
			case 1:
				// Four columns, filled by case 1 of bind(). That case always binds 0 as the id, so
				// this table only ever receives fresh keys.
				return "INSERT OR ABORT INTO `automation_send_log` (`id`,`phoneE164`,`kind`,`sentAt`) VALUES (nullif(?, 0),?,?,?)";
			case 2:
				// automation_settings uses OR REPLACE and plain ? for id, so writing it with the
				// same id overwrites the single settings row instead of failing. Its 64 columns
				// match indices 1..64 in bind().
				return "INSERT OR REPLACE INTO `automation_settings` (`id`,`masterEnabled`,`autoReplyEnabled`,`followUpEnabled`,`promoEnabled`,`includeOutgoing`,`includeIncomingMissed`,`includeIncomingAnswered`,`selectedLineMode`,`selectedSubscriptionIdsCsv`,`ownerNotifyMode`,`followUpDelayMinutes`,`followUpRepeatMinutes`,`autoReplyDelayMinutes`,`autoReplyCooldownMinutes`,`promoDelayMinutes`,`promoCooldownMinutes`,`promoProductGapMinutes`,`dailySmsLimit`,`promoPickMode`,`promoSequenceIndex`,`callLeadCounter`,`smsLeadCounter`,`customerLeadCounter`,`smsMasterEnabled`,`smsAutoReplyEnabled`,`smsFollowUpEnabled`,`smsPromoEnabled`,`smsAutoReplyDelayMinutes`,`smsAutoReplyCooldownMinutes`,`smsFollowUpDelayMinutes`,`smsFollowUpRepeatMinutes`,`smsPromoDelayMinutes`,`smsPromoCooldownMinutes`,`updatedAt`,`ownerPhone`,`autoSmsSendingEnabled`,`engineSafeMode`,`invoiceReminderEnabled`,`invoiceReminderMorning8am`,`remindComplianceEnabled`,`remindComplianceMorning8am`,`oneHourBeforeJobEnabled`,`winbackEnabled`,`winbackDaysAfterLastInvoice`,`paymentDaily8amEnabled`,`aiEngineMode`,`extractionLevel`,`dailyAiLimit`,`marketingDripEnabled`,`marketingDripDryRun`,`marketingDripMaxPerDay`,`marketingDripCampaignGapDays`,`marketingWinbackEnabled`,`birthdayAutoSendEnabled`,`birthdayMonth`,`anniversaryAutoSendEnabled`,`reviewRequestDelayDays`,`reviewAutoSendEnabled`,`reviewGoogleLink`,`reviewPortfolioLink`,`marketDayReminderEnabled`,`marketDayOfMonth`,`parentCategoryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 3:
				// Ten columns; contactId at position 8 may be NULL, as case 3 of bind() shows.
				return "INSERT OR ABORT INTO `automation_templates` (`id`,`type`,`name`,`body`,`enabled`,`isMaster`,`paused`,`contactId`,`sortOrder`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			case 4:
				// OR REPLACE with a plain ? for id, so the bound id is stored as is, even 0.
				// Saving again with the same id replaces that row instead of aborting.
				return "INSERT OR REPLACE INTO `business_profile` (`id`,`businessName`,`businessPhone`,`location`,`updatedAt`) VALUES (?,?,?,?,?)";
			case 5:
				// Fourteen columns; the five auto-reply columns from autoReplyDueAt to autoReplyAt
				// may all be NULL.
				return "INSERT OR ABORT INTO `call_events` (`id`,`phoneE164`,`direction`,`eventType`,`subscriptionId`,`durationSeconds`,`occurredAt`,`processed`,`autoReplyDueAt`,`autoReplyStatus`,`autoReplyMessageRowId`,`autoReplyError`,`autoReplyAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 6:
				// 23 columns, matching indices 1 to 23 in case 6 of bind().
				return "INSERT OR ABORT INTO `campaigns` (`id`,`name`,`status`,`senderId`,`smsType`,`encoding`,`bodyTemplate`,`totalRecipients`,`submittedCount`,`deliveredCount`,`pendingCount`,`failedCount`,`scheduledAt`,`startedAt`,`completedAt`,`autoRepeatEnabled`,`autoRepeatIntervalMinutes`,`autoRepeatMode`,`autoRepeatWeekday`,`autoRepeatHour`,`autoRepeatMinute`,`nextRepeatAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 7:
				// 15 columns; campaignId at position 2 is always a number, while contactId at
				// position 3 may be NULL.
				return "INSERT OR ABORT INTO `campaign_recipients` (`id`,`campaignId`,`contactId`,`phoneE164`,`displayName`,`businessName`,`location`,`personalizedBody`,`parts`,`status`,`messageId`,`uid`,`errorDescription`,`sentAt`,`outcomeAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 8:
				// Nine columns, filled from a CampaignRun whose runId supplies the `id` value.
				return "INSERT OR ABORT INTO `campaign_runs` (`id`,`campaignId`,`startedAt`,`completedAt`,`sentCount`,`failedCount`,`boughtCount`,`interestedCount`,`notInterestedCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			case 9:
				// Keyed by contactId instead of id and written with OR REPLACE; the plain ? stores
				// the bound contactId directly. Most settings columns here may be NULL, as case 9
				// of bind() shows.
				return "INSERT OR REPLACE INTO `contact_automation` (`contactId`,`followUpEnabled`,`promoEnabled`,`autoReplyEnabled`,`followUpDelayMinutes`,`followUpRepeatMinutes`,`promoDelayMinutes`,`promoCooldownMinutes`,`promoTemplateId`,`followUpTemplateId`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			case 10:
				// The 23 columns run from id to updatedAt in the same order that case 10 binds
				// them. A new column must be slotted into both lists at the same position.
				return "INSERT OR ABORT INTO `contacts` (`id`,`displayName`,`phoneE164`,`businessName`,`location`,`email`,`source`,`dailySmsLimitOverride`,`suppressed`,`birthdayMonth`,`birthdayDay`,`anniversaryMonth`,`anniversaryDay`,`purchaseAnniversaryIntervalMinutes`,`lastPurchaseAnniversaryAt`,`pipelineStage`,`vipTier`,`referralCode`,`referredByContactId`,`lastBirthdaySmsYear`,`lastAnniversarySmsYear`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 11:
				// Three columns: a group row carries only id, name and creation time.
				return "INSERT OR ABORT INTO `contact_groups` (`id`,`name`,`createdAt`) VALUES (nullif(?, 0),?,?)";
			case 12:
				// Ten columns; contactId and phoneE164 are both optional, so a coupon can be
				// written with neither set.
				return "INSERT OR ABORT INTO `coupons` (`id`,`code`,`contactId`,`phoneE164`,`offerText`,`expiresAt`,`status`,`redeemedAt`,`messageRowId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			case 13:
				// Nine columns; sequenceId and contactId are always bound as numbers, and
				// nextDueAt is optional.
				return "INSERT OR ABORT INTO `drip_enrollments` (`id`,`sequenceId`,`contactId`,`phoneE164`,`nextStepSort`,`nextDueAt`,`status`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			case 14:
				return "INSERT OR ABORT INTO `drip_sequences` (`id`,`name`,`enabled`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
			case 15:
				// Five columns; delayMinutes and sortOrder are integers taken straight from the
				// step entity.
				return "INSERT OR ABORT INTO `drip_steps` (`id`,`sequenceId`,`delayMinutes`,`body`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?)";
			case 16:
				// 14 columns, filled by case 16 of bind(). callEventId, nextDueAt, lastSentAt,
				// lastCustomerMessageRowId, lastError and doneAt may each be NULL.
				return "INSERT OR ABORT INTO `follow_ups` (`id`,`callEventId`,`phoneE164`,`callOccurredAt`,`status`,`nextDueAt`,`lastSentAt`,`sendCount`,`nextTemplateSort`,`lastCustomerMessageRowId`,`lastError`,`doneAt`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 17:
				// No id column: a row is just a groupId/contactId pair. OR IGNORE drops an insert
				// that breaks a uniqueness rule instead of raising an error, so adding a pair that
				// such a rule covers a second time leaves one row.
				return "INSERT OR IGNORE INTO `group_members` (`groupId`,`contactId`) VALUES (?,?)";
			case 18:
				// Eight columns; case 18 binds 0 as the id, so every import gets a fresh key.
				return "INSERT OR ABORT INTO `imports` (`id`,`fileName`,`source`,`totalRows`,`validCount`,`duplicateCount`,`invalidCount`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 19:
				// OR REPLACE with a plain id, as for automation_settings and business_profile, so
				// writing the same id again replaces the stored license row.
				return "INSERT OR REPLACE INTO `license_state` (`id`,`status`,`plan`,`licenseId`,`expiresAt`,`machineId`,`rawPayload`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
			case 20:
				return "INSERT OR ABORT INTO `marketing_jobs` (`id`,`kind`,`contactId`,`phoneE164`,`body`,`status`,`dueAt`,`sentAt`,`messageRowId`,`lastError`,`meta`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
			case 21:
				// marketing_settings has 57 columns, and bind() binds indices 1..57 in this exact
				// order. Adding a column means editing both places together.
				return "INSERT OR REPLACE INTO `marketing_settings` (`id`,`birthdayEnabled`,`anniversaryEnabled`,`birthdayTemplate`,`anniversaryTemplate`,`birthdaySendHour`,`remindersEnabled`,`reminderNotifyOwnerDefault`,`reminderRepeatMinutesDefault`,`dripEnabled`,`dripOwnerReportEnabled`,`dripOwnerReportIntervalMinutes`,`lastDripReportAt`,`winbackEnabled`,`winbackDays`,`winbackTemplate`,`reviewEnabled`,`reviewDelayMinutes`,`reviewTemplate`,`reviewUrl`,`missedCallMagnetEnabled`,`missedCallMagnetTemplate`,`smsLeadEnabled`,`softOptInEnabled`,`hotLeadAlertEnabled`,`hotLeadMinCalls`,`hotLeadWindowMinutes`,`weeklyLeadsGroupEnabled`,`marketDayEnabled`,`marketDayOfWeek`,`marketDayHour`,`marketDayGroupId`,`marketDayTemplate`,`acquisitionDailyLimit`,`lowBalanceAlertEnabled`,`lowBalanceThreshold`,`ownerDigestEnabled`,`ownerDigestHour`,`quietHoursEnabled`,`quietStartHour`,`quietEndHour`,`businessCardTemplate`,`paymentConfirmTemplate`,`paymentThankYouTemplate`,`paymentInstallmentTemplate`,`paymentReminderTemplate`,`paymentDebtUpdateTemplate`,`paymentFullyPaidTemplate`,`paymentOverdueTemplate`,`paymentReminderMinutesDefault`,`lastBirthdayScanDay`,`lastAnniversaryScanDay`,`lastWinbackScanDay`,`lastMarketDayKey`,`lastDigestDay`,`lastLowBalanceAlertAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 22:
				// 16 columns, bound by bindMessage().
				return "INSERT OR ABORT INTO `messages` (`id`,`threadId`,`campaignId`,`direction`,`body`,`status`,`messageId`,`uid`,`parts`,`clientCost`,`errorCode`,`errorDescription`,`sentAt`,`scheduledAt`,`lastCheckedAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 23:
				// Seven columns; contactId, lastMessagePreview and lastMessageAt may be NULL.
				return "INSERT OR ABORT INTO `message_threads` (`id`,`contactId`,`phoneE164`,`title`,`lastMessagePreview`,`lastMessageAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			case 24:
				// 15 columns, bound by bindPromoQueueItem().
				return "INSERT OR ABORT INTO `promo_queue` (`id`,`callEventId`,`phoneE164`,`callOccurredAt`,`productId`,`productNameSnapshot`,`productOfferSnapshot`,`templateId`,`status`,`dueAt`,`sentAt`,`messageRowId`,`lastError`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 25:
				// 18 columns, bound by bindPurchase() from an Invoice.
				return "INSERT OR ABORT INTO `purchases` (`id`,`contactId`,`phoneE164`,`customerName`,`productName`,`amountTotal`,`amountPaid`,`paymentType`,`nextDueAt`,`reminderIntervalMinutes`,`couponEnabled`,`couponPercent`,`couponExpiresAt`,`couponCode`,`status`,`purchasedAt`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 26:
				// Five columns, bound inline by case 26.
				return "INSERT OR ABORT INTO `quick_presets` (`id`,`name`,`body`,`sortOrder`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
			case 27:
				// 16 columns, bound by bindReminder().
				return "INSERT OR ABORT INTO `reminders` (`id`,`contactId`,`phoneE164`,`customerName`,`title`,`body`,`dueAt`,`repeatMode`,`repeatIntervalMinutes`,`remindBeforeMinutes`,`notifyOwner`,`kind`,`purchaseId`,`status`,`lastSentAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			default:
				// Pairs with the default branch of bind(), which casts to Payment and binds eight
				// values, with contactId as the only nullable one.
				return "INSERT OR ABORT INTO `sale_payments` (`id`,`saleId`,`contactId`,`phoneE164`,`amount`,`note`,`paidAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
		}
	}

	/**
	 * Fills the placeholders of the statement built from createQuery() for one entity; every
	 * branch must set each index from 1 up to its table's column count. Booleans become 1 or 0,
	 * null boxed values become NULL, and Integer values widen to long. The Object is cast first in
	 * every branch, so a value of the wrong type throws ClassCastException before any index is
	 * bound.
	 */
	@Override
	public final void bind(SupportSQLiteStatement statement, Object value) {
		CouponEntity couponEntity;
		DripStepEntity dripStepEntity;
		// No case is wrapped in braces, so all cases share one block scope. Each local must
		// therefore carry a distinct name, as entity, entity2 and the rest do.
		switch (this.entityType) {
			case 0:
				// Six values; active is stored as 1 or 0, so an active product writes 1 at index
				// 4.
				AutomationProduct entity = (AutomationProduct) value;
				statement.bindLong(1, entity.id);
				statement.bindString(2, entity.name);
				statement.bindString(3, entity.offer);
				statement.bindLong(4, entity.active ? 1L : 0L);
				statement.bindLong(5, entity.createdAt);
				statement.bindLong(6, entity.updatedAt);
				return;
			case 1:
				// Only phoneE164, kind and sentAt are read from the log entity; no other field of
				// it reaches the row.
				AutomationSendLog entity2 = (AutomationSendLog) value;
				// The id is always auto-generated for new log rows.
				statement.bindLong(1, 0);
				statement.bindString(2, entity2.phoneE164);
				statement.bindString(3, entity2.kind);
				statement.bindLong(4, entity2.sentAt);
				return;
			case 2:
				// Binds all 64 settings values in column order, mixing booleans stored as 1 or 0,
				// integer minute counts and strings. None of the 64 has a null branch, so every
				// field is bound as it stands.
				AutomationSettingsEntity entity3 = (AutomationSettingsEntity) value;
				statement.bindLong(1, entity3.id);
				statement.bindLong(2, entity3.masterEnabled ? 1L : 0L);
				statement.bindLong(3, entity3.autoReplyEnabled ? 1L : 0L);
				statement.bindLong(4, entity3.followUpEnabled ? 1L : 0L);
				statement.bindLong(5, entity3.promoEnabled ? 1L : 0L);
				statement.bindLong(6, entity3.includeOutgoing ? 1L : 0L);
				statement.bindLong(7, entity3.includeIncomingMissed ? 1L : 0L);
				statement.bindLong(8, entity3.includeIncomingAnswered ? 1L : 0L);
				// selectedSubscriptionIdsCsv is stored as one string; nothing here splits or
				// checks its contents.
				statement.bindString(9, entity3.selectedLineMode);
				statement.bindString(10, entity3.selectedSubscriptionIdsCsv);
				statement.bindString(11, entity3.ownerNotifyMode);
				statement.bindLong(12, entity3.followUpDelayMinutes);
				statement.bindLong(13, entity3.followUpRepeatMinutes);
				statement.bindLong(14, entity3.autoReplyDelayMinutes);
				statement.bindLong(15, entity3.autoReplyCooldownMinutes);
				statement.bindLong(16, entity3.promoDelayMinutes);
				statement.bindLong(17, entity3.promoCooldownMinutes);
				statement.bindLong(18, entity3.promoProductGapMinutes);
				// dailySmsLimit is stored as its raw integer, with no clamp or range check at this
				// point.
				statement.bindLong(19, entity3.dailySmsLimit);
				statement.bindString(20, entity3.promoPickMode);
				statement.bindLong(21, entity3.promoSequenceIndex);
				statement.bindLong(22, entity3.callLeadCounter);
				statement.bindLong(23, entity3.smsLeadCounter);
				statement.bindLong(24, entity3.customerLeadCounter);
				statement.bindLong(25, entity3.smsMasterEnabled ? 1L : 0L);
				statement.bindLong(26, entity3.smsAutoReplyEnabled ? 1L : 0L);
				statement.bindLong(27, entity3.smsFollowUpEnabled ? 1L : 0L);
				statement.bindLong(28, entity3.smsPromoEnabled ? 1L : 0L);
				statement.bindLong(29, entity3.smsAutoReplyDelayMinutes);
				statement.bindLong(30, entity3.smsAutoReplyCooldownMinutes);
				statement.bindLong(31, entity3.smsFollowUpDelayMinutes);
				statement.bindLong(32, entity3.smsFollowUpRepeatMinutes);
				statement.bindLong(33, entity3.smsPromoDelayMinutes);
				statement.bindLong(34, entity3.smsPromoCooldownMinutes);
				// updatedAt sits at index 35, between the SMS timing fields and ownerPhone,
				// because the order follows the column list in createQuery() and not any grouping
				// of fields.
				statement.bindLong(35, entity3.updatedAt);
				statement.bindString(36, entity3.ownerPhone);
				statement.bindLong(37, entity3.autoSmsSendingEnabled ? 1L : 0L);
				statement.bindLong(38, entity3.engineSafeMode ? 1L : 0L);
				statement.bindLong(39, entity3.invoiceReminderEnabled ? 1L : 0L);
				statement.bindLong(40, entity3.invoiceReminderMorning8am ? 1L : 0L);
				statement.bindLong(41, entity3.remindComplianceEnabled ? 1L : 0L);
				statement.bindLong(42, entity3.remindComplianceMorning8am ? 1L : 0L);
				statement.bindLong(43, entity3.oneHourBeforeJobEnabled ? 1L : 0L);
				statement.bindLong(44, entity3.winbackEnabled ? 1L : 0L);
				statement.bindLong(45, entity3.winbackDaysAfterLastInvoice);
				statement.bindLong(46, entity3.paymentDaily8amEnabled ? 1L : 0L);
				statement.bindString(47, entity3.aiEngineMode);
				statement.bindString(48, entity3.extractionLevel);
				statement.bindLong(49, entity3.dailyAiLimit);
				statement.bindLong(50, entity3.marketingDripEnabled ? 1L : 0L);
				statement.bindLong(51, entity3.marketingDripDryRun ? 1L : 0L);
				statement.bindLong(52, entity3.marketingDripMaxPerDay);
				statement.bindLong(53, entity3.marketingDripCampaignGapDays);
				statement.bindLong(54, entity3.marketingWinbackEnabled ? 1L : 0L);
				statement.bindLong(55, entity3.birthdayAutoSendEnabled ? 1L : 0L);
				// birthdayMonth here has no null branch, unlike the field of the same name bound
				// in case 10 for contacts.
				statement.bindLong(56, entity3.birthdayMonth);
				statement.bindLong(57, entity3.anniversaryAutoSendEnabled ? 1L : 0L);
				statement.bindLong(58, entity3.reviewRequestDelayDays);
				statement.bindLong(59, entity3.reviewAutoSendEnabled ? 1L : 0L);
				statement.bindString(60, entity3.reviewGoogleLink);
				statement.bindString(61, entity3.reviewPortfolioLink);
				statement.bindLong(62, entity3.marketDayReminderEnabled ? 1L : 0L);
				statement.bindLong(63, entity3.marketDayOfMonth);
				// parentCategoryId is bound as a string at 64, the last placeholder of the case 2
				// text.
				statement.bindString(64, entity3.parentCategoryId);
				return;
			case 3:
				AutomationTemplateEntity entity4 = (AutomationTemplateEntity) value;
				// id feeds nullif(?, 0), so a template with id 0 becomes a new row with a
				// generated key.
				statement.bindLong(1, entity4.id);
				statement.bindString(2, entity4.type);
				statement.bindString(3, entity4.name);
				statement.bindString(4, entity4.body);
				statement.bindLong(5, entity4.enabled ? 1L : 0L);
				statement.bindLong(6, entity4.isMaster ? 1L : 0L);
				statement.bindLong(7, entity4.paused ? 1L : 0L);
				// contactId is the only nullable value in this row; a null contactId stores NULL
				// at index 8.
				Long longOrNull = entity4.contactId;
				if (longOrNull == null) {
					statement.bindNull(8);
				} else {
					statement.bindLong(8, longOrNull.longValue());
				}
				statement.bindLong(9, entity4.sortOrder);
				statement.bindLong(10, entity4.updatedAt);
				return;
			case 4:
				BusinessProfileEntity entity5 = (BusinessProfileEntity) value;
				// id is stored unchanged because the business_profile text uses a plain ? with OR
				// REPLACE.
				statement.bindLong(1, entity5.id);
				statement.bindString(2, entity5.businessName);
				statement.bindString(3, entity5.businessPhone);
				statement.bindString(4, entity5.location);
				statement.bindLong(5, entity5.updatedAt);
				return;
			case 5:
				CallEventEntity entity6 = (CallEventEntity) value;
				statement.bindLong(1, entity6.id);
				statement.bindString(2, entity6.phoneE164);
				statement.bindString(3, entity6.direction);
				statement.bindString(4, entity6.eventType);
				// subscriptionId and durationSeconds are boxed Integers; intValue() widens to the
				// long that bindLong takes. For example, a 45-second call writes 45 at index 6.
				Integer subscriptionId = entity6.subscriptionId;
				if (subscriptionId == null) {
					statement.bindNull(5);
				} else {
					statement.bindLong(5, subscriptionId.intValue());
				}
				Integer durationSeconds = entity6.durationSeconds;
				if (durationSeconds == null) {
					statement.bindNull(6);
				} else {
					statement.bindLong(6, durationSeconds.intValue());
				}
				statement.bindLong(7, entity6.occurredAt);
				// processed is stored as 1 or 0.
				statement.bindLong(8, entity6.processed ? 1L : 0L);
				// The five auto-reply values at indices 9 to 13 each go to NULL when unset, so an
				// entity with all five null writes NULL into all five columns.
				Long longOrNull2 = entity6.autoReplyDueAt;
				if (longOrNull2 == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(9, longOrNull2.longValue());
				}
				String nullableString = entity6.autoReplyStatus;
				if (nullableString == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, nullableString);
				}
				Long longOrNull3 = entity6.autoReplyMessageRowId;
				if (longOrNull3 == null) {
					statement.bindNull(11);
				} else {
					statement.bindLong(11, longOrNull3.longValue());
				}
				String nullableString2 = entity6.autoReplyError;
				if (nullableString2 == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, nullableString2);
				}
				Long longOrNull4 = entity6.autoReplyAt;
				if (longOrNull4 == null) {
					statement.bindNull(13);
				} else {
					statement.bindLong(13, longOrNull4.longValue());
				}
				statement.bindLong(14, entity6.createdAt);
				return;
			case 6:
				CampaignEntity entity7 = (CampaignEntity) value;
				// The key fills the `id` column and goes through nullif like the other ids.
				statement.bindLong(1, entity7.id);
				// name through bodyTemplate are bound as strings with no null branch; the counters
				// at 8 to 12 are integers bound with bindLong.
				statement.bindString(2, entity7.name);
				statement.bindString(3, entity7.status);
				statement.bindString(4, entity7.senderId);
				statement.bindString(5, entity7.smsType);
				statement.bindString(6, entity7.encoding);
				statement.bindString(7, entity7.bodyTemplate);
				statement.bindLong(8, entity7.totalRecipients);
				statement.bindLong(9, entity7.submittedCount);
				statement.bindLong(10, entity7.deliveredCount);
				statement.bindLong(11, entity7.pendingCount);
				statement.bindLong(12, entity7.failedCount);
				// scheduledAt, startedAt and completedAt are optional. For example, with all three
				// null, indices 13 to 15 hold NULL.
				Long longOrNull5 = entity7.scheduledAt;
				if (longOrNull5 == null) {
					statement.bindNull(13);
				} else {
					statement.bindLong(13, longOrNull5.longValue());
				}
				Long longOrNull6 = entity7.startedAt;
				if (longOrNull6 == null) {
					statement.bindNull(14);
				} else {
					statement.bindLong(14, longOrNull6.longValue());
				}
				Long longOrNull7 = entity7.completedAt;
				if (longOrNull7 == null) {
					statement.bindNull(15);
				} else {
					statement.bindLong(15, longOrNull7.longValue());
				}
				// The auto-repeat group stores its enabled flag as 1 or 0, and its mode, weekday,
				// hour and minute as plain values. Only nextRepeatAt at 22 may be NULL.
				statement.bindLong(16, entity7.autoRepeatEnabled ? 1L : 0L);
				statement.bindLong(17, entity7.autoRepeatIntervalMinutes);
				statement.bindString(18, entity7.autoRepeatMode);
				statement.bindLong(19, entity7.autoRepeatWeekday);
				statement.bindLong(20, entity7.autoRepeatHour);
				statement.bindLong(21, entity7.autoRepeatMinute);
				Long longOrNull8 = entity7.nextRepeatAt;
				if (longOrNull8 == null) {
					statement.bindNull(22);
				} else {
					statement.bindLong(22, longOrNull8.longValue());
				}
				statement.bindLong(23, entity7.createdAt);
				return;
			case 7:
				CampaignRecipientEntity entity8 = (CampaignRecipientEntity) value;
				// The recipient key is bound into `id`. The campaignId at index 2 is the parent
				// campaign.
				statement.bindLong(1, entity8.id);
				statement.bindLong(2, entity8.campaignId);
				Long longOrNull9 = entity8.contactId;
				if (longOrNull9 == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, longOrNull9.longValue());
				}
				statement.bindString(4, entity8.phoneE164);
				// displayName, businessName and location are optional texts, each NULL when
				// missing, while personalizedBody at 8 is always bound as text.
				String nullableString3 = entity8.displayName;
				if (nullableString3 == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, nullableString3);
				}
				String nullableString4 = entity8.businessName;
				if (nullableString4 == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, nullableString4);
				}
				String nullableString5 = entity8.location;
				if (nullableString5 == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, nullableString5);
				}
				statement.bindString(8, entity8.personalizedBody);
				statement.bindLong(9, entity8.parts);
				statement.bindString(10, entity8.status);
				// messageId, uid, errorDescription, sentAt and outcomeAt fill indices 11 to 15,
				// and each may be NULL.
				String nullableString6 = entity8.messageId;
				if (nullableString6 == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, nullableString6);
				}
				String nullableString7 = entity8.uid;
				if (nullableString7 == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, nullableString7);
				}
				String nullableString8 = entity8.errorDescription;
				if (nullableString8 == null) {
					statement.bindNull(13);
				} else {
					statement.bindString(13, nullableString8);
				}
				Long longOrNull10 = entity8.sentAt;
				if (longOrNull10 == null) {
					statement.bindNull(14);
				} else {
					statement.bindLong(14, longOrNull10.longValue());
				}
				Long longOrNull11 = entity8.outcomeAt;
				if (longOrNull11 == null) {
					statement.bindNull(15);
				} else {
					statement.bindLong(15, longOrNull11.longValue());
				}
				return;
			case 8:
				CampaignRun entity9 = (CampaignRun) value;
				// runId fills the `id` placeholder, so a runId of 0 lets SQLite choose the key
				// through nullif(?, 0).
				statement.bindLong(1, entity9.runId);
				statement.bindLong(2, entity9.campaignId);
				// Every value in this case goes through bindLong with no null branch.
				statement.bindLong(3, entity9.startedAt);
				statement.bindLong(4, entity9.completedAt);
				statement.bindLong(5, entity9.sentCount);
				statement.bindLong(6, entity9.failedCount);
				statement.bindLong(7, entity9.boughtCount);
				statement.bindLong(8, entity9.interestedCount);
				statement.bindLong(9, entity9.notInterestedCount);
				return;
			case 9:
				ContactAutomationEntity entity10 = (ContactAutomationEntity) value;
				// contactId goes in without nullif, so the stored row key is the contactId value
				// itself, including 0.
				statement.bindLong(1, entity10.contactId);
				Boolean followUpEnabled = entity10.followUpEnabled;
				// Three-state flag: a null Boolean becomes SQL NULL, TRUE becomes 1 and FALSE
				// becomes 0. The Boolean is first mapped to an Integer, and that Integer is then
				// tested for null.
				Integer followUpFlag = followUpEnabled == null ? null : Integer.valueOf(followUpEnabled.booleanValue() ? 1 : 0);
				if (followUpFlag == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, followUpFlag.intValue());
				}
				Boolean promoEnabled = entity10.promoEnabled;
				Integer promoFlag = promoEnabled == null ? null : Integer.valueOf(promoEnabled.booleanValue() ? 1 : 0);
				if (promoFlag == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, promoFlag.intValue());
				}
				Boolean autoReplyEnabled = entity10.autoReplyEnabled;
				Integer autoReplyFlag = autoReplyEnabled == null ? null : Integer.valueOf(autoReplyEnabled.booleanValue() ? 1 : 0);
				if (autoReplyFlag == null) {
					statement.bindNull(4);
				} else {
					statement.bindLong(4, autoReplyFlag.intValue());
				}
				// The four minute overrides at 5 to 8 are boxed Integers that stay NULL when
				// unset, so a row can carry some overrides and leave others NULL.
				Integer followUpDelayMinutes = entity10.followUpDelayMinutes;
				if (followUpDelayMinutes == null) {
					statement.bindNull(5);
				} else {
					statement.bindLong(5, followUpDelayMinutes.intValue());
				}
				Integer followUpRepeatMinutes = entity10.followUpRepeatMinutes;
				if (followUpRepeatMinutes == null) {
					statement.bindNull(6);
				} else {
					statement.bindLong(6, followUpRepeatMinutes.intValue());
				}
				Integer promoDelayMinutes = entity10.promoDelayMinutes;
				if (promoDelayMinutes == null) {
					statement.bindNull(7);
				} else {
					statement.bindLong(7, promoDelayMinutes.intValue());
				}
				Integer promoCooldownMinutes = entity10.promoCooldownMinutes;
				if (promoCooldownMinutes == null) {
					statement.bindNull(8);
				} else {
					statement.bindLong(8, promoCooldownMinutes.intValue());
				}
				// promoTemplateId and followUpTemplateId are optional Longs at 9 and 10.
				Long longOrNull12 = entity10.promoTemplateId;
				if (longOrNull12 == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(9, longOrNull12.longValue());
				}
				Long longOrNull13 = entity10.followUpTemplateId;
				if (longOrNull13 == null) {
					statement.bindNull(10);
				} else {
					statement.bindLong(10, longOrNull13.longValue());
				}
				// Apart from contactId, updatedAt is the only value in this row without a null
				// branch.
				statement.bindLong(11, entity10.updatedAt);
				return;
			case 10:
				ContactEntity entity11 = (ContactEntity) value;
				// An id of 0 inserts a new contact with a generated id.
				statement.bindLong(1, entity11.id);
				// displayName, phoneE164 and source are bound with no null branch; businessName,
				// location and email may be NULL.
				statement.bindString(2, entity11.displayName);
				statement.bindString(3, entity11.phoneE164);
				String nullableString9 = entity11.businessName;
				if (nullableString9 == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, nullableString9);
				}
				String nullableString10 = entity11.location;
				if (nullableString10 == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, nullableString10);
				}
				String nullableString11 = entity11.email;
				if (nullableString11 == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, nullableString11);
				}
				statement.bindString(7, entity11.source);
				// dailySmsLimitOverride stays NULL when absent, so a missing override and an
				// override of 0 remain different in storage.
				Integer dailySmsLimitOverride = entity11.dailySmsLimitOverride;
				if (dailySmsLimitOverride == null) {
					statement.bindNull(8);
				} else {
					statement.bindLong(8, dailySmsLimitOverride.intValue());
				}
				// suppressed is written as 1 or 0.
				statement.bindLong(9, entity11.suppressed ? 1L : 0L);
				// The birthday and anniversary month and day values are each nullable on their
				// own. For example, birthdayMonth 3 with birthdayDay null writes 3 and NULL.
				Integer birthdayMonth = entity11.birthdayMonth;
				if (birthdayMonth == null) {
					statement.bindNull(10);
				} else {
					statement.bindLong(10, birthdayMonth.intValue());
				}
				Integer birthdayDay = entity11.birthdayDay;
				if (birthdayDay == null) {
					statement.bindNull(11);
				} else {
					statement.bindLong(11, birthdayDay.intValue());
				}
				Integer anniversaryMonth = entity11.anniversaryMonth;
				if (anniversaryMonth == null) {
					statement.bindNull(12);
				} else {
					statement.bindLong(12, anniversaryMonth.intValue());
				}
				Integer anniversaryDay = entity11.anniversaryDay;
				if (anniversaryDay == null) {
					statement.bindNull(13);
				} else {
					statement.bindLong(13, anniversaryDay.intValue());
				}
				Integer purchaseAnniversaryIntervalMinutes = entity11.purchaseAnniversaryIntervalMinutes;
				if (purchaseAnniversaryIntervalMinutes == null) {
					statement.bindNull(14);
				} else {
					statement.bindLong(14, purchaseAnniversaryIntervalMinutes.intValue());
				}
				Long longOrNull14 = entity11.lastPurchaseAnniversaryAt;
				if (longOrNull14 == null) {
					statement.bindNull(15);
				} else {
					statement.bindLong(15, longOrNull14.longValue());
				}
				// pipelineStage and vipTier have no null branch; referralCode and
				// referredByContactId may be NULL.
				statement.bindString(16, entity11.pipelineStage);
				statement.bindString(17, entity11.vipTier);
				String referralCode = entity11.referralCode;
				if (referralCode == null) {
					statement.bindNull(18);
				} else {
					statement.bindString(18, referralCode);
				}
				Long longOrNull15 = entity11.referredByContactId;
				if (longOrNull15 == null) {
					statement.bindNull(19);
				} else {
					statement.bindLong(19, longOrNull15.longValue());
				}
				// lastBirthdaySmsYear and lastAnniversarySmsYear are nullable Integers, so NULL is
				// stored distinctly from any year value.
				Integer lastBirthdaySmsYear = entity11.lastBirthdaySmsYear;
				if (lastBirthdaySmsYear == null) {
					statement.bindNull(20);
				} else {
					statement.bindLong(20, lastBirthdaySmsYear.intValue());
				}
				Integer lastAnniversarySmsYear = entity11.lastAnniversarySmsYear;
				if (lastAnniversarySmsYear == null) {
					statement.bindNull(21);
				} else {
					statement.bindLong(21, lastAnniversarySmsYear.intValue());
				}
				statement.bindLong(22, entity11.createdAt);
				statement.bindLong(23, entity11.updatedAt);
				return;
			case 11:
				ContactGroupEntity entity12 = (ContactGroupEntity) value;
				// Only id, name and createdAt are read from the group.
				statement.bindLong(1, entity12.id);
				statement.bindString(2, entity12.name);
				statement.bindLong(3, entity12.createdAt);
				return;
			case 12:
				couponEntity = (CouponEntity) value;
				// code and offerText have no null branch; contactId, phoneE164, expiresAt,
				// redeemedAt and messageRowId may each be NULL.
				statement.bindLong(1, couponEntity.id);
				statement.bindString(2, couponEntity.code);
				Long longOrNull16 = couponEntity.contactId;
				if (longOrNull16 == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, longOrNull16.longValue());
				}
				String phoneE164 = couponEntity.phoneE164;
				if (phoneE164 == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, phoneE164);
				}
				statement.bindString(5, couponEntity.offerText);
				Long longOrNull17 = couponEntity.expiresAt;
				if (longOrNull17 == null) {
					statement.bindNull(6);
				} else {
					statement.bindLong(6, longOrNull17.longValue());
				}
				// status at 7 sits between expiresAt and redeemedAt, matching the case 12 column
				// list.
				statement.bindString(7, couponEntity.status);
				Long longOrNull18 = couponEntity.redeemedAt;
				if (longOrNull18 == null) {
					statement.bindNull(8);
				} else {
					statement.bindLong(8, longOrNull18.longValue());
				}
				Long longOrNull19 = couponEntity.messageRowId;
				if (longOrNull19 == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(9, longOrNull19.longValue());
				}
				statement.bindLong(10, couponEntity.createdAt);
				return;
			case 13:
				DripEnrollmentEntity entity13 = (DripEnrollmentEntity) value;
				// sequenceId and contactId have no null branch here, unlike contactId in several
				// other tables.
				statement.bindLong(1, entity13.id);
				statement.bindLong(2, entity13.sequenceId);
				statement.bindLong(3, entity13.contactId);
				statement.bindString(4, entity13.phoneE164);
				// nextStepSort is bound as an integer; only nextDueAt at 6 may be NULL.
				statement.bindLong(5, entity13.nextStepSort);
				Long longOrNull20 = entity13.nextDueAt;
				if (longOrNull20 == null) {
					statement.bindNull(6);
				} else {
					statement.bindLong(6, longOrNull20.longValue());
				}
				statement.bindString(7, entity13.status);
				statement.bindLong(8, entity13.createdAt);
				statement.bindLong(9, entity13.updatedAt);
				return;
			case 14:
				DripSequenceEntity entity14 = (DripSequenceEntity) value;
				statement.bindLong(1, entity14.id);
				statement.bindString(2, entity14.name);
				// enabled is written as 1 or 0.
				statement.bindLong(3, entity14.enabled ? 1L : 0L);
				statement.bindLong(4, entity14.createdAt);
				return;
			case 15:
				dripStepEntity = (DripStepEntity) value;
				// Five values and no null branch; delayMinutes and sortOrder are integers bound
				// with bindLong.
				statement.bindLong(1, dripStepEntity.id);
				statement.bindLong(2, dripStepEntity.sequenceId);
				statement.bindLong(3, dripStepEntity.delayMinutes);
				statement.bindString(4, dripStepEntity.body);
				statement.bindLong(5, dripStepEntity.sortOrder);
				return;
			case 16:
				FollowUpEntity entity15 = (FollowUpEntity) value;
				// callEventId is optional, so a follow-up row can be written without one.
				statement.bindLong(1, entity15.id);
				Long longOrNull21 = entity15.callEventId;
				if (longOrNull21 == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, longOrNull21.longValue());
				}
				statement.bindString(3, entity15.phoneE164);
				statement.bindLong(4, entity15.callOccurredAt);
				statement.bindString(5, entity15.status);
				Long longOrNull22 = entity15.nextDueAt;
				if (longOrNull22 == null) {
					statement.bindNull(6);
				} else {
					statement.bindLong(6, longOrNull22.longValue());
				}
				Long longOrNull23 = entity15.lastSentAt;
				if (longOrNull23 == null) {
					statement.bindNull(7);
				} else {
					statement.bindLong(7, longOrNull23.longValue());
				}
				// sendCount and nextTemplateSort are integers with no null branch.
				statement.bindLong(8, entity15.sendCount);
				statement.bindLong(9, entity15.nextTemplateSort);
				// lastCustomerMessageRowId, lastError and doneAt fill indices 10 to 12, and each
				// may be NULL.
				Long longOrNull24 = entity15.lastCustomerMessageRowId;
				if (longOrNull24 == null) {
					statement.bindNull(10);
				} else {
					statement.bindLong(10, longOrNull24.longValue());
				}
				String nullableString12 = entity15.lastError;
				if (nullableString12 == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, nullableString12);
				}
				Long longOrNull25 = entity15.doneAt;
				if (longOrNull25 == null) {
					statement.bindNull(12);
				} else {
					statement.bindLong(12, longOrNull25.longValue());
				}
				statement.bindLong(13, entity15.createdAt);
				statement.bindLong(14, entity15.updatedAt);
				return;
			case 17:
				GroupMemberEntity entity16 = (GroupMemberEntity) value;
				// Only the two ids are bound; with OR IGNORE in the case 17 text, a conflicting
				// pair is skipped without an error.
				statement.bindLong(1, entity16.groupId);
				statement.bindLong(2, entity16.contactId);
				return;
			case 18:
				ImportEntity entity17 = (ImportEntity) value;
				// The id is always auto-generated for new import rows.
				statement.bindLong(1, 0);
				// fileName and source are text, and the four counts go in as integers. For
				// example, 100 rows with 90 valid, 6 duplicates and 4 invalid bind 100, 90, 6 and
				// 4 at indices 4 to 7.
				statement.bindString(2, entity17.fileName);
				statement.bindString(3, entity17.source);
				statement.bindLong(4, entity17.totalRows);
				statement.bindLong(5, entity17.validCount);
				statement.bindLong(6, entity17.duplicateCount);
				statement.bindLong(7, entity17.invalidCount);
				statement.bindLong(8, entity17.createdAt);
				return;
			case 19:
				LicenseStateEntity entity18 = (LicenseStateEntity) value;
				// id is stored unchanged because license_state uses OR REPLACE with a plain ?.
				statement.bindLong(1, entity18.id);
				statement.bindString(2, entity18.status);
				// plan, licenseId, expiresAt and machineId each go to NULL when missing, while
				// status at 2 has no null branch.
				String plan = entity18.plan;
				if (plan == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, plan);
				}
				String licenseId = entity18.licenseId;
				if (licenseId == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, licenseId);
				}
				Long expiresAt = entity18.expiresAt;
				if (expiresAt == null) {
					statement.bindNull(5);
				} else {
					statement.bindLong(5, expiresAt.longValue());
				}
				String machineId = entity18.machineId;
				if (machineId == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, machineId);
				}
				// rawPayload is never stored.
				statement.bindNull(7);
				statement.bindLong(8, entity18.updatedAt);
				return;
			case 20:
				MarketingJobEntity entity19 = (MarketingJobEntity) value;
				// kind, phoneE164, body and status have no null branch; contactId at 3 is
				// optional.
				statement.bindLong(1, entity19.id);
				statement.bindString(2, entity19.kind);
				Long longOrNull26 = entity19.contactId;
				if (longOrNull26 == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, longOrNull26.longValue());
				}
				statement.bindString(4, entity19.phoneE164);
				statement.bindString(5, entity19.body);
				statement.bindString(6, entity19.status);
				// dueAt has no null branch, while sentAt and messageRowId at 8 and 9 may be NULL.
				statement.bindLong(7, entity19.dueAt);
				Long longOrNull27 = entity19.sentAt;
				if (longOrNull27 == null) {
					statement.bindNull(8);
				} else {
					statement.bindLong(8, longOrNull27.longValue());
				}
				Long longOrNull28 = entity19.messageRowId;
				if (longOrNull28 == null) {
					statement.bindNull(9);
				} else {
					statement.bindLong(9, longOrNull28.longValue());
				}
				String nullableString13 = entity19.lastError;
				if (nullableString13 == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, nullableString13);
				}
				// meta at 11 is optional text, as lastError at 10 is.
				String nullableString14 = entity19.meta;
				if (nullableString14 == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, nullableString14);
				}
				statement.bindLong(12, entity19.createdAt);
				statement.bindLong(13, entity19.updatedAt);
				return;
			case 21:
				MarketingSettingsEntity entity20 = (MarketingSettingsEntity) value;
				// id goes in unchanged, with OR REPLACE in the case 21 text.
				statement.bindLong(1, entity20.id);
				statement.bindLong(2, entity20.birthdayEnabled ? 1L : 0L);
				statement.bindLong(3, entity20.anniversaryEnabled ? 1L : 0L);
				statement.bindString(4, entity20.birthdayTemplate);
				statement.bindString(5, entity20.anniversaryTemplate);
				statement.bindLong(6, entity20.birthdaySendHour);
				statement.bindLong(7, entity20.remindersEnabled ? 1L : 0L);
				statement.bindLong(8, entity20.reminderNotifyOwnerDefault ? 1L : 0L);
				statement.bindLong(9, entity20.reminderRepeatMinutesDefault);
				statement.bindLong(10, entity20.dripEnabled ? 1L : 0L);
				statement.bindLong(11, entity20.dripOwnerReportEnabled ? 1L : 0L);
				statement.bindLong(12, entity20.dripOwnerReportIntervalMinutes);
				// lastDripReportAt is the first nullable value in this row; a null value writes
				// NULL at 13.
				Long longOrNull29 = entity20.lastDripReportAt;
				if (longOrNull29 == null) {
					statement.bindNull(13);
				} else {
					statement.bindLong(13, longOrNull29.longValue());
				}
				statement.bindLong(14, entity20.winbackEnabled ? 1L : 0L);
				statement.bindLong(15, entity20.winbackDays);
				statement.bindString(16, entity20.winbackTemplate);
				statement.bindLong(17, entity20.reviewEnabled ? 1L : 0L);
				statement.bindLong(18, entity20.reviewDelayMinutes);
				statement.bindString(19, entity20.reviewTemplate);
				statement.bindString(20, entity20.reviewUrl);
				statement.bindLong(21, entity20.missedCallMagnetEnabled ? 1L : 0L);
				statement.bindString(22, entity20.missedCallMagnetTemplate);
				statement.bindLong(23, entity20.smsLeadEnabled ? 1L : 0L);
				statement.bindLong(24, entity20.softOptInEnabled ? 1L : 0L);
				statement.bindLong(25, entity20.hotLeadAlertEnabled ? 1L : 0L);
				statement.bindLong(26, entity20.hotLeadMinCalls);
				statement.bindLong(27, entity20.hotLeadWindowMinutes);
				statement.bindLong(28, entity20.weeklyLeadsGroupEnabled ? 1L : 0L);
				statement.bindLong(29, entity20.marketDayEnabled ? 1L : 0L);
				statement.bindLong(30, entity20.marketDayOfWeek);
				statement.bindLong(31, entity20.marketDayHour);
				// marketDayGroupId may be NULL, while the market day fields around it are always
				// bound.
				Long longOrNull30 = entity20.marketDayGroupId;
				if (longOrNull30 == null) {
					statement.bindNull(32);
				} else {
					statement.bindLong(32, longOrNull30.longValue());
				}
				statement.bindString(33, entity20.marketDayTemplate);
				statement.bindLong(34, entity20.acquisitionDailyLimit);
				statement.bindLong(35, entity20.lowBalanceAlertEnabled ? 1L : 0L);
				// lowBalanceThreshold is the only REAL value in this row.
				statement.bindDouble(36, entity20.lowBalanceThreshold);
				statement.bindLong(37, entity20.ownerDigestEnabled ? 1L : 0L);
				statement.bindLong(38, entity20.ownerDigestHour);
				statement.bindLong(39, entity20.quietHoursEnabled ? 1L : 0L);
				statement.bindLong(40, entity20.quietStartHour);
				statement.bindLong(41, entity20.quietEndHour);
				// The eight templates from 42 to 49 are bound as plain strings in column order.
				statement.bindString(42, entity20.businessCardTemplate);
				statement.bindString(43, entity20.paymentConfirmTemplate);
				statement.bindString(44, entity20.paymentThankYouTemplate);
				statement.bindString(45, entity20.paymentInstallmentTemplate);
				statement.bindString(46, entity20.paymentReminderTemplate);
				statement.bindString(47, entity20.paymentDebtUpdateTemplate);
				statement.bindString(48, entity20.paymentFullyPaidTemplate);
				statement.bindString(49, entity20.paymentOverdueTemplate);
				statement.bindLong(50, entity20.paymentReminderMinutesDefault);
				// The five scan markers from 51 to 55 are nullable strings, and
				// lastLowBalanceAlertAt at 56 is a nullable Long; each null becomes NULL.
				String nullableString15 = entity20.lastBirthdayScanDay;
				if (nullableString15 == null) {
					statement.bindNull(51);
				} else {
					statement.bindString(51, nullableString15);
				}
				String nullableString16 = entity20.lastAnniversaryScanDay;
				if (nullableString16 == null) {
					statement.bindNull(52);
				} else {
					statement.bindString(52, nullableString16);
				}
				String nullableString17 = entity20.lastWinbackScanDay;
				if (nullableString17 == null) {
					statement.bindNull(53);
				} else {
					statement.bindString(53, nullableString17);
				}
				String nullableString18 = entity20.lastMarketDayKey;
				if (nullableString18 == null) {
					statement.bindNull(54);
				} else {
					statement.bindString(54, nullableString18);
				}
				String nullableString19 = entity20.lastDigestDay;
				if (nullableString19 == null) {
					statement.bindNull(55);
				} else {
					statement.bindString(55, nullableString19);
				}
				Long longOrNull31 = entity20.lastLowBalanceAlertAt;
				if (longOrNull31 == null) {
					statement.bindNull(56);
				} else {
					statement.bindLong(56, longOrNull31.longValue());
				}
				statement.bindLong(57, entity20.updatedAt);
				return;
			case 22:
				// bindMessage() performs its own cast to MessageEntity and fills all 16 indices.
				bindMessage(statement, value);
				return;
			case 23:
				MessageThreadEntity entity21 = (MessageThreadEntity) value;
				// contactId, lastMessagePreview and lastMessageAt may be NULL, while phoneE164 and
				// title have no null branch.
				statement.bindLong(1, entity21.id);
				Long longOrNull32 = entity21.contactId;
				if (longOrNull32 == null) {
					statement.bindNull(2);
				} else {
					statement.bindLong(2, longOrNull32.longValue());
				}
				statement.bindString(3, entity21.phoneE164);
				statement.bindString(4, entity21.title);
				String nullableString20 = entity21.lastMessagePreview;
				if (nullableString20 == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, nullableString20);
				}
				Long longOrNull33 = entity21.lastMessageAt;
				if (longOrNull33 == null) {
					statement.bindNull(6);
				} else {
					statement.bindLong(6, longOrNull33.longValue());
				}
				statement.bindLong(7, entity21.updatedAt);
				return;
			case 24:
				// bindPromoQueueItem() casts to PromoQueueEntity and fills 15 indices.
				bindPromoQueueItem(statement, value);
				return;
			case 25:
				// bindPurchase() casts to Invoice and fills 18 indices.
				bindPurchase(statement, value);
				return;
			case 26:
				QuickPreset entity22 = (QuickPreset) value;
				// Five values, none with a null branch; sortOrder and createdAt are bound as
				// integers.
				statement.bindLong(1, entity22.id);
				statement.bindString(2, entity22.name);
				statement.bindString(3, entity22.body);
				statement.bindLong(4, entity22.sortOrder);
				statement.bindLong(5, entity22.createdAt);
				return;
			case 27:
				// bindReminder() casts to Reminder and fills 16 indices.
				bindReminder(statement, value);
				return;
			default:
				// The Object must be a Payment here; any other type throws ClassCastException
				// before binding.
				Payment entity23 = (Payment) value;
				statement.bindLong(1, entity23.id);
				// saleId at 2 has no null branch, while contactId at 3 may be NULL.
				statement.bindLong(2, entity23.saleId);
				Long longOrNull34 = entity23.contactId;
				if (longOrNull34 == null) {
					statement.bindNull(3);
				} else {
					statement.bindLong(3, longOrNull34.longValue());
				}
				statement.bindString(4, entity23.phoneE164);
				// amount is bound as REAL; paidAt and createdAt at 7 and 8 are separate integer
				// values.
				statement.bindDouble(5, entity23.amount);
				statement.bindString(6, entity23.note);
				statement.bindLong(7, entity23.paidAt);
				statement.bindLong(8, entity23.createdAt);
		}
	}
}
