/*
 * Result type with four nested variants: Success carries data and an optional message, Error
 * carries data and an ApiError, Failure carries data and a Throwable, and InvalidToken carries
 * only data. Each variant gives value equality over its own fields and a toString that names the
 * variant and its fields. Variants with two fields hash the data, treating null as 0, multiply by
 * 31 and add the second field's hash.
 */
package app.flow;

import java.util.Objects;

import app.model2.ApiError;

public abstract class Result<T> {

    public static final class Success<T> extends Result<T> {
        public final T data;
        /**
         * Holds the constructor's message argument and may be null, which equality and hashing
         * both allow.
         */
        public final String optional;

        public Success(T data, String message) {
            this.data = data;
            this.optional = message;
        }

        @Override
        public final String toString() {
            return "Success(data=" + data + ", optional=" + optional + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Because each variant class is final, this check also rejects the other Result
            // variants even when they hold equal data.
            if (!(o instanceof Success)) {
                return false;
            }
            Success<?> other = (Success<?>) o;
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            if (!Objects.equals(optional, other.optional)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // For example, a data hash of 2 and a message hash of 5 give 2*31+5=67; a null message
            // adds 0.
            int result = (data == null ? 0 : data.hashCode()) * 31;
            return result + (optional != null ? optional.hashCode() : 0);
        }
    }

    public static final class Error<T> extends Result<T> {
        public final T data;
        public final ApiError error;

        public Error(T data, ApiError error) {
            this.data = data;
            this.error = error;
        }

        @Override
        public final String toString() {
            return "Error(data=" + data + ", error=" + error + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error<?> other = (Error<?>) o;
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            if (!Objects.equals(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (data == null ? 0 : data.hashCode()) * 31;
            // Unlike data, error is not null-checked here, so hashing needs a non-null error.
            return error.hashCode() + result;
        }
    }

    public static final class Failure<T> extends Result<T> {
        public final T data;
        public final Throwable throwable;

        public Failure(T data, Throwable throwable) {
            this.data = data;
            this.throwable = throwable;
        }

        @Override
        public final String toString() {
            return "Failure(data=" + data + ", throwable=" + throwable + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure<?> other = (Failure<?>) o;
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            if (!Objects.equals(throwable, other.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = (data == null ? 0 : data.hashCode()) * 31;
            // Same pattern as Error: data is null-safe, but throwable must be non-null for
            // hashing.
            return throwable.hashCode() + result;
        }
    }

    public static final class InvalidToken<T> extends Result<T> {
        public final T data;

        /** The message this result carries (its data). */
        public final T getMessage() {
            // Returns the same object as data, typed as T rather than as a String.
            return data;
        }

        public InvalidToken(T data) {
            this.data = data;
        }

        @Override
        public final String toString() {
            return "InvalidToken(data=" + data + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InvalidToken)) {
                return false;
            }
            InvalidToken<?> other = (InvalidToken<?>) o;
            if (!Objects.equals(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With one field the hash is just the data's hash, or 0 for null, with no multiplier.
            return data == null ? 0 : data.hashCode();
        }
    }

}
