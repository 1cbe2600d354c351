/*
 * Shows ModelJuzIndex entries as numbered rows with English and Arabic names and a verse count,
 * and reports taps. onCreateViewHolder inflates each row with pixel margins. onBindViewHolder
 * fills it from mylist by position and attaches a click that passes the entry's pageno and
 * paraArabic to listener.
 */
package com.example.qiblaapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.qiblaapp.modelclasses.ModelJuzIndex
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.ParaitemBinding

class ParaAdapter(
    val context: Context,
    val mylist: ArrayList<ModelJuzIndex>,
    val listener: (String, String) -> Unit
) : RecyclerView.Adapter<ParaAdapter.ParaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParaAdapter.ParaViewHolder {
        val binding = ParaitemBinding.inflate(LayoutInflater.from(parent.context))
        val lp: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(32, 32, 32, 0)
        binding.root.layoutParams = lp

        return ParaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mylist.size
    }

    override fun onBindViewHolder(holder: ParaAdapter.ParaViewHolder, position: Int) {

        // The number shown is position plus one, so the first row reads 1; it comes from order in
        // mylist, not from a field of the entry.
        holder.binding.paraitemIndex.text = (position + 1).toString()
        holder.binding.paraitemNameenglish.text = mylist[position].paraname
        holder.binding.paraitemNamearabic.text = mylist[position].paraArabic
        // The text is the localized verses string, a space, then the count. Example: an entry
        // whose verses is 20 shows that string followed by " 20".
        holder.binding.paraitemVersescount.text = context.getString(R.string.verses)+" "+mylist[position].verses



        holder.binding.root.setOnClickListener {
            // The caller receives the page number and the Arabic name; paraname is not passed.
            listener(mylist[position].pageno,mylist[position].paraArabic)
        }
    }

    inner class ParaViewHolder(val binding: ParaitemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
