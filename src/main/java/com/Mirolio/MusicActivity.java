/*
 * Hands a typed file address to the system DownloadManager, which saves it in the public Download
 * folder and shows a notification while it runs and after it completes. The EditText found in
 * onCreate is read by the click handler, so onCreate must run first.
 */
package com.Mirolio;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Downloads the file at the typed address into the public Download folder.
 */
public class MusicActivity extends Activity {

	EditText fileUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.music);
		fileUrl = findViewById(R.id.fileUrl);
	}

	/**
	 * Layout click handler of the Download button.
	 */
	public void download(View v) {
		String address = fileUrl.getText().toString().trim();
		// An address of only spaces trims to empty, so it also gets the toast and no request.
		if (address.length() == 0) {
			Toast.makeText(this, "Enter the address of a file", Toast.LENGTH_SHORT).show();
			return;
		}
		Uri uri = Uri.parse(address);
		DownloadManager.Request request = new DownloadManager.Request(uri);
		// The saved name is the URI's last path segment, so .../files/song.mp3 becomes
		// Download/song.mp3.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		((DownloadManager)getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
	}
}
