/*
 * Single-method callback that receives a View, so it can be a lambda.
 */
package app.listener;

import android.view.View;

public interface SpanClickListener {

    void onClick(View view);
}
