package com.galtania.carryon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Other Apps screen: a link to the maker's other apps in the store this build is for.
 */
public class Toot extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toot);

        // The store is picked as Share picks it; any revision other than "4" or "3" is Google Play.
        int text = R.string.more_apps;
        int visit = R.string.visitandroid;
        int uri = R.string.android_uri;
        String appProvider = new Version(this).revisionNumber();
        if (appProvider.equals("4")) { //amazon store
            text = R.string.more_apps_amazon;
            visit = R.string.visitamazon;
            uri = R.string.amazon_uri;
        } else if (appProvider.equals("3")) { //slideme
            text = R.string.more_apps_slideme;
            visit = R.string.visitslideme;
            uri = R.string.slideme_uri;
        }

        ((TextView) findViewById(R.id.toot_text)).setText(text);
        Button viewApps = (Button) findViewById(R.id.view_apps);
        viewApps.setText(visit);
        final Uri storeUri = Uri.parse(getResources().getString(uri));
        viewApps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
            }
        });
    }
}
