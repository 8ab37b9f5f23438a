// Stand-in for ObjectBox where its native library is not served (arm64 Linux): the members that
// the app and its generated model classes call, over an in-memory store (see BoxStore).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();
    private final List<Property<T>> order = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        conditions.add(entity -> Objects.equals(Query.valueOf(property, entity), value));
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        conditions.add(entity -> ((Number) Query.valueOf(property, entity)).longValue() == value);
        return this;
    }

    public QueryBuilder<T> in(Property<T> property, String[] values) {
        Set<String> set = new HashSet<>(Arrays.asList(values));
        conditions.add(entity -> set.contains(Query.valueOf(property, entity)));
        return this;
    }

    public QueryBuilder<T> order(Property<T> property) {
        order.add(property);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, conditions, order);
    }
}
