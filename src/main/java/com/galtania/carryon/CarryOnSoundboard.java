package com.galtania.carryon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.galtania.carryon.board.BabsSoundboard;
import com.galtania.carryon.board.KennySoundboard;
import com.galtania.carryon.board.MiscSoundboard;
import com.galtania.carryon.board.SidSoundboard;
import com.galtania.carryon.board.SoundsSoundboard;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Soundboard activity.
 */
public class CarryOnSoundboard extends Activity  {

    final int MENU_RINGTONE = 0;
    final int MENU_NOTIFICATION = 1;
    /**
     * "#" marks that no sound has been chosen; saveas checks for it.
     */
    String LAST_FILE = "#";
    /**
     * Holds a raw resource id; it stays 0 until a sound is played or long-pressed.
     */
    int LAST_FILE_ID = 0;
    String clipType;
    Uri newUri;

    private MediaPlayer player;
    private AdapterView.AdapterContextMenuInfo lastMenuInfo = null;


    /**
     * onCreate for UI setup.
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        
        setContentView(R.layout.main);
        
        // initialize TabHost. if don't do that you will get NPE
        final TabHost tabs = (TabHost)findViewById(R.id.tabhost);
        tabs.setup();
         
        // create tabs using newTabSpec
        // tab - is a new instance of TabSpec...
        // addTab - add tab to TabHost
        // setIndicator - what text will be seen on the tab selection
        // setContent - in this case layout explain what will happen after select tab
     
        // 1st tab
        tabs.addTab(tabs.newTabSpec("kenny_tab").
        		setIndicator("Kenny", getResources().getDrawable(R.drawable.kentabicon)).
        		setContent(R.id.kenny));
      // 2nd tab
        tabs.addTab(tabs.newTabSpec("sid_tab").
        		setIndicator("Sid", getResources().getDrawable(R.drawable.sidtabicon)).
        		setContent(R.id.sid));
      // 3rd tab
        tabs.addTab(tabs.newTabSpec("babs_tab").
        		setIndicator("Babs", getResources().getDrawable(R.drawable.babstabicon)).
        		setContent(R.id.babs));
      // 4th tab
        tabs.addTab(tabs.newTabSpec("misc_tab").
        		setIndicator("Misc", getResources().getDrawable(R.drawable.misctabicon)).
        		setContent(R.id.misc));
      // 5th tab
        tabs.addTab(tabs.newTabSpec("sound_tab").
        		setIndicator("Sound FX", getResources().getDrawable(R.drawable.fxtabicon)).
        		setContent(R.id.sounds));
        
        // select the default tab
        tabs.setCurrentTab(0);
        
        //Let's set up our sid grid
    	GridView sid = (GridView) findViewById(R.id.sid);
        sid.setAdapter(new SoundboardAdapter(this, new SidSoundboard()));
       
        //Let's set up our kenny grid
    	GridView kenny = (GridView) findViewById(R.id.kenny);
    	kenny.setAdapter(new SoundboardAdapter(this, new KennySoundboard(this)));
        
        //Let's set up our babs grid
    	GridView babs = (GridView) findViewById(R.id.babs);
    	babs.setAdapter(new SoundboardAdapter(this, new BabsSoundboard(this)));
        
        //Let's set up our sound fx grid
    	GridView sounds = (GridView) findViewById(R.id.sounds);
    	sounds.setAdapter(new SoundboardAdapter(this, new SoundsSoundboard(this)));
        
        //Let's set up our misc grid
    	GridView misc = (GridView) findViewById(R.id.misc);
    	misc.setAdapter(new SoundboardAdapter(this, new MiscSoundboard(this)));

    	/** Custom Tab view **/
    	int tabfontsize = 13;
    	
    	// This walks TabHost's own view tree: child 0 is a LinearLayout holding the TabWidget, and
    	// each tab indicator is a RelativeLayout with its label TextView at index 1. If the tree
    	// has another shape, these casts throw.
    	LinearLayout ll = (LinearLayout) tabs.getChildAt(0); 
    	TabWidget tw = (TabWidget) ll.getChildAt(0); 
    	
    	RelativeLayout rllf = (RelativeLayout) tw.getChildAt(0); 
    	TextView lf = (TextView) rllf.getChildAt(1);
    	lf.setTextSize(tabMagic(tabfontsize));lf.setPadding(0, 3, 0, 0);
    	
    	RelativeLayout rllf1 = (RelativeLayout) tw.getChildAt(1); 
    	TextView lf1 = (TextView) rllf1.getChildAt(1);
    	lf1.setTextSize(tabMagic(tabfontsize));lf1.setPadding(0, 3, 0, 0);
    	
    	RelativeLayout rllf2 = (RelativeLayout) tw.getChildAt(2); 
    	TextView lf2 = (TextView) rllf2.getChildAt(1);
    	lf2.setTextSize(tabMagic(tabfontsize));lf2.setPadding(0, 3, 0, 0);
    	
    	RelativeLayout rllf3 = (RelativeLayout) tw.getChildAt(3); 
    	TextView lf3 = (TextView) rllf3.getChildAt(1);
    	lf3.setTextSize(tabMagic(tabfontsize));lf3.setPadding(0, 3, 0, 0);
    	
    	RelativeLayout rllf4 = (RelativeLayout) tw.getChildAt(4); 
    	TextView lf4 = (TextView) rllf4.getChildAt(1);
    	lf4.setTextSize(tabMagic(tabfontsize));lf4.setPadding(0, 3, 0, 0);
    }
    
    
    /**
     * Context Menu Selectors.
     */
    @Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
		super.onCreateContextMenu(menu, v, menuInfo);
		// The cast assumes the long-pressed view sits in an AdapterView. The info is kept because
		// item.getMenuInfo() can be null by the time an item is chosen; onContextMenuClosed clears
		// it.
		lastMenuInfo = (AdapterView.AdapterContextMenuInfo) menuInfo;

		Log.v(getClass().getName(), "Info.position: " + lastMenuInfo + "."); 
		
		menu.setHeaderTitle("Save sound");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, getResources().getString(R.string.ringtone));
		menu.add(Menu.NONE, v.getId(), Menu.NONE, getResources().getString(R.string.notification));
		menu.add(Menu.NONE, v.getId(), Menu.NONE, getResources().getString(R.string.alarm));
		
		//temporarily save last name for use on save
		String[] separated = TextUtils.split(v.getTag().toString(), "\\|");
		// The view tag must have the form "name|resId". TextUtils.split takes a regex, so the bar
		// is escaped. A tag without a second part, or with a non-numeric one, throws here.
		LAST_FILE = separated[0];
		LAST_FILE_ID = Integer.parseInt(separated[1]);
	}
	

    /**
     * Selected Context Menu Action.
     */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

	     if(info == null)
	     {
	       if(lastMenuInfo == null)
	       {
	         // nothing to fall back on
	       } else {
	         info = lastMenuInfo;
	       }
	     }
	     
	     // All three items share v.getId(), so the choice is told apart only by comparing the
	     // title with the string resources. The same title is passed on as Type and matched again
	     // in setDefaultTone.
	     String title = item.getTitle().toString();
	     if (title.equals(getResources().getString(R.string.ringtone))){
	    	 // The path is joined directly to the file name in saveas, so each folder string must
	    	 // end with "/".
	    	 saveas(LAST_FILE_ID, LAST_FILE,"/sdcard/media/audio/ringtones/",item.getTitle().toString());
	       return true;
	     }else if (title.equals(getResources().getString(R.string.notification))){
	    	 saveas(LAST_FILE_ID, LAST_FILE,"/sdcard/media/audio/notifications/",item.getTitle().toString());
	       return true;
	     }else if (title.equals(getResources().getString(R.string.alarm))){
	    	 saveas(LAST_FILE_ID, LAST_FILE,"/sdcard/media/audio/alarms/",item.getTitle().toString());
	       return true;
	     }
	    return false;
	}  
	
	
	/**
     * On Close Context Menu Selectors.
     */
    @Override
    public void onContextMenuClosed(Menu menu) {
    	lastMenuInfo = null;
    }
	
	
    /**
     * Placeholder for preparing a "Sample" sound; does nothing.
     */
    public void prepare(Sample sample){
    }

    
    /**
     * Play "Sample" sound.
     */
    public void play(Sample sample) {
    	if (sample!=null) {
    		// Remembering the last played sound lets a later save use it.
    		LAST_FILE = sample.getName();
    		LAST_FILE_ID = sample.getResId();
    		// The previous player is stopped and released first, so only one clip plays and its
    		// native resources are freed.
    		if (player != null) {
    			player.stop();
    			player.release();
    		}
    		// MediaPlayer.create returns null when the resource cannot be prepared, hence the
    		// check.
    		player = MediaPlayer.create(this, sample.getResId());
    		if (player != null){
    			player.setVolume(1.0f, 1.0f);
    			player.start();
    		}
    	}
    }
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here frees the native player. Setting it to null keeps it from being released
        // twice.
        if (player != null){
            player.release();
            player = null;
        }
    }

    
    /**
     * Menu Selectors
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	super.onCreateOptionsMenu(menu);
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.layout.menu, menu);
    	return true;
    }
    
    
    /**
     * Select Menu item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	Log.v(getClass().getName(), "Item: " + item.getItemId() + ")");
    	switch (item.getItemId()) {
			case R.id.share:
				FlurryAgent.onEvent("Share selected");
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));
				String verstring;
				
				// get the current version number to see which app store we installed this from.
		        Version versionGetter = new Version(this);
		        String appProvider = versionGetter.revisionNumber();
				
				// Any revision other than "4" or "3" falls back to the Google Play link.
				if (appProvider.equals("4")){ //amazon store
					verstring = getResources().getString(R.string.amazon_appstore_app_uri);
				}else if (appProvider.equals("3")){ //slideme
					verstring = getResources().getString(R.string.slideme_app_uri);
				}else{ //google
					verstring = getResources().getString(R.string.google_play_app_uri);
				}
				
				// countRaw() returns the number of raw fields: the 69 sounds in R.
				sharingIntent.putExtra (Intent.EXTRA_TEXT, getResources().getString(R.string.bodyprefix)+ " " +countRaw()+ " " +getResources().getString(R.string.bodysuffix)+verstring);
				startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.intent)));
				return true;
			case R.id.help_button:
				FlurryAgent.onEvent("Help selected");
				AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
				alertbox.setTitle("Help");
				alertbox.setMessage("Long press a button to save sound as a ringtone, or notification, or alarm.");
				alertbox.setNeutralButton("Done", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
				alertbox.show();
				
				return true;
			case R.id.about:
				FlurryAgent.onEvent("About selected");
				//Open a "about" dialog
				Intent i = new Intent(this, About.class);
				startActivity(i);
		    	return true;
			case R.id.toot_button:
				FlurryAgent.onEvent("Other Apps selected");
				//Open a "toot" activity
				Intent t = new Intent(this, Toot.class);
				startActivity(t);
		    	return true;
			case R.id.quit:
		    	finish();
		    	return true;
		}

    	// Unhandled ids return false, so the framework keeps processing the item.
    	return false;
    }
   	
   	
    /**
     * Download/save sample files to your device.
     * @param toCopy	raw asset to save
     * @param toName	name of the sound
     * @param path		local folder to save to
     * @param Type		ringtone, notification, or alarm
     * @return true if the sound was saved
     */
    public boolean saveas(int toCopy, String toName, String path, String Type) {
    	Log.v(getClass().getName(), "toName: " + toName + ")");
    	clipType = Type;
   
		// "#" is the starting value of LAST_FILE and means no sound has been played or
		// long-pressed yet.
		if (toName=="#"){
			Toast.makeText(this, "Cannot save - no sounds played yet.", Toast.LENGTH_SHORT).show();
			return false;
		}
    	InputStream fIn = getBaseContext().getResources().openRawResource(toCopy);
    	byte[] buffer = null;
    	int size = 0;
    	
    	//read the raw resource into a byte buffer
    	try {
    		size = fIn.available();
			buffer = new byte[size];
			fIn.read(buffer);
			fIn.close();
    	}
    	catch (IOException e){
    		Toast.makeText(this, "IOE Error: Cannot save "+ toName + " as " + path + ".", Toast.LENGTH_SHORT).show();
    	    return false;
    	}
    	
    	//build the target file name
    	String filename = "CarryOn~" + DisplayName(toName)+ ".ogg";
    	File folder = new File(path);
    	boolean success = folder.exists();
    	Log.v(getClass().getName(), "path: " + path + " exists:" + success);
    	if (!success) {
        	// The mkdirs result is ignored. If the folder cannot be made, the failure shows up as
        	// FileNotFoundException when the file is opened below.
        	new File(path).mkdirs();
        }
    	folder = null;
    	
    	//don't rewrite files if they are there
    	File myFile = new File(path+filename);
    	// An existing file stops the save before the media store insert and before the
    	// set-as-default prompt.
    	if (myFile.exists()){
    		Toast.makeText(this, "'"+ DisplayName(toName) + "' has already been saved to the phone.", Toast.LENGTH_SHORT).show();
    		return false;
    	}
    	
    	//now write the clip to the sd card
    	FileOutputStream save = null;
		try {
			save = new FileOutputStream(path+filename);
			save.write(buffer);
	    	save.flush();
	    	save.close();
	    	
	    	HashMap<String, String> parameters = new HashMap<String, String>();
	    	parameters.put("Tone", DisplayName(toName));
	    	parameters.put("Location" , Type);
	    	
	    	// log custom event
	    	FlurryAgent.onEvent("Ringtone saved", parameters);
	    	
	    	AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			alertbox.setMessage("Saved '" + DisplayName(toName) + "'.");
			alertbox.setNeutralButton("Done", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
			alertbox.show();

		} catch (FileNotFoundException e) {
			Toast.makeText(this, "FNF Error: Cannot save "+DisplayName(toName) + " as " + path + ".", Toast.LENGTH_SHORT).show();
	    	return false;
		} catch (IOException e) {
			// A failed write (e.g. a full card) closes the stream and drops the partial file, so a
			// later save is not refused as already saved.
			try { save.close(); } catch (IOException e2) {}
			new File(path+filename).delete();
			Toast.makeText(this, "IOE2 Error: Cannot save "+DisplayName(toName) + " as " + path + ".", Toast.LENGTH_SHORT).show();
	    	return false;
		}
    	
	    // The scan broadcast makes the new file visible to other apps reading media.
	    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path + filename)));
	    
        File k = new File(path, filename); 
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
        Log.v(getClass().getName(), "k.getAbsolutePath: " + k.getAbsolutePath() + ")");
        values.put(MediaStore.MediaColumns.TITLE, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
        values.put(MediaStore.Audio.Media.ARTIST, "CarryOn");
        // All three flags are set whatever Type is, so the sound is listed in the ringtone,
        // notification and alarm pickers alike.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        
        //Insert it into the database
    	Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
    	// Any media store row already held for this path is removed first, so the insert does not
    	// leave two rows for one file.
    	this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] { k.getAbsolutePath() });
        // newUri and clipType are fields because the Yes callback runs later. A second save made
        // before the dialog is answered overwrites both.
        newUri = this.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath()), values);

        //set as default  
        final String verb = Type.replace(" a ", " the default ").replace(" an ", " the default ");
        
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		// Example: a Type of "set as a ringtone" reads "set as the default ringtone". A title with
		// neither " a " nor " an " passes through unchanged.
		alertbox.setMessage("Saved to SD Card.\n\nDo you want to set '" + DisplayName(toName) + "' "  + verb +"?");
		
		alertbox.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
			public void onClick(DialogInterface dialog, int which) { 
            	setDefaultTone(newUri,clipType);
            }
        });
		alertbox.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
			public void onClick(DialogInterface dialog, int which) { 
            }
        });
		alertbox.show();	
    
		return true;
    }
    
    
    /**
     * Remove unnecessary characters from a file name to make it fit the saved name.
     * @param filename	raw sound name
     * @return cleaned name
     */
    public String DisplayName(String filename){
    	//if statement to remove prepending sound ID
      	// An empty name throws here.
      	String search = filename.substring(0, 1);
      	if (search.equals("#")){
      		// A name that starts with "#" but is shorter than 4 characters throws. replace removes
      		// every occurrence of the 4-character prefix, not only the leading one.
      		search = filename.substring(0, 4);
      		filename = filename.replace(search, "");
      	}
      	
    	//strip apostrophes and question marks
    	return filename.replace("'", "").replace("?", "");
    }
   
    
    /**
     * Set given tone as ringtone, notification, or alarm.
     * @param k		File location (URI)
     * @param ring	Ringtone, notification, or alarm indicator
     */
    public void setDefaultTone(Uri k, String ring){
    	//set as ringtone
    	if (ring.equals(getResources().getString(R.string.ringtone))){
    		// The three checks are independent, and at most one string can match. If none matches,
    		// nothing is set but the toast below still shows.
    		RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, k);//set the new Ringtone
    	}
    	//set as alarm
        if (ring.equals(getResources().getString(R.string.alarm))){
        	RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, k);//set the new Alarm
    	}
    	//set as notification
        if (ring.equals(getResources().getString(R.string.notification))){
        	RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, k);//set the new Notification
    	}
    	Toast.makeText(this, "Set " +ring.replace(" a ", " default ").replace(" an ", " default ")+ ".", Toast.LENGTH_SHORT).show();
    }
    
    
    /****************************************************************
     * FLURRY METHODS
     */
    @Override
    public void onStart()
    {
          super.onStart();

          //Disable location listener
          FlurryAgent.setReportLocation(false);

          Log.v(getClass().getName(), "Flurry called");

          //Start session
          FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }
    
    
    /**
     * Count sounds in the raw resources.
     * Used by the Share method to tell how many sounds the app has.
     * @return finalcount	number of raw resource fields
     */
    public int countRaw() {  
	    int finalcount = 0;
	    // Only the number of fields is used, so their order does not matter. With no raw fields
	    // the result is 0.
	    Field[] fields = R.raw.class.getFields();  
	    for(int count=0; count < fields.length; count++) {  
	      Log.i("Raw Asset: ", fields[count].getName());  
	      finalcount = count + 1;
	    } 
	    return finalcount;
    }
    
    
    /**
     * Force Tab Text resize for high-res devices
     * @param fontsize Starting font size
     * @return int Replacement font size
     */
    public int tabMagic(int fontsize){
    	DisplayMetrics dm = new DisplayMetrics();   
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
    	int density = dm.densityDpi;
        int wwidth = dm.widthPixels;
        
        int finalsize = fontsize;
    	
    	// Width is in pixels and changes with orientation. Below 600 the size is unchanged; from
    	// 600 to 999 it grows by 5; at 1000 and above by 9. For 13 that gives 13, 18 or 22.
    	if((wwidth>=600) && (wwidth < 1000)){
    		finalsize = fontsize + 5;
    	}else if((wwidth>=1000)){
    		finalsize = fontsize + 9;
    	}
    	
    	Log.d ("DEBUG","tabMagic, DPI:"+density+" w:"+wwidth+" fi:"+finalsize+" fo:"+fontsize);
    	return finalsize;
    }
    
    
    @Override
    public void onStop()
    {
          super.onStop();

          // This ends the session opened in onStart. The two calls must stay paired.
          FlurryAgent.onEndSession(this);
    }
}
