/*
 * Records which NewsAPI sources the user has switched on, and opens MainScreen when the save
 * button is pressed. onCreate binds each Switch and restores its checked state from the
 * SwitchState preferences through getSwitchState. Only after that does it attach the listeners, so
 * restoring never edits any list. Each listener rebuilds its source's request URL, reads one of
 * five category lists from TinyDB, adds or drops that URL, writes the list back, and stores the
 * Switch's boolean under its own key. The save button also requests an interstitial ad, and
 * onCreate sets a shown flag in ActivityPREF.
 */
package newsapp.giantsoft.com.news;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.Switch;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The state of this screen lives outside the instance: checked flags in the SwitchState
 * preferences and URL lists in TinyDB. A recreated activity rebuilds itself from those two stores,
 * not from savedInstanceState.
 */
public class choose_news_feed extends AppCompatActivity {

    /**
     * One field per source Switch, all bound in onCreate. getSwitchState reads, and each listener
     * writes, a preference key spelled the same as the field's name. Renaming a field is harmless,
     * but a key string changed in only one of those two places stops that Switch from restoring.
     */
    Switch daily_mail;
    Switch google_news;
    Switch aljazeeraenglish;
    Switch cnn;
    Switch bbc;
    Switch mirror;
    Switch the_guardian_uk;
    Switch the_new_york_times;
    Switch breitbart_news;
    Switch independent;
    Switch metro;
    Switch newsweek;
    Switch new_york_magazine;
    Switch reddit_r_all;
    Switch reuters;
    Switch the_hindu;
    Switch the_huffington_post;
    Switch the_telegraph;
    Switch the_times_of_india;
    Switch the_washington_post;
    Switch time;
    Switch usa_today;
    Switch abc_news_au;
    Switch associated_press;
    Switch bbc_sport;
    Switch espn;
    Switch espn_cric_info;
    Switch football_italia;
    Switch four_four_two;
    Switch fox_sports;
    Switch nfl_news;
    Switch talksport;
    Switch the_sport_bible;
    Switch ars_technica;
    Switch engadget;
    Switch gruenderszene;
    Switch hacker_news;
    Switch recode;
    Switch t3n;
    Switch techcrunch;
    Switch techradar;
    Switch the_verge;
    Switch wired_de;
    Switch the_next_web;
    Switch bloomberg;
    Switch business_insider;
    Switch business_insider_uk;
    Switch cnbc;
    Switch financial_times;
    Switch fortune;
    Switch the_economist;
    Switch the_wall_street_journal;
    Switch buzzfeed;
    /**
     * Has its own preference key, daily_mail2, and its own list, EnterStringList, even though its
     * request URL is the same text as the one daily_mail builds.
     */
    Switch daily_mail2;
    Switch mashable;
    Switch the_lad_bible;
    Switch entertainment;
    /**
     * Preferences file SwitchState, opened in onCreate. It holds one boolean per Switch, which
     * getSwitchState reads back when the screen is created.
     */
    SharedPreferences sharedPrefsSwitchState;
    /**
     * A single editor is created in onCreate and reused by every listener. Each listener's apply
     * writes out whatever was put since the previous apply, so no listener needs its own editor.
     */
    SharedPreferences.Editor editor;

    /**
     * Scratch references for the category lists. Before editing, each listener replaces its field
     * with a fresh copy from TinyDB, so the value held here is only the last list read, and
     * nothing in this class reads it between events.
     */
    ArrayList<String> newsList;
    ArrayList<String> sportList;
    ArrayList<String> technoList;
    ArrayList<String> enterList;
    ArrayList<String> bussinessList;

    /**
     * Holds the URL lists. It is created in onCreate before any listener is attached, and the
     * listeners use getListString and putListString under five category keys.
     */
    TinyDB tinydb;


/**
 * Copies each saved flag from SwitchState onto its Switch, defaulting to false when a key is
 * absent, so on a first launch every Switch starts unchecked. It must run before the listeners are
 * attached. setChecked fires an attached listener when the state changes, which would append URLs
 * to lists that already hold them.
 */
public void getSwitchState(){
    // Any exception, such as a Switch left null by a missing view id, ends the restore at that
    // point and is discarded. Switches after that point keep whatever state the layout gave them.
    try {
        // Example: if daily_mail was saved as true, its Switch is checked here. If the key was
        // never written, getBoolean returns the false default and the Switch is set unchecked.
        boolean dailymailState = sharedPrefsSwitchState.getBoolean("daily_mail", false);
        daily_mail.setChecked(dailymailState);
        boolean Bgoogle_news = sharedPrefsSwitchState.getBoolean("google_news", false);
        google_news.setChecked(Bgoogle_news);
        boolean Baljazeeraenglish = sharedPrefsSwitchState.getBoolean("aljazeeraenglish", false);
        aljazeeraenglish.setChecked(Baljazeeraenglish);
        boolean Bcnn = sharedPrefsSwitchState.getBoolean("cnn", false);
        cnn.setChecked(Bcnn);
        boolean Bbbc = sharedPrefsSwitchState.getBoolean("bbc", false);
        bbc.setChecked(Bbbc);
        boolean Bmirror = sharedPrefsSwitchState.getBoolean("mirror", false);
        mirror.setChecked(Bmirror);
        boolean Bthe_guardian_uk = sharedPrefsSwitchState.getBoolean("the_guardian_uk", false);
        the_guardian_uk.setChecked(Bthe_guardian_uk);
        boolean Bthe_new_york_times = sharedPrefsSwitchState.getBoolean("the_new_york_times", false);
        the_new_york_times.setChecked(Bthe_new_york_times);
        boolean Bbreitbart_news = sharedPrefsSwitchState.getBoolean("breitbart_news", false);
        breitbart_news.setChecked(Bbreitbart_news);
        boolean Bindependent = sharedPrefsSwitchState.getBoolean("independent", false);
        independent.setChecked(Bindependent);
        boolean Bmetro = sharedPrefsSwitchState.getBoolean("metro", false);
        metro.setChecked(Bmetro);
        boolean Bnewsweek = sharedPrefsSwitchState.getBoolean("newsweek", false);
        newsweek.setChecked(Bnewsweek);
        boolean Bnew_york_magazine = sharedPrefsSwitchState.getBoolean("new_york_magazine", false);
        new_york_magazine.setChecked(Bnew_york_magazine);
        boolean Breddit_r_all = sharedPrefsSwitchState.getBoolean("reddit_r_all", false);
        reddit_r_all.setChecked(Breddit_r_all);
        boolean Breuters = sharedPrefsSwitchState.getBoolean("reuters", false);
        reuters.setChecked(Breuters);
        boolean Bthe_hindu = sharedPrefsSwitchState.getBoolean("the_hindu", false);
        the_hindu.setChecked(Bthe_hindu);
        boolean Bthe_huffington_post = sharedPrefsSwitchState.getBoolean("the_huffington_post", false);
        the_huffington_post.setChecked(Bthe_huffington_post);
        boolean Bthe_telegraph = sharedPrefsSwitchState.getBoolean("the_telegraph", false);
        the_telegraph.setChecked(Bthe_telegraph);
        boolean Bthe_times_of_india = sharedPrefsSwitchState.getBoolean("the_times_of_india", false);
        the_times_of_india.setChecked(Bthe_times_of_india);
        boolean Bthe_washington_post = sharedPrefsSwitchState.getBoolean("the_washington_post", false);
        the_washington_post.setChecked(Bthe_washington_post);
        boolean Btime = sharedPrefsSwitchState.getBoolean("time", false);
        time.setChecked(Btime);
        boolean Busa_today = sharedPrefsSwitchState.getBoolean("usa_today", false);
        usa_today.setChecked(Busa_today);
        boolean Babc_news_au = sharedPrefsSwitchState.getBoolean("abc_news_au", false);
        abc_news_au.setChecked(Babc_news_au);
        boolean Bassociated_press = sharedPrefsSwitchState.getBoolean("associated_press", false);
        associated_press.setChecked(Bassociated_press);
        boolean Bbbc_sport = sharedPrefsSwitchState.getBoolean("bbc_sport", false);
        bbc_sport.setChecked(Bbbc_sport);
        boolean Bespn = sharedPrefsSwitchState.getBoolean("espn", false);
        espn.setChecked(Bespn);
        boolean Bespn_cric_info = sharedPrefsSwitchState.getBoolean("espn_cric_info", false);
        espn_cric_info.setChecked(Bespn_cric_info);
        boolean Bfootball_italia = sharedPrefsSwitchState.getBoolean("football_italia", false);
        football_italia.setChecked(Bfootball_italia);
        boolean Bfour_four_two = sharedPrefsSwitchState.getBoolean("four_four_two", false);
        four_four_two.setChecked(Bfour_four_two);
        boolean Bfox_sports = sharedPrefsSwitchState.getBoolean("fox_sports", false);
        fox_sports.setChecked(Bfox_sports);
        boolean Bnfl_news = sharedPrefsSwitchState.getBoolean("nfl_news", false);
        nfl_news.setChecked(Bnfl_news);
        boolean Btalksport = sharedPrefsSwitchState.getBoolean("talksport", false);
        talksport.setChecked(Btalksport);
        boolean Bthe_sport_bible = sharedPrefsSwitchState.getBoolean("the_sport_bible", false);
        the_sport_bible.setChecked(Bthe_sport_bible);
        boolean Bars_technica = sharedPrefsSwitchState.getBoolean("ars_technica", false);
        ars_technica.setChecked(Bars_technica);
        boolean Bengadget = sharedPrefsSwitchState.getBoolean("engadget", false);
        engadget.setChecked(Bengadget);
        boolean Bgruenderszene = sharedPrefsSwitchState.getBoolean("gruenderszene", false);
        gruenderszene.setChecked(Bgruenderszene);
        boolean Bhacker_news = sharedPrefsSwitchState.getBoolean("hacker_news", false);
        hacker_news.setChecked(Bhacker_news);
        boolean Brecode = sharedPrefsSwitchState.getBoolean("recode", false);
        recode.setChecked(Brecode);
        boolean Bt3n = sharedPrefsSwitchState.getBoolean("t3n", false);
        t3n.setChecked(Bt3n);
        boolean Btechcrunch = sharedPrefsSwitchState.getBoolean("techcrunch", false);
        techcrunch.setChecked(Btechcrunch);
        boolean Btechradar = sharedPrefsSwitchState.getBoolean("techradar", false);
        techradar.setChecked(Btechradar);
        boolean Bthe_verge = sharedPrefsSwitchState.getBoolean("the_verge", false);
        the_verge.setChecked(Bthe_verge);
        boolean Bwired_de = sharedPrefsSwitchState.getBoolean("wired_de", false);
        wired_de.setChecked(Bwired_de);
        boolean Bthe_next_web = sharedPrefsSwitchState.getBoolean("the_next_web", false);
        the_next_web.setChecked(Bthe_next_web);
        boolean Bbloomberg = sharedPrefsSwitchState.getBoolean("bloomberg", false);
        bloomberg.setChecked(Bbloomberg);
        boolean Bbusiness_insider = sharedPrefsSwitchState.getBoolean("business_insider", false);
        business_insider.setChecked(Bbusiness_insider);
        boolean Bbusiness_insider_uk = sharedPrefsSwitchState.getBoolean("business_insider_uk", false);
        business_insider_uk.setChecked(Bbusiness_insider_uk);
        boolean Bcnbc = sharedPrefsSwitchState.getBoolean("cnbc", false);
        cnbc.setChecked(Bcnbc);
        boolean Bfinancial_times = sharedPrefsSwitchState.getBoolean("financial_times", false);
        financial_times.setChecked(Bfinancial_times);
        boolean Bfortune = sharedPrefsSwitchState.getBoolean("fortune", false);
        fortune.setChecked(Bfortune);
        boolean Bthe_economist = sharedPrefsSwitchState.getBoolean("the_economist", false);
        the_economist.setChecked(Bthe_economist);
        boolean Bthe_wall_street_journal = sharedPrefsSwitchState.getBoolean("the_wall_street_journal", false);
        the_wall_street_journal.setChecked(Bthe_wall_street_journal);
        boolean Bbuzzfeed = sharedPrefsSwitchState.getBoolean("buzzfeed", false);
        buzzfeed.setChecked(Bbuzzfeed);
        // Reads daily_mail2, a key separate from daily_mail, so the two Switches can be saved in
        // different states even though both build the same URL.
        boolean Bdaily_mail2 = sharedPrefsSwitchState.getBoolean("daily_mail2", false);
        daily_mail2.setChecked(Bdaily_mail2);
        boolean Bmashable = sharedPrefsSwitchState.getBoolean("mashable", false);
        mashable.setChecked(Bmashable);
        boolean Bthe_lad_bible = sharedPrefsSwitchState.getBoolean("the_lad_bible", false);
        the_lad_bible.setChecked(Bthe_lad_bible);
        boolean Bentertainment = sharedPrefsSwitchState.getBoolean("entertainment", false);
        entertainment.setChecked(Bentertainment);
    } catch (Exception e){}
}
    /**
     * Builds the screen and wires all persistence. The order is: bind the views, open SwitchState,
     * restore the states, then attach the listeners. Moving the listener wiring above the restore
     * would make restoring edit the TinyDB lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to provide every id bound below plus saveandgo. A missing id leaves a
        // null field, which getSwitchState survives because of its catch, but the listener wiring
        // below does not, since that part has no try.
        setContentView(R.layout.activity_choose_news_feed);

        // getSupportActionBar returns null when the theme has no action bar; the catch keeps that
        // from stopping onCreate.
        try{
            this.getSupportActionBar().setTitle("News Resources");} catch (Exception e){}

        // Empty lists make the fields non-null from the start. The first toggle in each category
        // replaces them with the copy read from TinyDB.
        newsList = new ArrayList<String>();
        sportList = new ArrayList<String>();
        technoList = new ArrayList<String>();
        enterList = new ArrayList<String>();
        bussinessList = new ArrayList<String>();


        // The generic findViewById takes its type from the field, so each id must name a Switch in
        // the layout or the assignment throws ClassCastException.
        daily_mail=findViewById(R.id.daily_mail);
        google_news=findViewById(R.id.google_news);
        aljazeeraenglish=findViewById(R.id.aljazeeraenglish);
        cnn=findViewById(R.id.cnn);
        // The field bbc is bound to view id bbc_news, while its preference key is bbc.
        bbc=findViewById(R.id.bbc_news);
        mirror=findViewById(R.id.mirror);
        the_guardian_uk=findViewById(R.id.the_guardian_uk);
        the_new_york_times=findViewById(R.id.the_new_york_times);
        breitbart_news=findViewById(R.id.breitbart_news);
        independent=findViewById(R.id.independent);
        metro=findViewById(R.id.metro);
        newsweek=findViewById(R.id.newsweek);
        new_york_magazine=findViewById(R.id.new_york_magazine);
        reddit_r_all=findViewById(R.id.reddit_r_all);
        reuters=findViewById(R.id.reuters);
        the_hindu=findViewById(R.id.the_hindu);
        the_huffington_post=findViewById(R.id.the_huffington_post);
        the_telegraph=findViewById(R.id.the_telegraph);
        the_times_of_india=findViewById(R.id.the_times_of_india);
        the_washington_post=findViewById(R.id.the_washington_post);
        time=findViewById(R.id.time);
        usa_today=findViewById(R.id.usa_today);
        abc_news_au=findViewById(R.id.abc_news_au);
        associated_press =findViewById(R.id.associated_press);
        bbc_sport=findViewById(R.id.bbc_sport);
        espn=findViewById(R.id.espn);
        espn_cric_info=findViewById(R.id.espn_cric_info);
        football_italia =findViewById(R.id.football_italia);
        four_four_two=findViewById(R.id.four_four_two);
        fox_sports=findViewById(R.id.fox_sports);
        nfl_news=findViewById(R.id.nfl_news);
        talksport=findViewById(R.id.talksport);
        the_sport_bible=findViewById(R.id.the_sport_bible);
        ars_technica=findViewById(R.id.ars_technica);
        engadget=findViewById(R.id.engadget);
        gruenderszene=findViewById(R.id.gruenderszene);
        hacker_news=findViewById(R.id.hacker_news);
        recode=findViewById(R.id.recode);
        t3n=findViewById(R.id.t3n);
        techcrunch=findViewById(R.id.techcrunch);
        techradar=findViewById(R.id.techradar);
        the_verge=findViewById(R.id.the_verge);
        wired_de=findViewById(R.id.wired_de);
        the_next_web=findViewById(R.id.the_next_web);
        bloomberg=findViewById(R.id.bloomberg);
        business_insider=findViewById(R.id.business_insider);
        business_insider_uk=findViewById(R.id.business_insider_uk);
        cnbc=findViewById(R.id.cnbc);
        financial_times=findViewById(R.id.financial_times);
        fortune=findViewById(R.id.fortune);
        the_economist=findViewById(R.id.the_economist);
        the_wall_street_journal=findViewById(R.id.the_wall_street_journal);
        buzzfeed=findViewById(R.id.buzzfeed);
        daily_mail2=findViewById(R.id.daily_mail2);
        mashable=findViewById(R.id.mashable);
        the_lad_bible=findViewById(R.id.the_lad_bible);
        // Last Switch bound; it is tied to the entertainment key and the entertainment-weekly slug
        // in its listener.
        entertainment= findViewById(R.id.entertainment);



        try{
        // MODE_PRIVATE limits the file to this app. The name SwitchState is what ties these writes
        // to getSwitchState's reads on the next launch.
        sharedPrefsSwitchState = getSharedPreferences("SwitchState", MODE_PRIVATE);
        // The editor is kept in a field because the listeners, attached later and run on later
        // events, all write through it.
        editor = sharedPrefsSwitchState.edit();

        // Restore runs here, after the editor exists and before any listener is attached, so the
        // setChecked calls inside it reach no listener.
        getSwitchState();}catch (Exception e){}

        // Remember that this screen has been shown
        SharedPreferences pref = getSharedPreferences("ActivityPREF", MODE_PRIVATE);
        // Sets activity_executed to true every time this screen is created, not only on the first
        // time.
        SharedPreferences.Editor edt = pref.edit();
        edt.putBoolean("activity_executed", true);
        // commit writes synchronously and returns a success boolean, which is not checked here.
        // The listeners use apply instead, which writes to disk in the background.
        edt.commit();
        // TinyDB gets the base context. It exists before any listener can fire, because listeners
        // only run on later user changes.
        tinydb = new TinyDB(getBaseContext());

        //*************  Interstitial Advertisement  *******************************************//

        Button goandsave= findViewById(R.id.saveandgo);
        // Each press builds a fresh ad request and a fresh InterstitialAd, then starts MainScreen
        // at once without waiting for the ad.
        goandsave.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A default request with no targeting options set.
                AdRequest adRequest2= new AdRequest.Builder().build();
                // Declared final so that the anonymous AdListener below can refer to it from its
                // callback.
                final InterstitialAd mInterstitialAd= new InterstitialAd(getBaseContext());
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                // loadAd only starts the request; the ad, if any, is reported later through the
                // listener's onAdLoaded.
                mInterstitialAd.loadAd(adRequest2);
                mInterstitialAd.setAdListener(new AdListener(){

                    @Override
                    public void onAdLoaded(){
                        // isLoaded is checked again before show, so show is only called on an ad
                        // that is ready.
                        if(mInterstitialAd.isLoaded()){
                            mInterstitialAd.show();
                        }
                    }

                });
                // Runs right after the ad request starts, so MainScreen opens whether or not an ad
                // ever loads, and a loaded ad may appear after MainScreen is already showing.
                Intent i = new Intent(choose_news_feed.this,MainScreen.class);
                startActivity(i);
            }
        });



      // General-news pattern, repeated for every Switch below with only the slug, list key and
      // flag key changing. The steps are: rebuild the URL, read the category list from TinyDB, add
      // it on true or remove it on false, write the list back, then store the flag. The list and
      // the flag are separate stores, so both writes are needed for the Switch and the list to
      // agree after a restart.
      daily_mail.setOnCheckedChangeListener(new OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

              // Removal matches by String.equals, so this text must be built identically every
              // time. Changing the slug or sortBy here would leave the old URL stranded in
              // StringList when the source is switched off.
              String daily_mailTop = "https://newsapi.org/v1/articles?source=daily-mail" +
                      "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";


              // Reads the list fresh on each event instead of trusting the field, so edits that
              // other listeners wrote to StringList in between are kept.
              newsList = tinydb.getListString("StringList");

              // isClicked is the new checked state: true when switched on, false when switched
              // off, whether the change came from a tap or from setChecked.
              if (isClicked) {
                  // Appends at the end, so StringList keeps the order in which sources were
                  // switched on; for example, cnn then bbc gives [cnn URL, bbc URL].
                  newsList.add(daily_mailTop);
              }else {
                  // When the URL is absent, the list is left exactly as read, and only the false
                  // flag below changes.
                  if(newsList.contains(daily_mailTop)){
                      // ArrayList.remove(Object) drops the first element equal to the URL; if the
                      // list held it twice, one copy stays.
                      newsList.remove(daily_mailTop);
                      // Queues deletion of a SwitchState entry whose key is the URL text itself;
                      // only this listener does so. The apply below commits it together with the
                      // daily_mail flag.
                      editor.remove(daily_mailTop);
                  }}

              // Writes the whole edited list back under StringList. Without this the change would
              // exist only in the local copy and be lost.
              tinydb.putListString("StringList", newsList);
              // Stored under daily_mail, the same key getSwitchState reads for this Switch.
              editor.putBoolean("daily_mail",isClicked);
              // apply updates the in-memory preferences at once and writes to disk in the
              // background, so a restore in a later onCreate already sees the new value.
              editor.apply();
          }
      });

        // Same flow on StringList, with flag key google_news. Example: StringList [daily-mail URL]
        // becomes [daily-mail URL, google-news URL] when this is switched on, and back to
        // [daily-mail URL] when it is switched off.
        google_news.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Slug google-news with sortBy=top. The remove branch rebuilds this exact text to
                // find the entry it added.
                String google_newsTop = "https://newsapi.org/v1/articles?source=google-news" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";

                // Reassigns newsList, discarding whatever the previous general-news listener left
                // in the field.
                newsList = tinydb.getListString("StringList");

                if (isClicked) {
                   newsList.add(google_newsTop);
                }else {
                    if(newsList.contains(google_newsTop)){
                        newsList.remove(google_newsTop);
                    }}

                // The list goes back to TinyDB before the flag is put. Since the editor writes
                // only at apply, the order of these two calls does not matter to SwitchState.
                tinydb.putListString("StringList", newsList);
                editor.putBoolean("google_news",isClicked);
                editor.apply();

            }
        });



        // StringList listener for key aljazeeraenglish. The slug al-jazeera-english uses hyphens
        // while the flag key runs the words together, and both must stay as written to match data
        // already stored.
        aljazeeraenglish.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The hyphenated slug goes into the URL; the flag key below has no separators at
                // all.
                String aljazeeraenglishTop = "https://newsapi.org/v1/articles?source=al-jazeera-english" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";

                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                        newsList.add(aljazeeraenglishTop);
                }else {
                    // Switching off a source whose URL is missing from StringList leaves the list
                    // as read and still records false for aljazeeraenglish.
                    if(newsList.contains(aljazeeraenglishTop)){
                        newsList.remove(aljazeeraenglishTop);
                    }}

                tinydb.putListString("StringList", newsList);
                editor.putBoolean("aljazeeraenglish",isClicked);
                editor.apply();

            }
        });
        // StringList listener for cnn. Its field name, flag key and slug are all the same word.
        cnn.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String cnnTop = "https://newsapi.org/v1/articles?source=cnn" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";

                newsList = tinydb.getListString("StringList");

                // Example: StringList [bbc-news URL] becomes [bbc-news URL, cnn URL] when this is
                // switched on, and [bbc-news URL] again when it is switched off.
                if (isClicked) {

                     newsList.add(cnnTop);
                }else {
                    if(newsList.contains(cnnTop)){
                        newsList.remove(cnnTop);
                    }}

                // The full list is rewritten even when only one URL changed, so TinyDB always
                // holds the complete current StringList.
                tinydb.putListString("StringList", newsList);
                editor.putBoolean("cnn",isClicked);
                editor.apply();

            }
        });

        // The field bbc, bound to view id bbc_news, stores its flag under bbc and its URL, slug
        // bbc-news, in StringList. It is independent of the bbc_sport Switch and list.
        bbc.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String bbcTop = "https://newsapi.org/v1/articles?source=bbc-news" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";

                newsList = tinydb.getListString("StringList");

                // Example: with [cnn URL] stored, switching this on gives [cnn URL, bbc-news URL];
                // switching cnn off afterwards leaves [bbc-news URL].
                if (isClicked) {

                    newsList.add(bbcTop);

                }else {
                    if(newsList.contains(bbcTop)){
                        newsList.remove(bbcTop);
                    }}

                tinydb.putListString("StringList", newsList);
                editor.putBoolean("bbc",isClicked);
                editor.apply();

            }
        });

        // StringList listener for mirror. From here on, the general-news listeners put the flag
        // before writing the list, which is equivalent because the editor writes only on apply.
        mirror.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Slug mirror. The text matches the flag key, so one word identifies this source
                // in both stores.
                String mirrorTop = "https://newsapi.org/v1/articles?source=mirror" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(mirrorTop);

                }else {
                    if(newsList.contains(mirrorTop)){
                        newsList.remove(mirrorTop);
                    }}

                // Only queued on the editor here; nothing reaches SwitchState until apply two
                // lines below.
                editor.putBoolean("mirror",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // Flag key the_guardian_uk, slug the-guardian-uk. Keys use underscores and slugs use
        // hyphens, consistently with the other listeners.
        the_guardian_uk.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The remove branch depends on this string matching the stored entry character for
                // character.
                String the_guardian_ukTop = "https://newsapi.org/v1/articles?source=the-guardian-uk" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                   newsList.add(the_guardian_ukTop);

                }else {
                    if(newsList.contains(the_guardian_ukTop)){
                        newsList.remove(the_guardian_ukTop);
                    }}

                editor.putBoolean("the_guardian_uk",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for the_new_york_times. Switching it on after the_guardian_uk places
        // its URL after that one: [the-guardian-uk URL, the-new-york-times URL].
        the_new_york_times.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String the_new_york_timesTop = "https://newsapi.org/v1/articles?source=the-new-york-times" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // Fresh read, so a the_guardian_uk change applied a moment earlier is already in
                // this copy before it is edited.
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                   newsList.add(the_new_york_timesTop);

                }else {
                    if(newsList.contains(the_new_york_timesTop)){
                        newsList.remove(the_new_york_timesTop);
                    }}

                editor.putBoolean("the_new_york_times",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });
        // StringList listener for breitbart_news, slug breitbart-news. Toggling it changes only
        // its own entry, and the order of the other StringList URLs is preserved.
        breitbart_news.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same top-sorted form as the other general-news URLs; only the source value
                // differs.
                String breitbart_newsTop = "https://newsapi.org/v1/articles?source=breitbart-news" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                   newsList.add(breitbart_newsTop);

                }else {
                    if(newsList.contains(breitbart_newsTop)){
                        newsList.remove(breitbart_newsTop);
                    }}

                editor.putBoolean("breitbart_news",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });
        // StringList listener for independent. Turning it off and on again moves its URL to the
        // end: [independent, metro] becomes [metro], then [metro, independent].
        independent.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String independentTop = "https://newsapi.org/v1/articles?source=independent" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // The read-modify-write here needs no lock because change listeners run one at a
                // time on the main thread.
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(independentTop);

                }else {
                    if(newsList.contains(independentTop)){
                        newsList.remove(independentTop);
                    }}

                editor.putBoolean("independent",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });


        // StringList listener for metro. Its read, edit and write all finish before another
        // Switch's event starts, so two quick toggles cannot interleave their lists.
        metro.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String metroTop = "https://newsapi.org/v1/articles?source=metro" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // Each event reads again, so a metro event after an independent event sees
                // independent's just-written change.
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(metroTop);

                }else {
                    if(newsList.contains(metroTop)){
                        newsList.remove(metroTop);
                    }}

                editor.putBoolean("metro",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for newsweek, with flag key and slug both newsweek.
        newsweek.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String newsweekTop = "https://newsapi.org/v1/articles?source=newsweek" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                // Example: StringList [metro URL] becomes [metro URL, newsweek URL] on true; on
                // false, an absent entry leaves [metro URL] untouched.
                if (isClicked) {

                    newsList.add(newsweekTop);

                }else {
                    if(newsList.contains(newsweekTop)){
                        newsList.remove(newsweekTop);
                    }}

                editor.putBoolean("newsweek",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for new_york_magazine, slug new-york-magazine. The flag key keeps
        // underscores, matching getSwitchState.
        new_york_magazine.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Rebuilt identically on every event, so the string added on true is the string
                // searched for on false.
                String new_york_magazineTop = "https://newsapi.org/v1/articles?source=new-york-magazine" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(new_york_magazineTop);

                }else {
                    if(newsList.contains(new_york_magazineTop)){
                        newsList.remove(new_york_magazineTop);
                    }}

                editor.putBoolean("new_york_magazine",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for reddit_r_all, slug reddit-r-all. As with every source here, the
        // flag and the list entry are written in one event, so they change together.
        reddit_r_all.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: the complete value has the form
                // ...source=reddit-r-all&sortBy=top&apiKey=..., joined from the two literals.
                String reddit_r_allTop = "https://newsapi.org/v1/articles?source=reddit-r-all" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(reddit_r_allTop);

                }else {
                    if(newsList.contains(reddit_r_allTop)){
                        newsList.remove(reddit_r_allTop);
                    }}

                editor.putBoolean("reddit_r_all",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for reuters, with flag key and slug both reuters.
        reuters.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String reutersTop = "https://newsapi.org/v1/articles?source=reuters" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                // Example: with [reddit-r-all URL, cnn URL] stored, switching this on yields three
                // entries, the reuters URL last.
                if (isClicked) {

                    newsList.add(reutersTop);

                }else {
                    if(newsList.contains(reutersTop)){
                        newsList.remove(reutersTop);
                    }}

                editor.putBoolean("reuters",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });
        // StringList listener for the_hindu, slug the-hindu.
        the_hindu.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The remove branch can only find an entry whose text equals this one, so keep
                // this literal unchanged.
                String the_hinduTop = "https://newsapi.org/v1/articles?source=the-hindu" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(the_hinduTop);

                }else {
                    if(newsList.contains(the_hinduTop)){
                        newsList.remove(the_hinduTop);
                    }}

                editor.putBoolean("the_hindu",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for the_huffington_post, slug the-huffington-post.
        the_huffington_post.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Like its neighbours, this URL requests sortBy=top for its source.
                String the_huffington_postTop = "https://newsapi.org/v1/articles?source=the-huffington-post" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(the_huffington_postTop);

                }else {
                    if(newsList.contains(the_huffington_postTop)){
                        newsList.remove(the_huffington_postTop);
                    }}

                editor.putBoolean("the_huffington_post",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for the_telegraph, slug the-telegraph.
        the_telegraph.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String the_telegraphTop = "https://newsapi.org/v1/articles?source=the-telegraph" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                // Example: StringList [] becomes [the-telegraph URL] on true; a false event then
                // empties it again to [].
                if (isClicked) {

                    newsList.add(the_telegraphTop);

                }else {
                    if(newsList.contains(the_telegraphTop)){
                        newsList.remove(the_telegraphTop);
                    }}

                editor.putBoolean("the_telegraph",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for the_times_of_india, slug the-times-of-india.
        the_times_of_india.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // A list read and written by this listener also carries every other general-news
                // URL, so writing it back keeps them.
                String the_times_of_indiaTop = "https://newsapi.org/v1/articles?source=the-times-of-india" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(the_times_of_indiaTop);

                }else {
                    if(newsList.contains(the_times_of_indiaTop)){
                        newsList.remove(the_times_of_indiaTop);
                    }}

                editor.putBoolean("the_times_of_india",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for the_washington_post, slug the-washington-post.
        the_washington_post.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String the_washington_postTop = "https://newsapi.org/v1/articles?source=the-washington-post" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                // Example: switching on the_washington_post and then usa_today stores them in that
                // order at the end of StringList.
                if (isClicked) {

                    newsList.add(the_washington_postTop);

                }else {
                    if(newsList.contains(the_washington_postTop)){
                        newsList.remove(the_washington_postTop);
                    }}

                editor.putBoolean("the_washington_post",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for the field named time, flag key time, slug time.
        time.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The slug is just time, the same word as the flag key used for this Switch.
                String timeTop = "https://newsapi.org/v1/articles?source=time" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(timeTop);

                }else {
                    if(newsList.contains(timeTop)){
                        newsList.remove(timeTop);
                    }}

                editor.putBoolean("time",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for usa_today, slug usa-today.
        usa_today.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String usa_todayTop = "https://newsapi.org/v1/articles?source=usa-today" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                // Example: [time URL] becomes [time URL, usa-today URL] on true, then [time URL]
                // when it is switched off.
                if (isClicked) {

                    newsList.add(usa_todayTop);

                }else {
                    if(newsList.contains(usa_todayTop)){
                        newsList.remove(usa_todayTop);
                    }}

                editor.putBoolean("usa_today",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // StringList listener for abc_news_au, slug abc-news-au.
        abc_news_au.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same URL form as the rest; only the source value differs.
                String abc_news_auTop = "https://newsapi.org/v1/articles?source=abc-news-au" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(abc_news_auTop);

                }else {
                    if(newsList.contains(abc_news_auTop)){
                        newsList.remove(abc_news_auTop);
                    }}

                editor.putBoolean("abc_news_au",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // Last general-news listener: associated_press, slug associated-press, in StringList.
        associated_press.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The remove branch uses this exact text, so edits here need care once users have
                // stored the old form.
                String associated_pressTop = "https://newsapi.org/v1/articles?source=associated-press" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                newsList = tinydb.getListString("StringList");

                if (isClicked) {

                    newsList.add(associated_pressTop);

                }else {
                    if(newsList.contains(associated_pressTop)){
                        newsList.remove(associated_pressTop);
                    }}

                editor.putBoolean("associated_press",isClicked);
                tinydb.putListString("StringList", newsList);
                editor.apply();

            }
        });

        // First sport listener. It follows the same flow but edits the SportStringList key through
        // sportList, so sport URLs never mix with StringList. Its flag, bbc_sport, is separate
        // from bbc, so the two BBC Switches toggle independently.
        bbc_sport.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The slug bbc-sport differs from bbc-news, giving a different URL string even
                // though both name the same broadcaster.
                String bbc_sportTop = "https://newsapi.org/v1/articles?source=bbc-sport" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // Reads the sport list, not StringList; a mistaken key here would write sport URLs
                // into another category.
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(bbc_sportTop);

                }else {
                    if(sportList.contains(bbc_sportTop)){
                        sportList.remove(bbc_sportTop);
                    }}

                // Writes back under SportStringList, the same key read above, which keeps the read
                // and write of one event on one list.
                tinydb.putListString("SportStringList", sportList);
                // Flag key bbc_sport, read back by getSwitchState for this Switch.
                editor.putBoolean("bbc_sport",isClicked);
                editor.apply();

            }
        });

        // SportStringList listener for espn. Its flag key espn is distinct from espn_cric_info
        // below, so the two never share state.
        espn.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String espnTop = "https://newsapi.org/v1/articles?source=espn" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(espnTop);

                }else {
                    if(sportList.contains(espnTop)){
                        sportList.remove(espnTop);
                    }}

                // Example: SportStringList [bbc-sport URL] becomes [bbc-sport URL, espn URL] once
                // this flag is stored and applied.
                editor.putBoolean("espn",isClicked);
                tinydb.putListString("SportStringList", sportList);
                editor.apply();

            }
        });

        // SportStringList listener for espn_cric_info, slug espn-cric-info.
        espn_cric_info.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The hyphenated slug differs from espn's, so removing one URL never matches the
                // other.
                String espn_cric_infoTop = "https://newsapi.org/v1/articles?source=espn-cric-info" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(espn_cric_infoTop);

                }else {
                    if(sportList.contains(espn_cric_infoTop)){
                        sportList.remove(espn_cric_infoTop);
                    }}

                editor.putBoolean("espn_cric_info",isClicked);
                tinydb.putListString("SportStringList", sportList);
                editor.apply();

            }
        });

        // SportStringList listener for football_italia, slug football-italia.
        football_italia.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same top-sorted form as the other sport URLs.
                String football_italiaTop = "https://newsapi.org/v1/articles?source=football-italia" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(football_italiaTop);

                }else {
                    if(sportList.contains(football_italiaTop)){
                        sportList.remove(football_italiaTop);
                    }}

                editor.putBoolean("football_italia",isClicked);
                tinydb.putListString("SportStringList", sportList);
                editor.apply();

            }
        });

        // SportStringList listener for four_four_two, slug four-four-two.
        four_four_two.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: switching this off when SportStringList is [espn URL, four-four-two
                // URL] leaves [espn URL].
                String four_four_twoTop = "https://newsapi.org/v1/articles?source=four-four-two" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(four_four_twoTop);

                }else {
                    if(sportList.contains(four_four_twoTop)){
                        sportList.remove(four_four_twoTop);
                    }}

                editor.putBoolean("four_four_two",isClicked);
                tinydb.putListString("SportStringList", sportList);
                editor.apply();

            }
        });

        // SportStringList listener for fox_sports, slug fox-sports.
        fox_sports.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Rebuilt on each event, so the on and off branches always compare the same text.
                String fox_sportsTop = "https://newsapi.org/v1/articles?source=fox-sports" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(fox_sportsTop);

                }else {
                    if(sportList.contains(fox_sportsTop)){
                        sportList.remove(fox_sportsTop);
                    }}

                editor.putBoolean("fox_sports",isClicked);
                tinydb.putListString("SportStringList", sportList);
                editor.apply();

            }
        });

        // SportStringList listener for nfl_news, slug nfl-news.
        nfl_news.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // A change here only touches SportStringList; StringList entries are not read or
                // written by this listener.
                String nfl_newsTop = "https://newsapi.org/v1/articles?source=nfl-news" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(nfl_newsTop);

                }else {
                    if(sportList.contains(nfl_newsTop)){
                        sportList.remove(nfl_newsTop);
                    }}

                editor.putBoolean("nfl_news",isClicked);
                tinydb.putListString("SportStringList", sportList);
                editor.apply();

            }
        });

        // SportStringList listener for talksport, with flag key and slug both talksport.
        talksport.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: a talksport on event followed at once by an off event leaves
                // SportStringList as it was before both.
                String talksportTop = "https://newsapi.org/v1/articles?source=talksport" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(talksportTop);

                }else {
                    if(sportList.contains(talksportTop)){
                        sportList.remove(talksportTop);
                    }}

                editor.putBoolean("talksport",isClicked);
                tinydb.putListString("SportStringList", sportList);
                editor.apply();

            }
        });

        // Last sport listener: the_sport_bible, slug the-sport-bible.
        the_sport_bible.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same URL form as the other sport sources.
                String the_sport_bibleTop = "https://newsapi.org/v1/articles?source=the-sport-bible" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                sportList = tinydb.getListString("SportStringList");

                if (isClicked) {

                    sportList.add(the_sport_bibleTop);

                }else {
                    if(sportList.contains(the_sport_bibleTop)){
                        sportList.remove(the_sport_bibleTop);
                    }}

                editor.putBoolean("the_sport_bible",isClicked);
                tinydb.putListString("SportStringList", sportList);
                editor.apply();

            }
        });

        // First technology listener. Technology URLs are edited through technoList under the
        // TechnoStringList key, apart from the news and sport lists.
        ars_technica.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String ars_technicaTop = "https://newsapi.org/v1/articles?source=ars-technica" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // Reads TechnoStringList fresh, so earlier technology toggles are already included
                // in this copy.
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(ars_technicaTop);

                }else {
                    if(technoList.contains(ars_technicaTop)){
                        technoList.remove(ars_technicaTop);
                    }}

                editor.putBoolean("ars_technica",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for engadget, with flag key and slug both engadget.
        engadget.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String engadgetTop = "https://newsapi.org/v1/articles?source=engadget" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // Example: [ars-technica URL] becomes [ars-technica URL, engadget URL] after this
                // is switched on.
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(engadgetTop);

                }else {
                    if(technoList.contains(engadgetTop)){
                        technoList.remove(engadgetTop);
                    }}

                editor.putBoolean("engadget",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for gruenderszene, with flag key and slug both gruenderszene.
        gruenderszene.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same top-sorted form as the other technology URLs.
                String gruenderszeneTop = "https://newsapi.org/v1/articles?source=gruenderszene" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(gruenderszeneTop);

                }else {
                    if(technoList.contains(gruenderszeneTop)){
                        technoList.remove(gruenderszeneTop);
                    }}

                editor.putBoolean("gruenderszene",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for hacker_news, slug hacker-news.
        hacker_news.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Remove only matches this exact string, so keep the slug and parameters as they
                // are.
                String hacker_newsTop = "https://newsapi.org/v1/articles?source=hacker-news" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(hacker_newsTop);

                }else {
                    if(technoList.contains(hacker_newsTop)){
                        technoList.remove(hacker_newsTop);
                    }}

                editor.putBoolean("hacker_news",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for recode, with flag key and slug both recode.
        recode.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: switching recode off when it was never added leaves TechnoStringList
                // unchanged and stores false.
                String recodeTop = "https://newsapi.org/v1/articles?source=recode" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(recodeTop);

                }else {
                    if(technoList.contains(recodeTop)){
                        technoList.remove(recodeTop);
                    }}

                editor.putBoolean("recode",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for t3n, with flag key and slug both t3n.
        t3n.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Built the same way on every event, so the strings added and removed always
                // match.
                String t3nTop = "https://newsapi.org/v1/articles?source=t3n" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(t3nTop);

                }else {
                    if(technoList.contains(t3nTop)){
                        technoList.remove(t3nTop);
                    }}

                editor.putBoolean("t3n",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for techcrunch, with flag key and slug both techcrunch.
        techcrunch.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: [t3n URL, techcrunch URL] becomes [t3n URL] when this is switched off.
                String techcrunchTop = "https://newsapi.org/v1/articles?source=techcrunch" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(techcrunchTop);

                }else {
                    if(technoList.contains(techcrunchTop)){
                        technoList.remove(techcrunchTop);
                    }}

                editor.putBoolean("techcrunch",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for techradar, with flag key and slug both techradar.
        techradar.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same URL form as the other technology sources.
                String techradarTop = "https://newsapi.org/v1/articles?source=techradar" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(techradarTop);

                }else {
                    if(technoList.contains(techradarTop)){
                        technoList.remove(techradarTop);
                    }}

                editor.putBoolean("techradar",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for the_verge, slug the-verge.
        the_verge.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: switching the_verge on after techradar adds its URL after techradar's
                // in TechnoStringList.
                String the_vergeTop = "https://newsapi.org/v1/articles?source=the-verge" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(the_vergeTop);

                }else {
                    if(technoList.contains(the_vergeTop)){
                        technoList.remove(the_vergeTop);
                    }}

                editor.putBoolean("the_verge",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for wired_de, slug wired-de.
        wired_de.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The hyphenated slug goes into the URL; the flag key keeps its underscore.
                String wired_deTop = "https://newsapi.org/v1/articles?source=wired-de" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    technoList.add(wired_deTop);

                }else {
                    if(technoList.contains(wired_deTop)){
                        technoList.remove(wired_deTop);
                    }}

                editor.putBoolean("wired_de",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // TechnoStringList listener for the_next_web, slug the-next-web. It is the only request
        // here built with a different sort parameter.
        the_next_web.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Uses sortBy=latest, not top, so its stored string differs from the other URLs in
                // more than the slug; removal still works because the same text is rebuilt every
                // time.
                String the_next_webTop = "https://newsapi.org/v1/articles?source=the-next-web" +
                        "&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
                technoList = tinydb.getListString("TechnoStringList");

                if (isClicked) {

                    // Example: [the-verge URL] becomes [the-verge URL, the-next-web URL ending
                    // ...sortBy=latest&apiKey=...].
                    technoList.add(the_next_webTop);

                }else {
                    // The contains check compares against the latest-sorted text built above.
                    if(technoList.contains(the_next_webTop)){
                        technoList.remove(the_next_webTop);
                    }}

                editor.putBoolean("the_next_web",isClicked);
                tinydb.putListString("TechnoStringList", technoList);
                editor.apply();

            }
        });

        // First business listener. Business URLs go through bussinessList under the
        // BussinessStringList key, separate from every other category.
        bloomberg.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String bloombergTop = "https://newsapi.org/v1/articles?source=bloomberg" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // The key must be spelled exactly as the write below spells it, or the list read
                // and the list written would differ.
                bussinessList = tinydb.getListString("BussinessStringList");

                if (isClicked) {

                    bussinessList.add(bloombergTop);

                }else {
                    if(bussinessList.contains(bloombergTop)){
                        bussinessList.remove(bloombergTop);
                    }}

                editor.putBoolean("bloomberg",isClicked);
                tinydb.putListString("BussinessStringList", bussinessList);
                editor.apply();

            }
        });

        // BussinessStringList listener for business_insider, slug business-insider.
        business_insider.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Differs from business_insider_uk's URL only by the -uk suffix, which is enough
                // for equals to tell them apart.
                String business_insiderTop = "https://newsapi.org/v1/articles?source=business-insider" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                bussinessList = tinydb.getListString("BussinessStringList");

                if (isClicked) {

                    bussinessList.add(business_insiderTop);

                }else {
                    if(bussinessList.contains(business_insiderTop)){
                        bussinessList.remove(business_insiderTop);
                    }}

                editor.putBoolean("business_insider",isClicked);
                tinydb.putListString("BussinessStringList", bussinessList);
                editor.apply();

            }
        });

        // BussinessStringList listener for business_insider_uk, slug business-insider-uk.
        business_insider_uk.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: with both business insider Switches on, the list holds two distinct
                // URLs, and turning one off removes only that one.
                String business_insider_ukTop = "https://newsapi.org/v1/articles?source=business-insider-uk" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                bussinessList = tinydb.getListString("BussinessStringList");

                if (isClicked) {

                    bussinessList.add(business_insider_ukTop);

                }else {
                    if(bussinessList.contains(business_insider_ukTop)){
                        bussinessList.remove(business_insider_ukTop);
                    }}

                editor.putBoolean("business_insider_uk",isClicked);
                tinydb.putListString("BussinessStringList", bussinessList);
                editor.apply();

            }
        });

        // BussinessStringList listener for cnbc, with flag key and slug both cnbc.
        cnbc.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same top-sorted form as the other business URLs.
                String cnbcTop = "https://newsapi.org/v1/articles?source=cnbc" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                bussinessList = tinydb.getListString("BussinessStringList");

                if (isClicked) {

                    bussinessList.add(cnbcTop);

                }else {
                    if(bussinessList.contains(cnbcTop)){
                        bussinessList.remove(cnbcTop);
                    }}

                editor.putBoolean("cnbc",isClicked);
                tinydb.putListString("BussinessStringList", bussinessList);
                editor.apply();

            }
        });

        // BussinessStringList listener for financial_times, slug financial-times.
        financial_times.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: [bloomberg URL] becomes [bloomberg URL, financial-times URL] on true.
                String financial_timesTop = "https://newsapi.org/v1/articles?source=financial-times" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                bussinessList = tinydb.getListString("BussinessStringList");

                if (isClicked) {

                    bussinessList.add(financial_timesTop);

                }else {
                    if(bussinessList.contains(financial_timesTop)){
                        bussinessList.remove(financial_timesTop);
                    }}

                editor.putBoolean("financial_times",isClicked);
                tinydb.putListString("BussinessStringList",bussinessList);
                editor.apply();

            }
        });

        // BussinessStringList listener for fortune, with flag key and slug both fortune.
        fortune.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Rebuilt identically on every event, which the remove branch needs in order to
                // match.
                String fortuneTop = "https://newsapi.org/v1/articles?source=fortune" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                bussinessList = tinydb.getListString("BussinessStringList");

                if (isClicked) {

                    bussinessList.add(fortuneTop);

                }else {
                    if(bussinessList.contains(fortuneTop)){
                        bussinessList.remove(fortuneTop);
                    }}

                editor.putBoolean("fortune",isClicked);
                tinydb.putListString("BussinessStringList",bussinessList);
                editor.apply();

            }
        });

        // BussinessStringList listener for the_economist, slug the-economist.
        the_economist.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same URL form as the other business sources.
                String the_economistTop = "https://newsapi.org/v1/articles?source=the-economist" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                bussinessList = tinydb.getListString("BussinessStringList");

                if (isClicked) {

                    bussinessList.add(the_economistTop);

                }else {
                    if(bussinessList.contains(the_economistTop)){
                        bussinessList.remove(the_economistTop);
                    }}

                editor.putBoolean("the_economist",isClicked);
                tinydb.putListString("BussinessStringList",bussinessList);
                editor.apply();

            }
        });

        // Last business listener: the_wall_street_journal, slug the-wall-street-journal.
        the_wall_street_journal.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Example: switching this off when BussinessStringList is [cnbc URL,
                // the-wall-street-journal URL] leaves [cnbc URL].
                String the_wall_street_journalTop = "https://newsapi.org/v1/articles?source=the-wall-street-journal" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                bussinessList = tinydb.getListString("BussinessStringList");

                if (isClicked) {

                    bussinessList.add(the_wall_street_journalTop);

                }else {
                    if(bussinessList.contains(the_wall_street_journalTop)){
                        bussinessList.remove(the_wall_street_journalTop);
                    }}

                editor.putBoolean("the_wall_street_journal",isClicked);
                tinydb.putListString("BussinessStringList",bussinessList);
                editor.apply();

            }
        });

        // First entertainment listener. Entertainment URLs go through enterList under the
        // EnterStringList key, separate from the other four lists.
        buzzfeed.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String buzzfeedTop = "https://newsapi.org/v1/articles?source=buzzfeed" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // Reads EnterStringList, the list that daily_mail2, mashable, the_lad_bible and
                // entertainment also edit.
                enterList = tinydb.getListString("EnterStringList");

                if (isClicked) {

                // Example: [] becomes [buzzfeed URL] on the first switch-on.
                enterList.add(buzzfeedTop);

            }else {
                if(enterList.contains(buzzfeedTop)){
                    enterList.remove(buzzfeedTop);
                }}

                editor.putBoolean("buzzfeed",isClicked);
                tinydb.putListString("EnterStringList",enterList);
                editor.apply();

            }
        });

        // EnterStringList listener for daily_mail2. Its URL text equals daily_mail's, but it lives
        // in a different list under a different flag, so toggling one leaves the other's list and
        // flag as they were.
        daily_mail2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same slug daily-mail and sortBy=top as the general-news daily_mail listener, yet
                // stored only in EnterStringList.
                String daily_mail2Top = "https://newsapi.org/v1/articles?source=daily-mail" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // Reading EnterStringList, not StringList, is what keeps this copy of the URL
                // apart from daily_mail's.
                enterList = tinydb.getListString("EnterStringList");

                if (isClicked) {

                     enterList.add(daily_mail2Top);

                }else {
                    if(enterList.contains(daily_mail2Top)){
                        enterList.remove(daily_mail2Top);
                    }}

                editor.putBoolean("daily_mail2",isClicked);
                tinydb.putListString("EnterStringList",enterList);
                editor.apply();

            }
        });

        // EnterStringList listener for mashable, with flag key and slug both mashable.
        mashable.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                String mashableTop = "https://newsapi.org/v1/articles?source=mashable" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                // Example: [buzzfeed URL] becomes [buzzfeed URL, mashable URL] when this is
                // switched on.
                enterList = tinydb.getListString("EnterStringList");

                if (isClicked) {

                    enterList.add(mashableTop);

                }else {
                    if(enterList.contains(mashableTop)){
                        enterList.remove(mashableTop);
                    }}

                editor.putBoolean("mashable",isClicked);
                tinydb.putListString("EnterStringList",enterList);
                editor.apply();

            }
        });

        // EnterStringList listener for the_lad_bible, slug the-lad-bible.
        the_lad_bible.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // Same top-sorted form as the other entertainment URLs.
                String the_lad_bibleTop = "https://newsapi.org/v1/articles?source=the-lad-bible" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                enterList = tinydb.getListString("EnterStringList");

                if (isClicked) {

                    enterList.add(the_lad_bibleTop);

                }else {
                    if(enterList.contains(the_lad_bibleTop)){
                        enterList.remove(the_lad_bibleTop);
                    }}

                editor.putBoolean("the_lad_bible",isClicked);
                tinydb.putListString("EnterStringList",enterList);
                editor.apply();

            }
        });

        // Last entertainment listener. The field and flag key are entertainment, while the slug in
        // its URL is entertainment-weekly.
        entertainment.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isClicked) {

                // The slug differs from the flag key, so searching stored data by the flag key
                // would not find this URL.
                String entertainmentTop = "https://newsapi.org/v1/articles?source=entertainment-weekly" +
                        "&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
                enterList = tinydb.getListString("EnterStringList");

                if (isClicked) {

                    enterList.add(entertainmentTop);

                }else {
                    if(enterList.contains(entertainmentTop)){
                        enterList.remove(entertainmentTop);
                    }}

                // Stored under entertainment, the key getSwitchState reads last when restoring.
                editor.putBoolean("entertainment",isClicked);
                tinydb.putListString("EnterStringList",enterList);
                editor.apply();

            }
        });

    }

}
