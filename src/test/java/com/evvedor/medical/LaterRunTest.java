/*
 * Covers launches after the first: setUp writes hasRun=true before any splash is built. launch
 * returns the splash itself, so each test can read both its started intent and any dialog it
 * showed. The database decides which way the splash goes. Tests that call longSync first have
 * settings and conferences stored, while a test that skips it leaves the conference table empty
 * and then waits for the download from the local server.
 */
package com.evvedor.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.evvedor.medical.business.SoftSettingProfile;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.SoftSettingDBHelper;
import com.evvedor.medical.web.Sync;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 3: later launches check the version, then download conferences or open the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaterRunTest {

	private Context app;

	@Before
	public void setUp() throws Exception {
		StubServer.start();
		app = RuntimeEnvironment.getApplication();
		// commit writes synchronously, so the splash sees the flag as soon as it is built.
		app.getSharedPreferences("hasRunBefore", Context.MODE_PRIVATE).edit().putBoolean("hasRun", true).commit();
	}

	private SplahActivity launch() {
		SplahActivity splash = Robolectric.buildActivity(SplahActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		return splash;
	}

	@Test
	public void anUpToDateAppWithConferencesOpensTheHomeScreen() {
		// Fills settings and conferences, so the splash has no reason to download.
		Sync.longSync();
		SplahActivity splash = launch();
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// No alert dialog means the stored version check passed.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void anOlderAppAsksForTheUpdate() {
		Sync.longSync();
		SoftSettingDBHelper settings = new SoftSettingDBHelper(app);
		SoftSettingProfile profile = settings.getAllSoftSettingProfile().get(0);
		// The stored android version is set to 2 so that the installed app counts as older.
		profile.setProg_ver_android(2);
		settings.updateSoftSettingProfile(profile);

		SplahActivity splash = launch();
		// The splash starts nothing and shows only the update message.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertEquals("please check update for new Version ",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/** The state a launch reaches when the first-run form was left unsent: no stored settings. */
	@Test
	public void withNoStoredSettingsTheLinksOpenNothingAndThePagesStayBlank() {
		// No sync has run, so the settings table is empty when this activity reads it.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView drawer = (ListView) main.findViewById(R.id.listview_Cat);
		drawer.performItemClick(drawer.getAdapter().getView(2, null, drawer), 2, 2);
		main.findViewById(R.id.regbtn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.reg_dialog_reg).performClick();
		main.findViewById(R.id.imageButton4).performClick();
		// The three clicks above share one check: a null here shows that none of them started an
		// activity.
		assertNull(shadowOf(main).getNextStartedActivity());
		// These screens only have to open without throwing when no settings are stored.
		for (int frag : new int[] { 3, 27, 28 }) {
			Screens.worker(frag);
		}
		// Screen 4's WebView must never have been given content through loadDataWithBaseURL.
		assertNull(shadowOf((WebView) Screens.worker(4).findViewById(R.id.webView1)).getLastLoadDataWithBaseURL());
	}

	@Test
	public void anEmptyConferenceTableStartsTheDownload() throws Exception {
		final SplahActivity splash = launch();
		// With no conferences stored, the splash downloads first, so the test waits until it
		// starts the next screen.
		StubServer.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// The download stored two conferences.
		assertEquals(2, new ConferenceDBHelper(app).getAllConference().size());
	}
}
