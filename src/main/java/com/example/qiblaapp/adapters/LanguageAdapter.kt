/*
 * Lists languages as tappable rows and tracks one selected row. onBindViewHolder draws each row
 * with its flag and name. The row at selectedpos gets a checked, visible box, white text and a
 * solid background, and every other row gets a hidden box and black text. A tap stores
 * selectedpos, runs changeLanguageOption to set isSelect on all items and redraw the list, then
 * passes the item's countryCode to click.
 */
package com.example.qiblaapp.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.qiblaapp.modelclasses.Language
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.LanguageAdpLyBinding

class LanguageAdapter(
    var languageList: ArrayList<Language>,
    var click: (countrycode: String) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * -1 means no row is selected, because no position equals it.
     */
    var selectedpos = -1
    /**
     * Set in onCreateViewHolder from the parent. RecyclerView creates a holder before binding it,
     * so onBindViewHolder finds it already set.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = LanguageAdpLyBinding.inflate(LayoutInflater.from(parent.context))
        val lp: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        // Raw pixel margins: 32 at the sides and 16 above and below.
        lp.setMargins(32, 16, 32, 16)
        binding.root.layoutParams = lp
        context = parent.context
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int = languageList.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        val item = languageList[position]
        // The animation shows only on the row at position 3, and only if its view is currently
        // INVISIBLE; otherwise the view is set to GONE. Example: once that row's view has been set
        // to GONE by a bind or a tap, later binds leave it GONE.
        if (position == 3 && holder.binding.animationView.visibility == View.INVISIBLE) {
            holder.binding.animationView.visibility = View.VISIBLE
        } else {
            holder.binding.animationView.visibility = View.GONE
        }

        holder.binding.languageImg.setImageResource(item.countryImg)
        holder.binding.languageTxt.text = item.countryName
        // The selected look is chosen by comparing with selectedpos, not by reading item.isSelect.
        if (position == selectedpos) {
            holder.binding.checkbox.isChecked = true
            holder.binding.checkbox.visibility = View.VISIBLE
            holder.binding.languageTxt.setTextColor(context.getColor(R.color.white))
            holder.binding.root.background = context.resources.getDrawable(R.drawable.btnshapesolid)
        } else {
            holder.binding.checkbox.visibility = View.INVISIBLE
            holder.binding.root.background = context.resources.getDrawable(R.drawable.langshapebg)
            holder.binding.languageTxt.setTextColor(context.getColor(R.color.black))
        }

        holder.binding.root.setOnClickListener {
            selectedpos = position
            changeLanguageOption(position)
            click(item.countryCode)
            // Hides the animation on the tapped row at once; the notifyDataSetChanged inside
            // changeLanguageOption then rebinds every row.
            holder.binding.animationView.visibility = View.GONE
        }
    }

    inner class LanguageViewHolder(val binding: LanguageAdpLyBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Marks only the item at position as selected and all others as not. It then swaps in a new
     * list holding the same items and redraws every row.
     */
    fun changeLanguageOption(position: Int) {
        val oldList = languageList
        var index = 0

        for (item in oldList) {
            // index is incremented before the comparison is evaluated, so index - 1 is the current
            // item's index. Example: with position 2, items 0 and 1 get false and item 2 gets
            // true.
            oldList[index++].isSelect = index - 1 == position

            Log.d(
                "select_language",
                "changeList: " + oldList[position].isSelect + "position is : " + position + " and index is : " + (index - 1) + " "
            )
        }
        /**
         * The new ArrayList holds the same Language objects, so the flags set above carry over.
         */
        languageList = ArrayList<Language>()
        languageList.addAll(oldList)
        notifyDataSetChanged()
    }
}
