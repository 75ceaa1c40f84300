/*
 * Loads the deposit list once, on create, sending an empty JSON object as data. It rewrites each
 * row's amount into won-formatted text, then shows the rows through a SimpleAdapter that maps the
 * date, memo and amount keys onto item_deposit's three text views.
 */
package kr.e777.daeriya.jang1009.ui;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.HashMap;

import kr.e777.daeriya.jang1009.Constants;
import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.network.RetrofitService;
import kr.e777.daeriya.jang1009.util.Utils;
import kr.e777.daeriya.jang1009.vo.DepositListVO;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The deposit history (DEPOSIT_LIST_NEW): a row each with its date, what it was for and its amount.
 */
public class DepositActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        final ListView listView = findViewById(R.id.deposit_list);

        defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.DEPOSIT_LIST_TOS).depositList("{}").enqueue(new Callback<DepositListVO>() {
            @Override
            public void onResponse(Call<DepositListVO> call, Response<DepositListVO> response) {
                // One catch covers a null body, a null list, and a missing or non-numeric amount
                // (parseInt throws); in each case the adapter is never set, so no rows appear,
                // only the error toast.
                try {
                    DepositListVO depositListVO = response.body();
                    for (HashMap<String, String> deposit : depositListVO.list) {
                        // Replaces the value in the map itself, so after this loop the list holds
                        // display text rather than the raw number; an amount beyond int range
                        // throws and ends up in the catch.
                        deposit.put("amount", Utils.moneyFormatToWon(mCtx, Integer.parseInt(deposit.get("amount"))));
                    }
                    listView.setAdapter(new SimpleAdapter(mCtx, depositListVO.list, R.layout.item_deposit,
                            new String[]{"date", "memo", "amount"},
                            new int[]{R.id.deposit_date, R.id.deposit_memo, R.id.deposit_amount}));
                } catch (Exception e) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }

            @Override
            public void onFailure(Call<DepositListVO> call, Throwable t) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }
}
