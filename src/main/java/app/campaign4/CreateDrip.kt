/*
 * Builds a drip sequence from paired subject and body lists, records the drip-created transition,
 * flashes success and reloads.
 */
package app.campaign4

suspend fun MarketingViewModel.createDrip(
    stepSubjects: List<String>,
    stepBodies: List<String>,
    sequenceName: String
) {
    // zip stops at the shorter list and drops steps with blank bodies, so subjects [a, b, c] with
    // bodies [x, ""] give the single step (a, x).
    val steps = stepSubjects.zip(stepBodies).filter { (_, body) -> body.isNotBlank() }
    // Nothing is saved when no step survives.
    if (steps.isEmpty()) {
        showFlash("Add at least one step", isError = true)
        return
    }
    marketingRepository.createDripSequence(sequenceName, steps)
    applyTransform(CampaignStateTransitions.CAMPAIGN_DRIP_CREATED)
    showFlash("Custom drip created")
    reload()
}
