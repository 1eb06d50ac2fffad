package app.automation

/** The channel an automation step runs for: a call event, or an incoming SMS. */
enum class AutomationMode { CALL, SMS }
