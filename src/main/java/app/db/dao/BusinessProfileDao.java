package app.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.entity.BusinessProfileEntity;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

/**
 * BusinessProfileDao_Impl (business_profile, one row with id 1): target holds the database and
 * extra the REPLACE insert adapter. R8 merged it with emoji2 and other classes (those halves are in
 * merged/BusinessProfileDao.java).
 */
public final class BusinessProfileDao implements com.tanclick.messages.data.db.dao.BusinessProfileDao {
    public Object target;
    public Object extra;

    public BusinessProfileDao(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object getBusinessProfile(Continuation<? super BusinessProfileEntity> continuation) {
        // The query always reads profile id 1, so only a single profile row is ever read by this
        // call.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM business_profile WHERE id = 1 LIMIT 1", 0);
        CancellationSignal signal = new CancellationSignal();
        // Kind 1 releases the query after one read, matching a fresh query per call.
        BusinessProfileQuery callable = new BusinessProfileQuery(this, query, 1);
        return CoroutinesRoom.execute((AppDatabase_Impl) target, false, signal, callable, continuation);
    }

    public BusinessProfileDao() {}
}
