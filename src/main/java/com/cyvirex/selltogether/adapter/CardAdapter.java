/*
 * Contract for sources of CardView pages, giving the count, base elevation and card at a position.
 */
package com.cyvirex.selltogether.adapter;

import androidx.cardview.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 4;
    int getCount();
    float getBaseElevation();
    CardView getCardViewAt(int position);

}
