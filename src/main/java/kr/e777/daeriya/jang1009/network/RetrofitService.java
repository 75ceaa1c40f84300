/*
 * Every method posts a form-encoded body with a single field, data, to the same
 * Constants.DAERIYA_API_URL path. The methods differ only in name and in the type the JSON reply
 * is parsed into. On the wire, therefore, one request is told from another only by the tos header
 * the client was built with and by the content of data.
 */
package kr.e777.daeriya.jang1009.network;

import kr.e777.daeriya.jang1009.Constants;
import kr.e777.daeriya.jang1009.vo.DepositListVO;
import kr.e777.daeriya.jang1009.vo.EditAreaVO;
import kr.e777.daeriya.jang1009.vo.InitVO;
import kr.e777.daeriya.jang1009.vo.UserInfoSetVO;
import kr.e777.daeriya.jang1009.vo.WithdrawInfoVO;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The API's requests. Each posts its JSON as the form field "data"; the client sends the tos.
 */
public interface RetrofitService {

    @FormUrlEncoded
    @POST(Constants.DAERIYA_API_URL)
    Call<InitVO> init(@Field("data") String data);

    @FormUrlEncoded
    @POST(Constants.DAERIYA_API_URL)
    Call<UserInfoSetVO> userInfoSet(@Field("data") String data);

    /**
     * Parses into the same type as userInfoSet.
     */
    @FormUrlEncoded
    @POST(Constants.DAERIYA_API_URL)
    Call<UserInfoSetVO> userInfoEdit(@Field("data") String data);

    @FormUrlEncoded
    @POST(Constants.DAERIYA_API_URL)
    Call<WithdrawInfoVO> withdrawInfo(@Field("data") String data);

    /**
     * Shares WithdrawInfoVO with withdrawInfo; BaseWithdrawActivity reads its result and msg
     * fields.
     */
    @FormUrlEncoded
    @POST(Constants.DAERIYA_API_URL)
    Call<WithdrawInfoVO> withdraw(@Field("data") String data);

    @FormUrlEncoded
    @POST(Constants.DAERIYA_API_URL)
    Call<EditAreaVO> editArea(@Field("data") String data);

    @FormUrlEncoded
    @POST(Constants.DAERIYA_API_URL)
    Call<DepositListVO> depositList(@Field("data") String data);
}
