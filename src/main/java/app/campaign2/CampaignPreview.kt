/*
 * Holds the counts, credit estimate, message size limits and sample pairs worked out for a
 * campaign before it is created.
 */
package app.campaign2

import java.util.ArrayList

data class CampaignPreview(
    val validCount: Int,
    val suppressedCount: Int,
    val invalidCount: Int,
    val estimatedCredits: Int,
    val maxParts: Int,
    val maxLength: Int,
    val samples: List<Pair<String, String>>,
    val duplicateCount: Int
)
