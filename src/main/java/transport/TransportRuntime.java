/*
 * Process-wide runtime that builds transport requests for destinations. initialize must run before
 * get: it builds one RuntimeComponent from the application context under a class lock, and get
 * reads the runtime from that component's provider or throws. Constructing the runtime stores two
 * clocks, a scheduler and an uploader, and at once submits an IndexedRunnable to the work
 * initializer's executor. createRequest chooses encodings and builds a cct LogEvent for a
 * destination.
 */
package transport;

import android.content.Context;

import app.db.dao.BackendBuilder;
import datatransport.Encoding;
import destination.Destination;
import metrics.MetricsSession;
import metrics.MetricsWorker;
import persistence.JobConfigFactory;
import scheduling.Scheduler;
import tasks.IndexedRunnable;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
    /**
     * volatile makes the component published by initialize visible to get on other threads.
     */
    public static volatile RuntimeComponent instance = null;
    public final JobConfigFactory wallClock;
    public final JobConfigFactory uptimeClock;
    public final Scheduler scheduler;
    public final MetricsSession uploader;
    public TransportRuntime(JobConfigFactory wallClock, JobConfigFactory uptimeClock, Scheduler scheduler, MetricsSession uploader, MetricsWorker workInitializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        // getClass forces a NullPointerException for a null initializer before its executor is
        // used.
        workInitializer.getClass();
        IndexedRunnable initTask = new IndexedRunnable(workInitializer, 12);
        workInitializer.executor.execute(initTask);
    }
    public static TransportRuntime get() {
        RuntimeComponent component = instance;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return component.runtimeProvider.get();
    }
    public static void initialize(Context applicationContext) {
        // The outer test skips the lock once a component exists; the inner one stops two racing
        // threads from each building one.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    RuntimeBuilder componentFactory = new RuntimeBuilder();
                    applicationContext.getClass();
                    componentFactory.context = applicationContext;
                    RuntimeComponent component = componentFactory.build();
                    instance = component;
                }
            }
        }
    }
    public final TransportRequest createRequest(Destination event) {
        Set encodings;
        if (event!=null){
            encodings = Collections.unmodifiableSet(Destination.supportedEncodings);
        }
        else {
            encodings = Collections.singleton(new Encoding("proto"));
        }
        BackendBuilder backendBuilder = LogEvent.builder();
        event.getClass();
        backendBuilder.backendName = "cct";
        String str = event.name;
        String cctSourceExtra = event.extra;
        byte[] name;
        // Extras are encoded only when name or extra is set, and a missing extra becomes empty:
        // name a with extra b gives the UTF-8 bytes of 1$a\b, and name a alone gives 1$a\.
        if (cctSourceExtra != null || str != null) {
            if (cctSourceExtra == null) {
                cctSourceExtra = "";
            }
            name = ("1$" + str + "\\" + cctSourceExtra).getBytes(Charset.forName("UTF-8"));
        } else {
            name = null;
        }
        backendBuilder.extras = name;
        LogEvent context = backendBuilder.build();
        return new TransportRequest(encodings, context, this);
    }
}
