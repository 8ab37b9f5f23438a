/*
 * ObjectBox metadata for FilterHost, entity id 3, with four properties: the long id and the
 * strings ip, host and sourceId. FilterHostCursor reads the property ids and the id getter from
 * these constants. The interface getters return the same constants or equal literals.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FilterHost_ implements EntityInfo<FilterHost> {

  public static final String __DB_NAME = "FilterHost";

  /**
   * Repeated as a literal in getEntityId; keep the two the same.
   */
  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "FilterHost";

  public static final Class<FilterHost> __ENTITY_CLASS = FilterHost.class;

  public static final CursorFactory<FilterHost> __CURSOR_FACTORY = new FilterHostCursor.Factory();

  // Declared before the properties, which reference it.
  public static final FilterHost_ __INSTANCE = new FilterHost_();

  /**
   * The arguments are the ordinal, the property id, the type and the name, then true to flag the
   * id property, then its stored name. ip, host and sourceId follow with ids 2, 3 and 4, the
   * numbers FilterHostCursor tags each string with.
   */
  public static final Property<FilterHost> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<FilterHost> ip = new Property<>(__INSTANCE, 1, 2, String.class, "ip");

  public static final Property<FilterHost> host = new Property<>(__INSTANCE, 2, 3, String.class, "host");

  public static final Property<FilterHost> sourceId = new Property<>(__INSTANCE, 3, 4, String.class, "sourceId");


  /**
   * Lists every property in ordinal order, id first; getAllProperties returns this same array.
   */
  @SuppressWarnings("unchecked")
  public static final Property<FilterHost>[] __ALL_PROPERTIES = new Property[]{
      id,
      ip,
      host,
      sourceId,
  };

  public static final Property<FilterHost> __ID_PROPERTY = id;

  static final FilterHostIdGetter __ID_GETTER = new FilterHostIdGetter();

  @Override
  public Class<FilterHost> getEntityClass() {
    return FilterHost.class;
  }

  @Override
  public String getEntityName() {
    return "FilterHost";
  }

  @Override
  public String getDbName() {
    return "FilterHost";
  }

  @Override
  public Property<FilterHost>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<FilterHost> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return 3;
  }

  @Override
  public IdGetter<FilterHost> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<FilterHost> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Pulls the id from the entity for FilterHostCursor.getId.
   */
  static final class FilterHostIdGetter implements IdGetter<FilterHost> {
    @Override
    public long getId(FilterHost object) {
      return object.getId();
    }
  }
}
