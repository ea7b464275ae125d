// Stand-in for the document store's write listener: logs a failed write.
package com.google.firebase.firestore.util;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;

public class Util {
    public static final OnCompleteListener<Void> WRITE_FAILURE_LOGGER = task -> {
        if (!task.isSuccessful()) Log.w("Firestore", "Write failed", task.getException());
    };
}
