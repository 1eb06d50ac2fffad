package model

import app.entity.ContactEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class TemplateRendererTest {
    @Test
    fun eachVariableOfTheEditorIsFilledAndAMissingValueIsEmpty() {
        // The template editor's chips, each used twice, and one text that is no variable.
        val template = "{{first_name}}/{{full_name}}/{{business_name}}/{{location}}/{{phone}} " +
            "{{first_name}}/{{full_name}}/{{business_name}}/{{location}}/{{phone}} {{unknown}}"
        val contact = ContactEntity(displayName = "  Asha Juma Said ", phoneE164 = "+255712345678", businessName = "Asha Salon", source = "manual")
        assertEquals(
            "Asha/Asha Juma Said/Asha Salon//+255712345678 Asha/Asha Juma Said/Asha Salon//+255712345678 {{unknown}}",
            TemplateRenderer.render(template, contact)
        )
    }
}
