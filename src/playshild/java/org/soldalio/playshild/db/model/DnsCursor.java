/*
 * Writes Dns objects through a native cursor. Factory wraps a transaction's cursor handle in a
 * DnsCursor. put sends the name, both addresses and supportedWL in one native collect call, then
 * writes the returned id back onto the object. Property ids are read once from Dns_.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for Dns.
 */
public final class DnsCursor extends Cursor<Dns> {

    static final class Factory implements CursorFactory<Dns> {
        @Override
        public Cursor<Dns> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DnsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Dns_.DnsIdGetter ID_GETTER = Dns_.__ID_GETTER;

    private final static int __ID_name = Dns_.name.id;
    private final static int __ID_address1 = Dns_.address1.id;
    private final static int __ID_address2 = Dns_.address2.id;
    private final static int __ID_supportedWL = Dns_.supportedWL.id;

    public DnsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Dns_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Dns entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return New entity ID.
     */
    @Override
    public final long put(Dns entity) {
        String name = entity.getName();
        // Each null string gets property id 0 so its slot is skipped. For example, a null address2
        // gives __id3 = 0 and address2 is not written.
        int __id1 = name != null ? __ID_name : 0;
        String address1 = entity.getAddress1();
        int __id2 = address1 != null ? __ID_address1 : 0;
        String address2 = entity.getAddress2();
        int __id3 = address2 != null ? __ID_address2 : 0;

        // Flag 3 makes this single call start and complete the put. The byte-array slot is unused
        // (0, null), and the int supportedWL is widened into the first long slot.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, name,
                __id2, address1,
                __id3, address2,
                0, null, __ID_supportedWL, entity.getSupportedWL(),
                0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);
        return id;
    }
}
