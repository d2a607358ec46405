/*
 * Loads affiliate and store item lists over Retrofit and turns them into AffiliateUIModel lists
 * for callers. Three fetchAffiliate methods call AffiliateApi through the aliased affiliate client
 * and report to an AffiliateListener. Two fetchStore methods go through ApiClient.provideRetrofit
 * and report to a DataCallback. The load methods read the amazonAffiliate preference to pick one
 * fetch, copy non-empty fields into UI models and hand the list to an AffiliateCallback. Each
 * network call is asynchronous and is only attempted when Utils.isOnline reports a connection;
 * trackAffiliateClick sends a view increment and ignores the reply.
 */
package affiliate.store

import app.affiliate.ApiClient as AffiliateApiClient
import affiliate.AffiliateListener
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.affiliate_api.data.AffiliateResponse
import com.bravalia.qualetec.affiliate_api.data.ClickResponse
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel
import com.bravalia.qualetec.bakthi_store.data.Data
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class has no fields: each fetch builds its service and Call when it is invoked, so methods
 * can be called in any order and any number of times.
 */
class AffiliateRepository {
    companion object {
        /**
         * A new repository is created only when the holder reports none, inside a block
         * synchronized on the holder's lock. The method then returns whatever the holder now
         * holds, which is why the return type is nullable.
         */
        fun getInstance(): AffiliateRepository? {
            if (InstanceHolder.getInstance() == null) {
                synchronized(InstanceHolder.getLock()) {
                    InstanceHolder.setInstance(AffiliateRepository())
                }
            }
            return InstanceHolder.getInstance()
        }
    }

    /**
     * Requests the todaysDealsData list. When offline, or when the client, service or call comes
     * back null, nothing is sent and the listener is never called, so callers should not block
     * waiting on it.
     */
    fun fetchAffiliateList(listener: AffiliateListener) {
        if (Utils.isOnline(CalendarApplication.getAppContext())) {

            val retrofit =
                AffiliateApiClient.createApiService(CalendarApplication.getAppContext(), "")
            val affiliateApi = retrofit?.create<AffiliateApi>(AffiliateApi::class.java)
            val call = affiliateApi?.todaysDealsData
            // enqueue returns at once; Retrofit invokes onResponse or onFailure later, on its
            // callback thread.
            call?.enqueue(object : Callback<java.util.ArrayList<AffiliateResponse?>> {
                override fun onResponse(
                    call: Call<java.util.ArrayList<AffiliateResponse?>>,
                    response: Response<java.util.ArrayList<AffiliateResponse?>>
                ) {
                    // Retrofit gives a null body for non-2xx replies, so HTTP errors reach onError
                    // along with missing payloads. A successful reply with an empty JSON array
                    // still counts as success and delivers an empty list.
                    if (response.body() != null) {
                        listener.onSuccess(response.body())
                    } else {
                        listener.onError("")
                    }
                }

                override fun onFailure(call: Call<ArrayList<AffiliateResponse?>>, t: Throwable) {
                    // Network and conversion failures land here; the Throwable is dropped, so
                    // onError carries no detail about the cause.
                    listener.onError("")
                }

            })
        }
    }

    /**
     * Same flow as fetchAffiliateList, but against popularItems; loadItems uses it on the Amazon
     * path.
     */
    fun fetchAffiliateFeatured(listener: AffiliateListener) {
        if (Utils.isOnline(CalendarApplication.getAppContext())) {

            val retrofit =
                AffiliateApiClient.createApiService(CalendarApplication.getAppContext(), "")
            val affiliateApi = retrofit?.create<AffiliateApi>(AffiliateApi::class.java)
            val call = affiliateApi?.popularItems
            call?.enqueue(object : Callback<java.util.ArrayList<AffiliateResponse?>> {
                override fun onResponse(
                    call: Call<java.util.ArrayList<AffiliateResponse?>>,
                    response: Response<java.util.ArrayList<AffiliateResponse?>>
                ) {
                    if (response.body() != null) {
                        listener.onSuccess(response.body())
                    } else {
                        listener.onError("")
                    }
                }

                override fun onFailure(call: Call<ArrayList<AffiliateResponse?>>, t: Throwable) {
                    listener.onError("")
                }

            })
        }
    }

    /**
     * Same flow against todaysDeals; loadAffiliateItems uses it on the Amazon path.
     */
    fun fetchAffiliateOffers(listener: AffiliateListener) {
        if (Utils.isOnline(CalendarApplication.getAppContext())) {

            val retrofit =
                AffiliateApiClient.createApiService(CalendarApplication.getAppContext(), "")
            val affiliateApi = retrofit?.create<AffiliateApi>(AffiliateApi::class.java)
            val call = affiliateApi?.todaysDeals
            call?.enqueue(object : Callback<java.util.ArrayList<AffiliateResponse?>> {
                override fun onResponse(
                    call: Call<java.util.ArrayList<AffiliateResponse?>>,
                    response: Response<java.util.ArrayList<AffiliateResponse?>>
                ) {
                    if (response.body() != null) {
                        listener.onSuccess(response.body())
                    } else {
                        listener.onError("")
                    }
                }

                override fun onFailure(call: Call<ArrayList<AffiliateResponse?>>, t: Throwable) {
                    listener.onError("")
                }

            })
        }
    }

    /**
     * Fetches itemPopularItems through the cached Retrofit from ApiClient.provideRetrofit, whose
     * base URL comes from the popular item URL preference. Unlike the affiliate fetches, a non-2xx
     * reply or a null body produces no callback at all, and onError fires only when the failure
     * carries a message.
     */
    fun fetchStoreData(listner: DataCallback) {
        if (Utils.isOnline(CalendarApplication.getAppContext())) {
            val retrofit =
                ApiClient.provideRetrofit(CalendarApplication.getAppContext(), "")

            val apiService = retrofit?.create<AffiliateApi>(AffiliateApi::class.java)
            val call = apiService?.itemPopularItems
            call?.enqueue(object : Callback<ArrayList<Data?>> {
                override fun onResponse(
                    call: Call<ArrayList<Data?>>,
                    response: Response<ArrayList<Data?>>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            listner.onSuccess(it)
                        }
                    }
                }


                override fun onFailure(call: Call<ArrayList<Data?>>, t: Throwable) {
                    t.message?.let { listner.onError(it) }
                }

            })
        }
    }

    /**
     * Same as fetchStoreData, but calls itemTodaysDeals; loadAffiliateItems uses it on the store
     * path.
     */
    fun fetchStoreFeatured(listner: DataCallback) {
        if (Utils.isOnline(CalendarApplication.getAppContext())) {
            val retrofit =
                ApiClient.provideRetrofit(CalendarApplication.getAppContext(), "")

            val apiService = retrofit?.create<AffiliateApi>(AffiliateApi::class.java)
            val call = apiService?.itemTodaysDeals
            call?.enqueue(object : Callback<ArrayList<Data?>> {
                override fun onResponse(
                    call: Call<ArrayList<Data?>>,
                    response: Response<ArrayList<Data?>>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            listner.onSuccess(it)
                        }
                    }
                }


                override fun onFailure(call: Call<ArrayList<Data?>>, t: Throwable) {
                    t.message?.let { listner.onError(it) }
                }

            })
        }
    }
    /**
     * Chooses the deals source from the amazonAffiliate preference. True maps todaysDeals
     * AffiliateResponse entries and false maps itemTodaysDeals Data entries. Either way the caller
     * gets one AffiliateUIModel per entry in server order, or onError with no detail.
     */
    fun loadAffiliateItems(listner: AffiliateCallback){
        val isAmazon =
            PreferenceUtills.getInstance(CalendarApplication.getAppContext()).amazonAffiliate
        // The preference is read on every call, so changing it affects only later loads, not one
        // already in flight.
        if (isAmazon) {
            fetchAffiliateOffers(object : AffiliateListener {
                override fun onSuccess(list: ArrayList<AffiliateResponse?>?) {
                    list?.let { lists ->
                        val affiliateUIModels = ArrayList<AffiliateUIModel>()
                        for (i in lists.indices) {
                            // Each entry must be non-null: the !! assertion throws on a null
                            // element inside the callback.
                            val affiliateResponse = lists[i]!!
                            val uiItem = AffiliateUIModel()

                            // A field is copied only when it is present and non-empty, so a
                            // missing value leaves the model's default. For example, price null
                            // with discountedPrice "199" yields a model whose discPrice is "199"
                            // and whose price is untouched.
                            if (affiliateResponse?._id != null) {
                                uiItem._id = affiliateResponse._id
                            }
                            if ((affiliateResponse?.images != null) && !affiliateResponse.images.isNullOrEmpty()) {
                                uiItem.imageGallery = affiliateResponse.images
                            }

                            if ((affiliateResponse?.price != null) && !affiliateResponse.price.isNullOrEmpty()) {
                                uiItem.price = affiliateResponse.price
                            }
                            if ((affiliateResponse?.discountedPrice != null) && !affiliateResponse.discountedPrice.isNullOrEmpty()) {
                                uiItem.discPrice = affiliateResponse.discountedPrice
                            }
                            if ((affiliateResponse?.description != null) && !affiliateResponse.description.isNullOrEmpty()) {
                                uiItem.description = affiliateResponse.description
                            }
                            // Only the Amazon mapping copies link; itemName is never set on this
                            // path.
                            if ((affiliateResponse?.link != null) && !affiliateResponse.link.isNullOrEmpty()) {
                                uiItem.link = affiliateResponse.link
                            }
                            // amazon records which source built the model: true here, and false on
                            // the store path.
                            uiItem.amazon = true
                            affiliateUIModels.add(uiItem)

                        }
                        // The whole list is built before a single onSuccess call, so an empty
                        // server list reaches the caller as an empty list, not as an error.
                        listner.onSuccess(affiliateUIModels)
                    } ?: listner.onError("")

                }

                // The upstream message is discarded; callers only learn that loading failed.
                override fun onError(message: String?) {
                    listner.onError("")
                }
            })

        } else {
            // Store path: fetchStoreFeatured gives no callback for a non-2xx reply or a null body,
            // so in those cases this listener and the caller's listener are never invoked.
            fetchStoreFeatured(object : DataCallback {
                override fun onSuccess(list: ArrayList<Data>?) {
                    list?.let { lists ->
                        val affiliateUIModels = ArrayList<AffiliateUIModel>()
                        for (i in lists.indices) {
                            val affiliateResponse = lists[i]
                            val uiItem = AffiliateUIModel()

                            // This mapping copies itemName instead of link. Gallery, price,
                            // discPrice and description follow the same rule: copied only when
                            // non-null and non-empty.
                            if (affiliateResponse._id != null) {
                                uiItem._id = affiliateResponse._id
                            }
                            if ((affiliateResponse.imageGallery != null) && affiliateResponse.imageGallery!!.isNotEmpty()) {
                                uiItem.imageGallery = affiliateResponse.imageGallery
                            }

                            if ((affiliateResponse.itemName != null) && affiliateResponse.itemName!!.isNotEmpty()) {
                                uiItem.itemName = affiliateResponse.itemName
                            }
                            if ((affiliateResponse.price != null) && affiliateResponse.price!!.isNotEmpty()) {
                                uiItem.price = affiliateResponse.price
                            }
                            if ((affiliateResponse.discPrice != null) && affiliateResponse.discPrice.isNotEmpty()) {
                                uiItem.discPrice = affiliateResponse.discPrice
                            }
                            if ((affiliateResponse.description != null) && affiliateResponse.description.isNotEmpty()) {
                                uiItem.description = affiliateResponse.description
                            }
                            uiItem.amazon = false
                            affiliateUIModels.add(uiItem)
                        }
                        listner.onSuccess(affiliateUIModels)
                    } ?: listner.onError("")

                }

                override fun onError(message: String?) {
                    listner.onError("")
                }
            })
        }

    }
    /**
     * Builds an Amazon-only list from todaysDealsData with the same mapping as loadAffiliateItems.
     * When the preference is off, it calls onError synchronously, before returning, and makes no
     * request.
     */
    fun loadAmazonItems(listner: AffiliateCallback) {
        val isAmazon =
            PreferenceUtills.getInstance(CalendarApplication.getAppContext()).amazonAffiliate

        if (isAmazon) {
            fetchAffiliateList(object : AffiliateListener {
                override fun onSuccess(list: ArrayList<AffiliateResponse?>?) {
                    list?.let { lists ->
                        val affiliateUIModels = ArrayList<AffiliateUIModel>()
                        for (i in lists.indices) {
                            // Same precondition as the other Amazon mappings: a null element
                            // throws at the !! assertion.
                            val affiliateResponse = lists[i]!!
                            val uiItem = AffiliateUIModel()

                            if (affiliateResponse?._id != null) {
                                uiItem._id = affiliateResponse._id
                            }
                            if ((affiliateResponse?.images != null) && !affiliateResponse.images.isNullOrEmpty()) {
                                uiItem.imageGallery = affiliateResponse.images
                            }

                            if ((affiliateResponse?.price != null) && !affiliateResponse.price.isNullOrEmpty()) {
                                uiItem.price = affiliateResponse.price
                            }
                            if ((affiliateResponse?.discountedPrice != null) && !affiliateResponse.discountedPrice.isNullOrEmpty()) {
                                uiItem.discPrice = affiliateResponse.discountedPrice
                            }
                            if ((affiliateResponse?.description != null) && !affiliateResponse.description.isNullOrEmpty()) {
                                uiItem.description = affiliateResponse.description
                            }
                            if ((affiliateResponse?.link != null) && !affiliateResponse.link.isNullOrEmpty()) {
                                uiItem.link = affiliateResponse.link
                            }
                            uiItem.amazon = true
                            affiliateUIModels.add(uiItem)

                        }
                        listner.onSuccess(affiliateUIModels)
                    } ?: listner.onError("")

                }

                override fun onError(message: String?) {
                    listner.onError("")
                }
            })
        } else {
            listner.onError("")
        }
    }


    /**
     * Popular-items counterpart of loadAffiliateItems: it uses popularItems on the Amazon path and
     * itemPopularItems via fetchStoreData otherwise, with the same field mapping on each path.
     */
    fun loadItems(listner: AffiliateCallback) {
        val isAmazon =
            PreferenceUtills.getInstance(CalendarApplication.getAppContext()).amazonAffiliate

        if (isAmazon) {
            fetchAffiliateFeatured(object : AffiliateListener {
                override fun onSuccess(list: ArrayList<AffiliateResponse?>?) {
                    list?.let { lists ->
                        val affiliateUIModels = ArrayList<AffiliateUIModel>()
                        for (i in lists.indices) {
                            val affiliateResponse = lists[i]!!
                            val uiItem = AffiliateUIModel()

                            if (affiliateResponse?._id != null) {
                                uiItem._id = affiliateResponse._id
                            }
                            if ((affiliateResponse?.images != null) && !affiliateResponse.images.isNullOrEmpty()) {
                                uiItem.imageGallery = affiliateResponse.images
                            }

                            if ((affiliateResponse?.price != null) && !affiliateResponse.price.isNullOrEmpty()) {
                                uiItem.price = affiliateResponse.price
                            }
                            if ((affiliateResponse?.discountedPrice != null) && !affiliateResponse.discountedPrice.isNullOrEmpty()) {
                                uiItem.discPrice = affiliateResponse.discountedPrice
                            }
                            if ((affiliateResponse?.description != null) && !affiliateResponse.description.isNullOrEmpty()) {
                                uiItem.description = affiliateResponse.description
                            }
                            if ((affiliateResponse?.link != null) && !affiliateResponse.link.isNullOrEmpty()) {
                                uiItem.link = affiliateResponse.link
                            }
                            uiItem.amazon = true
                            affiliateUIModels.add(uiItem)

                        }
                        listner.onSuccess(affiliateUIModels)
                    } ?: listner.onError("")

                }

                override fun onError(message: String?) {
                    listner.onError("")
                }
            })

        } else {
            // As with the featured store path, a non-2xx reply or a null body from fetchStoreData
            // means this listener is never called.
            fetchStoreData(object : DataCallback {
                override fun onSuccess(list: ArrayList<Data>?) {
                    list?.let { lists ->
                        val affiliateUIModels = ArrayList<AffiliateUIModel>()
                        for (i in lists.indices) {
                            val affiliateResponse = lists[i]
                            val uiItem = AffiliateUIModel()

                            if (affiliateResponse._id != null) {
                                uiItem._id = affiliateResponse._id
                            }
                            if ((affiliateResponse.imageGallery != null) && affiliateResponse.imageGallery!!.isNotEmpty()) {
                                uiItem.imageGallery = affiliateResponse.imageGallery
                            }

                            if ((affiliateResponse.itemName != null) && affiliateResponse.itemName!!.isNotEmpty()) {
                                uiItem.itemName = affiliateResponse.itemName
                            }
                            if ((affiliateResponse.price != null) && affiliateResponse.price!!.isNotEmpty()) {
                                uiItem.price = affiliateResponse.price
                            }
                            if ((affiliateResponse.discPrice != null) && affiliateResponse.discPrice.isNotEmpty()) {
                                uiItem.discPrice = affiliateResponse.discPrice
                            }
                            if ((affiliateResponse.description != null) && affiliateResponse.description.isNotEmpty()) {
                                uiItem.description = affiliateResponse.description
                            }
                            uiItem.amazon = false
                            affiliateUIModels.add(uiItem)
                        }
                        listner.onSuccess(affiliateUIModels)
                    } ?: listner.onError("")

                }

                override fun onError(message: String?) {
                    listner.onError("")
                }
            })
        }

    }
    /**
     * Sends incrementViews for the given id and ignores the outcome. Both callbacks are empty, so
     * failures are neither retried nor reported, and nothing waits for the ClickResponse.
     */
    fun trackAffiliateClick(id: String) {
        if (Utils.isOnline(CalendarApplication.getAppContext())) {
            // Uses the aliased affiliate client, the same one as the fetchAffiliate methods, not
            // the cached ApiClient instance.
            val retrofit =
                AffiliateApiClient.createApiService(CalendarApplication.getAppContext(), "")
            val affiliateApi = retrofit?.create<AffiliateApi>(AffiliateApi::class.java)
            val call = affiliateApi?.incrementViews(id)
            call?.enqueue(object : Callback<ClickResponse?> {
                override fun onResponse(
                    call: Call<ClickResponse?>,
                    response: Response<ClickResponse?>
                ) {

                }

                override fun onFailure(call: Call<ClickResponse?>, t: Throwable) {

                }

            })
        }
    }

}
