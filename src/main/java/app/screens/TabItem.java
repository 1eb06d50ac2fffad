/*
 * Value holder pairing a Tab with an icon and a label number, with equals, hashCode and toString
 * built over all three fields in declaration order.
 */
package app.screens;

public final class TabItem {
    public final Tab tab;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final int labelRes;

    public TabItem(Tab tab, androidx.compose.ui.graphics.vector.ImageVector icon, int labelRes) {
        this.tab = tab;
        this.icon = icon;
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TabItem) {
                TabItem other = (TabItem) o;
                Tab tab = other.tab;
                // tab is compared by reference with ==, and icon with equals; a null icon on this
                // object throws NullPointerException.
                if (this.tab == tab && icon.equals(other.icon) && labelRes == other.labelRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (tab * 31 + icon) * 31 + labelRes, with int wraparound; for
        // example, hashes 5 and 7 with labelRes 3 give (155 + 7) * 31 + 3 = 5025.
        int result = tab.hashCode() * 31;
        int result2 = (icon.hashCode() + result) * 31;
        return Integer.hashCode(labelRes) + result2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TabItem(tab=").append(tab).append(", icon=").append(icon).append(", labelRes=")
                .append(labelRes).append(")").toString();
    }
}
