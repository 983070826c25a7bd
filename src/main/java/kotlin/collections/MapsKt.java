package kotlin.collections;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.sequences.Sequence;

/**
 * Facade with no logic of its own: every method hands its arguments unchanged to one part class
 * and returns that result. Null, empty and duplicate-key handling is therefore whatever the target
 * method does.
 */
public abstract class MapsKt extends MapsKt___MapsKt {
    public static Map build(Map builder) {
        return MapsKt__MapsJVMKt.build(builder);
    }

    public static Map createMapBuilder() {
        return MapsKt__MapsJVMKt.createMapBuilder();
    }

    public static Map createMapBuilder(int capacity) {
        return MapsKt__MapsJVMKt.createMapBuilder(capacity);
    }

    public static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    public static Object getValue(Map map, Object key) {
        return MapsKt__MapsKt.getValue(map, key);
    }

    public static HashMap hashMapOf(Pair... pairs) {
        return MapsKt__MapsKt.hashMapOf(pairs);
    }

    /**
     * Forwarded as is; no clamping or overflow check happens at this level.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt__MapsJVMKt.mapCapacity(expectedSize);
    }

    /**
     * Java prefers a fixed-arity overload over varargs, so a call with exactly one pair binds here
     * and goes to the JVM part. Calls with zero or several pairs go to the vararg form.
     */
    public static Map mapOf(Pair pair) {
        return MapsKt__MapsJVMKt.mapOf(pair);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    public static Map minus(Map map, Iterable keys) {
        return MapsKt__MapsKt.minus(map, keys);
    }

    public static Map mutableMapOf(Pair... pairs) {
        return MapsKt__MapsKt.mutableMapOf(pairs);
    }

    public static Map plus(Map map, Map map2) {
        return MapsKt__MapsKt.plus(map, map2);
    }

    public static void putAll(Map map, Iterable pairs) {
        MapsKt__MapsKt.putAll(map, pairs);
    }

    public static Map toMap(Iterable iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    public static Map toMap(Map map) {
        return MapsKt__MapsKt.toMap(map);
    }

    public static Map toMap(Sequence sequence) {
        return MapsKt__MapsKt.toMap(sequence);
    }

    public static Map toMutableMap(Map map) {
        return MapsKt__MapsKt.toMutableMap(map);
    }

    public static Sequence asSequence(Map map) {
        return MapsKt___MapsKt.asSequence(map);
    }
}
