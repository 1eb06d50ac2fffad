/*
 * Immutable holder pairing a set of encodings and a LogEvent with the TransportRuntime whose
 * createRequest built it.
 */
package transport;

import datatransport.TransportProvider;

import java.util.Set;

public final class TransportRequest implements TransportProvider
{
    public final Set encodings;
    public final LogEvent context;
    public final TransportRuntime runtime;

    public TransportRequest(Set set, LogEvent context, TransportRuntime runtime)
    {
        this.encodings = set;
        this.context = context;
        this.runtime = runtime;
    }
}
