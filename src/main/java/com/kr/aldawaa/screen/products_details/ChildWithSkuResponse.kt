/*
 * Stores a Retrofit child-with-SKU response in the view model's responseGetChildWithSku holder,
 * logging any exception raised during that assignment instead of letting it propagate.
 */
package com.kr.aldawaa.screen.products_details

import com.kr.aldawaa.models.GetChildWithSkuResponseModel
import com.kr.aldawaa.util.LogInConsole
import retrofit2.HttpException
import retrofit2.Response

suspend fun ProductsDetailsViewModel.setChildWithSkuResponse(response: Response<GetChildWithSkuResponseModel>) {
    try{

        responseGetChildWithSku.value=response

    }catch (httpException: HttpException) {
        LogInConsole("Exception ${httpException.message}", httpException.message().toString())
    }catch (throwable: Throwable){
        LogInConsole("Ooops: Something else went wrong", throwable.message.toString())

    }

}
