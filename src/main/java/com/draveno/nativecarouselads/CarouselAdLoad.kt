/*
 * Loads carousel ads, either from a JSON file in the app cache directory while it is at most a day
 * old, or from a remote document collection, and reports the outcome through two LiveData streams.
 * Callers pick single or multiple mode with a request method, observe the matching stream, then
 * call load. load posts a loading state to both streams and runs processLoadAd on a background
 * coroutine, which parses the response and maps its documents into AdDocument values. Every
 * failure goes to both streams as an error with a numeric code, while a success goes only to the
 * stream of the chosen mode.
 */
package com.draveno.nativecarouselads

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.draveno.nativecarouselads.exceptions.ErrorCarouselAdException
import com.draveno.nativecarouselads.exceptions.ResponseException
import com.draveno.nativecarouselads.network.Client
import com.draveno.nativecarouselads.network.RemoteDatabase
import com.draveno.nativecarouselads.response.CarouselAdResponse
import com.draveno.nativecarouselads.util.AdStateData
import com.draveno.nativecarouselads.util.Resource
import com.draveno.nativecarouselads.util.isNetworkAvailable
import com.draveno.nativecarouselads.util.logd

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CarouselAdLoad(private val context: Context) {
    companion object {
        const val TAG = "CarouselAd"
        private const val projectId = "60d57a60bb178"
        private const val collectionCarouselAdId = "60d57f45b5186"

        /**
         * Each message is posted with the code in its name: 1000 when there are no documents, 1100
         * for a ResponseException, 1200 when offline with no cache, 1500 for an unrecognised error
         * result, 1600 for any other exception.
         */
        private const val error_code_1500 = "Unknown"
        private const val error_code_1600 = "Unknown crash"
        private const val error_code_1000 = "No Ads"
        private const val error_code_1200 = "No Internet"
        private const val error_code_1100 = "Error response"

        private const val fileNameCache = "carouselads.tmp"

    }

    /**
     * Read only when a success is posted, so the mode in force at that moment decides which stream
     * receives the ads.
     */
    private var isMultiple: Boolean = false
    private val gson = Gson()

    /**
     * Refilled on each successful load, and multiple mode posts a copy of it, so a later clear
     * does not change a list observers already hold.
     */
    private val listAdDocument = mutableListOf<AdDocument>()
    private val adDocumentLiveData = MutableLiveData<AdStateData<AdDocument>>()
    private val multipleAdDocumentLiveData = MutableLiveData<AdStateData<AdDocument>>()

    // Cache lifetime in seconds
    private var maxTimeExpired = 86400L
    /**
     * Fixed name under the cache directory, so every instance in the app reads and writes the same
     * file.
     */
    private var cacheFile: File

    init {
        cacheFile = File(
            context.cacheDir,
            fileNameCache
        )
        logd("absolutePath:" + cacheFile.absolutePath)
    }

    /**
     * Both request methods return this, so a call chain such as requestCarouselAd().load() works.
     */
    fun requestCarouselAd(): CarouselAdLoad {
        Log.d(TAG, "requestCarouselAd: ")
        this.isMultiple = false
        return this
    }

    fun requestMultipleCarouselAd(): CarouselAdLoad {
        this.isMultiple = true
        return this
    }

    /**
     * Returns the mutable stream itself, so observers receive every posted state, including the
     * loading state.
     */
    fun forCarouselAdLoaded(): MutableLiveData<AdStateData<AdDocument>>{
        return this.adDocumentLiveData
    }

    fun forMultipleCarouselAd(): MutableLiveData<AdStateData<AdDocument>> {
        return this.multipleAdDocumentLiveData
    }

    fun load() {
        Log.d(TAG, "load")
        // postValue is used because this coroutine runs off the main thread; if the result is
        // posted before the main thread dispatches, observers may see only the result and not the
        // loading state.
        GlobalScope.launch {
            Log.d(TAG, "load:before")
            multipleAdDocumentLiveData.postValue(AdStateData.AdLoading())
            adDocumentLiveData.postValue(AdStateData.AdLoading())
            processLoadAd()
        }
    }

    private suspend fun processLoadAd() {
        logd("processLoadAd")
        try {
            // A cache file that exists but has expired still leads to the API call even when
            // offline, and any failure there ends in a catch block below.
            if (!isFileCacheExists() && !context.isNetworkAvailable()) {
                val adErrorData = AdStateData.AdError<AdDocument>(
                    ErrorCarouselAdException(
                        error_code_1200,
                        1200
                    ), null
                )
                multipleAdDocumentLiveData.postValue(adErrorData)
                adDocumentLiveData.postValue(adErrorData)
                return
            } else {
                // Network availability is not checked on the cache path; for example, a file
                // modified 3600 s ago gives 3600 > 86400, which is false, so the cache is read.
                val response = if (isFileCacheExists() && !isFileCacheTimeExpired()) {
                    fetchDataByCacheFile()
                } else {
                    fetchDataByApi()
                }
                when (response) {
                    is Resource.Error -> {
                        // An ErrorCarouselAdException keeps its own message and code, such as 1000
                        // from an API response whose sum is zero; any other error type falls
                        // through to code 1500.
                        when (val error = response.error) {
                            is ErrorCarouselAdException -> {
                                val err = AdStateData.AdError<AdDocument>(
                                    ErrorCarouselAdException(
                                        error.message,
                                        error.code
                                    ), null
                                )
                                multipleAdDocumentLiveData.postValue(err)
                                adDocumentLiveData.postValue(err)
                                return
                            }
                        }
                        val err = AdStateData.AdError<AdDocument>(
                            ErrorCarouselAdException(
                                error_code_1500,
                                1500
                            ), null
                        )
                        multipleAdDocumentLiveData.postValue(err)
                        adDocumentLiveData.postValue(err)
                        return
                    }
                    is Resource.Success -> {
                        // A null response or null documents list adds nothing, which ends in the
                        // "No Ads" error below. Documents of an earlier load are dropped first.
                        listAdDocument.clear()
                        response.data?.documents?.forEach { document ->
                            listAdDocument.add(AdDocument.map(document))
                        }
                        if (listAdDocument.size > 0) {
                            if (isMultiple) {
                                multipleAdDocumentLiveData.postValue(AdStateData.AdCarousels(listAdDocument.toList()))
                            } else {
                                // Single mode picks one document at random on each load, so
                                // repeated loads from the same cache can show different ads.
                                adDocumentLiveData.postValue(AdStateData.AdCarousel(listAdDocument.random()))
                            }

                            return
                        } else {
                            val err = AdStateData.AdError<AdDocument>(
                                ErrorCarouselAdException(
                                    error_code_1000,
                                    1000
                                ), null
                            )
                            multipleAdDocumentLiveData.postValue(err)
                            adDocumentLiveData.postValue(err)
                            return
                        }
                    }
                    else -> {
                        val adErrorData = AdStateData.AdError<AdDocument>(
                            ErrorCarouselAdException(
                                error_code_1500,
                                1500
                            ), null
                        )
                        multipleAdDocumentLiveData.postValue(adErrorData)
                        adDocumentLiveData.postValue(adErrorData)
                        return
                    }
                }
            }
        } catch (error: ResponseException) {
            Log.e(TAG, "processLoadAd: ResponseException $error", error)
            val adErrorData = AdStateData.AdError<AdDocument>(
                ErrorCarouselAdException(
                    error_code_1100,
                    1100
                ), null
            )
            multipleAdDocumentLiveData.postValue(adErrorData)
            adDocumentLiveData.postValue(adErrorData)
        } catch (error: Exception) {
            Log.e(TAG, "processLoadAd: Exception $error", error)
            val adErrorData = AdStateData.AdError<AdDocument>(
                ErrorCarouselAdException(
                    error_code_1600,
                    1600
                ), null
            )
            multipleAdDocumentLiveData.postValue(adErrorData)
            adDocumentLiveData.postValue(adErrorData)
        }
    }

    private suspend fun fetchDataByCacheFile(): Resource<CarouselAdResponse> {
        val jsonData = readCacheFile()
        // This path never returns Error, so parse problems surface only as exceptions caught in
        // processLoadAd.
        val res = gson.fromJson(jsonData, CarouselAdResponse::class.java)
        return Resource.Success(res)
    }

    private suspend fun fetchDataByApi(): Resource<CarouselAdResponse> {
        val client = Client(context).setProject(projectId)
        val remoteDatabase = RemoteDatabase(client)
        val response = remoteDatabase.listNativeCarouselAdsDocument(collectionCarouselAdId)

        // If the body is null, Gson returns null, and reading sum below then throws, which ends in
        // error 1600.
        val jsonData = response.body?.string()
        val res = gson.fromJson(jsonData, CarouselAdResponse::class.java)

        logd(jsonData.toString())
        logd(res.toString())
        // A zero-sum response is not written to the cache, so the file stays missing or expired
        // and the next load calls the API again.
        if (res.sum == 0) {
            return Resource.Error(
                error = ErrorCarouselAdException(
                    error_code_1000,
                    1000
                ), data = res
            )
        } else {
            // Writing updates the file's modification time, which restarts the 86400-second
            // freshness window.
            writeCacheFile(jsonData.toString());
        }
        return Resource.Success(res)
    }

    private fun writeCacheFile(jsonString: String) {
        if (!isFileCacheExists()) {
            cacheFile.createNewFile()
        }
        // writeText replaces the whole content, so no stale data from an earlier response remains.
        cacheFile.writeText(jsonString)
    }

    /**
     * Callers reach this only after checking that the file exists.
     */
    private fun readCacheFile(): String {
        if (isFileCacheExists()) {
            return cacheFile.readText()
        }
        return ""
    }

    private fun isFileCacheTimeExpired(): Boolean{
        // Integer division gives whole seconds; for example, an age of 86,400,999 ms becomes 86400
        // s, which is not > 86400, so the cache counts as expired only once it is strictly past a
        // full day.
        return ((System.currentTimeMillis() - cacheFile.lastModified()) / 1000) > maxTimeExpired
    }

    private fun isFileCacheExists(): Boolean {
        return cacheFile.exists()
    }

}
