package model

import app.entity.ContactEntity

/**
 * Fills a campaign message's placeholders for one contact: {{first_name}} (the first word of the name),
 * {{full_name}} (the template editor's chip) or {{name}}, {{business_name}}, {{location}} and {{phone}}. A value
 * the contact lacks becomes empty text.
 */
object TemplateRenderer {
    fun render(template: String, contact: ContactEntity): String =
        template
            .replace("{{first_name}}", contact.displayName.trim().substringBefore(' '))
            .replace("{{full_name}}", contact.displayName.trim())
            .replace("{{name}}", contact.displayName.trim())
            .replace("{{business_name}}", contact.businessName.orEmpty())
            .replace("{{location}}", contact.location.orEmpty())
            .replace("{{phone}}", contact.phoneE164)
}
