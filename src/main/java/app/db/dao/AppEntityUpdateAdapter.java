/*
 * Builds and fills the single-row UPDATE and DELETE statements that Room runs for the app's entity
 * types, with one integer chosen at construction deciding which table and which kind of statement.
 * Room's EntityDeletionOrUpdateAdapter asks createQuery for the SQL text and calls bind with each
 * entity before executing the statement. Both methods switch on the same table value, so a case
 * number in one must describe the same statement as that number in the other. Values 5, 7, 21 and
 * 22 give deletes keyed only on id. Every other value gives a full-row update, including 23 and
 * any integer outside 0 to 22.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entity.AutomationProduct;
import app.entity.AutomationTemplateEntity;
import app.entity.CallEventEntity;
import app.entity.CampaignEntity;
import app.entity.CampaignRecipientEntity;
import app.entity.ContactEntity;
import app.entity.ContactGroupEntity;
import app.entity.CouponEntity;
import app.entity.DripEnrollmentEntity;
import app.entity.DripSequenceEntity;
import app.entity.DripStepEntity;
import app.entity.FollowUpEntity;
import app.entity.Invoice;
import app.entity.MarketingJobEntity;
import app.entity.MessageEntity;
import app.entity.MessageThreadEntity;
import app.entity.PromoQueueEntity;
import app.entity.QuickPreset;
import app.entity.Reminder;
import app.entity.SuppressionEntity;
import app.entity.TemplateEntity;
import com.tanclick.messages.data.db.AppDatabase;

/**
 * Typed as Object so one class can serve every entity. The caller must pass the entity class that
 * matches table, or the cast at the top of the chosen bind case throws ClassCastException.
 */
public final class AppEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  /**
   * The table value is final, so an instance keeps the same SQL for its whole life. Deleting and
   * updating rows of the same table, such as contacts with 5 and 6, needs two separate instances.
   */
  public AppEntityUpdateAdapter(final AppDatabase __db, final int table) {
    // The database is handed to the superclass, which compiles and runs the statement from
    // createQuery against it.
    super(__db);
    this.table = table;
  }

  // Selects which table's update or delete statement this adapter prepares and binds.
  public final int table;

  /**
   * The superclass reads this text, so the number of question marks in each string must equal the
   * highest position bound in the same case of bind. UPDATE OR ABORT makes a constraint violation
   * stop the statement with an error and undo that statement's changes. An id that matches no row
   * updates nothing and raises no error.
   */
  @Override
  public final String createQuery() {
    switch (table) {
      // Seven placeholders: six SET columns plus the id in the WHERE clause.
      case 0: {
        return "UPDATE OR ABORT `automation_products` SET `id` = ?,`name` = ?,`offer` = ?,`active` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Eleven placeholders; contactId is the only column that bind case 1 may set to NULL.
      case 1: {
        return "UPDATE OR ABORT `automation_templates` SET `id` = ?,`type` = ?,`name` = ?,`body` = ?,`enabled` = ?,`isMaster` = ?,`paused` = ?,`contactId` = ?,`sortOrder` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Fifteen placeholders; five of them are auto-reply columns that bind leaves NULL when
      // unset.
      case 2: {
        return "UPDATE OR ABORT `call_events` SET `id` = ?,`phoneE164` = ?,`direction` = ?,`eventType` = ?,`subscriptionId` = ?,`durationSeconds` = ?,`occurredAt` = ?,`processed` = ?,`autoReplyDueAt` = ?,`autoReplyStatus` = ?,`autoReplyMessageRowId` = ?,`autoReplyError` = ?,`autoReplyAt` = ?,`createdAt` = ? WHERE `id` = ?";
      }
      // Twenty-four placeholders, the largest update here together with contacts; bind case 3 must
      // fill positions 1 to 24 in exactly this column order.
      case 3: {
        return "UPDATE OR ABORT `campaigns` SET `id` = ?,`name` = ?,`status` = ?,`senderId` = ?,`smsType` = ?,`encoding` = ?,`bodyTemplate` = ?,`totalRecipients` = ?,`submittedCount` = ?,`deliveredCount` = ?,`pendingCount` = ?,`failedCount` = ?,`scheduledAt` = ?,`startedAt` = ?,`completedAt` = ?,`autoRepeatEnabled` = ?,`autoRepeatIntervalMinutes` = ?,`autoRepeatMode` = ?,`autoRepeatWeekday` = ?,`autoRepeatHour` = ?,`autoRepeatMinute` = ?,`nextRepeatAt` = ?,`createdAt` = ? WHERE `id` = ?";
      }
      // Sixteen placeholders for one recipient row of a campaign.
      case 4: {
        return "UPDATE OR ABORT `campaign_recipients` SET `id` = ?,`campaignId` = ?,`contactId` = ?,`phoneE164` = ?,`displayName` = ?,`businessName` = ?,`location` = ?,`personalizedBody` = ?,`parts` = ?,`status` = ?,`messageId` = ?,`uid` = ?,`errorDescription` = ?,`sentAt` = ?,`outcomeAt` = ? WHERE `id` = ?";
      }
      // Delete by id only. Bind case 5 reads just the id from a ContactEntity, the same type that
      // case 6 updates.
      case 5: {
        return "DELETE FROM `contacts` WHERE `id` = ?";
      }
      // Twenty-four placeholders; most optional profile columns can be written as NULL by bind
      // case 6.
      case 6: {
        return "UPDATE OR ABORT `contacts` SET `id` = ?,`displayName` = ?,`phoneE164` = ?,`businessName` = ?,`location` = ?,`email` = ?,`source` = ?,`dailySmsLimitOverride` = ?,`suppressed` = ?,`birthdayMonth` = ?,`birthdayDay` = ?,`anniversaryMonth` = ?,`anniversaryDay` = ?,`purchaseAnniversaryIntervalMinutes` = ?,`lastPurchaseAnniversaryAt` = ?,`pipelineStage` = ?,`vipTier` = ?,`referralCode` = ?,`referredByContactId` = ?,`lastBirthdaySmsYear` = ?,`lastAnniversarySmsYear` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Group delete; only the id of the ContactGroupEntity is used.
      case 7: {
        return "DELETE FROM `contact_groups` WHERE `id` = ?";
      }
      // Four placeholders: id, name, createdAt, then the id for the WHERE clause.
      case 8: {
        return "UPDATE OR ABORT `contact_groups` SET `id` = ?,`name` = ?,`createdAt` = ? WHERE `id` = ?";
      }
      // Eleven placeholders; both the contact link and the phone may be NULL for a coupon.
      case 9: {
        return "UPDATE OR ABORT `coupons` SET `id` = ?,`code` = ?,`contactId` = ?,`phoneE164` = ?,`offerText` = ?,`expiresAt` = ?,`status` = ?,`redeemedAt` = ?,`messageRowId` = ?,`createdAt` = ? WHERE `id` = ?";
      }
      // Ten placeholders for one drip enrollment row.
      case 10: {
        return "UPDATE OR ABORT `drip_enrollments` SET `id` = ?,`sequenceId` = ?,`contactId` = ?,`phoneE164` = ?,`nextStepSort` = ?,`nextDueAt` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Five placeholders; enabled is stored as 0 or 1.
      case 11: {
        return "UPDATE OR ABORT `drip_sequences` SET `id` = ?,`name` = ?,`enabled` = ?,`createdAt` = ? WHERE `id` = ?";
      }
      // Six placeholders for one drip step.
      case 12: {
        return "UPDATE OR ABORT `drip_steps` SET `id` = ?,`sequenceId` = ?,`delayMinutes` = ?,`body` = ?,`sortOrder` = ? WHERE `id` = ?";
      }
      // Fourteen SET columns plus the id in the WHERE clause, fifteen in all.
      case 13: {
        return "UPDATE OR ABORT `follow_ups` SET `id` = ?,`callEventId` = ?,`phoneE164` = ?,`callOccurredAt` = ?,`status` = ?,`nextDueAt` = ?,`lastSentAt` = ?,`sendCount` = ?,`nextTemplateSort` = ?,`lastCustomerMessageRowId` = ?,`lastError` = ?,`doneAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Fourteen placeholders; meta and lastError may be NULL.
      case 14: {
        return "UPDATE OR ABORT `marketing_jobs` SET `id` = ?,`kind` = ?,`contactId` = ?,`phoneE164` = ?,`body` = ?,`status` = ?,`dueAt` = ?,`sentAt` = ?,`messageRowId` = ?,`lastError` = ?,`meta` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Seventeen placeholders; clientCost is bound as a REAL value when present.
      case 15: {
        return "UPDATE OR ABORT `messages` SET `id` = ?,`threadId` = ?,`campaignId` = ?,`direction` = ?,`body` = ?,`status` = ?,`messageId` = ?,`uid` = ?,`parts` = ?,`clientCost` = ?,`errorCode` = ?,`errorDescription` = ?,`sentAt` = ?,`scheduledAt` = ?,`lastCheckedAt` = ?,`createdAt` = ? WHERE `id` = ?";
      }
      // Eight placeholders for one message thread.
      case 16: {
        return "UPDATE OR ABORT `message_threads` SET `id` = ?,`contactId` = ?,`phoneE164` = ?,`title` = ?,`lastMessagePreview` = ?,`lastMessageAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Sixteen placeholders; the product name and offer columns are required, but productId
      // itself may be NULL.
      case 17: {
        return "UPDATE OR ABORT `promo_queue` SET `id` = ?,`callEventId` = ?,`phoneE164` = ?,`callOccurredAt` = ?,`productId` = ?,`productNameSnapshot` = ?,`productOfferSnapshot` = ?,`templateId` = ?,`status` = ?,`dueAt` = ?,`sentAt` = ?,`messageRowId` = ?,`lastError` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Nineteen placeholders. Bind case 18 supplies the values from an Invoice object for this
      // purchases table.
      case 18: {
        return "UPDATE OR ABORT `purchases` SET `id` = ?,`contactId` = ?,`phoneE164` = ?,`customerName` = ?,`productName` = ?,`amountTotal` = ?,`amountPaid` = ?,`paymentType` = ?,`nextDueAt` = ?,`reminderIntervalMinutes` = ?,`couponEnabled` = ?,`couponPercent` = ?,`couponExpiresAt` = ?,`couponCode` = ?,`status` = ?,`purchasedAt` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
      // Six placeholders for one quick preset.
      case 19: {
        return "UPDATE OR ABORT `quick_presets` SET `id` = ?,`name` = ?,`body` = ?,`sortOrder` = ?,`createdAt` = ? WHERE `id` = ?";
      }
      // Seventeen placeholders for one reminder.
      case 20: {
        return "UPDATE OR ABORT `reminders` SET `id` = ?,`contactId` = ?,`phoneE164` = ?,`customerName` = ?,`title` = ?,`body` = ?,`dueAt` = ?,`repeatMode` = ?,`repeatIntervalMinutes` = ?,`remindBeforeMinutes` = ?,`notifyOwner` = ?,`kind` = ?,`purchaseId` = ?,`status` = ?,`lastSentAt` = ?,`createdAt` = ? WHERE `id` = ?";
      }
      // Suppression delete; only the id of the SuppressionEntity is bound.
      case 21: {
        return "DELETE FROM `suppression_entries` WHERE `id` = ?";
      }
      // Template delete. It shares the TemplateEntity type with the update in the default branch.
      case 22: {
        return "DELETE FROM `templates` WHERE `id` = ?";
      }
      // Reached for 23 and for any other value not listed, negatives included. An out-of-range
      // selector therefore becomes a templates update rather than an error.
      default: {
        return "UPDATE OR ABORT `templates` SET `id` = ?,`name` = ?,`body` = ?,`smsType` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
      }
    }
  }

  /**
   * Called once per entity before each execution, so every placeholder must be set again on each
   * call. Nullable fields are checked and bound with bindNull when empty. Fields bound without a
   * check, most bindString calls among them, are expected to be non-null.
   */
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    // Positions are 1-based and follow the column order of the matching string in createQuery(); the id is
    // bound first and again last, because the statement both sets `id` and filters on it.
    switch (table) {
      case 0: {
        // Throws ClassCastException if an entity of another type was passed for this selector.
        final AutomationProduct _entity = (AutomationProduct) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.name);
        statement.bindString(3, _entity.offer);
        // Booleans are stored as integers: an active product binds 1 at position 4 and an inactive
        // one binds 0.
        final int _tmp = _entity.active ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, _entity.createdAt);
        statement.bindLong(6, _entity.updatedAt);
        statement.bindLong(7, _entity.id);
        break;
      }
      case 1: {
        // An automation template has three flags, each turned into 1 or 0 in turn at positions 5,
        // 6 and 7.
        final AutomationTemplateEntity _entity = (AutomationTemplateEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.type);
        statement.bindString(3, _entity.name);
        statement.bindString(4, _entity.body);
        final int _tmp = _entity.enabled ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = _entity.isMaster ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = _entity.paused ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        // A null contactId binds SQL NULL; any other value is unboxed and widened to long. Without
        // the check, the unboxing cast would throw NullPointerException.
        if (_entity.contactId == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, ((long) _entity.contactId));
        }
        statement.bindLong(9, _entity.sortOrder);
        statement.bindLong(10, _entity.updatedAt);
        statement.bindLong(11, _entity.id);
        break;
      }
      case 2: {
        // phoneE164, direction and eventType are bound without checks, so a call event must carry
        // all three.
        final CallEventEntity _entity = (CallEventEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.phoneE164);
        statement.bindString(3, _entity.direction);
        statement.bindString(4, _entity.eventType);
        // subscriptionId and durationSeconds are nullable Integers. For example, a duration of 42
        // binds 42 at position 6, and a missing one binds NULL.
        if (_entity.subscriptionId == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, ((long) _entity.subscriptionId));
        }
        if (_entity.durationSeconds == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, ((long) _entity.durationSeconds));
        }
        statement.bindLong(7, _entity.occurredAt);
        final int _tmp = _entity.processed ? 1 : 0;
        statement.bindLong(8, _tmp);
        // Each auto-reply column is checked on its own. A call event with no reply scheduled
        // writes NULL to positions 9 through 13, while occurredAt and processed are still set.
        if (_entity.autoReplyDueAt == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _entity.autoReplyDueAt);
        }
        if (_entity.autoReplyStatus == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _entity.autoReplyStatus);
        }
        if (_entity.autoReplyMessageRowId == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _entity.autoReplyMessageRowId);
        }
        if (_entity.autoReplyError == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _entity.autoReplyError);
        }
        if (_entity.autoReplyAt == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _entity.autoReplyAt);
        }
        statement.bindLong(14, _entity.createdAt);
        statement.bindLong(15, _entity.id);
        break;
      }
      case 3: {
        // Campaign counters are widened from int to long. A campaign with 120 recipients, 100
        // delivered and 20 failed binds 120, 100 and 20 at positions 8, 10 and 12.
        final CampaignEntity _entity = (CampaignEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.name);
        statement.bindString(3, _entity.status);
        statement.bindString(4, _entity.senderId);
        statement.bindString(5, _entity.smsType);
        statement.bindString(6, _entity.encoding);
        statement.bindString(7, _entity.bodyTemplate);
        statement.bindLong(8, ((long) _entity.totalRecipients));
        statement.bindLong(9, ((long) _entity.submittedCount));
        statement.bindLong(10, ((long) _entity.deliveredCount));
        statement.bindLong(11, ((long) _entity.pendingCount));
        statement.bindLong(12, ((long) _entity.failedCount));
        // The three lifecycle timestamps are independent. A scheduled campaign that has not
        // started binds a value at 13 and NULL at 14 and 15.
        if (_entity.scheduledAt == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _entity.scheduledAt);
        }
        if (_entity.startedAt == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _entity.startedAt);
        }
        if (_entity.completedAt == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _entity.completedAt);
        }
        // The repeat interval, mode, weekday, hour and minute are bound whether or not auto-repeat
        // is enabled. They must hold values even when the flag at position 16 is 0.
        final int _tmp = _entity.autoRepeatEnabled ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindLong(17, ((long) _entity.autoRepeatIntervalMinutes));
        statement.bindString(18, _entity.autoRepeatMode);
        statement.bindLong(19, ((long) _entity.autoRepeatWeekday));
        statement.bindLong(20, ((long) _entity.autoRepeatHour));
        statement.bindLong(21, ((long) _entity.autoRepeatMinute));
        // nextRepeatAt is the one nullable repeat column, so a campaign that is not repeating can
        // store NULL here.
        if (_entity.nextRepeatAt == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _entity.nextRepeatAt);
        }
        statement.bindLong(23, _entity.createdAt);
        statement.bindLong(24, _entity.id);
        break;
      }
      case 4: {
        // A recipient may have no linked contact, so position 3 can be NULL. The phone,
        // personalized body, parts and status are required.
        final CampaignRecipientEntity _entity = (CampaignRecipientEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindLong(2, _entity.campaignId);
        if (_entity.contactId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _entity.contactId);
        }
        statement.bindString(4, _entity.phoneE164);
        // The name, business and location snapshots are each optional, and a missing one writes
        // NULL rather than an empty string.
        if (_entity.displayName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _entity.displayName);
        }
        if (_entity.businessName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _entity.businessName);
        }
        if (_entity.location == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _entity.location);
        }
        statement.bindString(8, _entity.personalizedBody);
        statement.bindLong(9, ((long) _entity.parts));
        statement.bindString(10, _entity.status);
        // messageId, uid and errorDescription stay NULL until the code that sends and tracks the
        // message fills them in.
        if (_entity.messageId == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _entity.messageId);
        }
        if (_entity.uid == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _entity.uid);
        }
        if (_entity.errorDescription == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _entity.errorDescription);
        }
        // sentAt and outcomeAt are independent, so a sent recipient with no outcome yet binds a
        // time at 14 and NULL at 15.
        if (_entity.sentAt == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _entity.sentAt);
        }
        if (_entity.outcomeAt == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _entity.outcomeAt);
        }
        statement.bindLong(16, _entity.id);
        break;
      }
      case 5: {
        // Only the id is read, because the delete statement has one placeholder. Other fields of
        // the contact, even null ones, are never touched.
        final ContactEntity _entity = (ContactEntity) value;
        statement.bindLong(1, _entity.id);
        break;
      }
      case 6: {
        // displayName, phoneE164 and source are bound without checks and must be set on every
        // contact being updated.
        final ContactEntity _entity = (ContactEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.displayName);
        statement.bindString(3, _entity.phoneE164);
        if (_entity.businessName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _entity.businessName);
        }
        if (_entity.location == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _entity.location);
        }
        if (_entity.email == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _entity.email);
        }
        statement.bindString(7, _entity.source);
        // dailySmsLimitOverride is NULL when the contact has none; a value of 5 binds 5 at
        // position 8.
        if (_entity.dailySmsLimitOverride == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, ((long) _entity.dailySmsLimitOverride));
        }
        final int _tmp = _entity.suppressed ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Month and day are bound separately. A birthday with a month but no day writes the month
        // at 10 and NULL at 11 exactly as held.
        if (_entity.birthdayMonth == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, ((long) _entity.birthdayMonth));
        }
        if (_entity.birthdayDay == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, ((long) _entity.birthdayDay));
        }
        if (_entity.anniversaryMonth == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, ((long) _entity.anniversaryMonth));
        }
        if (_entity.anniversaryDay == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, ((long) _entity.anniversaryDay));
        }
        // The purchase anniversary interval is a nullable Integer widened to long, and its
        // last-sent time is a nullable long bound as is.
        if (_entity.purchaseAnniversaryIntervalMinutes == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, ((long) _entity.purchaseAnniversaryIntervalMinutes));
        }
        if (_entity.lastPurchaseAnniversaryAt == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _entity.lastPurchaseAnniversaryAt);
        }
        // pipelineStage and vipTier are bound with no null check, unlike the referral fields that
        // follow.
        statement.bindString(16, _entity.pipelineStage);
        statement.bindString(17, _entity.vipTier);
        if (_entity.referralCode == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _entity.referralCode);
        }
        if (_entity.referredByContactId == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _entity.referredByContactId);
        }
        // The last-sent years are nullable Integers. A contact never sent a birthday message binds
        // NULL at 20.
        if (_entity.lastBirthdaySmsYear == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, ((long) _entity.lastBirthdaySmsYear));
        }
        if (_entity.lastAnniversarySmsYear == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, ((long) _entity.lastAnniversarySmsYear));
        }
        statement.bindLong(22, _entity.createdAt);
        statement.bindLong(23, _entity.updatedAt);
        statement.bindLong(24, _entity.id);
        break;
      }
      case 7: {
        // Group delete reads only the id, matching the single placeholder of createQuery case 7.
        final ContactGroupEntity _entity = (ContactGroupEntity) value;
        statement.bindLong(1, _entity.id);
        break;
      }
      case 8: {
        // A group with id 3 binds 3 at positions 1 and 4, its name at 2 and its createdAt at 3.
        final ContactGroupEntity _entity = (ContactGroupEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.name);
        statement.bindLong(3, _entity.createdAt);
        statement.bindLong(4, _entity.id);
        break;
      }
      case 9: {
        // Unlike most entities here, the coupon's phoneE164 is nullable as well as its contactId,
        // so a coupon can be stored with neither.
        final CouponEntity _entity = (CouponEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.code);
        if (_entity.contactId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _entity.contactId);
        }
        if (_entity.phoneE164 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _entity.phoneE164);
        }
        statement.bindString(5, _entity.offerText);
        // expiresAt, redeemedAt and messageRowId are each optional. An unredeemed coupon writes
        // NULL at position 8.
        if (_entity.expiresAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _entity.expiresAt);
        }
        statement.bindString(7, _entity.status);
        if (_entity.redeemedAt == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _entity.redeemedAt);
        }
        if (_entity.messageRowId == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _entity.messageRowId);
        }
        statement.bindLong(10, _entity.createdAt);
        statement.bindLong(11, _entity.id);
        break;
      }
      case 10: {
        // sequenceId and contactId are bound without null checks, so an enrollment must name both.
        // createdAt and updatedAt are widened with an explicit long cast.
        final DripEnrollmentEntity _entity = (DripEnrollmentEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindLong(2, _entity.sequenceId);
        statement.bindLong(3, _entity.contactId);
        statement.bindString(4, _entity.phoneE164);
        statement.bindLong(5, ((long) _entity.nextStepSort));
        // A null nextDueAt writes NULL at position 6 while status is still required at 7.
        if (_entity.nextDueAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _entity.nextDueAt);
        }
        statement.bindString(7, _entity.status);
        statement.bindLong(8, ((long) _entity.createdAt));
        statement.bindLong(9, ((long) _entity.updatedAt));
        statement.bindLong(10, _entity.id);
        break;
      }
      case 11: {
        // A disabled sequence binds 0 at position 3 and an enabled one binds 1.
        final DripSequenceEntity _entity = (DripSequenceEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.name);
        final int _tmp = _entity.enabled ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, ((long) _entity.createdAt));
        statement.bindLong(5, _entity.id);
        break;
      }
      case 12: {
        // delayMinutes and sortOrder are widened to long. A step with delay 60 and sort 2 binds 60
        // at position 3 and 2 at position 5.
        final DripStepEntity _entity = (DripStepEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindLong(2, _entity.sequenceId);
        statement.bindLong(3, ((long) _entity.delayMinutes));
        statement.bindString(4, _entity.body);
        statement.bindLong(5, ((long) _entity.sortOrder));
        statement.bindLong(6, _entity.id);
        break;
      }
      case 13: {
        // callEventId may be NULL, while phoneE164 and callOccurredAt are always bound.
        final FollowUpEntity _entity = (FollowUpEntity) value;
        statement.bindLong(1, _entity.id);
        if (_entity.callEventId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _entity.callEventId);
        }
        statement.bindString(3, _entity.phoneE164);
        statement.bindLong(4, _entity.callOccurredAt);
        statement.bindString(5, _entity.status);
        if (_entity.nextDueAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _entity.nextDueAt);
        }
        if (_entity.lastSentAt == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _entity.lastSentAt);
        }
        // sendCount and nextTemplateSort are plain ints widened to long, so they are always
        // written, with 0 as a possible value.
        statement.bindLong(8, ((long) _entity.sendCount));
        statement.bindLong(9, ((long) _entity.nextTemplateSort));
        if (_entity.lastCustomerMessageRowId == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _entity.lastCustomerMessageRowId);
        }
        // lastError and doneAt stay NULL until set, and are checked separately from the other
        // nullable columns.
        if (_entity.lastError == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _entity.lastError);
        }
        if (_entity.doneAt == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _entity.doneAt);
        }
        statement.bindLong(13, _entity.createdAt);
        statement.bindLong(14, _entity.updatedAt);
        statement.bindLong(15, _entity.id);
        break;
      }
      case 14: {
        // dueAt is bound directly at position 7 and must be present. The later sentAt and
        // messageRowId may be NULL.
        final MarketingJobEntity _entity = (MarketingJobEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.kind);
        if (_entity.contactId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _entity.contactId);
        }
        statement.bindString(4, _entity.phoneE164);
        statement.bindString(5, _entity.body);
        statement.bindString(6, _entity.status);
        statement.bindLong(7, _entity.dueAt);
        if (_entity.sentAt == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _entity.sentAt);
        }
        if (_entity.messageRowId == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _entity.messageRowId);
        }
        if (_entity.lastError == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _entity.lastError);
        }
        // meta is an optional string column; a job without it binds NULL at position 11.
        if (_entity.meta == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _entity.meta);
        }
        statement.bindLong(12, _entity.createdAt);
        statement.bindLong(13, _entity.updatedAt);
        statement.bindLong(14, _entity.id);
        break;
      }
      case 15: {
        // threadId is required and campaignId is optional, so a message outside any campaign binds
        // NULL at position 3.
        final MessageEntity _entity = (MessageEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindLong(2, _entity.threadId);
        if (_entity.campaignId == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _entity.campaignId);
        }
        statement.bindString(4, _entity.direction);
        statement.bindString(5, _entity.body);
        statement.bindString(6, _entity.status);
        if (_entity.messageId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _entity.messageId);
        }
        if (_entity.uid == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _entity.uid);
        }
        statement.bindLong(9, ((long) _entity.parts));
        // clientCost is the only floating-point column in this case. A null cost binds NULL;
        // otherwise the Double is unboxed for bindDouble.
        if (_entity.clientCost == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _entity.clientCost);
        }
        if (_entity.errorCode == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _entity.errorCode);
        }
        if (_entity.errorDescription == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _entity.errorDescription);
        }
        // The three timestamps at 13, 14 and 15 are independent, so a scheduled unsent message can
        // have only scheduledAt set.
        if (_entity.sentAt == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _entity.sentAt);
        }
        if (_entity.scheduledAt == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _entity.scheduledAt);
        }
        if (_entity.lastCheckedAt == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _entity.lastCheckedAt);
        }
        statement.bindLong(16, _entity.createdAt);
        statement.bindLong(17, _entity.id);
        break;
      }
      case 16: {
        // A thread may exist without a contact; the phone and title at positions 3 and 4 are
        // required.
        final MessageThreadEntity _entity = (MessageThreadEntity) value;
        statement.bindLong(1, _entity.id);
        if (_entity.contactId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _entity.contactId);
        }
        statement.bindString(3, _entity.phoneE164);
        statement.bindString(4, _entity.title);
        // The preview and last-message time are both optional, so a new empty thread writes NULL
        // at 5 and 6.
        if (_entity.lastMessagePreview == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _entity.lastMessagePreview);
        }
        if (_entity.lastMessageAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _entity.lastMessageAt);
        }
        statement.bindLong(7, _entity.updatedAt);
        statement.bindLong(8, _entity.id);
        break;
      }
      case 17: {
        // The product name and offer snapshot strings are required even when productId is NULL,
        // because they are bound with no check.
        final PromoQueueEntity _entity = (PromoQueueEntity) value;
        statement.bindLong(1, _entity.id);
        if (_entity.callEventId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _entity.callEventId);
        }
        statement.bindString(3, _entity.phoneE164);
        statement.bindLong(4, _entity.callOccurredAt);
        if (_entity.productId == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _entity.productId);
        }
        statement.bindString(6, _entity.productNameSnapshot);
        statement.bindString(7, _entity.productOfferSnapshot);
        // templateId, dueAt, sentAt, messageRowId and lastError are each checked and may write
        // NULL at positions 8 and 10 to 13.
        if (_entity.templateId == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _entity.templateId);
        }
        statement.bindString(9, _entity.status);
        if (_entity.dueAt == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _entity.dueAt);
        }
        if (_entity.sentAt == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _entity.sentAt);
        }
        if (_entity.messageRowId == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _entity.messageRowId);
        }
        if (_entity.lastError == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _entity.lastError);
        }
        statement.bindLong(14, _entity.createdAt);
        statement.bindLong(15, _entity.updatedAt);
        statement.bindLong(16, _entity.id);
        break;
      }
      case 18: {
        // Amounts are bound with bindDouble. A total of 250.0 with 100.0 paid binds those values
        // at positions 6 and 7.
        final Invoice _entity = (Invoice) value;
        statement.bindLong(1, _entity.id);
        if (_entity.contactId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _entity.contactId);
        }
        statement.bindString(3, _entity.phoneE164);
        statement.bindString(4, _entity.customerName);
        statement.bindString(5, _entity.productName);
        statement.bindDouble(6, _entity.amountTotal);
        statement.bindDouble(7, _entity.amountPaid);
        statement.bindString(8, _entity.paymentType);
        if (_entity.nextDueAt == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _entity.nextDueAt);
        }
        // reminderIntervalMinutes is bound with no cast or null check, so it must hold a value.
        statement.bindLong(10, _entity.reminderIntervalMinutes);
        // couponEnabled becomes 1 or 0, and couponPercent is bound at 12 whatever the flag is.
        final int _tmp = _entity.couponEnabled ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindDouble(12, _entity.couponPercent);
        // couponExpiresAt and couponCode may be NULL; status and the three timestamps after them
        // are required.
        if (_entity.couponExpiresAt == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _entity.couponExpiresAt);
        }
        if (_entity.couponCode == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _entity.couponCode);
        }
        statement.bindString(15, _entity.status);
        statement.bindLong(16, _entity.purchasedAt);
        statement.bindLong(17, _entity.createdAt);
        statement.bindLong(18, _entity.updatedAt);
        statement.bindLong(19, _entity.id);
        break;
      }
      case 19: {
        final QuickPreset _entity = (QuickPreset) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.name);
        statement.bindString(3, _entity.body);
        statement.bindLong(4, ((long) _entity.sortOrder));
        statement.bindLong(5, _entity.createdAt);
        statement.bindLong(6, _entity.id);
        break;
      }
      case 20: {
        // The phone, name, title, body, due time and repeat mode are all bound without checks.
        final Reminder _entity = (Reminder) value;
        statement.bindLong(1, _entity.id);
        if (_entity.contactId == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _entity.contactId);
        }
        statement.bindString(3, _entity.phoneE164);
        statement.bindString(4, _entity.customerName);
        statement.bindString(5, _entity.title);
        statement.bindString(6, _entity.body);
        statement.bindLong(7, _entity.dueAt);
        statement.bindString(8, _entity.repeatMode);
        // The repeat interval and lead time are ints widened to long. A reminder repeating every
        // 1440 minutes binds 1440 at position 9.
        statement.bindLong(9, ((long) _entity.repeatIntervalMinutes));
        statement.bindLong(10, ((long) _entity.remindBeforeMinutes));
        // notifyOwner is stored as 1 or 0 at position 11.
        final int _tmp = _entity.notifyOwner ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindString(12, _entity.kind);
        // purchaseId links the reminder to a purchase when set and binds NULL otherwise.
        if (_entity.purchaseId == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _entity.purchaseId);
        }
        statement.bindString(14, _entity.status);
        if (_entity.lastSentAt == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _entity.lastSentAt);
        }
        statement.bindLong(16, _entity.createdAt);
        statement.bindLong(17, _entity.id);
        break;
      }
      case 21: {
        // Suppression delete reads only the id, matching the single placeholder of createQuery
        // case 21.
        final SuppressionEntity _entity = (SuppressionEntity) value;
        statement.bindLong(1, _entity.id);
        break;
      }
      case 22: {
        // Template delete reads only the id; the update of the same type is the default branch.
        final TemplateEntity _entity = (TemplateEntity) value;
        statement.bindLong(1, _entity.id);
        break;
      }
      default: {
        // This branch is paired with the default of createQuery. Any selector other than 0 to 22
        // expects a TemplateEntity and binds all seven update positions.
        final TemplateEntity _entity = (TemplateEntity) value;
        statement.bindLong(1, _entity.id);
        statement.bindString(2, _entity.name);
        statement.bindString(3, _entity.body);
        statement.bindString(4, _entity.smsType);
        statement.bindLong(5, _entity.createdAt);
        statement.bindLong(6, _entity.updatedAt);
        statement.bindLong(7, _entity.id);
        break;
      }
    }
  }
}
