/*
 * Shows a list of yes/no surveys, one row each, in one of three states: a progress bar while an
 * answer is pending, the Yes/No buttons while unanswered, or the formatted answer once known. A
 * tap on either button changes the Survey object in place, rebinds that row so it shows the
 * progress bar, and then passes the survey and its position to the SurveyFragment.OnSurveyResponse
 * listener. A new list replaces the old one in a single step through addSurveyList. An optional
 * origin line is shown only when the survey has one.
 */
package com.brisalor.taxi.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brisalor.taxi.R
import com.brisalor.taxi.databinding.ItemSurveyAdapterBinding
import com.brisalor.taxi.fragment.SurveyFragment
import com.brisalor.taxi.model.survey.Survey

class SurveyAdapter(private var context: Context) : RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {
    private var onSurveyResponse: SurveyFragment.OnSurveyResponse? = null

    /**
     * Public and mutable: assigning it directly skips the refresh that addSurveyList performs, so
     * the rows would not update.
     */
    var surveyList: List<Survey> = ArrayList<Survey>()

    fun addSurveyList(surveyList: List<Survey>) {
        this.surveyList = surveyList
        // There is no diffing here, so every visible row is rebound after a list change.
        notifyDataSetChanged()
    }

    fun addOnSurveyResponse(onSurveyResponse: SurveyFragment.OnSurveyResponse) {
        this.onSurveyResponse = onSurveyResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val binding = ItemSurveyAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurveyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return surveyList.size
    }

    override fun onBindViewHolder(viewHolder: SurveyViewHolder, position: Int) {
        val survey = surveyList[position]

        viewHolder.tvTitle.text = survey.title
        viewHolder.tvMessage.text = survey.question

        // waitResponse is checked first, so a survey whose answer was just set by a button still
        // shows the progress bar until waitResponse becomes false.
        if (survey.waitResponse) {
            showProgressBar(viewHolder)
        } else if (survey.response == null) {
            showButton(viewHolder)
        } else {
            viewHolder.tvResponse.text = context.getString(R.string.survey_response_display, survey.response)
            showResponse(viewHolder)
        }

        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row with no origin could keep the origin line of a previous survey.
        if (survey.origin != null) {
            viewHolder.tvOriginHail.text = context.getString(R.string.survey_origin_hail, survey.origin)
            viewHolder.tvOriginHail.visibility = View.VISIBLE
        } else {
            viewHolder.tvOriginHail.visibility = View.GONE
        }

        viewHolder.btNo.setOnClickListener {
            // Order matters: the state is set before notifyItemChanged so the rebind shows the
            // progress bar, and only then is the listener told.
            survey.waitResponse = true
            survey.response = "Non"
            // The payload is not read here, because only the two-argument onBindViewHolder is
            // overridden, so the whole row is rebound.
            notifyItemChanged(position, survey)
            sendResponseSurvey(survey, position)
        }

        // Same sequence as the No button, with the answer text "Oui".
        viewHolder.btYes.setOnClickListener {
            survey.waitResponse = true
            survey.response = "Oui"
            notifyItemChanged(position, survey)
            sendResponseSurvey(survey, position)
        }
    }

    /**
     * If no listener is registered, the answer is still stored on the survey and the row stays in
     * the waiting state.
     */
    private fun sendResponseSurvey(survey: Survey, position: Int) {
        onSurveyResponse?.onResponse(survey, position)
    }

    /**
     * Each of the three helpers sets all three views, so exactly one state is visible even on a
     * recycled holder.
     */
    private fun showButton(viewHolder: SurveyViewHolder) {
        viewHolder.clContentButton.visibility = View.VISIBLE
        viewHolder.pbWaitResponse.visibility = View.GONE
        viewHolder.tvResponse.visibility = View.GONE
    }

    private fun showProgressBar(viewHolder: SurveyViewHolder) {
        viewHolder.clContentButton.visibility = View.GONE
        viewHolder.pbWaitResponse.visibility = View.VISIBLE
        viewHolder.tvResponse.visibility = View.GONE
    }

    private fun showResponse(viewHolder: SurveyViewHolder) {
        viewHolder.clContentButton.visibility = View.GONE
        viewHolder.pbWaitResponse.visibility = View.GONE
        viewHolder.tvResponse.visibility = View.VISIBLE
    }

    /**
     * Keeps direct references to the row's views, taken once from the binding when the holder is
     * created.
     */
    class SurveyViewHolder(binding: ItemSurveyAdapterBinding): RecyclerView.ViewHolder(binding.root) {
        val tvTitle: TextView = binding.tvTitle
        val tvMessage: TextView = binding.tvMessage
        val tvResponse: TextView = binding.tvResponse
        val tvOriginHail: TextView = binding.tvOriginHail

        val clContentButton: ConstraintLayout = binding.clContentButton
        val btNo: Button = binding.btNo
        val btYes: Button = binding.btYes

        val pbWaitResponse: ProgressBar = binding.pbWaitResponse
    }
}
