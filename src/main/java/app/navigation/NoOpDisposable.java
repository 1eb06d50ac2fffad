/*
 * Effect result tied to an index that releases nothing on dispose, since its switch has no cases
 * and its two private helpers are empty.
 */
package app.navigation;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    public final int index;

    public NoOpDisposable(int index) {
        this.index = index;
    }

    private final void reset() {
    }

    private final void release() {
    }

    @Override
    public final void dispose() {
        // Nothing to release.
        switch (this.index) {
        }
    }
}
