/*
 * Writes Host objects through a native cursor. Factory wraps a transaction's cursor handle in a
 * HostCursor. put sends the name and type in one native collect call, then sets the returned id on
 * the object. Property ids come from Host_.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for Host.
 */
public final class HostCursor extends Cursor<Host> {

    static final class Factory implements CursorFactory<Host> {
        @Override
        public Cursor<Host> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new HostCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Host_.HostIdGetter ID_GETTER = Host_.__ID_GETTER;

    private final static int __ID_name = Host_.name.id;
    private final static int __ID_type = Host_.type.id;

    public HostCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Host_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Host entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return New entity ID.
     */
    @Override
    public final long put(Host entity) {
        String name = entity.getName();
        // A null name gets property id 0, so the native call skips it.
        int __id1 = name != null ? __ID_name : 0;

        // Flag 3 makes this one call start and finish the put. The int type is widened into the
        // first long slot, after three empty string and byte slots.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, name,
                0, null, 0, null, 0, null, __ID_type, entity.getType(),
                0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);
        return id;
    }
}
