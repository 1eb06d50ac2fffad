package app.util

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import app.contacts2.ContactInput

/** The phone row an ACTION_PICK on Phone.CONTENT_URI returned; null when it can't be read or has no number. */
fun readPickedContact(context: Context, uri: Uri): ContactInput? {
    val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
    return context.contentResolver.query(uri, projection, null, null, null)?.use { c ->
        if (!c.moveToFirst()) return@use null
        val number = c.getString(1).orEmpty()
        if (number.isBlank()) null else ContactInput(c.getString(0)?.ifBlank { null } ?: number, number)
    }
}
