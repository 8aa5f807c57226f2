/*
 * Checks the search page's round trip without a backend. Submitting a word from the keyboard
 * finishes the page and returns the word under KEY_WORD. A second page built afterwards shows that
 * word as its only history entry, and tapping the entry returns it again. The second half depends
 * on the first page having stored its history.
 */
package com.welnora.youcar.btob.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchCarActivityTest {

    @Test
    public void searchedWordIsReturnedAndKeptInTheHistory() {
        SearchCarActivity first = Robolectric.buildActivity(SearchCarActivity.class).setup().get();
        RecyclerView hot = first.findViewById(R.id.rv_hot);
        assertTrue(hot.getAdapter().getItemCount() > 0);
        EditText search = first.findViewById(R.id.top_et_search);
        search.setText("奥迪A6L");
        // This runs the same handler that the keyboard's search key triggers.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(first.isFinishing());
        Intent result = shadowOf(first).getResultIntent();
        assertEquals("奥迪A6L", result.getStringExtra(SearchCarActivity.KEY_WORD));

        // the next search page lists it in the history, and a tap searches it again
        SearchCarActivity second = Robolectric.buildActivity(SearchCarActivity.class).setup().get();
        RecyclerView history = second.findViewById(R.id.recycler_view);
        // Exactly one entry is expected, so the history is assumed to hold only the word searched
        // above.
        assertEquals(1, history.getAdapter().getItemCount());
        // Runs pending main-thread work so that the history row exists and takes the tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        history.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("奥迪A6L", shadowOf(second).getResultIntent().getStringExtra(SearchCarActivity.KEY_WORD));

    }
}
