// Stand-in for ScrollableLayout (ru.noties:scrollable, not served by any registry here): called members only.
package ru.noties.scrollable;

/** Receives the part of a fling that goes past the layout's max scroll (for the content to scroll). */
public interface OnFlingOverListener {
    void onFlingOver(int y, long duration);
}
