/*
 * Stores Host objects, a name and an int type, through ObjectBox. The Factory builds one cursor
 * for each transaction. put writes both fields in a single collect313311 call, then sets the
 * returned id on the entity.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class HostCursor extends Cursor<Host> {
  private final static Host_.HostIdGetter ID_GETTER = Host_.__ID_GETTER;

  private final static int __ID_name = Host_.name.id;
  private final static int __ID_type = Host_.type.id;

  static final class Factory implements CursorFactory<Host> {
    @Override
    public Cursor<Host> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new HostCursor(tx, cursor, boxStore);
    }
  }

  public HostCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Host_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Host entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(Host entity) {
    String name = entity.getName();
    // A null name is passed with id 0 and is not written. type is always sent with id 3, even when
    // it is 0.
    int __id2 = name != null ? __ID_name : 0;

    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id2, name, 0, null, 0, null, 0, null, __ID_type, entity.getType(),
        0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0);
    // After this, a Host put with id 0 holds its new id, so a later put of the same object targets
    // the stored one.
    entity.setId(__assignedId);
    return __assignedId;
  }

}
