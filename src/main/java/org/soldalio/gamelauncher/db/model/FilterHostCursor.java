/*
 * Stores FilterHost objects. The Factory gives ObjectBox a cursor for each transaction. put sends
 * ip, host and sourceId as the three string slots of one native call, then sets the returned id on
 * the entity.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FilterHostCursor extends Cursor<FilterHost> {
  private final static FilterHost_.FilterHostIdGetter ID_GETTER = FilterHost_.__ID_GETTER;

  private final static int __ID_ip = FilterHost_.ip.id;
  private final static int __ID_host = FilterHost_.host.id;
  private final static int __ID_sourceId = FilterHost_.sourceId.id;

  static final class Factory implements CursorFactory<FilterHost> {
    @Override
    public Cursor<FilterHost> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new FilterHostCursor(tx, cursor, boxStore);
    }
  }

  public FilterHostCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, FilterHost_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(FilterHost entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(FilterHost entity) {
    String ip = entity.getIp();
    int __id2 = ip != null ? __ID_ip : 0;
    String host = entity.getHost();
    int __id3 = host != null ? __ID_host : 0;
    String sourceId = entity.getSourceId();
    // Each null string gets id 0 and is skipped. An entry with only host set, for example, sends
    // 0, 3 and 0 as the three ids.
    int __id4 = sourceId != null ? __ID_sourceId : 0;

    // Every slot after the three strings is zeroed, since FilterHost has no other fields.
    // entity.getId() is the key, and it is 0 for an object not yet stored.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id2, ip, __id3, host, __id4, sourceId, 0, null, 0, 0,
        0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

}
