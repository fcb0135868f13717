// Stand-in for Firestore's FirebaseFirestoreException (document-store host stand-in): a failed
// Firestore call.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
