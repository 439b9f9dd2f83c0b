/*
 * Collects a feedback form and sends it in the background. A tap on the send button copies the
 * five text fields into a new FeedBack object held in the feedBack field, then starts a
 * FeedBackAsync task that reads that shared field. The task shows a blocking progress dialog and
 * calls FeedBackParser.insertFeedBack off the main thread. On success it also stores the same
 * object through FeedBackDBHelper. Whatever the outcome, it shows a toast, closes the dialog and
 * starts MainActivity.
 */
package com.evvedor.medical.frag;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evvedor.medical.MainActivity;
import com.evvedor.medical.R;
import com.evvedor.medical.business.FeedBack;
import com.evvedor.medical.db.FeedBackDBHelper;
import com.evvedor.medical.parser.FeedBackParser;

import java.util.Date;

public class FeedBackFrag extends Fragment {
	private EditText name,phone,email,type,desc;
	private Button sendButton;
	/**
	 * Shared by the click handler, which replaces it on every tap, and by the task, which reads it
	 * in the background and again when saving locally; while it is null the task sends nothing and
	 * reports failure.
	 */
	private FeedBack feedBack=null;
	/**
	 * Holds the most recently started task, which onDestroy uses to close that task's dialog; a
	 * second tap replaces it, so only the newest task's dialog is closed there.
	 */
	private FeedBackAsync feedBackAsync;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.feedback_frag, container, false);
		name=(EditText) view.findViewById(R.id.feedNametextView);
		phone=(EditText) view.findViewById(R.id.feedMobiletextView);
		email=(EditText) view.findViewById(R.id.feedEmailTextView);
		type=(EditText) view.findViewById(R.id.feedTypeTextView);
		desc=(EditText) view.findViewById(R.id.feedDescTextView);
		sendButton=(Button)view.findViewById(R.id.sendFeedBackBtn);
		sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				feedBack=new FeedBack();
				feedBack.setEmail(email.getText().toString());
				feedBack.setFeed_desc(desc.getText().toString());
				feedBack.setFeed_type(type.getText().toString());
				feedBack.setFull_name(name.getText().toString());
				feedBack.setMobileno(phone.getText().toString());
				// The serial id is fixed at 1, and the insert date is the default Date.toString()
				// text of the device clock at the moment of the tap.
				feedBack.setId_serial(1);
				feedBack.setDate_insert_db(new Date().toString());
				// The hosting activity is the context for the dialog, the toasts, the local
				// database and the MainActivity launch; execute() passes no arguments, so
				// doInBackground receives an empty array.
				feedBackAsync=new FeedBackAsync(getActivity());
				feedBackAsync.execute();
			}
		});
		return view;
	}
	
	class FeedBackAsync extends AsyncTask<String, String, Boolean> {
        ProgressDialog mProgressDialog;
   	 Context  context;
   	 public FeedBackAsync(Context c) {
		context=c;
	}

   	 @Override
   	 protected void onPreExecute() {
   	     super.onPreExecute();
   	     mProgressDialog = new ProgressDialog(context);
   	     mProgressDialog.setMessage("Sending FeedBack");
   	     // Not cancelable, so the dialog only closes through the dismiss in onPostExecute, or
   	     // with this screen in onDestroy.
   	     mProgressDialog.setCancelable(false);
   	     mProgressDialog.show();

   	 }


   	 @Override
   	 protected Boolean doInBackground(String... aurl) {
   		 // Stays false if feedBack is null or if all attempts fail; the loop stops at the first
   		 // true.
   		 boolean finish=false;
   		 if(feedBack!=null){
			 // try sending up to three times
			 for (int i = 0; i <3; i++) {
				finish=FeedBackParser.insertFeedBack(feedBack);
				if(finish){
					break;
				}
			}
   		 }
   		return finish;
   	 }

   	 @Override
   	 protected void onPostExecute(Boolean unused) {
   			 if(unused){
   				Toast.makeText(context, "FeedBack Sent \n Thanks To You", Toast.LENGTH_LONG).show();
   				// Only a send that returned true is also written to the local table; a failed send
   				// is not stored.
   				FeedBackDBHelper fDbHelper=new FeedBackDBHelper(context);
   				fDbHelper.insertFeedBack(feedBack);
   			 }else{
   				Toast.makeText(context, "Error Sending FeedBack Try again Later \n Thanks To You", Toast.LENGTH_LONG).show();
   			 }
   			 mProgressDialog.dismiss();
   			 // Runs on both branches, so the user leaves this form whether or not the send worked.
   			 Intent i=new Intent(context, MainActivity.class);
   			     context.startActivity(i);
   	 }
   	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog's window goes with this screen, for instance when it turns; the task still
		// finishes on its own context.
		if(feedBackAsync!=null) feedBackAsync.mProgressDialog.dismiss();
	}
}
