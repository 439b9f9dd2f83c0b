/*
 * Drives the first launch through the splash screen and the profile form under Robolectric, with
 * the app's HTTP calls routed to the local server that StubServer runs. launch builds the splash
 * activity, advances the main looper and returns the intent the splash started, and the main test
 * replays that intent into the form. The form tests fill the three EditTexts by id and click send.
 * Steps that wait on the network go through StubServer.idleUntil, because background tasks run on
 * real threads that looper idling alone does not finish. hasRun reads the preference the splash is
 * expected to set.
 */
package com.evvedor.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.LogUseAppDBHelper;
import com.evvedor.medical.db.SoftSettingDBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Jobs 1 and 2: the first launch and the profile form, against the stand-in web service. This is
 * also the README's start: it walks the first run as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

	private Context app;

	@Before
	public void setUp() throws Exception {
		// Called before every test: start spawns the server process only once, but it always
		// resets both proxy properties, which undoes an unreachable() left by an earlier test.
		StubServer.start();
		app = RuntimeEnvironment.getApplication();
	}

	private boolean hasRun() {
		// A missing key reads as false, so a fresh install counts as never run.
		return app.getSharedPreferences("hasRunBefore", Context.MODE_PRIVATE).getBoolean("hasRun", false);
	}

	private Intent launch() {
		SplahActivity splash = Robolectric.buildActivity(SplahActivity.class).setup().get();
		// Advances the paused main looper by 300 ms so that work the splash posted within that
		// time runs before the started intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		// Returns null when the splash started nothing, and the offline test relies on that; the
		// call also removes the intent from the queue.
		return shadowOf(splash).getNextStartedActivity();
	}

	@Test
	public void firstRunFillsTheFormDownloadsAndOpensTheHomeScreen() throws Exception {
		Intent next = launch();
		// The first launch must set the flag and also route to the profile form rather than to the
		// home screen.
		assertTrue(hasRun());
		assertEquals(SoftSettingProfileFrag.class.getName(), next.getComponent().getClassName());

		// Replays the splash's own intent so any extras it carried reach the form, as they would
		// on a device.
		final SoftSettingProfileFrag form = Robolectric.buildActivity(SoftSettingProfileFrag.class, next).setup().get();
		((EditText) form.findViewById(R.id.softFullNametext)).setText("Nadia Salem");
		((EditText) form.findViewById(R.id.softPhonetext)).setText("0100000000");
		((EditText) form.findViewById(R.id.softEmailtext)).setText("nadia@mail.example");
		// With all three fields filled, the click is expected to post the profile and then
		// download data off the main thread.
		form.findViewById(R.id.sendSoftBtn).performClick();

		// peek leaves the intent queued, so the get on the next line still finds it.
		StubServer.idleUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
		// Checks what the server received: StubServer collects every line the server prints, and
		// this one shows the name arrived as the full_name field.
		assertTrue(StubServer.printed("full_name=Nadia Salem"));
		// Index 0 assumes this submit wrote the only row in the usage log.
		assertEquals("nadia@mail.example", new LogUseAppDBHelper(app).getAllLogAppUse().get(0).getEmail());
		assertEquals("http://conference.example/register",
				new SoftSettingDBHelper(app).getAllSoftSettingProfile().get(0).getRegistration_link());
		// Two conferences must have been downloaded and stored before the home screen opened.
		assertEquals(2, new ConferenceDBHelper(app).getAllConference().size());
		boolean toBootReceiver = false;
		// ORs over every broadcast sent, so one explicit broadcast to OnBootReceiver is enough;
		// implicit broadcasts have a null component and are skipped by the first test.
		for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			toBootReceiver |= broadcast.getComponent() != null
					&& broadcast.getComponent().getClassName().equals(OnBootReceiver.class.getName());
		}
		assertTrue(toBootReceiver);
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Expects two scheduled alarms after the first run.
		assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
		// The form finishes itself once it has started the home screen.
		assertTrue(form.isFinishing());
	}

	@Test
	public void firstRunWithoutConnectionShowsTheErrorDialog() {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing both the active network info and the network list makes the app's connectivity
		// check report no connection whichever API it reads.
		shadowOf(cm).setActiveNetworkInfo(null);
		shadowOf(cm).clearAllNetworks();
		// A null intent means the splash stayed put and showed the dialog instead.
		assertNull(launch());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.tost_conn_error), shadowOf(dialog).getMessage().toString());
		// The flag stays false, so the next launch is still treated as a first run.
		assertFalse(hasRun());
	}

	@Test
	public void anEmptyFieldGetsItsHintAndNothingIsSent() {
		// Only the name is filled, so the phone and email fields stay empty.
		SoftSettingProfileFrag form = Robolectric.buildActivity(SoftSettingProfileFrag.class).setup().get();
		((EditText) form.findViewById(R.id.softFullNametext)).setText("Nadia Salem");
		form.findViewById(R.id.sendSoftBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The empty email field must show its hint; the expected text includes its trailing space.
		assertEquals("Enter Your Mail Address ", ((TextView) form.findViewById(R.id.softEmailtext)).getHint().toString());
		assertNull(ShadowAlertDialog.getLatestDialog());
		// No dialog and no log row both show that the form stopped before anything was sent.
		assertTrue(new LogUseAppDBHelper(app).getAllLogAppUse().isEmpty());
	}

	@Test
	public void aFailedPostClearsHasRunAndClosesTheForm() throws Exception {
		// Setting the flag to true first lets the test see the failure path clear it; commit
		// writes it synchronously.
		app.getSharedPreferences("hasRunBefore", Context.MODE_PRIVATE).edit().putBoolean("hasRun", true).commit();
		// Points the proxy at a port that was bound and then released, so connections are refused.
		StubServer.unreachable();
		try {
			final SoftSettingProfileFrag form = Robolectric.buildActivity(SoftSettingProfileFrag.class).setup().get();
			((EditText) form.findViewById(R.id.softFullNametext)).setText("Nadia Salem");
			((EditText) form.findViewById(R.id.softPhonetext)).setText("0100000000");
			((EditText) form.findViewById(R.id.softEmailtext)).setText("nadia@mail.example");
			form.findViewById(R.id.sendSoftBtn).performClick();
			StubServer.idleUntil(form::isFinishing);
			assertFalse(hasRun());
			assertNotNull(ShadowToast.getTextOfLatestToast());
			// The failed post leaves the conference table empty.
			assertTrue(new ConferenceDBHelper(app).isConferenceEmpty());
		} finally {
			// Restores the proxy port even when an assertion above fails, so later tests reach the
			// server.
			StubServer.start();
		}
	}
}
