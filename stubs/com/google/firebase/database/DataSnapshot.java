// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database, not served).
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** The value at one path when it was read. */
public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** String, Boolean, Long, Double, Map or List, as stored. */
    public Object getValue() {
        return value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        String name = DatabaseReference.normalize(path);
        for (String part : name.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return new DataSnapshot(name.substring(name.lastIndexOf('/') + 1), node);
    }

    /** The value as the class: a plain value converted, or a map copied field by field into a new object. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        // Any non-null value becomes its text here, so a stored Long 42 gives "42". Firebase
        // instead throws DatabaseException when asked to convert a non-string value to String.
        if (valueType == String.class) return (T) String.valueOf(value);
        if (valueType == Boolean.class || valueType == boolean.class) {
            if (value instanceof Boolean) return (T) value;
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to boolean");
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Long.class || valueType == long.class) return (T) Long.valueOf(number.longValue());
            if (valueType == Integer.class || valueType == int.class) return (T) Integer.valueOf(number.intValue());
            if (valueType == Double.class || valueType == double.class) return (T) Double.valueOf(number.doubleValue());
            if (valueType == Float.class || valueType == float.class) return (T) Float.valueOf(number.floatValue());
        }
        if (valueType.isInstance(value)) return (T) value;
        if (value instanceof Map) return toObject((Map<String, Object>) value, valueType);
        throw new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + valueType.getName());
    }

    private static <T> T toObject(Map<String, Object> map, Class<T> valueType) {
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            // Every declared non-static field named in the map is written directly, even a private
            // one, and setters, annotations and inherited fields are not used. Firebase's own
            // mapper works through public fields and getter and setter pairs, and it includes
            // superclasses.
            for (Field field : valueType.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !map.containsKey(field.getName())) continue;
                field.setAccessible(true);
                field.set(object, new DataSnapshot(field.getName(), map.get(field.getName())).getValue(field.getType()));
            }
            return object;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + valueType.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not deserialize object: " + e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
