package com.renteTix.birthdays.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Vertical bar of section letters beside a list. Touching or dragging over a letter scrolls the
 * list to the first row of that section, which the list's adapter gives as a SectionIndexer.
 */
public class IndexedBar extends LinearLayout {
    private static final int LETTER_TEXT_SIZE_SP = 12;

    private StickyListHeadersListView listView;

    public IndexedBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * The list scrolled by touches on the bar.
     */
    public void setListView(StickyListHeadersListView listView) {
        this.listView = listView;
    }

    /**
     * Replaces the letters; each gets an equal share of the bar's height. The order must match
     * the adapter's sections, because a letter's index is the section index.
     */
    public void setLetters(String[] letters) {
        removeAllViews();
        for (String letter : letters) {
            TextView letterView = new TextView(getContext());
            letterView.setText(letter);
            letterView.setGravity(Gravity.CENTER);
            letterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, LETTER_TEXT_SIZE_SP);
            addView(letterView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int count = getChildCount();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && count > 0
                && listView != null) {
            // The letters share the height equally, so y maps straight to an index. Dragging
            // past either end keeps the first or last letter.
            int section = (int) (event.getY() * count / getHeight());
            section = Math.max(0, Math.min(count - 1, section));

            StickyListHeadersAdapter adapter = listView.getAdapter();
            if (adapter instanceof SectionIndexer) {
                listView.setSelection(((SectionIndexer) adapter).getPositionForSection(section));
            }
        }
        return true;
    }
}
