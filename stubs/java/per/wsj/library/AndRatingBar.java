// Stand-in for AndRatingBar (com.github.wdsqjq:AndRatingBar, not served by any registry here): called members only.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** A RatingBar; the app only sets its rating. */
public class AndRatingBar extends RatingBar {

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
