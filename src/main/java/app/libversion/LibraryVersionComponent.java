/*
 * Component factory that builds a LibraryVersion for a fixed library name and computes the version
 * at creation time from the container's Context through the given extractor.
 */
package app.libversion;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRuntime;

public final class LibraryVersionComponent implements ComponentFactory {
    public final String name;
    public final LibraryVersionRegistrar.VersionExtractor extractor;

    public LibraryVersionComponent(String name, LibraryVersionRegistrar.VersionExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String libraryName = name;
        // The container must be a ComponentRuntime or this cast throws, and a null version from
        // the extractor makes the LibraryVersion constructor throw.
        Context context = (Context) ((ComponentRuntime) container).get(Context.class);
        String version = extractor.extract(context);
        return new LibraryVersion(libraryName, version);
    }
}
