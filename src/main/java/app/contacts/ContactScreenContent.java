/*
 * Supplies a set of fixed pieces of screen content, each chosen by an integer kind. Each static
 * instance fixes one kind, and invoking it with a composer emits a single icon or text label.
 * Kinds 1 to 5 read their text from string resources through the composer. Kinds 7 to 11, 13, 16
 * and 17 show literal English text. Kinds 0, 12, 14, 15 and any other value show icons, and kind 6
 * emits nothing. The instances hold no state, so one shared object can be passed wherever that
 * piece of content is needed.
 */
package app.contacts;

import animation.AppScreens;
import app.material.IconKt;
import app.material.TextKt;
import app.sheet.SheetFunctions;
import callback.DualCallback;
import kotlin.Unit;
import runtime.Composer;

public final class ContactScreenContent implements DualCallback {
    /**
     * Kind 0 draws the back icon with the content description "Back".
     */
    public static final ContactScreenContent backButton = new ContactScreenContent(0);
    public static final ContactScreenContent titleLabel1 = new ContactScreenContent(1);
    public static final ContactScreenContent titleLabel2 = new ContactScreenContent(2);
    public static final ContactScreenContent titleLabel3 = new ContactScreenContent(3);
    public static final ContactScreenContent titleLabel4 = new ContactScreenContent(4);
    public static final ContactScreenContent titleLabel5 = new ContactScreenContent(5);
    /**
     * Kind 6 is a content value that draws nothing yet still completes normally.
     */
    public static final ContactScreenContent emptyContent = new ContactScreenContent(6);
    public static final ContactScreenContent addToGroupTitle = new ContactScreenContent(7);
    public static final ContactScreenContent addContactTitle = new ContactScreenContent(8);
    public static final ContactScreenContent pasteNumbersTitle = new ContactScreenContent(9);
    public static final ContactScreenContent createGroupTitle = new ContactScreenContent(10);
    public static final ContactScreenContent contactsTitle = new ContactScreenContent(11);
    public static final ContactScreenContent addIcon = new ContactScreenContent(12);
    public static final ContactScreenContent searchHint = new ContactScreenContent(13);
    public static final ContactScreenContent searchIcon = new ContactScreenContent(14);
    public static final ContactScreenContent backIconAlt = new ContactScreenContent(15);
    public static final ContactScreenContent addContactsTitle = new ContactScreenContent(16);
    public static final ContactScreenContent phonebookImportTitle = new ContactScreenContent(17);
    /**
     * Kind 18 has no case of its own and reaches the default branch, which draws the back icon.
     */
    public static final ContactScreenContent backIconDefault = new ContactScreenContent(18);

    /**
     * Selects the branch in invoke. Values 0 to 17 are matched directly; any other value falls to
     * the default back icon.
     */
    public final int kind;

    public ContactScreenContent(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object source, Object target) {
        String s;
        Composer composer = (Composer) source;
        // Every variant skips when the composer allows it
        if((((Number)target).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The skip check above has already returned, so every case below runs only when the
        // composer needs fresh output.
        switch(this.kind) {
            case 0: {
                // Kinds 0 and 15 and the default branch produce the same back icon, so they look
                // identical on screen.
                IconKt.Icon(SheetFunctions.backIcon(), "Back", null, 0L, composer, 0x30, 12);
                break;
            }
            case 1: {
                // Kinds 1 to 5 fetch their text from resources with the composer, so the label
                // follows the resources instead of being fixed in code.
                TextKt.Text(AppScreens.getStringResource(2131558860, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                break;
            }
            case 2: {
                TextKt.Text(AppScreens.getStringResource(2131558859, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                break;
            }
            case 3: {
                TextKt.Text(AppScreens.getStringResource(2131558852, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                break;
            }
            case 4: {
                TextKt.Text(AppScreens.getStringResource(2131558854, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                break;
            }
            case 5: {
                TextKt.Text(AppScreens.getStringResource(2131558853, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1FFFE);
                break;
            }
            case 6: {
                // Nothing is emitted for kind 6; the method still returns Unit like every other
                // kind.
                break;
            }
            case 7: {
                // Kinds 7 to 11, 13, 16 and 17 pass a literal string straight to Text with the
                // default style arguments.
                TextKt.Text("Add to group", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                break;
            }
            case 8: {
                s = "Add contact";
                TextKt.Text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                break;
            }
            case 9: {
                TextKt.Text("Paste numbers", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                break;
            }
            case 10: {
                TextKt.Text("Create group", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                break;
            }
            case 11: {
                s = "Contacts";
                TextKt.Text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                break;
            }
            case 12: {
                // Kind 12 shows the filled add icon, described as "Add" for accessibility.
                IconKt.Icon(AppScreens.filledAddIcon(), "Add", null, 0L, composer, 0x30, 12);
                break;
            }
            case 13: {
                // Kind 13 is placeholder text for the search field, not a title.
                TextKt.Text("Search name or number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                break;
            }
            case 14: {
                // Kind 14 shows the outlined search icon, described as "Search".
                IconKt.Icon(AppScreens.outlinedSearchIcon(), "Search", null, 0L, composer, 0x30, 12);
                break;
            }
            case 15: {
                IconKt.Icon(SheetFunctions.backIcon(), "Back", null, 0L, composer, 0x30, 12);
                break;
            }
            case 16: {
                TextKt.Text("Add contacts", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                break;
            }
            case 17: {
                TextKt.Text("Phonebook import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x1FFFE);
                break;
            }
            default: {
                // Reached by kind 18 and by any kind outside 0 to 17, so an unexpected value still
                // draws something.
                IconKt.Icon(SheetFunctions.backIcon(), "Back", null, 0L, composer, 0x30, 12);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
