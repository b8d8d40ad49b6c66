/*
 * Shows each country of a replaceable list as a row with its name in the layout's language, its
 * calling code and its flag, and passes row taps to a listener. The layout supplies the context
 * and the language choice. refreshIndicativeNumberPhone swaps in the whole list and redraws every
 * row.
 */
package com.brisalor.module

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CountryListAdapter(private val phoneTextInputLayout: PhoneTextInputLayout) :
    RecyclerView.Adapter<CountryListViewHolder>() {

    private var numberPhoneList: List<NumberPhone> = mutableListOf()
    private val context: Context = phoneTextInputLayout.context
    /**
     * Null until addOnClickListener is called, so taps before then do nothing.
     */
    private var onClickListener: PhoneTextInputLayout.OnClick? = null
    /**
     * Keeps the passed list reference; notifyDataSetChanged rebinds all rows, so no per-item
     * change tracking is needed.
     */
    fun refreshIndicativeNumberPhone(numberPhoneList: List<NumberPhone>) {
        this.numberPhoneList = numberPhoneList
        notifyDataSetChanged()
    }

    fun addOnClickListener(onClickListener: PhoneTextInputLayout.OnClick) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryListViewHolder {
        return CountryListViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_country, parent, false)
        )
    }

    override fun getItemCount(): Int = numberPhoneList.size

    override fun onBindViewHolder(holder: CountryListViewHolder, position: Int) {
        val numberPhone: NumberPhone = numberPhoneList[position]
        val text: String = if (phoneTextInputLayout.isFrenchLanguage()) {
            "${numberPhone.translations.fr} "
        } else {
            "${numberPhone.translations.en} "
        }
        // E.g. en "France " with code "33" gives "France (+33)"; the space comes from text.
        val setText = "$text(+${numberPhone.callingCodes})"
        holder.tvCountry.text = setText
        // The flag drawable is found by name from alphaCode in lower case, e.g. "FR" gives
        // ic_flag_fr.
        val idFlag = "@drawable/ic_flag_${numberPhone.alphaCode.lowercase()}"
        val imageResource = context.resources.getIdentifier(idFlag, null, context.packageName)
        val flag = context.resources.getDrawable(imageResource, null)
        holder.ivFlag.setImageDrawable(flag)
        // Each bind sets a new listener that captures this row's entry.
        holder.clItem.setOnClickListener {
            onClickListener?.onClickItem(numberPhone)
        }
    }
}
