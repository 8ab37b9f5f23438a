/*
 * Holds the ObjectBox metadata for Dns, entity id 2. It defines five properties with ids 1 to 5,
 * the id getter and the cursor factory, all as static constants. The interface getters return
 * these constants, and DnsCursor reads them when its class loads.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Dns_ implements EntityInfo<Dns> {

  public static final String __DB_NAME = "Dns";

  /**
   * getEntityId returns the same literal 2, so a change here must be made there too.
   */
  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "Dns";

  public static final Class<Dns> __ENTITY_CLASS = Dns.class;

  public static final CursorFactory<Dns> __CURSOR_FACTORY = new DnsCursor.Factory();

  // Declared before the properties, which reference it.
  public static final Dns_ __INSTANCE = new Dns_();

  /**
   * Each property's id is its ordinal plus one; address2, for example, has ordinal 3 and id 4. The
   * cursor sends these ids to the store, so renumbering one changes which stored field its value
   * is written to.
   */
  public static final Property<Dns> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<Dns> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  public static final Property<Dns> address1 = new Property<>(__INSTANCE, 2, 3, String.class, "address1");

  public static final Property<Dns> address2 = new Property<>(__INSTANCE, 3, 4, String.class, "address2");

  public static final Property<Dns> supportedWL = new Property<>(__INSTANCE, 4, 5, int.class, "supportedWL");


  /**
   * Listed in ordinal order, 0 to 4; getAllProperties returns this same array, not a copy.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Dns>[] __ALL_PROPERTIES = new Property[]{
      id,
      name,
      address1,
      address2,
      supportedWL,
  };

  public static final Property<Dns> __ID_PROPERTY = id;

  static final DnsIdGetter __ID_GETTER = new DnsIdGetter();

  @Override
  public Class<Dns> getEntityClass() {
    return Dns.class;
  }

  @Override
  public String getEntityName() {
    return "Dns";
  }

  @Override
  public String getDbName() {
    return "Dns";
  }

  @Override
  public Property<Dns>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Dns> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return 2;
  }

  @Override
  public IdGetter<Dns> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Dns> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Gives DnsCursor.getId the entity's own id field.
   */
  static final class DnsIdGetter implements IdGetter<Dns> {
    @Override
    public long getId(Dns object) {
      return object.getId();
    }
  }
}
