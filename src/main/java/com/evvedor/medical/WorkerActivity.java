/*
 * Hosts nearly every screen of the app in one activity: onCreate reads an integer "frag" code from
 * the launching intent (8 when absent), sets the action bar title and icon, and replaces
 * R.id.content_layout with the matching fragment, copying any ids the screen needs from intent
 * extras into the fragment's arguments. Drawer entries mostly do not swap fragments in place; they
 * start a fresh copy of this same activity with a different "frag" code, so each screen is its own
 * activity on the back stack. The remaining drawer entries open the stored pay-online link, share
 * a store URL, or start two update services. The soft-setting helper created in onCreate is read
 * only by the pay-online entry.
 */
package com.evvedor.medical;

import java.util.List;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.evvedor.medical.adapter.CategoryAdapter;
import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.db.SoftSettingDBHelper;
import com.evvedor.medical.frag.AboutUsFrag;
import com.evvedor.medical.frag.AgendaAllFragment;
import com.evvedor.medical.frag.AgendaTopicsFragment;
import com.evvedor.medical.frag.BookMarkFragment;
import com.evvedor.medical.frag.ConferenceFragment;
import com.evvedor.medical.frag.ConferencePointConferenceFragment;
import com.evvedor.medical.frag.ConferencePointDetailsFrag;
import com.evvedor.medical.frag.ConferenecDetailsFrag;
import com.evvedor.medical.frag.ConferenecPointFragment;
import com.evvedor.medical.frag.ContactUs;
import com.evvedor.medical.frag.DesignedByFrag;
import com.evvedor.medical.frag.ExpConferenceFragment;
import com.evvedor.medical.frag.ExpMapFormDetailsFrag;
import com.evvedor.medical.frag.ExpMapFormFragment;
import com.evvedor.medical.frag.FeedBackFrag;
import com.evvedor.medical.frag.HistoryFragment;
import com.evvedor.medical.frag.NewsDetailsFrag;
import com.evvedor.medical.frag.NewsFragment;
import com.evvedor.medical.frag.ProfileFrag;
import com.evvedor.medical.frag.ProgramDetailsFrag;
import com.evvedor.medical.frag.SelectConferenceFragment;
import com.evvedor.medical.frag.SelectedProgramTypeDetailsFragment;
import com.evvedor.medical.frag.SpeakersFragment;
import com.evvedor.medical.frag.VideoFragment;
import com.evvedor.medical.web.UpdateIntentService;
import com.evvedor.medical.web.UpdateIntentServiceLong;

/**
 * Screen router keyed by the integer "frag" extra; callers pick a screen by launching this class
 * with that code plus the ids the chosen case reads.
 */
public class WorkerActivity extends ActionBarActivity {

	/**
	 * Navigation drawer; closed on every item click before the chosen action runs.
	 */
	private DrawerLayout dLayout;
	/**
	 * Drawer list whose click position, not item id, selects the action in the click switch.
	 */
	private ListView dList;
	/**
	 * Cached so each routing case can set title and icon without looking it up again.
	 */
	private ActionBar actionBar;
	/**
	 * Support fragment manager used by every routing case for its single replace transaction.
	 */
	private FragmentManager fragmentManager;
	/**
	 * Created once per activity instance and queried only when the pay-online drawer entry is
	 * tapped.
	 */
	private SoftSettingDBHelper settingDBHelper;
	
	/**
	 * Builds the drawer first, then routes on the intent's "frag" code, so the drawer works on
	 * every screen this activity shows.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
		setContentView(R.layout.activity_worker);
		// Each case below commits one replace into the same container, so only one content
		// fragment is shown at a time.
		fragmentManager = getSupportFragmentManager();
		settingDBHelper = new SoftSettingDBHelper(this);
		
		dLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		dList = (ListView) findViewById(R.id.listview_Cat);
		// Drawer position i is the index into this string array, and the click switch below is
		// keyed on that index; reordering the array changes which action each label triggers.
		String[] dArray = getResources().getStringArray(R.array.labels);
		CategoryAdapter catAdapter =new CategoryAdapter(this, dArray);
		dList.setAdapter(catAdapter);
		
		// drawer items reopen this activity with the matching "frag" code
		dList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// A click closes the drawer and then maps the position to an action. For example,
			// position 1 puts frag 28 and opens the user profile. Positions above 9 match no case,
			// so only the drawer closes.
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int i, long arg3) {
				{
					dLayout.closeDrawers();
					// Built on every click but used only by the cases that put a "frag" code; the
					// new activity stacks on top of this one, so Back returns to the previous
					// screen.
					Intent intent = new Intent(WorkerActivity.this, WorkerActivity.class);
					switch (i) {
					case 0:
						intent.putExtra("frag", 0);
						startActivity(intent);
						break;
						
					case 1:
						intent.putExtra("frag", 28);
						startActivity(intent);
						break;
						
					 case 2:
						 // Only the first stored soft-setting row's link is used, and it is opened
						 // by whatever app handles ACTION_VIEW for that URI; with no row nothing
						 // opens.
						 if (settingDBHelper.isSoftSettingProfileEmpty()) break;
						 // The empty check above guarantees get(0) has an element here.
						 List<SoftSettingProfile> softSetting = settingDBHelper.getAllSoftSettingProfile();
						 String payOnlineLink = softSetting.get(0).getPayonline_link();
						 Intent i2 = new Intent(Intent.ACTION_VIEW);
						 i2.setData(Uri.parse(payOnlineLink));
						 startActivity(i2);
						 break;
					// Position 3 opens feedback (code 16) and position 4 opens bookmarks (code 7).
					case 3:
						intent.putExtra("frag", 16);
						startActivity(intent);
						break;
					case 4:
						intent.putExtra("frag", 7);
						startActivity(intent);
						break;
					case 5:
						// Share sheet for plain text; the receiving app chooses how to use the
						// subject and text extras.
						final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
						shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						 
						// Type of content to share is text
						shareIntent.setType("text/plain");
						String textToShare = "";
						// The link is built from the installed package name, so for package
						// com.evvedor.medical the text becomes the store details URL ending in
						// id=com.evvedor.medical.
						textToShare += "http://play.google.com/store/apps/details?id="+getPackageName();
						shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Medical App");
						shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);

						startActivity(shareIntent);
						break;
					// Positions 6, 7 and 8 map to codes 3 (contact), 4 (about) and 27 (designed-by
					// page).
					case 6:
						intent.putExtra("frag", 3);
						startActivity(intent);
						break;
					case 7:
						intent.putExtra("frag", 4);
						startActivity(intent);
						
						
						break;
					case 8:
						intent.putExtra("frag", 27);
						startActivity(intent);
						
						break;

					case 9:
						// Both update services are started, the long one first; startService
						// returns at once, so the toast shows before either service has done any
						// work.
						Intent intent1 = new Intent(WorkerActivity.this, UpdateIntentServiceLong.class);
						startService(intent1);
						Intent intent11 = new Intent(WorkerActivity.this, UpdateIntentService.class);
						startService(intent11);
						Toast.makeText(WorkerActivity.this,
								"Updating Data ", Toast.LENGTH_LONG).show();
						
						break;
					}
				}
			}
		});
		// Assigned only in cases 11 and 18, where it carries the "confId" extra into the fragment
		// arguments; every other case leaves it at 0.
		int confeId = 0;
		// A launch without the extra, such as the launcher's, falls back to 8 and opens News.
		// Codes with no case (2, negatives, anything above 31) reach default, and no fragment is
		// added.
		int frag = getIntent().getIntExtra("frag", 8);
		switch (frag) {
		
		// Code 0 comes from drawer position 0; the conference picker takes no arguments.
		case 0:
			actionBar.setTitle("Select Conference ");
			actionBar.setIcon(R.drawable.confrance);
			SelectConferenceFragment confListF = new SelectConferenceFragment();

			FragmentTransaction ft2 = fragmentManager.beginTransaction();
			ft2.replace(R.id.content_layout, confListF);
			ft2.commit();
			break;
			
		// Same fragment as code 17 but without the "isAll" argument.
		case 1:
			actionBar.setTitle("Programs ");
			actionBar.setIcon(R.drawable.program);
			ConferenceFragment confListF1 = new ConferenceFragment();

			FragmentTransaction ft1 = fragmentManager.beginTransaction();
			ft1.replace(R.id.content_layout, confListF1);
			ft1.commit();
			break;
			
		case 3:
			actionBar.setTitle("Contact Us");

			ContactUs contactus = new ContactUs();
			FragmentTransaction ft3 = fragmentManager.beginTransaction();
			ft3.replace(R.id.content_layout, contactus);
			ft3.commit();
			break;
			
		case 4:
			actionBar.setTitle("About Us");

			AboutUsFrag AboutUsF = new AboutUsFrag();
			FragmentTransaction ft4 = fragmentManager.beginTransaction();
			ft4.replace(R.id.content_layout, AboutUsF);
			ft4.commit();
			break;
			
		// The "name" extra replaces the fixed title set just above. The program-type serial and
		// "date" extras are copied, with "isAgenda" false to mark a non-agenda listing.
		case 5:
			actionBar.setTitle("Select Program");
			actionBar.setIcon(R.drawable.program);
			int serialTypeId = getIntent().getIntExtra("Id_serial_p_t", 0);
			String name = getIntent().getStringExtra("name");
			actionBar.setTitle(name);
			SelectedProgramTypeDetailsFragment progsP = new SelectedProgramTypeDetailsFragment();
			Bundle args5 = new Bundle();
			args5.putInt("Id_serial_p_t", serialTypeId);
			args5.putBoolean("isAgenda", false);
			args5.putString("date", getIntent().getStringExtra("date"));
			progsP.setArguments(args5);
			FragmentTransaction ft5 = fragmentManager.beginTransaction();
			ft5.replace(R.id.content_layout, progsP);
			ft5.commit();
			break;
			
		// A missing "proId" extra reaches the fragment as 0.
		case 6:
			actionBar.setTitle("Program details");
			actionBar.setIcon(R.drawable.program);

			ProgramDetailsFrag proDetFrag = new ProgramDetailsFrag();
			Bundle args6 = new Bundle();
			args6.putInt("proId", getIntent().getIntExtra("proId", 0));
			proDetFrag.setArguments(args6);
			FragmentTransaction ft6 = fragmentManager.beginTransaction();
			ft6.replace(R.id.content_layout, proDetFrag);
			ft6.commit();
			break;
			
		// Reached from drawer position 4.
		case 7:
			actionBar.setTitle("BookMarks ");
			actionBar.setIcon(R.drawable.confrance);

			BookMarkFragment bmFrag = new BookMarkFragment();

			FragmentTransaction ft7 = fragmentManager.beginTransaction();
			ft7.replace(R.id.content_layout, bmFrag);
			ft7.commit();
			break;
			
		// Also the default screen. "isAgenda" is false and no conference id is passed; code 22
		// reuses this fragment scoped to one conference.
		case 8:
			actionBar.setTitle("News ");
			actionBar.setIcon(R.drawable.news);

			NewsFragment newsListF = new NewsFragment();
			Bundle args8 = new Bundle();
			args8.putBoolean("isAgenda", false);
			newsListF.setArguments(args8);
			FragmentTransaction ft8 = fragmentManager.beginTransaction();
			ft8.replace(R.id.content_layout, newsListF);
			ft8.commit();
			break;
			
		// The selected news item's id arrives as "newsId", defaulting to 0.
		case 9:
			actionBar.setTitle("News Details");
			actionBar.setIcon(R.drawable.news);

			int newsId = getIntent().getIntExtra("newsId", 0);
			NewsDetailsFrag newsDtsF = new NewsDetailsFrag();
			Bundle args9 = new Bundle();
			args9.putInt("newsId", newsId);
			newsDtsF.setArguments(args9);
			FragmentTransaction ft9 = fragmentManager.beginTransaction();
			ft9.replace(R.id.content_layout, newsDtsF);
			ft9.commit();
			break;
			
		case 10:
			actionBar.setTitle("History ");
			actionBar.setIcon(R.drawable.history);

			HistoryFragment hisFrag = new HistoryFragment();

			FragmentTransaction ft10 = fragmentManager.beginTransaction();
			ft10.replace(R.id.content_layout, hisFrag);
			ft10.commit();
			break;
			
		// Takes "confId" through the shared confeId variable rather than reading the extra inline.
		case 11:
			actionBar.setTitle("Conference Details");
			actionBar.setIcon(R.drawable.confrance);

			confeId = getIntent().getIntExtra("confId", 0);

			ConferenecDetailsFrag conDetF = new ConferenecDetailsFrag();
			Bundle args11 = new Bundle();
			args11.putInt("confId", confeId);
			conDetF.setArguments(args11);
			FragmentTransaction ft11 = fragmentManager.beginTransaction();
			ft11.replace(R.id.content_layout, conDetF);
			ft11.commit();
			break;
			
		// General media list; code 24 is the per-conference variant of the same fragment.
		case 12:
			actionBar.setTitle("Media ");
			actionBar.setIcon(R.drawable.media);

			VideoFragment videoFrag = new VideoFragment();
			Bundle args12 = new Bundle();
			args12.putBoolean("isAgenda", false);
			videoFrag.setArguments(args12);
			FragmentTransaction ft12 = fragmentManager.beginTransaction();
			ft12.replace(R.id.content_layout, videoFrag);
			ft12.commit();
			break;
			
		case 13:
			actionBar.setTitle("Conference ");
			actionBar.setIcon(R.drawable.exhibitors);

			ExpConferenceFragment expConfListF = new ExpConferenceFragment();

			FragmentTransaction ft13 = fragmentManager.beginTransaction();
			ft13.replace(R.id.content_layout, expConfListF);
			ft13.commit();
			break;
			
		// Codes 14 and 15 share a title and icon; 14 gets a conference id and 15 a single
		// exhibitor id ("expId").
		case 14:
			actionBar.setTitle("Exhibitors");
			actionBar.setIcon(R.drawable.exhibitors);

			ExpMapFormFragment expMapForm = new ExpMapFormFragment();
			Bundle args14 = new Bundle();
			args14.putInt("confId", getIntent().getIntExtra("confId", 0));
			expMapForm.setArguments(args14);
			FragmentTransaction ft14 = fragmentManager.beginTransaction();
			ft14.replace(R.id.content_layout, expMapForm);
			ft14.commit();
			break;
			
		case 15:
			actionBar.setTitle("Exhibitors");
			actionBar.setIcon(R.drawable.exhibitors);

			ExpMapFormDetailsFrag expFormDetail = new ExpMapFormDetailsFrag();
			Bundle args15 = new Bundle();
			args15.putInt("expId", getIntent().getIntExtra("expId", 0));
			expFormDetail.setArguments(args15);
			FragmentTransaction ft15 = fragmentManager.beginTransaction();
			ft15.replace(R.id.content_layout, expFormDetail);
			ft15.commit();
			break;
			
		// Reached from drawer position 3.
		case 16:
			actionBar.setTitle("FeedBack");
			actionBar.setIcon(R.drawable.ic_launcher);

			FeedBackFrag feedFrag = new FeedBackFrag();
			FragmentTransaction ft16 = fragmentManager.beginTransaction();
			ft16.replace(R.id.content_layout, feedFrag);
			ft16.commit();
			break;
			
		// The "isAll" flag is the only difference from code 1's instance of the same fragment.
		case 17:
			actionBar.setTitle("Conference ");
			actionBar.setIcon(R.drawable.confrance);

			ConferenceFragment confListF17 = new ConferenceFragment();
			Bundle args17 = new Bundle();
			args17.putBoolean("isAll", true);
			confListF17.setArguments(args17);
			FragmentTransaction ft17 = fragmentManager.beginTransaction();
			ft17.replace(R.id.content_layout, confListF17);
			ft17.commit();
			break;
			
		// Agenda menu for one conference; its id is also stored in confeId.
		case 18:
			actionBar.setTitle("Select Your Action");
			actionBar.setIcon(R.drawable.sc_agenda);

			AgendaAllFragment agendaFrag = new AgendaAllFragment();
			Bundle args18 = new Bundle();
			confeId = getIntent().getIntExtra("confId", 0);
			args18.putInt("confId", confeId);
			agendaFrag.setArguments(args18);
			FragmentTransaction ft18 = fragmentManager.beginTransaction();
			ft18.replace(R.id.content_layout, agendaFrag);
			ft18.commit();
			break;
			
		// Codes 19 and 20 build the same fragment and differ only in the "speaker" flag: true
		// lists speakers, false lists chairmen.
		case 19:
			actionBar.setTitle("Select Your Speaker");
			actionBar.setIcon(R.drawable.sc_agenda);
			SpeakersFragment speakersF = new SpeakersFragment();
			Bundle args19 = new Bundle();
			args19.putInt("confId", getIntent().getIntExtra("confId", 0));
			args19.putBoolean("speaker", true);
			speakersF.setArguments(args19);
			FragmentTransaction ft19 = fragmentManager.beginTransaction();
			ft19.replace(R.id.content_layout, speakersF);
			ft19.commit();
			break;
			
		case 20:
			actionBar.setTitle("Select Your Chairman ");
			actionBar.setIcon(R.drawable.sc_agenda);
			SpeakersFragment chairmanF = new SpeakersFragment();
			Bundle args20 = new Bundle();
			args20.putInt("confId", getIntent().getIntExtra("confId", 0));
			args20.putBoolean("speaker", false);
			chairmanF.setArguments(args20);
			FragmentTransaction ft20 = fragmentManager.beginTransaction();
			ft20.replace(R.id.content_layout, chairmanF);
			ft20.commit();
			break;
			
		// Codes 21, 25 and 26 build the same program list in agenda mode and choose a filter
		// through "operation": 0 shows all programs, 1 filters by "topicId" and 2 by
		// "memberSerial". Each also passes the conference id.
		case 21:
			actionBar.setTitle("All Program ");
			actionBar.setIcon(R.drawable.confrance);

			SelectedProgramTypeDetailsFragment progs = new SelectedProgramTypeDetailsFragment();
			Bundle args21 = new Bundle();
			args21.putBoolean("isAgenda", true);
			args21.putInt("operation", 0);
			args21.putInt("confId",getIntent().getIntExtra("confId", 0));
			progs.setArguments(args21);
			FragmentTransaction ft21 = fragmentManager.beginTransaction();
			ft21.replace(R.id.content_layout, progs);
			ft21.commit();
			break;
			
		// Agenda variant of code 8, limited to the conference in "confId".
		case 22:
			actionBar.setTitle("News ");
			actionBar.setIcon(R.drawable.news);

			NewsFragment newsListF22 = new NewsFragment();
			Bundle args22 = new Bundle();
			args22.putBoolean("isAgenda", true);
			args22.putInt("confId",getIntent().getIntExtra("confId", 0));
			newsListF22.setArguments(args22);
			FragmentTransaction ft22 = fragmentManager.beginTransaction();
			ft22.replace(R.id.content_layout, newsListF22);
			ft22.commit();
			break;
			
		// Topic list for one conference; the topic-filtered program list is code 25.
		case 23:
			actionBar.setTitle("Topics");
			actionBar.setIcon(R.drawable.confrance);

			AgendaTopicsFragment topicsAgendaF = new AgendaTopicsFragment();
			Bundle args23 = new Bundle();
			args23.putInt("confId", getIntent().getIntExtra("confId", 0));
			topicsAgendaF.setArguments(args23);
			FragmentTransaction ft23 = fragmentManager.beginTransaction();
			ft23.replace(R.id.content_layout, topicsAgendaF);
			ft23.commit();
			break;
			
		// Agenda variant of code 12, limited to one conference.
		case 24:
			actionBar.setTitle("Media ");
			actionBar.setIcon(R.drawable.media);

			VideoFragment videoAgenda = new VideoFragment();
			Bundle args24 = new Bundle();
			args24.putBoolean("isAgenda", true);
			args24.putInt("confId", getIntent().getIntExtra("confId", 0));
			videoAgenda.setArguments(args24);
			FragmentTransaction ft24 = fragmentManager.beginTransaction();
			ft24.replace(R.id.content_layout, videoAgenda);
			ft24.commit();
			break;
			
		// Only the topic id is passed for filtering; if the extra is missing the fragment receives
		// topicId 0.
		case 25:
			actionBar.setTitle("By Topic  ");
			actionBar.setIcon(R.drawable.confrance);

			SelectedProgramTypeDetailsFragment programWithTopic = new SelectedProgramTypeDetailsFragment();
			Bundle args25 = new Bundle();
			args25.putBoolean("isAgenda", true);
			args25.putInt("operation", 1);
			args25.putInt("topicId",
					getIntent().getIntExtra("topicId", 0));
			args25.putInt("confId", getIntent().getIntExtra("confId", 0));
			programWithTopic.setArguments(args25);
			FragmentTransaction ft25 = fragmentManager.beginTransaction();
			ft25.replace(R.id.content_layout, programWithTopic);
			ft25.commit();
			break;
			
		// The member filter key is "memberSerial", defaulting to 0 when the extra is missing.
		case 26:
			actionBar.setTitle("By Member  ");
			actionBar.setIcon(R.drawable.confrance);

			SelectedProgramTypeDetailsFragment programWithMember = new SelectedProgramTypeDetailsFragment();
			Bundle args26 = new Bundle();
			args26.putBoolean("isAgenda", true);
			args26.putInt("operation", 2);
			args26.putInt("memberSerial", getIntent().getIntExtra("memberSerial", 0));
			args26.putInt("confId", getIntent().getIntExtra("confId", 0));
			programWithMember.setArguments(args26);
			FragmentTransaction ft26 = fragmentManager.beginTransaction();
			ft26.replace(R.id.content_layout, programWithMember);
			ft26.commit();
			break;
			
		// Reached from drawer position 8.
		case 27:
			actionBar.setTitle("Desined By");

			DesignedByFrag designadbyFrag = new DesignedByFrag();

			FragmentTransaction ft27 = fragmentManager.beginTransaction();
			ft27.replace(R.id.content_layout, designadbyFrag);
			ft27.commit();
			break;
			
		// Reached from drawer position 1.
		case 28:
			actionBar.setTitle("User Profile ");
			actionBar.setIcon(R.drawable.ic_launcher);

			ProfileFrag profileFrag = new ProfileFrag();

			FragmentTransaction ft28 = fragmentManager.beginTransaction();
			ft28.replace(R.id.content_layout, profileFrag);
			ft28.commit();
			break;
			
		// Codes 29, 30 and 31 form the conference-point screens: 29 takes a conference id, 30 a
		// single point id ("cpId"), and 31 takes no arguments.
		case 29:
			actionBar.setTitle("Conference");
			actionBar.setIcon(R.drawable.confrance);

			ConferenecPointFragment cpF = new ConferenecPointFragment();
			Bundle args29 = new Bundle();
			args29.putInt("confId", getIntent().getIntExtra("confId", 0));
			cpF.setArguments(args29);
			FragmentTransaction ft29 = fragmentManager.beginTransaction();
			ft29.replace(R.id.content_layout, cpF);
			ft29.commit();
			break;
			
		case 30:
			actionBar.setTitle("Conference");
			actionBar.setIcon(R.drawable.confrance);

			ConferencePointDetailsFrag cpDetailsF = new ConferencePointDetailsFrag();
			Bundle args30 = new Bundle();
			args30.putInt("cpId", getIntent().getIntExtra("cpId", 0));
			cpDetailsF.setArguments(args30);
			FragmentTransaction ft30 = fragmentManager.beginTransaction();
			ft30.replace(R.id.content_layout, cpDetailsF);
			ft30.commit();
			break;
			
		case 31:
			actionBar.setTitle("Conference ");
			actionBar.setIcon(R.drawable.confrance);

			ConferencePointConferenceFragment cpcf = new ConferencePointConferenceFragment();

			FragmentTransaction ft31 = fragmentManager.beginTransaction();
			ft31.replace(R.id.content_layout, cpcf);
			ft31.commit();
			break;
			
		// Unknown codes leave the container without a fragment while the drawer stays usable.
		default:
			break;
		}

	}
}
