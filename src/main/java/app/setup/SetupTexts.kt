package app.setup

/** The claim code field's texts on the setup sync screen. */
object SetupTexts {
    const val claimCodeLabel = "Claim code"
    const val claimCodePlaceholder = "e.g. 7K2P-9XQD"
}
