// Stand-in for ScrollableLayout (ru.noties:scrollable, not served by any registry here): called members only.
package ru.noties.scrollable;

/** Tells ScrollableLayout whether its scrolling content can still scroll in a direction. */
public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
