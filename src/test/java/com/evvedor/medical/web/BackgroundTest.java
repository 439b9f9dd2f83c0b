/*
 * Exercises the alarm setup on boot, the short sync and the long sync against the local server.
 * The tests call Sync.longSync and Sync.shortSync directly on the test thread and read the results
 * back through the DB helpers. Conferences are marked as selected with updateConference(id, true),
 * because the per-conference downloads fetch rows only for selected conferences. intervals turns
 * the scheduled alarms into a sorted list of repeat intervals, so the checks do not depend on the
 * order in which the alarms were set.
 */
package com.evvedor.medical.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evvedor.medical.AlarmReciver;
import com.evvedor.medical.AlarmReciverLong;
import com.evvedor.medical.Screens;
import com.evvedor.medical.StubServer;
import com.evvedor.medical.WorkerActivity;
import com.evvedor.medical.business.Conference;
import com.evvedor.medical.business.ConferencePoint;
import com.evvedor.medical.business.ExpMapForm;
import com.evvedor.medical.business.News;
import com.evvedor.medical.business.ProgramDetails;
import com.evvedor.medical.business.ProgramTypeDef;
import com.evvedor.medical.db.ConferenceDBHelper;
import com.evvedor.medical.db.ConferencePointDBHelper;
import com.evvedor.medical.db.CountryDBHelper;
import com.evvedor.medical.db.ExpMapFormDBHelper;
import com.evvedor.medical.db.GroupDBHelper;
import com.evvedor.medical.db.NewsDBHelper;
import com.evvedor.medical.db.ProgramDetailsDBHelper;
import com.evvedor.medical.db.ProgramTypeDefDBHelper;
import com.evvedor.medical.db.SoftSettingDBHelper;
import com.evvedor.medical.db.VideoDBHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.List;

/** Jobs 19 to 21: boot and alarms, the short sync and the long sync. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

	private Application app;
	private AlarmManager alarms;
	private ConferenceDBHelper conferences;
	private ProgramDetailsDBHelper programs;

	@Before
	public void setUp() throws Exception {
		// Resets the proxy to the server in case an earlier test left it unreachable.
		StubServer.start();
		app = RuntimeEnvironment.getApplication();
		alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		conferences = new ConferenceDBHelper(app);
		programs = new ProgramDetailsDBHelper(app);
	}

	private List<Long> intervals() {
		List<Long> list = new ArrayList<Long>();
		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
			list.add(alarm.getIntervalMs());
		}
		// Sorting lets the tests compare against a fixed list whatever order the alarms were set
		// in.
		java.util.Collections.sort(list);
		return list;
	}

	@Test
	public void bootSetsBothAlarmsWhichStartTheSyncServices() throws Exception {
		// Sends the system boot broadcast; idling afterwards lets the receiver run before the
		// alarms are read.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(java.util.Arrays.asList(100000L, 120000L), intervals());

		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
			// Reads the target receiver from the PendingIntent before sending it, so each alarm
			// can be matched to the service it should start.
			String receiver = shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName();
			alarm.operation.send();
			shadowOf(Looper.getMainLooper()).idle();
			// Taking the service off the queue keeps the next iteration from seeing this alarm's
			// service.
			String service = shadowOf(app).getNextStartedService().getComponent().getClassName();
			if (receiver.equals(AlarmReciver.class.getName())) {
				assertEquals(UpdateIntentService.class.getName(), service);
			} else {
				assertEquals(AlarmReciverLong.class.getName(), receiver);
				assertEquals(UpdateIntentServiceLong.class.getName(), service);
			}
		}
	}

	@Test
	public void shortSyncFetchesOnlySelectedRunningConferencesWithoutDuplicates() {
		Sync.longSync();
		// Selects conference 2 only; conference 3 stays unselected, so its program 3 must not be
		// fetched.
		conferences.updateConference(2, true);
		Sync.shortSync();
		assertEquals("Heart Failure Update", programs.getProgramDetails(1).getProgram_name());
		assertNull(programs.getProgramDetails(3));
		assertEquals(2, programs.getAllProgramDetails().size());
		// A second short sync leaves the count at 2, so rows already stored are not added again.
		Sync.shortSync();
		assertEquals(2, programs.getAllProgramDetails().size());

		Conference neurology = conferences.getConferenceById(3);
		// Conference 3 gets stop_update and is then selected; the short sync must still skip it.
		neurology.setStop_update(true);
		conferences.updateConference(neurology);
		conferences.updateConference(3, true);
		Sync.shortSync();
		assertNull(programs.getProgramDetails(3));
	}

	@Test
	public void shortSyncAsksEachConferenceOnlyForRowsSinceItsLastDate() {
		Sync.longSync();
		conferences.updateConference(2, true);
		conferences.updateConference(3, true);
		ProgramDetails later = new ProgramDetails();
		later.setProg_detail_id(99);
		later.setConference_id(2);
		later.setPublish(true);
		// A program row for conference 2 dated later than any server row moves that conference's
		// last date forward, so the sync asks it for nothing new while conference 3 is still asked
		// from the start.
		later.setDate_insert_db("2030-01-01 00:00:00");
		programs.insertProgramDetails(later);
		Sync.shortSync();
		// Program 1 belongs to conference 2 and is older than the inserted row, so it is not
		// fetched.
		assertNull(programs.getProgramDetails(1));
		assertEquals("Acute Stroke Care", programs.getProgramDetails(3).getProgram_name());
	}

	@Test
	public void longSyncAsksEachConferenceOnlyForRowsSinceItsLastDate() {
		Sync.longSync();
		conferences.updateConference(2, true);
		conferences.updateConference(3, true);
		News news = new News();
		news.setId_article(99);
		news.setConference_id(2);
		// Later-dated rows in news, map forms and points likewise move conference 2's last date
		// forward in each of those tables.
		news.setDate_insert_db("2030-01-01 00:00:00");
		new NewsDBHelper(app).insertNews(news);
		ExpMapForm form = new ExpMapForm();
		form.setId_serial(99);
		form.setConference_id(2);
		form.setDate_insert_db("2030-01-01 00:00:00");
		new ExpMapFormDBHelper(app).insertExpMapForm(form);
		ConferencePoint point = new ConferencePoint();
		point.setId_serial(99);
		point.setConference_id(2);
		point.setDate_insert_db("2030-01-01 00:00:00");
		new ConferencePointDBHelper(app).insertConferencePoint(point);
		Sync.longSync();
		assertEquals(1, new NewsDBHelper(app).getNewsByConfId(3).size());
		assertEquals(1, new ExpMapFormDBHelper(app).getExpMapFormByconfId(3).size());
		assertEquals(1, new ConferencePointDBHelper(app).getConferencePointByconfId(3).size());
		// Conference 3 gets one row in each table, while news item 1 of conference 2 is not
		// fetched.
		assertNull(new NewsDBHelper(app).getNewsById(1));
	}

	@Test
	public void longSyncStoresEverythingRestartsTheAlarmsAndNotifiesFlaggedNews() {
		Sync.longSync();
		assertEquals("http://conference.example/pay", new SoftSettingDBHelper(app).getAllSoftSettingProfile().get(0).getPayonline_link());
		// The long sync sets both alarms with these repeat intervals, in milliseconds.
		assertEquals(java.util.Arrays.asList(3600000L, 7200000L), intervals());
		assertEquals(2, conferences.getAllConference().size());
		assertEquals(2, new GroupDBHelper(app).getAllGroups().size());
		assertEquals(2, new VideoDBHelper(app).getAllVideo().size());
		assertEquals(2, new CountryDBHelper(app).getAllCountries().size());
		assertEquals(2, new ProgramTypeDefDBHelper(app).getAllProgramTypeDef().size());
		// News is stored only for selected conferences, and none is selected yet.
		assertTrue(new NewsDBHelper(app).getAllNews().isEmpty());

		conferences.updateConference(2, true);
		Sync.longSync();
		assertEquals(2, new NewsDBHelper(app).getAllNews().size());
		// The publish date is stored in the form this assertion shows.
		assertEquals("01-12-2026", new NewsDBHelper(app).getNewsById(1).getDate_Publish_date());
		assertEquals(1, new ExpMapFormDBHelper(app).getExpMapFormByconfId(2).size());
		assertEquals(1, new ConferencePointDBHelper(app).getConferencePointByconfId(2).size());
		// Conference 3 is still unselected, so it gets no map form rows.
		assertTrue(new ExpMapFormDBHelper(app).getExpMapFormByconfId(3).isEmpty());

		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Exactly one notification, for the flagged news item; the unflagged test below shows that
		// news without the flag posts none.
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(WorkerActivity.class.getName(), opens.getComponent().getClassName());
		// Replays the notification's saved intent, so the test checks the screen a tap would open:
		// the News title with two rows.
		WorkerActivity news = Screens.open(opens);
		assertEquals("News ", news.getSupportActionBar().getTitle().toString());
		assertEquals(2, Screens.list(news).getAdapter().getCount());
	}

	@Test
	public void longSyncAsksProgramTypesOnlySinceTheTablesLastDate() {
		ProgramTypeDef later = new ProgramTypeDef();
		later.setProg_type_id(99);
		later.setPublish(true);
		// A program type row dated later than any server row moves the table's last date forward,
		// so the long sync adds nothing and only this row remains.
		later.setDate_insert_db("2030-01-01 00:00:00");
		new ProgramTypeDefDBHelper(app).insertProgramTypeDef(later);
		Sync.longSync();
		assertEquals(1, new ProgramTypeDefDBHelper(app).getAllProgramTypeDef().size());
	}

	@Test
	public void unflaggedNewsPostsNoNotification() {
		Sync.longSync();
		// Conference 3's news gets stored but carries no flag, so no notification is posted.
		conferences.updateConference(3, true);
		Sync.longSync();
		assertEquals(1, new NewsDBHelper(app).getNewsByConfId(3).size());
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(manager).size());
	}
}
