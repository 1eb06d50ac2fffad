/*
 * Runs a prepared Room query on the DAO's database and maps the result rows into CampaignEntity
 * objects. Some branches map every row into a list, others map only the first row into one entity
 * or null. The type given at construction picks the branch in call() and also decides who releases
 * the query. Branches 0, 1 and the default release it right after their run, while 2 and 3 leave
 * it for finalize() so call() can run again. Every branch closes its cursor in a finally block, so
 * a missing column or a failed read still frees the cursor.
 */
package app.db.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.entity.CampaignEntity;

import com.tanclick.messages.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;


/**
 * Raw Callable: call() returns an ArrayList of CampaignEntity for types 0 to 2 and a
 * CampaignEntity or null for every other type, so callers must cast according to the type they
 * passed in.
 */
public final class CampaignQueryTask implements Callable {
   // Selects the query variant: 0, 1 and 2 read a list, 3 and the rest read a single campaign.
   public final int type;
   /**
    * Only its database field is read here; every branch queries through it and nothing else on the
    * DAO is touched.
    */
   public final CallDaoImpl dao;
   /**
    * Prepared query whose arguments the creator has already bound; this task only runs it and,
    * depending on type, releases it.
    */
   public final RoomSQLiteQuery query;

   /**
    * Nothing is checked here, so any int outside 0 to 3, negative ones included, later takes the
    * default single-row branch that releases the query after one run.
    */
   public CampaignQueryTask(CallDaoImpl dao, RoomSQLiteQuery query, int type) {
      this.type = type;
      this.dao = dao;
      this.query = query;
   }

   // Variants 2 and 3 keep the query for repeated runs and release it only here.
   @Override
   public void finalize() throws Throwable {
      // Types 2 and 3 return without calling super.finalize(), and the others fall to Object's
      // finalize, which does nothing. Finalization happens only when the garbage collector gets to
      // this object, so for types 2 and 3 the query goes back to Room's pool at no fixed time.
      switch(this.type) {
      case 2:
         this.query.release();
         return;
      case 3:
         this.query.release();
         return;
      default:
         super.finalize();
      }
   }

   @Override
   public final Object call() {
      // Each branch opens a fresh cursor on every call, so types 2 and 3 can be called repeatedly
      // with the same bound arguments and see current rows. Types 0, 1 and the default release the
      // query in their finally, so they are meant to be called only once.
      switch(this.type) {
      case 0: {
         // Passing false for maybeCopy makes DBUtil return the cursor straight from the database
         // instead of copying it into memory first, and the null cancellation signal means the
         // read cannot be cancelled from outside.
         Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);

         ArrayList campaigns;
         try {
            // Column positions are resolved by name once, before any row is read, so the loop
            // reads by index; getColumnIndexOrThrow throws if the result lacks a column, and the
            // finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            int smsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smsType");
            int encodingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encoding");
            int bodyTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyTemplate");
            int totalRecipientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalRecipients");
            int submittedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submittedCount");
            int deliveredCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredCount");
            int pendingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingCount");
            int failedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failedCount");
            int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
            int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
            int completedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
            int autoRepeatEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatEnabled");
            int autoRepeatIntervalMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatIntervalMinutes");
            int autoRepeatModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMode");
            int autoRepeatWeekdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatWeekday");
            int autoRepeatHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatHour");
            int autoRepeatMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMinute");
            int nextRepeatAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextRepeatAt");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Sizing the list from getCount avoids regrowth while adding; with zero rows the loop
            // body never runs and an empty list, never null, is returned.
            campaigns = new ArrayList(cursor.getCount());

            // A new cursor sits before its first row, so the first moveToNext lands on row 0, and
            // the call returns false after the last row, which ends the loop.
            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               String name = cursor.getString(nameIndex);
               String status = cursor.getString(statusIndex);
               String senderId = cursor.getString(senderIdIndex);
               String smsType = cursor.getString(smsTypeIndex);
               String encoding = cursor.getString(encodingIndex);
               String bodyTemplate = cursor.getString(bodyTemplateIndex);
               int totalRecipients = cursor.getInt(totalRecipientsIndex);
               int submittedCount = cursor.getInt(submittedCountIndex);
               int deliveredCount = cursor.getInt(deliveredCountIndex);
               int pendingCount = cursor.getInt(pendingCountIndex);
               int failedCount = cursor.getInt(failedCountIndex);
               Long scheduledAt;
               // The four timestamps scheduledAt, startedAt, completedAt and nextRepeatAt are
               // tested with isNull first, so a SQL NULL becomes a null Long; reading them with
               // getLong alone would not keep the NULL.
               if (cursor.isNull(scheduledAtIndex)) {
                  scheduledAt = null;
               } else {
                  scheduledAt = cursor.getLong(scheduledAtIndex);
               }

               Long startedAt;
               if (cursor.isNull(startedAtIndex)) {
                  startedAt = null;
               } else {
                  startedAt = cursor.getLong(startedAtIndex);
               }

               Long completedAt;
               if (cursor.isNull(completedAtIndex)) {
                  completedAt = null;
               } else {
                  completedAt = cursor.getLong(completedAtIndex);
               }

               boolean autoRepeatEnabled;
               // The flag is stored as an integer: 1 gives true, 0 gives false, and any other
               // non-zero value, such as 2 or -1, also gives true.
               if (cursor.getInt(autoRepeatEnabledIndex) != 0) {
                  autoRepeatEnabled = true;
               } else {
                  autoRepeatEnabled = false;
               }

               int autoRepeatIntervalMinutes = cursor.getInt(autoRepeatIntervalMinutesIndex);
               String autoRepeatMode = cursor.getString(autoRepeatModeIndex);
               int autoRepeatWeekday = cursor.getInt(autoRepeatWeekdayIndex);
               int autoRepeatHour = cursor.getInt(autoRepeatHourIndex);
               int autoRepeatMinute = cursor.getInt(autoRepeatMinuteIndex);
               Long nextRepeatAt;
               if (cursor.isNull(nextRepeatAtIndex)) {
                  nextRepeatAt = null;
               } else {
                  nextRepeatAt = cursor.getLong(nextRepeatAtIndex);
               }

               long createdAt = cursor.getLong(createdAtIndex);
               // Arguments are passed in the constructor's order, 23 values matching the 23
               // columns looked up above; reordering either side silently swaps fields of the same
               // type, such as two Strings or two ints.
               campaigns.add(new CampaignEntity(id, name, status, senderId, smsType, encoding, bodyTemplate, totalRecipients, submittedCount, deliveredCount, pendingCount, failedCount, scheduledAt, startedAt, completedAt, autoRepeatEnabled, autoRepeatIntervalMinutes, autoRepeatMode, autoRepeatWeekday, autoRepeatHour, autoRepeatMinute, nextRepeatAt, createdAt));
            }
         } finally {
            // The cursor is closed before the query is released; after release Room's pool can
            // hand the query object to another caller, so this task must not touch it again.
            cursor.close();
            this.query.release();
         }

         return campaigns;
      }
      // Same mapping as branch 0, column for column, and it also releases the query after its
      // single run; only the query the creator supplied differs.
      case 1: {
         Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);

         ArrayList campaigns;
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            int smsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smsType");
            int encodingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encoding");
            int bodyTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyTemplate");
            int totalRecipientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalRecipients");
            int submittedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submittedCount");
            int deliveredCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredCount");
            int pendingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingCount");
            int failedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failedCount");
            int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
            int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
            int completedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
            int autoRepeatEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatEnabled");
            int autoRepeatIntervalMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatIntervalMinutes");
            int autoRepeatModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMode");
            int autoRepeatWeekdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatWeekday");
            int autoRepeatHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatHour");
            int autoRepeatMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMinute");
            int nextRepeatAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextRepeatAt");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // An empty result gives an empty list here too, so callers can test isEmpty instead of
            // checking for null.
            campaigns = new ArrayList(cursor.getCount());

            // Rows are appended in the cursor's order, so any ORDER BY in the query carries
            // straight through to the list.
            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               String name = cursor.getString(nameIndex);
               String status = cursor.getString(statusIndex);
               String senderId = cursor.getString(senderIdIndex);
               String smsType = cursor.getString(smsTypeIndex);
               String encoding = cursor.getString(encodingIndex);
               String bodyTemplate = cursor.getString(bodyTemplateIndex);
               int totalRecipients = cursor.getInt(totalRecipientsIndex);
               int submittedCount = cursor.getInt(submittedCountIndex);
               int deliveredCount = cursor.getInt(deliveredCountIndex);
               int pendingCount = cursor.getInt(pendingCountIndex);
               int failedCount = cursor.getInt(failedCountIndex);
               Long scheduledAt;
               if (cursor.isNull(scheduledAtIndex)) {
                  scheduledAt = null;
               } else {
                  scheduledAt = cursor.getLong(scheduledAtIndex);
               }

               Long startedAt;
               if (cursor.isNull(startedAtIndex)) {
                  startedAt = null;
               } else {
                  startedAt = cursor.getLong(startedAtIndex);
               }

               Long completedAt;
               if (cursor.isNull(completedAtIndex)) {
                  completedAt = null;
               } else {
                  completedAt = cursor.getLong(completedAtIndex);
               }

               boolean autoRepeatEnabled;
               // Same integer test as in branch 0: every non-zero stored value reads as true.
               if (cursor.getInt(autoRepeatEnabledIndex) != 0) {
                  autoRepeatEnabled = true;
               } else {
                  autoRepeatEnabled = false;
               }

               int autoRepeatIntervalMinutes = cursor.getInt(autoRepeatIntervalMinutesIndex);
               String autoRepeatMode = cursor.getString(autoRepeatModeIndex);
               int autoRepeatWeekday = cursor.getInt(autoRepeatWeekdayIndex);
               int autoRepeatHour = cursor.getInt(autoRepeatHourIndex);
               int autoRepeatMinute = cursor.getInt(autoRepeatMinuteIndex);
               Long nextRepeatAt;
               if (cursor.isNull(nextRepeatAtIndex)) {
                  nextRepeatAt = null;
               } else {
                  nextRepeatAt = cursor.getLong(nextRepeatAtIndex);
               }

               long createdAt = cursor.getLong(createdAtIndex);
               // One entity per row; nothing here removes duplicate ids, so a query that repeats a
               // row gives repeated entities.
               campaigns.add(new CampaignEntity(id, name, status, senderId, smsType, encoding, bodyTemplate, totalRecipients, submittedCount, deliveredCount, pendingCount, failedCount, scheduledAt, startedAt, completedAt, autoRepeatEnabled, autoRepeatIntervalMinutes, autoRepeatMode, autoRepeatWeekday, autoRepeatHour, autoRepeatMinute, nextRepeatAt, createdAt));
            }
         } finally {
            cursor.close();
            // Releasing here ends this task's use of the query; a second call() would run a query
            // that has already gone back to the pool.
            this.query.release();
         }

         return campaigns;
      }
      // Differs from branch 0 only in its finally block: the query is not released, so call() can
      // be run again on the same task, and finalize() releases it instead.
      case 2: {
         // A new cursor is opened on every run, so each call reflects the rows present at that
         // moment, not a cached result.
         Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);

         ArrayList campaigns;
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            int smsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smsType");
            int encodingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encoding");
            int bodyTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyTemplate");
            int totalRecipientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalRecipients");
            int submittedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submittedCount");
            int deliveredCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredCount");
            int pendingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingCount");
            int failedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failedCount");
            int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
            int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
            int completedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
            int autoRepeatEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatEnabled");
            int autoRepeatIntervalMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatIntervalMinutes");
            int autoRepeatModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMode");
            int autoRepeatWeekdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatWeekday");
            int autoRepeatHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatHour");
            int autoRepeatMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMinute");
            int nextRepeatAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextRepeatAt");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // The list is built fresh for each call, so results of different runs never share one
            // list.
            campaigns = new ArrayList(cursor.getCount());

            // Each pass reads the current row into locals and appends one entity, so list index i
            // holds cursor row i.
            while(cursor.moveToNext()) {
               long id = cursor.getLong(idIndex);
               String name = cursor.getString(nameIndex);
               String status = cursor.getString(statusIndex);
               String senderId = cursor.getString(senderIdIndex);
               String smsType = cursor.getString(smsTypeIndex);
               String encoding = cursor.getString(encodingIndex);
               String bodyTemplate = cursor.getString(bodyTemplateIndex);
               int totalRecipients = cursor.getInt(totalRecipientsIndex);
               int submittedCount = cursor.getInt(submittedCountIndex);
               int deliveredCount = cursor.getInt(deliveredCountIndex);
               int pendingCount = cursor.getInt(pendingCountIndex);
               int failedCount = cursor.getInt(failedCountIndex);
               Long scheduledAt;
               if (cursor.isNull(scheduledAtIndex)) {
                  scheduledAt = null;
               } else {
                  scheduledAt = cursor.getLong(scheduledAtIndex);
               }

               Long startedAt;
               if (cursor.isNull(startedAtIndex)) {
                  startedAt = null;
               } else {
                  startedAt = cursor.getLong(startedAtIndex);
               }

               Long completedAt;
               if (cursor.isNull(completedAtIndex)) {
                  completedAt = null;
               } else {
                  completedAt = cursor.getLong(completedAtIndex);
               }

               boolean autoRepeatEnabled;
               if (cursor.getInt(autoRepeatEnabledIndex) != 0) {
                  autoRepeatEnabled = true;
               } else {
                  autoRepeatEnabled = false;
               }

               int autoRepeatIntervalMinutes = cursor.getInt(autoRepeatIntervalMinutesIndex);
               String autoRepeatMode = cursor.getString(autoRepeatModeIndex);
               int autoRepeatWeekday = cursor.getInt(autoRepeatWeekdayIndex);
               int autoRepeatHour = cursor.getInt(autoRepeatHourIndex);
               int autoRepeatMinute = cursor.getInt(autoRepeatMinuteIndex);
               Long nextRepeatAt;
               // Without this check a NULL next-repeat time would not stay null in the entity.
               if (cursor.isNull(nextRepeatAtIndex)) {
                  nextRepeatAt = null;
               } else {
                  nextRepeatAt = cursor.getLong(nextRepeatAtIndex);
               }

               long createdAt = cursor.getLong(createdAtIndex);
               campaigns.add(new CampaignEntity(id, name, status, senderId, smsType, encoding, bodyTemplate, totalRecipients, submittedCount, deliveredCount, pendingCount, failedCount, scheduledAt, startedAt, completedAt, autoRepeatEnabled, autoRepeatIntervalMinutes, autoRepeatMode, autoRepeatWeekday, autoRepeatHour, autoRepeatMinute, nextRepeatAt, createdAt));
            }
         } finally {
            // Only the cursor is closed; the query stays open for the next call and is released in
            // finalize().
            cursor.close();
         }

         // Returns the new list even when it is empty.
         return campaigns;
      }
      // Reads at most one campaign and, like branch 2, keeps the query open so the task can be
      // called again.
      case 3: {
         Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);

         Object campaign;
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            int smsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smsType");
            int encodingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encoding");
            int bodyTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyTemplate");
            int totalRecipientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalRecipients");
            int submittedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submittedCount");
            int deliveredCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredCount");
            int pendingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingCount");
            int failedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failedCount");
            int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
            int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
            int completedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
            int autoRepeatEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatEnabled");
            int autoRepeatIntervalMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatIntervalMinutes");
            int autoRepeatModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMode");
            int autoRepeatWeekdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatWeekday");
            int autoRepeatHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatHour");
            int autoRepeatMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMinute");
            int nextRepeatAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextRepeatAt");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Stays null when the query matches no row, which is then what call() returns, so
            // callers must handle a null result.
            Object result = null;
            // moveToFirst returns false on an empty cursor; when the query yields several rows
            // only the first is mapped and the rest are ignored, so the query's ordering decides
            // which one wins.
            if (cursor.moveToFirst()) {
               long id = cursor.getLong(idIndex);
               String name = cursor.getString(nameIndex);
               String status = cursor.getString(statusIndex);
               String senderId = cursor.getString(senderIdIndex);
               String smsType = cursor.getString(smsTypeIndex);
               String encoding = cursor.getString(encodingIndex);
               String bodyTemplate = cursor.getString(bodyTemplateIndex);
               int totalRecipients = cursor.getInt(totalRecipientsIndex);
               int submittedCount = cursor.getInt(submittedCountIndex);
               int deliveredCount = cursor.getInt(deliveredCountIndex);
               int pendingCount = cursor.getInt(pendingCountIndex);
               int failedCount = cursor.getInt(failedCountIndex);
               Long scheduledAt;
               if (cursor.isNull(scheduledAtIndex)) {
                  scheduledAt = null;
               } else {
                  scheduledAt = cursor.getLong(scheduledAtIndex);
               }

               Long startedAt;
               if (cursor.isNull(startedAtIndex)) {
                  startedAt = null;
               } else {
                  startedAt = cursor.getLong(startedAtIndex);
               }

               Long completedAt;
               if (cursor.isNull(completedAtIndex)) {
                  completedAt = null;
               } else {
                  completedAt = cursor.getLong(completedAtIndex);
               }

               boolean autoRepeatEnabled;
               // A stored 0 gives false and any other value gives true, the same rule as in the
               // list branches.
               if (cursor.getInt(autoRepeatEnabledIndex) != 0) {
                  autoRepeatEnabled = true;
               } else {
                  autoRepeatEnabled = false;
               }

               int autoRepeatIntervalMinutes = cursor.getInt(autoRepeatIntervalMinutesIndex);
               String autoRepeatMode = cursor.getString(autoRepeatModeIndex);
               int autoRepeatWeekday = cursor.getInt(autoRepeatWeekdayIndex);
               int autoRepeatHour = cursor.getInt(autoRepeatHourIndex);
               int autoRepeatMinute = cursor.getInt(autoRepeatMinuteIndex);
               Long nextRepeatAt;
               if (cursor.isNull(nextRepeatAtIndex)) {
                  nextRepeatAt = null;
               } else {
                  nextRepeatAt = cursor.getLong(nextRepeatAtIndex);
               }

               long createdAt = cursor.getLong(createdAtIndex);
               // Built only when a row exists, so a returned entity always carries every column of
               // that row.
               result = new CampaignEntity(id, name, status, senderId, smsType, encoding, bodyTemplate, totalRecipients, submittedCount, deliveredCount, pendingCount, failedCount, scheduledAt, startedAt, completedAt, autoRepeatEnabled, autoRepeatIntervalMinutes, autoRepeatMode, autoRepeatWeekday, autoRepeatHour, autoRepeatMinute, nextRepeatAt, createdAt);
            }

            campaign = result;
         } finally {
            // Only the cursor is closed; the query is kept for further calls and released by
            // finalize().
            cursor.close();
         }

         return campaign;
      }
      // Any type other than 0 to 3 lands here: the same single-row read as branch 3, except that
      // the query is released after this one run.
      default: {
         Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);

         Object campaign;
         try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            int smsTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smsType");
            int encodingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encoding");
            int bodyTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bodyTemplate");
            int totalRecipientsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalRecipients");
            int submittedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "submittedCount");
            int deliveredCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deliveredCount");
            int pendingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pendingCount");
            int failedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "failedCount");
            int scheduledAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduledAt");
            int startedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startedAt");
            int completedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
            int autoRepeatEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatEnabled");
            int autoRepeatIntervalMinutesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatIntervalMinutes");
            int autoRepeatModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMode");
            int autoRepeatWeekdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatWeekday");
            int autoRepeatHourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatHour");
            int autoRepeatMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "autoRepeatMinute");
            int nextRepeatAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nextRepeatAt");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Null again means no matching row.
            Object result = null;
            // Only the first row is read; for a query matching several rows, which one comes first
            // depends on the query's ordering.
            if (cursor.moveToFirst()) {
               long id = cursor.getLong(idIndex);
               String name = cursor.getString(nameIndex);
               String status = cursor.getString(statusIndex);
               String senderId = cursor.getString(senderIdIndex);
               String smsType = cursor.getString(smsTypeIndex);
               String encoding = cursor.getString(encodingIndex);
               String bodyTemplate = cursor.getString(bodyTemplateIndex);
               int totalRecipients = cursor.getInt(totalRecipientsIndex);
               int submittedCount = cursor.getInt(submittedCountIndex);
               int deliveredCount = cursor.getInt(deliveredCountIndex);
               int pendingCount = cursor.getInt(pendingCountIndex);
               int failedCount = cursor.getInt(failedCountIndex);
               Long scheduledAt;
               if (cursor.isNull(scheduledAtIndex)) {
                  scheduledAt = null;
               } else {
                  scheduledAt = cursor.getLong(scheduledAtIndex);
               }

               Long startedAt;
               if (cursor.isNull(startedAtIndex)) {
                  startedAt = null;
               } else {
                  startedAt = cursor.getLong(startedAtIndex);
               }

               Long completedAt;
               if (cursor.isNull(completedAtIndex)) {
                  completedAt = null;
               } else {
                  completedAt = cursor.getLong(completedAtIndex);
               }

               boolean autoRepeatEnabled;
               if (cursor.getInt(autoRepeatEnabledIndex) != 0) {
                  autoRepeatEnabled = true;
               } else {
                  autoRepeatEnabled = false;
               }

               int autoRepeatIntervalMinutes = cursor.getInt(autoRepeatIntervalMinutesIndex);
               String autoRepeatMode = cursor.getString(autoRepeatModeIndex);
               int autoRepeatWeekday = cursor.getInt(autoRepeatWeekdayIndex);
               int autoRepeatHour = cursor.getInt(autoRepeatHourIndex);
               int autoRepeatMinute = cursor.getInt(autoRepeatMinuteIndex);
               Long nextRepeatAt;
               if (cursor.isNull(nextRepeatAtIndex)) {
                  nextRepeatAt = null;
               } else {
                  nextRepeatAt = cursor.getLong(nextRepeatAtIndex);
               }

               long createdAt = cursor.getLong(createdAtIndex);
               result = new CampaignEntity(id, name, status, senderId, smsType, encoding, bodyTemplate, totalRecipients, submittedCount, deliveredCount, pendingCount, failedCount, scheduledAt, startedAt, completedAt, autoRepeatEnabled, autoRepeatIntervalMinutes, autoRepeatMode, autoRepeatWeekday, autoRepeatHour, autoRepeatMinute, nextRepeatAt, createdAt);
            }

            // campaign is assigned inside the try so that the value survives the finally and is
            // returned after the cursor is closed.
            campaign = result;
         } finally {
            cursor.close();
            // Released after closing, as in branches 0 and 1, so this task is good for a single
            // call.
            this.query.release();
         }

         // Returns the entity or null; calling again would reuse a query already handed back to
         // the pool.
         return campaign;
      }
      }
   }
}
