/*
 * Holds a lambda that turns a contact into a pair of its displayName and phoneE164.
 */
package app.campaign4

import app.entity.ContactEntity as Contact

object CouponMapper {
    val instance = { contact: Contact -> Pair(contact.displayName, contact.phoneE164) }
}
