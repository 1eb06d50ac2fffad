package com.tanclick.messages

import android.app.Application
import androidx.room.Room
import app.automation.AutomationRepository
import app.drip.MarketingRepository
import com.tanclick.messages.data.db.AppDatabase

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
}
