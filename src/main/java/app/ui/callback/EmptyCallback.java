/*
 * Implements g_2 with no members of its own, adding no state or behavior.
 */
package app.ui.callback;

import E2.g_2;

public final class EmptyCallback implements g_2 {
}
