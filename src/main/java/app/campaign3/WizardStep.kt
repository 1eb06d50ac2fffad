package app.campaign3

/** The wizard's pages in order: who gets it, what it says, the counts before sending, when it goes. */
enum class WizardStep { Recipients, Message, Preview, Schedule }
