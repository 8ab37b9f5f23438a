/*
 * ObjectBox metadata for Host, entity id 5, with the properties id, name and type at ids 1 to 3.
 * HostCursor reads those ids and the shared id getter from the static constants here, and the
 * interface getters return them too.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Host_ implements EntityInfo<Host> {

  public static final String __DB_NAME = "Host";

  /**
   * getEntityId repeats 5 as a literal; the two must stay equal.
   */
  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "Host";

  public static final Class<Host> __ENTITY_CLASS = Host.class;

  public static final CursorFactory<Host> __CURSOR_FACTORY = new HostCursor.Factory();

  // Declared before the properties, which reference it.
  public static final Host_ __INSTANCE = new Host_();

  /**
   * Ordinal 0 and property id 1, with true marking the id property. Each later property's id is
   * its ordinal plus one; type, for example, has ordinal 2 and id 3.
   */
  public static final Property<Host> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Host> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  public static final Property<Host> type = new Property<>(__INSTANCE, 2, 3, int.class, "type");


  @SuppressWarnings("unchecked")
  public static final Property<Host>[] __ALL_PROPERTIES = new Property[]{
      id,
      name,
      type,
  };

  public static final Property<Host> __ID_PROPERTY = id;

  static final HostIdGetter __ID_GETTER = new HostIdGetter();

  @Override
  public Class<Host> getEntityClass() {
    return Host.class;
  }

  @Override
  public String getEntityName() {
    return "Host";
  }

  @Override
  public String getDbName() {
    return "Host";
  }

  @Override
  public Property<Host>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Host> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return 5;
  }

  @Override
  public IdGetter<Host> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Host> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * HostCursor.getId reaches the entity's id through this getter.
   */
  static final class HostIdGetter implements IdGetter<Host> {
    @Override
    public long getId(Host object) {
      return object.getId();
    }
  }
}
