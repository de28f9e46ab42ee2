/*
 * Home screen: loads a banner ad, then lets the user pick one of five categories. Each category
 * button reads that category's stored feed URL list from TinyDB under its own key and starts
 * MainActivity2 with the list and a matching title. An options-menu item opens choose_news_feed
 * and, on every eighth press, also loads and shows an interstitial ad. The launch Intent is built
 * only when onCreate finds a network; offline, the same blocking exit dialog as in MainActivity2
 * appears instead.
 */
package newsapp.giantsoft.com.news;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainScreen extends AppCompatActivity {

    /**
     * Built once in onCreate and reused by every category handler, so each press overwrites the
     * title and URL-list extras set by the press before it.
     */
    Intent intent;
    ArrayList<String> urlListNews;

    public boolean isNetworkAvailable(Context context) {  // check is the internet connected or not
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    int counterADs = 0;
    /**
     * Counts presses of menu1 since the last interstitial.
     */
    int counterads2menu = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        try {
            getSupportActionBar().setTitle("Daily News");
        } catch (Exception e) {

        }

        try {

            // A launch without extras makes getExtras() return null; the catch then leaves
            // urlListNews null.
            urlListNews = getIntent().getExtras().getStringArrayList("switchNewsList");

        } catch (Exception e) {

        }


        if (!isNetworkAvailable(this)) {   // if the internet disconnect
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setMessage("Sorry, you can start this application without internet connection !!!\nPlease connect your phone with WIFI or phone data");
            builder1.setCancelable(false);

            builder1.setPositiveButton(
                    "Exit",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            System.exit(0);
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        } else {
            intent = new Intent(this, MainActivity2.class);
        }


    }


    public void newsLestener(View view) {

        counterADs++;

        TinyDB tinyDB = new TinyDB(getBaseContext());
        ArrayList<String> StringList = tinyDB.getListString("StringList");

        // The list goes under the key MainActivity2 reads in onCreate, and the title under
        // "actionbar".
        intent.putExtra("", StringList);
        intent.putExtra("actionbar", "Breaking News");


        startActivity(intent);

    }


    public void sportsLestener(View view) {

        counterADs++;


        TinyDB tinyDB = new TinyDB(getBaseContext());
        // Each category reads its own TinyDB key, and the list is handed over exactly as
        // getListString returns it.
        ArrayList<String> SportStringList = tinyDB.getListString("SportStringList");
        intent.putExtra("actionbar", "Sports News");
        intent.putExtra("", SportStringList);
        startActivity(intent);

    }

    public void technologyLestener(View view) {

        counterADs++;

        TinyDB tinyDB = new TinyDB(getBaseContext());
        ArrayList<String> StringList = tinyDB.getListString("TechnoStringList");
        intent.putExtra("actionbar", "Technology News");
        intent.putExtra("", StringList);
        startActivity(intent);
    }

    public void entertainmentLestener(View view) {

        counterADs++;

        TinyDB tinyDB = new TinyDB(getBaseContext());
        ArrayList<String> StringList = tinyDB.getListString("EnterStringList");
        intent.putExtra("actionbar", "Entertainment News");
        intent.putExtra("", StringList);
        startActivity(intent);

    }

    public void businessLestener(View view) {

        counterADs++;

        TinyDB tinyDB = new TinyDB(getBaseContext());
        ArrayList<String> StringList = tinyDB.getListString("BussinessStringList");
        intent.putExtra("actionbar", "Bussiness News");
        intent.putExtra("", StringList);
        startActivity(intent);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent i;
        switch (item.getItemId()) {

            case R.id.menu1:
                counterads2menu++;
                // With the reset to 0 below, this path runs on presses 8, 16, 24 and so on. For
                // example, press 8 takes the counter from 7 to 8, passes the > 7 test and resets
                // it.
                if(counterads2menu>7){
                    AdRequest adRequest2 = new AdRequest.Builder().build();

                    final InterstitialAd mInterstitialAd = new InterstitialAd(this);
                    mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                    mInterstitialAd.loadAd(adRequest2);

                    // The ad is shown from its load callback, after choose_news_feed has already
                    // been started below, since startActivity does not wait for the ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            }
                        }
                    });

                    counterads2menu=0;

                }
                i = new Intent(this, choose_news_feed.class);
                startActivity(i);
                break;



        }

        // Every item, handled or not, reports the selection as consumed.
        return true;
    }
}
