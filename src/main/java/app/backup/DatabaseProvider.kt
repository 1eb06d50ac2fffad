/*
 * Reaches the shared app database through the application context, cast to the app's application
 * class.
 */
package app.backup

import android.content.Context
import com.tanclick.messages.TanClickMessagesApp
import com.tanclick.messages.data.db.AppDatabase

class DatabaseProvider(
    val context: Context,
) {
    val database: AppDatabase get() = (context.applicationContext as TanClickMessagesApp).database
}
