/*
 * Holds a fixed list of five industry packs, each with three templates given as a title paired
 * with a message body, and looks packs up by id. Every body contains the {{business_name}} token,
 * and most also contain {{first_name}}.
 */
package app.drip

/**
 * A singleton, so the pack list is built once, when the object is first used.
 */
object IndustryPacks {

    /**
     * Order is kept as written: salon, shop, clinic, school, church. The ids are all distinct, so
     * a lookup by id can match at most one pack.
     */
    val PACKS: List<IndustryPack> =
        listOf(
            IndustryPack(
                id = "salon",
                label = "Salon / Beauty",
                templates =
                    listOf(
                        Pair("Welcome", "Karibu {{first_name}}! Book appointment yako leo na {{business_name}}."),
                        Pair("Offer", "{{first_name}}, ofa ya hair/nails wiki hii — wasiliana na {{business_name}}."),
                        Pair("Reminder", "Hi {{first_name}}, appointment yako inakaribia. Tunakusubiri {{business_name}}."),
                    ),
            ),
            IndustryPack(
                id = "shop",
                label = "Duka / Retail",
                templates =
                    listOf(
                        Pair("New stock", "Stock mpya {{business_name}}! {{first_name}}, kuja mapema."),
                        Pair("Flash", "FLASH: bei maalum leo tu katika {{business_name}}. {{first_name}}, usikose!"),
                        Pair("Thank you", "Asante {{first_name}} kwa ununuzi. Karibu tena {{business_name}}!"),
                    ),
            ),
            IndustryPack(
                id = "clinic",
                label = "Clinic / Health",
                templates =
                    listOf(
                        Pair("Appointment", "Habari {{first_name}}, kumbuka miadi yako na {{business_name}}."),
                        Pair("Follow-up", "{{first_name}}, {{business_name}} inakutakia afya njema. Tunapatikana kwa ushauri."),
                        Pair("Results", "Hi {{first_name}}, wasiliana na {{business_name}} kwa taarifa zaidi."),
                    ),
            ),
            IndustryPack(
                id = "school",
                label = "Shule / Training",
                templates =
                    listOf(
                        Pair("Fees", "Mzazi wa {{first_name}}, kumbuka malipo. {{business_name}}."),
                        Pair("Event", "Taarifa kutoka {{business_name}}: tukio muhimu linakuja. Tafadhali jibu SMS."),
                        Pair("Welcome", "Karibu katika {{business_name}}! Tunafurahi kukuwa na wewe."),
                    ),
            ),
            IndustryPack(
                id = "church",
                label = "Kanisa / Community",
                templates =
                    listOf(
                        Pair("Invite", "Karibu ibada/tukio la {{business_name}}. {{first_name}}, utakuwepo?"),
                        Pair("Reminder", "Kumbuka leo {{business_name}}. Tunakusubiri {{first_name}}!"),
                        Pair("Thanks", "Asante {{first_name}} kwa kuwa sehemu ya {{business_name}}."),
                    ),
            ),
        )

    /**
     * Scans PACKS in order and compares ids exactly, so case matters: "salon" is found, "Salon"
     * returns null. An empty or unknown id also returns null.
     */
    fun findPack(id: String): IndustryPack? = PACKS.firstOrNull { it.id == id }
}
