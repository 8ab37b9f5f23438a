/*
 * Describes the Host entity to ObjectBox: its names, entity id 5, three properties, id getter and
 * cursor factory. All of these are static fields that the EntityInfo methods return as is.
 * HostCursor reads the name and type property ids from here for its native write. Each Property is
 * bound to the single __INSTANCE.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Host". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Host_ implements EntityInfo<Host> {

    public static final String __DB_NAME = "Host";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "Host";

    public static final Class<Host> __ENTITY_CLASS = Host.class;

    public static final CursorFactory<Host> __CURSOR_FACTORY = new HostCursor.Factory();

    static final HostIdGetter __ID_GETTER = new HostIdGetter();

    /**
     * Declared before the properties so that each can be built with it.
     */
    public static final Host_ __INSTANCE = new Host_();

    /**
     * Arguments are ordinal, model property id, type, name, id flag and db name. Here that is 0,
     * 1, long, "id", true, "id".
     */
    public final static Property<Host> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<Host> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    /**
     * type is an int, ordinal 2 and property id 3. HostCursor sends it in a long slot.
     */
    public final static Property<Host> type = new Property<>(__INSTANCE, 2, 3, int.class, "type");

    /**
     * Indexed by ordinal: id, name, type.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Host>[] __ALL_PROPERTIES = new Property[]{
        id,
        name,
        type,
    };
    
    public final static Property<Host> __ID_PROPERTY = id;

    @Override
    public Class<Host> getEntityClass() {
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
    public Property<Host>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Host> getIdProperty() {
        return __ID_PROPERTY;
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
     * Lets HostCursor.getId read the id directly from the object.
     */
    static final class HostIdGetter implements IdGetter<Host> {
        @Override
        public long getId(Host object) {
            return object.getId();
        }
    }

}
