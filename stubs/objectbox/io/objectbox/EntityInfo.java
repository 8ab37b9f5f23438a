// Stand-in for ObjectBox where its native library is not served (arm64 Linux): the members that
// the app and its generated model classes call, over an in-memory store (see BoxStore).
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    Class<T> getEntityClass();

    String getEntityName();

    String getDbName();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    int getEntityId();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
