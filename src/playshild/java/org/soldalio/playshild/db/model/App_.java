/*
 * Describes the App entity to ObjectBox: its names, entity id 6, two properties, id getter and
 * cursor factory. All of these are held in static fields that the EntityInfo methods return
 * unchanged. AppCursor reads its property ids from the Property objects here, and query code can
 * use them to name fields. Each Property is bound to the single __INSTANCE.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "App". Can be used for QueryBuilder and for referencing DB names.
 */
public final class App_ implements EntityInfo<App> {

    public static final String __DB_NAME = "App";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "App";

    public static final Class<App> __ENTITY_CLASS = App.class;

    public static final CursorFactory<App> __CURSOR_FACTORY = new AppCursor.Factory();

    static final AppIdGetter __ID_GETTER = new AppIdGetter();

    /**
     * __INSTANCE must stay declared above the properties, since each Property is constructed with
     * it.
     */
    public static final App_ __INSTANCE = new App_();

    /**
     * Property arguments are the ordinal, the model property id, the type, the name, the id flag
     * and the db name. Here id has ordinal 0 and property id 1.
     */
    public final static Property<App> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<App> packageName = new Property<>(__INSTANCE, 1, 2, String.class, "packageName");

    /**
     * Array order follows the ordinals: id at 0, packageName at 1.
     */
    @SuppressWarnings("unchecked")
    public final static Property<App>[] __ALL_PROPERTIES = new Property[]{
        id,
        packageName,
    };
    
    public final static Property<App> __ID_PROPERTY = id;

    @Override
    public Class<App> getEntityClass() {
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
    public Property<App>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<App> getIdProperty() {
        return __ID_PROPERTY;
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
     * Lets the store read an App's id without reflection. AppCursor.getId goes through this.
     */
    static final class AppIdGetter implements IdGetter<App> {
        @Override
        public long getId(App object) {
            return object.getId();
        }
    }

}
