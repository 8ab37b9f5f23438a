/*
 * Writes App objects into the ObjectBox store. The nested Factory hands the library a new cursor
 * for each transaction. put turns the entity's one string field into a single native collect call
 * and writes the returned id back onto the entity.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AppCursor extends Cursor<App> {
  private final static App_.AppIdGetter ID_GETTER = App_.__ID_GETTER;

  private final static int __ID_packageName = App_.packageName.id;

  static final class Factory implements CursorFactory<App> {
    @Override
    public Cursor<App> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AppCursor(tx, cursor, boxStore);
    }
  }

  public AppCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, App_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(App entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(App entity) {
    String packageName = entity.getPackageName();
    // A null package name is sent with property id 0, which leaves that property out of the stored
    // object; otherwise id 2 from App_ tags the value.
    int __id2 = packageName != null ? __ID_packageName : 0;

    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id2, packageName, 0, null, 0, null, 0, null, 0, 0,
        0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0);
    // An App put with id 0 leaves holding the id the store chose, so a later put of the same
    // object updates it instead of adding another.
    entity.setId(__assignedId);
    return __assignedId;
  }

}
