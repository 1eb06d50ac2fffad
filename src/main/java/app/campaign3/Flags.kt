/*
 * Bundle of status flags combined before the final wizard state.
 */
package app.campaign3

import app.campaign2.CampaignPreview

data class Flags(
    val exclude: Boolean,
    val preview: CampaignPreview?,
    val authorized: Boolean,
    val busy: Boolean,
    val flash: Pair<String, Boolean>?,
)
