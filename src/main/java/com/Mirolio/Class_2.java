/*
 * Second-level grid screen started with a textid extra, which Class_1 sends on its "Khmer TV"
 * route. onCreate keeps that value in rssFeed; when a network is found, MyTask parses it through
 * NamesParser3 and fills the grid with NewsRowAdapter3 using the vol2row cell layout. A tap writes
 * the item's id into the txts label and routes by that text to a viewer screen, passing pubdate as
 * textid to every target and, for most, link, title and desc too. Unlike Class_1, this screen
 * shows no ads and goes back without a prompt.
 */
package com.Mirolio;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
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

import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class Class_2 extends Activity implements AdapterView.OnItemClickListener,Animation.AnimationListener{
   
    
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
	 String rssFeed;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2song);
		
		// getExtras() is read without a null check, so this screen must be started with extras;
		// the textid string becomes the feed address for every fetch, including refresh.
		rssFeed = getIntent().getExtras().getString("textid");
		
		imgLogo = findViewById(R.id.imgLogo1);
        animTogether = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.ltogether); 
		animTogether.setAnimationListener(this);
		
		txts = findViewById(R.id.txts111);
		txtload = findViewById(R.id.txtload);
		
		Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/vv.ttf");
		txts.setTypeface(font);
		txts.setSelected(true);
		
		listView = findViewById(R.id.listview);
		listView.setOnItemClickListener(this);

  
		// Same gate as in Class_1: only a failed Utils check leads to offline(), which then
		// re-checks with isOnline.
		if(Utils.isNetworkAvailable(Class_2.this))
		   new MyTask().execute(rssFeed);
		else
			offline();
		
}


		
@Override
public void onItemClick(AdapterView<?> parent, View view, int position,long id)
{
		
		   
		   Item itm = arrayOfList.get(position);
		
		
		
		// The id is both shown and used as the route key; "Khmer TV" and "Video" both open cViewTV
		// with only textid.
		txts.setText(itm.getId());
		   String used = txts.getText().toString();
			char first = used.charAt(0);
			

			if (txts.getText().toString().equals("Khmer TV")) 
			{
				
				Intent i = new Intent(Class_2.this,cViewTV.class);
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
			}
			
			if (txts.getText().toString().equals("Video")) 
			{
				
				Intent i = new Intent(Class_2.this,cViewTV.class);
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
			}
			
			// "Mp3", "5", "Khmer Radio" and "Khmer Song" all open Songlayout with the same four
			// extras, so a new audio key needs one more identical block.
			if (txts.getText().toString().equals("Mp3")) 
			{
				
				Intent i = new Intent(Class_2.this,Songlayout.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
			} 
			
			if (txts.getText().toString().equals("5")) 
			{
				
				Intent i = new Intent(Class_2.this,Songlayout.class);
				i.putExtra("url",itm.getLink());
				i.putExtra("title",itm.getTitle());
				i.putExtra("desc",itm.getDesc());
				i.putExtra("textid",itm.getPubdate());
				startActivity(i);
			} 
			
			if (txts.getText().toString().equals("Khmer Radio")) 
			{
				
				Intent i = new Intent(Class_2.this,Songlayout.class);
				i.putExtra("url",itm.getLink());
				i.putExtra("title",itm.getTitle());
				i.putExtra("desc",itm.getDesc());
				i.putExtra("textid",itm.getPubdate());
				startActivity(i);
			}
			
			if (txts.getText().toString().equals("Khmer Song")) 
			{
				
				Intent i = new Intent(Class_2.this,Songlayout.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
		        
			}
			
			// Key "74" opens Movie and "Class" opens Next_Class, each with the full four extras.
			if (txts.getText().toString().equals("74")) 
			{
				
				Intent i = new Intent(Class_2.this,Movie.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
			}
			if (txts.getText().toString().equals("Class")) 
			{
				
				Intent i = new Intent(Class_2.this,Next_Class.class);
				i.putExtra("url",itm.getLink());
		        i.putExtra("title",itm.getTitle());
		        i.putExtra("desc",itm.getDesc());
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
			}
			
			// "Ut play" sends only textid, taken from the item's pubdate like the TV routes.
			if (txts.getText().toString().equals("Ut play")) 
			{
				
				Intent i = new Intent(Class_2.this,yt_class.class);
		        i.putExtra("textid",itm.getPubdate());
		        startActivity(i);
			}
			
		
		
		
		
		// Marks the tapped cell checked whether or not any key matched.
		GridView lview = (GridView)parent;
		lview.setItemChecked(position,true);

	}
	
	/**
	 * Same loading flow as in Class_1: arrayOfList and the adapter are set in onPostExecute.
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
			// Fetches and parses rssFeed on the worker thread; the list reaches arrayOfList only
			// in onPostExecute on the UI thread.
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

		
		
		
		
		
	public void setAdapterToListview()
	{
		// vol2row is the cell layout here; each call swaps in a new adapter over the current
		// arrayOfList.
		NewsRowAdapter3 listAdapter = new NewsRowAdapter3(Class_2.this,R.layout.vol2row,arrayOfList);
		listView.setAdapter(listAdapter);	
		
		
	}

	
	
   	public void offline ()
       {
           
               // The notice shows only when ConnectivityManager also finds no connected or
               // connecting network, and it cannot be dismissed with back.
               if (!isOnline()){
                
                  
                   AlertDialog.Builder builder  = new AlertDialog.Builder(this);
                   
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
        * Reloads the same rssFeed captured in onCreate with a new MyTask, since an AsyncTask
        * instance runs only once.
        */
       public void refresh()
    	{
    		if(Utils.isNetworkAvailable(Class_2.this))
    		new MyTask().execute(rssFeed);
    		else
    			offline();	
    	}
      
       
       
       
       /**
        * Finishes the screen first, then cancels any notification this app posted with id
        * NOTIFY_ME_ID, which is 0.
        */
       public void onBackPressed()
       {

		    super.onBackPressed();
			NotificationManager manager  = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			manager.cancel(NOTIFY_ME_ID);
	   }
	
		
	/**
	 * Takes a View so the layout's onClick attribute can call it.
	 */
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

	public void onStart() {
		
		super.onStart();
	
	}

	public void onResume() {
		
		super.onResume();
			
	}

	public void onPause() {
		
		super.onPause();
		
	}
	
	public void onStop() {
		super.onStop();
		
	}

	
	
	public void onDestroy() {
		super.onDestroy();
		
	}	
	
	
	/**
	 * Goes straight to Activity.onBackPressed, so unlike the back key it does not cancel the
	 * notification.
	 */
	public void backto(View v)
	{
		super.onBackPressed();
	}
	
}
