/*
 * Describes the FilterHost entity to ObjectBox: its names, entity id 3, four properties, id getter
 * and cursor factory. All of these sit in static fields that the EntityInfo methods return as is.
 * FilterHostCursor reads the ids of ip, host and sourceId from these Property objects to label its
 * native write. Each Property refers back to the single __INSTANCE.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FilterHost". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FilterHost_ implements EntityInfo<FilterHost> {

    public static final String __DB_NAME = "FilterHost";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "FilterHost";

    public static final Class<FilterHost> __ENTITY_CLASS = FilterHost.class;

    public static final CursorFactory<FilterHost> __CURSOR_FACTORY = new FilterHostCursor.Factory();

    static final FilterHostIdGetter __ID_GETTER = new FilterHostIdGetter();

    /**
     * Has to come before the Property fields, since they are constructed with it.
     */
    public static final FilterHost_ __INSTANCE = new FilterHost_();

    /**
     * Arguments are ordinal, model property id, type, name, id flag and db name. The id property
     * is ordinal 0, property id 1, and carries the id flag.
     */
    public final static Property<FilterHost> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<FilterHost> ip = new Property<>(__INSTANCE, 1, 2, String.class, "ip");
    public final static Property<FilterHost> host = new Property<>(__INSTANCE, 2, 3, String.class, "host");
    /**
     * sourceId is stored as a String, ordinal 3 and property id 4.
     */
    public final static Property<FilterHost> sourceId = new Property<>(__INSTANCE, 3, 4, String.class, "sourceId");

    /**
     * Ordered by ordinal: id, ip, host, sourceId at 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FilterHost>[] __ALL_PROPERTIES = new Property[]{
        id,
        ip,
        host,
        sourceId,
    };
    
    public final static Property<FilterHost> __ID_PROPERTY = id;

    @Override
    public Class<FilterHost> getEntityClass() {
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
    public Property<FilterHost>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FilterHost> getIdProperty() {
        return __ID_PROPERTY;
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
     * Returns the object's own id. FilterHostCursor.getId calls it.
     */
    static final class FilterHostIdGetter implements IdGetter<FilterHost> {
        @Override
        public long getId(FilterHost object) {
            return object.getId();
        }
    }

}
