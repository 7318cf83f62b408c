package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import p1.k_2;

import q1.j_2;

import y1.d_2;
import y1.g_2;
import y1.i_2;

import z1.f_2;

/**
 * Schedules, cancels and re-arms one exact alarm per WorkSpec id. The alarm id doubles as the
 * PendingIntent request code, so the same id always finds the same alarm.
 */
public class AlarmScheduler {

    public static final String TAG = k_2.e("Alarms");

    /**
     * Assigns an alarm with an {@code id} for the {@link WorkSpec} with the provided {@code id}.
     *
     * @param context     The application {@link Context}
     * @param workManager The {@link j_2} (Used for getting the
     *                    WorkDatabase)
     * @param id          The {@link WorkSpec} identifier
     * @param triggerAt   The time to fire the alarm
     */
    public static void scheduleAlarm(
            Context context,
            j_2 workManager,
            String id,
            long triggerAt) {

        WorkDatabase workDatabase = workManager.c;

        i_2 systemIdInfoDao = (i_2) workDatabase.n();

        g_2 systemIdInfo = systemIdInfoDao.a(id);
        // Reusing the stored alarm id keeps the request code unchanged, so a reschedule replaces
        // the earlier alarm rather than adding a second one.
        if (systemIdInfo != null) {
            // There is already an alarmId defined for this WorkSpec.
            // Cancel the existing alarm with alarmId, and re-assign a new alarm.
            cancelAlarm(context, id, systemIdInfo.b /* alarmId */);
            setAlarm(context, id, systemIdInfo.b /* alarmId */, triggerAt);
        } else {
            int alarmId;
            // Reserves the next alarm id; wraps to 0 after Integer.MAX_VALUE
            synchronized (f_2.class) {
                // The stored id is read and its successor written between c() and k(). The class
                // lock stops two callers in this process from taking the same id. For example, a
                // stored 41 gives this WorkSpec 41 and stores 42.
                workDatabase.c();
                try {
                    Long nextId =
                            ((y1.f_2) workDatabase.m()).a("next_alarm_manager_id");
                    alarmId = (nextId != null) ? nextId.intValue() : 0;
                    int nextAlarmId = (alarmId != Integer.MAX_VALUE) ? (alarmId + 1) : 0;
                    d_2 preference =
                            new d_2(
                                    "next_alarm_manager_id", nextAlarmId);
                    ((y1.f_2) workDatabase.m()).b(preference);
                    workDatabase.k();
                } finally {
                    // Runs in finally so it is reached even when the read or the write throws.
                    workDatabase.g();
                }
            }

            // The mapping is saved before the alarm is set, so a later call finds it and reuses
            // the id.
            systemIdInfoDao.b(new g_2(id, alarmId));
            setAlarm(context, id, alarmId, triggerAt);
        }
    }

    /**
     * Cancels an alarm associated with the {@code id} for the {@link WorkSpec}
     *
     * @param context     The application {@link Context}
     * @param workSpecId  The {@link WorkSpec} identifier
     * @param alarmId     the alarm Id
     */
    public static void cancelAlarm(
            Context context,
            String workSpecId,
            int alarmId) {

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Create the PendingIntent
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                CommandHandler.c(context, workSpecId),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_NO_CREATE
                        | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_NO_CREATE);

        if (pendingIntent != null && alarmManager != null) {
            k_2.c().a(TAG, String.format(
                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                    workSpecId,
                    alarmId));

            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(
            Context context,
            String workSpecId,
            int alarmId,
            long triggerAt) {

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // FLAG_UPDATE_CURRENT lets a matching PendingIntent with the same alarm id take the new
        // intent's extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent =
                PendingIntent.getService(
                        context, alarmId, CommandHandler.c(context, workSpecId),
                        flags);

        // If the alarm service is unavailable, no alarm is set and nothing reports it.
        if (alarmManager != null) {
            // triggerAt is wall-clock milliseconds since the epoch, and RTC_WAKEUP fires even
            // while the device sleeps.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
