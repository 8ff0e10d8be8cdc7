// Stand-in for Firebase Realtime Database's DatabaseReference (no registry serves Firebase): a path
// in the in-memory tree that reads as a Query and writes values, maps and removals. Completion
// listeners and tasks are answered on the main thread.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(String path) {
        super(path);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String childPath) {
        return new DatabaseReference(path + "/" + childPath);
    }

    /**
     * A child with a new key: 8 characters of the time, then 12 random ones that count up within
     * one millisecond, so keys sort in the order they were made.
     */
    public DatabaseReference push() {
        StringBuilder key = new StringBuilder();
        synchronized (lastRandom) {
            long now = System.currentTimeMillis();
            if (now != lastPushTime) {
                for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
            } else {
                int i = 11;
                while (i >= 0 && lastRandom[i] == 63) lastRandom[i--] = 0;
                if (i >= 0) lastRandom[i]++;
            }
            lastPushTime = now;
            for (int i = 7; i >= 0; i--, now >>>= 6) key.insert(0, PUSH_CHARS.charAt((int) (now % 64)));
            for (int value : lastRandom) key.append(PUSH_CHARS.charAt(value));
        }
        return child(key.toString());
    }

    public Task<Void> setValue(Object value) {
        Map<String, Object> write = new HashMap<>();
        write.put(path, Mapper.toTree(value));
        return write(write);
    }

    public void setValue(Object value, CompletionListener listener) {
        setValue(value).addOnCompleteListener(task -> listener.onComplete(null, this));
    }

    /**
     * Each key is a path below this one; the values are written together.
     */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> write = new HashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet())
            write.put(path + "/" + entry.getKey(), Mapper.toTree(entry.getValue()));
        return write(write);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    private static Task<Void> write(Map<String, Object> write) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            Repo.write(write);
            source.setResult(null);
        } catch (RuntimeException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }
}
