/*
 * Describes the WhiteListModel entity to ObjectBox. Static Property objects give each field's
 * position, schema ID, Java type and name for use in queries. The EntityInfo methods hand the
 * store those properties, the ID getter, the cursor factory and the names. Its IDs must match the
 * WhiteListModel entry in MyObjectBox.getModel().
 */
package org.soldalio.playshild.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WhiteListModel". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WhiteListModel_ implements EntityInfo<WhiteListModel> {

    public static final Class<WhiteListModel> __ENTITY_CLASS = WhiteListModel.class;

    public static final String __DB_NAME = "WhiteListModel";

    /**
     * This is declared before the properties because each Property is built with this instance.
     * Static initializers run in order, so moving it below them would pass null.
     */
    @SuppressWarnings("unchecked")
    public static final WhiteListModel_ __INSTANCE = new WhiteListModel_();

    /**
     * The arguments are the position in __ALL_PROPERTIES, the schema property ID matching
     * getModel(), the Java type and the name. The trailing true marks this as the ID property.
     */
    public static final Property<WhiteListModel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<WhiteListModel> source = new Property<>(__INSTANCE, 1, 2, String.class, "source");

    public static final Property<WhiteListModel> type = new Property<>(__INSTANCE, 2, 3, int.class, "type");

    public static final Property<WhiteListModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            source,
            type
    };

    public static final Property<WhiteListModel> __ID_PROPERTY = id;

    /**
     * Matches the ID 1 given to WhiteListModel in MyObjectBox.getModel().
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "WhiteListModel";
    public static final CursorFactory<WhiteListModel> __CURSOR_FACTORY = new WhiteListModelCursor.Factory();
    static final WhiteListModelIdGetter __ID_GETTER = new WhiteListModelIdGetter();

    static final class WhiteListModelIdGetter implements IdGetter<WhiteListModel> {
        @Override
        public long getId(WhiteListModel object) {
            // WhiteListModelCursor.getId() reaches this method through its ID_GETTER field.
            return object.getId();
        }
    }

    @Override
    public Property<WhiteListModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WhiteListModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WhiteListModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WhiteListModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<WhiteListModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

}
