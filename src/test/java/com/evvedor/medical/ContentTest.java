/*
 * Checks the content screens after a full sync before every test. Lists open their detail screens
 * through intents with frag numbers, detail screens show stored text and HTML, and downloads
 * finish in the background and are awaited through StubServer.idleUntil. Feedback is sent, stored
 * and followed by a return to MainActivity. Some tests change shared state, the stub server or the
 * default time zone, and put it back in finally blocks.
 */
package com.evvedor.medical;

import static com.evvedor.medical.Screens.clickRow;
import static com.evvedor.medical.Screens.list;
import static com.evvedor.medical.Screens.worker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvedor.medical.business.LogAppUse;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.FeedBackDBHelper;
import com.evvedor.medical.db.LogUseAppDBHelper;
import com.evvedor.medical.web.Sync;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.TimeZone;

/** Jobs 12 to 18: news, media, exhibitors, conference points, feedback, profile, the HTML pages. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

	private Application app;

	@Before
	public void setUp() throws Exception {
		// Runs before the context is fetched; every test here reads data this sync stored.
		Sync.everything();
		app = RuntimeEnvironment.getApplication();
	}

	private String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the HTML last passed to loadDataWithBaseURL on that WebView, as recorded by
	 * Robolectric's shadow, rather than rendered text.
	 */
	private String html(WorkerActivity activity, int id) {
		return shadowOf((WebView) activity.findViewById(id)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void newsListsOpenTheirDetails() {
		WorkerActivity news = worker(8);
		// Three news rows; row 0 opens frag 9, whose screen shows the conference name and the news
		// HTML as stored.
		assertEquals(3, list(news).getAdapter().getCount());
		Intent details = clickRow(news, 0);
		assertEquals(9, details.getIntExtra("frag", 0));
		WorkerActivity detail = Screens.open(details);
		assertEquals("Cardiology Congress 2027", text(detail.getWindow().getDecorView(), R.id.conferencetext));
		assertEquals("<p>Register before January to get 20% off the fee.</p>", html(detail, R.id.webView1));
		assertEquals(2, list(worker(22, "confId", 2)).getAdapter().getCount());
	}

	@Test
	public void mediaRowsShowThumbnailsAndOpenTheVideo() throws Exception {
		WorkerActivity media = worker(12);
		ListView list = list(media);
		assertEquals(2, list.getAdapter().getCount());
		// Building row 1's view starts its thumbnail download; waiting for a drawable proves it
		// finished and was set.
		final ImageView thumbnail = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.video_image);
		StubServer.idleUntil(() -> thumbnail.getDrawable() != null);
		// Tapping row 1 opens the watch page built from that video's stored id.
		assertEquals("http://www.youtube.com/watch?v=abc123XYZ00", clickRow(media, 1).getDataString());
		// frag 24 filtered by conference 3 holds one video.
		assertEquals(1, list(worker(24, "confId", 3)).getAdapter().getCount());
	}

	/** The exhibitor and conference point details share one layout and the same parts. */
	private void assertDetails(final WorkerActivity details, String name, String link) throws Exception {
		assertEquals(name, text(details.getWindow().getDecorView(), R.id.expnameTextView));
		// The article HTML is checked only for its opening paragraph tag.
		assertTrue(html(details, R.id.full_Article_enWebView).startsWith("<p>"));
		final ImageView image = (ImageView) details.findViewById(R.id.expMap_image);
		// Both the image and the PDF load in the background, so each is awaited before the next
		// step.
		StubServer.idleUntil(() -> image.getDrawable() != null);
		details.findViewById(R.id.downloadLinkTextview).performClick();
		StubServer.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
		Intent pdf = shadowOf(details).getNextStartedActivity();
		assertEquals("application/pdf", pdf.getType());
		assertTrue(new File(pdf.getData().getPath()).length() > 0);
		details.findViewById(R.id.moreDetailsTextview).performClick();
		assertEquals(link, shadowOf(details).getNextStartedActivity().getDataString());
	}

	@Test
	public void exhibitorsOfAConferenceOpenTheirDetails() throws Exception {
		// Row 1 of frag 13 opens the exhibitor list, frag 14, titled with the conference name; its
		// row 0 opens details, frag 15.
		Intent exhibitors = clickRow(worker(13), 1);
		assertEquals(14, exhibitors.getIntExtra("frag", 0));
		WorkerActivity list = Screens.open(exhibitors);
		assertEquals("Cardiology Congress 2027", text(list.getWindow().getDecorView(), R.id.titletextView));
		Intent details = clickRow(list, 0);
		assertEquals(15, details.getIntExtra("frag", 0));
		assertDetails(Screens.open(details), "MedEquip", "http://medequip.example");
	}

	@Test
	public void conferencePointsOfAConferenceOpenTheirDetails() throws Exception {
		// Same path for conference points: frag 31, then 29 for the list, then 30 for one point's
		// details.
		Intent points = clickRow(worker(31), 1);
		assertEquals(29, points.getIntExtra("frag", 0));
		Intent details = clickRow(Screens.open(points), 0);
		assertEquals(30, details.getIntExtra("frag", 0));
		assertDetails(Screens.open(details), "Main Hall", "http://conference.example/halls");
	}

	private WorkerActivity sendFeedback() {
		return sendFeedback(worker(16));
	}

	/**
	 * Fills the five feedback fields and presses send; returns the same activity so callers can
	 * wait on the intent it starts.
	 */
	private WorkerActivity sendFeedback(WorkerActivity feedback) {
		((EditText) feedback.findViewById(R.id.feedNametextView)).setText("Omar Adel");
		((EditText) feedback.findViewById(R.id.feedMobiletextView)).setText("0111111111");
		((EditText) feedback.findViewById(R.id.feedEmailTextView)).setText("omar@mail.example");
		((EditText) feedback.findViewById(R.id.feedTypeTextView)).setText("Suggestion");
		((EditText) feedback.findViewById(R.id.feedDescTextView)).setText("More workshops please");
		feedback.findViewById(R.id.sendFeedBackBtn).performClick();
		return feedback;
	}

	@Test
	public void feedbackIsSentStoredAndReturnsHome() throws Exception {
		final WorkerActivity feedback = sendFeedback();
		// Waiting for MainActivity's start means sending finished; then the request must have
		// carried the description, the row must be stored and a success toast shown.
		StubServer.idleUntil(() -> shadowOf(feedback).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
		assertTrue(StubServer.printed("feed_desc=More workshops please"));
		assertEquals("Suggestion", new FeedBackDBHelper(app).getAllFeedBack().get(0).getFeed_type());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("FeedBack Sent"));
	}

	@Test
	public void feedbackSentWhileTheScreenTurnsIsStoredAndReturnsHome() throws Exception {
		ActivityController<WorkerActivity> screen = Robolectric
				.buildActivity(WorkerActivity.class, new Intent(app, WorkerActivity.class).putExtra("frag", 16)).setup();
		final WorkerActivity feedback = sendFeedback(screen.get());
		// Recreating right after send stands for a rotation; the old instance must still start
		// MainActivity and the feedback must still be stored.
		screen.recreate();
		StubServer.idleUntil(() -> shadowOf(feedback).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Suggestion", new FeedBackDBHelper(app).getAllFeedBack().get(0).getFeed_type());
	}

	@Test
	public void failedFeedbackIsNotStoredAndReturnsHome() throws Exception {
		// Makes the stub server unreachable; a failed send must store nothing, show the error
		// toast and still return home.
		StubServer.unreachable();
		try {
			final WorkerActivity feedback = sendFeedback();
			StubServer.idleUntil(() -> shadowOf(feedback).peekNextStartedActivity() != null);
			assertEquals(MainActivity.class.getName(), shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
			assertTrue(new FeedBackDBHelper(app).getAllFeedBack().isEmpty());
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error Sending FeedBack"));
		} finally {
			// Restarted in finally so tests that run later can reach the stub server again.
			StubServer.start();
		}
	}

	@Test
	public void profileShowsTheStoredUser() {
		// Stores one user row directly, then runs a short sync, so the profile screen, frag 28,
		// shows that name, phone, email and the stored last update date.
		new LogUseAppDBHelper(app).insertLogAppUSe(new LogAppUse(0, "Nadia Salem", "nadia@mail.example",
				"0100000000", "", "", "", "", "", true, null));
		Sync.shortSync();
		View profile = worker(28).getWindow().getDecorView();
		assertEquals("Nadia Salem", text(profile, R.id.nametextView));
		assertEquals("0100000000", text(profile, R.id.phoneTextview));
		assertEquals("nadia@mail.example", text(profile, R.id.emailTextView));
		assertEquals(new LogUseAppDBHelper(app).getLastUpdateDate(), text(profile, R.id.lastUpdateTextView));
		assertTrue(text(profile, R.id.lastUpdateTextView).contains("20"));

		TimeZone zone = TimeZone.getDefault();
		// Time 0 is midnight UTC, so at GMT+02:00 it formats with 2:00; the default zone is
		// restored afterwards so other tests keep theirs.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
		try {
			assertTrue(new ConferenceDBHelper(app).formatDateTime(0).contains(" 2:00"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void aboutDesignedByAndContactShowTheStoredHtml() {
		// Frags 4, 27 and 3 each load stored HTML; only a heading substring is checked.
		assertTrue(html(worker(4), R.id.webView1).contains("About Us"));
		assertTrue(html(worker(27), R.id.webView1).contains("Designed By"));
		assertTrue(html(worker(3), R.id.webView1).contains("Contact Us"));
	}
}
