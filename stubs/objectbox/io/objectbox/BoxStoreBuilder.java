// Stand-in for ObjectBox where its native library is not served (arm64 Linux): the members that
// the app and its generated model classes call, over an in-memory store (see BoxStore).
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final List<EntityInfo<?>> entities = new ArrayList<>();
    File directory = new File("objectbox");

    public BoxStoreBuilder(byte[] model) {
    }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStoreBuilder directory(File directory) {
        this.directory = directory;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
