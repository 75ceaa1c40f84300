/*
 * Fetches the user's name when the screen opens and puts it in the field, then on save sends the
 * trimmed name back and closes only when the server answers "ok". Both requests go through
 * defaultRestClient with the user agent and run asynchronously through enqueue. The save button is
 * the only click source, so onClick needs no check of which view was tapped.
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
import kr.e777.daeriya.jang1009.vo.UserInfoSetVO;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user's name and saves a new one (EDIT_PERSONAL).
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    private EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        nameEdit = findViewById(R.id.user_info_name);
        findViewById(R.id.user_info_save).setOnClickListener(this);

        // The lookup sends an empty JSON object as its body; the field stays blank until this
        // answer arrives, and a second save before then sends whatever the user typed.
        defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.USER_INFO_TOS).userInfoSet("{}").enqueue(new Callback<UserInfoSetVO>() {
            @Override
            public void onResponse(Call<UserInfoSetVO> call, Response<UserInfoSetVO> response) {
                // A response with no body leaves the field untouched and shows no toast; only a
                // transport failure reaches onFailure.
                if (response.body() != null) {
                    nameEdit.setText(response.body().name);
                }
            }

            @Override
            public void onFailure(Call<UserInfoSetVO> call, Throwable t) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Trimming first means input of only spaces counts as empty, so it is refused without a
        // request.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.toastShowing(mCtx, getString(R.string.user_info_name_empty));
            return;
        }

        JSONObject jsonObject = new JSONObject();
        // If building the JSON throws, the method returns silently: no request and no toast.
        try {
            jsonObject.put("name", name);
        } catch (JSONException e) {
            return;
        }
        defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.USER_EDIT_TOS).userInfoEdit(jsonObject.toString()).enqueue(new Callback<UserInfoSetVO>() {
            @Override
            public void onResponse(Call<UserInfoSetVO> call, Response<UserInfoSetVO> response) {
                UserInfoSetVO vo = response.body();
                // Success needs both a parsed body and result exactly "ok"; finishing returns to
                // the caller, which reloads the name when it resumes.
                if (vo != null && "ok".equals(vo.result)) {
                    finish();
                } else {
                    // A parsed answer that is not "ok" shows the server's own msg; a missing body
                    // falls back to the generic error text.
                    Utils.toastShowing(mCtx, vo != null ? vo.msg : getString(R.string.toast_error_showing));
                }
            }

            @Override
            public void onFailure(Call<UserInfoSetVO> call, Throwable t) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }
}
