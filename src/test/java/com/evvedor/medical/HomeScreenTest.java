/*
 * Checks the navigation of MainActivity, and of the same drawer on ConfDaysActivity and
 * WorkerActivity. Each test starts after Sync.everything() has filled the database and a
 * MainActivity has been fully set up. Clicks are made on views found by id, and the outcome is
 * read from the shadow's next started intent. Screens inside WorkerActivity are told apart only by
 * the int extra "frag", which assertFrag checks together with the target class.
 */
package com.evvedor.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ListView;

import com.evvedor.medical.web.Sync;
import com.evvedor.medical.web.UpdateIntentService;
import com.evvedor.medical.web.UpdateIntentServiceLong;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 4 to 6: the home buttons, the drawer and the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		// Runs before the activity is built so the stored settings, such as the links the dialog
		// and the drawer open, are already in place.
		Sync.everything();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private Intent next(Activity activity) {
		// Takes the intent off the queue, so each check sees only the intent its own click
		// started.
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertFrag(int frag, Intent intent) {
		assertEquals(WorkerActivity.class.getName(), intent.getComponent().getClassName());
		// The default of -1 tells a missing extra apart from any real frag value.
		assertEquals(frag, intent.getIntExtra("frag", -1));
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		// Each pair is a button id and the frag value its click must put on the WorkerActivity
		// intent; for example agendaBtn must give 17.
		int[][] buttons = { { R.id.programbtn, 31 }, { R.id.agendaBtn, 17 }, { R.id.historyBtn, 10 },
				{ R.id.exhibitbtn, 13 }, { R.id.mediaBtn, 12 }, { R.id.conf_btn, 1 }, { R.id.newsBtn, 8 } };
		for (int[] b : buttons) {
			main.findViewById(b[0]).performClick();
			// A button that starts nothing makes next() return null, so the check fails there
			// instead of reusing an older intent.
			assertFrag(b[1], next(main));
		}
	}

	@Test
	public void regAndAbsDialogOpensTheStoredLinks() {
		main.findViewById(R.id.regbtn).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.reg_dialog_reg).performClick();
		// The dialog's register choice opens the stored registration link as the intent's data.
		assertEquals("http://conference.example/register", next(main).getDataString());
		assertFalse(dialog.isShowing());
		main.findViewById(R.id.regbtn).performClick();
		// Reuses the first dialog object, so this step relies on regbtn showing that same dialog
		// instance again.
		dialog.findViewById(R.id.reg_dialog_abstract).performClick();
		assertEquals("http://conference.example/abstracts", next(main).getDataString());
	}

	@Test
	public void homeIconOpensAndClosesTheDrawer() {
		DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
		// A RoboMenuItem with android.R.id.home stands for a tap on the action bar's home icon.
		main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		settle();
		assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
		main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		settle();
		assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
	}

	/** Lets the drawer's slide run: its animation steps on each drawn frame. */
	private void settle() {
		// draw needs a real canvas; each pass below runs 50 ms of looper time and then one frame,
		// 20 times, which covers one second in all.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			main.getWindow().getDecorView().draw(canvas);
		}
	}

	private void clickRow(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.listview_Cat);
		// Builds the row's view with the adapter and passes the position as both the position and
		// the id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	@Test
	public void drawerRowsOpenTheirScreens() {
		ListView list = (ListView) main.findViewById(R.id.listview_Cat);
		// The drawer must hold ten rows, positions 0 to 9.
		assertEquals(10, list.getAdapter().getCount());
		// Pairs of a row position and its expected frag; rows 2, 5 and 9 do other things and are
		// checked below.
		int[][] rows = { { 0, 0 }, { 1, 28 }, { 3, 16 }, { 4, 7 }, { 6, 3 }, { 7, 4 }, { 8, 27 } };
		for (int[] r : rows) {
			clickRow(main, r[0]);
			assertFrag(r[1], next(main));
		}
		clickRow(main, 2);
		// Row 2 opens the stored payment link.
		assertEquals("http://conference.example/pay", next(main).getDataString());
		clickRow(main, 5);
		Intent share = next(main);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Row 5 builds a send intent whose text ends with the app's package name.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("com.evvedor.medical"));
		clickRow(main, 9);
		android.app.Application app = RuntimeEnvironment.getApplication();
		// Row 9 starts two services; getNextStartedService returns them in the order they were
		// started, the long one first.
		assertEquals(UpdateIntentServiceLong.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(UpdateIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals("Updating Data ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theOtherScreensDrawersWorkToo() {
		Intent days = new Intent(RuntimeEnvironment.getApplication(), ConfDaysActivity.class).putExtra("confId", 2);
		ConfDaysActivity confDays = Robolectric.buildActivity(ConfDaysActivity.class, days).setup().get();
		// The same rows act the same here as on the home screen: row 2 gives the payment link, row
		// 4 frag 7 and row 8 frag 27.
		clickRow(confDays, 2);
		assertEquals("http://conference.example/pay", next(confDays).getDataString());
		clickRow(confDays, 4);
		assertFrag(7, next(confDays));

		WorkerActivity worker = Robolectric.buildActivity(WorkerActivity.class).setup().get();
		clickRow(worker, 2);
		assertEquals("http://conference.example/pay", next(worker).getDataString());
		clickRow(worker, 8);
		assertFrag(27, next(worker));
	}

	@Test
	public void bottomBarButtons() {
		main.findViewById(R.id.imageButton1).performClick();
		Intent home = next(main);
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// Masks the flags so the check holds whatever other flags are set.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
		main.findViewById(R.id.imageButton3).performClick();
		assertFrag(7, next(main));
		main.findViewById(R.id.infoImageviewBar).performClick();
		assertFrag(10, next(main));
		main.findViewById(R.id.imageButton4).performClick();
		// With no matching app installed, the page button opens the stored page address.
		assertEquals("http://facebook.example/medicalconference", next(main).getDataString());

		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		// Registers a package under that name with the shadow package manager; the same click then
		// opens the stored address behind a profile scheme instead.
		shadowOf(main.getPackageManager()).installPackage(facebook);
		main.findViewById(R.id.imageButton4).performClick();
		assertEquals("fb://profile/http://facebook.example/medicalconference", next(main).getDataString());
	}
}
