// Stand-in for Play Games' achievements and leaderboard screens: a list of lines.
package com.google.android.gms.games;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

public class GamesActivity extends Activity {
    static final String TITLE = "title";
    static final String LINES = "lines";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(TITLE));
        TextView list = new TextView(this);
        list.setText(TextUtils.join("\n", getIntent().getStringArrayListExtra(LINES)));
        setContentView(list);
    }
}
