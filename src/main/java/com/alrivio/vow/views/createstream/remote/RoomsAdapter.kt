/*
 * Binds a fixed list of room id strings to RecyclerView rows and passes the index of a tapped row
 * to listener, so the caller can look the id up in the same list.
 */
package com.alrivio.vow.views.createstream.remote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivio.vow.R

class RoomsAdapter(private val rooms: List<String>, val listener: (Int) -> Unit) :
    RecyclerView.Adapter<RoomsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.room_list_item, null, false))
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleTextView.text = rooms[position]
        // The position is captured at bind time, and since the list never changes while this
        // adapter is in use, it still matches the row's id when tapped.
        holder.view.setOnClickListener { listener.invoke(position) }
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.textView)
    }
}
