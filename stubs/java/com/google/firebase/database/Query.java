// Stand-in for Firebase Realtime Database's Query (no registry serves Firebase): ordered and filtered
// reads of one node of the in-memory tree, with Firebase's ordering (nulls, false, true, numbers,
// strings, then objects; ties by key).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds query copies that never change once made; apply() uses their ordering, bounds and limit
 * to filter a node, and the listener methods hand them to Repo. Calling an orderBy method, or
 * setting a start or end bound, a second time just overwrites the earlier setting here, where the
 * real client throws.
 */
public class Query {
    private static final String BY_KEY = "$key";

    final String path;
    private String orderBy;
    private Object start;
    private Object end;
    private boolean hasStart;
    private boolean hasEnd;
    private boolean endOpen;
    private int limitLast;

    Query(String path) {
        this.path = String.join("/", Repo.split(path));
    }

    private Query copy() {
        Query query = new Query(path);
        query.orderBy = orderBy;
        query.start = start;
        query.end = end;
        query.hasStart = hasStart;
        query.hasEnd = hasEnd;
        query.endOpen = endOpen;
        query.limitLast = limitLast;
        return query;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    public Query orderByChild(String childPath) {
        Query query = copy();
        query.orderBy = String.join("/", Repo.split(childPath));
        return query;
    }

    public Query orderByKey() {
        Query query = copy();
        query.orderBy = BY_KEY;
        return query;
    }

    private Query bounds(Object value, boolean setStart, boolean setEnd, boolean open) {
        Query query = copy();
        if (setStart) {
            query.start = value;
            query.hasStart = true;
        }
        if (setEnd) {
            query.end = value;
            query.hasEnd = true;
            query.endOpen = open;
        }
        return query;
    }

    public Query startAt(double value) {
        return bounds(value, true, false, false);
    }

    public Query startAt(String value) {
        return bounds(value, true, false, false);
    }

    public Query endAt(double value) {
        return bounds(value, false, true, false);
    }

    public Query endAt(String value) {
        return bounds(value, false, true, false);
    }

    public Query endBefore(String value) {
        return bounds(value, false, true, true);
    }

    public Query equalTo(String value) {
        return bounds(value, true, true, false);
    }

    public Query equalTo(double value) {
        return bounds(value, true, true, false);
    }

    public Query equalTo(boolean value) {
        return bounds(value, true, true, false);
    }

    /**
     * Any limit is accepted here, and zero or less means no limit, while the real client throws
     * for a limit that is not positive.
     */
    public Query limitToLast(int limit) {
        Query query = copy();
        query.limitLast = limit;
        return query;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Repo.add(new Repo.Registration(this, listener, null, true));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Repo.add(new Repo.Registration(this, listener, null, false));
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Repo.add(new Repo.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Repo.remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        Repo.remove(listener);
    }

    /**
     * The node as this query sees it: the node itself without ordering or filters, else its
     * matching children in query order (null when none match).
     */
    Object apply(Object node) {
        if (orderBy == null && !hasStart && !hasEnd && limitLast == 0) return node;
        if (!(node instanceof Map)) return null;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            @SuppressWarnings("unchecked")
            Map.Entry<String, Object> child = (Map.Entry<String, Object>) entry;
            Object value = sortValue(child);
            if ((!hasStart || compare(value, start) >= 0)
                    && (!hasEnd || (endOpen ? compare(value, end) < 0 : compare(value, end) <= 0)))
                children.add(child);
        }
        children.sort((a, b) -> {
            int order = compare(sortValue(a), sortValue(b));
            return order != 0 ? order : Repo.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        if (limitLast > 0 && children.size() > limitLast)
            children = children.subList(children.size() - limitLast, children.size());
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) result.put(child.getKey(), child.getValue());
        return result.isEmpty() ? null : result;
    }

    private Object sortValue(Map.Entry<String, Object> child) {
        if (BY_KEY.equals(orderBy)) return child.getKey();
        if (orderBy == null) return null;
        return Repo.child(child.getValue(), Repo.split(orderBy));
    }

    private int compare(Object a, Object b) {
        if (BY_KEY.equals(orderBy)) return Repo.KEY_ORDER.compare((String) a, (String) b);
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        switch (rankA) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((String) a).compareTo((String) b);
            default:
                return 0;
        }
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }
}
