package app.device

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract

/** The phonebook's name for a number (PhoneLookup), or null when none is stored or READ_CONTACTS is not granted. */
fun findContactName(context: Context, phone: String): String? {
    if (phone.isBlank()) return null
    val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone))
    return try {
        context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: SecurityException) {
        null
    }
}
