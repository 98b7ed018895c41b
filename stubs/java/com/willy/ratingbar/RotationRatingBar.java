// Stand-in for com.willy.ratingbar.RotationRatingBar (not served): a row of 5 tappable stars.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal bar of five stars. Tapping the n-th star sets the rating to n, fills stars 1..n and
 * reports the new rating to the listener with fromUser = true.
 */
public class RotationRatingBar extends LinearLayout {

    private static final int NUM_STARS = 5;
    private static final int FILLED = Color.rgb(0xFF, 0xB3, 0x00);
    private static final int EMPTY = Color.rgb(0xBD, 0xBD, 0xBD);

    /**
     * Receives every rating change of the bar.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(RotationRatingBar ratingBar, float rating, boolean fromUser);
    }

    private OnRatingChangeListener listener;

    public RotationRatingBar(Context context) {
        this(context, null);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < NUM_STARS; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(36);
            star.setTextColor(EMPTY);
            star.setGravity(Gravity.CENTER);
            star.setPadding(8, 0, 8, 0);
            final int rating = i + 1;
            star.setOnClickListener(v -> setRatingFromUser(rating));
            addView(star);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void setRatingFromUser(int rating) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? FILLED : EMPTY);
        }
        if (listener != null) {
            listener.onRatingChange(this, rating, true);
        }
    }
}
