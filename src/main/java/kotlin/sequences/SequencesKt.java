package kotlin.sequences;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwarding facade with no state and no checks. Laziness, ordering and empty-sequence results
 * come entirely from the called part methods.
 */
public abstract class SequencesKt extends SequencesKt___SequencesKt {
    public static Iterable asIterable(Sequence sequence) {
        return SequencesKt___SequencesKt.asIterable(sequence);
    }

    public static Sequence asSequence(Iterator it) {
        return SequencesKt__SequencesKt.asSequence(it);
    }

    public static boolean contains(Sequence sequence, Object element) {
        return SequencesKt___SequencesKt.contains(sequence, element);
    }

    public static Sequence filterNotNull(Sequence sequence) {
        return SequencesKt___SequencesKt.filterNotNull(sequence);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt___SequencesKt.firstOrNull(sequence);
    }

    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        return SequencesKt__SequencesKt.generateSequence(seed, nextFunction);
    }

    /**
     * Both builder entry points take the builder as a Function2. This one returns a bare Iterator,
     * while sequence returns a Sequence, so pick the form the caller iterates over.
     */
    public static Iterator iterator(Function2 builderAction) {
        return SequencesKt__SequenceBuilderKt.iterator(builderAction);
    }

    /**
     * Unlike firstOrNull, nothing here supplies a default for an empty sequence; the outcome is
     * whatever the target does.
     */
    public static Object last(Sequence sequence) {
        return SequencesKt___SequencesKt.last(sequence);
    }

    public static Sequence map(Sequence sequence, Function1 transform) {
        return SequencesKt___SequencesKt.map(sequence, transform);
    }

    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt___SequencesKt.mapNotNull(sequence, transform);
    }

    public static Sequence sequence(Function2 builderAction) {
        return SequencesKt__SequenceBuilderKt.sequence(builderAction);
    }

    public static Sequence takeWhile(Sequence sequence, Function1 predicate) {
        return SequencesKt___SequencesKt.takeWhile(sequence, predicate);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt___SequencesKt.toList(sequence);
    }
}
