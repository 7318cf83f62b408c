package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

/**
 * Schedules, cancels and re-arms one exact alarm per WorkSpec id. The alarm id doubles as the
 * PendingIntent request code, so the same id always finds the same alarm.
 */
public class AlarmScheduler {

    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Assigns an alarm with an {@code id} for the {@link WorkSpec} with the provided {@code id}.
     *
     * @param context     The application {@link Context}
     * @param workManager The {@link WorkManagerImpl} (Used for getting the
     *                    WorkDatabase)
     * @param id          The {@link WorkSpec} identifier
     * @param triggerAt   The time to fire the alarm
     */
    public static void scheduleAlarm(
            Context context,
            WorkManagerImpl workManager,
            String id,
            long triggerAt) {

        WorkDatabase workDatabase = workManager.getWorkDatabase();

        SystemIdInfoDao systemIdInfoDao = (SystemIdInfoDao) workDatabase.systemIdInfoDao();

        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(id);
        // Reusing the stored alarm id keeps the request code unchanged, so a reschedule replaces
        // the earlier alarm rather than adding a second one.
        if (systemIdInfo != null) {
            // There is already an alarmId defined for this WorkSpec.
            // Cancel the existing alarm with alarmId, and re-assign a new alarm.
            cancelAlarm(context, id, systemIdInfo.systemId /* alarmId */);
            setAlarm(context, id, systemIdInfo.systemId /* alarmId */, triggerAt);
        } else {
            int alarmId;
            // Reserves the next alarm id; wraps to 0 after Integer.MAX_VALUE
            synchronized (IdGenerator.class) {
                // The stored id is read and its successor written inside one transaction. The class
                // lock stops two callers in this process from taking the same id. For example, a
                // stored 41 gives this WorkSpec 41 and stores 42.
                workDatabase.beginTransaction();
                try {
                    Long nextId =
                            ((PreferenceDao) workDatabase.preferenceDao()).getLongValue("next_alarm_manager_id");
                    alarmId = (nextId != null) ? nextId.intValue() : 0;
                    int nextAlarmId = (alarmId != Integer.MAX_VALUE) ? (alarmId + 1) : 0;
                    Preference preference =
                            new Preference(
                                    "next_alarm_manager_id", nextAlarmId);
                    ((PreferenceDao) workDatabase.preferenceDao()).insertPreference(preference);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    // Runs in finally so it is reached even when the read or the write throws.
                    workDatabase.endTransaction();
                }
            }

            // The mapping is saved before the alarm is set, so a later call finds it and reuses
            // the id.
            systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(id, alarmId));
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
                delayMetIntent(context, workSpecId),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_NO_CREATE
                        | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_NO_CREATE);

        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format(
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
                        context, alarmId, delayMetIntent(context, workSpecId),
                        flags);

        // If the alarm service is unavailable, no alarm is set and nothing reports it.
        if (alarmManager != null) {
            // triggerAt is wall-clock milliseconds since the epoch, and RTC_WAKEUP fires even
            // while the device sleeps.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }

    /** The intent that tells WorkManager's alarm service that the delay of a WorkSpec is over. */
    private static Intent delayMetIntent(Context context, String workSpecId) {
        return new Intent(context, SystemAlarmService.class)
                .setAction("ACTION_DELAY_MET")
                .putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
