/*
 * Wraps a Firebase component's own factory so that each instance it creates is built inside an
 * Android trace section named sectionName. The finally block ends the section even when the
 * wrapped factory throws, which keeps begin and end calls paired.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TracedComponentFactory implements ComponentFactory {

    public final Component component;

    public final String sectionName;

    public TracedComponentFactory(String sectionName, Component component) {
        this.sectionName = sectionName;
        this.component = component;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {

            String str = sectionName;
            Component component = this.component;
            try {
                Trace.beginSection(str);
                return component.factory.create(componentContainer);
            } finally {
                Trace.endSection();
            }

    }
}
