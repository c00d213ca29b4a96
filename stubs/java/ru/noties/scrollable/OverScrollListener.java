// Stand-in for ScrollableLayout (ru.noties:scrollable, not served by any registry here): called members only.
package ru.noties.scrollable;

/** Lets a drag scroll the layout past its max scroll; the layout springs back on release. */
public interface OverScrollListener {
    void onOverScrolled(ScrollableLayout layout, int overScrollY);

    boolean hasOverScroll(ScrollableLayout layout, int overScrollY);

    void onCancelled(ScrollableLayout layout);

    void clear();
}
