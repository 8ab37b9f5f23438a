/*
 * Writes WhiteListModel objects to the store. put() packs the source string and type into one
 * native collect call and writes the returned ID back into the object. The nested Factory lets the
 * store create this cursor through WhiteListModel_.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of table "WhiteListModel"
 **/
public final class WhiteListModelCursor extends Cursor<WhiteListModel> {
    private final static WhiteListModel_.WhiteListModelIdGetter ID_GETTER = WhiteListModel_.__ID_GETTER;
    private final static int __ID_source = WhiteListModel_.source.id;
    private final static int __ID_type = WhiteListModel_.type.id;

    public WhiteListModelCursor(Transaction transaction, long cursor, BoxStore boxStore) {
        super(transaction, cursor, WhiteListModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WhiteListModel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(WhiteListModel entity) {
        String source = entity.getSource();
        // A zero property ID marks the slot as unused, so a null source is not written.
        int __id1 = source != null ? __ID_source : 0;

        long __key = collect313311(cursor, entity.getId(), 3, __id1, source, 0, null, 0, null, 0, null, __ID_type, entity.getType(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Storing the returned key keeps the caller's object in line with its stored ID, so a
        // later put of the same object updates it.
        entity.setId(__key);
        return __key;
    }

    static final class Factory implements CursorFactory<WhiteListModel> {
        @Override
        public Cursor<WhiteListModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WhiteListModelCursor(tx, cursor, boxStore);
        }
    }
}
