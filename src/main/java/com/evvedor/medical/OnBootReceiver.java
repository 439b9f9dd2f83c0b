/*
 * When its broadcast arrives, it logs the current time at error level, then asks AlarmHelper to
 * start both alarms, passing 100000 to startAlarm and 120000 to startAlarmLong.
 */
package com.evvedor.medical;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evvedor.medical.parser.AlarmHelper;

import java.util.Date;

public class OnBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent arg1) {
        Log.e("on boot", new Date().toString());
        AlarmHelper.startAlarm(context, 100000);
        AlarmHelper.startAlarmLong(context, 120000);

    }

}
