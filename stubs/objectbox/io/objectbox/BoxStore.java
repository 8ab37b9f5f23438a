// Stand-in for ObjectBox where its native library is not served (arm64 Linux): the members that
// the app and its generated model classes call, over an in-memory store (see BoxStore).
// Entities are kept as serialized copies, per directory for as long as the process lives, so a
// store opened again on the same directory finds them.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    private static final Map<String, Map<Class<?>, Box<?>>> DIRECTORIES = new HashMap<>();

    private final Map<Class<?>, Box<?>> boxes;

    BoxStore(BoxStoreBuilder builder) {
        synchronized (DIRECTORIES) {
            Map<Class<?>, Box<?>> boxes = DIRECTORIES.get(builder.directory.getAbsolutePath());
            if (boxes == null) {
                boxes = new HashMap<>();
                for (EntityInfo<?> entityInfo : builder.entities) {
                    boxes.put(entityInfo.getEntityClass(), new Box<>(this, entityInfo));
                }
                DIRECTORIES.put(builder.directory.getAbsolutePath(), boxes);
            }
            this.boxes = boxes;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        }
        return box;
    }

    /**
     * Runs the changes as one transaction: one writer at a time.
     */
    public void runInTx(Runnable runnable) {
        synchronized (boxes) {
            runnable.run();
        }
    }
}
