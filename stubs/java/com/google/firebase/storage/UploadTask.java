// Stand-in for Firebase Storage's UploadTask (no registry serves Firebase). The code only names its
// TaskSnapshot; StorageReference.putFile answers with a Task of it.
package com.google.firebase.storage;

public final class UploadTask {
    private UploadTask() {
    }

    public static class TaskSnapshot {
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
