// Stand-in for Firebase Realtime Database's local store (no registry serves Firebase): one JSON tree
// per process, kept in memory, and the listeners registered on it. Events are posted to the main
// thread, as the real client raises them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Repo {

    /**
     * Keys that read as 32-bit integers come first in numeric order, then the others as strings.
     */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();

    private Repo() {
    }

    static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) return null;
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    static String[] split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/"))
            if (!key.isEmpty()) keys.add(key);
        return keys.toArray(new String[0]);
    }

    static synchronized void reset() {
        root = null;
        for (Registration registration : registrations) registration.active = false;
        registrations.clear();
    }

    /**
     * Writes each path's tree value (null removes it) and then raises the events of the change.
     */
    static synchronized void write(Map<String, Object> values) {
        for (Map.Entry<String, Object> entry : values.entrySet())
            root = put(root, split(entry.getKey()), 0, entry.getValue());
        for (Registration registration : new ArrayList<>(registrations)) registration.update();
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(KEY_ORDER);
        Object child = put(map.get(keys[index]), keys, index + 1, value);
        if (child == null) map.remove(keys[index]);
        else map.put(keys[index], child);
        return map.isEmpty() ? null : map;
    }

    static Object child(Object node, String[] keys) {
        for (String key : keys) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /**
     * A copy of the tree that later writes do not touch. Maps keep their order.
     */
    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = node instanceof TreeMap ? new TreeMap<>(KEY_ORDER) : new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet())
            copy.put(entry.getKey(), copy(entry.getValue()));
        return copy;
    }

    /**
     * The query's result now: the node itself, or its matching children in query order.
     */
    static synchronized Object read(Query query) {
        return copy(query.apply(child(root, split(query.path))));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static synchronized void add(Registration registration) {
        registration.update();
        if (!registration.once) registrations.add(registration);
    }

    static synchronized void remove(Object listener) {
        for (Registration registration : new ArrayList<>(registrations))
            if (registration.valueListener == listener || registration.childListener == listener) {
                registration.active = false;
                registrations.remove(registration);
            }
    }

    /**
     * A listener on a query. Each update compares the query's result with the last one delivered
     * and raises the events of the difference.
     */
    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        boolean active = true;
        private boolean started;
        private Object last;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }

        void update() {
            Object now = read(query);
            if (started && Objects.equals(now, last)) return;
            Object before = last;
            started = true;
            last = now;
            DatabaseReference ref = query.getRef();
            if (valueListener != null) {
                DataSnapshot snapshot = new DataSnapshot(ref, now);
                deliver(() -> valueListener.onDataChange(snapshot));
                return;
            }
            Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : new TreeMap<>();
            Map<?, ?> current = now instanceof Map ? (Map<?, ?>) now : new TreeMap<>();
            for (Map.Entry<?, ?> entry : old.entrySet())
                if (!current.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue());
                    deliver(() -> childListener.onChildRemoved(snapshot));
                }
            String previous = null;
            for (Map.Entry<?, ?> entry : current.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue());
                String previousKey = previous;
                if (!old.containsKey(entry.getKey()))
                    deliver(() -> childListener.onChildAdded(snapshot, previousKey));
                else if (!Objects.equals(old.get(entry.getKey()), entry.getValue()))
                    deliver(() -> childListener.onChildChanged(snapshot, previousKey));
                previous = (String) entry.getKey();
            }
        }

        private void deliver(Runnable event) {
            post(() -> {
                if (active) event.run();
            });
        }
    }
}
