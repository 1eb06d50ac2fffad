package dao;

import com.tanclick.messages.data.db.AppDatabase;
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
import app.entity.PromoQueueItem;
import app.entity.QuickPreset;
import app.entity.Reminder;

/**
 * Insert adapter shared by every table. entityType picks both the SQL text in b() and the matching
 * binding branch in k(), so the two switches must stay in step: same case numbers, same column
 * order, same parameter count. Any value outside 0..27 falls through to sale_payments in both
 * switches.
 */
public final class EntityInserter extends R1.j {
	// Selects which table this adapter writes to.
	public final int entityType;

	/**
	 * The index i is kept unchecked, so a wrong value is not rejected here. It silently selects
	 * the sale_payments branch in b() and k().
	 */
	public EntityInserter(AppDatabase appDatabase_Impl, int i) {
		super(appDatabase_Impl);
		this.entityType = i;
	}

	/**
	 * Binds a MessageEntity in the column order of the messages INSERT (case 22): 16 parameters.
	 * Index 1 is id, and 16 is createdAt.
	 */
	private final void bindMessage(W1.j statement, Object value) {
		MessageEntity entity = (MessageEntity) value;
		statement.k(1, entity.id);
		statement.k(2, entity.threadId);
		// campaignId, messageId, uid, clientCost, errorCode, errorDescription and the three
		// timestamps are optional. Each one takes a separate branch when null instead of being
		// unboxed, which would throw on null.
		Long longOrNull = entity.campaignId;
		if (longOrNull == null) {
			statement.p(3);
		} else {
			statement.k(3, longOrNull.longValue());
		}
		statement.f(4, entity.direction);
		statement.f(5, entity.body);
		statement.f(6, entity.status);
		String nullableString = entity.messageId;
		if (nullableString == null) {
			statement.p(7);
		} else {
			statement.f(7, nullableString);
		}
		String nullableString2 = entity.uid;
		if (nullableString2 == null) {
			statement.p(8);
		} else {
			statement.f(8, nullableString2);
		}
		statement.k(9, entity.parts);
		Double doubleOrNull = entity.clientCost;
		if (doubleOrNull == null) {
			statement.p(10);
		} else {
			// This call puts the value before the index, unlike the index-first calls around it.
			// Keep that order when adding similar double columns.
			statement.C(doubleOrNull, 10);
		}
		String nullableString3 = entity.errorCode;
		if (nullableString3 == null) {
			statement.p(11);
		} else {
			statement.f(11, nullableString3);
		}
		String nullableString4 = entity.errorDescription;
		if (nullableString4 == null) {
			statement.p(12);
		} else {
			statement.f(12, nullableString4);
		}
		Long longOrNull2 = entity.sentAt;
		if (longOrNull2 == null) {
			statement.p(13);
		} else {
			statement.k(13, longOrNull2.longValue());
		}
		Long longOrNull3 = entity.scheduledAt;
		if (longOrNull3 == null) {
			statement.p(14);
		} else {
			statement.k(14, longOrNull3.longValue());
		}
		Long longOrNull4 = entity.lastCheckedAt;
		if (longOrNull4 == null) {
			statement.p(15);
		} else {
			statement.k(15, longOrNull4.longValue());
		}
		// createdAt is a primitive and is always written. It must stay at index 16, the last
		// column of the INSERT.
		statement.k(16, entity.createdAt);
	}

	/**
	 * Binds a PromoQueueItem for the promo_queue INSERT (case 24): 15 parameters in declared
	 * column order.
	 */
	private final void bindPromoQueueItem(W1.j statement, Object value) {
		PromoQueueItem entity = (PromoQueueItem) value;
		statement.k(1, entity.id);
		Long longOrNull = entity.callEventId;
		if (longOrNull == null) {
			statement.p(2);
		} else {
			statement.k(2, longOrNull.longValue());
		}
		statement.f(3, entity.phoneE164);
		statement.k(4, entity.callOccurredAt);
		Long longOrNull2 = entity.productId;
		if (longOrNull2 == null) {
			statement.p(5);
		} else {
			statement.k(5, longOrNull2.longValue());
		}
		// Both product snapshots are written as they stand, not looked up from productId. The
		// queued row keeps the name and offer even if the product later changes.
		statement.f(6, entity.productNameSnapshot);
		statement.f(7, entity.productOfferSnapshot);
		Long longOrNull3 = entity.templateId;
		if (longOrNull3 == null) {
			statement.p(8);
		} else {
			statement.k(8, longOrNull3.longValue());
		}
		statement.f(9, entity.status);
		Long longOrNull4 = entity.dueAt;
		if (longOrNull4 == null) {
			statement.p(10);
		} else {
			statement.k(10, longOrNull4.longValue());
		}
		Long longOrNull5 = entity.sentAt;
		if (longOrNull5 == null) {
			statement.p(11);
		} else {
			statement.k(11, longOrNull5.longValue());
		}
		Long longOrNull6 = entity.messageRowId;
		if (longOrNull6 == null) {
			statement.p(12);
		} else {
			statement.k(12, longOrNull6.longValue());
		}
		String nullableString = entity.lastError;
		if (nullableString == null) {
			statement.p(13);
		} else {
			statement.f(13, nullableString);
		}
		statement.k(14, entity.createdAt);
		statement.k(15, entity.updatedAt);
	}

	/**
	 * Binds an Invoice into the purchases table (case 25): 18 parameters. The Java type name and
	 * the table name differ, so match by column list, not by name.
	 */
	private final void bindPurchase(W1.j statement, Object value) {
		Invoice entity = (Invoice) value;
		statement.k(1, entity.id);
		Long longOrNull = entity.contactId;
		if (longOrNull == null) {
			statement.p(2);
		} else {
			statement.k(2, longOrNull.longValue());
		}
		statement.f(3, entity.phoneE164);
		statement.f(4, entity.customerName);
		statement.f(5, entity.productName);
		statement.C(entity.amountTotal, 6);
		statement.C(entity.amountPaid, 7);
		statement.f(8, entity.paymentType);
		Long longOrNull2 = entity.nextDueAt;
		if (longOrNull2 == null) {
			statement.p(9);
		} else {
			statement.k(9, longOrNull2.longValue());
		}
		statement.k(10, entity.reminderIntervalMinutes);
		// Booleans go in as 1 or 0 because SQLite has no boolean type. Any reader must compare
		// against those integers.
		statement.k(11, entity.couponEnabled ? 1L : 0L);
		statement.C(entity.couponPercent, 12);
		Long longOrNull3 = entity.couponExpiresAt;
		if (longOrNull3 == null) {
			statement.p(13);
		} else {
			statement.k(13, longOrNull3.longValue());
		}
		String nullableString = entity.couponCode;
		if (nullableString == null) {
			statement.p(14);
		} else {
			statement.f(14, nullableString);
		}
		statement.f(15, entity.status);
		statement.k(16, entity.purchasedAt);
		statement.k(17, entity.createdAt);
		statement.k(18, entity.updatedAt);
	}

	/**
	 * Binds a Reminder for the reminders INSERT (case 27): 16 parameters. purchaseId is the only
	 * optional link to another row here.
	 */
	private final void bindReminder(W1.j statement, Object value) {
		Reminder entity = (Reminder) value;
		statement.k(1, entity.id);
		Long longOrNull = entity.contactId;
		if (longOrNull == null) {
			statement.p(2);
		} else {
			statement.k(2, longOrNull.longValue());
		}
		statement.f(3, entity.phoneE164);
		statement.f(4, entity.customerName);
		statement.f(5, entity.title);
		statement.f(6, entity.body);
		statement.k(7, entity.dueAt);
		statement.f(8, entity.repeatMode);
		statement.k(9, entity.repeatIntervalMinutes);
		statement.k(10, entity.remindBeforeMinutes);
		// notifyOwner is stored as 1 or 0.
		statement.k(11, entity.notifyOwner ? 1L : 0L);
		statement.f(12, entity.kind);
		Long longOrNull2 = entity.purchaseId;
		if (longOrNull2 == null) {
			statement.p(13);
		} else {
			statement.k(13, longOrNull2.longValue());
		}
		statement.f(14, entity.status);
		Long longOrNull3 = entity.lastSentAt;
		if (longOrNull3 == null) {
			statement.p(15);
		} else {
			statement.k(15, longOrNull3.longValue());
		}
		statement.k(16, entity.createdAt);
	}

	@Override
	public final String b() {
		switch (this.entityType) {
			case 0:
				// nullif(?, 0) turns an id of 0 into NULL. SQLite then assigns a fresh rowid. For
				// example, a new product with id 0 gets the next free id, while id 42 is inserted
				// as 42 and aborts if 42 exists.
				return "INSERT OR ABORT INTO `automation_products` (`id`,`name`,`offer`,`active`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
			case 1:
				return "INSERT OR ABORT INTO `automation_send_log` (`id`,`phoneE164`,`kind`,`sentAt`) VALUES (nullif(?, 0),?,?,?)";
			case 2:
				// automation_settings uses OR REPLACE and plain ? for id, so writing it with the
				// same id overwrites the single settings row instead of failing. Its 35 columns
				// match indices 1..35 in k().
				return "INSERT OR REPLACE INTO `automation_settings` (`id`,`masterEnabled`,`autoReplyEnabled`,`followUpEnabled`,`promoEnabled`,`includeOutgoing`,`includeIncomingMissed`,`includeIncomingAnswered`,`selectedLineMode`,`selectedSubscriptionIdsCsv`,`ownerNotifyMode`,`followUpDelayMinutes`,`followUpRepeatMinutes`,`autoReplyDelayMinutes`,`autoReplyCooldownMinutes`,`promoDelayMinutes`,`promoCooldownMinutes`,`promoProductGapMinutes`,`dailySmsLimit`,`promoPickMode`,`promoSequenceIndex`,`callLeadCounter`,`smsLeadCounter`,`customerLeadCounter`,`smsMasterEnabled`,`smsAutoReplyEnabled`,`smsFollowUpEnabled`,`smsPromoEnabled`,`smsAutoReplyDelayMinutes`,`smsAutoReplyCooldownMinutes`,`smsFollowUpDelayMinutes`,`smsFollowUpRepeatMinutes`,`smsPromoDelayMinutes`,`smsPromoCooldownMinutes`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 3:
				return "INSERT OR ABORT INTO `automation_templates` (`id`,`type`,`name`,`body`,`enabled`,`isMaster`,`paused`,`contactId`,`sortOrder`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			case 4:
				// business_profile, contact_automation, license_state and marketing_settings also
				// use OR REPLACE. A second insert with an existing key replaces the whole row, and
				// any column not bound here is lost.
				return "INSERT OR REPLACE INTO `business_profile` (`id`,`businessName`,`businessPhone`,`location`,`updatedAt`) VALUES (?,?,?,?,?)";
			case 5:
				return "INSERT OR ABORT INTO `call_events` (`id`,`phoneE164`,`direction`,`eventType`,`subscriptionId`,`durationSeconds`,`occurredAt`,`processed`,`autoReplyDueAt`,`autoReplyStatus`,`autoReplyMessageRowId`,`autoReplyError`,`autoReplyAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 6:
				return "INSERT OR ABORT INTO `campaigns` (`id`,`name`,`status`,`senderId`,`smsType`,`encoding`,`bodyTemplate`,`totalRecipients`,`submittedCount`,`deliveredCount`,`pendingCount`,`failedCount`,`scheduledAt`,`startedAt`,`completedAt`,`autoRepeatEnabled`,`autoRepeatIntervalMinutes`,`autoRepeatMode`,`autoRepeatWeekday`,`autoRepeatHour`,`autoRepeatMinute`,`nextRepeatAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 7:
				return "INSERT OR ABORT INTO `campaign_recipients` (`id`,`campaignId`,`contactId`,`phoneE164`,`displayName`,`businessName`,`location`,`personalizedBody`,`parts`,`status`,`messageId`,`uid`,`errorDescription`,`sentAt`,`outcomeAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 8:
				return "INSERT OR ABORT INTO `campaign_runs` (`id`,`campaignId`,`startedAt`,`completedAt`,`sentCount`,`failedCount`,`boughtCount`,`interestedCount`,`notInterestedCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			case 9:
				return "INSERT OR REPLACE INTO `contact_automation` (`contactId`,`followUpEnabled`,`promoEnabled`,`autoReplyEnabled`,`followUpDelayMinutes`,`followUpRepeatMinutes`,`promoDelayMinutes`,`promoCooldownMinutes`,`promoTemplateId`,`followUpTemplateId`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			case 10:
				return "INSERT OR ABORT INTO `contacts` (`id`,`displayName`,`phoneE164`,`businessName`,`location`,`email`,`source`,`dailySmsLimitOverride`,`suppressed`,`birthdayMonth`,`birthdayDay`,`anniversaryMonth`,`anniversaryDay`,`purchaseAnniversaryIntervalMinutes`,`lastPurchaseAnniversaryAt`,`pipelineStage`,`vipTier`,`referralCode`,`referredByContactId`,`lastBirthdaySmsYear`,`lastAnniversarySmsYear`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 11:
				return "INSERT OR ABORT INTO `contact_groups` (`id`,`name`,`createdAt`) VALUES (nullif(?, 0),?,?)";
			case 12:
				return "INSERT OR ABORT INTO `coupons` (`id`,`code`,`contactId`,`phoneE164`,`offerText`,`expiresAt`,`status`,`redeemedAt`,`messageRowId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
			case 13:
				return "INSERT OR ABORT INTO `drip_enrollments` (`id`,`sequenceId`,`contactId`,`phoneE164`,`nextStepSort`,`nextDueAt`,`status`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			case 14:
				return "INSERT OR ABORT INTO `drip_sequences` (`id`,`name`,`enabled`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
			case 15:
				return "INSERT OR ABORT INTO `drip_steps` (`id`,`sequenceId`,`delayMinutes`,`body`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?)";
			case 16:
				return "INSERT OR ABORT INTO `follow_ups` (`id`,`callEventId`,`phoneE164`,`callOccurredAt`,`status`,`nextDueAt`,`lastSentAt`,`sendCount`,`nextTemplateSort`,`lastCustomerMessageRowId`,`lastError`,`doneAt`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 17:
				// group_members uses OR IGNORE with no id column. Inserting a groupId/contactId
				// pair that breaks a constraint, such as a duplicate membership, is skipped
				// without error.
				return "INSERT OR IGNORE INTO `group_members` (`groupId`,`contactId`) VALUES (?,?)";
			case 18:
				return "INSERT OR ABORT INTO `imports` (`id`,`fileName`,`source`,`totalRows`,`validCount`,`duplicateCount`,`invalidCount`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
			case 19:
				return "INSERT OR REPLACE INTO `license_state` (`id`,`status`,`plan`,`licenseId`,`expiresAt`,`machineId`,`rawPayload`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
			case 20:
				return "INSERT OR ABORT INTO `marketing_jobs` (`id`,`kind`,`contactId`,`phoneE164`,`body`,`status`,`dueAt`,`sentAt`,`messageRowId`,`lastError`,`meta`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
			case 21:
				// marketing_settings has 57 columns, and k() binds indices 1..57 in this exact
				// order. Adding a column means editing both places together.
				return "INSERT OR REPLACE INTO `marketing_settings` (`id`,`birthdayEnabled`,`anniversaryEnabled`,`birthdayTemplate`,`anniversaryTemplate`,`birthdaySendHour`,`remindersEnabled`,`reminderNotifyOwnerDefault`,`reminderRepeatMinutesDefault`,`dripEnabled`,`dripOwnerReportEnabled`,`dripOwnerReportIntervalMinutes`,`lastDripReportAt`,`winbackEnabled`,`winbackDays`,`winbackTemplate`,`reviewEnabled`,`reviewDelayMinutes`,`reviewTemplate`,`reviewUrl`,`missedCallMagnetEnabled`,`missedCallMagnetTemplate`,`smsLeadEnabled`,`softOptInEnabled`,`hotLeadAlertEnabled`,`hotLeadMinCalls`,`hotLeadWindowMinutes`,`weeklyLeadsGroupEnabled`,`marketDayEnabled`,`marketDayOfWeek`,`marketDayHour`,`marketDayGroupId`,`marketDayTemplate`,`acquisitionDailyLimit`,`lowBalanceAlertEnabled`,`lowBalanceThreshold`,`ownerDigestEnabled`,`ownerDigestHour`,`quietHoursEnabled`,`quietStartHour`,`quietEndHour`,`businessCardTemplate`,`paymentConfirmTemplate`,`paymentThankYouTemplate`,`paymentInstallmentTemplate`,`paymentReminderTemplate`,`paymentDebtUpdateTemplate`,`paymentFullyPaidTemplate`,`paymentOverdueTemplate`,`paymentReminderMinutesDefault`,`lastBirthdayScanDay`,`lastAnniversaryScanDay`,`lastWinbackScanDay`,`lastMarketDayKey`,`lastDigestDay`,`lastLowBalanceAlertAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 22:
				return "INSERT OR ABORT INTO `messages` (`id`,`threadId`,`campaignId`,`direction`,`body`,`status`,`messageId`,`uid`,`parts`,`clientCost`,`errorCode`,`errorDescription`,`sentAt`,`scheduledAt`,`lastCheckedAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 23:
				return "INSERT OR ABORT INTO `message_threads` (`id`,`contactId`,`phoneE164`,`title`,`lastMessagePreview`,`lastMessageAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			case 24:
				return "INSERT OR ABORT INTO `promo_queue` (`id`,`callEventId`,`phoneE164`,`callOccurredAt`,`productId`,`productNameSnapshot`,`productOfferSnapshot`,`templateId`,`status`,`dueAt`,`sentAt`,`messageRowId`,`lastError`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 25:
				return "INSERT OR ABORT INTO `purchases` (`id`,`contactId`,`phoneE164`,`customerName`,`productName`,`amountTotal`,`amountPaid`,`paymentType`,`nextDueAt`,`reminderIntervalMinutes`,`couponEnabled`,`couponPercent`,`couponExpiresAt`,`couponCode`,`status`,`purchasedAt`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			case 26:
				return "INSERT OR ABORT INTO `quick_presets` (`id`,`name`,`body`,`sortOrder`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
			case 27:
				return "INSERT OR ABORT INTO `reminders` (`id`,`contactId`,`phoneE164`,`customerName`,`title`,`body`,`dueAt`,`repeatMode`,`repeatIntervalMinutes`,`remindBeforeMinutes`,`notifyOwner`,`kind`,`purchaseId`,`status`,`lastSentAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			default:
				// The default branch doubles as case 28 and as the fallback for any unexpected
				// entityType.
				return "INSERT OR ABORT INTO `sale_payments` (`id`,`saleId`,`contactId`,`phoneE164`,`amount`,`note`,`paidAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
		}
	}

	@Override
	public final void k(W1.j statement, Object value) {
		CouponEntity couponEntity;
		DripStepEntity dripStepEntity;
		switch (this.entityType) {
			case 0:
				AutomationProduct entity = (AutomationProduct) value;
				statement.k(1, entity.id);
				statement.f(2, entity.name);
				statement.f(3, entity.offer);
				statement.k(4, entity.active ? 1L : 0L);
				statement.k(5, entity.createdAt);
				statement.k(6, entity.updatedAt);
				return;
			case 1:
				AutomationSendLog entity2 = (AutomationSendLog) value;
				// The id is always auto-generated for new log rows.
				statement.k(1, 0);
				statement.f(2, entity2.phoneE164);
				statement.f(3, entity2.kind);
				statement.k(4, entity2.sentAt);
				return;
			case 2:
				AutomationSettingsEntity entity3 = (AutomationSettingsEntity) value;
				// The settings id is bound as given, and OR REPLACE relies on it to hit the
				// existing row.
				statement.k(1, entity3.id);
				statement.k(2, entity3.masterEnabled ? 1L : 0L);
				statement.k(3, entity3.autoReplyEnabled ? 1L : 0L);
				statement.k(4, entity3.followUpEnabled ? 1L : 0L);
				statement.k(5, entity3.promoEnabled ? 1L : 0L);
				statement.k(6, entity3.includeOutgoing ? 1L : 0L);
				statement.k(7, entity3.includeIncomingMissed ? 1L : 0L);
				statement.k(8, entity3.includeIncomingAnswered ? 1L : 0L);
				statement.f(9, entity3.selectedLineMode);
				statement.f(10, entity3.selectedSubscriptionIdsCsv);
				statement.f(11, entity3.ownerNotifyMode);
				statement.k(12, entity3.followUpDelayMinutes);
				statement.k(13, entity3.followUpRepeatMinutes);
				statement.k(14, entity3.autoReplyDelayMinutes);
				statement.k(15, entity3.autoReplyCooldownMinutes);
				statement.k(16, entity3.promoDelayMinutes);
				statement.k(17, entity3.promoCooldownMinutes);
				statement.k(18, entity3.promoProductGapMinutes);
				statement.k(19, entity3.dailySmsLimit);
				statement.f(20, entity3.promoPickMode);
				statement.k(21, entity3.promoSequenceIndex);
				statement.k(22, entity3.callLeadCounter);
				statement.k(23, entity3.smsLeadCounter);
				statement.k(24, entity3.customerLeadCounter);
				statement.k(25, entity3.smsMasterEnabled ? 1L : 0L);
				statement.k(26, entity3.smsAutoReplyEnabled ? 1L : 0L);
				statement.k(27, entity3.smsFollowUpEnabled ? 1L : 0L);
				statement.k(28, entity3.smsPromoEnabled ? 1L : 0L);
				statement.k(29, entity3.smsAutoReplyDelayMinutes);
				statement.k(30, entity3.smsAutoReplyCooldownMinutes);
				statement.k(31, entity3.smsFollowUpDelayMinutes);
				statement.k(32, entity3.smsFollowUpRepeatMinutes);
				statement.k(33, entity3.smsPromoDelayMinutes);
				statement.k(34, entity3.smsPromoCooldownMinutes);
				statement.k(35, entity3.updatedAt);
				return;
			case 3:
				AutomationTemplateEntity entity4 = (AutomationTemplateEntity) value;
				statement.k(1, entity4.id);
				statement.f(2, entity4.type);
				statement.f(3, entity4.name);
				statement.f(4, entity4.body);
				statement.k(5, entity4.enabled ? 1L : 0L);
				statement.k(6, entity4.isMaster ? 1L : 0L);
				statement.k(7, entity4.paused ? 1L : 0L);
				Long longOrNull = entity4.contactId;
				if (longOrNull == null) {
					statement.p(8);
				} else {
					statement.k(8, longOrNull.longValue());
				}
				statement.k(9, entity4.sortOrder);
				statement.k(10, entity4.updatedAt);
				return;
			case 4:
				BusinessProfileEntity entity5 = (BusinessProfileEntity) value;
				statement.k(1, entity5.id);
				statement.f(2, entity5.businessName);
				statement.f(3, entity5.businessPhone);
				statement.f(4, entity5.location);
				statement.k(5, entity5.updatedAt);
				return;
			case 5:
				CallEventEntity entity6 = (CallEventEntity) value;
				statement.k(1, entity6.id);
				statement.f(2, entity6.phoneE164);
				statement.f(3, entity6.direction);
				statement.f(4, entity6.eventType);
				// subscriptionId and durationSeconds are nullable Integers. Null must stay NULL
				// rather than 0, so an unknown duration stays distinct from a zero-second call.
				Integer subscriptionId = entity6.subscriptionId;
				if (subscriptionId == null) {
					statement.p(5);
				} else {
					statement.k(5, subscriptionId.intValue());
				}
				Integer durationSeconds = entity6.durationSeconds;
				if (durationSeconds == null) {
					statement.p(6);
				} else {
					statement.k(6, durationSeconds.intValue());
				}
				statement.k(7, entity6.occurredAt);
				statement.k(8, entity6.processed ? 1L : 0L);
				Long longOrNull2 = entity6.autoReplyDueAt;
				if (longOrNull2 == null) {
					statement.p(9);
				} else {
					statement.k(9, longOrNull2.longValue());
				}
				String nullableString = entity6.autoReplyStatus;
				if (nullableString == null) {
					statement.p(10);
				} else {
					statement.f(10, nullableString);
				}
				Long longOrNull3 = entity6.autoReplyMessageRowId;
				if (longOrNull3 == null) {
					statement.p(11);
				} else {
					statement.k(11, longOrNull3.longValue());
				}
				String nullableString2 = entity6.autoReplyError;
				if (nullableString2 == null) {
					statement.p(12);
				} else {
					statement.f(12, nullableString2);
				}
				Long longOrNull4 = entity6.autoReplyAt;
				if (longOrNull4 == null) {
					statement.p(13);
				} else {
					statement.k(13, longOrNull4.longValue());
				}
				statement.k(14, entity6.createdAt);
				return;
			case 6:
				CampaignEntity entity7 = (CampaignEntity) value;
				// CampaignEntity exposes its key as campaignId. It fills the `id` column and goes
				// through nullif like the other ids.
				statement.k(1, entity7.campaignId);
				statement.f(2, entity7.name);
				statement.f(3, entity7.status);
				statement.f(4, entity7.senderId);
				statement.f(5, entity7.smsType);
				statement.f(6, entity7.encoding);
				statement.f(7, entity7.bodyTemplate);
				statement.k(8, entity7.totalRecipients);
				statement.k(9, entity7.submittedCount);
				statement.k(10, entity7.deliveredCount);
				statement.k(11, entity7.pendingCount);
				statement.k(12, entity7.failedCount);
				Long longOrNull5 = entity7.scheduledAt;
				if (longOrNull5 == null) {
					statement.p(13);
				} else {
					statement.k(13, longOrNull5.longValue());
				}
				Long longOrNull6 = entity7.startedAt;
				if (longOrNull6 == null) {
					statement.p(14);
				} else {
					statement.k(14, longOrNull6.longValue());
				}
				Long longOrNull7 = entity7.completedAt;
				if (longOrNull7 == null) {
					statement.p(15);
				} else {
					statement.k(15, longOrNull7.longValue());
				}
				statement.k(16, entity7.autoRepeatEnabled ? 1L : 0L);
				statement.k(17, entity7.autoRepeatIntervalMinutes);
				statement.f(18, entity7.autoRepeatMode);
				statement.k(19, entity7.autoRepeatWeekday);
				statement.k(20, entity7.autoRepeatHour);
				statement.k(21, entity7.autoRepeatMinute);
				Long longOrNull8 = entity7.nextRepeatAt;
				if (longOrNull8 == null) {
					statement.p(22);
				} else {
					statement.k(22, longOrNull8.longValue());
				}
				statement.k(23, entity7.createdAt);
				return;
			case 7:
				CampaignRecipientEntity entity8 = (CampaignRecipientEntity) value;
				// The recipient key is recipientId, bound into `id`. The campaignId at index 2 is
				// the parent campaign.
				statement.k(1, entity8.recipientId);
				statement.k(2, entity8.campaignId);
				Long longOrNull9 = entity8.contactId;
				if (longOrNull9 == null) {
					statement.p(3);
				} else {
					statement.k(3, longOrNull9.longValue());
				}
				statement.f(4, entity8.phoneE164);
				String nullableString3 = entity8.displayName;
				if (nullableString3 == null) {
					statement.p(5);
				} else {
					statement.f(5, nullableString3);
				}
				String nullableString4 = entity8.businessName;
				if (nullableString4 == null) {
					statement.p(6);
				} else {
					statement.f(6, nullableString4);
				}
				String nullableString5 = entity8.location;
				if (nullableString5 == null) {
					statement.p(7);
				} else {
					statement.f(7, nullableString5);
				}
				statement.f(8, entity8.personalizedBody);
				statement.k(9, entity8.parts);
				statement.f(10, entity8.status);
				String nullableString6 = entity8.messageId;
				if (nullableString6 == null) {
					statement.p(11);
				} else {
					statement.f(11, nullableString6);
				}
				String nullableString7 = entity8.uid;
				if (nullableString7 == null) {
					statement.p(12);
				} else {
					statement.f(12, nullableString7);
				}
				String nullableString8 = entity8.errorDescription;
				if (nullableString8 == null) {
					statement.p(13);
				} else {
					statement.f(13, nullableString8);
				}
				Long longOrNull10 = entity8.sentAt;
				if (longOrNull10 == null) {
					statement.p(14);
				} else {
					statement.k(14, longOrNull10.longValue());
				}
				Long longOrNull11 = entity8.outcomeAt;
				if (longOrNull11 == null) {
					statement.p(15);
				} else {
					statement.k(15, longOrNull11.longValue());
				}
				return;
			case 8:
				CampaignRun entity9 = (CampaignRun) value;
				statement.k(1, entity9.id);
				statement.k(2, entity9.campaignId);
				statement.k(3, entity9.startedAt);
				statement.k(4, entity9.completedAt);
				statement.k(5, entity9.sentCount);
				statement.k(6, entity9.failedCount);
				statement.k(7, entity9.boughtCount);
				statement.k(8, entity9.interestedCount);
				statement.k(9, entity9.notInterestedCount);
				return;
			case 9:
				ContactAutomationEntity entity10 = (ContactAutomationEntity) value;
				statement.k(1, entity10.contactId);
				// Each Boolean override is turned into a nullable Integer first, so there are
				// three states: NULL means no per-contact override, and 1 or 0 means on or off.
				// Binding false for null would erase the difference.
				Boolean followUpEnabled = entity10.followUpEnabled;
				Integer followUpFlag = followUpEnabled == null ? null : Integer.valueOf(followUpEnabled.booleanValue() ? 1 : 0);
				if (followUpFlag == null) {
					statement.p(2);
				} else {
					statement.k(2, followUpFlag.intValue());
				}
				Boolean promoEnabled = entity10.promoEnabled;
				Integer promoFlag = promoEnabled == null ? null : Integer.valueOf(promoEnabled.booleanValue() ? 1 : 0);
				if (promoFlag == null) {
					statement.p(3);
				} else {
					statement.k(3, promoFlag.intValue());
				}
				Boolean autoReplyEnabled = entity10.autoReplyEnabled;
				Integer autoReplyFlag = autoReplyEnabled == null ? null : Integer.valueOf(autoReplyEnabled.booleanValue() ? 1 : 0);
				if (autoReplyFlag == null) {
					statement.p(4);
				} else {
					statement.k(4, autoReplyFlag.intValue());
				}
				// The per-contact delays and template ids follow the same rule: null means no
				// override, unlike the primitive fields in automation_settings.
				Integer followUpDelayMinutes = entity10.followUpDelayMinutes;
				if (followUpDelayMinutes == null) {
					statement.p(5);
				} else {
					statement.k(5, followUpDelayMinutes.intValue());
				}
				Integer followUpRepeatMinutes = entity10.followUpRepeatMinutes;
				if (followUpRepeatMinutes == null) {
					statement.p(6);
				} else {
					statement.k(6, followUpRepeatMinutes.intValue());
				}
				Integer promoDelayMinutes = entity10.promoDelayMinutes;
				if (promoDelayMinutes == null) {
					statement.p(7);
				} else {
					statement.k(7, promoDelayMinutes.intValue());
				}
				Integer promoCooldownMinutes = entity10.promoCooldownMinutes;
				if (promoCooldownMinutes == null) {
					statement.p(8);
				} else {
					statement.k(8, promoCooldownMinutes.intValue());
				}
				Long longOrNull12 = entity10.promoTemplateId;
				if (longOrNull12 == null) {
					statement.p(9);
				} else {
					statement.k(9, longOrNull12.longValue());
				}
				Long longOrNull13 = entity10.followUpTemplateId;
				if (longOrNull13 == null) {
					statement.p(10);
				} else {
					statement.k(10, longOrNull13.longValue());
				}
				statement.k(11, entity10.updatedAt);
				return;
			case 10:
				ContactEntity entity11 = (ContactEntity) value;
				// ContactEntity's key is contactId, bound into `id`. A contactId of 0 inserts a
				// new contact with a generated id.
				statement.k(1, entity11.contactId);
				statement.f(2, entity11.displayName);
				statement.f(3, entity11.phoneE164);
				String nullableString9 = entity11.businessName;
				if (nullableString9 == null) {
					statement.p(4);
				} else {
					statement.f(4, nullableString9);
				}
				String nullableString10 = entity11.location;
				if (nullableString10 == null) {
					statement.p(5);
				} else {
					statement.f(5, nullableString10);
				}
				String nullableString11 = entity11.email;
				if (nullableString11 == null) {
					statement.p(6);
				} else {
					statement.f(6, nullableString11);
				}
				statement.f(7, entity11.source);
				// dailySmsLimitOverride null means there is no override. It is not stored as 0,
				// which would read as a limit of zero.
				Integer dailySmsLimitOverride = entity11.dailySmsLimitOverride;
				if (dailySmsLimitOverride == null) {
					statement.p(8);
				} else {
					statement.k(8, dailySmsLimitOverride.intValue());
				}
				statement.k(9, entity11.suppressed ? 1L : 0L);
				Integer birthdayMonth = entity11.birthdayMonth;
				if (birthdayMonth == null) {
					statement.p(10);
				} else {
					statement.k(10, birthdayMonth.intValue());
				}
				Integer birthdayDay = entity11.birthdayDay;
				if (birthdayDay == null) {
					statement.p(11);
				} else {
					statement.k(11, birthdayDay.intValue());
				}
				Integer anniversaryMonth = entity11.anniversaryMonth;
				if (anniversaryMonth == null) {
					statement.p(12);
				} else {
					statement.k(12, anniversaryMonth.intValue());
				}
				Integer anniversaryDay = entity11.anniversaryDay;
				if (anniversaryDay == null) {
					statement.p(13);
				} else {
					statement.k(13, anniversaryDay.intValue());
				}
				Integer purchaseAnniversaryIntervalMinutes = entity11.purchaseAnniversaryIntervalMinutes;
				if (purchaseAnniversaryIntervalMinutes == null) {
					statement.p(14);
				} else {
					statement.k(14, purchaseAnniversaryIntervalMinutes.intValue());
				}
				Long longOrNull14 = entity11.lastPurchaseAnniversaryAt;
				if (longOrNull14 == null) {
					statement.p(15);
				} else {
					statement.k(15, longOrNull14.longValue());
				}
				statement.f(16, entity11.pipelineStage);
				statement.f(17, entity11.vipTier);
				String referralCode = entity11.referralCode;
				if (referralCode == null) {
					statement.p(18);
				} else {
					statement.f(18, referralCode);
				}
				Long longOrNull15 = entity11.referredByContactId;
				if (longOrNull15 == null) {
					statement.p(19);
				} else {
					statement.k(19, longOrNull15.longValue());
				}
				// The last-sent years are nullable. NULL means never sent, so it is never confused
				// with year 0.
				Integer lastBirthdaySmsYear = entity11.lastBirthdaySmsYear;
				if (lastBirthdaySmsYear == null) {
					statement.p(20);
				} else {
					statement.k(20, lastBirthdaySmsYear.intValue());
				}
				Integer lastAnniversarySmsYear = entity11.lastAnniversarySmsYear;
				if (lastAnniversarySmsYear == null) {
					statement.p(21);
				} else {
					statement.k(21, lastAnniversarySmsYear.intValue());
				}
				statement.k(22, entity11.createdAt);
				statement.k(23, entity11.updatedAt);
				return;
			case 11:
				ContactGroupEntity entity12 = (ContactGroupEntity) value;
				statement.k(1, entity12.id);
				statement.f(2, entity12.name);
				statement.k(3, entity12.createdAt);
				return;
			case 12:
				couponEntity = (CouponEntity) value;
				statement.k(1, couponEntity.id);
				statement.f(2, couponEntity.code);
				Long longOrNull16 = couponEntity.contactId;
				if (longOrNull16 == null) {
					statement.p(3);
				} else {
					statement.k(3, longOrNull16.longValue());
				}
				// For coupons, unlike most tables, phoneE164 is optional.
				String phoneE164 = couponEntity.phoneE164;
				if (phoneE164 == null) {
					statement.p(4);
				} else {
					statement.f(4, phoneE164);
				}
				statement.f(5, couponEntity.offerText);
				Long longOrNull17 = couponEntity.expiresAt;
				if (longOrNull17 == null) {
					statement.p(6);
				} else {
					statement.k(6, longOrNull17.longValue());
				}
				statement.f(7, couponEntity.status);
				Long longOrNull18 = couponEntity.redeemedAt;
				if (longOrNull18 == null) {
					statement.p(8);
				} else {
					statement.k(8, longOrNull18.longValue());
				}
				Long longOrNull19 = couponEntity.messageRowId;
				if (longOrNull19 == null) {
					statement.p(9);
				} else {
					statement.k(9, longOrNull19.longValue());
				}
				statement.k(10, couponEntity.createdAt);
				return;
			case 13:
				DripEnrollmentEntity entity13 = (DripEnrollmentEntity) value;
				statement.k(1, entity13.id);
				statement.k(2, entity13.sequenceId);
				statement.k(3, entity13.contactId);
				statement.f(4, entity13.phoneE164);
				statement.k(5, entity13.nextStepSort);
				Long longOrNull20 = entity13.nextDueAt;
				if (longOrNull20 == null) {
					statement.p(6);
				} else {
					statement.k(6, longOrNull20.longValue());
				}
				statement.f(7, entity13.status);
				statement.k(8, entity13.createdAt);
				statement.k(9, entity13.updatedAt);
				return;
			case 14:
				DripSequenceEntity entity14 = (DripSequenceEntity) value;
				statement.k(1, entity14.id);
				statement.f(2, entity14.name);
				statement.k(3, entity14.enabled ? 1L : 0L);
				statement.k(4, entity14.createdAt);
				return;
			case 15:
				dripStepEntity = (DripStepEntity) value;
				statement.k(1, dripStepEntity.id);
				statement.k(2, dripStepEntity.sequenceId);
				statement.k(3, dripStepEntity.delayMinutes);
				statement.f(4, dripStepEntity.body);
				statement.k(5, dripStepEntity.sortOrder);
				return;
			case 16:
				FollowUpEntity entity15 = (FollowUpEntity) value;
				statement.k(1, entity15.id);
				Long longOrNull21 = entity15.callEventId;
				if (longOrNull21 == null) {
					statement.p(2);
				} else {
					statement.k(2, longOrNull21.longValue());
				}
				statement.f(3, entity15.phoneE164);
				statement.k(4, entity15.callOccurredAt);
				statement.f(5, entity15.status);
				Long longOrNull22 = entity15.nextDueAt;
				if (longOrNull22 == null) {
					statement.p(6);
				} else {
					statement.k(6, longOrNull22.longValue());
				}
				Long longOrNull23 = entity15.lastSentAt;
				if (longOrNull23 == null) {
					statement.p(7);
				} else {
					statement.k(7, longOrNull23.longValue());
				}
				statement.k(8, entity15.sendCount);
				statement.k(9, entity15.nextTemplateSort);
				Long longOrNull24 = entity15.lastCustomerMessageRowId;
				if (longOrNull24 == null) {
					statement.p(10);
				} else {
					statement.k(10, longOrNull24.longValue());
				}
				String nullableString12 = entity15.lastError;
				if (nullableString12 == null) {
					statement.p(11);
				} else {
					statement.f(11, nullableString12);
				}
				Long longOrNull25 = entity15.doneAt;
				if (longOrNull25 == null) {
					statement.p(12);
				} else {
					statement.k(12, longOrNull25.longValue());
				}
				statement.k(13, entity15.createdAt);
				statement.k(14, entity15.updatedAt);
				return;
			case 17:
				GroupMemberEntity entity16 = (GroupMemberEntity) value;
				// Only the two keys are bound, matching the two-column INSERT OR IGNORE.
				statement.k(1, entity16.groupId);
				statement.k(2, entity16.contactId);
				return;
			case 18:
				ImportEntity entity17 = (ImportEntity) value;
				// The id is always auto-generated for new import rows.
				statement.k(1, 0);
				statement.f(2, entity17.fileName);
				statement.f(3, entity17.source);
				statement.k(4, entity17.totalRows);
				statement.k(5, entity17.validCount);
				statement.k(6, entity17.duplicateCount);
				statement.k(7, entity17.invalidCount);
				statement.k(8, entity17.createdAt);
				return;
			case 19:
				LicenseStateEntity entity18 = (LicenseStateEntity) value;
				statement.k(1, entity18.id);
				statement.f(2, entity18.status);
				String plan = entity18.plan;
				if (plan == null) {
					statement.p(3);
				} else {
					statement.f(3, plan);
				}
				String licenseId = entity18.licenseId;
				if (licenseId == null) {
					statement.p(4);
				} else {
					statement.f(4, licenseId);
				}
				Long expiresAt = entity18.expiresAt;
				if (expiresAt == null) {
					statement.p(5);
				} else {
					statement.k(5, expiresAt.longValue());
				}
				String machineId = entity18.machineId;
				if (machineId == null) {
					statement.p(6);
				} else {
					statement.f(6, machineId);
				}
				// rawPayload is never stored.
				statement.p(7);
				statement.k(8, entity18.updatedAt);
				return;
			case 20:
				MarketingJobEntity entity19 = (MarketingJobEntity) value;
				statement.k(1, entity19.id);
				statement.f(2, entity19.kind);
				Long longOrNull26 = entity19.contactId;
				if (longOrNull26 == null) {
					statement.p(3);
				} else {
					statement.k(3, longOrNull26.longValue());
				}
				statement.f(4, entity19.phoneE164);
				statement.f(5, entity19.body);
				statement.f(6, entity19.status);
				statement.k(7, entity19.dueAt);
				Long longOrNull27 = entity19.sentAt;
				if (longOrNull27 == null) {
					statement.p(8);
				} else {
					statement.k(8, longOrNull27.longValue());
				}
				Long longOrNull28 = entity19.messageRowId;
				if (longOrNull28 == null) {
					statement.p(9);
				} else {
					statement.k(9, longOrNull28.longValue());
				}
				String nullableString13 = entity19.lastError;
				if (nullableString13 == null) {
					statement.p(10);
				} else {
					statement.f(10, nullableString13);
				}
				String nullableString14 = entity19.meta;
				if (nullableString14 == null) {
					statement.p(11);
				} else {
					statement.f(11, nullableString14);
				}
				statement.k(12, entity19.createdAt);
				statement.k(13, entity19.updatedAt);
				return;
			case 21:
				MarketingSettingsEntity entity20 = (MarketingSettingsEntity) value;
				// marketing_settings id is bound as given so that OR REPLACE overwrites the
				// existing settings row.
				statement.k(1, entity20.id);
				statement.k(2, entity20.birthdayEnabled ? 1L : 0L);
				statement.k(3, entity20.anniversaryEnabled ? 1L : 0L);
				statement.f(4, entity20.birthdayTemplate);
				statement.f(5, entity20.anniversaryTemplate);
				statement.k(6, entity20.birthdaySendHour);
				statement.k(7, entity20.remindersEnabled ? 1L : 0L);
				statement.k(8, entity20.reminderNotifyOwnerDefault ? 1L : 0L);
				statement.k(9, entity20.reminderRepeatMinutesDefault);
				statement.k(10, entity20.dripEnabled ? 1L : 0L);
				statement.k(11, entity20.dripOwnerReportEnabled ? 1L : 0L);
				statement.k(12, entity20.dripOwnerReportIntervalMinutes);
				Long longOrNull29 = entity20.lastDripReportAt;
				if (longOrNull29 == null) {
					statement.p(13);
				} else {
					statement.k(13, longOrNull29.longValue());
				}
				statement.k(14, entity20.winbackEnabled ? 1L : 0L);
				statement.k(15, entity20.winbackDays);
				statement.f(16, entity20.winbackTemplate);
				statement.k(17, entity20.reviewEnabled ? 1L : 0L);
				statement.k(18, entity20.reviewDelayMinutes);
				statement.f(19, entity20.reviewTemplate);
				statement.f(20, entity20.reviewUrl);
				statement.k(21, entity20.missedCallMagnetEnabled ? 1L : 0L);
				statement.f(22, entity20.missedCallMagnetTemplate);
				statement.k(23, entity20.smsLeadEnabled ? 1L : 0L);
				statement.k(24, entity20.softOptInEnabled ? 1L : 0L);
				statement.k(25, entity20.hotLeadAlertEnabled ? 1L : 0L);
				statement.k(26, entity20.hotLeadMinCalls);
				statement.k(27, entity20.hotLeadWindowMinutes);
				statement.k(28, entity20.weeklyLeadsGroupEnabled ? 1L : 0L);
				statement.k(29, entity20.marketDayEnabled ? 1L : 0L);
				statement.k(30, entity20.marketDayOfWeek);
				statement.k(31, entity20.marketDayHour);
				Long longOrNull30 = entity20.marketDayGroupId;
				if (longOrNull30 == null) {
					statement.p(32);
				} else {
					statement.k(32, longOrNull30.longValue());
				}
				statement.f(33, entity20.marketDayTemplate);
				statement.k(34, entity20.acquisitionDailyLimit);
				statement.k(35, entity20.lowBalanceAlertEnabled ? 1L : 0L);
				// Double columns use the value-first call, the same as clientCost and the purchase
				// amounts.
				statement.C(entity20.lowBalanceThreshold, 36);
				statement.k(37, entity20.ownerDigestEnabled ? 1L : 0L);
				statement.k(38, entity20.ownerDigestHour);
				statement.k(39, entity20.quietHoursEnabled ? 1L : 0L);
				statement.k(40, entity20.quietStartHour);
				statement.k(41, entity20.quietEndHour);
				statement.f(42, entity20.businessCardTemplate);
				statement.f(43, entity20.paymentConfirmTemplate);
				statement.f(44, entity20.paymentThankYouTemplate);
				statement.f(45, entity20.paymentInstallmentTemplate);
				statement.f(46, entity20.paymentReminderTemplate);
				statement.f(47, entity20.paymentDebtUpdateTemplate);
				statement.f(48, entity20.paymentFullyPaidTemplate);
				statement.f(49, entity20.paymentOverdueTemplate);
				statement.k(50, entity20.paymentReminderMinutesDefault);
				// The last-scan markers are nullable strings. Null means no scan has run yet.
				String nullableString15 = entity20.lastBirthdayScanDay;
				if (nullableString15 == null) {
					statement.p(51);
				} else {
					statement.f(51, nullableString15);
				}
				String nullableString16 = entity20.lastAnniversaryScanDay;
				if (nullableString16 == null) {
					statement.p(52);
				} else {
					statement.f(52, nullableString16);
				}
				String nullableString17 = entity20.lastWinbackScanDay;
				if (nullableString17 == null) {
					statement.p(53);
				} else {
					statement.f(53, nullableString17);
				}
				String nullableString18 = entity20.lastMarketDayKey;
				if (nullableString18 == null) {
					statement.p(54);
				} else {
					statement.f(54, nullableString18);
				}
				String nullableString19 = entity20.lastDigestDay;
				if (nullableString19 == null) {
					statement.p(55);
				} else {
					statement.f(55, nullableString19);
				}
				Long longOrNull31 = entity20.lastLowBalanceAlertAt;
				if (longOrNull31 == null) {
					statement.p(56);
				} else {
					statement.k(56, longOrNull31.longValue());
				}
				statement.k(57, entity20.updatedAt);
				return;
			case 22:
				bindMessage(statement, value);
				return;
			case 23:
				MessageThreadEntity entity21 = (MessageThreadEntity) value;
				statement.k(1, entity21.id);
				Long longOrNull32 = entity21.contactId;
				if (longOrNull32 == null) {
					statement.p(2);
				} else {
					statement.k(2, longOrNull32.longValue());
				}
				statement.f(3, entity21.phoneE164);
				statement.f(4, entity21.title);
				String nullableString20 = entity21.lastMessagePreview;
				if (nullableString20 == null) {
					statement.p(5);
				} else {
					statement.f(5, nullableString20);
				}
				Long longOrNull33 = entity21.lastMessageAt;
				if (longOrNull33 == null) {
					statement.p(6);
				} else {
					statement.k(6, longOrNull33.longValue());
				}
				statement.k(7, entity21.updatedAt);
				return;
			case 24:
				bindPromoQueueItem(statement, value);
				return;
			case 25:
				bindPurchase(statement, value);
				return;
			case 26:
				QuickPreset entity22 = (QuickPreset) value;
				statement.k(1, entity22.id);
				statement.f(2, entity22.name);
				statement.f(3, entity22.body);
				statement.k(4, entity22.sortOrder);
				statement.k(5, entity22.createdAt);
				return;
			case 27:
				bindReminder(statement, value);
				return;
			default:
				// Payment rows go to sale_payments. saleId is a required long, and contactId may
				// be null.
				Payment entity23 = (Payment) value;
				statement.k(1, entity23.id);
				statement.k(2, entity23.saleId);
				Long longOrNull34 = entity23.contactId;
				if (longOrNull34 == null) {
					statement.p(3);
				} else {
					statement.k(3, longOrNull34.longValue());
				}
				statement.f(4, entity23.phoneE164);
				// amount uses the value-first double call at index 5.
				statement.C(entity23.amount, 5);
				statement.f(6, entity23.note);
				statement.k(7, entity23.paidAt);
				statement.k(8, entity23.createdAt);
		}
	}
}
