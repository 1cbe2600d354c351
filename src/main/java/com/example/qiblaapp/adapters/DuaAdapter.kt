/*
 * Shows duadata items as rows with a title and an image, and reports taps back to the caller.
 * onCreateViewHolder inflates each row and gives it fixed margins. onBindViewHolder fills the row
 * from mylist by position and attaches a click handler that passes the position and title to
 * listener.
 */
package com.example.qiblaapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.qiblaapp.modelclasses.duadata
import com.bralatec.qibla.compass.databinding.DuaitemBinding

class DuaAdapter(
    val context: Context,
    val mylist: ArrayList<duadata>,
    val listener: (Int, String) -> Unit
) : RecyclerView.Adapter<DuaAdapter.DuaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuaViewHolder {
        val binding = DuaitemBinding.inflate(LayoutInflater.from(parent.context))
        val lp: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are raw pixels, not dp: 32 on the left, top and right and none below, so rows
        // are spaced by their top margin alone.
        lp.setMargins(32, 32, 32, 0)
        binding.root.layoutParams = lp

        return DuaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mylist.size
    }

    override fun onBindViewHolder(holder: DuaViewHolder, position: Int) {

        holder.binding.duaitemtitle.text = mylist[position].title
        holder.binding.duaitemimage.setImageResource(mylist[position].image)


        // A tap gives the caller both the bound position and that item's title, so it need not
        // look the item up in mylist.
        holder.binding.root.setOnClickListener {
            listener(position, mylist[position].title)
        }
    }

    inner class DuaViewHolder(val binding: DuaitemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
