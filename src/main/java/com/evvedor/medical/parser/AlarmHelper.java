/*
 * Schedules and cancels two repeating wake-up alarms on wall-clock time, one broadcasting to
 * AlarmReciver and the other to AlarmReciverLong. Each cancel method rebuilds a PendingIntent with
 * the same target class, request code 0 and flags 0. That intent matches the one passed when the
 * alarm started, so AlarmManager finds and removes that alarm.
 */
package com.evvedor.medical.parser;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evvedor.medical.AlarmReciver;
import com.evvedor.medical.AlarmReciverLong;

public class AlarmHelper {

	public static void startAlarm(Context c,int interval){
		 Intent alarmIntent = new Intent(c, AlarmReciver.class);
	     // Starting again with an equal PendingIntent replaces the earlier alarm in AlarmManager
	     // instead of adding a second one.
	     PendingIntent pendingIntent = PendingIntent.getBroadcast(c, 0, alarmIntent, 0);
	     AlarmManager manager = (AlarmManager) c.getSystemService(c.ALARM_SERVICE);
	     // The first broadcast is due at once, because the start time is now, and it then repeats
	     // every interval milliseconds; as an int, the interval tops out near 24.8 days.
	     manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), interval, pendingIntent);
	}
	public static void startAlarmLong(Context c,int intervalLong){
		 Intent intent = new Intent(c, AlarmReciverLong.class);
	     PendingIntent pending = PendingIntent.getBroadcast(c, 0, intent, 0);
	     AlarmManager manager = (AlarmManager) c.getSystemService(c.ALARM_SERVICE);
	     manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), intervalLong, pending);
	}
	public static void cancelAlarm(Context c){
		AlarmManager manager = (AlarmManager) c.getSystemService(c.ALARM_SERVICE);
	    Intent alarmIntent = new Intent(c, AlarmReciver.class);
	    PendingIntent pendingIntent = PendingIntent.getBroadcast(c, 0, alarmIntent, 0);
	    manager.cancel(pendingIntent);
	}
	public static void cancelAlarmLong(Context c){
		AlarmManager manager = (AlarmManager) c.getSystemService(c.ALARM_SERVICE);
	    Intent alarmIntent = new Intent(c, AlarmReciverLong.class);
	    PendingIntent pendingIntent = PendingIntent.getBroadcast(c, 0, alarmIntent, 0);
	    manager.cancel(pendingIntent);
	}
}
