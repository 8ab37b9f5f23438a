/*
 * Writes FilterSource objects, which carry six strings and four ints, into ObjectBox. The Factory
 * makes a cursor for each transaction. put spreads the fields over two native calls on the same
 * cursor: collect400000 opens the object with the first four strings, and collect313311 adds the
 * last two strings and the four numbers. The second call closes the object and returns its id,
 * which is then set on the entity.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FilterSourceCursor extends Cursor<FilterSource> {
  private final static FilterSource_.FilterSourceIdGetter ID_GETTER = FilterSource_.__ID_GETTER;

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

  static final class Factory implements CursorFactory<FilterSource> {
    @Override
    public Cursor<FilterSource> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FilterSourceCursor(tx, cursor, boxStore);
    }
  }

  public FilterSourceCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FilterSource_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(FilterSource entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(FilterSource entity) {
    String name = entity.getName();
    int __id2 = name != null ? __ID_name : 0;
    String autor = entity.getAutor();
    int __id3 = autor != null ? __ID_autor : 0;
    String licenseSource = entity.getLicenseSource();
    int __id4 = licenseSource != null ? __ID_licenseSource : 0;
    String source = entity.getSource();
    int __id5 = source != null ? __ID_source : 0;

    // PUT_FLAG_FIRST without PUT_FLAG_COMPLETE starts the object and leaves it open for the next
    // call. The key is 0 here because only the closing call passes the entity id.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id2, name, __id3, autor, __id4, licenseSource, __id5, source);
    String contain = entity.getContain();
    int __id6 = contain != null ? __ID_contain : 0;
    String uuid = entity.getUuid();
    int __id7 = uuid != null ? __ID_uuid : 0;

    // This call must come after the one above. PUT_FLAG_COMPLETE finishes the object begun there,
    // and the result is the assigned id. selected, custom, popular and size fill the first four
    // numeric slots in that order, and are sent even when 0. Null contain or uuid are skipped
    // through id 0, as before.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
        __id6, contain, __id7, uuid, 0, null, 0, null, __ID_selected, entity.getSelected(),
        __ID_custom, entity.getCustom(), __ID_popular, entity.getPopular(), __ID_size, entity.getSize(),
        0, 0, 0, 0, 0, 0,
        0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

}
