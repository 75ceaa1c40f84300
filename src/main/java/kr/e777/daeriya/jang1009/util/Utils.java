/*
 * Small static helpers shared by the screens: phone number formatting, dial, SMS and share
 * intents, short toasts and won formatting. The intent helpers start activities straight from the
 * given context.
 */
package kr.e777.daeriya.jang1009.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.text.DecimalFormat;

import kr.e777.daeriya.jang1009.R;

public class Utils {

    /**
     * Hyphenates a Korean number: 4+4 service numbers (1588-1234), Seoul's 02 and the three-digit
     * area and mobile prefixes, each followed by 3 or 4 digits and 4 more. Anything else comes
     * back as its digits.
     */
    public static String phoneNumberHyphenAdd(String number) {
        // The number must not be null. Everything but digits is stripped first, so "02-1234-5678"
        // is reformatted from "0212345678" into the same shape.
        String digits = number.replaceAll("[^0-9]", "");
        // Exactly eight digits not starting with 0 are split 4+4. For example, "15881234" becomes
        // "1588-1234".
        if (digits.matches("[1-9][0-9]{7}")) {
            return digits.substring(0, 4) + "-" + digits.substring(4);
        }
        // The middle group tries 4 digits, then backs off to 3. For example, "021234567" cannot
        // take "1234" because only "567" would remain, so it becomes "02-123-4567". "0311234567"
        // skips "02" and becomes "031-123-4567". Input matching neither pattern, such as "12345",
        // comes back as bare digits.
        return digits.replaceFirst("^(02|0[0-9]{2})([0-9]{3,4})([0-9]{4})$", "$1-$2-$3");
    }

    public static void callTel(Context context, String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void smsTel(Context context, String number) {
        // The smsto: scheme opens a messaging app addressed to the number.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    public static void shareRecommend(Context context, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // Wrapping the intent in a chooser always asks the user which app to share with, titled by
        // share_title.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_title)));
    }

    public static void toastShowing(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** 12000 becomes "12,000원". */
    public static String moneyFormatToWon(Context context, int money) {
        // The "#,##0" pattern groups thousands and always prints at least one digit: 0 gives "0",
        // -5000 gives "-5,000". The separator follows the default locale.
        return context.getString(R.string.money_won, new DecimalFormat("#,##0").format(money));
    }
}
