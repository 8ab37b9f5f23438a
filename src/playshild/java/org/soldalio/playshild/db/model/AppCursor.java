/*
 * Writes App objects through a native cursor. Factory wraps a transaction's cursor handle in an
 * AppCursor. put then sends the id and package name in one native collect call and stores the
 * returned id back on the object.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for App.
 */
public final class AppCursor extends Cursor<App> {

    static final class Factory implements CursorFactory<App> {
        @Override
        public Cursor<App> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AppCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final App_.AppIdGetter ID_GETTER = App_.__ID_GETTER;

    /**
     * Read from App_.packageName, so App_ is initialised before this cursor can use it.
     */
    private final static int __ID_packageName = App_.packageName.id;

    public AppCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, App_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(App entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return New entity ID.
     */
    @Override
    public final long put(App entity) {
        String packageName = entity.getPackageName();
        // A null package name gets property id 0, which tells the native call to skip that slot.
        int __id1 = packageName != null ? __ID_packageName : 0;

        // Flag 3 marks this one call as both first and last of the put. Every unused string, byte,
        // long, int, float and double slot is passed as id 0.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, packageName,
                0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);
        return id;
    }
}
