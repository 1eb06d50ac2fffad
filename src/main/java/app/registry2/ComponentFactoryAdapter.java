/*
 * One ComponentFactory class standing in for several factories. The selector fixed at construction
 * picks which static registrar method builds the component from the container: 0 to 2 go to
 * TransportRegistrar, 3 to 6 to ExecutorsRegistrar, and 7 to FirebaseInstallationsRegistrar.
 */
package app.registry2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentFactoryAdapter implements ComponentFactory {
    public final int selector;

    public ComponentFactoryAdapter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.selector) {
            case 0:
                return TransportRegistrar.c(container);
            case 1:
                return TransportRegistrar.b(container);
            case 2:
                return TransportRegistrar.a(container);
            case 3:
                return ExecutorsRegistrar.g(container);
            case 4:
                return ExecutorsRegistrar.e(container);
            case 5:
                return ExecutorsRegistrar.a(container);
            case 6:
                return ExecutorsRegistrar.d(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            // Any selector outside 0 to 7, negatives included, lands here, so an out-of-range
            // selector builds through DefaultUserAgentPublisher rather than failing.
            default:
                return DefaultUserAgentPublisher.a(container);
        }
    }
}
