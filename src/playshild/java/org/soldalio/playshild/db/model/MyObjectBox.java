/*
 * Builds the ObjectBox store configuration for six entities. builder() passes the encoded schema
 * from getModel() to a BoxStoreBuilder and registers each entity's info object, and the names and
 * IDs in those objects have to agree with that schema. getModel() declares each entity and each of
 * its properties as an ID and uid pair. The recorded last entity and last property IDs equal the
 * highest ones declared, which keeps the schema consistent.
 */
package org.soldalio.playshild.db.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    /**
     * Callers finish configuring the returned builder and then build the store. Each entity
     * registered here is also declared in getModel(), and WhiteListModel_.__ENTITY_ID of 1 matches
     * the WhiteListModel entry there.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(App_.__INSTANCE);
        builder.entity(Dns_.__INSTANCE);
        builder.entity(FilterHost_.__INSTANCE);
        builder.entity(FilterSource_.__INSTANCE);
        builder.entity(Host_.__INSTANCE);
        builder.entity(WhiteListModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity 6 with this uid is App, the highest entity ID declared. Entity IDs run from
        // WhiteListModel at 1 to App at 6, which is not the order they are declared in below.
        modelBuilder.lastEntityId(6, 2771244800631014513L);
        // Zero matches the schema, which declares no indexes and no relations.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        //App
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("App");
        // Each lastPropertyId repeats the ID and uid of the entity's final property, here
        // packageName with ID 2.
        entityBuilder.id(6, 2771244800631014513L).lastPropertyId(2, 7134098323971358235L);
        entityBuilder.flags(1);
        // Every entity's id property uses this same type code and these flags, which set it apart
        // from the plain fields.
        entityBuilder.property("id", 6).id(1, 8003274907969031123L).flags(5);
        entityBuilder.property("packageName", 9).id(2, 7134098323971358235L);
        entityBuilder.entityDone();


        //Dns
        ModelBuilder.EntityBuilder entityBuilder2 = modelBuilder.entity("Dns");
        entityBuilder2.id(2, 3837389835414649179L).lastPropertyId(5, 7970918672094995493L);
        entityBuilder2.flags(1);
        entityBuilder2.property("id", 6).id(1, 4387359246010856930L).flags(5);
        entityBuilder2.property("name", 9).id(2, 2614901885198866333L);
        entityBuilder2.property("address1", 9).id(3, 3995783183155884306L);
        entityBuilder2.property("address2", 9).id(4, 6217370135425308034L);
        entityBuilder2.property("supportedWL", 5).id(5, 7970918672094995493L).flags(4);
        entityBuilder2.entityDone();



        //FilterHost
        ModelBuilder.EntityBuilder entityBuilder4 = modelBuilder.entity("FilterHost");
        entityBuilder4.id(3, 3167578821098580603L).lastPropertyId(4, 6125006032360675133L);
        entityBuilder4.flags(1);
        entityBuilder4.property("id", 6).id(1, 7690256549183910971L).flags(5);
        entityBuilder4.property("ip", 9).id(2, 2909620589725024336L);
        entityBuilder4.property("host", 9).id(3, 5350529303952473607L);
        entityBuilder4.property("sourceId", 9).id(4, 6125006032360675133L);
        entityBuilder4.entityDone();

        // FilterSource
        ModelBuilder.EntityBuilder entityBuilder5 = modelBuilder.entity("FilterSource");
        // FilterSource has the most properties, and lastPropertyId 11 matches size, the last one
        // listed.
        entityBuilder5.id(4, 454774004123369499L).lastPropertyId(11, 5600456123332150412L);
        entityBuilder5.flags(1);
        entityBuilder5.property("id", 6).id(1, 5636482525482300835L).flags(5);
        entityBuilder5.property("name", 9).id(2, 1172274090154172448L);
        entityBuilder5.property("autor", 9).id(3, 5378822357168613959L);
        entityBuilder5.property("licenseSource", 9).id(4, 1722960770513364814L);
        entityBuilder5.property("source", 9).id(5, 2623832357043448602L);
        entityBuilder5.property("contain", 9).id(6, 971610870863524272L);
        entityBuilder5.property("uuid", 9).id(7, 148674411202973920L);
        entityBuilder5.property("selected", 5).id(8, 96736050007148710L).flags(4);
        entityBuilder5.property("custom", 5).id(9, 6538677891797191198L).flags(4);
        entityBuilder5.property("popular", 5).id(10, 5993784925129202237L).flags(4);
        entityBuilder5.property("size", 5).id(11, 5600456123332150412L).flags(4);
        entityBuilder5.entityDone();

        //Host
        ModelBuilder.EntityBuilder hostBuilder = modelBuilder.entity("Host");
        hostBuilder.id(5, 1022358904975453394L).lastPropertyId(3, 181954549721768760L);
        hostBuilder.flags(1);
        hostBuilder.property("id", 6).id(1, 4080737033542289119L).flags(5);
        hostBuilder.property("name", 9).id(2, 2300506556410576628L);
        hostBuilder.property("type", 5).id(3, 181954549721768760L).flags(4);
        hostBuilder.entityDone();


        //WhiteListModel
        ModelBuilder.EntityBuilder entityBuilder6 = modelBuilder.entity("WhiteListModel");
        entityBuilder6.id(1, 107489891948563046L).lastPropertyId(3, 2911517301838947140L);
        entityBuilder6.flags(1);
        entityBuilder6.property("id", 6).id(1, 1934014050940734154L).flags(5);
        entityBuilder6.property("source", 9).id(2, 7430512974759489689L);
        entityBuilder6.property("type", 5).id(3, 2911517301838947140L).flags(4);
        entityBuilder6.entityDone();
        // These serialized model bytes go straight to the BoxStoreBuilder constructor in
        // builder().
        return modelBuilder.build();
    }
}
