/*
 * Describes the WhiteListModel entity to ObjectBox: its name, class, entity id, three properties,
 * id getter and cursor factory. All of these are held in static fields, and the EntityInfo getters
 * return them. MyObjectBox.builder() registers the __INSTANCE singleton, and WhiteListModelCursor
 * reads the source and type Property objects for their ids. Entity id 1 and property ids 1 to 3
 * must match the WhiteListModel block in MyObjectBox.getModel().
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WhiteListModel_ implements EntityInfo<WhiteListModel> {

    public static final String __DB_NAME = "WhiteListModel";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "WhiteListModel";

    public static final Class<WhiteListModel> __ENTITY_CLASS = WhiteListModel.class;

    public static final CursorFactory<WhiteListModel> __CURSOR_FACTORY = new WhiteListModelCursor.Factory();

    static final WhiteListModelIdGetter __ID_GETTER = new WhiteListModelIdGetter();

    /**
     * Static fields initialize top to bottom, so __INSTANCE has to stay above the Property fields
     * that take it as their owner; otherwise they would receive null.
     */
    public final static WhiteListModel_ __INSTANCE = new WhiteListModel_();

    /**
     * The arguments are owner, position 0 in __ALL_PROPERTIES, model property id 1, Java type and
     * name; the true flag marks it as the id property.
     */
    public final static Property<WhiteListModel> id = new Property<WhiteListModel>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<WhiteListModel> source = new Property<WhiteListModel>(__INSTANCE, 1, 2, String.class, "source");

    public final static Property<WhiteListModel> type = new Property<WhiteListModel>(__INSTANCE, 2, 3, int.class, "type");

    /**
     * The array order follows each property's position argument: id 0, source 1, type 2.
     */
    public final static Property<WhiteListModel>[] __ALL_PROPERTIES = new Property[]{
            id,
            source,
            type
    };

    public final static Property<WhiteListModel> __ID_PROPERTY = id;

    @Override
    public Class<WhiteListModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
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

    /**
     * Reads the entity's own id field, and WhiteListModelCursor.getId delegates here.
     */
    static final class WhiteListModelIdGetter implements IdGetter<WhiteListModel> {
        @Override
        public long getId(WhiteListModel object) {
            return object.getId();
        }
    }
}
