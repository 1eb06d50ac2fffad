/*
 * Bundles three small actions behind one ActionFunction, picked by which. Action 0 starts call
 * collection on the controller's scope and returns Unit. Action 1 builds a ContactRepository over
 * the application's database. Any other value returns the captured object unchanged. captured must
 * match the action: a GarteLioController for 0, a CallLogMonitor for 1, anything for the rest. A
 * wrong type fails with ClassCastException in compute.
 */
package app.autoreply;

import android.content.Context;

import app.contacts2.ContactRepository;

import callback.ActionFunction;

import com.tanclick.messages.TanClickMessagesApp;
import com.tanclick.messages.data.db.AppDatabase;

import coroutines.CoroutineLauncher;

import base.Unit;

public final class MessageServiceFactory implements ActionFunction
{
    public final int which;
    public final Object captured;
    
    public MessageServiceFactory(final Object captured, final int which) {
        this.which = which;
        this.captured = captured;
    }
    
    @Override
    public final Object compute() {
        switch (which) {
            case 0:
                {
                    // Action 0: captured is a GarteLioController, and call collection starts
                    // in its scope.
                    final GarteLioController controller = (GarteLioController) this.captured;
                    // launch returns at once; compute does not wait for collection to finish.
                    CoroutineLauncher.launch(controller.scope, null, new GarteLioController$collectCalls$1$1(controller, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    final Context applicationContext = ((CallLogMonitor) this.captured).context.getApplicationContext();
                    // instanceof is false for a null context too, so both cases lead to a null
                    // repository.
                    final boolean isApp = applicationContext instanceof TanClickMessagesApp;
                    ContactRepository repository = null;
                    final TanClickMessagesApp app;
                    if (isApp) {
                        app = (TanClickMessagesApp) applicationContext;
                    } else {
                        app = null;
                    }
                    // When the application class differs, compute returns null and no database is
                    // opened.
                    if (app != null) {
                        final AppDatabase database = app.getDatabase();
                        // Each compute call builds a new repository; none is cached here.
                        repository = new ContactRepository(database);
                    }
                    return repository;
                }
            default:
                // For example which = 2 returns captured as is.
                return this.captured;
        }
    }
}
