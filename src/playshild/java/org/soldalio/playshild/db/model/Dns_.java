/*
 * Describes the Dns entity to ObjectBox: its names, entity id 2, five properties, id getter and
 * cursor factory. All of these are kept in static fields that the EntityInfo methods return
 * unchanged. DnsCursor takes the property ids for its native writes from the Property objects
 * here, and query code can reference the same objects. Each Property is tied to the single
 * __INSTANCE.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Dns". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Dns_ implements EntityInfo<Dns> {

    public static final String __DB_NAME = "Dns";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "Dns";

    public static final Class<Dns> __ENTITY_CLASS = Dns.class;

    public static final CursorFactory<Dns> __CURSOR_FACTORY = new DnsCursor.Factory();

    static final DnsIdGetter __ID_GETTER = new DnsIdGetter();

    /**
     * Must be declared before the properties below, because each one is built with it.
     */
    public static final Dns_ __INSTANCE = new Dns_();

    /**
     * Arguments are ordinal, model property id, type, name, id flag and db name. Ordinals run 0 to
     * 4 and property ids run 1 to 5.
     */
    public final static Property<Dns> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<Dns> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
    public final static Property<Dns> address1 = new Property<>(__INSTANCE, 2, 3, String.class, "address1");
    public final static Property<Dns> address2 = new Property<>(__INSTANCE, 3, 4, String.class, "address2");
    /**
     * Declared as an int, although DnsCursor passes it through a long slot.
     */
    public final static Property<Dns> supportedWL = new Property<>(__INSTANCE, 4, 5, int.class, "supportedWL");

    /**
     * Array order matches the ordinals, from id at 0 to supportedWL at 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Dns>[] __ALL_PROPERTIES = new Property[]{
        id,
        name,
        address1,
        address2,
        supportedWL,
    };
    
    public final static Property<Dns> __ID_PROPERTY = id;

    @Override
    public Class<Dns> getEntityClass() {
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
    public Property<Dns>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Dns> getIdProperty() {
        return __ID_PROPERTY;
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
     * Reads the id straight from the object. DnsCursor.getId delegates here.
     */
    static final class DnsIdGetter implements IdGetter<Dns> {
        @Override
        public long getId(Dns object) {
            return object.getId();
        }
    }

}
