package kotlin.collections;

import java.util.HashSet;
import java.util.Set;

/**
 * Forwarding facade: each method passes its arguments unchanged to a single part class and adds no
 * checks.
 */
public abstract class SetsKt extends SetsKt___SetsKt {
    public static Set build(Set builder) {
        return SetsKt__SetsJVMKt.build(builder);
    }

    public static Set createSetBuilder() {
        return SetsKt__SetsJVMKt.createSetBuilder();
    }

    public static Set createSetBuilder(int capacity) {
        return SetsKt__SetsJVMKt.createSetBuilder(capacity);
    }

    public static Set emptySet() {
        return SetsKt__SetsKt.emptySet();
    }

    public static HashSet hashSetOf(Object... elements) {
        return SetsKt__SetsKt.hashSetOf(elements);
    }

    /**
     * The minus and plus overloads delegate to the same part class as the Iterable forms.
     */
    public static Set minus(Set set, Iterable elements) {
        return SetsKt___SetsKt.minus(set, elements);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt___SetsKt.minus(set, element);
    }

    public static Set mutableSetOf(Object... elements) {
        return SetsKt__SetsKt.mutableSetOf(elements);
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt___SetsKt.plus(set, elements);
    }

    public static Set plus(Set set, Object element) {
        return SetsKt___SetsKt.plus(set, element);
    }

    /**
     * A call with exactly one argument binds to this fixed-arity overload rather than to the
     * vararg one below.
     */
    public static Set setOf(Object element) {
        return SetsKt__SetsJVMKt.setOf(element);
    }

    public static Set setOf(Object... elements) {
        return SetsKt__SetsKt.setOf(elements);
    }
}
