/*
 * Shows the inquiry number from the intent extra, hyphenated by Utils.phoneNumberHyphenAdd, and
 * dials it when tapped. When the extra is missing or empty, the text keeps its layout value and a
 * tap shows the service_prepare_no toast instead.
 */
package kr.e777.daeriya.jang1009.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.util.Utils;

/**
 * Settings: the inquiry number of the "inquireCall" extra, dialled on tap.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        final String inquireCall = getIntent().getStringExtra("inquireCall");
        TextView inquireText = findViewById(R.id.setting_inquire_call);
        if (!TextUtils.isEmpty(inquireCall)) {
            inquireText.setText(Utils.phoneNumberHyphenAdd(inquireCall));
        }
        inquireText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(inquireCall)) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    // Dials the raw extra, not the hyphenated text on screen.
                    Utils.callTel(mCtx, inquireCall);
                }
            }
        });
    }
}
