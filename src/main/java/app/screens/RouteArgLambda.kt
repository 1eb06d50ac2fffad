package app.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import app.contacts2.ContactInput
import app.entity.AutomationTemplateEntity
import app.entity.CampaignEntity
import app.entity.CampaignRecipientEntity
import app.entity.ContactEntity
import app.entity.ContactGroupEntity
import app.entity.GroupMemberEntity
import app.entity.MarketingSettingsEntity

/**
 * Navigation-argument, navigation-option and item-key callbacks, selected by [branch].
 */
class RouteArgLambda(@JvmField val branch: Int) : Function1<Any?, Any?> {

    /**
     * Dispatches on the fixed branch and casts p1 to the type that branch expects, so a wrong
     * argument type throws ClassCastException. Branches 0 to 17 change the builder they are given
     * and return Unit. Branches 18 to 27 return a key taken from the item. Branch 28 and every
     * other value, including negative ones, return a MarketingSettingsEntity.
     */
    override fun invoke(p1: Any?): Any? {
        // The two NavType instances are fetched once and shared by every argument branch below.
        val string = NavType.StringType
        val long = NavType.LongType
        val unit = Unit
        when (this.branch) {
            0 -> {
                // With an empty-string default, a route that leaves out this argument still
                // resolves, and the destination reads an empty string.
                val builder = p1 as NavArgumentBuilder
                builder.type = string
                builder.defaultValue = ""
                return unit
            }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = long
                // A default of -1L makes the argument optional, so navigating without it still
                // matches the route.
                builder.defaultValue = -1L
                return unit
            }
            2 -> {
                val builder = p1 as NavArgumentBuilder
                // No default is set here, so under Navigation rules the route must supply this
                // long argument.
                builder.type = long
                return unit
            }
            3 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = long
                return unit
            }
            4 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = long
                // Unlike branches 1 and 6, the fallback here is 0L rather than -1L.
                builder.defaultValue = 0L
                return unit
            }
            5 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = string
                builder.defaultValue = ""
                return unit
            }
            6 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = long
                builder.defaultValue = -1L
                return unit
            }
            7 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = long
                return unit
            }
            8 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = long
                return unit
            }
            9 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = long
                return unit
            }
            10 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = string
                builder.defaultValue = ""
                return unit
            }
            11 -> {
                val options = p1 as NavOptionsBuilder
                Tab.Messages
                // popUpTo pops the back stack down to the "contacts" destination before
                // navigating. The "contacts" entry itself stays, because inclusive is not set.
                options.popUpTo("contacts")
                return unit
            }
            12 -> {
                val options = p1 as NavOptionsBuilder
                Tab.Messages
                // The same pop-up pattern, but the target is the "campaigns" destination.
                options.popUpTo("campaigns")
                return unit
            }
            13 -> {
                val options = p1 as NavOptionsBuilder
                Tab.Messages
                // The same pop-up pattern, but the target is the "messages" destination.
                options.popUpTo("messages")
                return unit
            }
            14 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                // launchSingleTop reuses the destination already on top instead of pushing a
                // second copy of it. Branches 14 to 17 are identical.
                return unit
            }
            15 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                return unit
            }
            16 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                return unit
            }
            17 -> {
                (p1 as NavOptionsBuilder).launchSingleTop = true
                return unit
            }
            18 -> {
                val template = p1 as AutomationTemplateEntity
                // Returns the entity id as the item key for a list, so each row stays stable when
                // the list is reordered.
                return template.id
            }
            19 -> {
                val recipient = p1 as CampaignRecipientEntity
                return recipient.id
            }
            20 -> {
                p1 as Long
                return unit
            }
            21 -> {
                val campaign = p1 as CampaignEntity
                return campaign.id
            }
            22 -> {
                val group = p1 as GroupMemberEntity
                // Member rows are keyed by contactId here. Branch 23 keys the same type by groupId
                // instead.
                return group.contactId
            }
            23 -> {
                val group = p1 as GroupMemberEntity
                return group.groupId
            }
            24 -> {
                val contact = p1 as ContactEntity
                return contact.id
            }
            25 -> {
                val contact = p1 as ContactEntity
                return contact.id
            }
            26 -> {
                val contact = p1 as ContactEntity
                return contact.id
            }
            27 -> {
                val input = p1 as ContactInput
                // The key is the phone followed directly by the name, with no separator. For
                // example, phone "555" and name "Ann" give the key "555Ann".
                return input.phone + input.name
            }
            28 -> {
                val settings = p1 as MarketingSettingsEntity
                // The settings are passed through unchanged.
                return settings
            }
            else -> {
                // copy makes a new settings object with dripEnabled set to true and leaves every
                // other field as it was. The input object is not modified.
                return (p1 as MarketingSettingsEntity).copy(dripEnabled = true)
            }
        }
    }

}
