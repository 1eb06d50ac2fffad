/*
 * Reads every phone row from the device contacts provider, sorted by display name, into name and
 * number pairs. It then removes duplicates by normalized number and publishes both the contact
 * list and the set of normalized numbers into the given states. Rows with a blank number, or whose
 * number normalizes to blank, are left out.
 */
package app.contacts

import android.content.Context
import android.provider.ContactsContract
import app.contacts2.ContactInput
import app.phone.PhoneNumbers
import androidx.compose.runtime.MutableState

/**
 * Builds [ContactInput] list from phone rows; normalized numbers for dedup.
 */
suspend fun `ContactsLoader`(
  context: Context,
  contacts: MutableState<List<ContactInput>>,
  phoneNumbers: MutableState<Set<String>>,
) {
  val contentResolver = context.contentResolver
  val phones = ArrayList<ContactInput>()
  val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
  val projection = arrayOf("display_name", "data1")
  val order = "display_name COLLATE NOCASE ASC"
  // The sort is case-insensitive on display name. Combined with the ordered map below, this means
  // the contact kept for a duplicated number is the first one by name.
  val cursor = contentResolver.query(uri, projection, null, null, order)
  cursor?.use {
    val nameCol = it.getColumnIndex("display_name")
    val numCol = it.getColumnIndex("data1")
    while (it.moveToNext()) {
      // A missing column or a null value becomes an empty string, so the row is skipped by the
      // blank check.
      val number = if (numCol < 0) "" else (it.getString(numCol) ?: "")
      if (!number.isBlank()) {
        // Falls back to the number when the name is missing or blank.
        var name = if (nameCol >= 0) (it.getString(nameCol) ?: "") else number
        if (name.isBlank()) name = number
        phones.add(ContactInput(name, number))
      }
    }
  }
  // Insertion order is kept and putIfAbsent holds on to the first contact for each normalized key.
  // If two rows normalize to the same string, only the earlier one survives.
  val byNorm = LinkedHashMap<String, ContactInput>()
  for (c in phones) {
    val normalized = PhoneNumbers.normalize(c.phone)
    if (!normalized.isBlank()) byNorm.putIfAbsent(normalized, c)
  }
  contacts.value = byNorm.values.toList()
  // The published set holds the normalized numbers and not the raw phone strings stored in each
  // contact.
  phoneNumbers.value = byNorm.keys
}
