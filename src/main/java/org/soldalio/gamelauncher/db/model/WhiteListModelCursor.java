/*
 * Writes WhiteListModel objects into the store. put reads the entity's fields, sends them in one
 * collect call tagged with the model's property ids, and then stores the returned id back into the
 * object. The nested Factory is the cursor factory that WhiteListModel_ returns.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class WhiteListModelCursor extends Cursor<WhiteListModel> {
    private static final WhiteListModel_.WhiteListModelIdGetter ID_GETTER = WhiteListModel_.__ID_GETTER;


    /**
     * Property ids are read from WhiteListModel_ (2 for source, 3 for type), so values are tagged
     * with the same numbers as in the model.
     */
    private static final int __ID_source = WhiteListModel_.source.id;

    private static final int __ID_type = WhiteListModel_.type.id;

    public WhiteListModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WhiteListModel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WhiteListModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(WhiteListModel entity) {
        String source = entity.getSource();
        // When source is null, its property id becomes 0 and the string slot is skipped, so no
        // value is written for it.
        int __id1 = source != null ? __ID_source : 0;

        // Only the source and type slots carry data; every other slot gets property id 0 with a
        // null or zero value.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, source, 0, null, 0, null, 0, null, __ID_type, entity.getType(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back means the object carries the id the store used for it.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<WhiteListModel> {
        @Override
        public Cursor<WhiteListModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WhiteListModelCursor(tx, cursor, boxStore);
        }
    }
}
