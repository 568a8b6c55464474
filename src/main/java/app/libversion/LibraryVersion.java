/*
 * Immutable pair of a library name and a version string, both checked for null in the constructor,
 * with equality and hashing based on the two values.
 */
package app.libversion;

import java.util.Objects;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryVersionBase {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  @Nonnull
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  @Nonnull
  public final String getVersion() {
    return version;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the LibraryVersionBase getters, so any implementation of that base with the
    // same name and version counts as equal.
    if (o instanceof LibraryVersionBase) {
      LibraryVersionBase that = (LibraryVersionBase) o;
      return libraryName.equals(that.getLibraryName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the two string hashes with the multiplier 1000003: h = ((1000003 ^ nameHash) *
    // 1000003) ^ versionHash, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }
}
