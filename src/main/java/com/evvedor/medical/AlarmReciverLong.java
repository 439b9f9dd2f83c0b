/*
 * On any broadcast it starts UpdateIntentServiceLong. The received intent's contents are ignored,
 * so each delivery just asks for one more start of that service.
 */
package com.evvedor.medical;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evvedor.medical.web.UpdateIntentServiceLong;

public class AlarmReciverLong extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent arg1) {
        Intent intent = new Intent(context, UpdateIntentServiceLong.class);
        context.startService(intent);
    }

}
