// Stand-in for Firestore's DocumentSnapshot (document-store host stand-in): a document's content at
// one moment, or its absence.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(@Nullable Map<String, Object> data) {
        this.data = data == null ? null : new HashMap<>(data);
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields, or null if it does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }
}
