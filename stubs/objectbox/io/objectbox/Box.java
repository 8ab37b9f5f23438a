// Stand-in for ObjectBox where its native library is not served (arm64 Linux): the members that
// the app and its generated model classes call, over an in-memory store (see BoxStore).
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Box<T> {
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Box<?>> BY_HANDLE = new ConcurrentHashMap<>();

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final long handle = HANDLES.incrementAndGet();
    private final TreeMap<Long, byte[]> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
        BY_HANDLE.put(handle, this);
    }

    static long nextId(long handle) {
        Box<?> box = BY_HANDLE.get(handle);
        return ++box.lastId;
    }

    public synchronized long put(T entity) {
        long id = entityInfo.getCursorFactory().createCursor(new Transaction(), handle, store).put(entity);
        lastId = Math.max(lastId, id);
        // Each entity is kept as a Java-serialized copy, so here its class and every field value
        // it holds must be serializable, which ObjectBox itself doesn't ask for.
        rows.put(id, write(entity));
        return id;
    }

    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (byte[] row : rows.values()) {
            all.add(read(row));
        }
        return all;
    }

    public synchronized boolean isEmpty() {
        return rows.isEmpty();
    }

    public synchronized boolean remove(long id) {
        return rows.remove(id) != null;
    }

    public synchronized boolean remove(T entity) {
        return remove(entityInfo.getIdGetter().getId(entity));
    }

    public synchronized void remove(Collection<T> entities) {
        for (T entity : entities) {
            remove(entity);
        }
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    private static byte[] write(Object entity) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entity);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @SuppressWarnings("unchecked")
    private T read(byte[] row) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(row)) {
            @Override
            protected Class<?> resolveClass(java.io.ObjectStreamClass description) throws ClassNotFoundException {
                return Class.forName(description.getName(), false, entityInfo.getEntityClass().getClassLoader());
            }
        }) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
