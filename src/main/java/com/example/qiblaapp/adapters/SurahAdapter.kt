/*
 * Shows ModelSurahIndex entries as numbered rows with Arabic and English names and a verse count,
 * and reports taps. onCreateViewHolder inflates each row with pixel margins. onBindViewHolder
 * fills it from mylist by position and attaches a click that passes the entry's pageno and
 * surahArbName to listener.
 */
package com.example.qiblaapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.qiblaapp.modelclasses.ModelSurahIndex
import com.bralatec.qibla.compass.R
import com.bralatec.qibla.compass.databinding.SuraitemBinding

class SurahAdapter(
    val context: Context,
    val mylist: ArrayList<ModelSurahIndex>,
    val listener: (String, String) -> Unit
) : RecyclerView.Adapter<SurahAdapter.SurahViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurahAdapter.SurahViewHolder {
        val binding = SuraitemBinding.inflate(LayoutInflater.from(parent.context))
        val lp: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(32, 32, 32, 0)
        binding.root.layoutParams = lp

        return SurahViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mylist.size
    }

    override fun onBindViewHolder(holder: SurahAdapter.SurahViewHolder, position: Int) {

        // The number shown is position plus one, taken from order in mylist, so the first row
        // reads 1.
        holder.binding.suraitemIndex.text = (position + 1).toString()
        holder.binding.suraitemNamearabic.text = mylist[position].surahArbName
        // The English line is the localized surah string, a space, then surahName.
        holder.binding.suraitemNameenglish.text = context.getString(R.string.surah)+" "+mylist[position].surahName
        // Built the same way: the localized verses string, a space, then the count.
        holder.binding.suraitemVersescount.text = context.getString(R.string.verses)+" "+mylist[position].verses



        holder.binding.root.setOnClickListener {
            // Only the page number and the Arabic name reach the caller; surahName is not passed.
            listener(mylist[position].pageno,mylist[position].surahArbName)
        }
    }

    inner class SurahViewHolder(val binding: SuraitemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
