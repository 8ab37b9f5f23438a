// Stand-in for ObjectBox where its native library is not served (arm64 Linux): the members that
// the app and its generated model classes call, over an in-memory store (see BoxStore).
package io.objectbox;

public abstract class Cursor<T> {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    protected final long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /**
     * The first part of a put whose values take more than one call; the last call gives the id.
     */
    protected static long collect400000(long cursor, long keyIfComplete, int flags, int idStr1, String valueStr1,
            int idStr2, String valueStr2, int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return keyIfComplete;
    }

    /**
     * The generated put() hands over the entity's values; the store keeps the entity itself, so
     * this only gives the id: the entity's own, or a new one when it has none.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBA1, byte[] valueBA1, int idLong1, long valueLong1, int idLong2, long valueLong2,
            int idLong3, long valueLong3, int idInt1, int valueInt1, int idInt2, int valueInt2,
            int idInt3, int valueInt3, int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return keyIfComplete != 0 ? keyIfComplete : Box.nextId(cursor);
    }
}
