// Stand-in for Firebase Realtime Database's object mapper (no registry serves Firebase). Tree values
// are String, Boolean, Long, Double and key-ordered maps; whole numbers are kept as Long, lists as
// maps keyed 0..n. Beans map through public getters/setters and public fields, named as Firebase
// names them (getVIP/isVIP -> "vip"), or by @PropertyName; @Exclude leaves one out. A key with no
// setter is read into the field of that name.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts Java values to and from the tree's plain values by reflection, walking beans, maps and
 * lists recursively. toTree serves every write, and fromTree and toPlain serve DataSnapshot reads.
 * In the places noted below it is looser than the real mapper, so code that works here can still
 * fail against real Firebase.
 */
final class Mapper {

    private Mapper() {
    }

    /**
     * Java value to tree value. Null, and maps or lists left empty, mean "no value".
     */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            if (Double.isNaN(number) || Double.isInfinite(number))
                throw new DatabaseException("Invalid number: " + number);
            return number == Math.rint(number) && Math.abs(number) < 1e18 ? (Object) (long) number : (Object) number;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Character || value instanceof Enum) return value.toString();
        Map<String, Object> map = new TreeMap<>(Repo.KEY_ORDER);
        if (value instanceof Map) {
            // Any key is turned into a string here, while the real mapper refuses maps whose keys
            // are not strings.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
                putChild(map, String.valueOf(entry.getKey()), entry.getValue());
        } else if (value instanceof Collection || value.getClass().isArray()) {
            // Arrays are written as lists here, whereas the real mapper refuses to serialize
            // arrays and asks for lists.
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : boxed(value);
            for (int i = 0; i < items.length; i++) putChild(map, String.valueOf(i), items[i]);
        } else {
            for (Method getter : value.getClass().getMethods()) {
                String name = propertyName(getter, true);
                if (name != null) putChild(map, name, invoke(getter, value));
            }
            for (Field field : value.getClass().getFields())
                if (isProperty(field)) putChild(map, fieldName(field), get(field, value));
        }
        return map.isEmpty() ? null : map;
    }

    private static void putChild(Map<String, Object> map, String key, Object value) {
        Object child = toTree(value);
        if (child != null) map.put(key, child);
    }

    private static Object[] boxed(Object array) {
        Object[] items = new Object[Array.getLength(array)];
        for (int i = 0; i < items.length; i++) items[i] = Array.get(array, i);
        return items;
    }

    /**
     * Tree value as the untyped getValue() gives it: maps keyed 0..n become lists.
     */
    static Object toPlain(Object value) {
        if (!(value instanceof Map)) return value;
        Map<?, ?> map = (Map<?, ?>) value;
        int max = -1;
        for (Object key : map.keySet()) {
            Integer index = Repo.asInt((String) key);
            max = index == null || index < 0 ? Integer.MAX_VALUE : Math.max(max, index);
        }
        if (max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) plain.put((String) entry.getKey(), toPlain(entry.getValue()));
        return plain;
    }

    /**
     * Tree value as the given type; a value of another kind fails as the real mapper does.
     */
    static Object fromTree(Object value, Type type) {
        if (value == null) return null;
        Class<?> raw = raw(type);
        if (raw == Object.class) return toPlain(value);
        if (raw == String.class || raw == Boolean.class || raw == boolean.class) {
            if (raw == String.class ? value instanceof String : value instanceof Boolean) return value;
            throw failed(value, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(value instanceof Number)) throw failed(value, raw);
            Number number = (Number) value;
            String name = raw.getSimpleName().toLowerCase();
            // These conversions narrow without a range check, so a stored long of 2147483648 read
            // as int wraps to -2147483648. The real mapper rejects numbers outside the target
            // type's range.
            if (name.startsWith("int")) return number.intValue();
            if (name.equals("long")) return number.longValue();
            if (name.equals("double")) return number.doubleValue();
            if (name.equals("float")) return number.floatValue();
            if (name.equals("short")) return number.shortValue();
            if (name.equals("byte")) return number.byteValue();
            throw failed(value, raw);
        }
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants())
                if (constant.toString().equals(value)) return constant;
            throw failed(value, raw);
        }
        if (!(value instanceof Map)) throw failed(value, raw);
        Map<?, ?> map = (Map<?, ?>) value;
        if (Collection.class.isAssignableFrom(raw)) {
            List<Object> list = new ArrayList<>();
            for (Object item : map.values()) list.add(fromTree(item, typeArgument(type, 0)));
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet())
                out.put((String) entry.getKey(), fromTree(entry.getValue(), typeArgument(type, 1)));
            return out;
        }
        return toBean(map, raw);
    }

    private static Object toBean(Map<?, ?> map, Class<?> type) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " does not define a no-argument constructor.");
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method method : type.getMethods()) {
            String name = propertyName(method, false);
            if (name != null) setters.put(name, method);
        }
        Map<String, Field> fields = new HashMap<>();
        // Private and protected fields are filled here too, while the real mapper reads only
        // public fields and setters.
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass())
            for (Field field : c.getDeclaredFields())
                if (!Modifier.isStatic(field.getModifiers()) && field.getAnnotation(Exclude.class) == null)
                    fields.putIfAbsent(fieldName(field), field);
        // A key with no matching setter or field is skipped silently here, where the real mapper
        // logs a warning for it.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            Method setter = find(setters, key);
            Field field = find(fields, key);
            try {
                if (setter != null) {
                    setter.invoke(bean, fromTree(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, fromTree(entry.getValue(), field.getGenericType()));
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Could not set " + key + " on " + type.getName() + ": " + e.getCause());
            }
        }
        return bean;
    }

    /**
     * The exact key first, then the same key in another case (the tree keeps "Disease_Id" where
     * the setter is named "disease_Id").
     */
    private static <T> T find(Map<String, T> members, String key) {
        if (members.containsKey(key)) return members.get(key);
        for (Map.Entry<String, T> entry : members.entrySet())
            if (entry.getKey().equalsIgnoreCase(key)) return entry.getValue();
        return null;
    }

    /**
     * The property a public getter (or setter) stands for, or null when it is not one.
     */
    private static String propertyName(Method method, boolean getter) {
        int modifiers = method.getModifiers();
        if (Modifier.isStatic(modifiers) || method.getDeclaringClass() == Object.class
                || method.getAnnotation(Exclude.class) != null) return null;
        String name = method.getName();
        String prefix;
        if (getter) {
            if (method.getParameterCount() != 0 || method.getReturnType() == void.class) return null;
            boolean isBoolean = method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class;
            prefix = name.startsWith("get") ? "get" : name.startsWith("is") && isBoolean ? "is" : null;
        } else {
            prefix = name.startsWith("set") && method.getParameterCount() == 1 ? "set" : null;
        }
        if (prefix == null || name.length() == prefix.length()) return null;
        PropertyName annotation = method.getAnnotation(PropertyName.class);
        if (annotation != null) return annotation.value();
        char[] chars = name.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++)
            chars[i] = Character.toLowerCase(chars[i]);
        return new String(chars);
    }

    private static boolean isProperty(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                && field.getAnnotation(Exclude.class) == null;
    }

    private static String fieldName(Field field) {
        PropertyName annotation = field.getAnnotation(PropertyName.class);
        return annotation != null ? annotation.value() : field.getName();
    }

    private static Object invoke(Method getter, Object bean) {
        try {
            return getter.invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not read " + getter.getName() + ": " + e.getCause());
        }
    }

    private static Object get(Field field, Object bean) {
        try {
            return field.get(bean);
        } catch (IllegalAccessException e) {
            throw new DatabaseException(e.getMessage());
        }
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    private static DatabaseException failed(Object value, Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
    }
}
