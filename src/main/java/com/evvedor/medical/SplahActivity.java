/*
 * Splash screen that, after a short delay, decides where the app goes next. On a first run,
 * meaning the "hasRun" flag is unset, it needs a network connection: with one it sets the flag and
 * opens the profile screen, and without one it shows a dialog that closes the app. On later runs
 * it compares the installed version code with the version stored in the first soft setting
 * profile. If the app is current it either starts the conference download when no conferences are
 * stored or opens MainActivity; otherwise it shows an update dialog that closes the app.
 */
package com.evvedor.medical;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.SoftSettingDBHelper;
import com.evvedor.medical.parser.CommonVar;
import com.evvedor.medical.web.GetConference_Def_XML;

public class SplahActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splah);
		// Puts the application context in a shared static field before the delayed work runs.
		CommonVar.context = getApplicationContext();

		Runnable r = new Runnable() {

			@Override
			public void run() {
				// Nothing to do once the user has left the splash screen.
				if (isFinishing()) return;
				ConferenceDBHelper dbHelper = new ConferenceDBHelper(
						SplahActivity.this);
					 
				SharedPreferences settings = getSharedPreferences(
						"hasRunBefore", MODE_PRIVATE);
				// Defaults to false, so a fresh install takes the first-run path; the profile
				// screen also resets it to false when sending fails.
				Boolean hasRun = settings.getBoolean("hasRun", false);

				if (!hasRun) { 

					if (hasConnection()) {
						SharedPreferences setting = getSharedPreferences(
								"hasRunBefore", MODE_PRIVATE);
						SharedPreferences.Editor edit = setting.edit();
						// The flag is set before the profile screen opens, and that screen clears
						// it again if sending fails.
						edit.putBoolean("hasRun", true);
						edit.commit();

						Intent i = new Intent(SplahActivity.this,
								SoftSettingProfileFrag.class);
						startActivity(i);
						finish();
					} else {
						AlertDialog.Builder alt_bld = new AlertDialog.Builder(
								SplahActivity.this);

						alt_bld.setMessage(
								getResources().getString(
										R.string.tost_conn_error))
								.setCancelable(false)
								.setPositiveButton(
										getResources().getString(
												R.string.error_buuton),
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												finish();
											}
										});
						AlertDialog alert = alt_bld.create();
						// Icon for AlertDialog
						alert.setIcon(R.drawable.ic_launcher);
						alert.show();
					}

				}else{
					
					// Passes unless the stored profile demands a newer version than the one
					// installed.
					if(checkVersion()){
						boolean empty = dbHelper.isConferenceEmpty();
						if (empty) {
							new GetConference_Def_XML(SplahActivity.this, true)
									.execute();
						} else {
							Intent i = new Intent(SplahActivity.this,
									MainActivity.class);
							startActivity(i);

							finish();
						}
					}else{
						
						AlertDialog.Builder alt_bld = new AlertDialog.Builder(
								SplahActivity.this);

						alt_bld.setMessage("please check update for new Version ")
								.setCancelable(false)
								.setPositiveButton(
										getResources().getString(
												R.string.error_buuton),
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												finish();
											}
										});
						AlertDialog alert = alt_bld.create();
						// Icon for AlertDialog
						alert.setIcon(R.drawable.ic_launcher);
						alert.show();
						
					}
					
				}

			}
		};

		Handler h = new Handler();
		// The Handler is created on the main thread in onCreate, so the decision runs there 300 ms
		// later.
		h.postDelayed(r, 300);
	}

	/**
	 * Checks Wi-Fi, then mobile, then whatever network is active, and returns true as soon as any
	 * of them reports connected.
	 */
	public boolean hasConnection() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo wifiNetwork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (wifiNetwork != null && wifiNetwork.isConnected()) {

			return true;
		}

		NetworkInfo mobileNetwork = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		if (mobileNetwork != null && mobileNetwork.isConnected()) {
			return true;
		}

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		if (activeNetwork != null && activeNetwork.isConnected()) {
			return true;
		}

		return false;
	}

	/**
	 * Example: installed code 5 with stored version 6 gives false, while a stored 5 or 4 gives
	 * true. If any step throws, the result stays true and the app carries on.
	 */
	public boolean checkVersion() {

		boolean isthesame = true;
		try {

			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(
					this.getPackageName(), 0);

			int versioncode = info.versionCode;

			SoftSettingDBHelper db = new SoftSettingDBHelper(SplahActivity.this);

			SoftSettingProfile s = db.getAllSoftSettingProfile().get(0);
			if (s != null) {
				int currentVersion = s.getProg_ver_android();
				if (versioncode < currentVersion)
					isthesame = false;
			}

		} catch (Exception e) {
		}

		return isthesame;
	}

}
