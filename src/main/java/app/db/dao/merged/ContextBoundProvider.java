package app.db.dao;

import android.content.Context;

/**
 * The datatransport half that R8 merged into ContextBoundProvider
 * (app/db/dao/ContextBoundProvider.java), moved here: MetadataBackendRegistry_Factory with its
 * package-private CreationContextFactory. The app uses the real library.
 */
public final class ContextBoundProvider implements h2.b_2 {
    public final Object contextSource;
    public final Object dependency;

    /**
     * Both values are stored as Object and cast only in get(), so a wrong type fails there, not
     * here.
     */
    public ContextBoundProvider(Object contextSource, Object dependency) {
        this.contextSource = contextSource;
        this.dependency = dependency;
    }

    public ContextBoundProvider(Q.q_2 dependency) {
        this.dependency = dependency;
        // Builds the context source from the same dependency it stores.
        this.contextSource = new Q.p(dependency);
    }

    @Override
    public Object get() {
        // contextSource must be a W.e_2 holding a Context in c, and dependency a g2.e_2, or these
        // casts throw.
        Context context = (Context) ((W.e_2) contextSource).c;
        Object download = ((g2.e_2) dependency).get();
        return new g2.f_2(context, (g2.d_2) download);
    }
}
