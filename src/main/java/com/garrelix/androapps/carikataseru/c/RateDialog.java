/*
 * Builds and shows a rating prompt once the app has been launched enough times.
 * showRateDialogIfNeeded counts calls in a private preferences file and hands its editor to the
 * dialog's button listeners. The rate and decline listeners later commit the never-show flag,
 * which stops all further counting and prompting.
 */
package com.garrelix.androapps.carikataseru.c;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RateDialog {

    public static void showRateDialogIfNeeded(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("carikataseru", Context.MODE_PRIVATE);
        boolean shouldNeverShow = prefs.getBoolean("donotshowagain", false);

        if (!shouldNeverShow) {

            SharedPreferences.Editor editor = prefs.edit();

            // The count is saved on every call, so with 0 stored the first call writes 1 and the
            // eighth writes 8 and shows the dialog; it then shows on each later call until the
            // flag is set.
            long launch_count = prefs.getLong("totalLaunchCount", 0);
            launch_count++;
            editor.putLong("totalLaunchCount", launch_count);

            if (launch_count >= 8) {
                showRateDialog(context, editor);
            }

            // The dialog shows without blocking, so this commit runs right away; the listeners
            // reuse this same editor and commit again on click.
            editor.commit();
        }

    }

    
    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {

        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Rate Cari Kata Seru");

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(context);
        tv.setText("Aplikasi ini bermanfaat untuk anda? Cari Kata Seru? Beri dukungan moral untuk kami dengan memberikan Rating di Play Store. Terima kasih.");
        tv.setTextColor(Color.WHITE);
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);

        Button rateButton = new Button(context);
        rateButton.setText("Rate Cari Kata Seru");
        rateButton.setOnClickListener(new RateClickListener(context, dialog, editor));
        ll.addView(rateButton);

        Button remindLaterButton = new Button(context);
        remindLaterButton.setText("Ingatkan saya lagi.");
        remindLaterButton.setOnClickListener(new RemindLaterListener(dialog));
        ll.addView(remindLaterButton);

        Button noThanksButton = new Button(context);
        noThanksButton.setText("Tidak, terima kasih.");
        noThanksButton.setOnClickListener(new NoThanksListener(editor, dialog));
        ll.addView(noThanksButton);
        
        dialog.setContentView(ll);        
        dialog.show();        
    }
    
}
