package app.campaign3

import app.entity.ContactEntity
import app.entity.ContactGroupEntity

/** A contact group with its member contacts, as the wizard's Recipients step lists it. */
data class GroupWithContacts(val group: ContactGroupEntity, val contacts: List<ContactEntity>)
