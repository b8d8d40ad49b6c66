/*
 * Exposes the vote requests as LiveData: votes fetches the list and response sends one vote. Each
 * returns a fresh MutableLiveData filled later by the Retrofit callback, which stores the body on
 * success and null on failure.
 */
package com.brisalor.taxi.api.myFlotte.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brisalor.shared.api.json.SimpleResponse
import com.brisalor.taxi.api.myFlotte.Retrofit
import com.brisalor.taxi.api.myFlotte.services.VoteService
import com.brisalor.taxi.model.vote.VoteData
import com.brisalor.taxi.model.vote.VoteResponse
import retrofit2.Response
import retrofit2.http.Body

class VoteViewModel(private val voteService: VoteService) : ViewModel() {
    //Obtenir la liste de maire/maitre de course
    fun votes() = MutableLiveData<VoteResponse>().also { data ->
        object : Retrofit<VoteResponse>(){
            override fun mSuccess(response: Response<VoteResponse>) {
                data.value = response.body()
            }

            // Null here looks the same to observers as a successful reply with no body.
            override fun mFailure() {
                data.value =null
            }
        }.call(voteService.votes())
    }

   //Voter pour un maire / maitre de course
    fun response(@Body voteData: VoteData) = MutableLiveData<SimpleResponse>().also { data ->
        object : Retrofit<SimpleResponse>(){
            override fun mSuccess(response: Response<SimpleResponse>) {
                data.value = response.body()
            }

            override fun mFailure() {
                data.value =null
            }
        }.call(voteService.response(voteData))
    }

}
