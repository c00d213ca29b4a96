// Stand-in for ScrollableLayout (ru.noties:scrollable, not served by any registry here): called members only.
package ru.noties.scrollable;

public interface OnScrollChangedListener {
    void onScrollChanged(int y, int oldY, int maxY);
}
