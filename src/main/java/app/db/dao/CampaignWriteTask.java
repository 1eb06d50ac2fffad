/*
 * Writes one campaign inside a database transaction: type 0 inserts it through the DAO's insert
 * adapter and returns the Long that adapter gives back, while any other type passes it to the
 * change adapter and returns Unit. setTransactionSuccessful is reached only if the write did not
 * throw, so a failing write leaves endTransaction to roll back.
 */
package app.db.dao;

import dao.EntityInserter;

import com.tanclick.messages.data.db.AppDatabase;
import com.tanclick.messages.data.db.AppDatabase_Impl;

import app.entity.CampaignEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CampaignWriteTask implements Callable {
   // 0 inserts the campaign and returns its id, any other value hands it to the change adapter.
   public final int type;
   public final CallDaoImpl dao;
   public final CampaignEntity campaign;

   public CampaignWriteTask(CallDaoImpl dao, CampaignEntity campaign, int type) {
      this.type = type;
      this.dao = dao;
      this.campaign = campaign;
   }

   @Override
   public final Object call() {
      Unit unit;
      switch(this.type) {
      case 0: {
         CallDaoImpl dao = this.dao;
         AppDatabase database = (AppDatabase_Impl) dao.database;
         database.beginTransaction();

         Long id;
         try {
            id = ((EntityInserter) dao.insertAdapter).insertAndReturnId(campaign);
            // Marking success before endTransaction is what commits; without the mark the finally
            // block rolls the insert back.
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         return id;
      }
      default: {
         CallDaoImpl dao = this.dao;
         AppDatabase database = (AppDatabase_Impl) dao.database;
         database.beginTransaction();

         try {
            ((AppEntityUpdateAdapter) dao.changeAdapter).handle(campaign);
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }

         unit = Unit.INSTANCE;
      }
      }

      // Reached only on the non-zero path, since type 0 has already returned its id.
      return unit;
   }
}
