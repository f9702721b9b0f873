/*
 * Tab ids and fragments sit in two parallel arrays. Every tab click goes through onClick, which
 * selects the tapped tab, deselects the others and swaps the matching fragment into the container.
 * onCreate opens the first tab the same way.
 */
package com.telnenia.live.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.telnenia.live.R;
import com.telnenia.live.fragment.HnUserFragment;
import com.telnenia.live.fragment.homevideo.BooksFragment;
import com.telnenia.live.fragment.homevideo.ChessFragment;
import com.telnenia.live.fragment.homevideo.FoundFragment;
import com.telnenia.live.fragment.homevideo.PaintingFragment;

/**
 * The launcher: a row of tabs over one container, showing the four home feeds and the Me page.
 */
public class HnMainActivity extends Activity implements View.OnClickListener {
    private static final int[] TAB_IDS = {R.id.tab_found, R.id.tab_chess, R.id.tab_books, R.id.tab_painting, R.id.tab_me};
    /**
     * Index i must match TAB_IDS[i]; each fragment is created once with the activity and reused on
     * every switch.
     */
    private final Fragment[] mFragments = {new FoundFragment(), new ChessFragment(), new BooksFragment(), new PaintingFragment(), new HnUserFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        onClick(findViewById(TAB_IDS[0]));
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(TAB_IDS[i] == v.getId());
            if (TAB_IDS[i] == v.getId()) {
                // replace removes the fragment shown before, so its view is destroyed and built
                // again through onCreateView when its tab is picked later.
                getFragmentManager().beginTransaction().replace(R.id.container, mFragments[i]).commit();
            }
        }
    }
}
