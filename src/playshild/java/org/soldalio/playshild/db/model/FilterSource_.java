/*
 * Describes the FilterSource entity to ObjectBox: its names, entity id 4, eleven properties, id
 * getter and cursor factory. All of these are static fields that the EntityInfo methods return
 * unchanged. FilterSourceCursor reads the ids of the six strings and four ints from these Property
 * objects to label the slots of its two native calls. Each Property points back to the single
 * __INSTANCE.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FilterSource". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FilterSource_ implements EntityInfo<FilterSource> {

    public static final String __DB_NAME = "FilterSource";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "FilterSource";

    public static final Class<FilterSource> __ENTITY_CLASS = FilterSource.class;

    public static final CursorFactory<FilterSource> __CURSOR_FACTORY = new FilterSourceCursor.Factory();

    static final FilterSourceIdGetter __ID_GETTER = new FilterSourceIdGetter();

    /**
     * Placed ahead of the properties, which each take it as their first argument.
     */
    public static final FilterSource_ __INSTANCE = new FilterSource_();

    /**
     * Arguments are ordinal, model property id, type, name, id flag and db name. Each property id
     * here is its ordinal plus one, from 0/1 for id to 10/11 for size.
     */
    public final static Property<FilterSource> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<FilterSource> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public final static Property<FilterSource> autor = new Property<>(__INSTANCE, 2, 3, String.class, "autor");
    public final static Property<FilterSource> licenseSource = new Property<>(__INSTANCE, 3, 4, String.class, "licenseSource");
    public final static Property<FilterSource> source = new Property<>(__INSTANCE, 4, 5, String.class, "source");
    public final static Property<FilterSource> contain = new Property<>(__INSTANCE, 5, 6, String.class, "contain");
    public final static Property<FilterSource> uuid = new Property<>(__INSTANCE, 6, 7, String.class, "uuid");
    /**
     * selected, custom, popular and size are ints. FilterSourceCursor sends the first three as
     * longs and size as an int.
     */
    public final static Property<FilterSource> selected = new Property<>(__INSTANCE, 7, 8, int.class, "selected");
    public final static Property<FilterSource> custom = new Property<>(__INSTANCE, 8, 9, int.class, "custom");
    public final static Property<FilterSource> popular = new Property<>(__INSTANCE, 9, 10, int.class, "popular");
    public final static Property<FilterSource> size = new Property<>(__INSTANCE, 10, 11, int.class, "size");

    /**
     * Order follows the ordinals, so index 10 is size.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FilterSource>[] __ALL_PROPERTIES = new Property[]{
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
    
    /**
     * The id property, returned by getIdProperty.
     */
    public final static Property<FilterSource> __ID_PROPERTY = id;

    @Override
    public Class<FilterSource> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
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
    public IdGetter<FilterSource> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FilterSource> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the object's id field. FilterSourceCursor.getId delegates to it.
     */
    static final class FilterSourceIdGetter implements IdGetter<FilterSource> {
        @Override
        public long getId(FilterSource object) {
            return object.getId();
        }
    }

}
