/*
 * Shows the articles of every feed URL handed over in the launching Intent, with the Intent's
 * "actionbar" extra as the screen title. onCreate checks connectivity first: offline it shows a
 * blocking dialog whose only button ends the process, and online it builds the list view and the
 * Volley queue, then calls getAllData once per URL. Each response is parsed into ArticlesElements
 * and shown through RecyclerAdapter. The first request to finish, whether it succeeded or failed,
 * closes the progress dialog, and onDestroy stops the queue.
 */
package newsapp.giantsoft.com.news;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity2 extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    List<ArticlesElements> articleList;
    RecyclerView.LayoutManager layoutManager;
    RequestQueue requestQueue;
    ProgressDialog progressDialog;

    VideoController mVideoController;


    /**
     * True only when an active network exists and reports itself connected; with no active network
     * the lookup gives null, and so false.
     */
    public boolean isNetworkAvailable(Context context) {  // check is the internet connected or not
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        Intent receiverIntent = getIntent();
        String actionBarTitle = receiverIntent.getExtras().getString("actionbar");
        // The action bar can be absent, so setting the title is wrapped, and any failure leaves
        // the default title.
        try {
            getSupportActionBar().setTitle(actionBarTitle);
        } catch (Exception e) {

        }


        try {
            if (!isNetworkAvailable(this)) {   // if the internet disconnect
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Sorry, you can start this application without internet connection !!!\nPlease connect your phone with WIFI or phone data");
                // Not cancelable, so back presses and outside taps don't close it, and Exit is the
                // only way out of the dialog.
                builder1.setCancelable(false);

                builder1.setPositiveButton(
                        "Exit",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Ends the whole process, not just this screen.
                                System.exit(0);
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();
            } else {

                recyclerView = findViewById(R.id.recycler_view);
                layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                requestQueue = Volley.newRequestQueue(this);

                // The user can cancel it before any feed answers; otherwise the request-finished
                // listener added in getAllData dismisses it.
                progressDialog = ProgressDialog.show(this, "","Please wait, your transaction is being processed...", true);
                progressDialog.setCancelable(true);


                // Read under the same key that MainScreen's handlers use to put the list. Each
                // entry becomes one request, and an empty list sends none, which leaves the dialog
                // up until the user cancels it.
                ArrayList<String> urlNewsList = receiverIntent.getStringArrayListExtra("");

                for (int i = 0; i < urlNewsList.size(); i++) {
                    getAllData(urlNewsList.get(i));
                }
            }
        } catch (Exception e) {

        }

    }


    /**
     * Stops the request queue's dispatcher threads, which would otherwise outlive this screen. The
     * offline path has no queue.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    public void getAllData(String urlParameter) {

        // Calls only queue requests. Volley delivers responses on the main thread after onCreate's
        // loop has ended, when this field holds the list made by the last call, so every feed's
        // articles go into that one list in arrival order.
        articleList = new ArrayList<>();

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlParameter, null,

                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {


                            String newsName = response.getString("source");
                            String sortBy = response.getString("sortBy");
                            JSONArray newsArticlesArray = response.getJSONArray("articles");


                            // getString throws when a key is missing; the catch then stops this
                            // feed at that article, keeping the articles added before it but
                            // setting no adapter for this response.
                            for (int i = 0; i < newsArticlesArray.length(); i++) {
                                ArticlesElements articlesElements = new ArticlesElements();

                                JSONObject elementJSONObject = newsArticlesArray.getJSONObject(i);

                                articlesElements.setSource(newsName);
                                articlesElements.setAuthor(elementJSONObject.getString("author"));
                                articlesElements.setDescription(elementJSONObject.getString("description"));
                                articlesElements.setPublishedAt(elementJSONObject.getString("publishedAt"));
                                articlesElements.setTitle(elementJSONObject.getString("title"));
                                articlesElements.setUrl(elementJSONObject.getString("url"));
                                articlesElements.setUrlToImage(elementJSONObject.getString("urlToImage"));

                                articleList.add(articlesElements);

                            }

                            // A new adapter over the shared list each time a feed answers, so the
                            // view shows every article gathered so far.
                            adapter = new RecyclerAdapter(getBaseContext(), articleList);
                            recyclerView.setAdapter(adapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {

                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getBaseContext(), "error" + error.toString(), Toast.LENGTH_LONG).show();

                    }
                }
        );

        // Lets Volley answer from its disk cache where the response headers allow it.
        jsonObjectRequest.setShouldCache(true);
        requestQueue.add(jsonObjectRequest);

        // One listener is added per call, and each fires for every request the queue finishes. The
        // first finish closes the dialog; later checks find it no longer showing.
        requestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {

            @Override
            public void onRequestFinished(Request<String> request) {
                if (progressDialog != null && progressDialog.isShowing() ){
                    progressDialog.dismiss();
                }
            }
        });
    }

    }
