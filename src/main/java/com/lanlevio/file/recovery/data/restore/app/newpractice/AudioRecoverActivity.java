/*
 * Shows a prompt with two buttons. No opens StartActivity and leaves this screen on the back
 * stack. Yes replaces the prompt with a counter that ticks once a second. Six seconds after Yes, a
 * delayed runnable stops the timer, opens FilesRecoverActivity and finishes this screen. Ticks
 * come from a Timer thread and are posted to a main-thread Handler, which onDestroy clears.
 */
package com.lanlevio.file.recovery.data.restore.app.newpractice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevio.file.recovery.data.restore.app.R;
import com.lanlevio.file.recovery.data.restore.app.StartActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

public class AudioRecoverActivity extends AppCompatActivity {

    public LinearLayout contentLayout;
    public TextView recoverText;
    /**
     * The counter is shown with post-increment, so the first tick displays 0; it is never reset,
     * so a second Yes click continues from the last value.
     */
    public int counter = 0;
    public TextView counterText;
    public TextView scanText;
    public Timer timer;
    public Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_recover);

        counterText = findViewById(R.id.numberTextView);
        scanText = findViewById(R.id.scanTextView);
        contentLayout = findViewById(R.id.linearLayout);
        recoverText = findViewById(R.id.recovertv);
        Button btnNoo, btnYess;
        btnNoo = findViewById(R.id.btnNoo);
        btnYess = findViewById(R.id.btnYess);

        // The handler is created on the main thread in onCreate, so everything posted to it
        // updates views on the UI thread.
        handler = new Handler();


        btnNoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AudioRecoverActivity.this, StartActivity.class);
                startActivity(intent);
            }
        });

        btnYess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recoverText.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);

                counterText.setVisibility(View.VISIBLE);
                scanText.setVisibility(View.VISIBLE);

                // Each click creates another Timer and schedules another delayed move; the field
                // keeps only the newest timer, and that is the one cancelled below and in
                // onDestroy.
                timer = new Timer();
                // With delay 0 and a 1000 ms period, ticks at 0 to 5 s show 0 to 5 before the 6000
                // ms move, and a tick at 6 s may land on either side of it.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's own thread, so the text change is handed
                        // to the main-thread handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                counterText.setText(String.valueOf(counter++));
                            }
                        });
                    }
                }, 0, 1000);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (timer != null) {
                            timer.cancel();
                            // cancel stops future ticks, and purge removes cancelled tasks from
                            // the timer's queue.
                            timer.purge();
                        }

                        Intent intent = new Intent(AudioRecoverActivity.this, FilesRecoverActivity.class);
                        startActivity(intent);

                        finish();
                    }
                }, 6000);

            }
        });
    }

    /**
     * Leaving during the countdown stops the ticks and the delayed move to the next screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, both queued tick updates and the delayed
        // move.
        handler.removeCallbacksAndMessages(null);
        // The timer is still null if Yes was never clicked.
        if (timer != null) {
            timer.cancel();
        }
    }
}
