/*
 * Gathers the user's name, phone and email plus device details into a LogAppUse record, then
 * uploads it on a background task. That task tries the upload up to three times and saves the
 * record locally once it succeeds. It then fetches soft setting profiles changed since the newest
 * stored date, or since a fixed early date when none are stored, and inserts or updates each one.
 * When both steps succeed it broadcasts to OnBootReceiver and either starts the conference
 * download or opens MainActivity. Otherwise it clears the "hasRun" flag and closes, so the splash
 * screen sends the user back here on the next launch.
 */
package com.evvedor.medical;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.evvedor.medical.business.LogAppUse;
import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.LogUseAppDBHelper;
import com.evvedor.medical.db.SoftSettingDBHelper;
import com.evvedor.medical.parser.LogAppUseParser;
import com.evvedor.medical.parser.SoftSettingParser;
import com.evvedor.medical.web.GetConference_Def_XML;

import java.util.ArrayList;

public class SoftSettingProfileFrag extends Activity{

	private EditText name, phone, email;
	private CheckBox notification;
	private Button sendButton;
	/**
	 * Filled by the click handler and read by the background task, which does nothing when it is
	 * still null.
	 */
	private LogAppUse logAppUse=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.soft_setting_profile_frag);

		name = (EditText) findViewById(R.id.softFullNametext);
		phone = (EditText) findViewById(R.id.softPhonetext);
		email = (EditText) findViewById(R.id.softEmailtext);

		sendButton = (Button) findViewById(R.id.sendSoftBtn);
		notification = (CheckBox) findViewById(R.id.softnotificationCheck);


		sendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Because && stops at the first false check, only the first empty field (name,
				// then mail, then phone) gets its hint set on a click.
				if(checkName() && checkMail() &&  checkPhone()){

					logAppUse = new LogAppUse();
					logAppUse.setEmail(email.getText().toString());
					logAppUse.setFull_name(name.getText().toString());
					logAppUse.setMobileno(phone.getText().toString());
					
					WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
					String mac=wm.getConnectionInfo().getMacAddress();
					
					logAppUse.setDevice_mac(mac);

					logAppUse.setDevice_model(capitalize(android.os.Build.MODEL));
					logAppUse.setDevice_name(getDeviceName());

					TelephonyManager tMgr =(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
					String mPhoneNumber = tMgr.getLine1Number();
					
					logAppUse.setDevice_number(mPhoneNumber);

					logAppUse.setNotification(notification.isChecked());
					// The task reads the logAppUse field when it runs rather than receiving it as
					// an argument.
					new LogAppUseAsync(SoftSettingProfileFrag.this).execute();
				}


			}
		});

	}

	/**
	 * check if Full name Entered 
	 * @return boolean
	 */
	public boolean checkName(){
		// A field passes as soon as its text is non-empty, so text made only of spaces is
		// accepted; the hint is only visible while the field is empty.
		if((name.getText().toString()!=null) && (!name.getText().toString().equals(""))){
			return true;
		}
		else{
			name.setHint("Enter Your Name ");
			return false;
		}
	}

	/**
	 * Check if Email Address Entered	
	 * @return boolean
	 */
	public boolean checkMail(){
		if((email.getText().toString()!=null) && (!email.getText().toString().equals(""))){
			return true;
		}
		else{
			email.setHint("Enter Your Mail Address ");
			return false;
		}
	}
	
	/**
	 * Check if Phone Number Entered 
	 * @return boolean
	 */
	public boolean checkPhone(){
		if((phone.getText().toString()!=null) && (!phone.getText().toString().equals(""))){
			return true;
		}
		else{
			phone.setHint("Enter Your Phone Number ");
			return false;
		}
	}
	
	
	/* Get the true device model */
	public String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// For manufacturer "samsung" and model "SM-G900" the result is "Samsung SM-G900"; when the
		// model already starts with the manufacturer, only the model is used, so the name is not
		// repeated.
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Returns "" for null or empty input and upper-cases only the first character, so "lge"
	 * becomes "Lge" and "HTC One" is returned unchanged.
	 */
	private String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	} 

	class LogAppUseAsync extends AsyncTask<String, String, Boolean> {
		ProgressDialog mProgressDialog;
		Context context ;
		/**
		 * Set on the background thread when profiles are fetched and read in onPostExecute to
		 * choose the success path.
		 */
		boolean softGet=false;

		public LogAppUseAsync(Context c) {
			this.context = c;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(this.context);
			mProgressDialog.setMessage("Sending Setting");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected Boolean doInBackground(String... aurl) {
			boolean finish=false;
			int i ;
			if(logAppUse!=null){
				// Up to three upload attempts; the local copy is written only after an upload
				// reports success, and the loop then stops.
				for(i =0; i < 3; i++)
				{
					finish = LogAppUseParser.Insert_log_use_app(logAppUse);
					if (finish)
					{
						LogUseAppDBHelper db = new LogUseAppDBHelper(context);
						db.insertLogAppUSe(logAppUse);
						break;

					} 
				}

				if(finish){

					// Retries only while the fetched list is empty; three empty results leave
					// softGet false, which sends onPostExecute to the error path even though the
					// upload worked.
					for(i =0; i < 3; i++)
					{

						SoftSettingDBHelper sDbHelper=new SoftSettingDBHelper(context);
						ArrayList<SoftSettingProfile> softSettingProfileArr;
						if(sDbHelper.isSoftSettingProfileEmpty()){
							softSettingProfileArr = SoftSettingParser.Get_soft_setting_profile_ByDate("1990-01-01T00:00:00.000");
						}else{
							// The stored date has its space replaced by "T" so the request uses
							// the same form as the default start date.
							softSettingProfileArr = SoftSettingParser.Get_soft_setting_profile_ByDate(sDbHelper.getLastDate().replace(" ", "T"));
						}

						if(softSettingProfileArr.size() > 0)
						{
							softGet=true;

							int j, x;
							for(j = 0; j < softSettingProfileArr.size(); j++)
							{
								SoftSettingProfile s = softSettingProfileArr.get(j);
								// Upsert by profile id: a positive count updates the stored row,
								// otherwise the profile is inserted.
								x = sDbHelper.isThereSoftSettingProfile(s.getId_profile());
								if(x > 0){
									
									sDbHelper.updateSoftSettingProfile(s);
								}
								else
								{
									sDbHelper.insertSoftSettingProfile(s);

								}
							}

							break;
						}
					}


				}
			}
			// The result reflects the upload alone; whether profiles were fetched travels
			// separately in softGet.
			return finish;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			mProgressDialog.dismiss();
			if(result && softGet){
				Intent intent = new Intent(context, OnBootReceiver.class);
				sendBroadcast(intent);
				
				ConferenceDBHelper dbHelper = new ConferenceDBHelper(SoftSettingProfileFrag.this);
				boolean empty= dbHelper.isConferenceEmpty();
				if (empty)
				{
					new GetConference_Def_XML(SoftSettingProfileFrag.this, true).execute();			
				}else
				{
					Intent i=new Intent(SoftSettingProfileFrag.this,MainActivity.class);
					startActivity(i);

					finish();
				}
			}else{
				
				// With "hasRun" back at false, the splash screen treats the next launch as a first
				// run and opens this screen again.
				SharedPreferences settings = getSharedPreferences("hasRunBefore", MODE_PRIVATE);
				SharedPreferences.Editor edit = settings.edit();
				edit.putBoolean("hasRun", false);
				edit.commit();

				Toast.makeText(context, "Error Sending Your Setting Try again Later \n Thanks To You", Toast.LENGTH_LONG).show();
				finish();
			}
		}
	}
}
