/*
 * Writes FilterSource objects, whose six strings exceed the three string slots of one collect
 * call. put therefore splits the write into two native calls on the same cursor. collect400000
 * sends name, autor, licenseSource and source. collect313311 then sends contain, uuid and the four
 * int fields, and returns the id, which is set back on the object.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for FilterSource.
 */
public final class FilterSourceCursor extends Cursor<FilterSource> {

    static final class Factory implements CursorFactory<FilterSource> {
        @Override
        public Cursor<FilterSource> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FilterSourceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final FilterSource_.FilterSourceIdGetter ID_GETTER = FilterSource_.__ID_GETTER;

    private final static int __ID_name = FilterSource_.name.id;
    private final static int __ID_autor = FilterSource_.autor.id;
    private final static int __ID_licenseSource = FilterSource_.licenseSource.id;
    private final static int __ID_source = FilterSource_.source.id;
    private final static int __ID_contain = FilterSource_.contain.id;
    private final static int __ID_uuid = FilterSource_.uuid.id;
    private final static int __ID_selected = FilterSource_.selected.id;
    private final static int __ID_custom = FilterSource_.custom.id;
    private final static int __ID_popular = FilterSource_.popular.id;
    private final static int __ID_size = FilterSource_.size.id;

    public FilterSourceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FilterSource_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FilterSource entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return New entity ID.
     */
    @Override
    public final long put(FilterSource entity) {
        String name = entity.getName();
        // Each null string gets property id 0, so its slot is skipped. For example, a null autor
        // gives __id2 = 0.
        int __id1 = name != null ? __ID_name : 0;
        String autor = entity.getAutor();
        int __id2 = autor != null ? __ID_autor : 0;
        String licenseSource = entity.getLicenseSource();
        int __id3 = licenseSource != null ? __ID_licenseSource : 0;
        String source = entity.getSource();
        int __id4 = source != null ? __ID_source : 0;

        // Flag 1 opens the put, and key 0L leaves the id to the closing call. This call must run
        // before the one carrying flag 2.
        collect400000(cursor, 0L, 1,
                __id1, name,
                __id2, autor,
                __id3, licenseSource,
                __id4, source);

        String contain = entity.getContain();
        int __id11 = contain != null ? __ID_contain : 0;
        String uuid = entity.getUuid();
        int __id12 = uuid != null ? __ID_uuid : 0;

        // Flag 2 completes the put opened above, and entity.getId() is passed here. The third
        // string and the byte slots are unused. selected, custom and popular are widened into the
        // three long slots, and size takes the first int slot.
        long id = collect313311(cursor, entity.getId(), 2,
                __id11, contain,
                __id12, uuid,
                0, null, 0, null,
                __ID_selected, entity.getSelected(), __ID_custom, entity.getCustom(), __ID_popular, entity.getPopular(), __ID_size, entity.getSize(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);
        return id;
    }
}
