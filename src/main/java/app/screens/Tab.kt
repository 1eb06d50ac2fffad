package app.screens

import com.tanclick.messages.R

/** The bottom tabs, in bar order; [route] is the NavHost destination each one opens. */
enum class Tab(val route: String, val labelRes: Int) {
    Messages("messages", R.string.tab_messages),
    Contacts("contacts", R.string.tab_contacts),
    Campaigns("campaigns", R.string.tab_campaigns),
    More("more", R.string.tab_more)
}
