/*
 * Describes the App entity to ObjectBox: its name, entity id 6, its two properties with their ids,
 * how to read an object's id and which cursor factory to use. The interface getters return these
 * static constants or equal literals. AppCursor reads the packageName id and the id getter from
 * here when its class loads.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class App_ implements EntityInfo<App> {

  public static final String __DB_NAME = "App";

  /**
   * getEntityId returns the same literal 6, so a change here must be made there too.
   */
  public static final int __ENTITY_ID = 6;

  public static final String __ENTITY_NAME = "App";

  public static final Class<App> __ENTITY_CLASS = App.class;

  public static final CursorFactory<App> __CURSOR_FACTORY = new AppCursor.Factory();

  // Declared before the properties, which reference it.
  public static final App_ __INSTANCE = new App_();

  /**
   * The arguments are the ordinal, the property id, the type and the name, then true to mark the
   * id property, then its stored name. packageName follows with ordinal 1 and id 2, the number
   * AppCursor passes in put.
   */
  public static final Property<App> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<App> packageName = new Property<>(__INSTANCE, 1, 2, String.class, "packageName");


  @SuppressWarnings("unchecked")
  public static final Property<App>[] __ALL_PROPERTIES = new Property[]{
      id,
      packageName,
  };

  public static final Property<App> __ID_PROPERTY = id;

  static final AppIdGetter __ID_GETTER = new AppIdGetter();

  @Override
  public Class<App> getEntityClass() {
    return App.class;
  }

  @Override
  public String getEntityName() {
    return "App";
  }

  @Override
  public String getDbName() {
    return "App";
  }

  @Override
  public Property<App>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<App> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return 6;
  }

  @Override
  public IdGetter<App> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<App> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the id straight from the entity; AppCursor.getId goes through this.
   */
  static final class AppIdGetter implements IdGetter<App> {
    @Override
    public long getId(App object) {
      return object.getId();
    }
  }
}
