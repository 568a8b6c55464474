/*
 * Rebuilds a registrar's component list so that each named component keeps its interfaces,
 * dependencies, instantiation, type and published events but gets a TracedComponentFactory
 * labelled with its name. Unnamed components pass through unchanged, and the output keeps the
 * registrar's order.
 */
package tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentProcessor implements ComponentRegistrarProcessor {

    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        Component<?> component;

        ArrayList<Component<?>> arrayList = new ArrayList<>();
        for (Component<?> component2 : componentRegistrar.getComponents()) {
            String str = component2.name;
            if (str != null) {
                TracedComponentFactory pentFactory = new TracedComponentFactory(str, component2);
                component = new Component<>(str, component2.providedInterfaces, component2.dependencies, component2.instantiation, component2.type, pentFactory, component2.publishedEvents);

            } else {
                component = component2;
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
