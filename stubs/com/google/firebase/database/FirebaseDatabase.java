// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database, not served): serves stubs/firebase-database.json.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One database for the process. Its tree is read from the JSON file named by the system property
 * firebase.database.file (default stubs/firebase-database.json, relative to the working directory), again
 * when the property names another file.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root;

    private FirebaseDatabase(Map<String, Object> root) {
        this.root = root;
    }

    /** The file the instance was read from: another file named by the property (a test's own data) is read anew. */
    private static String loadedFrom;

    public static synchronized FirebaseDatabase getInstance() {
        String fileName = System.getProperty("firebase.database.file", "stubs/firebase-database.json");
        if (instance == null || !fileName.equals(loadedFrom)) {
            instance = new FirebaseDatabase(load(fileName));
            loadedFrom = fileName;
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    /** Stores the value at the path ("a/b/c"), making the nodes on the way. */
    @SuppressWarnings("unchecked")
    synchronized void put(String path, Object value) {
        Map<String, Object> node = root;
        String[] keys = path.split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) node.put(keys[i], next = new HashMap<String, Object>());
            node = (Map<String, Object>) next;
        }
        node.put(keys[keys.length - 1], value);
    }

    /** The value stored at the path ("a/b/c"), or null where nothing is stored. */
    Object valueAt(String path) {
        Object node = root;
        if (path.isEmpty()) return node;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static Map<String, Object> load(String fileName) {
        try {
            String text = new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8);
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) fromJson(new JSONObject(text));
            return map;
        } catch (Exception e) {
            throw new DatabaseException("Cannot read the database file " + fileName + ": " + e.getMessage());
        }
    }

    /** JSON objects become maps, arrays lists, whole numbers Long and other numbers Double, as Firebase hands them out. */
    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) return ((Number) json).doubleValue();
        if (json == JSONObject.NULL) return null;
        return json;
    }
}
