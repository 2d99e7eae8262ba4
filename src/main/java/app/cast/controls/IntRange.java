/*
 * Immutable pair of int bounds, start and end, with no check on their order.
 */
package app.cast.controls;

public final class IntRange {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
