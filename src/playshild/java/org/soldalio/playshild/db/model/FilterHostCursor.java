/*
 * Writes FilterHost objects through a native cursor. Factory wraps a transaction's cursor handle
 * in a FilterHostCursor. put sends ip, host and sourceId in the three string slots of one native
 * collect call and copies the returned id onto the object. Property ids come from FilterHost_.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for FilterHost.
 */
public final class FilterHostCursor extends Cursor<FilterHost> {

    static final class Factory implements CursorFactory<FilterHost> {
        @Override
        public Cursor<FilterHost> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FilterHostCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final FilterHost_.FilterHostIdGetter ID_GETTER = FilterHost_.__ID_GETTER;

    private final static int __ID_ip = FilterHost_.ip.id;
    private final static int __ID_host = FilterHost_.host.id;
    private final static int __ID_sourceId = FilterHost_.sourceId.id;

    public FilterHostCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FilterHost_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FilterHost entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return New entity ID.
     */
    @Override
    public final long put(FilterHost entity) {
        String ip = entity.getIp();
        // A null string maps to property id 0, so that slot is left out of the write. With ip null
        // and host set, only host and sourceId are sent.
        int __id1 = ip != null ? __ID_ip : 0;
        String host = entity.getHost();
        int __id2 = host != null ? __ID_host : 0;
        String sourceId = entity.getSourceId();
        int __id3 = sourceId != null ? __ID_sourceId : 0;

        // The three strings fill every string slot, and all numeric and byte slots are unused (id
        // 0). Flag 3 means this call both begins and finishes the put.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, ip,
                __id2, host,
                __id3, sourceId,
                0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);
        return id;
    }
}
