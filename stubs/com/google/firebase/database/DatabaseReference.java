// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database, not served).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** A path in the stand-in database. Reads answer on the main thread, as Firebase's do. */
public class DatabaseReference {

    /** Each attached listener with the path it listens at. */
    private static final Map<ValueEventListener, DatabaseReference> attached =
            Collections.synchronizedMap(new IdentityHashMap<>());

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String normalize(String path) {
        String p = path == null ? "" : path.trim();
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    public DatabaseReference child(String pathString) {
        String child = normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, "");
    }

    public DatabaseReference getParent() {
        if (path.isEmpty()) return null;
        int slash = path.lastIndexOf('/');
        return new DatabaseReference(database, slash < 0 ? "" : path.substring(0, slash));
    }

    private DataSnapshot snapshot() {
        return new DataSnapshot(getKey(), database.valueAt(path));
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /** The listener hears the current value, and again after each write at, above or below its path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        attached.put(listener, this);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (attached.containsKey(listener)) listener.onDataChange(snapshot());
        });
        return listener;
    }

    /** Writes the value here, as the other apps that share the database do (a driver's app its position). */
    public Task<Void> setValue(Object value) {
        database.put(path, value);
        List<Map.Entry<ValueEventListener, DatabaseReference>> listening;
        synchronized (attached) {
            listening = new ArrayList<>(attached.entrySet());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Map.Entry<ValueEventListener, DatabaseReference> entry : listening) {
                String at = entry.getValue().path;
                boolean related = at.isEmpty() || path.isEmpty() || at.equals(path) || at.startsWith(path + "/") || path.startsWith(at + "/");
                if (related && attached.containsKey(entry.getKey())) entry.getKey().onDataChange(entry.getValue().snapshot());
            }
        });
        return Tasks.forResult(null);
    }

    public void removeEventListener(ValueEventListener listener) {
        attached.remove(listener);
    }

    @Override
    public String toString() {
        return "stand-in-database:/" + path;
    }
}
