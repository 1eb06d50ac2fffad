/*
 * Declares the Room database: the @Database annotation lists the 31 entity classes whose tables
 * form schema version 1, and each abstract accessor names one DAO type through which the rest of
 * the app reaches those tables. The builder in TanClickMessagesApp opens it as
 * tanclick_messages.db and gets back AppDatabase_Impl, which supplies every accessor and the table
 * definitions. With exportSchema = false Room writes no schema JSON file, so the CREATE statements
 * in the implementation are the only written form of the schema.
 */
package com.tanclick.messages.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.entity.AutomationProduct
import app.entity.AutomationSendLog
import app.entity.AutomationSettingsEntity
import app.entity.AutomationTemplateEntity
import app.entity.BusinessProfileEntity
import app.entity.CallEventEntity
import app.entity.CampaignEntity
import app.entity.CampaignRecipientEntity
import app.entity.CampaignRun
import app.entity.ContactAutomationEntity
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.CouponEntity
import app.entity.DripEnrollmentEntity
import app.entity.DripSequenceEntity
import app.entity.DripStepEntity
import app.entity.FollowUpEntity
import app.entity.GroupMemberEntity
import app.entity.ImportEntity
import app.entity.Invoice
import app.entity.LicenseStateEntity
import app.entity.MarketingJobEntity
import app.entity.MarketingSettingsEntity
import app.entity.MessageEntity
import app.entity.MessageThreadEntity
import app.entity.Payment
import app.entity.PromoQueueEntity
import app.entity.QuickPreset
import app.entity.Reminder
import app.entity.SuppressionEntity
import app.entity.TemplateEntity
import com.tanclick.messages.data.db.dao.MessageThreadDao
import com.tanclick.messages.data.db.dao.DripEnrollmentDao
import com.tanclick.messages.data.db.dao.PurchaseDao
import com.tanclick.messages.data.db.dao.MarketingSettingsDao
import com.tanclick.messages.data.db.dao.CouponDao
import com.tanclick.messages.data.db.dao.DripSequenceDao
import com.tanclick.messages.data.db.dao.DripStepDao
import com.tanclick.messages.data.db.dao.MarketingJobDao
import com.tanclick.messages.data.db.dao.ReminderDao
import com.tanclick.messages.data.db.dao.SalePaymentDao
import com.tanclick.messages.data.db.dao.QuickPresetDao
import com.tanclick.messages.data.db.dao.BusinessProfileDao
import com.tanclick.messages.data.db.dao.FollowUpDao
import com.tanclick.messages.data.db.dao.CallEventDao
import com.tanclick.messages.data.db.dao.LicenseStateDao
import com.tanclick.messages.data.db.dao.ImportDao
import com.tanclick.messages.data.db.dao.ContactAutomationDao
import com.tanclick.messages.data.db.dao.AutomationTemplateDao
import com.tanclick.messages.data.db.dao.AutomationProductDao
import com.tanclick.messages.data.db.dao.AutomationSettingsDao
import com.tanclick.messages.data.db.dao.MessageDao
import com.tanclick.messages.data.db.dao.CampaignRunDao
import com.tanclick.messages.data.db.dao.CampaignRecipientDao
import com.tanclick.messages.data.db.dao.CampaignDao
import com.tanclick.messages.data.db.dao.TemplateDao
import com.tanclick.messages.data.db.dao.SuppressionDao
import com.tanclick.messages.data.db.dao.GroupMemberDao
import com.tanclick.messages.data.db.dao.GroupDao
import com.tanclick.messages.data.db.dao.ContactDao

/** The app's Room database (file tanclick_messages.db); AppDatabase_Impl implements it. */
@Database(
    entities = [
        AutomationProduct::class,
        AutomationSendLog::class,
        AutomationSettingsEntity::class,
        AutomationTemplateEntity::class,
        BusinessProfileEntity::class,
        CallEventEntity::class,
        CampaignEntity::class,
        CampaignRecipientEntity::class,
        CampaignRun::class,
        ContactAutomationEntity::class,
        ContactEntity::class,
        ContactGroupEntity::class,
        CouponEntity::class,
        DripEnrollmentEntity::class,
        DripSequenceEntity::class,
        DripStepEntity::class,
        FollowUpEntity::class,
        GroupMemberEntity::class,
        ImportEntity::class,
        Invoice::class,
        LicenseStateEntity::class,
        MarketingJobEntity::class,
        MarketingSettingsEntity::class,
        MessageEntity::class,
        MessageThreadEntity::class,
        Payment::class,
        PromoQueueEntity::class,
        QuickPreset::class,
        Reminder::class,
        SuppressionEntity::class,
        TemplateEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Room.databaseBuilder finds the implementation by appending _Impl to this class's name in the
 * same package, so renaming or moving this class needs the same change to AppDatabase_Impl; the
 * version in the annotation must also stay equal to the version the implementation passes to
 * RoomOpenHelper.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns one instance that the implementation creates on its first call and
     * then reuses, so callers can ask for a DAO as often as they like.
     */
    abstract fun messageThreadDao(): MessageThreadDao

    abstract fun contactDao(): ContactDao

    abstract fun groupDao(): GroupDao

    abstract fun groupMemberDao(): GroupMemberDao

    /**
     * The implementation answers this with app.db.dao.BackendBuilder.
     */
    abstract fun suppressionDao(): SuppressionDao

    abstract fun templateDao(): TemplateDao

    /**
     * The implementation answers this with app.db.dao.CallDaoImpl and campaignRecipientDao with
     * app.db.dao.GroupDaoImpl, so the implementing classes do not carry the interface names.
     */
    abstract fun campaignDao(): CampaignDao

    abstract fun campaignRecipientDao(): CampaignRecipientDao

    abstract fun campaignRunDao(): CampaignRunDao

    abstract fun messageDao(): MessageDao

    abstract fun automationSettingsDao(): AutomationSettingsDao

    /**
     * Answered by app.db.dao.EntityDaoImpl; automationTemplateDao below is answered by
     * app.db.dao.RuleDaoHolder.
     */
    abstract fun automationProductDao(): AutomationProductDao

    abstract fun automationTemplateDao(): AutomationTemplateDao

    abstract fun contactAutomationDao(): ContactAutomationDao

    /**
     * Answered by app.db.dao.ContextBoundProvider.
     */
    abstract fun importDao(): ImportDao

    abstract fun licenseStateDao(): LicenseStateDao

    abstract fun callEventDao(): CallEventDao

    abstract fun followUpDao(): FollowUpDao

    /**
     * The only DAO whose implementation receives a second constructor argument, a
     * dao.EntityInserter.
     */
    abstract fun businessProfileDao(): BusinessProfileDao

    abstract fun purchaseDao(): PurchaseDao

    abstract fun dripEnrollmentDao(): DripEnrollmentDao

    abstract fun marketingSettingsDao(): MarketingSettingsDao

    abstract fun couponDao(): CouponDao

    abstract fun dripSequenceDao(): DripSequenceDao

    /**
     * Answered by app.db.dao.BackendRegistry, and marketingJobDao below by
     * app.db.dao.MessagesDaoHolder.
     */
    abstract fun dripStepDao(): DripStepDao

    abstract fun marketingJobDao(): MarketingJobDao

    abstract fun reminderDao(): ReminderDao

    abstract fun salePaymentDao(): SalePaymentDao

    /**
     * Answered by app.db.dao.ReplyTemplateDao.
     */
    abstract fun quickPresetDao(): QuickPresetDao
}
