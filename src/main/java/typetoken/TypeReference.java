package typetoken;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T}. Java doesn't yet provide a way to
 * represent generic types, so this class does. Forces clients to create a
 * subclass of this class which enables retrieval the type information even at
 * runtime.
 *
 * <p>For example, to create a type literal for {@code List<String>}, you can
 * create an empty anonymous inner class:
 *
 * <p>
 * {@code TypeReference<List<String>> list = new TypeReference<List<String>>()
 * {}; }
 *
 * <p>
 * This syntax cannot be used to create type literals that have type variables,
 * such as {@code List<T>}.
 */
@SuppressWarnings("unused")
public class TypeReference<T> {
  /**
   * The {@link Type} represented by this {@link TypeReference}.
   */
  public final Type type;

  /**
   * The raw type of {@code T}. Even if {@code T} is generic, its raw class can
   * still be retrieved because the type parameter is bound at compile time.
   */
  public final Class<? super T> rawType;

  /**
   * Computed once in the constructors so hashCode never has to walk the type again.
   */
  public final int typeHash;

  /**
   * Constructs a new type literal. Derives information from the generic
   * superclass of this object.
   *
   * @throws RuntimeException if this type reference is created without a type
   *                          parameter.
   */
  @SuppressWarnings("unchecked")
  public TypeReference() {
    // obtain type variable meta data on which this anonymous class was created
    Type superclass = getClass().getGenericSuperclass();
    // Inspects only the direct superclass. A plain new TypeReference(), or a subclass of a
    // subclass that gives no type argument of its own, gets a Class here and fails.
    if (superclass instanceof Class) {
      throw new RuntimeException("Missing type parameter.");
    }

    // obtain the lonely and one generic type parameter
    type = $Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
    // Taken from the canonical type, so both constructors derive rawType the same way.
    rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    typeHash = type.hashCode();
  }

  /**
   * Constructs a type literal manually.
   */
  @SuppressWarnings("unchecked")
  public TypeReference(Type type) {
    // A null type fails here with NullPointerException before any field is set.
    Objects.requireNonNull(type);
    this.type = $Gson$Types.canonicalize(type);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.typeHash = this.type.hashCode();
  }

  /**
   * Returns {@code true} if the argument is an instance of
   * {@link TypeReference} representing the same {@link Type}.
   */
  @Override
  public final boolean equals(Object o) {
    // Only the types are compared. Two different anonymous subclasses for the same type are
    // therefore equal.
    return o instanceof TypeReference
            && $Gson$Types.equals(type, ((TypeReference<?>) o).type);
  }

  /**
   * Returns the value cached at construction.
   */
  @Override
  public final int hashCode() {
    return typeHash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
