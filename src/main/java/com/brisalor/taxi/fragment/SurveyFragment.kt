/*
 * Lists surveys from the fleet API and sends the driver's answers back. After the view is created,
 * the adapter is attached, the progress bar shows and the survey list is requested. That response
 * passes the number of unanswered surveys to SurveyManager, fills the adapter and picks the empty
 * or list state. When the adapter reports an answer through OnSurveyResponse, the answer is posted
 * and the item at that position is replaced. The whole list is then resubmitted.
 */
package com.brisalor.taxi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brisalor.taxi.adapter.SurveyAdapter
import com.brisalor.taxi.api.myFlotte.Api
import com.brisalor.taxi.databinding.FragmentSurveyBinding
import com.brisalor.taxi.model.survey.Survey
import com.brisalor.taxi.model.survey.SurveyData
import com.brisalor.taxi.`object`.manager.SurveyManager
import com.brisalor.taxi.`object`.menu.MyFlotteFragment
import com.brisalor.taxi.`object`.viewCustom.LinearLayoutManager

class SurveyFragment : MyFlotteFragment() {
    private var binding: FragmentSurveyBinding? = null

    /**
     * Created in onCreateView before initAdapter reads it in onViewCreated; it must exist before
     * either callback touches it.
     */
    private lateinit var surveyAdapter: SurveyAdapter

    /**
     * Create Fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        surveyAdapter = SurveyAdapter(requireContext())

        binding = FragmentSurveyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * View Created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.mtTitle?.setNavigationOnClickListener {
            showBackFragment()
        }

        // The adapter is attached before the request so the response only has to hand it data.
        initAdapter()

        showProgressBar()

        callApiSurvey()
    }

    /**
     * Destroy View
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    /**
     * API //////////////////////////////////////////////////////////////////////////////////////////
     */

    private fun callApiSurvey() {
        // A null response or null list is handled as an empty list: zero unanswered surveys, no
        // items and the empty state.
        Api().survey.surveys().observe(viewLifecycleOwner) { surveysResponse ->
            // Manager
            val surveyManager = SurveyManager()
            surveyManager.newSurvey(getSurveyNoResponse(surveysResponse?.surveyList))

            val listSurveys = surveysResponse?.surveyList ?: arrayListOf()
            surveyAdapter.addSurveyList(listSurveys)

            if (listSurveys.isEmpty()) {
                showEmptyState()
            } else {
                showRecyclerView()
            }
        }
    }

    /**
     * Adapter
     */
    private fun initAdapter() {
        binding?.rvSurvey?.adapter = surveyAdapter
        binding?.rvSurvey?.layoutManager = LinearLayoutManager(requireContext())

        surveyAdapter.addOnSurveyResponse(object : OnSurveyResponse {
            override fun onResponse(survey: Survey, positionItem: Int) {
                // The adapter must set survey.response before calling onResponse, since it is
                // passed on with a non-null assertion.
                Api().survey.response(SurveyData(survey.id, survey.response!!)).observe(viewLifecycleOwner) {
                    // waitResponse is cleared whatever the outcome. On failure the answer is reset
                    // to null so the survey counts as unanswered again. On success SurveyManager
                    // records the new response.
                    survey.waitResponse = false
                    if (it?.success == true) {
                        val surveyManager = SurveyManager()
                        surveyManager.newResponseSurvey()
                    } else {
                        survey.response = null
                    }
                    // Data
                    val surveyList = surveyAdapter.surveyList
                    (surveyList as MutableList<Survey>)[positionItem] = survey
                    surveyAdapter.addSurveyList(surveyList)
                }
            }
        })
    }

    /**
     * Interface //////////////////////////////////////////////////////////////////////////////
     */

    interface OnSurveyResponse {
        /**
         * Called by the adapter with the answered survey and its index in the adapter's list.
         */
        fun onResponse(survey: Survey, positionItem: Int)
    }

    /**
     * View ///////////////////////////////////////////////////////////////////////////////////////
     */

    private fun showRecyclerView() {
        // Each of the three state helpers shows exactly one of list, empty text or progress bar.
        binding?.rvSurvey?.visibility = View.VISIBLE
        binding?.tvEmptyStateSurvey?.visibility = View.GONE
        binding?.pbSurvey?.visibility = View.GONE
    }

    private fun showEmptyState() {
        binding?.rvSurvey?.visibility = View.GONE
        binding?.tvEmptyStateSurvey?.visibility = View.VISIBLE
        binding?.pbSurvey?.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding?.rvSurvey?.visibility = View.GONE
        binding?.tvEmptyStateSurvey?.visibility = View.GONE
        binding?.pbSurvey?.visibility = View.VISIBLE
    }

    /**
     * Utils //////////////////////////////////////////////////////////////////////////////////////
     */
    private fun getSurveyNoResponse(surveyList: List<Survey>?): Int {
        // Counts surveys with no response: responses null, "a", null give 2, and a null list gives
        // 0.
        var cpt = 0
        surveyList?.let {
            for (survey in it) {
                if (survey.response == null) {
                    cpt++
                }
            }
        }
        return cpt
    }
}
