/*
 * A withdrawal form. The button reads the amount field and wraps it as {"amount": ...} JSON. It
 * posts that JSON with the WITHDRAW tos through a fresh client. The reply decides between a
 * success toast followed by finish and an error toast. The amount is sent as the trimmed text, not
 * as a number, and emptiness is the only check made here.
 */
package kr.e777.daeriya.jang1009.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import kr.e777.daeriya.jang1009.Constants;
import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.network.RetrofitService;
import kr.e777.daeriya.jang1009.util.Utils;
import kr.e777.daeriya.jang1009.vo.WithdrawInfoVO;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks for a withdrawal of the entered amount (WITHDRAW) and closes once it is taken.
 */
public class BaseWithdrawActivity extends BaseActivity implements View.OnClickListener {

    private EditText amountEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        amountEdit = findViewById(R.id.withdraw_amount);
        findViewById(R.id.withdraw_request).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String amount = amountEdit.getText().toString().trim();
        // Input made only of whitespace is trimmed to empty first, so it is rejected before any
        // request is sent.
        if (TextUtils.isEmpty(amount)) {
            Utils.toastShowing(mCtx, getString(R.string.withdraw_amount_empty));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount", amount);
        } catch (JSONException e) {
            return;
        }
        // On Android, Retrofit runs both callbacks on the main thread, which is why they may show
        // toasts and call finish directly.
        defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.WITHDRAW_TOS).withdraw(jsonObject.toString()).enqueue(new Callback<WithdrawInfoVO>() {
            @Override
            public void onResponse(Call<WithdrawInfoVO> call, Response<WithdrawInfoVO> response) {
                WithdrawInfoVO vo = response.body();
                // A parsed body alone does not mean success; result must equal "ok" exactly. An
                // HTTP error status leaves the body null, which falls through to the generic
                // message.
                if (vo != null && "ok".equals(vo.result)) {
                    Utils.toastShowing(mCtx, getString(R.string.withdraw_done));
                    finish();
                } else {
                    // The server's msg is shown as sent; the generic text is used only when there
                    // is no body at all.
                    Utils.toastShowing(mCtx, vo != null ? vo.msg : getString(R.string.toast_error_showing));
                }
            }

            @Override
            public void onFailure(Call<WithdrawInfoVO> call, Throwable t) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }
}
