/*
 * Declares a Retrofit call that posts one multipart file part to api/detectgem and returns the
 * raw, unparsed response body.
 */
package com.telvotec.rocks.gemstone.stoneidentify.retrofit;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    @Multipart
    @POST("api/detectgem")
    Call<ResponseBody> uploadFile(
            @Part MultipartBody.Part file
    );

}
