package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kr.profile_datasource.network.ProfileInfoRepoImp
import com.kr.profile_domain.model.GiftCardOrder

class GiftOrdersListPagingSource(
    private val repository: ProfileInfoRepoImp
) : PagingSource<Int, GiftCardOrder>() {

    private var lastResponse: List<GiftCardOrder>? = null // Store the last response

    override fun getRefreshKey(state: PagingState<Int, GiftCardOrder>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GiftCardOrder> {
        return try {
            val page = params.key ?: 0 // Page number (default to 0)
            // Keys start at 0 while the repository pages start at 1, so key 0 requests page 1 and
            // key 2 requests page 3.
            val response = repository.getAllRequests(page + 1) // Call API

            // Check if response is valid
            if (response.isNullOrEmpty() && lastResponse == response) {
                // Reached when a null response arrives before anything is stored, or when a null
                // or empty response equals the stored one.
                return LoadResult.Error(Exception("Empty response"))
            }

            // Check if the response is the same as the previous one
            if (lastResponse != null && response != null && lastResponse == response) {
                // Same response as before: end the list without adding it again
                return LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = null // No more pages available
                )
            }

            // Only a response differing from the previous one is stored; an identical repeat above
            // ends paging with a null next key.
            lastResponse = response // Save the current response for future comparisons



            LoadResult.Page(
                data = response as List<GiftCardOrder>,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (response.isEmpty()) null else page + 1 // An empty page ends the list
            )
        } catch (e: Exception) {
            LoadResult.Error(e) // Handle errors
        }
    }
}
