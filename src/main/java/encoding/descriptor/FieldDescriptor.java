package encoding.descriptor;

import java.util.Collections;
import java.util.Map;

/** A descriptor of a field within an object or class, identified by its name and some properties. */
public final class FieldDescriptor {

    /**
     * Equality and hashing depend on both the name and the properties map, so two descriptors with
     * the same name but different properties are unequal.
     */
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * The map is stored as given, not copied, so later changes to it alter equals and hashCode.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Constructs a {@code FieldDescriptor} with the given name and empty properties. */
    public static FieldDescriptor withName(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) obj;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{"
            + "name="
            + name
            + ", properties="
            + properties.values()
            + "}";
    }
}
