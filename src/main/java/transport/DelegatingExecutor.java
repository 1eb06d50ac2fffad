/*
 * Executor that forwards each task to a delegate fixed at construction: to an ExecutorService
 * after wrapping it in c0_2, or to an Android Handler via post. The delegate must match type, or
 * the cast in execute throws ClassCastException.
 */
package transport;

import android.os.Handler;

import com.google.common.util.concurrent.c0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class DelegatingExecutor implements Executor {
    public final int type;
    public final Object delegate;

    public DelegatingExecutor(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        // type 0 delegates to an ExecutorService, any other type posts to a Handler
        switch (type) {
            case 0:
                c0_2 wrapped = new c0_2(runnable, 1);
                ((ExecutorService) delegate).execute(wrapped);
                break;
            default:
                // Throws NullPointerException for a null task before it reaches the Handler.
                runnable.getClass();
                Handler handler = (Handler) delegate;
                // Handler.post returns false when it cannot take the task, which is reported as
                // RejectedExecutionException.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler+" is shutting down");
                }
                break;
        }
    }
}
