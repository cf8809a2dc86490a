package com.pridelor.estore.android.data.network;

import com.pridelor.estore.android.data.network.response.GenealogyResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Asks the genealogy server for the genealogy page of an IR.
 */
public interface QnetGenealogyService {

    @FormUrlEncoded
    @POST("genealogy.aspx")
    Observable<GenealogyResp> getGenealogy(@FieldMap Map<String, String> genealogyParams);
}
