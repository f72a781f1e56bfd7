/*
 * Main grid screen. On create it initialises the StartApp and Vungle SDKs. If a network is found,
 * MyTask parses the list at R.string.url with NamesParser3 off the UI thread and hands the
 * resulting Items to NewsRowAdapter3. A tap writes the item's id into the scrolling txts label,
 * then compares that text against fixed names to pick the next screen, passing the item's link,
 * title, desc and pubdate as extras. Taps only work once onPostExecute has stored arrayOfList, and
 * the refresh button reruns the same fetch.
 */
package com.Mirolio;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.error.VungleException;

import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Class_1 extends Activity implements AdapterView.OnItemClickListener,Animation.AnimationListener{
   
   /**
    * Interstitial helper bound to this activity; each navigation branch in onItemClick calls
    * showAd right after startActivity.
    */
   private StartAppAd startAppAd = new StartAppAd(this);
   GridView listView;
    TextView tvtitle;
    ImageView about;
    TextView txts;
    TextView txtload;
    TextView txtnb;
	ImageView imgLogo;
	Animation animTogether;
	List<Item> arrayOfList;
	private final static int NOTIFY_ME_ID=0;
	private static final PendingIntent pendingIntent = null;
	Dialog dialog;
	VungleBanner vungleBanner;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainsong);
		// The StartApp SDK is initialised here, before any showAd call that onItemClick can make.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		// Every Vungle init callback is empty, so nothing here reacts to a failed or successful
		// init.
		Vungle.init("YOUR_VUNGLE_APP_ID", getApplicationContext(), new InitCallback() {
			@Override
			public void onSuccess() {

			}

			@Override
			public void onError(VungleException exception) {

			}

			@Override
			public void onAutoCacheAdAvailable(String placementId) {

			}
		});
		
		imgLogo = findViewById(R.id.imgLogo1);
        // The animation is loaded once and reused by every MyTask run: onPreExecute starts it on
        // the logo and onPostExecute clears it.
        animTogether = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ltogether); 
		animTogether.setAnimationListener(this);
		
		txts = findViewById(R.id.txts111);
		txtload = findViewById(R.id.txtload);
		
		Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/vv.ttf");
		txts.setTypeface(font);
		// Selecting the label lets a TextView set to marquee ellipsizing scroll; the same label is
		// later reused to hold the tapped item's id.
		txts.setSelected(true);
		
		listView = findViewById(R.id.listview);
		listView.setOnItemClickListener(this);

  
		// Utils.isNetworkAvailable decides whether to fetch; only when it says no does offline()
		// run its own isOnline check before showing the notice.
		if(Utils.isNetworkAvailable(Class_1.this))
		   new MyTask().execute(getString(R.string.url));
		else
			offline();
		
}


		
@Override
public void onItemClick(AdapterView<?> parent, View view, int position,long id)
{
		
		   
		   // position indexes arrayOfList directly, which lines up because setAdapterToListview
		   // gives the same list to the adapter.
		   Item itm = arrayOfList.get(position);
		
		
		
		    // The item id becomes the label text, and every branch below compares that text, so
		    // the id doubles as the route key; for example an id of "Khmer TV" opens Class_2.
		    txts.setText(itm.getId());
			String used = txts.getText().toString();
			char first = used.charAt(0);
			
			// Each tap asks Vungle for an ad and plays it only once it has loaded and is playable;
			// load errors are ignored, and navigation below does not wait for the ad.
			Vungle.loadAd("YOUR_VUNGLE_PLACEMENT_ID", new LoadAdCallback() {
				@Override
			  public void onAdLoad(String placementId) {
				  if (Vungle.canPlayAd("YOUR_VUNGLE_PLACEMENT_ID")) {
					Vungle.playAd("YOUR_VUNGLE_PLACEMENT_ID", null, null);
					}
				}

			  @Override
			public void onError(String placementId, VungleException exception) {

			}
		});
			

			
			
			// These are separate if statements rather than else-if, but the keys are distinct, so
			// at most one branch runs; an id matching none only marks the cell.
			if (txts.getText().toString().equals("Khmer Song")) 
			{
				
				Intent i = new Intent(Class_1.this,Class_3.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        // Each branch sends the item's pubdate under textid; Class_2 passes textid to
		        // NamesParser3 as its feed, so on the "Khmer TV" route the pubdate field serves as
		        // that feed's address.
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
		        startAppAd.showAd();
				
			}
			if (txts.getText().toString().equals("Khmer Radio")) 
			{
				
				Intent i = new Intent(Class_1.this,Songlayout.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
		        startAppAd.showAd();
			}
			if (txts.getText().toString().equals("Khmer TV")) 
			{
				
				Intent i = new Intent(Class_1.this,Class_2.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
		        startAppAd.showAd();
				
			}
			if (txts.getText().toString().equals("Move")) 
			{
				
				Intent i = new Intent(Class_1.this,Class_movie.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
		        startAppAd.showAd();
			}
			if (txts.getText().toString().equals("Dowbload File")) 
			{
				
				Intent i = new Intent(Class_1.this,MusicActivity.class);
		        startActivity(i);
		        startAppAd.showAd();
			}
			
			
			
			
			// An id of "5" opens Songlayout with the same four extras as "Khmer Radio".
			if (txts.getText().toString().equals("5")) 
			{
				
				Intent i = new Intent(Class_1.this,Songlayout.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        i.putExtra("textid",itm.getPubdate());
		        
		        startActivity(i);
		        startAppAd.showAd();
			}
			
		
		
		
		
		// Runs on every tap, matched or not, so the tapped cell shows as checked in the grid's
		// choice mode.
		GridView lview = (GridView)parent;
		lview.setItemChecked(position,true);

	}
	
	/**
	 * Parses the feed off the UI thread. arrayOfList stays null, and the grid has no adapter, so no
	 * cells to tap, until onPostExecute runs.
	 */
	class MyTask extends AsyncTask<String, Void, Void>{
		
		ProgressDialog pDialog;
		List<Item> items;
		 
		 
		@Override
		protected void onPreExecute() {
			
			super.onPreExecute();
			
			imgLogo.startAnimation(animTogether);
			
		}

		@Override
		protected Void doInBackground(String... params) {
			NamesParser3 namesParser = new NamesParser3();
			// params[0] is the URL given to execute; the parsed list stays in items until
			// onPostExecute copies it on the UI thread.
			items = namesParser.getData(params[0]);
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			
			super.onPostExecute(result);
			
			imgLogo.clearAnimation();
			imgLogo.setVisibility(View.INVISIBLE);
			txtload.setVisibility(View.INVISIBLE);
			arrayOfList = items;
			setAdapterToListview();
		}

		
		
	}

		
		
		
		
		
	/**
	 * Builds a new NewsRowAdapter3 over arrayOfList with the rowmovie cell layout on each call, so
	 * a refresh replaces the grid contents.
	 */
	public void setAdapterToListview()
	{
		NewsRowAdapter3 listAdapter = new NewsRowAdapter3(Class_1.this,R.layout.rowmovie,arrayOfList);
		listView.setAdapter(listAdapter);	
		
		
	}

	
	
   	public void offline ()
       {
           
               // Re-checks with ConnectivityManager, so the notice appears only when both checks
               // report no network.
               if (!isOnline()){
                
                  
                   AlertDialog.Builder builder  = new AlertDialog.Builder(this);
                   
                   // Not cancelable, so the back key cannot close it; the empty OK handler still
                   // closes it because AlertDialog buttons dismiss the dialog.
                   builder.setMessage("You have not Internet Connection !")
                          .setCancelable(false)
                          .setNegativeButton("OK", new DialogInterface.OnClickListener() {
                               public void onClick(DialogInterface dialog, int id) {
                            
                                  
                               }
                           });
                  
                   AlertDialog alert = builder.create();
                   alert.show();
               }
           
       }
       public boolean isOnline()  //checking network connection
       {
           ConnectivityManager cm  = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
           NetworkInfo netInfo = cm.getActiveNetworkInfo();
           if(netInfo != null && netInfo.isConnectedOrConnecting())
           {
               return true;
           }
           
           return false;
           
       }
	   
		
       /**
        * A fresh MyTask is created each time because an AsyncTask instance can execute only once.
        */
       public void refresh()
    	{
    		if(Utils.isNetworkAvailable(Class_1.this))
    		new MyTask().execute(getString(R.string.url));
    		else
    			offline();	
    	}
      
       
       
       
       public void onBackPressed()
       {

		    // Back opens a confirm dialog instead of finishing; Yes sends the task to the
		    // background and ends the process, and No only closes the dialog.
		    AlertDialog.Builder builder  = new AlertDialog.Builder(this);
		    builder.setTitle("Exit\u200b your Application?");
		    builder.setMessage("Click Yes to Exit\u200b!")
                   .setCancelable(false)
                   .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
								   Class_1.this.moveTaskToBack(true);
								   android.os.Process.killProcess(android.os.Process.myPid());
								   System.exit(1);
                            
                        }
                    })
                   .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                             dialog.cancel();
                        }
                    });
           
            AlertDialog alert = builder.create();
            alert.show();

	   }
	
		
	public void ref(View v)
	{
		refresh();
	}
	
	public void showToast(String message)
	{
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		}

	@Override
	public void onAnimationEnd(Animation arg0) {
		
		
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		
	}

	@Override
	public void onStart() {
		
		super.onStart();
	
	}

	public void onResume() {
		
		super.onResume();
			
	}

	public void onPause() {
		
		super.onPause();
		
	}
	
	
	/**
	 * Calls Activity.onBackPressed directly, which finishes the screen without the exit prompt.
	 */
	public void backto(View v)
	{
		super.onBackPressed();
	}
	
	
	@Override
	protected void onDestroy() {
		// The banner is destroyed only when one was assigned.
		if (vungleBanner != null) {
			vungleBanner.destroyAd();
		}
		super.onDestroy();
	}

}
