// Stand-in for Firestore (document-store host stand-in): one in-memory document store per process.
// Listeners of a document get snapshots on the main thread, as from the real client.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Documents live only in this map, so they are lost when the process ends and are never shared
     * with other devices, unlike Firestore, which keeps them on its server and syncs them.
     */
    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized ListenerRegistration listen(String path, EventListener<DocumentSnapshot> listener) {
        List<EventListener<DocumentSnapshot>> list = listeners.get(path);
        if (list == null) listeners.put(path, list = new ArrayList<>());
        list.add(listener);
        deliver(listener, new DocumentSnapshot(documents.get(path)));
        List<EventListener<DocumentSnapshot>> registered = list;
        return () -> {
            synchronized (this) {
                registered.remove(listener);
            }
        };
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, new HashMap<>(data));
        List<EventListener<DocumentSnapshot>> list = listeners.get(path);
        if (list == null) return;
        for (EventListener<DocumentSnapshot> listener : list) deliver(listener, new DocumentSnapshot(data));
    }

    private static void deliver(EventListener<DocumentSnapshot> listener, DocumentSnapshot snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onEvent(snapshot, null));
    }
}
