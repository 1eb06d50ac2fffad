/*
 * Base class whose JUnit hooks give every test a newly built database handle and close it
 * afterwards.
 */
package com.tanclick.messages.data.db

import androidx.room.Room
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/** Opens a fresh in-memory AppDatabase for each test. */
abstract class DbTest {
    lateinit var db: AppDatabase

    @Before
    fun openDb() {
        // Main-thread queries are allowed because tests call the DAOs from runBlocking.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun closeDb() = db.close()
}
