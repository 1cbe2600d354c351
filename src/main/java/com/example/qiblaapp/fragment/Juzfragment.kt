/*
 * Builds a plain vertical RecyclerView in code, with no layout file. It hands ParaAdapter the list
 * from ListData together with the listener, so a tap goes straight to the caller.
 */
package com.example.qiblaapp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.qiblaapp.adapters.ParaAdapter
import com.example.qiblaapp.utills.ListData

/** The juz index; a tap hands the juz's page and name to the listener. */
class Juzfragment(val listener: (String, String) -> Unit) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // A new ListData is created each time the view is created.
            adapter = ParaAdapter(context, ListData().getparalist(), listener)
        }
}
