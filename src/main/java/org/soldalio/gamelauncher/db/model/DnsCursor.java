/*
 * Stores Dns objects through ObjectBox. The nested Factory creates a cursor bound to a
 * transaction. put gathers the three string fields and the supportedWL number into one
 * collect313311 call flagged as both first and complete, then copies the returned id onto the
 * entity.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DnsCursor extends Cursor<Dns> {
  private final static Dns_.DnsIdGetter ID_GETTER = Dns_.__ID_GETTER;

  private final static int __ID_name = Dns_.name.id;
  private final static int __ID_address1 = Dns_.address1.id;
  private final static int __ID_address2 = Dns_.address2.id;
  /**
   * supportedWL has id 5. Unlike the strings it is always sent with its id, so a value of 0 is
   * stored as well.
   */
  private final static int __ID_supportedWL = Dns_.supportedWL.id;

  static final class Factory implements CursorFactory<Dns> {
    @Override
    public Cursor<Dns> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DnsCursor(tx, cursor, boxStore);
    }
  }

  public DnsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Dns_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Dns entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(Dns entity) {
    String name = entity.getName();
    int __id2 = name != null ? __ID_name : 0;
    String address1 = entity.getAddress1();
    int __id3 = address1 != null ? __ID_address1 : 0;
    String address2 = entity.getAddress2();
    // For example, with address2 null, __id4 becomes 0 instead of 4 and that string is not
    // written, while name and address1 still go in with ids 2 and 3.
    int __id4 = address2 != null ? __ID_address2 : 0;

    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id2, name, __id3, address1, __id4, address2, 0, null, __ID_supportedWL, entity.getSupportedWL(),
        0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

}
