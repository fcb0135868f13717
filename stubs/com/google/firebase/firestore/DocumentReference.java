// Stand-in for Firestore's DocumentReference (document-store host stand-in): one document of the store.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** Listens to this document: first its current state, then each later write until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return store.listen(path, listener);
    }

    /** Replaces the document's fields; its listeners hear the new state. */
    public void set(Map<String, Object> data) {
        store.write(path, data);
    }
}
