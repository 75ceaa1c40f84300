/*
 * A dialog filled from dialog_notice with the given text. Both buttons share one handler, which
 * records which button was pressed and then closes the dialog. Callers read isCancel after the
 * dialog is dismissed.
 */
package kr.e777.daeriya.jang1009.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kr.e777.daeriya.jang1009.R;

/**
 * Shows the notice. isCancel() tells whether it should show again: true when the user just
 * closed it, false after "don't show again".
 */
public class DialogNotice extends Dialog implements View.OnClickListener {

    /**
     * Starts as true, so closing with back or an outside touch, which never reaches onClick,
     * counts as a plain close.
     */
    private boolean cancel = true;

    public DialogNotice(Context context, String content) {
        super(context);
        setTitle(R.string.notice);
        setContentView(R.layout.dialog_notice);
        ((TextView) findViewById(R.id.notice_content)).setText(content);
        findViewById(R.id.notice_close).setOnClickListener(this);
        findViewById(R.id.notice_never).setOnClickListener(this);
    }

    public boolean isCancel() {
        return cancel;
    }

    @Override
    public void onClick(View v) {
        // Any id other than notice_close, which here means notice_never, stores false.
        cancel = v.getId() == R.id.notice_close;
        dismiss();
    }
}
