/*
 * Builds the ObjectBox store configuration for six entity types. builder() pairs the binary model
 * from getModel() with each entity's metadata singleton and returns the builder unopened, so the
 * caller still has to build the store. getModel() gives every entity and property a small numeric
 * id paired with a long uid. Those ids must agree with the ones held in each entity's metadata
 * class: WhiteListModel_ uses entity id 1 and property ids 1 to 3, matching the last block below.
 */
package org.soldalio.gamelauncher.db.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        // The constructor takes the serialized model, so getModel() runs before any entity is
        // registered.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // The order of registration does not follow entity ids (App has id 6 and WhiteListModel
        // has id 1), so each entity's id comes from the model, not from this sequence.
        builder.entity(org.soldalio.gamelauncher.db.model.App_.__INSTANCE);
        builder.entity(org.soldalio.gamelauncher.db.model.Dns_.__INSTANCE);
        builder.entity(org.soldalio.gamelauncher.db.model.FilterHost_.__INSTANCE);
        builder.entity(org.soldalio.gamelauncher.db.model.FilterSource_.__INSTANCE);
        builder.entity(org.soldalio.gamelauncher.db.model.Host_.__INSTANCE);
        builder.entity(org.soldalio.gamelauncher.db.model.WhiteListModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair repeats App's id and uid, the highest entity id (6) declared below.
        modelBuilder.lastEntityId(6, 2771244800631014513L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("App");
        // lastPropertyId repeats the final property's pair, so App's packageName (id 2) ends its
        // list.
        entityBuilder.id(6, 2771244800631014513L).lastPropertyId(2, 7134098323971358235L);
        entityBuilder.flags(1);
        // Property ids are per entity, so every entity can reuse id 1 for its own id field; the
        // Property objects in the metadata classes must use the same numbers.
        entityBuilder.property("id", 6).id(1, 8003274907969031123L).flags(1);
        entityBuilder.property("packageName", 9).id(2, 7134098323971358235L);
        entityBuilder.entityDone();

        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("Dns");
        entityBuilder2.id(2, 3837389835414649179L).lastPropertyId(5, 7970918672094995493L);
        entityBuilder2.flags(1);
        entityBuilder2.property("id", 6).id(1, 4387359246010856930L).flags(1);
        entityBuilder2.property("name", 9).id(2, 2614901885198866333L);
        entityBuilder2.property("address1", 9).id(3, 3995783183155884306L);
        entityBuilder2.property("address2", 9).id(4, 6217370135425308034L);
        entityBuilder2.property("supportedWL", 5).id(5, 7970918672094995493L).flags(4);
        entityBuilder2.entityDone();

        ModelBuilder.EntityBuilder entityBuilder3 = modelBuilder.entity("FilterHost");
        entityBuilder3.id(3, 3167578821098580603L).lastPropertyId(4, 6125006032360675133L);
        entityBuilder3.flags(1);
        entityBuilder3.property("id", 6).id(1, 7690256549183910971L).flags(1);
        entityBuilder3.property("ip", 9).id(2, 2909620589725024336L);
        entityBuilder3.property("host", 9).id(3, 5350529303952473607L);
        entityBuilder3.property("sourceId", 9).id(4, 6125006032360675133L);
        entityBuilder3.entityDone();


        ModelBuilder.EntityBuilder entityBuilder4 = modelBuilder.entity("FilterSource");
        // FilterSource declares eleven properties, so its last property pair is size's id 11 and
        // uid.
        entityBuilder4.id(4, 454774004123369499L).lastPropertyId(11, 5600456123332150412L);
        entityBuilder4.flags(1);
        entityBuilder4.property("id", 6).id(1, 5636482525482300835L).flags(1);
        entityBuilder4.property("name", 9).id(2, 1172274090154172448L);
        entityBuilder4.property("autor", 9).id(3, 5378822357168613959L);
        entityBuilder4.property("licenseSource", 9).id(4, 1722960770513364814L);
        entityBuilder4.property("source", 9).id(5, 2623832357043448602L);
        entityBuilder4.property("contain", 9).id(6, 971610870863524272L);
        entityBuilder4.property("uuid", 9).id(7, 148674411202973920L);
        entityBuilder4.property("selected", 5).id(8, 96736050007148710L).flags(4);
        entityBuilder4.property("custom", 5).id(9, 6538677891797191198L).flags(4);
        entityBuilder4.property("popular", 5).id(10, 5993784925129202237L).flags(4);
        entityBuilder4.property("size", 5).id(11, 5600456123332150412L).flags(4);
        entityBuilder4.entityDone();


        ModelBuilder.EntityBuilder entityBuilder5 = modelBuilder.entity("Host");
        entityBuilder5.id(5, 1022358904975453394L).lastPropertyId(3, 181954549721768760L);
        entityBuilder5.flags(1);
        entityBuilder5.property("id", 6).id(1, 4080737033542289119L).flags(1);
        entityBuilder5.property("name", 9).id(2, 2300506556410576628L);
        entityBuilder5.property("type", 5).id(3, 181954549721768760L).flags(4);
        entityBuilder5.entityDone();

        ModelBuilder.EntityBuilder entityBuilder6 = modelBuilder.entity("WhiteListModel");
        // Entity id 1 here is the __ENTITY_ID that WhiteListModel_ reports; its properties 1 to 3
        // match that class's id, source and type.
        entityBuilder6.id(1, 107489891948563046L).lastPropertyId(3, 2911517301838947140L);
        entityBuilder6.flags(1);
        entityBuilder6.property("id", 6).id(1, 1934014050940734154L).flags(1);
        entityBuilder6.property("source", 9).id(2, 7430512974759489689L);
        entityBuilder6.property("type", 5).id(3, 2911517301838947140L).flags(4);
        entityBuilder6.entityDone();
        // Each entity block is closed with entityDone() before the next one starts, and build()
        // turns all six into the byte array that builder() passes to BoxStoreBuilder.
        return modelBuilder.build();
    }
}
