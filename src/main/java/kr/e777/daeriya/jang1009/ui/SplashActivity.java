/*
 * Runs INIT with an empty JSON object as data. Only a usable reply is stored, in BaseActivity's
 * statics and in the preferences, after which this screen is replaced by MainActivity. Any
 * failure, including a reply with no direct_list, only shows a toast and leaves this screen open
 * with no retry.
 */
package kr.e777.daeriya.jang1009.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import kr.e777.daeriya.jang1009.Constants;
import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.network.RetrofitService;
import kr.e777.daeriya.jang1009.util.Utils;
import kr.e777.daeriya.jang1009.vo.InitVO;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. It asks INIT for the directory, banners, notice and share message, keeps them
 * where the other screens read them, and opens the main screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept in the inherited field but used only for this one call.
        retrofitService = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.INIT_TOS);
        retrofitService.init("{}").enqueue(new Callback<InitVO>() {
            @Override
            public void onResponse(Call<InitVO> call, Response<InitVO> response) {
                InitVO vo = response.body();
                // direct_list is required because later screens read directArrayList; the other
                // fields may be null and are stored as they arrive.
                if (vo == null || vo.direct_list == null) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    return;
                }
                initVO = vo;
                directArrayList = vo.direct_list;
                pref.setUserToken(vo.token);
                pref.setKakaotalkMessage(vo.kakaotalk_message);

                // A new notice shows until the user turns it off; no notice turns it off.
                if (TextUtils.isEmpty(vo.notice)) {
                    // The stored notice text is kept, so if the same notice comes back later it
                    // matches and stays turned off.
                    pref.setNoticeState(false);
                } else if (!vo.notice.equals(pref.getNoticeContent())) {
                    pref.setNoticeContent(vo.notice);
                    pref.setNoticeState(true);
                }

                startActivity(new Intent(mCtx, MainActivity.class));
                // finish removes this screen, so pressing back on the main screen doesn't return
                // here.
                finish();
            }

            @Override
            public void onFailure(Call<InitVO> call, Throwable t) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }
}
