package com.kr.aldawaa.internet

import com.kr.aldawaa.models.ConsultingRequestResponseModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The consultation request form: the customer's details, how they want to be contacted ("1" phone,
 * "2" e-mail) and their question.
 */
interface ConsultingRequestService {

    @FormUrlEncoded
    @POST("api/ConsultingRequest")
    fun requestConsulting(
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("preferredContact") preferredContact: String,
        @Field("questionText") questionText: String
    ): Call<ConsultingRequestResponseModel>
}
