package com.tanclick.messages

import android.app.Application
import androidx.room.Room
import app.automation.AutomationRepository
import app.autoreply.GarteLioController
import com.tanclick.messages.data.db.AppDatabase

class TanClickMessagesApp : Application() {
    /** The one database of the app, opened on first use. */
    val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "tanclick_messages.db").build()
    }

    /** Automation templates and per-contact automation (the view models read it under this name). */
    val garteLioRepository: AutomationRepository by lazy { AutomationRepository(database) }

    /** The call/SMS automation runtime: service, call-log monitor, engines, loop, alarm (started in onCreate). */
    val garteLioRuntime: GarteLioController by lazy {
        GarteLioController(this, garteLioRepository, smsAccountStore, smsMessenger)
    }

    override fun onCreate() {
        super.onCreate()
        garteLioRuntime.start()
    }
}
