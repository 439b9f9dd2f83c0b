/*
 * Drives the conference screens under Robolectric against a stub server. Each test first syncs
 * data through Sync, then opens WorkerActivity or ConfDaysActivity screens with the Screens
 * helpers, clicks rows or views, and checks the started intents, the shown text and the rows
 * stored through the database helpers. setUp starts the stub server before every test, so the
 * syncs have something to read.
 */
package com.evvedor.medical;

import static com.evvedor.medical.Screens.clickRow;
import static com.evvedor.medical.Screens.list;
import static com.evvedor.medical.Screens.worker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Surface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.ConferencePointDBHelper;
import com.evvedor.medical.db.ExpMapFormDBHelper;
import com.evvedor.medical.db.GroupDBHelper;
import com.evvedor.medical.db.MemberDefDBHelper;
import com.evvedor.medical.db.ProgramDetailsDBHelper;
import com.evvedor.medical.db.ProgramTypeDefDBHelper;
import com.evvedor.medical.db.SelectProgramTypeDefDBHelper;
import com.evvedor.medical.db.TopicsDefDBHelper;
import com.evvedor.medical.web.Sync;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

import java.io.File;

/** Jobs 7 to 11: selecting conferences, programs and their days, the agenda, history, bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class ConferencesTest {

	/**
	 * Application context used to open database helpers directly, so results can be checked
	 * without going through the screens.
	 */
	private Application app;

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		app = RuntimeEnvironment.getApplication();
	}

	private String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void tickingAConferenceSelectsItAndDownloadsItsData() throws Exception {
		// Fills the conference table that the select screen reads.
		Sync.longSync();
		WorkerActivity select = worker(0);
		ListView list = list(select);
		assertEquals(2, list.getAdapter().getCount());
		// Newest first: the Neurology Forum (3) comes before the Cardiology Congress (2).
		CheckBox box = (CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.checkBoxBtn);
		// Ticking the box starts the download behind a progress dialog; waiting until that dialog
		// closes means the data has been stored.
		box.performClick();
		StubServer.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

		// Each helper below is then read for conference 3 to prove the download filled programs,
		// program types, groups, topics, speakers, exhibitors and conference points.
		assertEquals(3, new ConferenceDBHelper(app).getAllConferenceWithSeelect().get(0).getConference_id());
		assertEquals("Acute Stroke Care", new ProgramDetailsDBHelper(app).getProgramDetails(3).getProgram_name());
		assertNotNull(new SelectProgramTypeDefDBHelper(app).getSelectProgramType(3, 1));
		assertNotNull(new ProgramTypeDefDBHelper(app).getProgramTypeDef(1));
		assertEquals(2, new GroupDBHelper(app).getAllGroups().size());
		assertEquals("Stroke", new TopicsDefDBHelper(app).getTopicsByConfId(3).get(0).getName());
		assertEquals("Dr. Karim Saleh", new MemberDefDBHelper(app).getSpeakerInfo(3).get(0).getFull_name());
		assertEquals("NeuroTech", new ExpMapFormDBHelper(app).getExpMapFormByconfId(3).get(0).getName_en());
		assertEquals("Registration Desk", new ConferencePointDBHelper(app).getConferencePointByconfId(3).get(0).getName_en());

		// Unticking removes the selection again, and the unchanged count of shown dialogs proves
		// no second download started.
		int shown = ShadowDialog.getShownDialogs().size();
		box.performClick();
		assertTrue(new ConferenceDBHelper(app).getAllConferenceWithSeelect().isEmpty());
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void daysHeldUpsideDownHaveATabForEveryPage() {
		Sync.longSync();
		// The rotation is set before the activity is built, so it is created in that orientation.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_180);
		Intent days = new Intent(app, ConfDaysActivity.class).putExtra("confId", 2);
		ConfDaysActivity confDays = Robolectric.buildActivity(ConfDaysActivity.class, days).setup().get();
		((ViewPager) confDays.findViewById(R.id.pager)).setCurrentItem(2);
		// Paging to page 2 must move the action bar selection to tab 2 as well.
		assertEquals(2, confDays.getSupportActionBar().getSelectedNavigationIndex());
	}

	@Test
	public void programsOpenTheDaysThenATypeThenAProgramWhoseBookmarkIsStored() throws Exception {
		Sync.everything();
		// Clicking row 1 of screen 1 must start ConfDaysActivity for conference 2.
		Intent days = clickRow(worker(1), 1);
		assertEquals(ConfDaysActivity.class.getName(), days.getComponent().getClassName());
		assertEquals(2, days.getIntExtra("confId", 0));

		ConfDaysActivity confDays = Robolectric.buildActivity(ConfDaysActivity.class, days).setup().get();
		// Runs work posted to the main looper, so the tabs and program type views exist before
		// they are checked.
		shadowOf(Looper.getMainLooper()).idle();
		ActionBar bar = confDays.getSupportActionBar();
		// Three day tabs and two program type views for conference 2; the first type is Lectures.
		assertEquals(3, bar.getTabCount());
		assertEquals("10-03", text(bar.getTabAt(0).getCustomView(), R.id.dayActionTextView));
		LinearLayout types = (LinearLayout) confDays.findViewById(R.id.confDayLinear);
		assertEquals(2, types.getChildCount());
		assertEquals("Lectures", ((TextView) types.getChildAt(0)).getText().toString());
		// Tapping a type starts WorkerActivity with frag 5 and the day of the selected tab as its
		// date.
		types.getChildAt(0).performClick();
		Intent typeIntent = shadowOf(confDays).getNextStartedActivity();
		assertEquals(5, typeIntent.getIntExtra("frag", 0));
		assertEquals("10-03-2027", typeIntent.getStringExtra("date"));

		WorkerActivity programs = Screens.open(typeIntent);
		assertEquals(1, list(programs).getAdapter().getCount());
		// The one program of that type and day opens its details with frag 6.
		Intent programIntent = clickRow(programs, 0);
		assertEquals(6, programIntent.getIntExtra("frag", 0));

		WorkerActivity details = Screens.open(programIntent);
		// The details screen shows name, hall, the to time, the persons text ending in a dash and
		// the first speaker.
		assertEquals("Heart Failure Update", text(details.getWindow().getDecorView(), R.id.nameTextView));
		assertEquals("Hall A", text(details.getWindow().getDecorView(), R.id.hallTextView));
		assertEquals("12:30 PM", text(details.getWindow().getDecorView(), R.id.toTextView));
		assertEquals("Dr. Mona Ali - ", text(details.getWindow().getDecorView(), R.id.personsTextView));
		LinearLayout speakers = (LinearLayout) details.findViewById(R.id.speakerLayout);
		assertEquals("Dr. Ahmed Hassan", text(speakers.getChildAt(0), R.id.speaker));

		ImageView bookmark = (ImageView) details.findViewById(R.id.bookMarkProgramImg);
		// The bookmark's background drawable shows the state: the dark image before, the light one
		// after a tap that stores the bookmark, and a second tap clears it.
		assertEquals(R.drawable.bookmarkblack, shadowOf(bookmark.getBackground()).getCreatedFromResId());
		bookmark.performClick();
		assertTrue(new ProgramDetailsDBHelper(app).getProgramDetails(1).isBookmark());
		assertEquals(R.drawable.bookmarklight, shadowOf(bookmark.getBackground()).getCreatedFromResId());
		bookmark.performClick();
		assertFalse(new ProgramDetailsDBHelper(app).getProgramDetails(1).isBookmark());
	}

	@Test
	public void agendaListsSpeakersChairmenProgramsNewsTopicsMediaAndDays() throws Exception {
		Sync.everything();
		// Row 1 of the agenda list opens the actions screen, frag 18, for one conference.
		Intent agenda = clickRow(worker(17), 1);
		assertEquals(18, agenda.getIntExtra("frag", 0));
		WorkerActivity actions = Screens.open(agenda);
		assertEquals(7, list(actions).getAdapter().getCount());
		// Rows 0 to 5 map to frags 19 to 24 in order, e.g. row 2 opens frag 21, each with confId
		// 2; row 6 opens the days activity instead.
		for (int row = 0; row < 6; row++) {
			Intent screen = clickRow(actions, row);
			assertEquals(19 + row, screen.getIntExtra("frag", 0));
			assertEquals(2, screen.getIntExtra("confId", 0));
		}
		assertEquals(ConfDaysActivity.class.getName(), clickRow(actions, 6).getComponent().getClassName());

		// Each frag from 19 to 24 is then opened for conference 2: speakers lead to that member's
		// programs, chairmen show names, topics lead to their programs and frags 21, 22 and 24
		// show fixed row counts.
		WorkerActivity speakers = worker(19, "confId", 2);
		Intent byMember = clickRow(speakers, 0);
		assertEquals(26, byMember.getIntExtra("frag", 0));
		assertEquals(1, byMember.getIntExtra("memberSerial", 0));
		assertEquals(2, list(Screens.open(byMember)).getAdapter().getCount());
		ListView chairmen = list(worker(20, "confId", 2));
		assertEquals("Dr. Mona Ali", text(chairmen.getAdapter().getView(0, null, chairmen), R.id.expnametextView));
		assertEquals(2, list(worker(21, "confId", 2)).getAdapter().getCount());
		assertEquals(2, list(worker(22, "confId", 2)).getAdapter().getCount());
		// Row 1 of the topics screen carries topic id 1 into frag 25.
		Intent byTopic = clickRow(worker(23, "confId", 2), 1);
		assertEquals(25, byTopic.getIntExtra("frag", 0));
		assertEquals(1, byTopic.getIntExtra("topicId", 0));
		assertTrue(list(Screens.open(byTopic)).getAdapter().getCount() > 0);
		assertEquals(1, list(worker(24, "confId", 2)).getAdapter().getCount());
	}

	@Test
	public void historyShowsAConferenceItsPdfsLinkAndMap() throws Exception {
		Sync.longSync();
		// Row 1 of the history list, frag 10, opens conference details as frag 11.
		Intent detailsIntent = clickRow(worker(10), 1);
		assertEquals(11, detailsIntent.getIntExtra("frag", 0));
		final WorkerActivity details = Screens.open(detailsIntent);
		View root = details.getWindow().getDecorView();
		assertEquals("10-03-2027", text(root, R.id.conf_date_from));
		assertEquals("500 USD", text(root, R.id.conf_fess_value));
		assertEquals("Prof. Samir Fouad", text(root, R.id.conf_chairMan));

		// The announcement download runs in the background; the test waits until a PDF view intent
		// has been started and checks the saved file is not empty.
		details.findViewById(R.id.downloadAnnouncement1Textview).performClick();
		StubServer.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
		Intent pdf = shadowOf(details).getNextStartedActivity();
		assertEquals("application/pdf", pdf.getType());
		assertTrue(new File(pdf.getData().getPath()).length() > 0);

		details.findViewById(R.id.moreDetailorPayTextview).performClick();
		assertEquals("http://conference.example/pay/cardiology", shadowOf(details).getNextStartedActivity().getDataString());

		// With GPS off the map image shows an alert asking to enable a provider; with GPS on the
		// same tap starts a geo intent for the conference location at zoom 15.
		LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		details.findViewById(R.id.mapImage).performClick();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Enable either GPS"));
		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		details.findViewById(R.id.mapImage).performClick();
		assertEquals("geo:30.0444,31.2357?z=15&q=30.0444,31.2357", shadowOf(details).getNextStartedActivity().getDataString());
	}

	@Test
	public void bookmarksListTheBookmarkedProgramsAndOpenThem() throws Exception {
		Sync.everything();
		// Marks program 2 as bookmarked directly in the database, so the bookmarks screen, frag 7,
		// lists exactly that row.
		new ProgramDetailsDBHelper(app).updateProgramDetails(2, true);
		WorkerActivity bookmarks = worker(7);
		assertEquals(1, list(bookmarks).getAdapter().getCount());
		Intent details = clickRow(bookmarks, 0);
		assertEquals(6, details.getIntExtra("frag", 0));
		assertEquals(2, details.getIntExtra("proId", 0));
	}
}
