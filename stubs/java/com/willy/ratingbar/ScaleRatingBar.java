// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar.ScaleRatingBar), written from
// the project's call sites: a platform RatingBar the user rates by touch; the caller reads
// getRating().
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
