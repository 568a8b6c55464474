package app.hash;

/**
 * The hash steps of the domain records' hashCode: (hash + field's hash) * multiplier, a null
 * field counting 0.
 */
public final class ObjectHash {
    private ObjectHash() {
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}
