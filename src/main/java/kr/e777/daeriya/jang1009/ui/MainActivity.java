/*
 * Drives the home screen. On creation it wires the click handlers, shows a stored notice, resolves
 * the call number for the chosen area from directArrayList, starts a banner carousel and a
 * blinking button, and then fetches the user's name and deposit figures from the server. Entries
 * in directArrayList are maps keyed by service_type, name, phone and id. The area index kept in
 * pref counts only entries of service type "1", and -1 means no area has been chosen yet. Picking
 * an area in setArea stores that index, displayCall turns it into a number and label and reports
 * it to the server, and getData refreshes one second later; server data is fetched again on every
 * resume.
 */
package kr.e777.daeriya.jang1009.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.HashMap;

import kr.e777.daeriya.jang1009.Constants;
import kr.e777.daeriya.jang1009.R;
import kr.e777.daeriya.jang1009.adapter.AreaListAdapter;
import kr.e777.daeriya.jang1009.adapter.BannerListAdapter;
import kr.e777.daeriya.jang1009.databinding.ActivityMainBinding;
import kr.e777.daeriya.jang1009.dialog.DialogNotice;
import kr.e777.daeriya.jang1009.network.RetrofitService;
import kr.e777.daeriya.jang1009.util.Utils;
import kr.e777.daeriya.jang1009.vo.EditAreaVO;
import kr.e777.daeriya.jang1009.vo.UserInfoSetVO;
import kr.e777.daeriya.jang1009.vo.WithdrawInfoVO;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * True while the recommend button shows its overlay drawable; the blink runnable flips it
     * every 500 ms.
     */
    private boolean handlerFlag = false;
    private ActivityMainBinding binding;
    private Handler handler;

    private BannerListAdapter bannerListAdapter;
    /**
     * Reused for each screen opened from onClick and overwritten by every click that starts an
     * activity.
     */
    private Intent intent;
    /**
     * Of these, daeriCall and inquireCall are filled in setCallNumber, and daeriCall and
     * daeriCallId are refined in displayCall. daeriCall is the number the call button dials, and
     * inquireCall is handed to the settings screen.
     */
    private String daeriCallId, daeriCall, inquireCall, quickCall, taxiCall, flowerCall, rentCall, tacsongCall;
    /**
     * Taken from the phone field of the service type "4" entry and passed to ProfitActivity as the
     * page address.
     */
    private String profitPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);

        init();
        versionCheck();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    private void init() {

        findViewById(R.id.user_name_text).setOnClickListener(this);
        findViewById(R.id.daeri_call_btn).setOnClickListener(this);
        findViewById(R.id.my_area).setOnClickListener(this);
        findViewById(R.id.deposit_btn).setOnClickListener(this);
        findViewById(R.id.withdraw_btn).setOnClickListener(this);
        findViewById(R.id.recommend_btn).setOnClickListener(this);
        findViewById(R.id.recommender_btn).setOnClickListener(this);
        findViewById(R.id.setting_btn).setOnClickListener(this);
        findViewById(R.id.main_badge).setOnClickListener(this);

        // The notice shows only while the stored state is true. On dismiss, the dialog's isCancel
        // result is written back as the new state, and that value decides whether the notice
        // appears on the next launch.
        if (pref.isNoticeState()) {
            DialogNotice dialogNotice = new DialogNotice(mCtx, pref.getNoticeContent());
            dialogNotice.show();
            dialogNotice.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    pref.setNoticeState(dialogNotice.isCancel());
                }
            });
        }

        // Must run before the area logic. It seeds daeriCall, inquireCall and profitPage;
        // displayCall then replaces daeriCall with the chosen area's number.
        setCallNumber();

        // 최초 초기화
        if (pref.getDaeriCall() == -1) {
            // With -1 stored, setArea either auto-selects a single area or opens the picker.
            // Otherwise displayCall resolves the saved index without notifying the server.
            setArea();
        } else {
            displayCall(false);
        }

        // onResume runs right after onCreate, so a fresh start issues these requests a second time
        // there.
        getData();

        // 배너 이미지 초기화
        if (initVO != null && initVO.banner_list != null && initVO.banner_list.size() > 0) {
            binding.bannerList.setVisibility(View.VISIBLE);
            bannerListAdapter = new BannerListAdapter(mCtx, initVO.banner_list);
            binding.bannerList.setAdapter(bannerListAdapter);

            // A single banner stays still; two or more rotate every 5000 ms.
            if (initVO.banner_list.size() != 1) {
                binding.bannerList.setInterval(5000);
                binding.bannerList.startAutoScroll();
            }

        } else {
            binding.bannerList.setVisibility(View.GONE);
        }

        // 추천하기 버튼 효과
        handler = new Handler();
        // The runnable reposts itself, so the blink continues until onDestroy clears this
        // handler's queue.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handlerFlag) {
                    handlerFlag = false;
                    binding.recommendBtn.setBackgroundResource(R.drawable.gnb_menu03_normal);
                } else {
                    handlerFlag = true;
                    binding.recommendBtn.setBackgroundResource(R.drawable.gnb_menu03_overlay);
                }
                handler.postDelayed(this, 500);
            }
        }, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void onDestroy() {
        // Removes the self-reposting blink runnable so it stops touching the binding once the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setUserName() {
        // Builds a client for the user-info endpoint on every call and keeps it in the shared
        // retrofitService field; the request body is an empty JSON object.
        retrofitService = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.USER_INFO_TOS);
        retrofitService.userInfoSet("{}").enqueue(new Callback<UserInfoSetVO>() {
            @Override
            public void onResponse(Call<UserInfoSetVO> call, Response<UserInfoSetVO> response) {
                try {
                    UserInfoSetVO userInfoSetVO = response.body();

                    // A null body throws here and lands in the catch, which shows the error toast.
                    // An empty name falls back to the hint string.
                    if (TextUtils.isEmpty(userInfoSetVO.name)) {
                        binding.userNameText.setText(getString(R.string.user_info_my_name_hint));
                    } else {
                        binding.userNameText.setText(userInfoSetVO.name);
                    }

                } catch (Exception e) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }

            @Override
            public void onFailure(Call<UserInfoSetVO> call, Throwable t) {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }

    /**
     * Refreshes the name label and the deposit panel. Both requests are asynchronous, and their
     * callbacks update the binding independently, in no fixed order.
     */
    private void getData() {

        setUserName();

        try {
            defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.WITHDRAW_INFO_TOS).withdrawInfo("{}").enqueue(new Callback<WithdrawInfoVO>() {
                @Override
                public void onResponse(Call<WithdrawInfoVO> call, Response<WithdrawInfoVO> response) {

                    try {
                        WithdrawInfoVO withdrawInfoVO = response.body();

                        // Amounts arrive as strings. A missing or non-numeric value makes parseInt
                        // throw, the catch shows the error toast, and later fields such as the
                        // badge keep their old state.
                        binding.totalMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(withdrawInfoVO.total_deposit)));
                        binding.withdrawPossibleMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(withdrawInfoVO.withdrawable_deposit)));

                        String userLevel = withdrawInfoVO.userLevel;

                        // Levels 0, 10, 20, 100, 110, 120 and 130 map in order to profit_txt01
                        // through profit_txt07; for example, "110" selects profit_txt05. Any other
                        // level leaves the previous text in place, and a null level throws into
                        // the catch.
                        if (userLevel.equals("0")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt01));
                        } else if (userLevel.equals("10")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt02));
                        } else if (userLevel.equals("20")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt03));
                        } else if (userLevel.equals("100")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt04));
                        } else if (userLevel.equals("110")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt05));
                        } else if (userLevel.equals("120")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt06));
                        } else if (userLevel.equals("130")) {
                            binding.profitTxt02.setText(getString(R.string.profit_txt07));
                        }

                        // The badge appears only for managers and is hidden again when a later
                        // response says otherwise.
                        if (withdrawInfoVO.is_manager) {
                            binding.mainBadge.setVisibility(View.VISIBLE);
                        }else{
                            binding.mainBadge.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<WithdrawInfoVO> call, Throwable t) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            });
        } catch (Exception e) {
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_btn:
                intent = new Intent(mCtx, SettingActivity.class);

                // The inquiry number is attached only when setCallNumber found a service type
                // "102" entry with a phone; otherwise the extra is absent.
                if (!TextUtils.isEmpty(inquireCall)) {
                    intent.putExtra("inquireCall", inquireCall);
                }

                startActivity(intent);

                break;
            case R.id.recommend_btn:
                Utils.shareRecommend(mCtx, pref.getKakaotalkMessage());
                break;
            case R.id.recommender_btn:
                intent = new Intent(mCtx, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.webview_title03));
                // The page address carries the company code and the stored user token as query
                // values.
                intent.putExtra("webUrl", String.format("https://app-host.example/app/recommend.php?app_com_id=%s&token=%s", Constants.COMPANY_CODE, pref.getUserToken()));
                startActivity(intent);

                break;

            case R.id.deposit_btn:
                startActivity(new Intent(mCtx, DepositActivity.class));
                break;
            case R.id.withdraw_btn:
                startActivity(new Intent(mCtx, BaseWithdrawActivity.class));
                break;

            case R.id.main_badge:
                AlertDialog.Builder ab = new AlertDialog.Builder(mCtx);
                ab.setMessage(R.string.msg_manager_alert);
                // The button has no action of its own; the dialog's default handling closes it.
                ab.setPositiveButton(R.string.str_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();
                break;

            case R.id.user_name_text:

                intent = new Intent(mCtx, UserInfoActivity.class);
                intent.putExtra("type", "edit");
                intent.putExtra("isCheck", true);
                startActivity(intent);
                break;

            case R.id.daeri_call_btn:
                // Calling needs at least one service type "1" entry and a chosen area. daeriCall
                // is the number displayCall resolved for that area.
                if (getCountOfServiceType("1") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    if (pref.getDaeriCall() == -1) {
                        Utils.toastShowing(mCtx, getString(R.string.area_wait));
                    } else {
                        Utils.callTel(mCtx, daeriCall);
                    }
                }

                break;

            case R.id.my_area:
                setArea();
                break;

            case R.id.profit_btn:
                // Requires a service type "4" entry. profitPage is that entry's phone field and
                // becomes the page ProfitActivity loads.
                if (getCountOfServiceType("4") == 0) {
                    Utils.toastShowing(mCtx, getString(R.string.service_prepare_no));
                } else {
                    intent = new Intent(mCtx, ProfitActivity.class);
                    intent.putExtra("profitPage", profitPage);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * A null list, or one without areas, does nothing. Exactly one area is selected automatically
     * as index 0 and sent to the server. Otherwise the user must pick an area from a dialog that
     * cannot be cancelled.
     */
    private void setArea() {
        if (directArrayList == null || getCountOfServiceType("1") == 0) {
            return;
        }

        if (getCountOfServiceType("1") == 1) {
            pref.setDaeriCall(0);
            displayCall(true);
        } else {
            GridView gridView = new GridView(MainActivity.this);
            ArrayList<String> list = new ArrayList<>();

            for (HashMap<String, String> map : directArrayList) {
                if (map.get("service_type").equals("1")) {
                    list.add(map.get("name"));
                }
            }

            // Blank cells pad the grid to 14 entries; for example, 5 areas get 9 empty strings.
            // The padding count uses the area count, which equals list.size() before padding.
            if (list.size() < 14) {
                for (int i = 0; i < 14 - getCountOfServiceType("1"); i++) {
                    list.add("");
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setView(gridView);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(getString(R.string.area_select));
            builder.setCancelable(false);
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            // The saved index goes to the adapter; it is -1 when nothing has been chosen yet.
            gridView.setAdapter(new AreaListAdapter(mCtx, list, pref.getDaeriCall()));

            // Only lists longer than 14, which get no padding, switch to three columns. For
            // example, 16 areas show in 3 columns, while 14 or fewer show in 2.
            if (list.size() > 14) {
                gridView.setNumColumns(3);
            } else {
                gridView.setNumColumns(2);
            }

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Padding cells sit at positions at or beyond the area count and are ignored.
                    // The dialog therefore stays open until a real area is picked.
                    if (position < getCountOfServiceType("1")) {
                        pref.setDaeriCall(position);
                        displayCall(true);
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Turns the saved area index into daeriCall, daeriCallId and the area label. isServerLoad is
     * true only right after the user has chosen an area, and in that case the choice is also
     * reported to the server.
     */
    private void displayCall(boolean isServerLoad) {

        String areaName = "";

        if (directArrayList != null) {
            // index counts only service type "1" entries, matching how setArea numbers the picker
            // cells. For example, with entries [102, 1:A, 4, 1:B] and saved index 1, A is counted
            // as index 0 and B at i = 3 is chosen.
            int index = 0;
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals("1")) {
                    if (pref.getDaeriCall() == index) {

                        // An entry with an empty phone gets a fixed fallback number, keeps the
                        // earlier id and stored values, and leaves the label empty. If no entry
                        // matches the index, daeriCall keeps the value setCallNumber gave it.
                        if (directArrayList.get(i).get("phone").length() > 0) {
                            daeriCallId = directArrayList.get(i).get("id");
                            daeriCall = directArrayList.get(i).get("phone");
                            pref.setDaeriCallId(daeriCallId);
                            pref.setDaeriCallNumber(daeriCall);
                            areaName = directArrayList.get(i).get("name");
                        } else {
                            daeriCall = "0200000000";
                        }
                        break;
                    } else {
                        index++;
                    }
                }
            }

            if (isServerLoad) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // With a null daeriCallId, JSONObject.put removes the key instead of storing a
                    // value.
                    jsonObject.put("area_id", daeriCallId);
                    jsonObject.put("area_phone", daeriCall);

                    defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.EDIT_AREA_TOS).editArea(jsonObject.toString()).enqueue(new Callback<EditAreaVO>() {
                        @Override
                        public void onResponse(Call<EditAreaVO> call, Response<EditAreaVO> response) {

                            try {
                                if (response.isSuccessful()) {
                                    System.out.println("dev response : " + response.code() + ", " + response.message());

                                    // Success and failure both schedule getData one second later
                                    // so the panels reflect the new area. A non-2xx reply only
                                    // shows the error toast.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getData();
                                        }
                                    }, 1000);
                                } else {
                                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                                }
                            } catch (Exception e) {
                                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                            }

                        }

                        @Override
                        public void onFailure(Call<EditAreaVO> call, Throwable t) {
                            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getData();
                                }
                            }, 1000);
                        }
                    });
                } catch (Exception e) {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }

        } else {
            // Without a direct list the fixed fallback number is used, and the label below is set
            // to empty.
            daeriCall = "0200000000";
        }

        // The label is written only when a number exists. areaName stays empty unless a matching
        // entry with a phone was found.
        if (!TextUtils.isEmpty(daeriCall)) {
            binding.myArea.setText(areaName);
        }
    }

    /**
     * Scans every entry once, and later entries of the same type overwrite earlier ones. With
     * several type "1" areas, daeriCall ends as the last one's phone until displayCall picks the
     * saved area. Type "102" supplies inquireCall and type "4" supplies profitPage.
     */
    private void setCallNumber() {
        if (directArrayList == null || directArrayList.size() == 0) {
            return;
        }

        for (int i = 0; i < directArrayList.size(); i++) {
            if (directArrayList.get(i).get("service_type").equals("1")) {
                daeriCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("102")) {
                inquireCall = directArrayList.get(i).get("phone");
            } else if (directArrayList.get(i).get("service_type").equals("4")) {
                profitPage = directArrayList.get(i).get("phone");
            }
        }
    }

    /**
     * Counts entries with the given service_type; a null or empty list gives 0. Every entry needs
     * a service_type, since equals is called on it.
     */
    private int getCountOfServiceType(String serviceType) {

        int count = 0;
        if (directArrayList != null && directArrayList.size() > 0) {
            for (int i = 0; i < directArrayList.size(); i++) {
                if (directArrayList.get(i).get("service_type").equals(serviceType)) {
                    count++;
                }
            }
        }

        return count;
    }


    @Override
    public void onBackPressed() {

        // Back presses go only to the shared handler. super is not called, so the default finish
        // does not run here.
        backPressCloseHandler.onAllBackPressed();
    }
}
