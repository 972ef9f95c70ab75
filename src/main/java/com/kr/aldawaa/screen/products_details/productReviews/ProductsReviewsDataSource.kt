/*
 * Loads a product's reviews page by page for the Paging library, keyed by page number starting at
 * 1. loadInitial fetches page 1, then loadAfter fetches each next key; both run on a coroutine
 * scope on the IO dispatcher and hand their pages to the paging callbacks. The count, message,
 * message id, image and container visibility go to the caller's MutableLiveData fields, and the
 * load status goes to state. All of these use postValue because they are written from a background
 * thread. Cancelling the scope in invalidate stops this source's pending requests, so the paging
 * factory has to build a new instance to load again.
 */
package com.kr.aldawaa.screen.products_details.productReviews

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.kr.aldawaa.R
import com.kr.aldawaa.internet.ApiServices
import com.kr.aldawaa.internet.adminToken
import com.kr.aldawaa.internet.lang
import com.kr.aldawaa.models.ReviewsResponseModel
import com.kr.aldawaa.screen.productsList.State
import com.kr.aldawaa.util.JsoneErrorParsing
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.UserSharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ProductsReviewsDataSource(
        val application: Application,
        val apiServices: ApiServices,
        val sharedPreferences: UserSharedPreferences,
        val productId: String,
        val _count: MutableLiveData<Int>,
        var _errorMsg: MutableLiveData<String>,
        var errorMsgID: MutableLiveData<Int>,
        var _errorImg: MutableLiveData<Int>,
        var _containerIsGone: MutableLiveData<Boolean>
) :
        PageKeyedDataSource<Int, ReviewsResponseModel.ReviewData.Review>() {
    /**
     * Set to LOADING when a load starts and to DONE or ERROR when it ends; loadAfter reports every
     * failure as DONE with a message, never as ERROR.
     */
    var state: MutableLiveData<State> = MutableLiveData()
    /**
     * The server's total review count, overwritten by every successful response, even with null;
     * loadAfter compares against it to tell whether more pages remain.
     */
    var totalCount: Int? = 0
    /**
     * cancelled in invalidate()
     */
    private val job = SupervisorJob()
    /**
     * SupervisorJob lets one failed load end without cancelling the scope, so later loadAfter
     * calls can still launch on it.
     */
    private val scope = CoroutineScope(job + Dispatchers.IO)


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ReviewsResponseModel.ReviewData.Review>) {
        /**
         * reset the error views before loading**/
        updateState(State.LOADING, containerIsGone = true)
        // These LiveData are posted here directly because updateState only posts state.
        _containerIsGone.postValue(true)
        _errorMsg.postValue("")
        errorMsgID.postValue(0)
        _errorImg.postValue(0)
        scope.launch {

            try {
                LogInConsole("reviews", " dataSource: productId-->  " + productId + " ,requestedLoadSize-> " + params.requestedLoadSize + "  ")

                // Page 1 is requested here, and the next key handed to paging is 2, so loadAfter
                // continues from there.
                val response = apiServices.productReviews(lang, productId, adminToken, 1, params.requestedLoadSize)
                LogInConsole("reviews", " dataSourse : out  " + response.code())
                when {
                    response.isSuccessful -> {
                        val list = response.body()?.reviewData?.reviews
                        /**set it again in any case **/
                        totalCount = response.body()?.reviewData?.count
                        LogInConsole("reviews", " dataSourse : reviews size is " + list?.size + "  , " + response.body()?.reviewData?.count)
                        when {
                            // A total count of zero shows the empty image and the no-data message
                            // and keeps the list container hidden.
                            response.body()?.reviewData?.count == 0 -> {
                                updateState(State.DONE, msg = application.getString(R.string.no_data_founded), errorImg = R.drawable.ic_empty, containerIsGone = true)
                                errorMsgID.postValue(R.string.no_data_founded)
                                _errorImg.postValue(R.drawable.ic_empty)
                                _containerIsGone.postValue(true)

                            }
                            else -> {
                                updateState(State.DONE)
                                _count.postValue(response.body()?.reviewData?.count)
                                // The container is shown only when reviews exist; every error path
                                // posts true instead.
                                _containerIsGone.postValue(false)
                                /**
                                 * ask for page 2 unless the first page already holds every review **/
                                if (totalCount == null || list!!.size != totalCount) {
                                    callback.onResult(list!!, null, 2)
                                } else {
                                    callback.onResult(list!!, null, null)
                                }

                            }
                        }

                        LogInConsole("products", "dataSource: its size: " + list?.size)
                    }

                    else -> {
                        // A non-successful HTTP status shows the response message with the error
                        // image.
                        LogInConsole("reviews", " dataSourse : not success " + response.code() + " , its msg " + response.message())
                        updateState(State.ERROR, msg = response.message(), errorImg = R.drawable.error, containerIsGone = true)
                        _errorMsg.postValue(response.message())
                        _errorImg.postValue(R.drawable.error)
                        _containerIsGone.postValue(true)

                    }

                }


            } catch (e: Exception) {
                // Any Exception, such as a network failure, shows the no-network image with the
                // exception's message and hides the container.
                updateState(State.ERROR, msg = e.message, errorImg = R.drawable.ic_no_network, containerIsGone = true)
                _errorMsg.postValue(e.message)
                _errorImg.postValue(R.drawable.ic_no_network)
                _containerIsGone.postValue(true)

                LogInConsole("review", "e:exception " + e.message)
            } catch (error: Throwable) {
                LogInConsole("review", "general code is: " + error.hashCode() + " msg is: " + error.message)

                when (error) {
                    is HttpException -> {
                        LogInConsole("review", "HttpException")
                        val msg = JsoneErrorParsing(error)
                        updateState(State.ERROR, msg = msg?.message, errorImg = R.drawable.error, containerIsGone = true)
                        _errorMsg.postValue(msg?.message!!)
                        _errorImg.postValue(R.drawable.error)
                        _containerIsGone.postValue(true)

                        LogInConsole("products", " HttpException msg " + msg?.message)
                        return@launch
                    }
                }

            }
        }

    }

    /**
     * Both onResult calls in loadInitial pass null as the previous key, so paging never asks this
     * source to load before the first page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ReviewsResponseModel.ReviewData.Review>) {

    }

    /**
     * params.key is the page to fetch, starting with the 2 set by loadInitial; unlike loadInitial,
     * this method never changes the image or the container visibility.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ReviewsResponseModel.ReviewData.Review>) {
        updateState(State.LOADING)
        _errorMsg.postValue("")
        scope.launch {

            try {

                val response = apiServices.productReviews(lang, productId, adminToken, params.key, params.requestedLoadSize)
                if (response.isSuccessful) {

                    val list = response.body()?.reviewData?.reviews
                    totalCount = response.body()?.reviewData?.count
                    when {
                        // An empty page sets DONE and posts the no-data message id.
                        list?.size == 0 -> {
                            updateState(State.DONE, msg = application.getString(R.string.no_data_founded))
                            errorMsgID.postValue(R.string.no_data_founded)
                        }
                        else -> {
                            // Example: with a page size of 10 and a total of 25, key 2 gives 20 <
                            // 25, so the next key is 3; key 3 gives 30 >= 25, so null is passed
                            // and paging stops.
                            if (params.key * params.requestedLoadSize >= totalCount!!) callback.onResult(list!!, null)
                            else callback.onResult(list!!, params.key + 1)
                            updateState(State.DONE)
                            // The message is cleared after a good page, so a message left by an
                            // earlier failed page disappears.
                            _errorMsg.postValue("")

                        }
                    }


                    LogInConsole("products", "dataSource: its size: " + list!!.size)
                } else {
                    // A failed page keeps state at DONE, so the items already loaded stay on
                    // screen with the message posted.
                    updateState(State.DONE, msg = response.message())
                    _errorMsg.postValue(response.message())
                }

            } catch (e: Exception) {
                // Exceptions are shown as a message only; state stays DONE.
                updateState(State.DONE, msg = e.message)
                _errorMsg.postValue(e.message)
                LogInConsole("products", "e:exception")
            } catch (error: Throwable) {
                LogInConsole("products", "general code is: " + error.hashCode() + " msg is: " + error.message)

                when (error) {
                    is IndexOutOfBoundsException -> {
                        updateState(State.DONE, msg = application.getString(R.string.error_happened))
                        errorMsgID.postValue(R.string.error_happened)

                        return@launch
                    }

                    is HttpException -> {
                        val msg = JsoneErrorParsing(error)
                        updateState(State.DONE, msg = msg?.message)
                        _errorMsg.postValue(msg?.message!!)

                        LogInConsole("products", "msg " + msg?.message)
                        return@launch
                    }
                }

            }
        }

    }
    /*
* when event happened like error occur or anything we should update state for observers so they can do what  they need
* */
    private fun updateState(state: State, msg: String? = null, errorImg: Int = 0, containerIsGone: Boolean = false) {
        // Only the state is posted here; callers post the message, image and container values
        // themselves.
        this.state.postValue(state)
        // postValue applies on the main thread later, so state.value read here can still be the
        // previous state.
        LogInConsole("updateState", "ds error updateState " + this.state.value)


    }


    /**
     * Cancelling the scope after super.invalidate() stops this source's running requests, and any
     * later launch on the cancelled scope does not run.
     */
    override fun invalidate() {
        super.invalidate()
        scope.cancel()
    }
}
