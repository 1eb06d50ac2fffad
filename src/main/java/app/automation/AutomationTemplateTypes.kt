package app.automation

/**
 * The automation template types (automation_templates.type) and the text each starts with; the call automation
 * screen lists them, the engines pick by type, and a reset puts the default text back.
 */
object AutomationTemplateTypes {
    val defaults: Map<String, Pair<String, String>> = linkedMapOf(
        "auto_reply" to ("Auto-reply after a call" to "Hello, thank you for calling {{business_name}}. We will get back to you shortly."),
        "followup_customer" to ("Follow-up to the customer" to "Hello again from {{business_name}}. Can we help you with anything? Call us on {{business_phone}}."),
        "followup_owner" to ("Follow-up notice to the owner" to "Follow-up sent to {{customer_phone}} (call {{call_time}})."),
        "promo" to ("Product promotion" to "{{business_name}}: {{product_name}} - {{product_offer}}"),
        "sms_auto_reply" to ("Auto-reply to an SMS" to "Thank you for your message to {{business_name}}. We will reply soon."),
        "sms_followup" to ("Follow-up after an SMS" to "Hello from {{business_name}}. Did you get what you needed? Call {{business_phone}}.")
    )

    val types: Set<String> get() = defaults.keys
}
