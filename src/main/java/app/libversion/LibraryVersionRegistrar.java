/*
 * Builds components registered under LibraryVersionBase in two ways. component wraps a version
 * known up front in a ConstantFactory, while componentWithExtractor declares a Context dependency
 * and defers to LibraryVersionComponent, which reads the version from that Context when the
 * component is created.
 */
package app.libversion;

import android.content.Context;

import components.Component;
import components.ConstantFactory;
import components.Dependency;

public final class LibraryVersionRegistrar {

  public static Component<?> componentWithExtractor(
      final String name, LibraryVersionRegistrar.VersionExtractor<Context> extractor) {
    Component.Builder builder = Component.builder(LibraryVersionBase.class);
    builder.type = 1;
    builder.add(new Dependency(Context.class, 1, 0));
    builder.factory = new LibraryVersionComponent(name, extractor);
    return builder.build();
  }

  public interface VersionExtractor<T> {
    String extract(T t);
  }

  public static Component<?> component(final String name, final String version) {
    final LibraryVersion libraryVersion = new LibraryVersion(name, version);
    Component.Builder builder = Component.builder(LibraryVersionBase.class);
    builder.type = 1;
    builder.factory = new ConstantFactory(libraryVersion, 0);
    return builder.build();
  }
}
