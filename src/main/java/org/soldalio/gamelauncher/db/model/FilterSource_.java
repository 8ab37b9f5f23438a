/*
 * Describes FilterSource to ObjectBox: entity id 4 and eleven properties, namely a long id, six
 * strings and four ints. The constants here are what the interface getters return and what
 * FilterSourceCursor reads to tag each value it puts.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FilterSource_ implements EntityInfo<FilterSource> {

  public static final String __DB_NAME = "FilterSource";

  /**
   * getEntityId returns the same literal 4, so both must change together.
   */
  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "FilterSource";

  public static final Class<FilterSource> __ENTITY_CLASS = FilterSource.class;

  public static final CursorFactory<FilterSource> __CURSOR_FACTORY = new FilterSourceCursor.Factory();

  // Declared before the properties, which reference it.
  public static final FilterSource_ __INSTANCE = new FilterSource_();

  /**
   * The arguments are the ordinal, the property id, the type and the name; the id property adds
   * true and its stored name. Every property id is its ordinal plus one, so size, with ordinal 10,
   * has id 11.
   */
  public static final Property<FilterSource> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<FilterSource> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  public static final Property<FilterSource> autor = new Property<>(__INSTANCE, 2, 3, String.class, "autor");

  public static final Property<FilterSource> licenseSource = new Property<>(__INSTANCE, 3, 4, String.class, "licenseSource");

  public static final Property<FilterSource> source = new Property<>(__INSTANCE, 4, 5, String.class, "source");

  public static final Property<FilterSource> contain = new Property<>(__INSTANCE, 5, 6, String.class, "contain");

  public static final Property<FilterSource> uuid = new Property<>(__INSTANCE, 6, 7, String.class, "uuid");

  /**
   * The four int properties from here on are the values FilterSourceCursor sends in its second
   * collect call, after contain and uuid.
   */
  public static final Property<FilterSource> selected = new Property<>(__INSTANCE, 7, 8, int.class, "selected");

  public static final Property<FilterSource> custom = new Property<>(__INSTANCE, 8, 9, int.class, "custom");

  public static final Property<FilterSource> popular = new Property<>(__INSTANCE, 9, 10, int.class, "popular");

  public static final Property<FilterSource> size = new Property<>(__INSTANCE, 10, 11, int.class, "size");

  /**
   * Ordered by ordinal, 0 to 10; getAllProperties returns this same array, not a copy.
   */
  @SuppressWarnings("unchecked")
  public static final Property<FilterSource>[] __ALL_PROPERTIES = new Property[]{
      id,
      name,
      autor,
      licenseSource,
      source,
      contain,
      uuid,
      selected,
      custom,
      popular,
      size,
  };

  public static final Property<FilterSource> __ID_PROPERTY = id;

  static final FilterSourceIdGetter __ID_GETTER = new FilterSourceIdGetter();

  @Override
  public Class<FilterSource> getEntityClass() {
    return FilterSource.class;
  }

  @Override
  public String getEntityName() {
    return "FilterSource";
  }

  @Override
  public String getDbName() {
    return "FilterSource";
  }

  @Override
  public Property<FilterSource>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<FilterSource> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return 4;
  }

  @Override
  public IdGetter<FilterSource> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<FilterSource> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Backs FilterSourceCursor.getId with the entity's own id.
   */
  static final class FilterSourceIdGetter implements IdGetter<FilterSource> {
    @Override
    public long getId(FilterSource object) {
      return object.getId();
    }
  }
}
