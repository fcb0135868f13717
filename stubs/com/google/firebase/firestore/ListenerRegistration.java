// Stand-in for Firestore's ListenerRegistration (document-store host stand-in): removes a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
