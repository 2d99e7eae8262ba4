/*
 * Value that holds a position, a count and an enabled flag, and whose equals and hashCode rest on
 * position alone, so keys that share a position collide in hash-based collections.
 */
package app.cast.controls;

import androidx.annotation.Nullable;

public final class PageKey {
    public final int position;
    public final int count;
    public final boolean enabled;

    public PageKey(int position, int count, boolean enabled) {
        this.position = position;
        this.count = count;
        this.enabled = enabled;
    }

    // Only the position takes part in equality.
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PageKey))
            return false;
        PageKey that = (PageKey) obj;
        return this.position == that.position;
    }

    @Override
    public final int hashCode() {
        // Integer's hash is the value itself, so this equals position and stays consistent with
        // equals; for example, PageKey(3, 10, true) and PageKey(3, 0, false) are equal and both
        // hash to 3.
        return Integer.valueOf(position).hashCode();
    }
}
