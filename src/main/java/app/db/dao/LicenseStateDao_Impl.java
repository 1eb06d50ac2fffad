package app.db.dao;

import androidx.room.CoroutinesRoom;
import app.entity.LicenseStateEntity;
import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;
import dao.EntityInserter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * LicenseStateDao_Impl (license_state, one row with id 1, written with REPLACE); the generated code
 * named it QrDecomposition, a name whose file holds a commons-math copy.
 */
public final class LicenseStateDao_Impl implements com.tanclick.messages.data.db.dao.LicenseStateDao {
    public final Object database;
    public final Object __insertAdapterOfLicenseStateEntity;

    public LicenseStateDao_Impl(AppDatabase database) {
        this.database = database;
        this.__insertAdapterOfLicenseStateEntity = new EntityInserter(database, 19);
    }

    @Override
    public Object clear(LicenseStateEntity state, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DatabaseCallable(20, this, state), continuation);
    }
}
