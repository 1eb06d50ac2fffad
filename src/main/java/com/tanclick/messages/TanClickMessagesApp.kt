package com.tanclick.messages

import android.app.Application
import androidx.room.Room
import app.automation.AutomationRepository
import app.autoreply.GarteLioController
import app.campaign2.CampaignRepository
import app.campaign2.CampaignScheduler
import app.drip.MarketingRepository
import app.marketing.MarketingRuntime
import app.db.dao.SmsApi
import app.settings.SmsSettingsManager
import app.sms.send.SmsMessenger
import app.sms.send.scheduledDispatchLoop
import com.tanclick.messages.data.db.AppDatabase
import settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class TanClickMessagesApp : Application() {
    /** The one database of the app, opened on first use. */
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "tanclick_messages.db").build()
    }

    /** Automation templates and per-contact automation (the view models read it under this name). */
    val garteLioRepository: AutomationRepository by lazy { AutomationRepository(database) }

    /** Marketing data: settings, coupons, drips, sales, reminders (app.drip). */
    val marketingRepository: MarketingRepository by lazy { MarketingRepository(database) }

    /** Asked for an early marketing pass after growth jobs change data. */
    val drip = WakeSignal()

    val notifier: WakeSignal get() = drip

    /** The background marketing runtime: a pass every 60 s and when drip/notifier signal (started in onCreate). */
    val marketingRuntime: MarketingRuntime by lazy { MarketingRuntime(this, marketingRepository) }

    /** The settings store: start flags, licence token, device id. */
    val secureSettings: AppSettings by lazy { AppSettings(this) }

    /** The app's own coroutines, which live as long as the program (background loops). */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The SMS account store (credentials, sender ID, SMS type, encoding, cached balance). */
    val smsAccountStore: SmsSettingsManager by lazy { SmsSettingsManager(this) }

    /** The SMS gateway client. */
    val smsApi: SmsApi by lazy { SmsApi() }

    val smsMessenger: SmsMessenger by lazy { SmsMessenger(database, smsApi, smsAccountStore) }

    /** The call/SMS automation runtime: service, call-log monitor, engines, loop, alarm (started in onCreate). */
    val garteLioRuntime: GarteLioController by lazy {
        GarteLioController(this, garteLioRepository, smsAccountStore, smsMessenger, marketingRuntime)
    }

    override fun onCreate() {
        super.onCreate()
        applicationScope.launch { scheduledDispatchLoop(smsMessenger) }
        garteLioRuntime.start()
        campaignEngine.start()
        marketingRuntime.start()
    }

    /** Called only where the process is emulated (a real device kills it): the loops stop before the database goes. */
    override fun onTerminate() {
        runBlocking {
            withTimeoutOrNull(5_000L) {
                listOf(applicationScope, garteLioRuntime.scope, marketingRuntime.scope).forEach { it.coroutineContext.job.cancelAndJoin() }
            }
        }
        super.onTerminate()
    }

    /** Campaign data and sending (app.campaign2). */
    val campaignRepository: CampaignRepository by lazy { CampaignRepository(database, smsApi, smsAccountStore) }

    /** The campaign send engine; its 15 s loop starts with the program. */
    val campaignEngine: CampaignScheduler by lazy { CampaignScheduler(campaignRepository, applicationScope) }
}
