/*
 * Names one field for an encoder and carries a map of extra properties keyed by class. Equality
 * and hashing use both the name and the whole map.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses an empty map, so two descriptors made here are equal whenever their names match.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        // Prints only the property values, not their class keys.
        return "FieldDescriptor{" + "name=" + name + ", properties="
                + properties.values() + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + properties.hashCode();
    }

}
