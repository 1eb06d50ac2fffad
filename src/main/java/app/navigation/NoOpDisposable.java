package app.navigation;

import runtime.DisposableHandle;

/**
 * Disposable whose dispose does nothing for any index.
 */
public final class NoOpDisposable implements DisposableHandle {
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
