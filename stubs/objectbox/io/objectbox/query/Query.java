// Stand-in for ObjectBox where its native library is not served (arm64 Linux): the members that
// the app and its generated model classes call, over an in-memory store (see BoxStore).
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions;
    private final List<Property<T>> order;

    Query(Box<T> box, List<Predicate<T>> conditions, List<Property<T>> order) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
    }

    static Object valueOf(Property<?> property, Object entity) {
        return property.valueOf(entity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (conditions.stream().allMatch(condition -> condition.test(entity))) {
                found.add(entity);
            }
        }
        for (Property<T> property : order) {
            found.sort(Comparator.comparing(entity -> (Comparable) valueOf(property, entity),
                    Comparator.nullsFirst(Comparator.naturalOrder())));
        }
        return found;
    }

    public long count() {
        return find().size();
    }

    public long remove() {
        List<T> found = find();
        box.remove(found);
        return found.size();
    }
}
