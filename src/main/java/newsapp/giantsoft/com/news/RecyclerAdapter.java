/*
 * Feeds a RecyclerView a list of articles with an ad row before each group of up to four articles.
 * getItemViewType, getItemCount and articleIndex share one layout rule: rows 0, 5, 10 and so on
 * are ads, and the other rows map back to list indexes, so n articles need n + ceil(n/4) rows.
 * onCreateViewHolder inflates either an ad row, loading a banner into it, or an article card.
 * onBindViewHolder fills the card's texts and image. Each holder's click listener opens the
 * article's link in WebViewActivity and shows an interstitial on every eighth click through that
 * holder.
 */
package newsapp.giantsoft.com.news;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder>{

    int AD_TYPE = 1;
    int CONTENT_TYPE = 0;
    /**
     * context is the one MainActivity2 passes in, used for Picasso, the WebViewActivity Intent and
     * interstitials; context2 is set on click from the tapped view and is what starts the
     * activity.
     */
    Context context,context2;
    List<ArticlesElements> articleList;


    /**
     * Keeps the caller's list itself, so getItemCount and binding see its current contents.
     */
    public RecyclerAdapter(Context context, List<ArticlesElements> objects) {

        articleList = objects;
        this.context = context;
    }



    /**
     * Positions 0, 5, 10 and so on are ads. Each ad row comes before the next four articles, and
     * getItemCount counts it beside them.
     */
    @Override
    public int getItemViewType(int position) {

        // every fifth row is an ad row
        return position % 5 == 0 ? AD_TYPE : CONTENT_TYPE;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v;
        ViewHolder viewHolder;

        // i is the type from getItemViewType. A banner request is made only when an ad holder is
        // created; a recycled ad holder keeps its loaded banner, since binding never touches it.
        if (i == AD_TYPE) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ads_rows, viewGroup, false);
            AdView mAdView = v.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            viewHolder = new ViewHolder(v);
        }

        else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cards_layout, viewGroup, false);
            viewHolder = new ViewHolder(v);
        }

        return viewHolder;
    }





    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {



        // Applied to both row types, so an ad row's holder is bound too, to the article
        // articleIndex gives it; for example, position 6 becomes 6 - 10/5 = 4.
        position = articleIndex(position);

        // Fields are set in the order source, description, date, title, image. An exception at any
        // step skips the rest, leaving those views with whatever the recycled holder showed
        // before.
        try {

            // org.json's getString returns the text "null" for a JSON null, so that text counts as
            // empty here, like a real null or "".
            if(articleList.get(position).getSource() == null || articleList.get(position).getSource().equals("null") ||
                    articleList.get(position).getSource().equals("") ){

                viewHolder.TVsource.setText("");

            }else{

                viewHolder.TVsource.setText(articleList.get(position).getSource().toUpperCase() + " ");

            }



            if (articleList.get(position).getDescription() == null || articleList.get(position).getDescription().equals("null") ||
                    articleList.get(position).getDescription().equals("") ){

                viewHolder.TVdescription.setText("");

            }else{
                viewHolder.TVdescription.setText(" " + articleList.get(position).getDescription() + " ");
            }




            if (articleList.get(position).getPublishedAt() == null || articleList.get(position).getPublishedAt().equals("null") ||
                    articleList.get(position).getPublishedAt().equals("") ){

                viewHolder.TVpublishedAt.setText("");

            }else{


                // Expects "yyyy-MM-ddTHH:mm..." and shows " - Posted on <Mon.> dd, yyyy,
                // HH:mm". Fewer date parts or no minutes throw, and the catch below ends binding
                // for the row.
                String mainSplit[] = articleList.get(position).getPublishedAt().split("T");

                String dateSplit[] = mainSplit[0].split("-");
                String years = dateSplit[0];
                String months = dateSplit[1];
                String days = dateSplit[2];

                String timeSplit[] = mainSplit[1].split(":");
                String hours = timeSplit[0];
                String minutes = timeSplit[1];
                String s = timeSplit.length > 2 ? timeSplit[2] : "";


                // "03" parses to 3 and becomes "Mar."; a number outside 1 to 12 stays as its
                // digits, and a non-number throws NumberFormatException.
                if (Integer.parseInt(months)==1){
                    months = "Jan.";
                }
                else if (Integer.parseInt(months)==2){
                    months = "Feb.";
                }
                else if (Integer.parseInt(months)==3){
                    months = "Mar.";
                }
                else if (Integer.parseInt(months)==4){
                    months = "Apr.";
                }
                else if (Integer.parseInt(months)==5){
                    months = "May";
                }
                else if (Integer.parseInt(months)==6){
                    months = "Jun.";
                }
                else if (Integer.parseInt(months)==7){
                    months = "Jul.";
                }
                else if (Integer.parseInt(months)==8){
                    months = "Aug.";
                }
                else if (Integer.parseInt(months)==9){
                    months = "Sep.";
                }
                else if (Integer.parseInt(months)==10){
                    months = "Oct.";
                }
                else if (Integer.parseInt(months)==11){
                    months = "Nov.";
                }
                else if (Integer.parseInt(months)==12){
                    months = "Dec.";
                }


                // Hours and minutes are shown as written in the string, with no time-zone
                // conversion, and any seconds part is dropped.
                viewHolder.TVpublishedAt.setText(" - Posted on " + months + " " + days + "," + " " + years + ", " + hours + ":" + minutes );
            }



            if (articleList.get(position).getTitle() == null || articleList.get(position).getTitle().equals("null") ||
                    articleList.get(position).getTitle().equals("") ){

                viewHolder.TVtitle.setText("");

            }else{
                viewHolder.TVtitle.setText(" " + articleList.get(position).getTitle());
            }


            String url = articleList.get(position).getUrlToImage();

            // Picasso loads the image off the main thread and fills the ImageView when done.
            Picasso.with(context).load(url).into(viewHolder.IVurlToImage);

        }catch (Exception e){

        }


    }


    /**
     * The article a row shows: the ad rows up to it come off, so an ad row gets the next article.
     */
    int articleIndex(int position) {
        // Trace: position 3 gives 3 - 7/5 = 2, and the ad at position 5 gives 5 - 9/5 = 4, the
        // article right after it.
        return position - (position + 4) / 5;
    }


    @Override
    public int getItemCount() {
        // (n + 3) / 4 is n/4 rounded up: n = 4 gives 1 ad and 5 rows; n = 5 gives 2 ads and 7 rows
        // (ad, four articles, ad, one article); n = 0 gives no rows.
        return articleList.size() + (articleList.size() + 3) / 4;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView TVsource,TVpublishedAt,TVtitle,TVdescription;
        ImageView IVurlToImage;

        /**
         * Kept per holder, so each holder counts its own clicks, and a recycled holder carries its
         * count to whatever row it shows next.
         */
        int counterADs = 0;

        public ViewHolder(View view) {
            super(view);

            TVsource = view.findViewById(R.id.TVSource2);
            TVtitle = view.findViewById(R.id.TVtitle2);
            TVdescription = view.findViewById(R.id.TVdescription2);
            TVpublishedAt = view.findViewById(R.id.TVpublishedAt2);
            IVurlToImage = view.findViewById(R.id.TVurlToImage2);

            // Ad rows get this listener too, so a tap outside the banner opens the article the ad
            // row maps to.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows the item the holder
                    // currently shows, and maps to its article as when binding.
                    int position = articleIndex(getAdapterPosition());

                    String url = articleList.get(position).getUrl();

                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", url);


                    // The activity is started from the tapped view's own context, which the
                    // RecyclerView inflated it with, rather than from context.
                    context2 = view.getContext();



                    counterADs++;




                    // Clicks 8, 16 and so on through this holder load an interstitial, which is
                    // shown when its load callback fires, while WebViewActivity starts right away.
                    if(counterADs>7){
                        AdRequest adRequest2 = new AdRequest.Builder().build();

                        final InterstitialAd mInterstitialAd = new InterstitialAd(context);
                        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                        mInterstitialAd.loadAd(adRequest2);

                        mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                if (mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                            }
                        });

                        counterADs=0;

                    }

                    context2.startActivity(intent);


                }
            });


        }

    }
}
